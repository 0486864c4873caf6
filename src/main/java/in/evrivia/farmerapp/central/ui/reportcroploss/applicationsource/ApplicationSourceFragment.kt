/*
 * Runs the screen in the crop-loss flow where the user picks an application source from a spinner,
 * can type an application or policy number, and then either starts a location policy search or
 * moves on to a branch or agent screen. onCreate copies the navigation arguments into string
 * fields. onViewCreated wires the views, asks the view model for sources and then observes its
 * LiveData. Spinner picks and button taps go to the view model, and its results come back through
 * three observers that navigate or show a toast. selectedSourceType and selectedSourceId are set
 * only in setSelectedSource, and setupViews clears the type.
 */
package `in`.evrivia.farmerapp.central.ui.reportcroploss.applicationsource

import adapter.SpinnerAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import applicationsource.ApplicationSourceArgs
import applicationsource.ApplicationSourceDirections
import applicationsource.ApplicationSourceViewModel
import base.BaseFragment
import `in`.evrivia.farmerapp.central.R
import `in`.evrivia.farmerapp.central.repository.network.model.reportcroploss.policySearch.LocationPolicySearchResponse
import javax.inject.Inject
import resource.Status
import util.selectedItem
import util.styleLabel
import util.value

class ApplicationSourceFragment : BaseFragment<ApplicationSourceViewModel>() {

    /**
     * Set in setupViews to the source label and the spinner container.
     */
    private var visibleViews: Array<View>?= null

