/*
 * Drives a screen for editing a farmer's personal details, with ID-number verification and a
 * cascading state, district, sub-district and village address picker. Spinner selections and text
 * edits are forwarded to the injected view model, and its LiveData streams in turn fill spinners,
 * toggle the ID controls and fill saved details. The ID flow runs through stateLiveData: LOADING
 * shows a progress bar in place of the OTP button, SUCCESS marks the ID field as verified and
 * writes the returned value, ERROR restores the button. onViewCreated sets up the toolbar,
 * spinners and listeners before it starts observing, so widgets have listeners and adapters before
 * view-model data arrives.
 */
package `in`.evrivia.farmerapp.central.ui.editpersonaldetails

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import cc.recordException
import e9.SpinnerAdapter
import f9.ConfirmDialogFragment
import f9.EditPersonalDetailsViewModel
import gb.findIndex
import gb.hide
import gb.idWatcherForType1
import gb.idWatcherForType2
import gb.selectedText
import gb.textOf
import `in`.evrivia.farmerapp.central.R
import javax.inject.Inject
import ke.Logger
import kotlinx.android.synthetic.main.edit_personal_details.*
import kotlinx.android.synthetic.main.edit_personal_details.view.*
import w9.BaseFragment
import y7.PersonalDetails
import y7.Resource
import y7.Status

class EditPersonalDetailsFragment: BaseFragment<EditPersonalDetailsViewModel>() {

    /**
     * Injected instance; getViewModel hands this same object to BaseFragment, so the base class
     * and this fragment share one view model.
     */
    @Inject
    lateinit var editPersonalDetailsViewModel: EditPersonalDetailsViewModel
    override fun getViewModel(): EditPersonalDetailsViewModel = editPersonalDetailsViewModel

    /**
     * Holds the ID watcher chosen for the selected ID type, so it can be detached when the type
     * changes or a verified value is written.
     */
    private var textWatcher: TextWatcher? = null
    /**
     * One-shot flag: only the first edit of the ID field reports onIdNumberEdited. Nothing in this
     * fragment sets it back to true.
     */
    private var isTextChangeEnabled = true

    companion object

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.edit_personal_details, container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setClickListeners()

