/*
 * Drives a premium calculator screen. The user picks season, year, scheme, state, district and
 * crop from spinners, enters an area, and sees a premium breakdown. The fragment renders whatever
 * the injected view model publishes: list streams fill spinners, an area-unit flag switches the
 * area label and keyboard, a clear event empties the area field, and a calculation result flips
 * the screen between form mode and result mode. User actions flow back as spinner positions, as
 * selected values plus area text on calculate, and as reset or edit requests.
 */
package `in`.evrivia.farmerapp.central.ui.calculator

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import b9.BaseFragment
import c9.CalculatorViewModel
import e1.n_2
import e9.SpinnerAdapter
import gb.asIndianCurrency
import gb.formatDecimal
import gb.formatMillis
import gb.gone
import gb.selectedValue
import gb.setPmfbyStyle
import gb.setWeatherIcon
import gb.visible
import gc.l_2
import `in`.evrivia.farmerapp.central.R
import `in`.evrivia.farmerapp.central.repository.network.model.crop.Crop
import javax.inject.Inject
import u7.ViewIds
import y7.CalculationResult

/**
 * getViewModel returns the injected instance, so BaseFragment and this class work on one
 * CalculatorViewModel.
 */
class CalculatorFragment : BaseFragment<CalculatorViewModel>() {
    @Inject
    lateinit var calculatorViewModel: CalculatorViewModel

