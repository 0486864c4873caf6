/*
 * Lists FAQs in a RecyclerView backed by the injected adapter, showing a loading spinner, an error
 * message or the list as the view model's state changes. The fragment registers itself as the
 * adapter's click listener and forwards each clicked FAQ id to the view model. One text view
 * serves both the load-error message and the empty-list message, so its text is set each time it
 * is shown.
 */
package `in`.evrivia.farmerapp.central.ui.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import faq.FaqAdapter
import faq.FaqClickListener
import faq.FaqViewModel
import `in`.evrivia.farmerapp.central.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.faq.*
import model.Faq
import model.Resource
import model.Status
import util.hide
import util.loadDrawable
import util.show

class FAQFragment: BaseFragment<FaqViewModel>(), FaqClickListener {

    @Inject
    lateinit var faqViewModel: FaqViewModel

    @Inject
    lateinit var faqAdapter: FaqAdapter

    override fun getViewModel(): FaqViewModel {
        return faqViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.faq, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recycler_view.layoutManager = LinearLayoutManager(requireContext())
        recycler_view.adapter = faqAdapter

        // Clicks come back through onFaqClick, which hands the id to the view model.
        faqAdapter.setListener(this)

        iv_leaf.loadDrawable(R.drawable.leaf_bottom)

        setupToolbar()
        observeViewModel()
    }

    private fun setupToolbar() {
        val appCompatActivity = getBaseActivity()
        appCompatActivity?.setSupportActionBar(toolbar)
        setHasOptionsMenu(true)
        val actionBar = appCompatActivity?.supportActionBar
        // Shows an up arrow in the action bar installed just above.
        actionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun observeViewModel() {
        faqViewModel.getState().observe(viewLifecycleOwner) {
            renderState(it)
        }
    }

    /**
     * A null state or an unmatched status is ignored; on success a null list is treated as empty.
     */
    private fun renderState(state: Resource<List<Faq>>?) {
        when (state?.status) {
            Status.ERROR -> showError()
            Status.LOADING -> showLoading()
            Status.SUCCESS -> showFaqs(state?.data.orEmpty())
            else -> {}
        }
    }

    private fun showError() {
        recycler_view.hide()
        progress_bar.hide()
        tv_error.setText(R.string.error_loading_faqs)
        tv_error.show()
    }

    private fun showLoading() {
        recycler_view.hide()
        tv_error.hide()
        progress_bar.show()
    }

    private fun showFaqs(faqs: List<Faq>) {
        progress_bar.hide()
        tv_error.hide()
        recycler_view.show()

        faqAdapter.setItems(faqs)
        // An empty list still shows the empty recycler, with the not-available message shown in
        // the error view as well.
        if (faqs.isEmpty()) {
            tv_error.setText(R.string.faqs_not_available)
            tv_error.show()
        }
    }

    override fun onFaqClick(id: Int) {
        faqViewModel.onFaqClicked(id)
    }
}
