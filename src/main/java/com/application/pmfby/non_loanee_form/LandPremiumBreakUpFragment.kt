/*
 * Lets the farmer enter an area or plant count for one land parcel, checks it against the land
 * still free on that parcel, and shows the premium breakdown fetched from a premium calculation
 * service. onViewCreated reads the parcel, crop and share data from the arguments, computes the
 * allowed maximum and wires a 500 ms debounced lookup to text edits and focus loss. Each lookup
 * passes through manageSearch, which validates, resets the running totals and issues one request
 * per crop, while response observers add into those totals and redraw through setPremiumData. The
 * Next button writes the chosen area and amounts back into the arguments bundle and either
 * finishes the host activity or navigates on.
 */
package com.application.pmfby.non_loanee_form

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.databinding.FragmentLandPremiumBreakupBinding
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.model.FormData
import com.application.pmfby.non_loanee_form.model.LandSurvey
import com.application.pmfby.non_loanee_form.model.MixCrop
import com.application.pmfby.non_loanee_form.model.NotifiedCrop
import com.application.pmfby.non_loanee_form.model.PremiumData
import com.application.pmfby.non_loanee_form.model.PremiumDataCalculatorResponse
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.NumberUtils
import com.mitador.kotlin.utils.Utils
import java.util.Locale

class LandPremiumBreakUpFragment : BaseFragment() {

