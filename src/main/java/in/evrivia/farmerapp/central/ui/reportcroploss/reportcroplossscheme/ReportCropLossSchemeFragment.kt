/*
 * Lets the farmer pick a state, season, year and scheme from four spinners, then looks up an ID
 * for that choice and opens the crop-loss details screen. The ViewModel publishes each spinner's
 * list as LiveData. The fragment fills the spinners and reports each pick back by position only.
 * The button sends the four selected texts to the ViewModel, whose answer from getSssyIdData()
 * either leads to navigation or a toast. The state ID and name used for navigation come from
 * setSelectedState, which must run before that answer arrives.
 */
package `in`.evrivia.farmerapp.central.ui.reportcroploss.reportcroplossscheme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import adapter.SpinnerAdapter
import javax.inject.Inject
import utils.ViewUtils
import `in`.evrivia.farmerapp.central.R
import `in`.evrivia.farmerapp.central.repository.network.model.reportcroploss.scheme.CropLossSchemeDataResponse
import `in`.evrivia.farmerapp.central.repository.network.model.reportcroploss.scheme.CropLossSeasonsDataResponse
import `in`.evrivia.farmerapp.central.repository.network.model.reportcroploss.scheme.CropLossStatesDataResponse
import `in`.evrivia.farmerapp.central.repository.network.model.reportcroploss.scheme.CropLossYearDataResponse
import `in`.evrivia.farmerapp.central.repository.network.model.reportcroploss.scheme.GetCropLossSssyIdResponse
import croploss.ReportCropLossSchemeFragmentArgs
import croploss.ReportCropLossSchemeFragmentDirections
import croploss.ReportCropLossSchemeViewModel

/**
 * The ViewModel is field-injected and returned through provideViewModel, so injection must finish
 * before the base class asks for it.
 */
class ReportCropLossSchemeFragment : BaseFragment<ReportCropLossSchemeViewModel>() {
    @Inject
    lateinit var reportCropLossSchemeViewModel: ReportCropLossSchemeViewModel
    private var views: Array<View?>? = null
    /**
     * Holds null, not false, when the fragment has no arguments, because the let block in onCreate
     * yields null then.
     */
    private var sssyEnabled: Boolean? = false

    /**
     * These lateinit values throw UninitializedPropertyAccessException if read before assignment;
     * the three selection fields are set only by setSelectedState.
     */
    private lateinit var farmerMobile: String
    private lateinit var selectedStateId: String
    private lateinit var selectedStateName: String
    private lateinit var selectedSeasonId: String
    override fun provideViewModel(): ReportCropLossSchemeViewModel {
        return reportCropLossSchemeViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sssyEnabled = arguments?.let {
            ReportCropLossSchemeFragmentArgs.fromBundle(it).sssyEnabled
        }
        // Building the value with a string template means a missing argument bundle gives the text
        // "null" rather than an exception.
        farmerMobile = "${arguments?.let { ReportCropLossSchemeFragmentArgs.fromBundle(it).farmerMobile }}"
    }

