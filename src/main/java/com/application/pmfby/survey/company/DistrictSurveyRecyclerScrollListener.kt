/*
 * Supplies empty bodies for all eight callbacks of RecyclerScrollListener. When attached to the
 * district list, it reacts to no scroll event at all.
 */
package com.application.pmfby.survey.company

import com.mitador.kotlin.customization.RecyclerScrollListener

class DistrictSurveyRecyclerScrollListener : RecyclerScrollListener() {
    override fun onEndReached() {
    }

    override fun onStartScroll() {
    }

    override fun onStopScroll() {
    }

    override fun onHide() {
    }

    override fun onScrollUp() {
    }

    override fun onShow() {
    }

    override fun onScrollDown() {
    }

    override fun onTopReached() {
    }
}
