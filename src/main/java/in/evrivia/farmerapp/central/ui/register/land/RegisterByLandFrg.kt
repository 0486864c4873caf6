/*
 * Runs the register-by-land screen. It fills a chain of spinners (state, district, levels 4 to 7)
 * and a crop spinner from RegisterLandViewModel LiveData, and sends each selected position back to
 * that view model. The land-level labels decide which of levels 4 to 7 are visible, and each new
 * set of labels clears the district and level spinners. Submit reads the selected values and the
 * survey and subdivision text and passes them to submitRegistration. A successful farmers result
 * then either builds a Bundle for the only farmer or opens FarmerSelectDialog, whose
 * onLocationSelect callback builds the same Bundle for the index the user picks.
 */
package `in`.evrivia.farmerapp.central.ui.register.land

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import b9.BaseFragment
import b9.FarmerSelectDialog
import ba.LandLevelsData
import e9.SpinnerAdapter
import gb.ViewUtils
import `in`.evrivia.farmerapp.central.R
import `in`.evrivia.farmerapp.central.repository.network.model.Location
import javax.inject.Inject
import na.RegisterLandViewModel
import s0.d_2
import u7.ViewIds
import y7.Status

/**
 * Implements FarmerSelectListener so the dialog opened for several farmers can report the picked
 * index back through onLocationSelect.
 */
class RegisterByLandFrg : BaseFragment<RegisterLandViewModel>(), FarmerSelectDialog.FarmerSelectListener {

    /**
     * getViewModel returns this same injected instance, so BaseFragment and this fragment work on
     * one shared view model state.
     */
    @Inject
    lateinit var registerLandViewModel: RegisterLandViewModel
    override fun getViewModel(): RegisterLandViewModel = registerLandViewModel
    /**
     * Set only when the farmers result holds more than one name, and replaced each time such a
     * result arrives.
     */
    private var farmerDialog: FarmerSelectDialog? = null

    /**
     * hideLandFields hides every level row first, and showLandLevels later re-shows only the rows
     * whose label is non-blank.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The Toolbar is looked up inside this fragment's own view; if getBaseActivity() returns
        // null, the safe calls skip the whole action bar setup.
        getBaseActivity()?.setSupportActionBar(requireView().findViewById<Toolbar>(ViewIds.toolbar))

        getBaseActivity()?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        getBaseActivity()?.supportActionBar?.w("")
        m2(true)

        setupListeners()
        hideLandFields()
        observeViewModel()
    }

    /**
     * Every container holds a child with the same id spinner, so each lookup is scoped to its
     * FrameLayout. Only the position is forwarded, so each adapter's item order must match the
     * list the view model published. Setting a new adapter normally makes a Spinner report
     * position 0, so every repopulation also sends index 0 to the view model.
     */
    private fun setupListeners() {

        requireView().findViewById<FrameLayout>(ViewIds.state).apply {
            findViewById<Spinner>(ViewIds.spinner).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    registerLandViewModel.onStateSelected(position)
                }
                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }

        requireView().findViewById<FrameLayout>(ViewIds.district).apply {
            findViewById<Spinner>(ViewIds.spinner).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    registerLandViewModel.onDistrictSelected(position)
                }
                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }

        requireView().findViewById<FrameLayout>(ViewIds.level4).apply {
            findViewById<Spinner>(ViewIds.spinner).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    registerLandViewModel.onLevel4Selected(position)
                }
                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }

        requireView().findViewById<FrameLayout>(ViewIds.level5).apply {
            findViewById<Spinner>(ViewIds.spinner).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    registerLandViewModel.onLevel5Selected(position)
                }
                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }

        requireView().findViewById<FrameLayout>(ViewIds.level6).apply {
            findViewById<Spinner>(ViewIds.spinner).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    registerLandViewModel.onLevel6Selected(position)
                }
                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }

        requireView().findViewById<FrameLayout>(ViewIds.level7).apply {
            findViewById<Spinner>(ViewIds.spinner).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    registerLandViewModel.onLevel7Selected(position)
                }
                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }

        requireView().findViewById<FrameLayout>(ViewIds.fl_crop).apply {
            findViewById<Spinner>(ViewIds.spinner).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    registerLandViewModel.onCropSelected(position)
                }
                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }

        // Values are read from every level spinner, including hidden ones, and whatever
        // ViewUtils.getSelectedValue returns for an empty spinner is passed on unchanged.
        requireView().findViewById<AppCompatButton>(ViewIds.btn_submit).setOnClickListener {
            val state = ViewUtils.getSelectedValue(
                requireView().findViewById<FrameLayout>(ViewIds.state)
                    .findViewById<Spinner>(ViewIds.spinner)
            )
            val district = ViewUtils.getSelectedValue(
                requireView().findViewById<FrameLayout>(ViewIds.district)
                    .findViewById<Spinner>(ViewIds.spinner)
            )
            val level4 = ViewUtils.getSelectedValue(
                requireView().findViewById<FrameLayout>(ViewIds.level4)
                    .findViewById<Spinner>(ViewIds.spinner)
            )
            val level5 = ViewUtils.getSelectedValue(
                requireView().findViewById<FrameLayout>(ViewIds.level5)
                    .findViewById<Spinner>(ViewIds.spinner)
            )
            val level6 = ViewUtils.getSelectedValue(
                requireView().findViewById<FrameLayout>(ViewIds.level6)
                    .findViewById<Spinner>(ViewIds.spinner)
            )
            val level7 = ViewUtils.getSelectedValue(
                requireView().findViewById<FrameLayout>(ViewIds.level7)
                    .findViewById<Spinner>(ViewIds.spinner)
            )
            val surveyNo = ViewUtils.getText(requireView().findViewById(ViewIds.et_survey_no))
            val subdivNo = ViewUtils.getText(requireView().findViewById(ViewIds.et_subdivision_no))

            registerLandViewModel.submitRegistration(
                state, district, level4, level5, level6, level7, surveyNo, subdivNo
            )
        }

        // Passes the action id for the login destination to d_2.a(this).M.
        requireView().findViewById<TextView>(ViewIds.tv_login).setOnClickListener {
            d_2.a(this).M(R.id.action_reg_by_land_to_login_frg)
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so callbacks stop once the view is destroyed and
     * the requireView() lookups in the handlers have a view to search.
     */
    private fun observeViewModel() {
        registerLandViewModel.states.observe(viewLifecycleOwner) { showStates(it) }
        registerLandViewModel.landLevels.observe(viewLifecycleOwner) { showLandLevels(it) }
        registerLandViewModel.districts.observe(viewLifecycleOwner) { populateDistrictSpinner(it) }
        registerLandViewModel.level4Options.observe(viewLifecycleOwner) { populateLevel4Spinner(it) }
        registerLandViewModel.level5Options.observe(viewLifecycleOwner) { populateLevel5Spinner(it) }
        registerLandViewModel.level6Options.observe(viewLifecycleOwner) { populateLevel6Spinner(it) }
        registerLandViewModel.level7Options.observe(viewLifecycleOwner) { populateLevel7Spinner(it) }
        registerLandViewModel.crops.observe(viewLifecycleOwner) { populateCropSpinner(it) }

        // Only SUCCESS and ERROR lead to any action; a null result or any other status is ignored.
        registerLandViewModel.farmers.observe(viewLifecycleOwner) { result ->
            when (result?.status) {
                Status.SUCCESS -> showFarmerSelection(result?.data!!)
                Status.ERROR -> onFarmerError()
                else -> {}
            }
        }
    }

    /**
     * Each Location becomes an (id, name) pair, with a null id or name turned into an empty
     * string. For example, id 7 with name null gives ("7", ""). A null list clears the spinner
     * through populateSpinner.
     */
    private fun showStates(states: List<Location>?) {
        populateSpinner(requireView().findViewById(ViewIds.state), states?.map { it.id?.toString().orEmpty() to (it.name ?: "") })
    }

    /**
     * An empty list does nothing. A single farmer skips the dialog and uses index 0.
     * buildFarmerArgs resolves indexes through the view model, so its farmer list must be in the
     * same order as these names.
     */
    private fun showFarmerSelection(farmers: ArrayList<String>) {
        if (farmers.isEmpty()) return

        if (farmers.size == 1) {
            val args = buildFarmerArgs(0)
            d_2.a(this).N(R.id.action_reg_by_land_to_login_info, args)
        } else {
            // Several farmers own this land: let the user pick one
            farmerDialog = FarmerSelectDialog.newInstance(farmers).apply {
                setFarmerSelectListener(this@RegisterByLandFrg)
            }
            // The dialog is shown under the tag "select_farmer".
            farmerDialog?.N2(X(), "select_farmer")
        }
    }

    /**
     * Each label controls its own label and spinner row. Afterwards the district and level 4 to 7
     * adapters are cleared, while the state and crop spinners keep their items.
     */
    private fun showLandLevels(levels: LandLevelsData?) {
        toggleLevelVisibility(levels?.level4, requireView().findViewById(ViewIds.tv_level4), requireView().findViewById(ViewIds.level4))
        toggleLevelVisibility(levels?.level5, requireView().findViewById(ViewIds.tv_level5), requireView().findViewById(ViewIds.level5))
        toggleLevelVisibility(levels?.level6, requireView().findViewById(ViewIds.tv_level6), requireView().findViewById(ViewIds.level6))
        toggleLevelVisibility(levels?.level7, requireView().findViewById(ViewIds.tv_level7), requireView().findViewById(ViewIds.level7))
        resetLevelSpinners()
    }

    /**
     * A null, empty or whitespace-only label hides both views. For example, a level6 value of " "
     * hides the level 6 row. Any other label shows the row, with its text passed through
     * ViewUtils.toDisplayText.
     */
    private fun toggleLevelVisibility(label: String?, textView: TextView, spinnerLayout: View) {
        if (label.isNullOrBlank()) {
            ViewUtils.hide(spinnerLayout)
            ViewUtils.hide(textView)
        } else {
            ViewUtils.show(spinnerLayout)
            ViewUtils.show(textView)
            textView.text = ViewUtils.toDisplayText(label)
        }
    }

    /**
     * Both the single-farmer path and the dialog path build their arguments here, with the id and
     * name looked up by the same index and "from" fixed to "register_by_land".
     */
    private fun buildFarmerArgs(index: Int): Bundle {
        val farmerId = registerLandViewModel.getFarmerId(index)
        val farmerName = registerLandViewModel.getFarmerName(index)
        return Bundle().apply {
            putString("farmer_id", farmerId)
            putString("from", "register_by_land")
            putString("name", farmerName)
        }
    }

    /**
     * Each spinner receives null, so populateSpinner drops its adapter and the spinner stays empty
     * until the view model publishes new options.
     */
    private fun resetLevelSpinners() {
        populateDistrictSpinner(null)
        populateLevel4Spinner(null)
        populateLevel5Spinner(null)
        populateLevel6Spinner(null)
        populateLevel7Spinner(null)
    }

    private fun populateDistrictSpinner(items: List<Pair<String, String>>?) {
        populateSpinner(requireView().findViewById(ViewIds.district), items)
    }

    private fun populateLevel4Spinner(items: List<Pair<String, String>>?) {
        populateSpinner(requireView().findViewById(ViewIds.level4), items)
    }

    private fun populateLevel5Spinner(items: List<Pair<String, String>>?) {
        populateSpinner(requireView().findViewById(ViewIds.level5), items)
    }

    private fun populateLevel6Spinner(items: List<Pair<String, String>>?) {
        populateSpinner(requireView().findViewById(ViewIds.level6), items)
    }

    private fun populateLevel7Spinner(items: List<Pair<String, String>>?) {
        populateSpinner(requireView().findViewById(ViewIds.level7), items)
    }

    /**
     * Unlike populateSpinner, a null list is ignored here, so the previous crop adapter stays in
     * place. Crop items are plain strings, not pairs.
     */
    private fun populateCropSpinner(items: List<String>?) {
        items?.let {
            requireView().findViewById<FrameLayout>(ViewIds.fl_crop)
                .findViewById<Spinner>(ViewIds.spinner)
                .adapter = SpinnerAdapter(requireContext(), it)
        }
    }

    /**
     * Only the second element of each pair is displayed and the ids are dropped, so ("12", "Pune")
     * shows "Pune". Selection is reported by position alone, which is why order matters.
     */
    private fun populateSpinner(container: View, items: List<Pair<String, String>>?) {
        if (items == null) {
            container.findViewById<Spinner>(ViewIds.spinner).adapter = null
        } else {
            container.findViewById<Spinner>(ViewIds.spinner).adapter =
                SpinnerAdapter(container.context, items.map { it.second })
        }
    }

    /**
     * The four field labels go through ViewUtils.collapse, while the level labels and containers
     * go through ViewUtils.hide. The state and district spinners themselves stay visible.
     */
    private fun hideLandFields() {
        ViewUtils.collapse(requireView().findViewById<TextView>(ViewIds.tv_land_state))
        ViewUtils.collapse(requireView().findViewById<TextView>(ViewIds.tv_district))
        ViewUtils.collapse(requireView().findViewById<TextView>(ViewIds.tv_survey_no))
        ViewUtils.collapse(requireView().findViewById<TextView>(ViewIds.tv_subdivision_no))

        arrayOf(
            ViewIds.tv_level4, ViewIds.level4,
            ViewIds.tv_level5, ViewIds.level5,
            ViewIds.tv_level6, ViewIds.level6,
            ViewIds.tv_level7, ViewIds.level7
        ).forEach {
            ViewUtils.hide(requireView().findViewById(it))
        }
    }

    /**
     * The dialog's index is resolved through buildFarmerArgs and uses the same action as the
     * single-farmer path in showFarmerSelection.
     */
    override fun onLocationSelect(selectedIndex: Int) {
        d_2.a(this).N(R.id.action_reg_by_land_to_login_info, buildFarmerArgs(selectedIndex))
    }

    override fun onRetry() {}

    private fun onFarmerError() {}

    /**
     * Every ViewIds lookup in this fragment depends on this layout containing those ids. The view
     * is not attached here, because the caller adds it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.register_by_land, container, false)
    }
}