    /**
     * Both arguments must be non-null, because the !! operators throw NullPointerException before
     * anything is stored. After storing them, the source section is collapsed if the switch is
     * off.
     */
    fun setSelectedSource(sourceId: String?, sourceType: String?) {
        selectedSourceId = sourceId!!
        selectedSourceType = sourceType!!

        if (selectedSourceType != null) {
            updateSourceSectionVisibility()
        } else {
            Toast.makeText(activity, R.string.select_application_source, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Returns the injected instance, so BaseFragment and this fragment share one view model.
     */
    override fun getViewModel(): ApplicationSourceViewModel {
        return applicationSourceViewModel
    }

    @Inject
    lateinit var applicationSourceViewModel: ApplicationSourceViewModel

    private lateinit var sssyCode: String
    private lateinit var stateId: String
    private lateinit var stateName: String
    /**
     * Assigned only by setSelectedSource; reading it before that throws
     * UninitializedPropertyAccessException, and both navigation to the branch screen and the
     * policySearch observer read it.
     */
    private lateinit var selectedSourceId: String
    private lateinit var farmerMobile: String

    /**
     * Null or blank means no source type is chosen, which makes Submit and Search start a location
     * policy search instead of navigating.
     */
    private var selectedSourceType: String? = null

    companion object

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments the let gives null, and "" + null yields the text "null", so these
        // fields are never null but can hold that word.
        sssyCode = "" + arguments?.let { ApplicationSourceArgs.fromBundle(it).sssyCode }
        stateId = "" + arguments?.let { ApplicationSourceArgs.fromBundle(it).stateId }
        stateName = "" + arguments?.let { ApplicationSourceArgs.fromBundle(it).stateName }
        farmerMobile = "" + arguments?.let { ApplicationSourceArgs.fromBundle(it).mobileNo }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.application_source, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fetch starts inside setupViews before observers exist; LiveData hands its latest
        // value to a new observer, so an early result is still delivered.
        setupViews()
        observeViewModel()
    }

    private fun setupViews() {
        setupToolbar()

        requireView().findViewById<TextView>(R.id.tv_application_source).styleLabel()
        requireView().findViewById<TextView>(R.id.tv_app_policy_no).styleLabel()

        // Each new view starts with no source type, so taps go down the search branch until
        // setSelectedSource runs again.
        selectedSourceType = null
        visibleViews = arrayOf<View>(
            requireView().findViewById(R.id.tv_application_source),
            requireView().findViewById(R.id.spinner_application_source)
        )
        // The result comes back through the sources LiveData observed below.
        applicationSourceViewModel.fetchSources(this)

        // The spinner sits inside an included layout, so the container is found first and then its
        // inner R.id.spinner.
        requireView().findViewById<View>(R.id.spinner_application_source).findViewById<Spinner>(R.id.spinner)
            .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
                // Only the position is passed on; a Spinner also reports its initial selection
                // once an adapter is set.
                applicationSourceViewModel.onSourceSelected(pos)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        requireView().findViewById<Switch>(R.id.sourceSwitch).setOnClickListener(::onSwitchClicked)
        requireView().findViewById<AppCompatButton>(R.id.btnSubmit).setOnClickListener(::onSubmitClicked)
        requireView().findViewById<AppCompatButton>(R.id.btnSearch).setOnClickListener(::onSearchClicked)
    }

    /**
     * The source layout and the Search button are shown or hidden together, following the switch
     * state read at click time.
     */
    private fun onSwitchClicked(view: View) {
        if(requireView().findViewById<Switch>(R.id.sourceSwitch).isChecked) {
            requireView().findViewById<LinearLayout>(R.id.sourceLayout).visibility = View.VISIBLE
            requireView().findViewById<AppCompatButton>(R.id.btnSearch).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.sourceLayout).visibility = View.GONE
            requireView().findViewById<AppCompatButton>(R.id.btnSearch).visibility = View.GONE
        }
    }

    private fun onSubmitClicked(view: View) {
        hideKeyboard(view)

        // With no source type, the search is sent with an empty policy number and an empty status.
        if(selectedSourceType.isNullOrBlank()) {
            var policyNo = ""
            var applicationPolicyStatus = ""
            val spinnerSource = requireView().findViewById<View>(R.id.spinner_application_source)
                .findViewById<Spinner>(R.id.spinner)

            applicationSourceViewModel.fetchLocationPolicySearch(sssyCode, spinnerSource.selectedItem(), policyNo, applicationPolicyStatus)
        } else {
            // Case-sensitive substring test: a type of "bank" goes to the agent screen. Only the
            // branch route also passes selectedSourceId.
            if(selectedSourceType?.contains("BANK") == true) {
                val action = ApplicationSourceDirections.actionApplicationSourceFragmentToBranchSourceFragment(
                    sssyCode, stateId, stateName, selectedSourceId, farmerMobile
                )
                findNavController().navigate(action)
            } else {
                val action = ApplicationSourceDirections.actionApplicationSourceFragmentToAgentSourceFragment(
                    sssyCode, stateId, stateName, farmerMobile
                )
                findNavController().navigate(action)
            }
        }
    }

    private fun onSearchClicked(view: View) {
        hideKeyboard(view)

        if(selectedSourceType.isNullOrBlank()) {
            val policyNo = ""
            val applicationPolicyStatus = ""
            val spinnerSource = requireView().findViewById<View>(R.id.spinner_application_source)
                .findViewById<Spinner>(R.id.spinner)

            applicationSourceViewModel.fetchLocationPolicySearch(sssyCode, spinnerSource.selectedItem(), policyNo, applicationPolicyStatus)
        } else {
            // Validation comes first; on invalid input isValidPolicyNo shows the toast and no
            // request is made.
            val inputAppPolicyNumber = requireView().findViewById<EditText>(R.id.et_appl_policy_no).value()
            if(isValidPolicyNo(inputAppPolicyNumber)) {
                val spinnerSource = requireView().findViewById<View>(R.id.spinner_application_source)
                    .findViewById<Spinner>(R.id.spinner)
                val selectedItem = spinnerSource.selectedItem()
                val policyNo = requireView().findViewById<EditText>(R.id.et_appl_policy_no).value()
                // Status "1" is sent only when a typed number passed validation; the no-source
                // path sends an empty status.
                val applicationPolicyStatus = "1"

                applicationSourceViewModel.fetchLocationPolicySearch(sssyCode, selectedItem, policyNo, applicationPolicyStatus)
            }
        }
    }

    private fun observeViewModel() {
        applicationSourceViewModel.sources.observe(viewLifecycleOwner) {
            updateSourceSectionVisibility()

            // A null list stays null, and setSourceSpinner then clears the adapter. Missing codes
            // or names become empty strings.
            val dropdownItems = it?.map { src ->
                Pair(src.sourceCode ?: "", src.sourceName ?: "")
            }

            setSourceSpinner(
                requireView().findViewById<View>(R.id.spinner_application_source),
                dropdownItems
            )
        }

        applicationSourceViewModel.policySearch.observe(viewLifecycleOwner) {
            // A non-empty result navigates with the typed number, status "1" and component
            // "Source". A null or empty result hides Submit, shows a toast and gives Submit a new
            // listener.
            if (it != null && it.isNotEmpty()) {
                requireView().findViewById<AppCompatButton>(R.id.btnSubmit).visibility = View.GONE
                val policyNo = requireView().findViewById<EditText>(R.id.et_appl_policy_no).value()
                val applicationPolicyStatus = "1"
                val component = "Source"

                val action = ApplicationSourceDirections.actionApplicationSourceFragmentToNationalPolicySearchFragment(
                    sssyCode, selectedSourceId, policyNo, applicationPolicyStatus, component, stateId, stateName, farmerMobile
                )
                findNavController().navigate(action)
            } else {
                requireView().findViewById<AppCompatButton>(R.id.btnSubmit).visibility = View.GONE
                Toast.makeText(activity, R.string.application_policy_not_avilable, Toast.LENGTH_LONG).show()
                // This listener replaces onSubmitClicked, so later taps skip the search and go
                // straight to the branch or agent screen. It needs a non-null selectedSourceType
                // because of the !! operator.
                requireView().findViewById<AppCompatButton>(R.id.btnSubmit).setOnClickListener {
                    if(selectedSourceType!!.contains("BANK")) {
                        val action = ApplicationSourceDirections.actionApplicationSourceFragmentToBranchSourceFragment(
                            sssyCode, stateId, stateName, selectedSourceId, farmerMobile
                        )
                        findNavController().navigate(action)
                    } else {
                        val action = ApplicationSourceDirections.actionApplicationSourceFragmentToAgentSourceFragment(
                            sssyCode, stateId, stateName, farmerMobile
                        )
                        findNavController().navigate(action)
                    }
                }
            }
        }

        applicationSourceViewModel.locationPolicySearch.observe(viewLifecycleOwner) {
            // A null wrapper or any other status does nothing, and LOADING calls the empty
            // onLoading.
            when (it?.status) {
                Status.SUCCESS -> onPolicySearchSuccess(it.data)
                Status.ERROR -> showNoPolicyAvailable()
                Status.LOADING -> onLoading()
                else -> Unit
            }
        }
    }

    private fun onPolicySearchSuccess(data: List<LocationPolicySearchResponse.Data>?) {
        requireView().findViewById<AppCompatButton>(R.id.btnSubmit).visibility = View.GONE

        val policyNo = requireView().findViewById<EditText>(R.id.et_appl_policy_no).value()
        // Unlike the policySearch observer, this passes an empty source id and an empty status,
        // while still passing the typed number and "Source".
        val directions = ApplicationSourceDirections.actionApplicationSourceFragmentToNationalPolicySearchFragment(
            sssyCode,
            "",
            policyNo,
            "",
            "Source",
            stateId,
            stateName,
            farmerMobile
        )
        findNavController().navigate(directions)
        onDestroy()
    }

    /**
     * Does the same as the empty-result branch of the policySearch observer: hide Submit, show a
     * toast and rebind Submit to route by source type.
     */
    private fun showNoPolicyAvailable() {
        requireView().findViewById<AppCompatButton>(R.id.btnSubmit).visibility = View.GONE
        Toast.makeText(activity, R.string.application_policy_not_avilable, Toast.LENGTH_LONG).show()
        requireView().findViewById<AppCompatButton>(R.id.btnSubmit).setOnClickListener {
            if(selectedSourceType!!.contains("BANK")) {
                val action = ApplicationSourceDirections.actionApplicationSourceFragmentToBranchSourceFragment(
                    sssyCode, stateId, stateName, selectedSourceId, farmerMobile
                )
                findNavController().navigate(action)
            } else {
                val action = ApplicationSourceDirections.actionApplicationSourceFragmentToAgentSourceFragment(
                    sssyCode, stateId, stateName, farmerMobile
                )
                findNavController().navigate(action)
            }
        }
    }

    private fun onLoading() {

    }

    // Accepts only non-blank numbers that are 19 or 21 characters long
    private fun isValidPolicyNo(newText: String): Boolean {
        // The blank check runs first, so 19 spaces are rejected with the blank message.
        // "1234567890123456789" (19 chars) passes, a 20-char text gets the length message, and 21
        // chars pass.
        return when {
            newText.isBlank() -> {
                Toast.makeText(activity, R.string.enter_valid_application_policy_no, Toast.LENGTH_LONG).show()

                false
            }
            newText.length == 19 -> {
                true
            }
            newText.length == 21 -> {
                true
            }
            else -> {
                Toast.makeText(activity, R.string.enter_valid_application_policy_no_length, Toast.LENGTH_LONG).show()

                false
            }
        }
    }

    private fun updateSourceSectionVisibility() {
        // Can only hide the section; it is shown only by onSwitchClicked when the switch is turned
        // on.
        if (requireView().findViewById<Switch>(R.id.sourceSwitch).isChecked.not()) {
            requireView().findViewById<LinearLayout>(R.id.sourceLayout).visibility = View.GONE
        }
    }

    private fun setupToolbar() {
        // Called from onViewCreated, so view is already set here; the toolbar becomes the action
        // bar with the up arrow shown.
        getBaseActivity()?.setSupportActionBar(view?.findViewById<Toolbar>(R.id.toolbar))
        setHasOptionsMenu(true)
        getBaseActivity()?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setSourceSpinner(
        view: View,
        data: List<Pair<String, String>>?
    ) {
        // A null list clears the adapter and returns early. Otherwise only the display names reach
        // the adapter: [("A1", "North")] shows "North" and drops the code.
        data ?: let {
            view.findViewById<Spinner>(R.id.spinner).adapter =
                null
            return
        }

        view.findViewById<Spinner>(R.id.spinner).adapter =
            SpinnerAdapter(requireContext(), data.map { it.second })

    }

    private fun hideKeyboard(view: View) {
        (activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).also {
            it.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }


}
