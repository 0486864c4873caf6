/*
 * Shows a list of questions fetched from the API and, on Next, passes the answers on to the plan
 * options screen. A shimmer placeholder fills the list until the first response arrives, and then
 * the questions adapter replaces it. The Next button is enabled only while no question in
 * questionList has an answer of 0, and this is re-checked on every item click. On Next, each
 * question becomes a QuestionResponse in a "rules" list inside the fragment's arguments.
 * Navigation is blocked when an option-type 2 question answered 2 lacks valid other text.
 */
package com.application.pmfby.hospi_cash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.databinding.FragmentQuestionnaireBinding
import com.application.pmfby.hospi_cash.adapter.QuestionsAdapter
import com.application.pmfby.hospi_cash.model.Question
import com.application.pmfby.hospi_cash.model.QuestionResponse
import com.application.pmfby.hospi_cash.model.QuestionsList
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.model.PlotsData
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.ShimmerRecyclerAdapter
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Utils

class FragmentQuestionnaire : BaseFragment(), QuestionsAdapter.OnItemClickListener {
    /**
     * Starts empty and is handed to the adapter at construction; the Next state and the rules
     * built on Next are both read from this list, where an answer of 0 means unanswered.
     */
    private var questionList: ArrayList<Question> = arrayListOf()
    private lateinit var binding: FragmentQuestionnaireBinding
    private var questionsAdapter = QuestionsAdapter(questionList, this)
    private lateinit var apiViewModel: ApiViewModel
    /**
     * Placeholder list adapter shown until the first response swaps in questionsAdapter.
     */
    private val shimmerAdapter = ShimmerRecyclerAdapter(R.layout.land_list_shimmer_item, false, 3)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentQuestionnaireBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        binding.apply {
            header.ivNavigation.setOnClickListener(mClickListener)
            tvNext.setOnClickListener(mClickListener)
            header.tvTitle.text = getString(R.string.new_application)
            // The shimmer is shown only while questionList is empty, so a recreated view that
            // already holds questions shows them directly.
            rvQuestionnaire.adapter =
                if (questionList.isEmpty()) shimmerAdapter else questionsAdapter
            // Fetches only when the adapter has no items, so recreating the view does not request
            // the questions again.
            if (questionsAdapter.itemCount == 0) {
                fetchQuestionnaire()
            }
            // Restores the Next state after view recreation; with an empty list the button keeps
            // the state set by the layout.
            if (!questionList.isNullOrEmpty()) tvNext.isEnabled =
                !questionList.any { it.answer == 0 }
        }
    }

    private fun fetchQuestionnaire() {
        // Observed with viewLifecycleOwner so the callback stops when the view is destroyed.
        apiViewModel.getData(
            "https://sandbox.example/sandboxpython/api/v1/upis/questionnaire/question/", false
        ).observe(viewLifecycleOwner) { fetchQuestionnaireResult(it) }
    }

    private fun fetchQuestionnaireResult(data: ApiResponseData?) {
        data?.let {
            // The adapter is swapped on any non-null response, success or error, so the shimmer
            // never outlives the request.
            if (binding.rvQuestionnaire.adapter is ShimmerRecyclerAdapter) {
                binding.rvQuestionnaire.adapter = questionsAdapter
            }
            if (data.status) {
                it.data?.let { json ->
                    when {
                        // Only an array payload fills the question list.
                        json.isJsonArray -> {
                            questionsAdapter.setNewList(
                                JsonUtils.getModel(json.toString(), QuestionsList::class.java) as QuestionsList
                            )
                        }
                        json.isJsonObject -> {
                            JsonUtils.getModel(json.toString(), PlotsData::class.java) as PlotsData
                        }
                    }
                }
            } else {
                displaySnackBarError(it.error)
            }
        }
    }

    private var mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> onBackPressed()
                R.id.tv_next -> {
                    // Collect the answers as rules and add them to the arguments
                    var isError = false
                    // The rules are written into this fragment's own argument bundle, and that
                    // same bundle is passed to the next destination.
                    val args = arguments?.apply {
                        val rules = arrayListOf<QuestionResponse>()
                        questionList.forEachIndexed { index, question ->
                            if (!isError && question.question_option_type == 2 && question.answer == 2 && !Utils.isValidText(question.other_answer)) {
                                isError = true
                                binding.rvQuestionnaire.scrollToPosition(index)
                                questionsAdapter.notifyItemChanged(index)
                            }
                            // Answers are stored 1-based with 0 meaning unanswered, so the
                            // response shifts them down: an answer of 2 is sent as 1 and "1".
                            val response = QuestionResponse(
                                question.question_code,
                                question.question,
                                question.answer - 1,
                                (question.answer - 1).toString()
                            )
                            if (question.answer == 2 && question.question_option_type == 2) {
                                response.other_question_response = question.other_answer
                            }
                            rules.add(response)
                        }
                        putParcelableArrayList("rules", rules)
                    }
                    // Navigates only when no question failed validation; otherwise a snackbar asks
                    // for the missing values.
                    if (!isError) {
                        findNavController().navigate(
                            R.id.action_insuranceQuestionnaire_to_fragmentPlanOptions,
                            args
                        )
                    } else ErrorUtils.showShortSnackBar(binding.root, getString(R.string.enter_the_values))
                }
            }
        }
    }

    override fun onItemClicked(position: Int) {
        // Every item click re-checks all questions, so Next is enabled only once none has an
        // answer of 0.
        binding.tvNext.isEnabled = !questionList.any { it.answer == 0 }
    }


}
