/*
 * Renders a list of Question objects as numbered two-option radio rows, where one layout also
 * carries a numeric text input. getItemViewType reads question_option_type, and onCreateViewHolder
 * and onBindViewHolder use it to pick ViewHolderType1 or ViewHolderType2. The holders write the
 * user's input straight back into the shared questionsList: answer becomes 2 for the first option
 * and 1 for the second, and typed text goes into other_answer. They then report the row position
 * to itemClickListener. setNewList and updateItemList change that same list in place, so the
 * caller's list object sees every edit.
 */
package com.application.pmfby.hospi_cash.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.R
import com.application.pmfby.databinding.HospiCashQnaInputItemBinding
import com.application.pmfby.databinding.HospiCashQnaItemBinding
import com.application.pmfby.hospi_cash.model.Question
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.Utils

class QuestionsAdapter(private val questionsList: ArrayList<Question>?, private val itemClickListener: OnItemClickListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A radio-only row: it shows the stored answer and saves the user's choice back to the list.
     */
    inner class ViewHolderType1 (val binding: HospiCashQnaItemBinding)
        : RecyclerView.ViewHolder(binding.root), RadioGroup.OnCheckedChangeListener{

        /**
         * This stays true while bindItems sets the radio group from the model, so onCheckedChanged
         * ignores those programmatic check and clearCheck calls. Only real user taps update the
         * answer.
         */
        private var onBind = true

        fun bindItems(question: Question){
            onBind = true
            binding.tvQuestion.text = question.question
            // The shown number is 1-based, so adapter position 0 displays "1".
            binding.tvNumber.text = (absoluteAdapterPosition+1).toString()
            // Labels come from the first two options only when at least two options exist;
            // otherwise the buttons keep their current text.
            if (!question.question_option.isNullOrEmpty() && question.question_option!!.size>1){
                binding.rbResponseYes.text = question.question_option!![0].option_label
                binding.rbResponseNo.text = question.question_option!![1].option_label
            }
            // Answer 1 selects the second button and answer 2 selects the first; any other value,
            // such as 0, leaves the question unanswered.
            when(question.answer){
                1->binding.rgAnswer.check(R.id.rb_response_no)
                2->binding.rgAnswer.check(R.id.rb_response_yes)
                else -> binding.rgAnswer.clearCheck()
            }
            binding.rgAnswer.setOnCheckedChangeListener(this)
            onBind = false
        }

        override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
            if (!onBind) {
                when (checkedId) {
                    R.id.rb_response_yes -> {
                        questionsList?.get(absoluteAdapterPosition)?.answer = 2
                    }

                    R.id.rb_response_no -> {
                        questionsList?.get(absoluteAdapterPosition)?.answer = 1
                    }
                }
                // The listener gets the position for any checkedId while not binding, even one
                // that matches neither button.
                this@QuestionsAdapter.itemClickListener.onItemClicked(absoluteAdapterPosition)
            }
        }
    }

    /**
     * A radio row with an extra input field whose visibility follows the chosen option's
     * visibility_action_value flag.
     */
    inner class ViewHolderType2 (val binding: HospiCashQnaInputItemBinding)
        : RecyclerView.ViewHolder(binding.root), RadioGroup.OnCheckedChangeListener, TextWatcher {

        private var onBind = true

        fun bindItems(question: Question){
            onBind = true
            binding.tvQuestion.text = question.question
            binding.tvNumber.text = (absoluteAdapterPosition+1).toString()
            binding.tilInput.hint = question.other_question
            binding.etInput.setTextChangeListener(binding.tilInput)
            // Passes bounds of 1.0 and 100.0 to the input view.
            binding.etInput.setMinMaxRange(1.0,100.0)
            // Removing the watcher before adding it keeps a recycled holder from being registered
            // twice on the same EditText.
            binding.etInput.removeTextChangedListener(this)
            binding.etInput.addTextChangedListener(this)
            if (!question.question_option.isNullOrEmpty() && question.question_option!!.size>1){
                binding.rbResponseYes.text = question.question_option!![0].option_label
                binding.rbResponseNo.text = question.question_option!![1].option_label
                // The input is preset here only when either option has the flag set; the when
                // block below then overrides visibility for answers 1 and 2.
                if (question.question_option!![0].visibility_action_value || question.question_option!![1].visibility_action_value) {
                    if (question.answer > 0){
                        binding.tilInput.visibility = View.VISIBLE
                    } else {
                        binding.tilInput.visibility = View.GONE
                    }
                }
            }
            if(Utils.isValidText(question.other_answer)){
                // The watcher is already attached at this point, so this setText also runs
                // onTextChanged, which writes the shown text back into other_answer.
                binding.etInput.setText(question.other_answer)
            } else {
                binding.etInput.setText("")
            }
            // onBind is always true at this point, so an error appears whenever the first option
            // is chosen and the field fails Utils.isValidText.
            if(onBind && question.answer == 2 && !Utils.isValidText(binding.etInput.text.toString())){
                binding.tilInput.error = "Enter ${question.other_question}"
            }
            when(question.answer){
                1->{
                    binding.rgAnswer.check(R.id.rb_response_no)
                    // Answer 1 means the second option, so its flag decides whether the input
                    // shows.
                    binding.tilInput.visibility = if (question.question_option?.getOrNull(1)?.visibility_action_value == true) View.VISIBLE else View.GONE
                }
                2->{
                    binding.rgAnswer.check(R.id.rb_response_yes)
                    binding.tilInput.visibility = if (question.question_option?.firstOrNull()?.visibility_action_value == true) View.VISIBLE else View.GONE
                }
                else -> binding.rgAnswer.clearCheck()
            }
            binding.rgAnswer.setOnCheckedChangeListener(this)
            onBind = false
        }

        override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
            if (!onBind) {
                when (checkedId) {
                    R.id.rb_response_yes -> {
                        questionsList?.get(absoluteAdapterPosition)?.answer = 2
                        val question_option = questionsList?.get(absoluteAdapterPosition)?.question_option
                        // The input appears only when the first option's flag is set; an empty or
                        // null option list hides it.
                        if (!question_option.isNullOrEmpty() && question_option.first().visibility_action_value){
                            binding.tilInput.visibility = View.VISIBLE
                        } else {
                            binding.tilInput.visibility = View.GONE
                        }
                    }

                    R.id.rb_response_no -> {
                        questionsList?.get(absoluteAdapterPosition)?.answer = 1
                        val question_option = questionsList?.get(absoluteAdapterPosition)?.question_option
                        if (question_option?.getOrNull(1)?.visibility_action_value == true){
                            binding.tilInput.visibility = View.VISIBLE
                        } else {
                            binding.tilInput.visibility = View.GONE
                        }
                    }
                }
                this@QuestionsAdapter.itemClickListener.onItemClicked(absoluteAdapterPosition)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Every edit is stored at once, so the model holds the latest text with no separate
            // save step.
            questionsList?.get(absoluteAdapterPosition)?.other_answer = s.toString()
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null list gives type 0, which onCreateViewHolder treats like type 1.
        return questionsList?.get(position)?.question_option_type ?: 0
    }

    override fun getItemCount(): Int {
        return questionsList?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        Logger.e("viewType $viewType")
        return when (viewType){
            1-> ViewHolderType1(HospiCashQnaItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
            2-> ViewHolderType2(HospiCashQnaInputItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
            else-> ViewHolderType1(HospiCashQnaItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType){
            // The !! relies on getItemCount returning 0 for a null list, so no bind happens in
            // that case.
            1-> (holder as ViewHolderType1).bindItems(questionsList!![position])
            2-> (holder as ViewHolderType2).bindItems(questionsList!![position])
            else-> (holder as ViewHolderType1).bindItems(questionsList!![position])
        }
    }

    /**
     * Replaces the contents of the constructor's list in place; if that list is null, the adapter
     * stays empty whatever is passed.
     */
    fun setNewList(dataList: ArrayList<Question>?){
        questionsList?.clear()
        dataList?.let {
            questionsList?.addAll(it)
        }
        notifyDataSetChanged()
    }

    /**
     * Appends to the existing items and redraws the whole list rather than inserting a range.
     */
    fun updateItemList(list: ArrayList<Question>?){
        list?.let { questionsList?.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * Called with a row's adapter position after the user changes that row's answer.
     */
    interface OnItemClickListener{
        fun onItemClicked(position: Int)
    }
}
