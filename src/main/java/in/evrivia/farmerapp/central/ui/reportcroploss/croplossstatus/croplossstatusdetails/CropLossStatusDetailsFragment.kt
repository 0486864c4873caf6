/*
 * Shows the full status of one crop loss docket whose number arrives as a navigation argument.
 * onActivityCreated reads the argument, starts CropLossStatusDetailsViewModel.fetchDetails and
 * then attaches the details observer; the toolbar is set up earlier in onViewCreated.
 * onDetailsLoaded turns a null result into a toast and otherwise calls showDetails. showDetails
 * copies the plain text fields, then switches on cropLossStatus to decide which status, survey,
 * claim and remarks rows are shown and what placeholder text they carry.
 */
package `in`.evrivia.farmerapp.central.ui.reportcroploss.croplossstatus.croplossstatusdetails

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import b9.BaseFragment
import `in`.evrivia.farmerapp.central.R
import `in`.evrivia.farmerapp.central.repository.network.model.reportcroploss.croplossstatus.CropLossStatusResponse
import javax.inject.Inject
import ya.CropLossStatusDetailsFragmentArgs
import ya.CropLossStatusDetailsViewModel

class CropLossStatusDetailsFragment : BaseFragment<CropLossStatusDetailsViewModel>() {

    @Inject
    lateinit var cropLossStatusDetailsViewModel: CropLossStatusDetailsViewModel

    /**
     * Docket number to fetch; being lateinit, it must be assigned in onActivityCreated before
     * loadDetails reads it, or access throws UninitializedPropertyAccessException.
     */
    private lateinit var docketNo: String


    /**
     * Installs the layout's toolbar as the activity's action bar with an up arrow; if
     * getBaseActivity returns null the safe calls skip both steps.
     */
    private fun setupToolbar() {
        // Set up the toolbar
        getBaseActivity()?.setSupportActionBar(requireView().findViewById<Toolbar>(R.id.toolbar))
        setHasOptionsMenu(true)
        getBaseActivity()?.supportActionBar?.setDisplayHomeAsUpEnabled(true)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()

    }

    /**
     * Observes and handles responses from the ViewModel.
     */
    private fun observeViewModel() {
        // Observed with viewLifecycleOwner, so the callback stops once the view is destroyed; each
        // emission rebinds the screen through onDetailsLoaded.
        cropLossStatusDetailsViewModel.details.observe(viewLifecycleOwner) { data ->
            onDetailsLoaded(data)
        }
    }


    /**
     * Null data shows the docket_id_not_available toast and leaves the layout untouched; otherwise
     * binding runs inside try, so an exception thrown while binding is printed instead of crashing
     * the app.
     */
    private fun onDetailsLoaded(data: CropLossStatusResponse.Data?) {
        if (data == null) {
            Toast.makeText(
                context,
                R.string.docket_id_not_available,
                Toast.LENGTH_LONG
            ).show()
            return
        }

        try {
            showDetails(data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Binds one docket to the layout. SetTextI18n is suppressed because the status texts below are
     * hard-coded literals set directly on TextViews. Each requireView().findViewById call looks
     * the view up again, so this must run while the fragment has a view.
     */
    @SuppressLint("SetTextI18n")
    private fun showDetails(details: CropLossStatusResponse.Data) {

        // Text fields are written only when non-empty; an empty value keeps whatever text the view
        // already holds rather than clearing it.
        if (details.cropLossReportNo.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_docket_no).text =
                details.cropLossReportNo
        }

        if (details.season.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_crop_season).text = details.season
        }

        if (details.year.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_crop_sowing_year)
                .setText(details.year)
        }

        if (details.farmerName.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_farmer_name).text = details.farmerName
        }