    /**
     * Form-mode views: the labels, spinner wrappers, area field, and calculate and reset buttons.
     * They are shown together when there is no result and hidden together when there is one. The
     * array is assigned in setupViews.
     */
    private lateinit var formDataArray: Array<View>
    /**
     * Result-mode views, toggled opposite to formDataArray. It holds btn_edit, whose visibility
     * onBackPressed reads to tell which mode is on screen.
     */
    private lateinit var resultDataArray: Array<View>


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; attaching here as well would give the view two parents.
        return inflater.inflate(
            R.layout.premium_calculator,
            container, false
        )
    }

    override fun getViewModel() = calculatorViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews must run first. Observers registered next may deliver a value at once, and
        // showResult reads the lateinit view arrays that setupViews assigns, which throw if still
        // unset.
        setupViews()
        observeViewModel()
    }

    /**
     * In result mode btn_edit is visible, so back asks the view model for the form and returns
     * true to consume the press. In form mode the press falls through to the base handling.
     */
    override fun onBackPressed(): Boolean {
        return if (requireView().findViewById<AppCompatButton>(ViewIds.btn_edit)
                .visibility == View.VISIBLE) {
            getViewModel().editForm()
            true
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Each stream drives exactly one render method, so an update to one list replaces only its own
     * spinner's adapter.
     */
    private fun observeViewModel() {
        calculatorViewModel
            .seasons
            .g(G0()) { populateSeasonSpinner(it) }
        calculatorViewModel
            .years
            .g(G0()) { populateYearSpinner(it) }
        calculatorViewModel
            .schemes
            .g(G0()) { populateSchemeSpinner(it) }
        calculatorViewModel
            .states
            .g(G0()) { populateStateSpinner(it) }
        calculatorViewModel
            .districts
            .g(G0()) { populateDistrictSpinner(it) }
        calculatorViewModel
            .crops
            .g(G0()) {
                populateCropSpinner(it)
            }
        calculatorViewModel
            .areaInHectare
            .g(G0()) {
                updateAreaUnit(it)
            }
        calculatorViewModel
            .clearAreaEvent
            .g(G0()) { clearAreaInput() }

        calculatorViewModel
            .calculationResult
            .g(G0()) { showResult(it) }

    }

    /**
     * A null result shows every form view and hides the result views and cardView3; a non-null
     * result does the reverse and then fills each result field. Views are toggled as whole groups,
     * so a view added to either mode must also go into the matching array in setupViews.
     */
    private fun showResult(result: CalculationResult?) {
        if (result == null) {
            requireView().findViewById<CardView>(ViewIds.cardView3).gone()
            formDataArray.forEach { it.visible() }
            resultDataArray.forEach { it.gone() }
        } else {
            formDataArray.forEach { it.gone() }
            resultDataArray.forEach { it.visible() }
            requireView().findViewById<CardView>(ViewIds.cardView3).visible()
            // Joins the four fields with spaced hyphens; for example A, B, C and D become A - B -
            // C - D.
            requireView()
                .findViewById<TextView>(ViewIds.tv_sssy)
                .text = String.format(
                "%s - %s - %s - %s",
                result.scheme,
                result.season,
                result.state,
                result.year
            )
            requireView()
                .findViewById<TextView>(ViewIds.tv_crop_name)
                .text = result.cropName
            // Money fields go through asIndianCurrency; the farmer share rate is the one number
            // here shown with formatDecimal instead.
            requireView()
                .findViewById<TextView>(ViewIds.tv_sum_insured_per_unit)
                .text = result.sumInsuredPerUnit.asIndianCurrency()
            requireView()
                .findViewById<TextView>(ViewIds.tv_sum_insured)
                .text = result.sumInsured.asIndianCurrency()
            requireView()
                .findViewById<TextView>(ViewIds.tv_premium_amount)
                .text = result.premiumAmount.asIndianCurrency()
            // cutOffDate is multiplied by 1000 before formatMillis, so it is stored in units a
            // thousand times coarser than formatMillis takes; for example, 90 becomes 90000.
            requireView()
                .findViewById<TextView>(ViewIds.tv_cut_off_date)
                .text = formatMillis(result.cutOffDate * 1000)
            requireView()
                .findViewById<TextView>(ViewIds.tv_area_value)
                .text = result.area
            // The unit label follows the result's own isAreaInHectare flag, not the form's current
            // tv_area label.
            requireView()
                .findViewById<TextView>(ViewIds.tv_area_unit)
                .setText(if (result.isAreaInHectare) R.string.area_hect else R.string.no_of_plants)
            requireView()
                .findViewById<TextView>(ViewIds.tv_farmer_share_rate)
                .text = formatDecimal(result.farmerShareRate)
            requireView()
                .findViewById<TextView>(ViewIds.tv_farmer_premium)
                .text = result.farmerPremium.asIndianCurrency()
            requireView()
                .findViewById<TextView>(ViewIds.tv_government_premium)
                .text = result.governmentPremium.asIndianCurrency()
            requireView()
                .findViewById<TextView>(ViewIds.tv_total_premium)
                .text = result.totalPremium.asIndianCurrency()
        }
        requireView().findViewById<ConstraintLayout>(ViewIds.layout_calculator)
            .let { n_2.a(it) }
    }

    /**
     * A null flag leaves the area field untouched. True sets the hectare label and a keyboard that
     * accepts decimals such as 2.5, while false sets the plant-count label and whole numbers only.
     * Either way the field is emptied, so a number typed under the old unit is not carried into
     * the new one.
     */
    private fun updateAreaUnit(inHectare: Boolean?) {
        if (inHectare != null) {
            if (inHectare == true) {
                requireView()
                    .findViewById<TextView>(ViewIds.tv_area)
                    .setText(R.string.area_hect)
                requireView()
                    .findViewById<EditText>(ViewIds.et_area)
                    .inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            } else {
                requireView()
                    .findViewById<TextView>(ViewIds.tv_area)
                    .setText(R.string.no_of_plants)
                requireView()
                    .findViewById<EditText>(ViewIds.et_area)
                    .inputType =
                    InputType.TYPE_CLASS_NUMBER
            }
            requireView()
                .findViewById<EditText>(ViewIds.et_area)
                .setText(null)
        }
    }

    /**
     * The five pair-list fields share populateSpinner. Each passes in a wrapper view whose inner
     * Spinner has the common id spinner.
     */
    private fun populateSeasonSpinner(data: List<l_2<String, String>>?) {
        val view = requireView().findViewById<View>(ViewIds.spinner_season)
        populateSpinner(view, data)
    }

    private fun populateYearSpinner(data: List<l_2<String, String>>?) {
        val view = requireView().findViewById<View>(ViewIds.spinner_year)
        populateSpinner(view, data)
    }

    private fun populateSchemeSpinner(data: List<l_2<String, String>>?) {
        val view = requireView().findViewById<View>(ViewIds.spinner_scheme)
        populateSpinner(view, data)
    }

    private fun populateStateSpinner(data: List<l_2<String, String>>?) {
        val view = requireView().findViewById<View>(ViewIds.spinner_state)
        populateSpinner(view, data)
    }

    private fun populateDistrictSpinner(data: List<l_2<String, String>>?) {
        val view = requireView().findViewById<View>(ViewIds.spinner_district)
        populateSpinner(view, data)
    }

    /**
     * Crop labels come from cropName, not from a pair. Each crop needs a non-null cropName, or the
     * !! throws while the adapter is built. Null data removes the adapter and leaves the spinner
     * empty.
     */
    private fun populateCropSpinner(data: List<Crop>?) {
        if (data == null) {
            requireView()
                .findViewById<View>(ViewIds.spinner_crop)
                .findViewById<Spinner>(ViewIds.spinner)
                .adapter = null
        } else {
            requireView()
                .findViewById<View>(ViewIds.spinner_crop)
                .findViewById<Spinner>(ViewIds.spinner)
                .adapter = SpinnerAdapter(requireContext(), data.map { it.cropName!! })
        }
    }

    private fun clearAreaInput() {
        requireView()
            .findViewById<EditText>(ViewIds.et_area)
            .setText(null)
    }

    /**
     * Null data clears the adapter. Otherwise the labels are d() of each entry, kept in list
     * order, so spinner position i stands for data[i], the index the selection listeners send
     * back.
     */
    private fun populateSpinner(
        view: View,
        data: List<l_2<String, String>>?
    ) {
        if (data == null) {
            view.findViewById<Spinner>(ViewIds.spinner).adapter = null
        } else {
            view.findViewById<Spinner>(ViewIds.spinner).run {
                adapter = SpinnerAdapter(requireContext(), data.map { it.d() })
            }
        }
    }


    /**
     * Styles the labels, builds the two mode arrays, then attaches listeners. Every lookup goes
     * through requireView, so this runs only after onCreateView has returned a view.
     */
    private fun setupViews() {
        setupToolbar()
        requireView().findViewById<ImageView>(ViewIds.iv_flower).setWeatherIcon(R.drawable.leaf_bottom)
        requireView().findViewById<TextView>(ViewIds.tv_scheme).setPmfbyStyle()
        requireView().findViewById<TextView>(ViewIds.tv_season).setPmfbyStyle()
        requireView().findViewById<TextView>(ViewIds.tv_year).setPmfbyStyle()
        requireView().findViewById<TextView>(ViewIds.tv_bank_state).setPmfbyStyle()
        requireView().findViewById<TextView>(ViewIds.tv_bank_district).setPmfbyStyle()
        requireView().findViewById<TextView>(ViewIds.tv_crop).setPmfbyStyle()
        requireView().findViewById<TextView>(ViewIds.tv_area).setPmfbyStyle()
        // Order here has no effect on behaviour; the array is only iterated to show or hide its
        // views as one group.
        formDataArray = arrayOf(

            requireView().findViewById<TextView>(ViewIds.tv_season),
            requireView().findViewById<View>(ViewIds.spinner_season),
            requireView().findViewById<TextView>(ViewIds.tv_year),
            requireView().findViewById<View>(ViewIds.spinner_year),
            requireView().findViewById<TextView>(ViewIds.tv_scheme),
            requireView().findViewById<View>(ViewIds.spinner_scheme),
            requireView().findViewById<TextView>(ViewIds.tv_bank_state),
            requireView().findViewById<View>(ViewIds.spinner_state),
            requireView().findViewById<TextView>(ViewIds.tv_bank_district),
            requireView().findViewById<View>(ViewIds.spinner_district),
            requireView().findViewById<TextView>(ViewIds.tv_crop),
            requireView().findViewById<View>(ViewIds.spinner_crop),
            requireView().findViewById<TextView>(ViewIds.tv_area),
            requireView().findViewById<EditText>(ViewIds.et_area),
            requireView().findViewById<AppCompatButton>(ViewIds.btn_calculate),
            requireView().findViewById<AppCompatButton>(ViewIds.btn_reset)

        )
        resultDataArray = arrayOf(
            requireView().findViewById<TextView>(ViewIds.tv_sssy),
            requireView().findViewById<CardView>(ViewIds.card_premium),
            requireView().findViewById<CardView>(ViewIds.crop_premium_card),
            requireView().findViewById<AppCompatButton>(ViewIds.btn_edit)
        )
        // Each spinner reports only its selected position, and the view model must map that
        // position against the list it published. Android usually reports position 0 once a new
        // adapter is laid out, so refilling a spinner can fire this callback without user input.
        requireView().findViewById<View>(ViewIds.spinner_season)
            .findViewById<Spinner>(ViewIds.spinner)
            .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                calculatorViewModel.onSeasonSelected(position)
            }

            // The view model is not told when a spinner loses its selection.
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        requireView().findViewById<View>(ViewIds.spinner_year)
            .findViewById<Spinner>(ViewIds.spinner)
            .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                calculatorViewModel.onYearSelected(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        requireView().findViewById<View>(ViewIds.spinner_scheme)
            .findViewById<Spinner>(ViewIds.spinner)
            .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                calculatorViewModel.onSchemeSelected(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        requireView().findViewById<View>(ViewIds.spinner_state)
            .findViewById<Spinner>(ViewIds.spinner)
            .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                calculatorViewModel.onStateSelected(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        requireView().findViewById<View>(ViewIds.spinner_district)
            .findViewById<Spinner>(ViewIds.spinner)
            .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                calculatorViewModel.onDistrictSelected(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        requireView().findViewById<View>(ViewIds.spinner_crop)
            .findViewById<Spinner>(ViewIds.spinner)
            .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                calculatorViewModel.onCropSelected(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // Reset goes to the view model instead of clearing views directly. Visible changes then
        // arrive only through the streams wired in observeViewModel.
        requireView().findViewById<AppCompatButton>(ViewIds.btn_reset).setOnClickListener {
            calculatorViewModel.resetForm()
        }
        // Reads each spinner's current value through selectedValue, plus the trimmed area text, so
        // input such as " 2.5 " is sent as "2.5".
        requireView().findViewById<AppCompatButton>(ViewIds.btn_calculate).setOnClickListener {
            val stateId =
                requireView().findViewById<View>(ViewIds.spinner_state)
                    .findViewById<Spinner>(ViewIds.spinner).selectedValue()
            val seasonId =
                requireView().findViewById<View>(ViewIds.spinner_season)
                    .findViewById<Spinner>(ViewIds.spinner).selectedValue()
            val schemeCode =
                requireView().findViewById<View>(ViewIds.spinner_scheme)
                    .findViewById<Spinner>(ViewIds.spinner).selectedValue()
            val financialYear =
                requireView().findViewById<View>(ViewIds.spinner_year)
                    .findViewById<Spinner>(ViewIds.spinner).selectedValue()
            val cropCode =
                requireView().findViewById<View>(ViewIds.spinner_crop)
                    .findViewById<Spinner>(ViewIds.spinner).selectedValue()
            // Arguments go in state, season, scheme, year, crop, area order rather than on-screen
            // order; keep this in step with calculate's parameter list.
            calculatorViewModel.calculate(
                stateId,
                seasonId,
                schemeCode,
                financialYear,
                cropCode,
                requireView().findViewById<EditText>(ViewIds.et_area).text.toString().trim()
            )
        }
        // Does the same as back in result mode: asks the view model to return to the form.
        requireView().findViewById<AppCompatButton>(ViewIds.btn_edit).setOnClickListener {
            calculatorViewModel.editForm()
        }
    }

    /**
     * Both activity steps are skipped when getBaseActivity returns null. The toolbar is made the
     * action bar first, so the up arrow enabled afterwards appears on this toolbar.
     */
    private fun setupToolbar() {
        getBaseActivity()?.let {
            it.setSupportActionBar(requireView().findViewById<Toolbar>(ViewIds.toolbar))
        }
        m2(true)
        getBaseActivity()?.also {
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

}
