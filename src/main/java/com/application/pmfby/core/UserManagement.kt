/*
 * Declares operations for saving user and farmer login data, deleting stored user data, and
 * reacting to session expiry and scheme updates.
 */
package com.application.pmfby.core

import com.application.pmfby.dashboard.home.model.LoginResponse
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.non_loanee_form.model.Scheme

interface UserManagement {
    fun saveUserData(userData: ApiResponseData)

    fun saveFarmerData(loginResponse: LoginResponse)

    fun deleteUserData(): Boolean

    fun onSessionExpired()

    /**
     * When isRefresh is omitted, it defaults to false.
     */
    fun onSssyIdUpdate(scheme: Scheme, isRefresh: Boolean = false)
}
