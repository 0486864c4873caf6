/*
 * A Parcelable list item holding an id, a label, a stored value and optional metadata, with data
 * parcelled as a raw value.
 */
package com.application.pmfby.adapter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class SpinnerData (var id:Int,var display_name:String?, var database_value:String?, var api_type:String?=null, var field_type:String?=null, var data:@RawValue Any?=null, var viewType:Int=0, var childDisplayID:String?=null, var isOther:Int=0): Parcelable{
}
