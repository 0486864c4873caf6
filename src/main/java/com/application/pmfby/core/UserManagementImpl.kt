/*
 * Stores and clears the signed-in user's session state, mostly as shared preference entries under
 * fixed keys. The two save methods take a login result and write the token, identity and
 * first-role fields. One takes an already parsed farmer response; the other takes a raw API
 * payload and parses it here. onSssyIdUpdate later rewrites the insurance company, broker, wallet,
 * district and state keys from one chosen data entry of the first role in DataProvider's login
 * response. Because these methods write several of the same keys, the last one called decides the
 * stored values. deleteUserData removes all of it and resets the network client, and session
 * expiry runs the same path.
 */
package com.application.pmfby.core

import com.application.pmfby.dashboard.home.model.LoginResponse
import com.application.pmfby.database.PMFBYDatabase
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.non_loanee_form.model.Scheme
import com.application.pmfby.notification.NotificationUtils
import com.application.pmfby.wallet.model.WalletDetails
import com.mitador.kotlin.network.HttpService
import com.mitador.kotlin.network.database.AppDatabase
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.SharedPreferencesUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A single shared instance with no fields of its own, so all state it handles lives in
 * preferences, the databases and HttpService.
 */
internal object UserManagementImpl : UserManagement {
    /**
     * Returns without writing anything when there is no login response, no roles, or the first
     * role has a null or empty data list. Only the first role is ever consulted.
     */
    override fun onSssyIdUpdate(scheme:Scheme, isRefresh: Boolean) {
        val loginResponse = DataProvider.loginResponse ?: return
        val roles = loginResponse.roles ?: return
        if(roles.isNotEmpty()) {
            val role = roles.first()
            if(!role.data.isNullOrEmpty()) {
                val data = if (isRefresh) {
                    //PREFER THE DATA OF THE CURRENTLY SELECTED INSURANCE COMPANY
                    if (role.data.size > 1) {
                        // find returns null when no entry has the currently selected company ID,
                        // so the first entry is used instead. A list of one entry is taken as it
                        // is.
                        role.data.find { it.insuranceCompanyID == DataProvider.insuranceCompanyID }
                            ?: role.data[0]
                    } else {
                        role.data[0]
                    }
                }else {
                    //Get User INSURANCE DATA MATCHING THE SCHEME'S YEAR, SEASON AND STATE
                    if (role.data.size > 1) {
                        // All three of year, season code and state code must match. For example,
                        // with two entries and a scheme that matches neither, find returns null
                        // and the trailing elvis falls back to the first entry. A single entry is
                        // used even if it does not match the scheme.
                        role.data.find {
                            it.year == scheme.year && it.seasonCode == scheme.seasonCode && it.stateCode == scheme.stateCode
                        }
                    } else {
                        role.data[0]
                    }
                }?: role.data.firstOrNull()

                // Nothing below is written when no entry was chosen.
                if (data != null) {
                    // Stores the whole entry list, while the next key stores only the chosen
                    // entry.
                    SharedPreferencesUtil.save(
                        "preferred_insurance_company",
                        JsonUtils.getModelToString(role.data)
                    )
                    SharedPreferencesUtil.save(
                        "user_insuranceCompanyData",
                        JsonUtils.getModelToString(data)
                    )
                    SharedPreferencesUtil.save(
                        "user_insuranceCompanyID",
                        data.insuranceCompanyID
                    )
                    SharedPreferencesUtil.save(
                        "user_insuranceCompanyName",
                        data.insuranceCompanyName
                    )
                    SharedPreferencesUtil.save(
                        "user_insuranceCompanyShortName",
                        data.insuranceCompanyNameShort
                    )
                    SharedPreferencesUtil.save(
                        "insurance_company_id",
                        data.insuranceCompanyCode
                    )

                    SharedPreferencesUtil.save(
                        "user_brokerAgencyID",
                        data.brokerAgencyID
                    )
                    SharedPreferencesUtil.save(
                        "user_brokerAgencyName",
                        data.brokerAgencyName
                    )
                    // Location keys take the named district and state fields and fall back to the
                    // level3 and level2 fields when those are null. They overwrite the residence
                    // values that saveFarmerData stores under the same keys.
                    SharedPreferencesUtil.save(
                        "user_districtID",
                        data.districtID ?: data.level3ID
                    )
                    SharedPreferencesUtil.save(
                        "user_districtName",
                        data.districtName ?: data.level3Name
                    )
                    SharedPreferencesUtil.save("wallet_id", data.walletID)
                    SharedPreferencesUtil.save("wallet_balance", "${data.walletAmount}")
                    SharedPreferencesUtil.save(
                        "user_state_id",
                        data.stateID ?: data.level2ID
                    )
                    SharedPreferencesUtil.save(
                        "user_state_name",
                        data.stateName ?: data.level2Name
                    )

                    // An empty WalletDetails is made by parsing the JSON text {}, filled with four
                    // fields of the chosen entry, and serialized. wallet_data is saved only when
                    // both the parse and the serialization return non-null.
                    JsonUtils.getModelToString(
                        JsonUtils.getModel(
                            "{}",
                            WalletDetails::class.java
                        )?.apply {
                            insuranceCompanyCode = data.insuranceCompanyCode
                            seasonCode = data.seasonCode
                            year = data.year
                            walletAmount = data.walletAmount
                        }
                    )?.let { json ->
                        SharedPreferencesUtil.save("wallet_data", json)
                    }
                }
            }
        }
    }