    /**
     * Any null argument throws NullPointerException at its !! before later fields are written, so
     * a null seasonId still leaves the state ID and name updated.
     */
    fun setSelectedState(stateId: String?, stateName: String?, seasonId: String?) {
        this.selectedStateId = stateId!!
        this.selectedStateName = stateName!!
        this.selectedSeasonId = seasonId!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Views and listeners are set up before the observers, so the spinners exist by the time
        // any list is bound.
        observeViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.report_crop_loss_scheme, container, false)
    }

    /**
     * Each observer is tied to viewLifecycleOwner, so the requireView() calls in the bind methods
     * only run while the view exists.
     */
    private fun observeViewModel() {
        reportCropLossSchemeViewModel.getSeasonList().observe(viewLifecycleOwner, { result ->
            bindSeasonList(result)
        })
        reportCropLossSchemeViewModel.getYearList().observe(viewLifecycleOwner, { result ->
            bindYearList(result)
        })
        reportCropLossSchemeViewModel.getSchemeList().observe(viewLifecycleOwner, { result ->
            bindSchemeList(result)
        })
        reportCropLossSchemeViewModel.getStateList().observe(viewLifecycleOwner, { result ->
            bindStateList(result)
        })
        reportCropLossSchemeViewModel.getSssyIdData().observe(viewLifecycleOwner, { result ->
            handleSssyData(result)

        })
    }

    /**
     * Only the display name reaches the spinner; the ID half of each pair is dropped, so the
     * ViewModel must keep its lists in this same order for position-based selection to match.
     */
    private fun bindSchemeList(result: List<CropLossSchemeDataResponse.Data>?) {
        val view = requireView().findViewById<View>(R.id.spinner_scheme)
        populateSpinner(
            view,
            result?.map { stage -> Pair(stage.schemeID ?: "", stage.schemeName ?: "") }
        )
    }

    private fun bindSeasonList(result: List<CropLossSeasonsDataResponse.Data>?) {
        val view = requireView().findViewById<View>(R.id.spinner_season)
        populateSpinner(
            view,
            result?.map { stage -> Pair(stage.seasonID ?: "", stage.seasonName ?: "") }
        )
    }

    /**
     * A null result keeps the user on this screen with a toast; otherwise it navigates with the
     * returned ID, the stored state ID and name, and the farmer mobile.
     */
    private fun handleSssyData(result: GetCropLossSssyIdResponse.Data?) {
        if (result == null) {
            Toast.makeText(context, R.string.selected_sssyid_not_vailable, Toast.LENGTH_LONG).show()
        } else {
            val selectStageId = result.sssyID
            // The !! throws NullPointerException when the fragment was created without arguments,
            // since sssyEnabled is then null.
            val scheme = sssyEnabled!!
            val action =
                ReportCropLossSchemeFragmentDirections.actionReportCropLossSchemeToReportCropLossDetails(
                    selectStageId,
                    selectedStateId,
                    selectedStateName,
                    farmerMobile
                )
            findNavController().navigate(action)
        }
    }

    private fun bindStateList(result: List<CropLossStatesDataResponse.Data>?) {
        val view = requireView().findViewById<View>(R.id.spinner_state)
        populateSpinner(
            view,
            result?.map { stage -> Pair(stage.stateID ?: "", stage.stateName ?: "") }
        )
    }

    private fun bindYearList(result: List<CropLossYearDataResponse.Data>?) {
        val view = requireView().findViewById<View>(R.id.spinner_year)
        // yearCode is the ID and year the label, so a year with code "2" and label "2021-22" shows
        // as "2021-22".
        populateSpinner(
            view,
            result?.map { stage -> Pair(stage.yearCode ?: "", stage.year ?: "") }
        )
    }
    /**
     * Each spinner_* ID points to a container holding an inner Spinner with ID spinner, which is
     * why the lookup is nested. A null list clears the adapter, while an empty list sets an
     * adapter with no rows.
     */
    private fun populateSpinner(view: View, data: List<Pair<String, String>>?) {
        if (data?.map { it.second } == null) view.findViewById<Spinner>(R.id.spinner).adapter =
            null
        else view.findViewById<Spinner>(R.id.spinner).adapter =
            SpinnerAdapter(requireContext(), data?.map { it.second } ?: listOf())
    }

    private fun setupToolbar() {
        // The toolbar becomes the activity's action bar, so getBaseActivity() returning null
        // leaves the screen without one.
        getBaseActivity()?.setSupportActionBar(requireView().findViewById<Toolbar>(R.id.toolbar_text_view))
        // Lets the fragment receive options-menu callbacks, including the home/up press enabled on
        // the next line.
        this.setHasOptionsMenu(true)
        getBaseActivity()?.supportActionBar?.setDisplayHomeAsUpEnabled(true)

    }

    private fun setupViews() {
        setupToolbar()
        ViewUtils.setImage(requireView().findViewById<ImageView>(R.id.iv_flower), R.drawable.leaf_bottom)
        // The four labels start hidden, leaving only the spinners and buttons visible at first.
        ViewUtils.hide(requireView().findViewById(R.id.tv_scheme))
        ViewUtils.hide(requireView().findViewById(R.id.tv_season))
        ViewUtils.hide(requireView().findViewById(R.id.tv_year))
        ViewUtils.hide(requireView().findViewById(R.id.tv_bank_state))
        this.views = arrayOf(
            requireView().findViewById<TextView>(R.id.tv_season),
            requireView().findViewById<View>(R.id.spinner_season),
            requireView().findViewById<TextView>(R.id.tv_year),
            requireView().findViewById<View>(R.id.spinner_year),
            requireView().findViewById<TextView>(R.id.tv_scheme),
            requireView().findViewById<View>(R.id.spinner_scheme),
            requireView().findViewById<TextView>(R.id.tv_bank_state),
            requireView().findViewById<View>(R.id.spinner_state),
            requireView().findViewById<AppCompatButton>(R.id.btn_selection),
            requireView().findViewById<AppCompatButton>(R.id.btn_reset)
        )
        // Passes this fragment to the ViewModel after all views are found, so any callback it
        // makes can reach a fully built layout.
        reportCropLossSchemeViewModel.attachView(this)

        requireView().findViewById<View>(R.id.spinner_season)
            .findViewById<Spinner>(R.id.spinner)
            .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Only the index is sent, so it lines up with the ViewModel's list only while the
                // adapter rows keep its order.
                reportCropLossSchemeViewModel.onSeasonSelected(position)
            }

            // Left empty, so when a spinner loses its selection the ViewModel keeps the last index
            // it got.
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }

        requireView().findViewById<View>(R.id.spinner_year)
            .findViewById<Spinner>(R.id.spinner)
            .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Same index-only contract as the season spinner, against the year list.
                reportCropLossSchemeViewModel.onYearSelected(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }

        requireView().findViewById<View>(R.id.spinner_scheme)
            .findViewById<Spinner>(R.id.spinner)
            .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Same index-only contract, against the scheme list.
                reportCropLossSchemeViewModel.onSchemeSelected(position)

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
        requireView().findViewById<View>(R.id.spinner_state)
            .findViewById<Spinner>(R.id.spinner)
            .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Same index-only contract, against the state list.
                reportCropLossSchemeViewModel.onStateSelected(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }



        // The click reads whatever text each spinner currently shows, rather than IDs.
        requireView().findViewById<AppCompatButton>(R.id.btn_selection)
            .setOnClickListener {
                // Arguments go in the order state, season, scheme, year, which differs from the
                // on-screen order of season, year, scheme, state. Any change to submitSelection's
                // parameters must keep this order.
                reportCropLossSchemeViewModel.submitSelection(
                    ViewUtils.getSelectedText(
                        requireView().findViewById<View>(R.id.spinner_state)
                            .findViewById<Spinner>(R.id.spinner)
                    ),
                    ViewUtils.getSelectedText(
                        requireView().findViewById<View>(R.id.spinner_season)
                            .findViewById<Spinner>(R.id.spinner)
                    ),
                    ViewUtils.getSelectedText(
                        requireView().findViewById<View>(R.id.spinner_scheme)
                            .findViewById<Spinner>(R.id.spinner)
                    ),
                    ViewUtils.getSelectedText(
                        requireView().findViewById<View>(R.id.spinner_year)
                            .findViewById<Spinner>(R.id.spinner)
                    )
                )
            }

    }

    companion object

}
