/*
 * Immutable holder pairing a level-6 hierarchy with its level list, next index, offset and parent
 * level identifiers.
 */
package com.application.pmfby.non_loanee_form.model

data class GramPanchayatData(val hierarchy: HierarchyLevel6,
                             val levels: List<Int>,
                             val nextIndex:Int,
                             val offset:Int,
                             val parentLevel:Int,
                             val parentLevelID:String)