    /**
     * Runs the same cleanup as a logout; the Boolean result of deleteUserData is discarded.
     */
    override fun onSessionExpired() {
        deleteUserData()
    }

    /**
     * Only a null response data skips everything. The also on data.userData runs even when
     * userData is null, and the keys below are then saved with null values.
     */
    override fun saveFarmerData(loginResponse: LoginResponse) {
        loginResponse.also { response ->
            response.data?.also { data ->
                data.userData.also { userData ->
                    SharedPreferencesUtil.save(
                        "user_login_response_data",
                        JsonUtils.getModelToString(data.userData)
                    )
                    // this is differentiating our user from guest
                    SharedPreferencesUtil.save("guest_user", false)
                    SharedPreferencesUtil.save("token", data.token)
                    SharedPreferencesUtil.save("user_name", userData?.farmerName)
                    SharedPreferencesUtil.save("user_mobile", userData?.mobile)
                    SharedPreferencesUtil.save("user_id", userData?.farmerID)
                    SharedPreferencesUtil.save("farmer_display_id", userData?.farmerDisplayID)
                    SharedPreferencesUtil.save("secret_key", userData?.bin1)
                    SharedPreferencesUtil.save("initialization_vector", userData?.bin2)

                    // The financial data is kept as one serialized JSON string rather than as
                    // separate keys.
                    SharedPreferencesUtil.save("farmer_financial_data", JsonUtils.getModelToString(data.financialData))

                    // Residence district and state; onSssyIdUpdate later replaces these keys with
                    // values from the chosen insurance entry.
                    SharedPreferencesUtil.save(
                        "user_districtID", userData?.resDistrictID
                    )
                    SharedPreferencesUtil.save(
                        "user_districtName", userData?.resDistrictName
                    )
                    SharedPreferencesUtil.save(
                        "user_state_id", userData?.resStateID
                    )
                    SharedPreferencesUtil.save(
                        "user_state_name", userData?.resStateName
                    )
                    data.roles?.also { roles ->
                        if(roles.isNotEmpty()) {
                            // Only the first role supplies the role name, display type and rights
                            // ID.
                            val role = roles.first()
                            SharedPreferencesUtil.save("roleName", role.roleName)
                            SharedPreferencesUtil.save(
                                "user_displayUserType",
                                role.displayUserType
                            )
                            SharedPreferencesUtil.save(
                                "user_roleRightsMasterID",
                                role.roleRightsMasterID
                            )
                        }
                    }
                    // Stored as true only when uidaiFlag is exactly 1; null or any other value
                    // stores false.
                    SharedPreferencesUtil.save("farmer_kyc_status", userData?.uidaiFlag == 1)
                }
            }

        }
    }

