/*
 * Checks the FAQs screen opened from the dashboard drawer. The first test uses the backend's usual
 * FAQ reply of three questions. It checks the second question's text, that its answer opens, and
 * that opening the third question's tabled answer closes the second. The second test replaces the
 * FAQ route with two questions, the last with an empty answer list. Rows are read through view
 * holders by adapter position, so each wait also requires the last row to be bound.
 */
package com.application.pmfby.farmer.faqs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.Reply
import com.application.pmfby.R
import com.application.pmfby.dashboard.home.SignInSteps.touch
import com.application.pmfby.dashboard.home.SignInSteps.waitFor
import com.application.pmfby.farmer.home.FarmerAppTest
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job B15: the drawer's FAQs list the questions the stand-in serves; a tapped question shows its answer. */
class FaqsTest : FarmerAppTest() {

    @Test
    fun b15FaqsListTheQuestionsAndATappedOneShowsItsAnswer() {
        val faqs = openDrawerItem(farmerOnDashboard(), R.id.nav_faqs)
        val list = faqs.findViewById<RecyclerView>(R.id.rv_faq)!!
        // row gives null until the holder at position i has been bound.
        val row = { i: Int -> list.findViewHolderForAdapterPosition(i)?.itemView }
        // The count alone is not enough; row 2 must be bound too, or row(1) and row(2) below could
        // be null.
        waitFor("the questions") { list.adapter?.itemCount == 3 && row(2) != null }
        assertEquals("What documents are needed?", row(1)!!.findViewById<android.widget.TextView>(R.id.tv_question)!!.text.toString())

        touch(row(1)!!)
        waitFor("the answer") { row(1)!!.findViewById<View>(R.id.ll_answer_layout)!!.isShown }
        // Each answer line shows as a newline, a bullet and the line, so three lines read as this
        // string.
        assertEquals("\n • Aadhaar card\n • Bank passbook\n • Land record", row(1)!!.findViewById<android.widget.TextView>(R.id.tv_answer)!!.text.toString())
        touch(row(2)!!)
        // The third question's answer is drawn as a table, so the wait is for its three child
        // rows.
        waitFor("the table") { row(2)!!.findViewById<android.widget.TableLayout>(R.id.tbl_answer)!!.childCount == 3 }
        // Opening one question closes the one open before it.
        assertTrue(!row(1)!!.findViewById<View>(R.id.ll_answer_layout)!!.isShown)
    }

    @Test
    fun b15AQuestionWhoseAnswerHasNoLinesYetListsAndOpensEmpty() {
        // Replaces the FAQ endpoint for this test; it needs no sign-in token.
        backend.route("/api/v1/services/services/faq", BackendServer.Auth.NONE) {
            Reply.ok(JsonParser.parseString("""[{"question": "Who can apply for crop insurance?", "answer": ["Every farmer growing a notified crop."]},
                {"question": "When is the cut-off date?", "answer": []}]"""))
        }
        val faqs = openDrawerItem(farmerOnDashboard(), R.id.nav_faqs)
        val list = faqs.findViewById<RecyclerView>(R.id.rv_faq)!!
        val row = { i: Int -> list.findViewHolderForAdapterPosition(i)?.itemView }
        waitFor("the questions") { list.adapter?.itemCount == 2 && row(1) != null }
        assertEquals("When is the cut-off date?", row(1)!!.findViewById<android.widget.TextView>(R.id.tv_question)!!.text.toString())

        touch(row(1)!!)
        waitFor("the answer") { row(1)!!.findViewById<View>(R.id.ll_answer_layout)!!.isShown }
        // An empty answer array still opens the answer area, with empty text.
        assertEquals("", row(1)!!.findViewById<android.widget.TextView>(R.id.tv_answer)!!.text.toString())
    }
}