        // Setting text from code, as fillPersonalDetails and clearIdFieldEvent do, also goes
        // through this listener and can consume the one-shot report.
        et_id.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s.toString()
                if (isTextChangeEnabled) {
                    editPersonalDetailsViewModel.onIdNumberEdited()
                    isTextChangeEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

        });

        et_name.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke in the name field sends the whole name together with the current
                // state and ID-type spinner positions.
                editPersonalDetailsViewModel.onNameChanged(s.toString(),
                    state.spinner.selectedItemPosition,
                    id_type.spinner.selectedItemPosition)
            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
        })

        observeViewModel()
    }

    private fun handleState(state: Resource<String>?) {
        Logger.log(state.toString())
        // A null Resource or status matches no branch and leaves the ID controls unchanged.
        when (state?.status) {
            Status.LOADING -> startLoading()
            Status.SUCCESS -> fillIdNumber(state.data)
            Status.ERROR -> stopLoading()
        }
    }

    private fun stopLoading() {
        setLoading(false)
    }

    private fun startLoading() {
        setLoading(true)
    }

    private fun fillIdNumber(data: String?) {
        // Success look: progress and OTP button hidden, check image shown and a green border;
        // setLoading undoes all four.
        aadhaarPinProgressBar.visibility = View.INVISIBLE
        getOtpButton.visibility = View.INVISIBLE
        validAadhaarImage.visibility = View.VISIBLE
        et_id.setBackgroundResource(R.drawable.edittext_bg_half_green)
        data?.let {
            // Detaches the type-specific watcher before writing the returned ID, and then blocks
            // further one-shot reports. A null value keeps the success look but leaves the text
            // untouched.
            et_id.removeTextChangedListener(textWatcher)
            et_id.setText(it)
            isTextChangeEnabled = false
        }
    }

    private fun setLoading(loading: Boolean) {
        // The progress bar and the OTP button are always in opposite states, so a request cannot
        // be sent again while one is showing progress.
        aadhaarPinProgressBar.visibility = if (loading) View.VISIBLE else View.INVISIBLE
        getOtpButton.visibility = if (loading) View.INVISIBLE else View.VISIBLE
        validAadhaarImage.visibility = View.INVISIBLE
        et_id.setBackgroundResource(R.drawable.edittext_bg_half)
    }

    private fun observeViewModel() {

        editPersonalDetailsViewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            handleState(state)
        }

        // The pair holds a string-array resource for the ID types and a string resource for the
        // type to preselect, where 0 means no preselection. If that string is not in the list, the
        // entry for R.string.others is selected instead. Resource lookup failures are recorded,
        // not thrown.
        editPersonalDetailsViewModel.idTypesLiveData.observe(viewLifecycleOwner, {
            it?.let {
                try {
                    val list = resources.getStringArray(it.first).toList()
                    id_type.spinner.adapter = SpinnerAdapter(requireContext(), list)
                    if (it.second != 0) {
                        val stringToSet = getString(it.second)
                        val isResultFound = stringToSpinner(Pair(list, stringToSet), id_type.spinner)
                        if (!isResultFound)
                            stringToSpinner(Pair(list, getString(R.string.others)), id_type.spinner)
                    }
                }catch (exception: Exception) {
                    recordException(exception)
                }
            }
        })

        editPersonalDetailsViewModel.clearIdFieldEvent.observe(viewLifecycleOwner) {
            // Clearing the field also runs the ID text listeners.
            et_id.text = null
        }

        editPersonalDetailsViewModel.navigateToLandingEvent.observe(viewLifecycleOwner, {
            findNavController().navigate(R.id.action_editPersonalDetailsFragment_to_landingFragment)
        })


        // Each address pair is the entry list plus the value to select. Replacing the adapter and
        // selection can invoke the item-selected listener from setupSpinners, which reports the
        // position back to the view model.
        editPersonalDetailsViewModel.statesLiveData.observe(viewLifecycleOwner) {
            it?.let {
                state.spinner.adapter = SpinnerAdapter(requireContext(), it.first)
                stringToSpinner(it, state.spinner)
            }
        }

        editPersonalDetailsViewModel.districtsLiveData.observe(viewLifecycleOwner) {
            it?.let {
                district.spinner.adapter = SpinnerAdapter(requireContext(), it.first)
                stringToSpinner(it, district.spinner)
            }
        }

        editPersonalDetailsViewModel.subDistrictsLiveData.observe(viewLifecycleOwner) {
            it?.let {
                sub_district.spinner.adapter = SpinnerAdapter(requireContext(), it.first)
                stringToSpinner(it, sub_district.spinner)
            }
        }

        editPersonalDetailsViewModel.villagesLiveData.observe(viewLifecycleOwner) {
            it?.let {
                village.spinner.adapter = SpinnerAdapter(requireContext(), it.first)
                stringToSpinner(it, village.spinner)
            }
        }

        // A single flag enables or disables the ID field and the OTP button together.
        editPersonalDetailsViewModel.editableLiveData.observe(viewLifecycleOwner) {
            it?.let {
                et_id.isEnabled = it
                getOtpButton.isEnabled = it
            }
        }

        editPersonalDetailsViewModel.idNumberLengthLiveData.observe(viewLifecycleOwner) {
            it?.let {
                // The value is used as a string resource: zero or less resets the label text and
                // hides it, and a positive id is resolved and shown through showIdNumber.
                if (it <= 0) {
                    tv_id.setText(R.string.id_no)
                    tv_id.hide()
                }
                else {
                    showIdNumber(getString(it))
                }
            }
        }

        editPersonalDetailsViewModel.idNumberLiveData.observe(viewLifecycleOwner) {
            it?.let {
                showIdNumber(it)
            }
        }

        editPersonalDetailsViewModel.dialogEvent.observe(viewLifecycleOwner) {
            // The dialog gets this fragment's view model, so its confirm or cancel reaches the
            // same state. It is shown on the parent fragment manager with a fixed tag.
            ConfirmDialogFragment.newInstance(null, null).also {
                it.setViewModel(editPersonalDetailsViewModel);
            }
                .show(parentFragmentManager, "EditPersonalDetailsFragment")
        }

        editPersonalDetailsViewModel.personalDetailsLiveData.observe(viewLifecycleOwner) {
            it?.let {
                fillPersonalDetails(it)
            }
        }

    }

    private fun setupToolbar() {
        // Also sets up error labels and spinners; those have to be ready before observeViewModel
        // starts delivering data.
        getBaseActivity().setSupportActionBar(toolbar)
        val supportActionBar = getBaseActivity().supportActionBar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        hideErrorLabels()
        setupSpinners()
    }

    private fun setupSpinners() {
        // Relationship, caste and gender come from fixed resource arrays. The address spinners
        // only get adapters later, from view-model data.
        setSpinnerItems(relationship_type, R.array.relation_type)
        setSpinnerItems(caste, R.array.caste)
        setSpinnerItems(gender, R.array.gender)
        state.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // The state listener also passes the trimmed name, which the other address
                // listeners do not.
                editPersonalDetailsViewModel.onStateSelected(et_name.text.toString().trim(), position)
                focusPinCode(position)
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        district.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                editPersonalDetailsViewModel.onDistrictSelected(position)
                focusPinCode(position)
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        sub_district.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                editPersonalDetailsViewModel.onSubDistrictSelected(position)
                focusPinCode(position)
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        village.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                editPersonalDetailsViewModel.onVillageSelected(position)
                focusPinCode(position)
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        id_type.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                editPersonalDetailsViewModel.onIdTypeSelected(position)
                // Position 0 keeps focus where it is; any other type moves focus to the ID field
                // with the cursor at the end, and the watcher swap below then clears the field.
                if (position != 0) {
                    et_id.requestFocus()
                    et_id.setSelection(et_id.text.length)
                }
                updateIdTextWatcherForType(position)
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun focusPinCode(position: Int) {
        // Position 0 leaves focus alone; any other address choice jumps to the PIN code field with
        // the cursor at the end.
        if (position != 0) {
            et_pin_code.requestFocus()
            et_pin_code.setSelection(et_pin_code.text.length)
        }
    }

    private fun updateIdTextWatcherForType(position: Int) {
        // Clears the ID text and detaches the current watcher for every position. Only positions 1
        // and 2 replace the stored watcher; for other positions textWatcher keeps its old
        // reference.
        et_id.text = null
        et_id.removeTextChangedListener(textWatcher)
        when (position) {
            1 -> {
                textWatcher = et_id.idWatcherForType1()
            }
            2 -> textWatcher = et_id.idWatcherForType2()
        }
    }

    private fun hideErrorLabels() {
        // tv_id is hidden here as well, though it is the ID-number label that showIdNumber makes
        // visible again.
        arrayOf<TextView>(
            nameErrorTextView,
            phoneErrorTextView,
            confirmPhoneErrorTextView,
            fatherNameErrorTextView,
            ageErrorTextView,
            tv_id,
            caseErrorTextView,
            genderErrorTextView,
            addressErrorTextView,
            pinCodeErrorTextView,
            stateErrorTextView,
            districtErrorTextView,
            subDistrictErrorTextview,
            villageErrorTextView,
            confirmAddressErrorTextView,
            otpErrorTextView
        ).forEach {
            it.hide()
        }
    }

    private fun setClickListeners() {
        // Sends the trimmed ID, the trimmed name and the ID-type position, where the position
        // stands for the type.
        getOtpButton.setOnClickListener { editPersonalDetailsViewModel.submitIdDetails(
            et_id.text.toString().trim(),
            et_name.text.toString().trim(),
            id_type.spinner.selectedItemPosition
        ) }

        // Passes fifteen values by position, so their order has to match the parameters of
        // savePersonalDetails: names, ID, relation, phone, age, caste, gender, the four address
        // levels, address and PIN code.
        savePersonalDetailsButton.setOnClickListener { editPersonalDetailsViewModel.savePersonalDetails(et_name.textOf(), et_name_on_passbook.textOf(),
            et_id.textOf(), relationship_type.spinner.selectedText(), et_relation_name.textOf(), et_phone.textOf(),
            et_age.textOf(), caste.spinner.selectedText(), gender.spinner.selectedText(), state.spinner.selectedText(),
            district.spinner.selectedText(), sub_district.spinner.selectedText(), village.spinner.selectedText(), et_address.textOf(), et_pin_code.textOf()) }
    }

    private fun setSpinnerItems(view: View, resId: Int) {
        view.spinner.adapter = SpinnerAdapter(requireContext(),
            requireContext().resources.getStringArray(resId).asList())
    }

    private fun fillPersonalDetails(personalDetails: PersonalDetails) {
        Logger.log(personalDetails.toString())
        et_name.setText(personalDetails.name)
        et_id.setText(personalDetails.idNumber)
        // Relation, caste and gender are string resource ids, and 0 means unset, which leaves the
        // spinner as it is. Age uses the string "0" for unset. State and address spinners are not
        // set here.
        if (personalDetails.relativeRelation != 0) {
            setSpinnerValue(relationship_type, getString(personalDetails.relativeRelation), R.array.relation_type)
        }
        et_relation_name.setText(personalDetails.relationName)
        et_phone.setText(personalDetails.phone)
        if (personalDetails.age != "0") et_age.setText(personalDetails.age)
        if (personalDetails.caste != 0) {
            setSpinnerValue(caste, getString(personalDetails.caste), R.array.caste)
        }
        if (personalDetails.gender != 0) {
            setSpinnerValue(gender, getString(personalDetails.gender), R.array.gender)
        }
        et_address.setText(personalDetails.address)
        et_pin_code.setText(personalDetails.pinCode)
    }

    private fun setSpinnerValue(view: View, value: String, data: List<String>) {
        try {
            // Replaces the adapter with the given list and then selects the index of the value in
            // that list; any failure is printed, not thrown.
            view.spinner.adapter = SpinnerAdapter(requireContext(), data)
            view.spinner.setSelection(data.findIndex(value))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun setSpinnerValue(view: View, value: String, resId: Int) {
        // Resolves the string array of the resource id and uses the list overload.
        setSpinnerValue(view, value, resources.getStringArray(resId).asList())
    }

    // Selects the pair's value in the spinner; returns whether it was found in the list.
    private fun stringToSpinner(message: Pair<List<String>, String>, spinner: Spinner): Boolean {
        // A blank value returns false without touching the selection. For example, with the list
        // [A, B] and value B the index is 1, so B is selected and true is returned; a negative
        // index counts as not found.
        if (message.second.isBlank()) return false
        val index = message.first.findIndex(message.second)
        spinner.setSelection(index)
        return index >= 0
    }

    private fun showIdNumber(it: String) {
        // Formats the value into the R.string.id_no_value template and undoes the hide from
        // hideErrorLabels or a zero length.
        tv_id.text = getString(R.string.id_no_value, it)
        tv_id.visibility = View.VISIBLE
    }
}