    /**
     * userData.data is turned into text with a string template and parsed as a LoginResponse. If
     * parsing yields null, nothing at all is saved. The same text is stored unchanged under
     * user_login_response_data.
     */
    override fun saveUserData(userData: ApiResponseData) {
        val loginResponse: LoginResponse? =
            JsonUtils.getModel("${userData.data}", LoginResponse::class.java)
        loginResponse?.also { response ->
            SharedPreferencesUtil.save("user_login_response_data", "${userData.data}")
            SharedPreferencesUtil.save("token", response.token)
            // This lambda parameter shadows the method's userData parameter, so the fields below
            // come from the parsed response, not from the ApiResponseData.
            response.userData.also { userData ->
                SharedPreferencesUtil.save("user_name", userData?.name)
                SharedPreferencesUtil.save("user_mobile", userData?.mobile)
                SharedPreferencesUtil.save("user_id", userData?.userID)
                SharedPreferencesUtil.save("secret_key", userData?.bin1)
                SharedPreferencesUtil.save(
                    "initialization_vector", userData?.bin2
                )
            }
            response.roles?.also { roles ->
                if(roles.isNotEmpty()){
                    val role = roles.first()
                    // Saved through saveBoolean as true only when openforall equals 1.
                    SharedPreferencesUtil.saveBoolean("open_for_all",role.openforall == 1)
                    SharedPreferencesUtil.save("roleName", role.roleName)
                    SharedPreferencesUtil.save(
                        "user_displayUserType",
                        role.displayUserType
                    )
                    SharedPreferencesUtil.save(
                        "user_roleRightsMasterID",
                        role.roleRightsMasterID
                    )
                    role.data?.also {
                        if(it.isNotEmpty()){
                            // Unlike onSssyIdUpdate, this always takes the first entry, with no
                            // matching by company or scheme. The keys that follow are the same
                            // ones that method writes.
                            val data =  it.first()
                            SharedPreferencesUtil.save(
                                "preferred_insurance_company",
                                JsonUtils.getModelToString(role.data)
                            )
                            SharedPreferencesUtil.save(
                                "user_insuranceCompanyData",
                                JsonUtils.getModelToString(data)
                            )
                            SharedPreferencesUtil.save(
                                "user_insuranceCompanyID",
                                data.insuranceCompanyID
                            )
                            SharedPreferencesUtil.save(
                                "user_insuranceCompanyName",
                                data.insuranceCompanyName
                            )
                            SharedPreferencesUtil.save(
                                "user_insuranceCompanyShortName",
                               data.insuranceCompanyNameShort
                            )
                            SharedPreferencesUtil.save(
                                "insurance_company_id",
                                data.insuranceCompanyCode
                            )

                            SharedPreferencesUtil.save(
                                "user_brokerAgencyID",
                                data.brokerAgencyID
                            )
                            SharedPreferencesUtil.save(
                                "user_brokerAgencyName",
                                data.brokerAgencyName
                            )
                            SharedPreferencesUtil.save(
                                "user_districtID", data.districtID ?: data.level3ID
                            )
                            SharedPreferencesUtil.save(
                                "user_districtName", data.districtName ?: data.level3Name
                            )
                            SharedPreferencesUtil.save("wallet_id", data.walletID)
                            SharedPreferencesUtil.save("wallet_balance", "${data.walletAmount}")

                            JsonUtils.getModelToString(
                                JsonUtils.getModel(
                                    "{}",
                                    WalletDetails::class.java
                                )?.apply {
                                    insuranceCompanyCode = data.insuranceCompanyCode
                                    seasonCode = data.seasonCode
                                    year = data.year
                                    walletAmount = data.walletAmount
                                }
                            )?.let { json ->
                                SharedPreferencesUtil.save("wallet_data", json)
                            }

                            SharedPreferencesUtil.save(
                                "user_state_id",
                                data.stateID ?: data.level2ID
                            )
                            SharedPreferencesUtil.save(
                                "user_state_name",
                                data.stateName ?: data.level2Name
                            )
                        }
                    }
                }
            }
        }
    }

    override fun deleteUserData(): Boolean {
        // The table clearing runs on an IO coroutine that is not awaited. The method goes on and
        // returns before the tables are necessarily empty.
        CoroutineScope(Dispatchers.IO).launch {
            AppDatabase.getDatabase(PmfbyApplication.context).clearAllTables()
        }
        // The topics are left while their subscription flags are still stored.
        NotificationUtils.unSubscribeFromTopic(NotificationUtils.FARMER)
        NotificationUtils.unSubscribeFromTopic(NotificationUtils.SURVEY)
        NotificationUtils.unSubscribeFromTopic(NotificationUtils.AIDE)
        // Removes every preference key except app_configuration, including all keys the save
        // methods wrote.
        SharedPreferencesUtil.clearAllExcept("app_configuration")
        PMFBYDatabase.getDatabase(PmfbyApplication.context).deleteAllDatabases(PmfbyApplication.context)
        SharedPreferencesUtil.delete("FCM_TOKEN_LOGGED_IN")
        SharedPreferencesUtil.delete("FCM_TOKEN_PRELOGIN")

        // Clears the in-memory access token and drops the API cache, then sets the network library
        // up again. The access token is cleared first, so the rebuilt setup starts with no token.
        HttpService.getInstance().ACCESS_TOKEN = null
        HttpService.getInstance().invalidateAPICache()
        PmfbyApplication.instance.setUpNetworkLibrary()
        // Always returns true; whatever happens inside the launched clearing does not affect the
        // result.
        return true
    }
}
