/*
 * Gives the first two grid positions one span each and every later position two spans.
 */
package com.application.pmfby.survey.surveyor

import androidx.recyclerview.widget.GridLayoutManager

class MySpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return when (position) {
            0 -> 1
            1 -> 1
            else -> 2
        }
    }
}
