/*
 * Lists frequently asked questions. On creation it shows a shimmer placeholder list, requests FAQ
 * data through ApiViewModel and observes the result with this activity as lifecycle owner. Each
 * non-null response swaps the placeholder for the FAQ adapter. It then either shows the error in a
 * snackbar or parses the JSON array into Faq objects for that adapter.
 */
package com.application.pmfby.farmer.faqs

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.application.pmfby.R
import com.application.pmfby.core.BaseActivity
import com.application.pmfby.databinding.ActivityFaqsBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.ShimmerRecyclerAdapter
import com.mitador.kotlin.utils.JsonUtils
import unnamed.FAQAdapter

class FaqsActivity : BaseActivity() {

    private lateinit var binding: ActivityFaqsBinding
    private lateinit var apiViewModel: ApiViewModel
    /**
     * Created eagerly and starts empty, which is why the check in onCreate triggers a fetch.
     */
    private var faqAdapter: FAQAdapter = FAQAdapter()
    /**
     * Stays on the RecyclerView until the first non-null response arrives.
     */
    private val shimmerRecyclerAdapter = ShimmerRecyclerAdapter(
        R.layout.surveyor_state_shimmer_item, false, 15
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFaqsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.header.tvTitle.text = getString(R.string.faq_s)

        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]

        binding.rvFaq.adapter = shimmerRecyclerAdapter

        // A fresh adapter has zero items, so each new activity instance fetches again.
        if (faqAdapter?.itemCount == 0)
            fetchFaqs()
    }

    private var mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id){
                R.id.iv_navigation -> {
                    onBackPressed()
                }
            }
        }
    }

    private fun fetchFaqs() {
        apiViewModel.getData(
            "https://pmfby.gov.in/api/v1/services/services/faq/", false
        ).observe(this) { data ->
            onFaqsResponse(data)
        }
    }

    private fun onFaqsResponse(data: ApiResponseData?) {
        // A null emission is ignored, leaving the shimmer in place.
        if (data == null) return

        // The swap happens before the status check, so the placeholder is removed on errors too.
        if (binding.rvFaq.adapter is ShimmerRecyclerAdapter) {
            binding.rvFaq.adapter = faqAdapter
        }

        if (!data.status) {
            displaySnackBarError(data.error)
            return
        }

        val faqData = data.data
        // Only a JSON array is parsed. An object, a primitive or missing data leaves the list
        // unchanged, as does a null parse result.
        if (faqData != null && faqData.isJsonArray) {
            JsonUtils.getModelList(faqData.toString(), Array<Faq>::class.java)
                ?.let { faqs ->
                    faqAdapter.setNewList(faqs)
                }
        }
    }


}
