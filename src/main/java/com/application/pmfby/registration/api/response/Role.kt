/*
 * One entry of RolesList: a role's name and its roleRightsMasterID.
 */
package com.application.pmfby.registration.api.response

data class Role(
    val roleName: String?,
    val roleRightsMasterID: String?
)
