/*
 * Numeric codes for three kinds of policy or intimation list.
 */
package com.application.pmfby.farmer.customer_support

enum class PolicyListType(val value: Int) {
    PolicyListByAccount(1),
    PolicyList(2),
    IntimationsList(3),
}
