/*
 * Shows FAQ entries in a RecyclerView as an accordion where at most one entry is expanded at a
 * time. Each answer is JSON. An object answer is drawn as a table by TableFAQViewHolder, and any
 * other answer is parsed as a string array by StringFAQViewHolder. Tapping a row writes its
 * position into selectedItemPosition, whose observer refreshes the old and new rows so that their
 * bindAnswer calls collapse or expand them. Assigning faqList diffs and animates changes, while
 * setNewList refills the same list and redraws everything.
 */
package unnamed

import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.R
import com.application.pmfby.databinding.FaqAnswerTableBinding
import com.application.pmfby.databinding.FaqsItemLayoutBinding
import com.application.pmfby.farmer.faqs.Faq
import com.application.pmfby.farmer.faqs.TableAnswer
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.ResourceUtils
import com.mitador.kotlin.customization.TypeFaceProvider
import com.mitador.kotlin.views.TextViewPlus
import kotlin.properties.Delegates
import javax.inject.Inject

class FAQAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_STRING = 1
        private const val VIEW_TYPE_TABLE = 2
    }

    /**
     * Diffs the new list against the old one before the field changes, since the callback reads
     * both lists. It dispatches after the swap so the adapter already reports the new items when
     * RecyclerView queries it.
     */
    var faqList: ArrayList<Faq> = arrayListOf()
        set(value) {
            val callback = FaqDiffCallback(field, value)
            val diff = DiffUtil.calculateDiff((callback))
            field = value
            diff.dispatchUpdatesTo(this)
        }

    /**
     * Holds the position of the one expanded row, or -1 for none. The old row is refreshed only
     * when it differs and is still inside the list, while the new row is always refreshed, so
     * tapping the expanded row again just rebinds it expanded.
     */
    var selectedItemPosition: Int by Delegates.observable(
        -1,
        onChange = { _, oldPosition, newPosition ->
            if (oldPosition != newPosition && faqList.indices.contains(oldPosition))
                notifyItemChanged(oldPosition)
            notifyItemChanged(newPosition)
        }
    )

    override fun getItemCount(): Int {
        return faqList.size
    }

    /**
     * Uses the table layout only when the answer is a JSON object; any other JSON form, such as a
     * string array, gets the plain layout.
     */
    override fun getItemViewType(position: Int): Int {
        val model = faqList[position]
        return if (model.answer.isJsonObject)
            VIEW_TYPE_TABLE
        else
            VIEW_TYPE_STRING
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is StringFAQViewHolder)
            holder.bindAnswer(faqList[position])
        else if (holder is TableFAQViewHolder)
            holder.bindAnswer(faqList[position])
    }

    /**
     * Any view type other than VIEW_TYPE_STRING inflates the table layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_STRING){
            val binding = FaqsItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            StringFAQViewHolder(binding)
        } else {
            val binding = FaqAnswerTableBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            TableFAQViewHolder(binding)
        }
    }

    inner class StringFAQViewHolder(val item: FaqsItemLayoutBinding) : RecyclerView.ViewHolder(item.root){
        fun bindAnswer(faq: Faq) {
            with(item) {
                tvQuestion.text = faq.question
                // Expanded state is worked out on every bind because holders are recycled between
                // rows.
                if (selectedItemPosition == absoluteAdapterPosition) {
                    llAnswerLayout.visibility = View.VISIBLE
                    root.isSelected = true
                    ivArrow.rotation = 180F
                } else {
                    llAnswerLayout.visibility = View.GONE
                    ivArrow.rotation = 0F
                    root.isSelected = false
                }
                // The position is read at click time rather than bind time, so it stays correct
                // after items move.
                root.setOnClickListener {
                    selectedItemPosition = absoluteAdapterPosition
                }
                // Parses the answer as a string array, and when that yields null the view keeps
                // the text it had. Two or more entries become a bullet list not read as HTML, so
                // ["A","B"] gives "\n • A\n • B". One entry is rendered as HTML, and an empty
                // array gives empty text.
                JsonUtils.getModelList(faq.answer.toString(), Array<String>::class.java)?.run {
                    tvAnswer.text =
                        if (this.size > 1) {
                            this.joinToString(prefix = "\n • ", separator = "\n • ")
                        } else {
                            HtmlCompat.fromHtml(this.firstOrNull().orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT)
                        }
                    // Lets links inside the HTML answer be tapped.
                    tvAnswer.movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }
    }

    inner class TableFAQViewHolder(val item: FaqAnswerTableBinding) : RecyclerView.ViewHolder(item.root){

        private fun addHeaders(headers: List<String>) {
            addColumn(headers, true)
        }

        /**
         * Turns a map keyed by header into a row whose cells follow the header order. A missing
         * key gives null, shown as an empty cell, so headers ["Crop","Rate"] with {"Rate":"2%"}
         * give cells "" and "2%".
         */
        private fun addColumn(column: Map<String, String?>, headers: List<String>) {
            val values: MutableList<String?> = mutableListOf()
            headers.forEach {
                values.add(column[it])
            }
            addColumn(values, false)
        }

        /**
         * Builds one TableRow with a TextViewPlus per value, using 8 px padding, HTML text and the
         * regular font, bold for headers, then appends it to the table. A null list adds an empty
         * row.
         */
        private fun addColumn(values: List<String?>?, isHeader: Boolean) {
            val tblRow = TableRow(itemView.context)
            tblRow.apply {
                layoutParams = TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT)
                values?.forEachIndexed { index, value ->
                    val tv = TextViewPlus(itemView.context).apply {
                        setPadding(8, 8, 8, 8)
                        layoutParams = TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
                        text = HtmlCompat.fromHtml(value ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
                        setTypeface(TypeFaceProvider.getTypeFace(itemView.context, ResourceUtils.getString(R.string.InterRegular_400)), if (isHeader) Typeface.BOLD else Typeface.NORMAL)
                        movementMethod = LinkMovementMethod.getInstance()
                    }
                    addView(tv, index)
                }
            }
            item.tblAnswer.addView(tblRow)
        }

        fun bindAnswer(faq: Faq) {
            item.tvQuestion.text = faq.question
            // Clears rows from the previous bind first; otherwise a recycled holder would stack
            // new rows under the old ones.
            item.tblAnswer.removeAllViews()
            if (selectedItemPosition == absoluteAdapterPosition) {
                item.llAnswerLayout.visibility = View.VISIBLE
                item.ivArrow.rotation = 180F
                item.root.isSelected = true
            } else {
                item.llAnswerLayout.visibility = View.GONE
                item.ivArrow.rotation = 0F
                item.root.isSelected = false
            }
            item.root.setOnClickListener {
                selectedItemPosition = absoluteAdapterPosition
            }
            // The header row goes in before the data rows, and orderArray fixes the column order
            // of both.
            JsonUtils.getModel(faq.answer.toString(), TableAnswer::class.java)?.run {
                item.tvAnswer.text = HtmlCompat.fromHtml(this.content, HtmlCompat.FROM_HTML_MODE_COMPACT)
                addHeaders(this.orderArray)
                this.rows.forEach {
                    addColumn(it, this.orderArray)
                }
            }
        }
    }

    /**
     * Refills the current list object in place and redraws every row without diffing or animation,
     * bypassing the faqList setter.
     */
    fun setNewList(dataList: ArrayList<Faq>) {
        faqList.clear()
        faqList.addAll(dataList)
        notifyDataSetChanged()
    }

    /**
     * Rows count as the same item when their question text matches, and as unchanged when the
     * whole Faq is equal, so two entries sharing a question are treated as one identity.
     */
    class FaqDiffCallback(private val oldList: List<Faq>, private val newList: List<Faq>) : DiffUtil.Callback() {
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition] == newList[newItemPosition]

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].question == newList[newItemPosition].question

        override fun getNewListSize(): Int = newList.size
        override fun getOldListSize(): Int = oldList.size
    }
}
