/*
 * Backs a feedback screen by loading a category tree from a category master service and by
 * submitting a report built from the chosen categories, optional caller-supplied fields and device
 * details. Each of the two calls reports to observers through its own LiveData, which first gets a
 * loading state and then a success or an error. Before calling submitReport, callers must set
 * selectedParentCategory and selectedChildCategory, and may set selectedSubChildCategory and
 * options. postValue is used throughout, so the service callbacks may post from any thread.
 */
package com.evtetro.sdk.feedback.viewmodel

import android.content.Context
import android.os.Build

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evtetro.sdk.feedback.api.Resource
import com.evtetro.sdk.feedback.model.FeedbackOptions
import com.evtetro.sdk.feedback.util.Utils
import com.evtetro.sdk.services.api.OnResponseCallback
import com.evtetro.sdk.services.api.event.catmaster.EvtetroCategoryMaster
import com.evtetro.sdk.services.api.event.catmaster.EvtetroCategoryMasterManager
import com.evtetro.sdk.services.api.event.catmaster.model.ChildCategory
import com.evtetro.sdk.services.api.event.catmaster.model.ParentCategory
import com.evtetro.sdk.services.api.event.catmaster.model.ReportMasterResponse
import com.evtetro.sdk.services.api.event.submitreport.EvtetroSubmitReport
import com.evtetro.sdk.services.api.event.submitreport.EvtetroSubmitReportManager

class FeedbackViewModel : ViewModel() {
    var selectedParentCategory: ParentCategory? = null
    var parentCategoryList: List<ParentCategory>? = null
    var selectedChildCategory: ChildCategory? = null
    var selectedSubChildCategory: ChildCategory? = null
    /**
     * Receives loading, then either success carrying a non-empty list of parent categories or an
     * error with null data.
     */
    val categoryMasterLiveData: MutableLiveData<Resource> = MutableLiveData()
    /**
     * Optional extra report fields; a getter that returns null leaves that builder field unset.
     */
    var options: FeedbackOptions? = null
    val submitReportLiveData: MutableLiveData<Resource> = MutableLiveData()

    private fun clearPlaceName(builder: EvtetroSubmitReport.Builder): EvtetroSubmitReport.Builder {
        return builder.placeName("")
    }
    /**
     * Builds a new client on every call, and all calls share one LiveData, so the value observers
     * see last is whichever callback posts last.
     */
    fun callMasterCategory() {
        categoryMasterLiveData.postValue(Resource.loading(null))
        val evtetro = EvtetroCategoryMaster.builder().build()
        val client = EvtetroCategoryMasterManager.newInstance(evtetro)
        client.call(object : OnResponseCallback<ReportMasterResponse?> {
            override fun onSuccess(response: ReportMasterResponse?) {
                // A null response, a null list and an empty list all count as size 0 and become
                // the "No data Found" error, so a success always holds at least one parent
                // category.
                if ((response?.parentCategories?.size ?: 0) > 0)
                    categoryMasterLiveData.postValue(Resource.success(response?.parentCategories))
                else
                    categoryMasterLiveData.postValue(Resource.error("No data Found", null))
            }

            override fun onError(errorCode: Int, errorMessage: String?) {
                // The error code is dropped; observers get only the message, or the fallback text
                // when the message is null.
                val message = errorMessage ?: "Something went wrong"
                categoryMasterLiveData.postValue(Resource.error(message, null))
            }
        })

    }

    fun submitReport(context: Context, feedBackMessage: String?) {
        // Returns before posting loading, so observers see no change when a required category is
        // missing.
        if (selectedParentCategory == null || selectedChildCategory == null) return
        submitReportLiveData.postValue(Resource.loading(null))
        val sr =
            EvtetroSubmitReport.builder()
                .description(
                    feedBackMessage
                )
                .appVersion(Utils.getAppVersion(context))
                .deviceName(Build.BRAND)
                .osVersion(Build.VERSION.SDK_INT.toString())

        // Each option is copied only when it is non-null, and this pattern repeats for every field
        // below.
        options?.flag()?.let {
            sr.flag(it)
        }
        options?.expiry()?.let {
            sr.expiry(it)
        }
        options?.utc()?.let {
            sr.utc(it)
        }
        options?.longitude()?.let {
            sr.longitude(it)
        }
        options?.latitude()?.let {
            sr.latitude(it)
        }
        options?.evtetroPin()?.let {
            sr.evtetroPin(it)
        }
        options?.placeName()?.let {
            sr.placeName(it)
        }
        options?.accuracy()?.let {
            sr.accuracy(it)
        }
        options?.altitude()?.let {
            sr.altitude(it)
        }
        options?.bearing()?.let {
            sr.bearing(it)
        }
        options?.quality()?.let {
            sr.quality(it)
        }
        options?.speed()?.let {
            sr.speed(it)
        }
        options?.zeroId()?.let {
            sr.zeroId(it)
        }
        // Parent and child are non-null at this point because of the guard at the top; the
        // sub-child id is added only when one was chosen.
        selectedParentCategory?.let {
            sr.parentCategory(it.id)
        }
        selectedChildCategory?.let {
            sr.childCategory(it.id)
        }
        selectedSubChildCategory?.let {
            sr.subChildCategory(it.id)
        }

        val client = EvtetroSubmitReportManager.newInstance(sr.build())
        // The response type is Void, so a success carries null data.
        client.call(object : OnResponseCallback<Void?> {
            override fun onSuccess(response: Void?) {
                submitReportLiveData.postValue(Resource.success(response))
            }

            override fun onError(errorCode: Int, errorMessage: String?) {
                val message = errorMessage ?: "Something went wrong"
                submitReportLiveData.postValue(Resource.error(message, null))
            }
        })

    }
}