    lateinit var binding: FragmentLandPremiumBreakupBinding
    /**
     * Upper bound for the entered value, derived once in onViewCreated and used by manageSearch to
     * reject larger entries.
     */
    private var maxCropAreaAllowed=0.0
    /**
     * Area of this parcel already insured elsewhere, subtracted from the parcel area.
     */
    private var insuredArea=0.0
    /**
     * Total area of the last answered lookup; it is set only when a response arrives, so a repeat
     * of the same value is skipped only after its first response.
     */
    private var lastArea=0.0
    private var dataMap: Bundle? = null
    private lateinit var apiViewModel:ApiViewModel
    private var sssyID=""
    private var districtID=""
    private var cropID=""
    private var areaOrPlantCount=""
    private var farmerShare = 0.0
    private var goiShare = 0.0
    private var stateShare = 0.0
    private var sumInsured=0.0
    private var premiumToPay=0.0
    private var farmerPremium=0.0
    private var goiPremium=0.0
    private var statePremium=0.0
    private var totalPremium=0.0
    private var notifiedCrop: NotifiedCrop?=null
    /**
     * Parcel area from the land survey, replaced by 9999.0 when land records are not implemented.
     */
    private var indivisualLandArea=0.0
    private var tempArea=""
    /**
     * 0 selects the single-crop path; any other value selects the mix-crop path that splits the
     * area by crop ratio.
     */
    private var cropType=-1
    private var mixCropList=ArrayList<MixCrop>()
    /**
     * Count of mix-crop responses received in the current lookup; compared with cropCount to
     * decide when to redraw the totals.
     */
    private var apiCount=0
    private var cropCount=1
    private var landRecordImplemented=false
    private var landSurvey:LandSurvey?=null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept in a field so the listeners and response observers can update the
        // views later.
        binding= FragmentLandPremiumBreakupBinding.inflate(layoutInflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel is scoped to this fragment, so its requests live as long as the fragment
        // does.
        apiViewModel=ViewModelProvider(this)[ApiViewModel::class.java]
        landSurvey=arguments?.getParcelable<LandSurvey>("landSurvey")
        insuredArea=arguments?.getDouble("already_insured_area")?:0.0
        indivisualLandArea=landSurvey?.indivisualArea?:0.0
        landRecordImplemented=arguments?.getBoolean("landRecordImplemented",false)?:false
        // Without land records the parcel has no known size, so a large fixed ceiling stands in
        // for the parcel area.
        if(!landRecordImplemented){
            indivisualLandArea=9999.0
        }
        val addedCropsList=arguments?.getParcelableArrayList<FormData>("added_crops_list")

        var filteredAddedFormDataList:MutableList<FormData> =ArrayList()
        if(addedCropsList!=null){
            // Only crops added earlier on the same parcel count, matched on both survey number and
            // head name.
            filteredAddedFormDataList= addedCropsList.filter { it.landSurvey?.surveyNumber==landSurvey?.surveyNumber &&  it.landSurvey?.headName==landSurvey?.headName }.toMutableList()
        }
        var alreadyAllocatedLand=0.0
        // map is used only for its side effect of summing the insured area of the matching crops.
        filteredAddedFormDataList.map {  alreadyAllocatedLand+=it.insuredArea  }

        // Example: parcel 2.5, already insured 0.5, and 0.75 taken by earlier crops give 1.25
        // still allowed; a zero or negative result disables Next below.
        maxCropAreaAllowed=indivisualLandArea -insuredArea-alreadyAllocatedLand
        maxCropAreaAllowed = String.format(Locale.ENGLISH,"%.5f",maxCropAreaAllowed).toDouble()
        binding.tvNext.isEnabled=maxCropAreaAllowed>0
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvNext.setOnClickListener(mClickListener)
        binding.header.tvTitle.text=getString(R.string.farmer_application_form)
        binding.etArea.setTextChangeListener(binding.tilArea)
        // requireArguments throws if the fragment was created without arguments, unlike the
        // null-safe reads above.
        sssyID = requireArguments().getString("sssyID", "")
        cropID = requireArguments().getString("cropID", "")
        notifiedCrop = requireArguments().getParcelable("crop")

        arguments?.let {
            cropType=it.getInt("cropType")
        }

        arguments?.let{
            val list=it.getParcelableArrayList<MixCrop>("mixCropsList")
            if (list != null) {
                mixCropList=list
            }
        }

        // A unit of 2, on the single crop or on the first mix crop, switches the field to a
        // whole-number plant count of at most four digits.
        if(notifiedCrop?.unit==2 || (mixCropList.isNotEmpty() && mixCropList.first().notifiedCrop?.unit==2)){
            binding.tilArea.hint=getString(R.string.number_of_plants)
            binding.etArea.restrictIntegerLength(4)
        }else{
            binding.etArea.restrictTwoDecimalPlaces(2,5)
        }

        if(cropType==0) {
            try{
                // Turns the absolute share into a percentage of the premium rate; for example, a
                // farmer share of 1.5 on a rate of 2.0 gives 75. A missing rate divides by 1.0,
                // and a missing share gives 0.
                farmerShare = (notifiedCrop?.farmerShare?:0.0) * 100 / (notifiedCrop?.premiumRate?:1.0)
                binding.tvFarmerShare.text =
                    getString(R.string.farmer_share_x, NumberUtils.displayDecimal(farmerShare, 2))
            } catch (e: Exception) {
                Logger.e("DEBUG",e.message.toString())
            }

            try{
                goiShare = (notifiedCrop?.goiShare?:0.0) * 100 / (notifiedCrop?.premiumRate?:1.0)
                binding.tvCentralGovtShare.text =
                    getString(R.string.central_govt_share_x, NumberUtils.displayDecimal(goiShare, 2))
            }catch (e: Exception) {
                Logger.e("DEBUG",e.message.toString())
            }

            try{
                stateShare = (notifiedCrop?.stateShare?:0.0) * 100 / (notifiedCrop?.premiumRate?:1.0)
                binding.tvStateGovtShare.text =
                    getString(R.string.state_govt_share_x, NumberUtils.displayDecimal(stateShare, 2))
            } catch (e: Exception) {
                Logger.e("DEBUG",e.message.toString())
            }

        }

        arguments?.let {
            dataMap = it.getParcelable("locationLevels")
            sssyID = it.getString("sssyID", "")
            // Key "3" of the location levels bundle holds the district; if no such bundle was
            // passed, the null result turns into the text "null".
            districtID = dataMap?.getString("3", "").toString()
        }

        Logger.e("TEST","District ID------"+dataMap?.getString("3", ""))

        Logger.e("TEST","crop ID------"+cropID)

        // One handler and one pending runnable are shared by the text watcher and the focus
        // listener, so either one cancels the other's pending lookup.
        val handler = Handler(Looper.getMainLooper())
        var runnable: Runnable? = null

        binding.etArea.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // A leading decimal point is turned into "0."
                if(s.isNotEmpty() && s.toString().isNotEmpty() && s.toString().startsWith(".")){
                    // Replacing the text re-enters this watcher. The new text no longer starts
                    // with a dot, so the rewrite happens only once, and the cursor is moved to the
                    // end.
                    binding.etArea.setText("0.")
                    binding.etArea.text?.let {
                        binding.etArea.setSelection(it.length)
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    // Text that still starts with a dot is skipped here, because onTextChanged has
                    // just rewritten it.
                    if (s.toString().isNotEmpty() && !s.toString().startsWith(".")) {
                        // Remove any previous callback and start a new delayed runnable
                        runnable?.let { handler.removeCallbacks(it) }
                        // The runnable reads the live Editable when it fires, so it sees the text
                        // as it stands 500 ms after the last keystroke, not at scheduling time.
                        runnable = Runnable {
                            try {
                                if(s.toString().toDouble()>0) {
                                    manageSearch(s.toString())
                                }else{
                                    binding.tvNext.isEnabled = false
                                }
                            }catch (e:Exception){
                                Logger.e("DEBUG",e.message.toString())
                                binding.tvNext.isEnabled = false
                            }
                        }
                        handler.postDelayed(runnable!!, 500L) // 500 ms delay
                    }
                }else {
                    binding.tvNext.isEnabled = false
                }
            }
        })

        if(landRecordImplemented){
            // Pre-filling the field fires the text watcher, so a premium lookup for the full
            // allowed area runs shortly after the screen opens.
            binding.etArea.setText(NumberUtils.displayDecimal(maxCropAreaAllowed,5).toString())
        }

        binding.etArea.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if(!hasFocus){
                Logger.e("TEST","focus loosed-----------"+binding.etArea.text)
                // Copied into a field because the runnable runs later and must use the text as it
                // was when focus left.
                tempArea=binding.etArea.text.toString()
                if(tempArea.isNotEmpty() ){
                    runnable?.let { handler.removeCallbacks(it) }
                    runnable = Runnable {
                        try {
                            if(tempArea.toDouble()>0) {
                                // If this value was already answered, manageSearch returns at once
                                // through its lastArea check.
                                manageSearch(tempArea)
                            }else{
                                binding.tvNext.isEnabled = false
                            }

                        }catch (e:Exception){
                            Logger.e("DEBUG",e.message.toString())
                            binding.tvNext.isEnabled = false
                        }
                    }
                    handler.postDelayed(runnable!!, 500L)
                }
            }else{
                Logger.e("TEST","focus gained-----------"+binding.etArea.text)
            }
        }
        // Draws the initial zero totals before any lookup has answered.
        setPremiumData()
    }

    private val mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> onBackPressed()
                R.id.tv_next -> {
                    // The raw text is re-read here, so the stored area is what is shown now, even
                    // if a debounced lookup is still pending.
                    val area = binding.etArea.text.toString()
                    if (!Utils.isValidText(area)) {
                        binding.tilArea.error = "Enter area"
                        return
                    }

                    val data = arguments
                    // arguments returns the fragment's own bundle, so these puts change the
                    // arguments themselves, which then serve as the result or navigation payload.
                    data?.putDouble("area", area.toDouble())
                    data?.putDouble("sum_insured", sumInsured)
                    data?.putDouble("premium_to_pay", premiumToPay)

                    // The survey object is updated in place and then put back into the same bundle
                    // under its original key.
                    landSurvey?.insuranceArea=area.toDouble()

                    arguments?.putParcelable("landSurvey",landSurvey)

                    // When hosted by AddMoreCropActivity, the bundle goes back as the activity
                    // result; otherwise it is passed to the crop list screen.
                    if(activity is AddMoreCropActivity){
                        finishActivityWithData(data!!)
                    }else{
                        findNavController().navigate(
                            R.id.action_landPremiumBreakUpFragment_to_nonLoaneeFormListFragment,
                            data
                        )
                    }

                }
            }
        }
    }

    /**
     * Validates an entered area and starts the premium requests. All results arrive asynchronously
     * through the observers in getCustomizedMixCropPremiumBreakUp.
     */
    fun manageSearch(area:String){
        if(area.isNotEmpty()) {

            if (lastArea == area.toDouble()){
                return
            }

            // Zero or anything above the allowed maximum is rejected with an error showing the
            // maximum to five decimals, and no request is made.
            if (area.toDouble() > maxCropAreaAllowed || area.toDouble() == 0.0) {
                binding.tilArea.error = getString(R.string.enter_area_upto,NumberUtils.displayDecimal(maxCropAreaAllowed,5))
                binding.tvNext.isEnabled = false
                return
            }else{
                binding.tvNext.isEnabled = true
            }

            if(cropType==0) {
                sumInsured=0.0
                premiumToPay=0.0
                farmerPremium=0.0
                goiPremium=0.0
                statePremium=0.0
                totalPremium=0.0
                // The single crop goes through the mix-crop request with its own area as both the
                // crop area and the total, so the same observer handles both cases.
                notifiedCrop?.let { getCustomizedMixCropPremiumBreakUp(area.toDouble(), area.toDouble(),cropID,it)  }
            }else{

                // Ratios are summed so each crop receives its proportional slice of the entered
                // area.
                var totalRatio=0
                mixCropList.forEach {
                    totalRatio += it.cropRatioInt
                }

                farmerPremium=0.0
                goiPremium=0.0
                statePremium=0.0
                totalPremium=0.0
                // Totals are cleared before the loop because each response adds into them instead
                // of replacing them.
                sumInsured=0.0
                premiumToPay=0.0

                // cropCount and apiCount must be set before the requests go out, since the
                // observer compares them to know when all mix crops have answered.
                cropCount = mixCropList.size
                apiCount = 0
                for(i in mixCropList) {
                    // Example: an area of 3.0 with ratios 2 and 1 gives a total ratio of 3 and
                    // crop areas of 2.0 and 1.0. A total ratio of 0 makes the double division
                    // yield Infinity or NaN rather than throw.
                    val cropArea = area.toDouble() / totalRatio * i.cropRatioInt
                    i.notifiedCrop?.let { getCustomizedMixCropPremiumBreakUp(cropArea, area.toDouble(),it.cropID,it)  }
                }
            }
            // This runs right after the requests are issued, so it shows the totals as they stand
            // then; the observers redraw later through setPremiumData.
            premiumToPay=farmerPremium

            binding.tvSumInsuredAmount.setAmount(sumInsured)
            binding.tvPremiumRateAmount.setAmount(totalPremium.toString())
            binding.tvPremiumToPayAmount.setAmount(premiumToPay)
            binding.tvFarmerShareAmount.setAmount(premiumToPay)
            binding.tvCentralGovtShareAmount.setAmount(goiPremium.toString())
            binding.tvStateGovtShareAmount.setAmount(statePremium.toString())

            Logger.e("DEBUG","${farmerPremium}, ${goiPremium}, ${statePremium}, ${totalPremium}")

        }
    }

    /**
     * Requests the plain premium for the whole area and applies the percentage shares locally; for
     * example, a premium of 1000 with a farmer share of 75 shows 750 to pay.
     */
    private fun getPremiumBreakUp(area:String){
        val url="https://pmfby.gov.in/api/v2/external/service/premiumCalculator?sssyID="+sssyID+
                "&districtID="+districtID+"&cropID="+cropID+"&areaOrPlantCount="+area

        apiViewModel.getDataCachedDay(url).observe(viewLifecycleOwner){
            if (it != null) {
                if (it.status) {
                    it.data?.let { jsonElement ->
                        val data = JsonUtils.getModel(jsonElement.toString(), PremiumDataCalculatorResponse::class.java)

                        if (data != null) {

                            // An empty result list leaves the displayed amounts unchanged, and
                            // nothing is logged.
                            if (!data.isEmpty()) {

                                // Calculate sum insured and update UI
                                sumInsured = data.first().sumInsured
                                binding.tvSumInsuredAmount.setAmount(sumInsured)

                                binding.tvPremiumRateAmount.setAmount(data.first().premium)

                                // Calculate and update premium based on farmer share
                                premiumToPay = (data.first().premium * farmerShare) / 100
                                binding.tvPremiumToPayAmount.setAmount(premiumToPay)
                                binding.tvFarmerShareAmount.setAmount(premiumToPay)

                                // Update premium details for government shares
                                binding.tvCentralGovtShareAmount.setAmount((data.first().premium * goiShare) / 100)
                                binding.tvStateGovtShareAmount.setAmount((data.first().premium * stateShare) / 100)

                            }

                        } else {
                            Logger.e(it.error)
                        }

                    } ?: run {
                        Logger.e(it.error)
                    }
                } else {
                    Logger.e(it.error)
                }
            }
        }
    }

    /**
     * Single-request form of the customised calculation. It replaces the totals with the response
     * instead of adding to them, and uses the fragment's own cropID and notifiedCrop.
     */
    private fun getCustomizedPremiumBreakUp(area: Double){
        val applicationIDs=arguments?.getParcelable<Bundle>("applicationIDs")
        val farmerID=applicationIDs?.getString("farmerID")
        val url="https://pmfby.gov.in/api/v2/external/service/customisedPremiumCalculation?sssyID="+sssyID+
                "&districtID="+districtID+"&cropID="+cropID+"&areaOrPlantCount="+area+"&type=POLICY&farmerID="+farmerID

        apiViewModel.getDataCachedDay(url).observe(viewLifecycleOwner){
           if(it!=null){
               if(it.status){
                   it.data?.let { jsonElement ->
                       val data=JsonUtils.getModel(jsonElement.toString(), PremiumData::class.java)
                       if(data!=null){
                           // Recording the area only on success lets manageSearch skip an
                           // identical follow-up lookup.
                           lastArea=area
                           sumInsured=data.sumInsured
                           premiumToPay=data.farmerPremium
                           farmerPremium=data.farmerPremium
                           goiPremium=data.goiPremium
                           statePremium=data.statePremium
                           totalPremium=data.grossPremium
                           setPremiumData()

                           notifiedCrop?.farmerPremiumShare=farmerPremium
                           notifiedCrop?.insuranceCropArea=NumberUtils.trimDecimalFloat(area, 5)

                           if(cropType==0) {
                               try{
                                   // The rates from the response replace the percentages first
                                   // derived from the crop arguments.
                                   farmerShare = (data.farmerRate * 100/data.totalPremiumRate)
                                   binding.tvFarmerShare.text =
                                       getString(R.string.farmer_share_x, NumberUtils.displayDecimal(farmerShare, 2))
                               } catch (e: Exception) {
                                   Logger.e("DEBUG",e.message.toString())
                               }

                               try{
                                   goiShare = (data.goiRate * 100/data.totalPremiumRate)
                                   binding.tvCentralGovtShare.text =
                                       getString(R.string.central_govt_share_x, NumberUtils.displayDecimal(goiShare, 2))
                               }catch (e: Exception) {
                                   Logger.e("DEBUG",e.message.toString())
                               }

                               try{
                                   stateShare = (data.stateRate * 100/data.totalPremiumRate)
                                   binding.tvStateGovtShare.text =
                                       getString(R.string.state_govt_share_x, NumberUtils.displayDecimal(stateShare, 2))
                               } catch (e: Exception) {
                                   Logger.e("DEBUG",e.message.toString())
                               }
                           }

                       }else{
                           Logger.e(it.error)
                       }
                   }?: Logger.e(it.error)
               }else {
                   // On a failed status the area is still recorded, so the same value is not
                   // requested again; the amounts are zeroed and Next is disabled.
                   lastArea=area
                   sumInsured=0.0
                   premiumToPay=0.0
                   farmerPremium=0.0
                   goiPremium=0.0
                   statePremium=0.0
                   totalPremium=0.0
                   setPremiumData()
                   binding.tvNext.isEnabled=false
                   Logger.e(it.error)
               }
           }
        }
    }

    /**
     * Requests the customised premium for one crop's share of the area and adds the answer into
     * the running totals. totalArea is what gets recorded in lastArea, and notifiedCrop receives
     * this crop's premium and area.
     */
    private fun getCustomizedMixCropPremiumBreakUp(cropArea: Double,totalArea: Double, cropID:String?, notifiedCrop: NotifiedCrop){

        val applicationIDs=arguments?.getParcelable<Bundle>("applicationIDs")
        val farmerID=applicationIDs?.getString("farmerID")

        val url="https://pmfby.gov.in/api/v2/external/service/customisedPremiumCalculation?sssyID="+sssyID+
                "&districtID="+districtID+"&cropID="+cropID+"&areaOrPlantCount="+cropArea+"&type=POLICY&farmerID="+farmerID

        apiViewModel.getDataCachedDay(url).observe(viewLifecycleOwner){
            if(it!=null){
                if(it.status){
                    it.data?.let { jsonElement ->
                        val data=JsonUtils.getModel(jsonElement.toString(), PremiumData::class.java)
                        if(data!=null){
                            // The total area, not the crop's slice, is recorded because
                            // manageSearch compares it with the full entered value.
                            lastArea=totalArea
                            // These are additions, relying on manageSearch having reset the totals
                            // before the requests went out.
                            sumInsured+=data.sumInsured
                            premiumToPay+=data.farmerPremium
                            farmerPremium+=data.farmerPremium
                            goiPremium+=data.goiPremium
                            statePremium+=data.statePremium
                            totalPremium+=data.grossPremium

                            // The single-crop path redraws as soon as its only response arrives;
                            // the mix path waits for every crop.
                            if(cropType==0) {
                                try{
                                    farmerShare = (data.farmerRate * 100/data.totalPremiumRate)
                                    binding.tvFarmerShare.text =
                                        getString(R.string.farmer_share_x, NumberUtils.displayDecimal(farmerShare, 2))
                                } catch (e: Exception) {
                                    Logger.e("DEBUG",e.message.toString())
                                }

                                try{
                                    goiShare = (data.goiRate * 100/data.totalPremiumRate)
                                    binding.tvCentralGovtShare.text =
                                        getString(R.string.central_govt_share_x, NumberUtils.displayDecimal(goiShare, 2))
                                }catch (e: Exception) {
                                    Logger.e("DEBUG",e.message.toString())
                                }

                                try{
                                    stateShare = (data.stateRate * 100/data.totalPremiumRate)
                                    binding.tvStateGovtShare.text =
                                        getString(R.string.state_govt_share_x, NumberUtils.displayDecimal(stateShare, 2))
                                } catch (e: Exception) {
                                    Logger.e("DEBUG",e.message.toString())
                                }

                                notifiedCrop.farmerPremiumShare=data.farmerPremium
                                // The crop area is trimmed to five decimals before it is stored on
                                // the crop.
                                notifiedCrop.insuranceCropArea=NumberUtils.trimDecimalFloat(cropArea, 5)
                                setPremiumData()

                            }else{

                                notifiedCrop.farmerPremiumShare=data.farmerPremium
                                notifiedCrop.insuranceCropArea=NumberUtils.trimDecimalFloat(cropArea, 5)

                                // Counts only successful mix-crop responses; the redraw below
                                // happens only once the count equals the number of crops.
                                apiCount++

                                // Totals are shown once every crop of the mix has answered
                                if(apiCount==cropCount){
                                    setPremiumData()
                                }

                            }

                        }else{
                            Logger.e(it.error)
                        }
                    }?: Logger.e(it.error)
                }else {

                    // Any failed status zeroes all totals and disables Next, discarding the
                    // amounts other crops may have already added.
                    lastArea=totalArea
                    sumInsured=0.0
                    premiumToPay=0.0
                    farmerPremium=0.0
                    goiPremium=0.0
                    statePremium=0.0
                    totalPremium=0.0
                    setPremiumData()
                    binding.tvNext.isEnabled=false
                    Logger.e(it.error)
                }
            }
        }

    }

    /**
     * Shows the current totals. The farmer's premium appears both as the amount to pay and as the
     * farmer share, and the premium rate field shows the gross premium.
     */
    private fun setPremiumData() {
        binding.tvSumInsuredAmount.setAmount(sumInsured)
        binding.tvPremiumRateAmount.setAmount(totalPremium)
        binding.tvPremiumToPayAmount.setAmount(premiumToPay)
        binding.tvFarmerShareAmount.setAmount(premiumToPay)
        binding.tvCentralGovtShareAmount.setAmount(goiPremium)
        binding.tvStateGovtShareAmount.setAmount(statePremium)
    }
}