        if (details.farmerMobile.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_mobile_no).text = details.farmerMobile
        }

        if (details.villageName.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_village_name).text = details.villageName
        }

        if (details.districtName.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_district_name).text = details.districtName
        }

        if (details.cropName.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_crop_name).text = details.cropName
        }

        if (details.applicationNo.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_application_no).text =
                details.applicationNo
        }

        if (details.typeOfIncidence.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_crop_loss_type).text =
                details.typeOfIncidence
        }

        if (details.dateOfIncidence.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_date_of_incidence).text =
                details.dateOfIncidence
        }

        if (details.createdAt.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_docket_date).text =
                details.createdAt
        }

        // The insurance name is tested against null, not emptiness, unlike the fields above: any
        // non-null name, even an empty one, makes the insurance row visible.
        if (details.insuranceCompanyName != null) {
            requireView().findViewById<TextView>(R.id.tv_insurance_name)
                .setText(details.insuranceCompanyName)

            requireView().findViewById<LinearLayout>(R.id.ll_insurance_data)
                .setVisibility(View.VISIBLE)
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_insurance_data)
                .setVisibility(View.GONE)
        }

        // From here cropLossStatus picks one of six fixed layouts, for codes 1, 4, 5, 7, 11 and
        // 12, and any other code falls through to the final branch. Each branch sets
        // tv_docket_status and toggles most row containers explicitly, so the result does not
        // depend on the layout's default visibility. Code 1 shows only the application and status
        // rows, with Pending for Approval.
        if (details.cropLossStatus == 1) {

            requireView().findViewById<TextView>(R.id.tv_docket_status).setText("Yes")
            requireView().findViewById<TextView>(R.id.tv_crop_loss_status).text =
                "Pending for Approval"

            requireView().findViewById<LinearLayout>(R.id.ll_application_status)
                .setVisibility(View.VISIBLE)
            requireView().findViewById<LinearLayout>(R.id.ll_crop_loss_status)
                .setVisibility(View.VISIBLE)
            requireView().findViewById<LinearLayout>(R.id.ll_survey_date).setVisibility(View.GONE)
            requireView().findViewById<LinearLayout>(R.id.ll_loss_percentage)
                .setVisibility(View.GONE)
            requireView().findViewById<LinearLayout>(R.id.ll_survey_comments)
                .setVisibility(View.GONE)
            requireView().findViewById<LinearLayout>(R.id.ll_claim_details)
                .setVisibility(View.GONE)
            requireView().findViewById<LinearLayout>(R.id.ll_claim_settlement)
                .setVisibility(View.GONE)
            requireView().findViewById<LinearLayout>(R.id.ll_ic_comments_details)
                .setVisibility(View.GONE)

        } else if (details.cropLossStatus == 4) {

            // Code 4 shows Rejected by IC with the survey and claim rows hidden; the IC comments
            // row is made visible only when icRemarks is non-null.
            requireView().findViewById<TextView>(R.id.tv_docket_status).setText("Yes")
            requireView().findViewById<TextView>(R.id.tv_crop_loss_status).text =
                "Rejected by IC"

            requireView().findViewById<LinearLayout>(R.id.ll_application_status)
                .setVisibility(View.VISIBLE)
            requireView().findViewById<LinearLayout>(R.id.ll_crop_loss_status)
                .setVisibility(View.VISIBLE)
            requireView().findViewById<LinearLayout>(R.id.ll_survey_date).setVisibility(View.GONE)
            requireView().findViewById<LinearLayout>(R.id.ll_loss_percentage)
                .setVisibility(View.GONE)
            requireView().findViewById<LinearLayout>(R.id.ll_survey_comments)
                .setVisibility(View.GONE)
            requireView().findViewById<LinearLayout>(R.id.ll_claim_details)
                .setVisibility(View.GONE)
            requireView().findViewById<LinearLayout>(R.id.ll_claim_settlement)
                .setVisibility(View.GONE)
            if (details.icRemarks != null) {
                requireView().findViewById<TextView>(R.id.tv_ic_remarks).text = details.icRemarks
                requireView().findViewById<LinearLayout>(R.id.ll_ic_comments_details)
                    .setVisibility(View.VISIBLE)

            }

        } else if (details.cropLossStatus == 5) {
            // Code 5 shows Approved by IC and the survey row with the fixed text Pending for
            // Survey instead of a date; the loss, comments, claim and IC rows are hidden.
            requireView().findViewById<TextView>(R.id.tv_docket_status).setText("Yes")
            requireView().findViewById<TextView>(R.id.tv_crop_loss_status).text =
                "Approved by IC"
            requireView().findViewById<TextView>(R.id.tv_survey_date).text =
                "Pending for Survey"

            requireView().findViewById<LinearLayout>(R.id.ll_application_status)
                .setVisibility(View.VISIBLE)
            requireView().findViewById<LinearLayout>(R.id.ll_crop_loss_status)
                .setVisibility(View.VISIBLE)
            requireView().findViewById<LinearLayout>(R.id.ll_survey_date)
                .setVisibility(View.VISIBLE)
            requireView().findViewById<LinearLayout>(R.id.ll_loss_percentage)
                .setVisibility(View.GONE)
            requireView().findViewById<LinearLayout>(R.id.ll_survey_comments)
                .setVisibility(View.GONE)
            requireView().findViewById<LinearLayout>(R.id.ll_claim_details)
                .setVisibility(View.GONE)
            requireView().findViewById<LinearLayout>(R.id.ll_claim_settlement)
                .setVisibility(View.GONE)
            requireView().findViewById<LinearLayout>(R.id.ll_ic_comments_details)
                .setVisibility(View.GONE)

        } else if (details.cropLossStatus == 7) {

            // Code 7: the survey date row is always visible and shows either the date or Pending.
            // The survey comments row is shown while the claim rows stay hidden.
            requireView().findViewById<TextView>(R.id.tv_docket_status).setText("Yes")
            requireView().findViewById<TextView>(R.id.tv_crop_loss_status).text =
                "Approved by IC"
            if (details.surveyDate != null) {
                requireView().findViewById<TextView>(R.id.tv_survey_date).text =
                    details.surveyDate
            } else {
                requireView().findViewById<TextView>(R.id.tv_survey_date).text =
                    "Pending"
            }

            // lossPercentage must be above 0 to be shown. If it is fractional, toInt drops the
            // fraction, so 37.8 would read 37%. Zero or below hides the row, so the Pending text
            // set on it is not seen.
            if (details.lossPercentage > 0) {
                val lossPercentage = details.lossPercentage.toInt().toString() + "%"
                requireView().findViewById<TextView>(R.id.tv_loss_percentage).text =
                    lossPercentage

                requireView().findViewById<LinearLayout>(R.id.ll_loss_percentage)
                    .setVisibility(View.VISIBLE)
            } else {
                requireView().findViewById<TextView>(R.id.tv_loss_percentage).text =
                    "Pending"

                requireView().findViewById<LinearLayout>(R.id.ll_loss_percentage)
                    .setVisibility(View.GONE)
            }

            // The claim label and answer are set to claim_calculation and Pending here, although
            // ll_claim_details is hidden for this code.
            requireView().findViewById<TextView>(R.id.tv_caim_amount)
                .setText(R.string.claim_calculation)
            requireView().findViewById<TextView>(R.id.tv_caim_amount_ans).text =
                "Pending"

            requireView().findViewById<LinearLayout>(R.id.ll_application_status)
                .setVisibility(View.VISIBLE)
            requireView().findViewById<LinearLayout>(R.id.ll_crop_loss_status)
                .setVisibility(View.VISIBLE)
            requireView().findViewById<LinearLayout>(R.id.ll_survey_date)
                .setVisibility(View.VISIBLE)
            requireView().findViewById<LinearLayout>(R.id.ll_survey_comments)
                .setVisibility(View.VISIBLE)
            requireView().findViewById<LinearLayout>(R.id.ll_claim_details)
                .setVisibility(View.GONE)
            requireView().findViewById<LinearLayout>(R.id.ll_claim_settlement)
                .setVisibility(View.GONE)
            requireView().findViewById<LinearLayout>(R.id.ll_ic_comments_details)
                .setVisibility(View.GONE)

        } else if (details.cropLossStatus == 11) {
            // Code 11 adds claim details: unlike code 7, the survey date row is hidden entirely
            // when surveyDate is null, and ll_claim_details is shown.
            requireView().findViewById<TextView>(R.id.tv_docket_status).setText("Yes")
            requireView().findViewById<TextView>(R.id.tv_crop_loss_status).text =
                "Approved by IC"
            if (details.surveyDate != null) {
                requireView().findViewById<TextView>(R.id.tv_survey_date).text =
                    details.surveyDate
                requireView().findViewById<LinearLayout>(R.id.ll_survey_date)
                    .setVisibility(View.VISIBLE)
            } else {
                requireView().findViewById<TextView>(R.id.tv_survey_date).text =
                    "Pending for Survey"
                requireView().findViewById<LinearLayout>(R.id.ll_survey_date)
                    .setVisibility(View.GONE)
            }

            if (details.lossPercentage > 0) {
                val lossPercentage = details.lossPercentage.toInt().toString() + "%"
                requireView().findViewById<TextView>(R.id.tv_loss_percentage).text =
                    lossPercentage

                requireView().findViewById<LinearLayout>(R.id.ll_loss_percentage)
                    .setVisibility(View.VISIBLE)
            } else {
                requireView().findViewById<TextView>(R.id.tv_loss_percentage).text =
                    "Pending"

                requireView().findViewById<LinearLayout>(R.id.ll_loss_percentage)
                    .setVisibility(View.GONE)
            }

            // A positive claimAmount switches the label to claim_amount and shows the rupee sign,
            // a space and the amount's string form, e.g. 2500 after the sign; the settlement
            // reference stays Pending for this code either way.
            if (details.claimAmount > 0) {
                requireView().findViewById<TextView>(R.id.tv_caim_amount)
                    .setText(R.string.claim_amount)
                requireView().findViewById<TextView>(R.id.tv_caim_amount_ans).text =
                    "\u20b9 " + details.claimAmount
                requireView().findViewById<TextView>(R.id.tv_softex_reference).text =
                    "Pending"
            } else {
                requireView().findViewById<TextView>(R.id.tv_caim_amount)
                    .setText(R.string.claim_calculation)
                requireView().findViewById<TextView>(R.id.tv_caim_amount_ans).text =
                    "Pending"
                requireView().findViewById<TextView>(R.id.tv_softex_reference).text =
                    "Pending"
            }
            requireView().findViewById<LinearLayout>(R.id.ll_application_status)
                .setVisibility(View.VISIBLE)
            requireView().findViewById<LinearLayout>(R.id.ll_crop_loss_status)
                .setVisibility(View.VISIBLE)
            requireView().findViewById<LinearLayout>(R.id.ll_survey_comments)
                .setVisibility(View.VISIBLE)
            requireView().findViewById<LinearLayout>(R.id.ll_claim_details)
                .setVisibility(View.VISIBLE)
            requireView().findViewById<LinearLayout>(R.id.ll_claim_settlement)
                .setVisibility(View.GONE)
            requireView().findViewById<LinearLayout>(R.id.ll_ic_comments_details)
                .setVisibility(View.GONE)

        } else if (details.cropLossStatus == 12) {
            // Code 12 repeats code 11's survey and loss handling but marks a positive claim as
            // Paid and can show the settlement row.
            requireView().findViewById<TextView>(R.id.tv_docket_status).setText("Yes")
            requireView().findViewById<TextView>(R.id.tv_crop_loss_status).text =
                "Approved by IC"
            if (details.surveyDate != null) {
                requireView().findViewById<TextView>(R.id.tv_survey_date).text =
                    details.surveyDate
                requireView().findViewById<LinearLayout>(R.id.ll_survey_date)
                    .setVisibility(View.VISIBLE)
            } else {
                requireView().findViewById<TextView>(R.id.tv_survey_date).text =
                    "Pending for Survey"
                requireView().findViewById<LinearLayout>(R.id.ll_survey_date)
                    .setVisibility(View.GONE)
            }

            if (details.lossPercentage > 0) {
                val lossPercentage = details.lossPercentage.toInt().toString() + "%"
                requireView().findViewById<TextView>(R.id.tv_loss_percentage).text =
                    lossPercentage

                requireView().findViewById<LinearLayout>(R.id.ll_loss_percentage)
                    .setVisibility(View.VISIBLE)
            } else {
                requireView().findViewById<TextView>(R.id.tv_loss_percentage).text =
                    "Pending"

                requireView().findViewById<LinearLayout>(R.id.ll_loss_percentage)
                    .setVisibility(View.GONE)
            }

            if (details.claimAmount > 0) {
                requireView().findViewById<TextView>(R.id.tv_caim_amount)
                    .setText(R.string.claim_amount)
                // Same rupee-prefixed amount as code 11, but the reference text reads Paid instead
                // of Pending.
                requireView().findViewById<TextView>(R.id.tv_caim_amount_ans).text =
                    "\u20b9 " + details.claimAmount
                requireView().findViewById<TextView>(R.id.tv_softex_reference).text =
                    "Paid"

                // The settlement row with the approval date appears only when claimAmount is
                // positive and approvedAt is non-null.
                if (details.approvedAt != null) {
                    requireView().findViewById<LinearLayout>(R.id.ll_claim_settlement)
                        .setVisibility(View.VISIBLE)
                    requireView().findViewById<TextView>(R.id.tv_approved_date).text =
                        details.approvedAt

                }
            } else {
                requireView().findViewById<TextView>(R.id.tv_caim_amount)
                    .setText(R.string.claim_calculation)
                requireView().findViewById<TextView>(R.id.tv_caim_amount_ans).text =
                    "Pending"
                requireView().findViewById<TextView>(R.id.tv_softex_reference).text =
                    "Pending"
            }
            // ll_survey_date and ll_loss_percentage were already toggled above by their null and
            // positive checks, so only the remaining rows are set here.
            requireView().findViewById<LinearLayout>(R.id.ll_application_status)
                .setVisibility(View.VISIBLE)
            requireView().findViewById<LinearLayout>(R.id.ll_crop_loss_status)
                .setVisibility(View.VISIBLE)
            requireView().findViewById<LinearLayout>(R.id.ll_survey_comments)
                .setVisibility(View.VISIBLE)
            requireView().findViewById<LinearLayout>(R.id.ll_claim_details)
                .setVisibility(View.VISIBLE)
            requireView().findViewById<LinearLayout>(R.id.ll_ic_comments_details)
                .setVisibility(View.GONE)
        } else {

            // Any other code, including 0 or unknown values, sets the docket status to No and
            // hides all eight status row containers; the insurance row keeps the state set above.
            requireView().findViewById<TextView>(R.id.tv_docket_status).text = "No"
            requireView().findViewById<LinearLayout>(R.id.ll_application_status)
                .setVisibility(View.GONE)
            requireView().findViewById<LinearLayout>(R.id.ll_crop_loss_status)
                .setVisibility(View.GONE)
            requireView().findViewById<LinearLayout>(R.id.ll_survey_date).setVisibility(View.GONE)
            requireView().findViewById<LinearLayout>(R.id.ll_loss_percentage)
                .setVisibility(View.GONE)
            requireView().findViewById<LinearLayout>(R.id.ll_survey_comments)
                .setVisibility(View.GONE)
            requireView().findViewById<LinearLayout>(R.id.ll_claim_details)
                .setVisibility(View.GONE)
            requireView().findViewById<LinearLayout>(R.id.ll_claim_settlement)
                .setVisibility(View.GONE)
            requireView().findViewById<LinearLayout>(R.id.ll_ic_comments_details)
                .setVisibility(View.GONE)

        }


    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Prefixing an empty string turns the argument into a non-null String for the lateinit
        // docketNo field.
        docketNo = "" + arguments?.let {
            CropLossStatusDetailsFragmentArgs.fromBundle(it).docketNo
        }
        // The fetch starts before the observer is attached; LiveData hands its latest value to an
        // observer when it becomes active, so a result that arrives first is still delivered.
        loadDetails()
        observeViewModel()
    }

    private fun loadDetails() {
        // Passes the stored docket number to the view model; the outcome reaches the screen only
        // through the details observer.
        cropLossStatusDetailsViewModel.fetchDetails(docketNo)
    }


    override fun getViewModel(): CropLossStatusDetailsViewModel {
        return cropLossStatusDetailsViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.crop_loss_status_details_layout, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

    }

}
