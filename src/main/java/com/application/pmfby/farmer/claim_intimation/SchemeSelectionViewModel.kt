/*
 * Fetches the scheme master list through a day-cached request and turns its data into a
 * SchemeList. Parsing runs on an IO coroutine, and the result is published on the main thread
 * through schemeList. Observe schemeList, then call getMasterSchemeList to start a load.
 */
package com.application.pmfby.farmer.claim_intimation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.model.SchemeList
import com.mitador.kotlin.utils.JsonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SchemeSelectionViewModel : ApiViewModel() {
    val schemeList: MutableLiveData<SchemeList> = MutableLiveData()
    fun getMasterSchemeList() {
        viewModelScope.launch {
            val url =
                "https://pmfby.gov.in/api/v1/masters/masters/sssyList?filters=[{\"filterType\":\"CNSTARTED\",\"filterValue\":1}]"
            getDataCachedDayFlow(url).collect {
                // A response whose status isn't true, or whose data is null, is dropped, so
                // schemeList keeps its last value.
                if (it?.status == true) it.data?.let { data ->
                    CoroutineScope(Dispatchers.IO).launch {
                        // The data's string form is parsed on the IO dispatcher, and each emitted
                        // list is set on Main because LiveData.value must be assigned on the main
                        // thread.
                        JsonUtils.getModelByFlow(
                            data.toString(), SchemeList::class.java
                        ).collect { list ->
                            CoroutineScope(Dispatchers.Main).launch { schemeList.value = list }
                        }
                    }
                }
            }
        }
    }
}
