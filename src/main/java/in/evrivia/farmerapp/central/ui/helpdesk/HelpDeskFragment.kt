/*
 * Runs a help-desk form: the user fills in name, mobile, other text and aadhaar, picks values from
 * three spinners, and submits to HelpDeskViewModel. A call button opens the dialer with the number
 * shown in the phone view, and the resultText stream sets that number. The view model also feeds
 * option lists for the spinners, sends visibility flags for the nominee and insurance fields, and
 * sends a clear signal that resets the inputs. Selections on the crop and season spinners are
 * reported back by position. The data loads start in setupViews before observers attach; LiveData
 * delivers its latest value when an observer becomes active, so early results are still shown.
 */
package `in`.evrivia.farmerapp.central.ui.helpdesk

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import b9.BaseFragment
import gb.ViewUtils
import i9.HelpDeskViewModel
import `in`.evrivia.farmerapp.central.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.help_desk.*
import y7.Resource
import y7.Status

@Suppress("DEPRECATION")
class HelpDeskFragment : BaseFragment<HelpDeskViewModel>() {

    @Inject
    lateinit var helpDeskViewModel: HelpDeskViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.help_desk, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar must become the action bar first, so that enableHomeButton's
        // supportActionBar refers to it.
        getBaseActivity()?.setSupportActionBar(toolbar)
        setHasOptionsMenu(true)
        setupViews()
        observeViewModel()
    }

    private fun setupViews() {

        enableHomeButton()

        // The nominee and contact labels start hidden; only updateFieldVisibility shows some of
        // them again.
        ViewUtils.hide(tv_nominee_name)
        ViewUtils.hide(tv_mobile)
        ViewUtils.hide(tv_email)
        ViewUtils.hide(tv_comments)

        helpDeskViewModel.loadFormData()
        helpDeskViewModel.loadOptions()

        helpDeskBtn.setOnClickListener {
            // All four inputs are trimmed and passed in the order name, mobile, other, aadhaar.
            val name = et_name.text.toString().trim()
            val mobile = et_mobile.text.toString().trim()
            val otherText = other.text.toString().trim()
            val aadhaar = aadhar.text.toString().trim()
            helpDeskViewModel.submitRequest(
                name,
                mobile,
                otherText,
                aadhaar
            )
        }

        tvCall.setOnClickListener {
            val number = phone.text.toString()
            // ACTION_DIAL only opens the dialer with the number filled in and does not place the
            // call, so no call permission is used.
            val callIntent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null))
            startActivity(callIntent)
        }

    }

    private fun enableHomeButton() {
        getBaseActivity()?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }


    private fun observeViewModel() {
        helpDeskViewModel.nomineeVisible.observe(viewLifecycleOwner, Observer { visible ->
            toggleNomineeFields(visible)
        })

        // Any non-null value clears the form, whatever it holds.
        helpDeskViewModel.clearRequest.observe(viewLifecycleOwner, Observer { clear ->
            if (clear != null) {
                clearInputs()
            }
        })

        // firstSpinnerState fills the season spinner, secondSpinnerState fills spinner, and
        // thirdSpinnerState fills crop.
        helpDeskViewModel.firstSpinnerState.observe(viewLifecycleOwner, Observer { res ->
            handleFirstSpinnerState(res)
        })

        helpDeskViewModel.secondSpinnerState.observe(viewLifecycleOwner, Observer { res ->
            handleSecondSpinnerState(res)
        })

        helpDeskViewModel.resultText.observe(viewLifecycleOwner, Observer { res ->
            showResultText(res)
        })

        helpDeskViewModel.thirdSpinnerState.observe(viewLifecycleOwner, Observer { res ->
            handleThirdSpinnerState(res)
        })

        helpDeskViewModel.insuranceVisible.observe(viewLifecycleOwner, Observer { res ->
            setInsuranceVisible(res)
        })
    }

    /**
     * Both the LOADING and ERROR handlers have empty bodies, so in practice only SUCCESS changes
     * the screen.
     */
    fun handleFirstSpinnerState(res: Resource<List<String>>?) {
        when (res?.status) {
            Status.SUCCESS -> populateSecondarySpinner(res?.data)
            Status.ERROR -> onSpinnerLoading()
            Status.LOADING -> onSpinnerLoaded()
            null -> {}
        }
    }

    fun handleSecondSpinnerState(res: Resource<List<String>>?) {
        when (res?.status) {
            Status.SUCCESS -> populatePlainSpinner(res?.data)
            Status.ERROR -> onSpinnerLoading()
            Status.LOADING -> onSpinnerLoaded()
            null -> {}
        }
    }

    fun handleThirdSpinnerState(res: Resource<List<String>>?) {
        when (res?.status) {
            Status.SUCCESS -> setupPrimarySpinner(res?.data)
            Status.ERROR -> onSpinnerLoading()
            Status.LOADING -> onSpinnerLoaded()
            null -> {}
        }
    }

    fun onSpinnerLoading() {

    }

    fun onSpinnerLoaded() {


    }

    fun toggleNomineeFields(show: Boolean?) {
        updateFieldVisibility(show)
    }

    private fun setupPrimarySpinner(data: List<String>?) {

        // The data must not be null: a null list throws a NullPointerException at the !! operator.
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, data!!)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        crop.adapter = adapter
        // Android usually reports position 0 once after an adapter is set, so the view model
        // receives an initial selection without any user action.
        crop.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, v: View?, pos: Int, id: Long) {
                // An exception from the view model is printed and swallowed, so a bad position
                // does not crash the screen.
                try {
                    helpDeskViewModel.selectPrimary(pos)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
    }

    private fun setupPlainSpinner(data: List<String>?) {
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, data!!)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // This spinner gets no selection listener, so its choice is never reported to the view
        // model.
        spinner.adapter = adapter
    }

    private fun setupSecondarySpinner(data: List<String>?) {
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, data!!)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        season.adapter = adapter
        season.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // The selected index is sent to selectSecondary, which pairs with selectPrimary on the
            // crop spinner.
            override fun onItemSelected(parent: AdapterView<*>, v: View?, pos: Int, id: Long) {
                try {
                    helpDeskViewModel.selectSecondary(pos)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
    }


    fun updateFieldVisibility(show: Boolean?) {
        // Only false shows the nominee name and mobile views. True or null leaves them as they
        // are, so nothing here hides them again.
        if (show == false) {
            ViewUtils.show(tv_nominee_name)
            ViewUtils.show(tv_mobile)
            ViewUtils.show(et_name)
            ViewUtils.show(et_mobile)
        }
    }

    private fun showResultText(text: String?) {
        phone.text = text
    }

    private fun clearInputs() {
        // Setting an EditText's text to null empties the field.
        et_name.text = null
        et_mobile.text = null
        other.text = null
        aadhar.text = null
    }

    fun populateSecondarySpinner(data: List<String>?) {
        setupSecondarySpinner(data)
    }

    fun populatePlainSpinner(data: List<String>?) {
        setupPlainSpinner(data)
    }

    private fun setInsuranceVisible(show: Boolean?) {
        // show must be non-null or the !! operator throws. False makes the container invisible, so
        // it keeps its layout space instead of being removed.
        if (show!!){
            ViewUtils.show(sp_insurance_container)
        }else{
            ViewUtils.invisible(sp_insurance_container)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getViewModel(): HelpDeskViewModel {
        // Returns the injected instance, so the base class and this fragment observe the same view
        // model.
        return helpDeskViewModel
    }
}
