/*
 * Holds one batch of policy list data with total and current counts, parcelled by Parcelize.
 */
package com.application.pmfby.farmer.claim_intimation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PolicyListDataResponse(
    val listData: ArrayList<PolicyListData>?,
    val totalCount: Int,
    val currentCount: Int
) : Parcelable
