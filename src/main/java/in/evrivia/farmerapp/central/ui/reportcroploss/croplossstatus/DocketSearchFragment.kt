/*
 * Lets the user enter a docket number, asks DocketSearchViewModel to search for it, and on a
 * non-null result opens the crop loss status details screen with that number. onViewCreated sets
 * up the toolbar. The click listener and the searchResult observer are wired later in
 * onActivityCreated, when requireView and viewLifecycleOwner are available. A click hides the
 * keyboard and passes the entered text to searchDocket, and each searchResult emission goes to
 * navigateToDetails.
 */
package `in`.evrivia.farmerapp.central.ui.reportcroploss.croplossstatus

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import b9.BaseFragment
import `in`.evrivia.farmerapp.central.R
import `in`.evrivia.farmerapp.central.repository.network.model.reportcroploss.croplossstatus.CropLossStatusResponse
import gb.clearError
import gb.getTrimmedText
import javax.inject.Inject
import xa.DocketSearchFragmentArgs
import xa.DocketSearchFragmentDirections
import xa.DocketSearchViewModel

class DocketSearchFragment : BaseFragment<DocketSearchViewModel>() {

    @Inject
    lateinit var docketSearchViewModel: DocketSearchViewModel

    /**
     * Nullable argument flag: it is false until onActivityCreated runs, then takes the
     * fromDeepLink navigation argument, or null when the fragment has no arguments bundle.
     */
    private var fromDeepLink: Boolean? = false

    /**
     * Asks the input method manager to close the soft keyboard tied to the given view's window;
     * flags 0 adds no extra hide conditions.
     */
    private fun hideKeyboard(view: View) {
        val inputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }


    /**
     * Observes and handles responses from the ViewModel.
     */
    private fun observeViewModel() {
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed.
        docketSearchViewModel.searchResult.observe(viewLifecycleOwner) { data ->
            navigateToDetails(data)
        }
    }

    private fun setupToolbar() {
        // Set up the toolbar
        getBaseActivity()?.setSupportActionBar(requireView().findViewById<Toolbar>(R.id.toolbar))
        setHasOptionsMenu(true)
        getBaseActivity()?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }


    private fun setupListeners() {
        val editText = requireView().findViewById<TextView>(R.id.tv_docket_no)
        editText.clearError()

        // Each click sends the current input to the view model; the result is not returned here
        // but arrives through the searchResult observer.
        requireView().findViewById<AppCompatButton>(R.id.btn_search).setOnClickListener {
            hideKeyboard(it)
            val cropLossNumber =
                requireView().findViewById<EditText>(R.id.et_docket_no)
            docketSearchViewModel.searchDocket(cropLossNumber.getTrimmedText())
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()

    }

    private fun navigateToDetails(data: CropLossStatusResponse.Data?) {
        // A null result shows the docket_id_not_available message and keeps the user on this
        // screen.
        if (data == null) {
            Toast.makeText(
                context,
                R.string.docket_id_not_available,
                Toast.LENGTH_LONG
            ).show()
            return
        }

        // navigate throws IllegalArgumentException when the current destination has no such
        // action; the catch only prints the stack trace so the app keeps running.
        try {
            // The argument for the details screen is the text re-read from the input field, not a
            // field of data.
            val docketNo = requireView().findViewById<EditText>(R.id.et_docket_no)
            val action = DocketSearchFragmentDirections.actionDocketSearchFragmentToCropLossStatusDetailsFragment(
                docketNo.getTrimmedText()
            )
            findNavController().navigate(action)
            requireActivity().window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }




    override fun getViewModel(): DocketSearchViewModel {
        return docketSearchViewModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // When arguments is null the let block is skipped and fromDeepLink becomes null instead of
        // reading DocketSearchFragmentArgs.
        fromDeepLink = arguments?.let {
            DocketSearchFragmentArgs.fromBundle(it).fromDeepLink
        }
        setupListeners()
        observeViewModel()

    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.search_docket_number, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

    }

}
