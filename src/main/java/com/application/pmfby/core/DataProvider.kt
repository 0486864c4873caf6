/*
 * Exposes the app's session state and configuration as read-only properties that are worked out
 * again on every access; the object holds no fields of its own. Most getters read one of three
 * sources: remote config, shared preferences, or the installed package name. Stored JSON, such as
 * the login response, the preferred scheme and the wallet data, is parsed again with JsonUtils on
 * each read. A caller reading several derived values in a row therefore parses the same text
 * several times and sees any preference write made in between. Role checks split comma-separated
 * remote-config lists and look for an exact match of the stored roleName. Eligibility, district,
 * state and wallet lookups use only the first role of the login response and match its data
 * entries against the season code and year of the stored scheme.
 */
package com.application.pmfby.core

import com.application.pmfby.R
import com.application.pmfby.dashboard.home.model.Data
import com.application.pmfby.dashboard.home.model.LoginResponse
import com.application.pmfby.dashboard.home.model.UserData
import com.application.pmfby.hospi_cash.ProductConfig
import com.application.pmfby.hospi_cash.ProductType
import com.application.pmfby.models.settilgs.TitleList
import com.application.pmfby.network.AppSettingsResponse
import com.application.pmfby.non_loanee_form.model.LandLocationLevel
import com.application.pmfby.non_loanee_form.model.Scheme
import com.application.pmfby.wallet.model.WalletDetails
import com.mitador.kotlin.utils.CalendarManager
import com.mitador.kotlin.utils.DateTimeUtils
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.ResourceUtils
import com.mitador.kotlin.utils.SharedPreferencesPersistentUtil
import com.mitador.kotlin.utils.SharedPreferencesUtil
import com.mitador.kotlin.utils.Utils

object DataProvider {

    val otpWaitTime: Long
        get() = PmfbyApplication.instance.remoteConfig.getLong("otp_wait_time")

    val retryBottomSheetTime: Long
        get() = PmfbyApplication.instance.remoteConfig.getLong("retry_payment_bottom_sheet_time")

    /**
     * Long config values are narrowed with toInt, which keeps only the low 32 bits, so a remote
     * value outside the Int range wraps instead of failing; the same holds for the other toInt
     * getters below.
     */
    val surveyTimeSotInterval: Int
        get() = PmfbyApplication.instance.remoteConfig.getLong("survey_time_slot_interval").toInt()

    val surveyStartTime: Int
        get() = PmfbyApplication.instance.remoteConfig.getLong("survey_start_time").toInt()

    val surveyEndTime: Int
        get() = PmfbyApplication.instance.remoteConfig.getLong("survey_end_time").toInt()

    /**
     * When the checkWalletDetails switch is off, this always returns true without reading any
     * wallet data. When it is on, the stored wallet must be active and must match the stored
     * scheme's season and year and the stored insurance company code. If the wallet JSON does not
     * parse, the result is false.
     */
    fun isWalletValid(): Boolean {
        if (checkWalletDetails) {
            walletDetails?.let { data ->
                return data.active == 1 && data.seasonCode == userScheme?.seasonCode && data.year == userScheme?.year && data.insuranceCompanyCode == insuranceCompanyCode
            }
            return false
        } else {
            return true
        }
    }

    /**
     * Matching is exact per comma-separated item. With agents "A,B" and roleName "B" the result is
     * true; with "A, B" the second item is " B", so it does not match. A null roleName never
     * matches. The other is... role checks follow the same rule.
     */
    fun isPOS(): Boolean {
        val array = agents.split(",")
        return array.contains(roleName)
    }

    fun isBrokerAgency(): Boolean {
        val array = brokerAgencies.split(",")
        return array.contains(roleName)
    }

    val walletDetails: WalletDetails?
        get() = JsonUtils.getModel(SharedPreferencesUtil.getString("wallet_data", "{}").toString(), WalletDetails::class.java)

    /**
     * Both the stored per-user flag and the remote enable_open_for_all switch must be true; either
     * one alone gives false.
     */
    fun isOpenForAll(): Boolean = SharedPreferencesUtil.getBoolean("open_for_all", false) && enableOpenForAll

    /**
     * Only the presence of the token key counts, so a stored but expired or blank token still
     * reads as logged in.
     */
    fun isLogin(): Boolean = SharedPreferencesUtil.has("token")

    /**
     * The stored policy end date is compared with the current time in seconds. A missing scheme or
     * end date becomes 0, which makes the result false.
     */
    fun isValidCutOffDate(): Boolean = (selectedScheme?.policyEndDate
        ?: 0L) > System.currentTimeMillis().div(1000)

    /**
     * A missing addon end date falls back to "now". The left-hand clock read happens first, so it
     * can never exceed the right-hand one, and the result is false. In other words, no addon date
     * means the cut-off counts as passed.
     */
    fun isValidAddOnCutOffDate(): Boolean =
        (selectedScheme?.addonEndDate ?: (System.currentTimeMillis() / 1000)) > (System.currentTimeMillis() / 1000)

    /**
     * Trace of the branches: an INSURANCE_INTERMEDIARY_USER role ignores everything else and uses
     * only the policy cut-off date. For other roles, if the season/year switch is on and the user
     * is not a special surveyor, some entry of the first role must match the scheme's season and
     * year and be open for enrolment; no roles gives false. In every other case the result is
     * true.
     */
    fun isEligibleForEnrollment(): Boolean {
        val enrollmentEligibility = if (enableSeasonYearCondition && !specialSurveyUser) if (loginResponse?.roles?.isNotEmpty() == true) {
            loginResponse?.roles?.get(0)?.data?.any {
                it.seasonCode == userScheme?.seasonCode && it.year == userScheme?.year && it.openForEnrolment
            } ?: false
        } else false else true
        return if (roleName.equals("INSURANCE_INTERMEDIARY_USER")) isValidCutOffDate()
        else enrollmentEligibility
    }

    /**
     * Same season/year match as the enrollment check, but it ignores openForEnrolment and any
     * remote switch. The version below that takes a parameter does the same against a scheme
     * supplied by the caller.
     */
    fun isEligibleForScheme(): Boolean {
        return if (loginResponse?.roles?.isNotEmpty() == true) {
            loginResponse?.roles?.get(0)?.data?.any {
                it.seasonCode == userScheme?.seasonCode && it.year == userScheme?.year
            } ?: false
        } else false
    }

    /**
     * Recomputed on each access from remote config and the stored role, so its value changes as
     * soon as either of them changes.
     */
    val specialSurveyUser: Boolean get() =  specialSurveyors.split(",").contains(roleName)

    /**
     * Returns an empty list rather than null when there is no login response, no roles, or no
     * matching entry, unlike getUserEligibleDistrictsForScheme.
     */
    val eligibleDistrictsForScheme: List<Data>
        get() {
            loginResponse?.let { response ->
                if (response.roles?.isNotEmpty() == true) {
                    return response.roles?.get(0)?.data
                        ?.filter { it.seasonCode == userScheme?.seasonCode && it.year == userScheme?.year } ?: emptyList()
                }
            }
            return emptyList()
        }

    /**
     * The farmer build sends FARMER; every other package, including the survey build, sends
     * INTERMEDIARY_ONLINE.
     */
    val apiSource: String
        get() {
            return if (isFarmerApp()) apiSourceFarmer else apiSourceIntermediaryOnline
        }

    /**
     * Numeric counterpart of apiSource, picked on the same isFarmerApp test: 7 for the farmer
     * build, 3 otherwise.
     */
    val apiSourceOrigin: Int
        get() {
            return if (isFarmerApp()) 7
            else 3
        }

    private val apiSourceFarmer: String
        get() = "FARMER"

    private val apiSourceIntermediaryOnline: String
        get() = "INTERMEDIARY_ONLINE"

    val apiSourceExternal: String
        get() = "EXTERNAL"

    val surveyors: String
        get() = PmfbyApplication.instance.remoteConfig.getString("surveyors_1")

    val specialSurveyors: String
        get() = PmfbyApplication.instance.remoteConfig.getString("special_surveyors")

    val surveyAgencies: String
        get() = PmfbyApplication.instance.remoteConfig.getString("survey_agencies")

    val farmers: String
        get() = PmfbyApplication.instance.remoteConfig.getString("farmers")

    val surveyorRegistrationRoleName: String
        get() = PmfbyApplication.instance.remoteConfig.getString("surveyor_registration_role_name")

    val agents: String
        get() = PmfbyApplication.instance.remoteConfig.getString("agents")

    val brokerAgencies: String
        get() = PmfbyApplication.instance.remoteConfig.getString("broker_agencies")

    val directPdfMethod: Boolean
        get() = PmfbyApplication.instance.remoteConfig.getBoolean("enable_direct_pdf_method")

    val surveyorStakeHolderName: String
        get() = PmfbyApplication.instance.remoteConfig.getString("surveyor_stakeholder_name")

    val brokerStakeHolderName: String
        get() = PmfbyApplication.instance.remoteConfig.getString("broker_stakeholder_name")

    val enableCaptchaValidation: Boolean
        get() = PmfbyApplication.instance.remoteConfig.getBoolean("enable_captcha_service")

    val displayUserType: String?
        get() = SharedPreferencesUtil.getString("user_displayUserType", "")

    /**
     * Parses the stored JSON array of insurance company entries. The result is null only if the
     * preference read returns null; what a parse failure yields depends on JsonUtils.
     */
    val selectedIcData: ArrayList<Data>?
        get() {
            val stringPreferences = SharedPreferencesUtil.getString("preferred_insurance_company", "{}")
            stringPreferences?.let {
                return JsonUtils.getModelList(it, Array<Data>::class.java)
            }
            return null
        }

    /**
     * Returns null when there is no login response or the roles list is null or empty. It returns
     * a possibly empty list when roles exist, so callers must handle both null and empty.
     */
    fun getUserEligibleDistrictsForScheme(userScheme: Scheme?): List<Data>? {
        loginResponse?.let { response ->
            if (response.roles?.isNotEmpty() == true) {
                return response.roles?.get(0)?.data
                    ?.filter { it.seasonCode == userScheme?.seasonCode && it.year == userScheme?.year }
            } else return null
        } ?: run {
            return null
        }
    }

    fun isUserEligibleForScheme(userScheme: Scheme?): Boolean {
        loginResponse?.let { response ->
            if (response.roles?.isNotEmpty() == true) {
                return response.roles?.get(0)?.data?.any {
                    it.seasonCode == userScheme?.seasonCode && it.year == userScheme?.year
                } ?: false
            } else return false
        } ?: run {
            return false
        }
    }

    /**
     * Reads the same preferred_scheme key as userScheme, so the two properties always describe the
     * same stored scheme.
     */
    val selectedScheme: Scheme?
        get() {
            val stringPreferences = SharedPreferencesUtil.getString("preferred_scheme", "{}")
            return JsonUtils.getModel(stringPreferences ?: "{}", Scheme::class.java)
        }

    /**
     * Keeps the first entry for each stateID, in stored order. HashSet.add returns false for a
     * repeat, which drops it. For example, entries with stateIDs 1, 1, 2 yield two entries: the
     * first 1 and the 2.
     */
    val icStates: List<Data>
        get() {
            val uniqueStates = ArrayList<Data>()
            selectedIcData?.let { states ->
                val insuranceCompanyIds = HashSet<String?>()

                val filter = states.filter { insuranceCompanyIds.add(it.stateID) }
                uniqueStates.addAll(filter)
            }
            return uniqueStates
        }

    val insuranceCompanyData: Data?
        get() {
            val stringPreferences = SharedPreferencesUtil.getString("user_insuranceCompanyData", "{}")
            stringPreferences?.let {
                return JsonUtils.getModel(it, Data::class.java)
            }
            return null
        }

    val userScheme: Scheme?
        get() {
            val stringPreferences = SharedPreferencesUtil.getString("preferred_scheme", "{}")
            return JsonUtils.getModel(stringPreferences ?: "{}", Scheme::class.java)
        }

    val userSchemeSchemeID: String?
        get() = SharedPreferencesUtil.getString("user_schemeID", "")

    val userSchemeSssyID: String?
        get() = SharedPreferencesUtil.getString("user_schemeSssyID", "")

    val userSchemeStateID: String?
        get() = SharedPreferencesUtil.getString("user_schemeStateId", "")

    val userSchemeStateCode: String?
        get() = SharedPreferencesUtil.getString("user_schemeStateCode", "")

    val userSchemeStateName: String?
        get() = SharedPreferencesUtil.getString("user_schemeStateName", "")

    /**
     * Builds "season-initials-year" from the stored scheme's sssyName. A null season or year is
     * rendered as the text "null" by the string template. The result is an empty string only when
     * no scheme parses.
     */
    val formattedSchemeName: String?
        get() {
            return userScheme?.let {
                "${it.sssyName?.seasonName}-${Utils.getInitials(it.sssyName?.schemeName)}-${it.sssyName?.year}"
            } ?: ""
        }

    val roleName: String?
        get() = SharedPreferencesUtil.getString("roleName", "")

    val mobileNumber: String?
        get() = SharedPreferencesUtil.getString("user_mobile", "")

    /**
     * Copies the first role's data into a new ArrayList, so changes made by the caller do not
     * touch the parsed response. Missing roles or data give an empty list.
     */
    val userInsuranceCompanies: ArrayList<Data>
        get() {
            loginResponse?.let { response ->
                if (response.roles?.isNotEmpty() == true) {
                    response.roles?.get(0)?.data?.let {
                        return ArrayList(it)
                    }
                }
            }
            return ArrayList()
        }

    /**
     * Builds one location entry per distinct stateName from the first role's data, keeping the
     * first occurrence. stateID and stateName take precedence, and level2ID and level2Name are
     * used only when they are null.
     */
    val userStates: List<LandLocationLevel>
        get() {
            val landLocationLevels = mutableListOf<LandLocationLevel>()
            loginResponse?.let { response ->
                if (response.roles?.isNotEmpty() == true) {
                    response.roles?.get(0)?.let { role ->
                        if (role.data?.isNotEmpty() == true) {
                            val data = role.data
                            val stateNames = HashSet<String?>()
                            val states = data?.filter { stateNames.add(it.stateName) }
                            states?.forEach {
                                // The blank instance comes from parsing "{}", and its fields are
                                // then assigned. If that parse yields null, the state is silently
                                // skipped.
                                JsonUtils.getModel("{}", LandLocationLevel::class.java)?.apply {
                                    level2ID = it.stateID ?: it.level2ID
                                    level2Name = it.stateName ?: it.level2Name
                                    insuranceCompanyID = it.insuranceCompanyID
                                    insuranceCompanyName = it.insuranceCompanyName
                                    brokerAgencyID = it.brokerAgencyID
                                    brokerAgencyName = it.brokerAgencyName
                                }?.let { landLocationLevels.add(it) }
                            }
                        }
                    }
                }
            }
            return landLocationLevels
        }

    /**
     * Unlike userStates, the role data is first narrowed to entries matching the stored scheme's
     * season, year and stateID, so districts from other states or seasons never appear.
     */
    val userDistricts: List<LandLocationLevel>
        get() {
            val landLocationLevels = mutableListOf<LandLocationLevel>()
            loginResponse?.let { response ->
                if (response.roles?.isNotEmpty() == true) {
                    response.roles?.get(0)?.let { role ->
                        val scheme = selectedScheme
                        // If no scheme is stored, scheme is null, and only entries whose
                        // seasonCode, year and stateID are all null pass this filter.
                        val data = role.data?.filter { it.seasonCode == scheme?.seasonCode && it.year == scheme?.year && it.stateID == scheme?.stateID }
                        // one entry per district name
                        val districtNames = HashSet<String?>()
                        val districts = data?.filter { districtNames.add(it.districtName) }
                        districts?.forEach {
                            JsonUtils.getModel("{}", LandLocationLevel::class.java)?.apply {
                                level3ID = it.districtID ?: it.level3ID
                                level3Name = it.districtName ?: it.level3Name
                            }?.let { landLocationLevels.add(it) }
                        }
                    }
                }
            }
            return landLocationLevels
        }

    val locationAccuracyDistance: Long
        get() = PmfbyApplication.instance.remoteConfig.getLong("location_accuracy_distance")

    val allowCreatePassword: Boolean
        get() = PmfbyApplication.instance.remoteConfig.getBoolean("allow_create_password")

    val allowOnlyPosRegistration: Boolean
        get() = PmfbyApplication.instance.remoteConfig.getBoolean("allow_only_pos_registration")

    val allowedDistance: Int
        get() = PmfbyApplication.instance.remoteConfig.getLong("allowed_distance").toInt()

    val detectBlurryImage: Boolean
        get() = PmfbyApplication.instance.remoteConfig.getBoolean("detectBlurryImage")

    val imageBlurThreshold: Double
        get() = PmfbyApplication.instance.remoteConfig.getDouble("imageBlurThreshold")

    val checkWalletDetails: Boolean
        get() = PmfbyApplication.instance.remoteConfig.getBoolean("checkWalletDetails")

    val showWalletHistory: Boolean
        get() = PmfbyApplication.instance.remoteConfig.getBoolean("showWalletHistory")

    val enableSandBoxApplication: Boolean
        get() = PmfbyApplication.instance.remoteConfig.getBoolean("enable_sandbox_service")

    val aadhaarOTPValidation: Boolean
        get() = PmfbyApplication.instance.remoteConfig.getBoolean("aadhaar_otp_validation")

    val cheRootedDevice: Boolean
        get() = PmfbyApplication.instance.remoteConfig.getBoolean("checkRootedDevice")

    val enableDocumentScanner: Boolean
        get() = PmfbyApplication.instance.remoteConfig.getBoolean("enable_document_scanner")

    val enableSeasonYearCondition: Boolean
        get() = PmfbyApplication.instance.remoteConfig.getBoolean("enable_season_year_condition")

    val enableOpenForAll: Boolean
        get() = PmfbyApplication.instance.remoteConfig.getBoolean("enable_open_for_all")

    val syrveyKhataTitle: TitleList?
        get() = JsonUtils.getModel(PmfbyApplication.instance.remoteConfig.getString("survey_khata_title"), TitleList::class.java)

    /**
     * The keys here must stay in step with dashboardTitle, which maps the same dashboard_type
     * values. An unknown or empty type gives 0.
     */
    val productType: Int
        get() {
            return when (dashboardType) {
                "PMFBY_POS_DASHBOARD" -> ProductType.PMFBYPos.value
                "PMFBY_ADD_ON_DASHBOARD" -> ProductType.AddOns.value
                "BGH_DASHBOARD" -> ProductType.BharatGrihaRaksha.value
                "TWO_WHEELER__DASHBOARD" -> ProductType.TwoWheeler.value
                "HOSPICASH_DASHBOARD" -> ProductType.HospiCash.value
                "PA_DASHBOARD" -> ProductType.PersonalAccident.value
                "AS_DASHBOARD" -> ProductType.ArogyaSanjeevani.value
                "BSUS_DASHBOARD" -> ProductType.BharatSukshamUdyamSuraksha.value
                else -> 0
            }
        }

    val productConfigList: ArrayList<ProductConfig>?
        get() {
            return JsonUtils.getModelList(
                PmfbyApplication.instance.remoteConfig.getString("product_configuration"),
                Array<ProductConfig>::class.java
            )
        }

    val insuranceCompanyID: String?
        get() = SharedPreferencesUtil.getString("user_insuranceCompanyID", "")

    val insuranceCompanyCode: String?
        get() = SharedPreferencesUtil.getString("insurance_company_id", "")

    val roleRightsMasterID: String?
        get() = SharedPreferencesUtil.getString("user_roleRightsMasterID", "")

    val districtID: String?
        get() = SharedPreferencesUtil.getString("user_districtID", "")

    val districtName: String?
        get() = SharedPreferencesUtil.getString("user_districtName", "")

    val userStateId: String?
        get() = SharedPreferencesUtil.getString("user_state_id", "")

    val userStateName: String?
        get() = SharedPreferencesUtil.getString("user_state_name", "")

    val insuranceCompanyName: String?
        get() = SharedPreferencesUtil.getString("user_insuranceCompanyName", "")

    val insuranceCompanyShortName: String?
        get() = SharedPreferencesUtil.getString("user_insuranceCompanyShortName", "")

    /**
     * With the wallet switch on, the ID comes from the first login-response role entry matching
     * the stored scheme's season, year and insurance company code; no match gives null. With the
     * switch off, the separately stored wallet_id is returned.
     */
    val walletId: String?
        get() {
            return if (checkWalletDetails) {
                val scheme = selectedScheme
                // userRolesData parses the login JSON on its own, independently of loginResponse,
                // and returns an empty list on any missing piece, so the filter never sees null.
                val wallets = userRolesData.filter {
                    it.seasonCode == scheme?.seasonCode && it.year == scheme?.year && it.insuranceCompanyCode == insuranceCompanyCode
                }
                if (wallets.isNotEmpty()) wallets.first().walletID else null
            } else {
                SharedPreferencesUtil.getString("wallet_id", "")
            }
        }

    val walletBalance: String?
        get() = SharedPreferencesUtil.getString("wallet_balance", "")

    val financialData: String?
        get() = SharedPreferencesUtil.getString("farmer_financial_data", "[]")

    fun isSurveyAgency(): Boolean {
        val array = surveyAgencies.split(",")
        return array.contains(roleName)
    }

    fun isFarmer(): Boolean {
        val array = farmers.split(",")
        return array.contains(roleName)
    }

    fun isSurveyor(): Boolean {
        val array = surveyors.split(",")
        return array.contains(roleName)
    }

    /**
     * The build flavour is decided only by a package-name prefix. isFarmerApp and isSurveyApp
     * drive apiSource, apiSourceOrigin, notificationIcon and userAgencyTitle.
     */
    fun isFarmerApp(): Boolean {
        return PmfbyApplication.instance.packageName.startsWith("in.evrivia.farmerapp.central")
    }

    fun isSurveyApp(): Boolean {
        return PmfbyApplication.instance.packageName.startsWith("com.application.pmfby.survey")
    }

    val appPackage: String
        get() = PmfbyApplication.instance.packageName

    /**
     * The farmer test runs first. A package that is neither farmer nor survey gets the third icon.
     */
    val notificationIcon: Int
        get() = if (isFarmerApp()) R.drawable.ic_farmer_notification else if (isSurveyApp()) R.drawable.ic_survey_notification else R.drawable.ic_aide_notification

    val name: String?
        get() = SharedPreferencesUtil.getString("user_name", "")

    val userId: String?
        get() = SharedPreferencesUtil.getString("user_id", "")

    /**
     * Any role that is not in the surveyors list, including farmers and brokers, is reported as
     * "agency".
     */
    val userType: String
        get() = if (isSurveyor()) "agent" else "agency"

    val doEncrypt: Boolean
        get() = PmfbyApplication.instance.remoteConfig.getBoolean("enable_encryption")

    val privacyPolicy: String
        get() = PmfbyApplication.instance.remoteConfig.getString("privacy_policy_link")

    val newPdfMethod: Boolean
        get() = PmfbyApplication.instance.remoteConfig.getBoolean("new_pdf_method")

    val enableCameraLightIntensity: Boolean
        get() = PmfbyApplication.instance.remoteConfig.getBoolean("enableCameraLightIntensity")

    val enableCameraFocusDetection: Boolean
        get() = PmfbyApplication.instance.remoteConfig.getBoolean("enableCameraFocusDetection")

    val applicationNetworkMode: Boolean
        get() = SharedPreferencesUtil.getBoolean("application_network_mode", true)

    val setDefaultPassword: Boolean
        get() = PmfbyApplication.instance.remoteConfig.getBoolean("set_default_password")

    val defaultPassword: String
        get() = PmfbyApplication.instance.remoteConfig.getString("default_password")

    val mobileNumberErrorMessage: String
        get() = PmfbyApplication.instance.remoteConfig.getString("mobile_number_error_message")

    val allowPdfAttachment: Boolean
        get() = PmfbyApplication.instance.remoteConfig.getBoolean("allow_pdf_file_attachments")

    val cameraLightIntensity: Double
        get() = PmfbyApplication.instance.remoteConfig.getDouble("cameraLightIntensity")

    val maxPdfAttachmentSize: Long
        get() = PmfbyApplication.instance.remoteConfig.getLong("max_pdf_attachment_size")

    val maxImageAttachmentSize: Long
        get() = PmfbyApplication.instance.remoteConfig.getLong("max_image_attachment_size")

    /**
     * Reads data.version from the app_settings JSON in remote config. An unparseable document or a
     * missing version gives 0.
     */
    val releasedAppVersion: Long
        get() {
            JsonUtils.getModel(PmfbyApplication.instance.remoteConfig.getString("app_settings"), AppSettingsResponse::class.java)?.let {
                return it.data?.version ?: 0
            }
            return 0
        }

    val forceLogout: Boolean
        get() = SharedPreferencesUtil.getBoolean("force_logout", false) && enableOpenForAll

    /**
     * True only when force_update equals 1. A missing document or field becomes 0 and gives false.
     */
    val isForceUpdate: Boolean
        get() = (JsonUtils.getModel(
            PmfbyApplication.instance.remoteConfig.getString("app_settings"),
            AppSettingsResponse::class.java
        )?.data?.force_update ?: 0).equals(1)

    /**
     * Compares the remote released version with the build constant 53. It is true only when the
     * remote value is strictly greater, so an unparsed setting, which gives 0, never signals an
     * update.
     */
    val updateAvailable: Boolean
        get() = 53L < releasedAppVersion

    /**
     * Returns null instead of the stored text whenever Utils.isValidText rejects it. The secret
     * key below follows the same rule.
     */
    val initVector: String?
        get() = SharedPreferencesUtil.getString("initialization_vector", "").let { if (Utils.isValidText(it)) it else null }

    val secretKey: String?
        get() = SharedPreferencesUtil.getString("secret_key", "").let { if (Utils.isValidText(it)) it else null }

    val authToken: String?
        get() = SharedPreferencesUtil.getString("token", "")

    /**
     * Read from the persistent preference store rather than SharedPreferencesUtil, with a null
     * default instead of an empty string.
     */
    val installationID: String?
        get() = SharedPreferencesPersistentUtil.getString("installation_id", null)

    val appVersionWithDateTime: String
        get() = "\n${CalendarManager.getFormattedDate(DateTimeUtils.DATE_FORMAT_DD_MM_YYYY_HH_MM_SS)} version: 4.0.16"

    /**
     * A guest session shows the stored guest name, and any other session shows the signed-in
     * user's name.
     */
    val farmerName: String? get() = if (isGuestUser) guestFarmerName else name

    /** Saved at each farmer sign-in from the reply's uidaiFlag, and once the e-KYC is done; true until then. */
    val farmerKYCStatus: Boolean get() = SharedPreferencesUtil.getBoolean(Constants.FARMER_KYC_STATUS, true)

    /**
     * The remote value is a comma-separated list, and the result is true only when one item is
     * exactly "53". An item with surrounding spaces does not match.
     */
    val allowMobileInput: Boolean
        get() {
            PmfbyApplication.instance.remoteConfig.getString("mobileNumberEnabledVersion").split(",").let { if (it.contains("53")) return true }
            return false
        }

    val allowManualIntimation: Boolean
        get() = PmfbyApplication.instance.remoteConfig.getBoolean("allow_manual_intimation")

    val isGuestUser: Boolean
        get() = SharedPreferencesUtil.getBoolean("guest_user", false)

    val guestFarmerName: String?
        get() = SharedPreferencesUtil.getString("guest_farmer_name", "")

    val brokerAgencyID: String?
        get() = SharedPreferencesUtil.getString("user_brokerAgencyID", "")

    val brokerAgencyName: String?
        get() = SharedPreferencesUtil.getString("user_brokerAgencyName", "")

    val userRole: String?
        get() = SharedPreferencesUtil.getString("roleName", "")

    val openPolicySearch: Boolean
        get() = PmfbyApplication.instance.remoteConfig.getBoolean("open_policy_search")

    val userLoginResponseData: String?
        get() = SharedPreferencesUtil.getString("user_login_response_data", "{}")

    /**
     * Any missing step gives an empty list rather than null: no stored text, no parse, no roles,
     * or no data on the first role.
     */
    val userRolesData: List<Data>
        get() {
            val loginResponse = JsonUtils.getModel(userLoginResponseData ?: return listOf(), LoginResponse::class.java) ?: return listOf()
            val roles = loginResponse.roles ?: listOf()
            if (roles.isNotEmpty()) return roles[0].data ?: listOf()
            return listOf()
        }

    /**
     * The map is built only when SSL verification is switched on remotely. With the switch off
     * this is null, whatever pinning_domains holds.
     */
    val pinningDomains: HashMap<String, String>?
        get() {
            return if (verifySslCertificate) JsonUtils.getHashMap(PmfbyApplication.instance.remoteConfig.getString("pinning_domains")) else null
        }

    val verifySslCertificate: Boolean
        get() = PmfbyApplication.instance.remoteConfig.getBoolean("verify_ssl_certificate")

    // user data
    val loginResponse: LoginResponse?
        get() {
            // A null preference read returns null at once, before any parse is attempted. userData
            // below parses the same stored text into a different model.
            return JsonUtils.getModel(userLoginResponseData ?: return null, LoginResponse::class.java)
        }

    val userData: UserData?
        get() {
            return JsonUtils.getModel(userLoginResponseData ?: return null, UserData::class.java)
        }

    val startYear: Long
        get() = PmfbyApplication.instance.remoteConfig.getLong("survey_starting_year")

    /**
     * Special surveyors get no district filter. Everyone else gets a query fragment with the
     * stored district ID, which becomes "null" in the text if that ID is null.
     */
    val surveyorDistrictIDQuery: String?
        get() = if (specialSurveyUser) "" else "&districtID=${districtID}"

    val appFeatures: String?
        get() = JsonUtils.getModel(PmfbyApplication.instance.remoteConfig.getString("app_settings"), AppSettingsResponse::class.java)?.data?.features ?: ""

    val videoRecordingLength: Int
        get() = PmfbyApplication.instance.remoteConfig.getLong("video_recording_length").toInt()

    val buildValidityTime: Int
        get() = PmfbyApplication.instance.remoteConfig.getLong("build_validity_time").toInt()

    val buildValidityTimeType: Int
        get() = PmfbyApplication.instance.remoteConfig.getLong("build_validity_time_type").toInt()

    val configurations: String? get() = SharedPreferencesUtil.getString("app_configuration", "{}")

    val developerMode get() = false

    /**
     * A package name containing ".uat" or ".stg" selects the first number; any other package gets
     * the second.
     */
    val chatBotNumber get() = if (appPackage.contains(".uat") || appPackage.contains(".stg")) "+910000000002" else "+910000000001"

    val userAgencyName: String?
        get() {
            // Intermediary users and special surveyors are shown their insurance company. Every
            // other role is shown the stored broker agency name.
            return if (roleName.equals("INSURANCE_INTERMEDIARY_USER") or specialSurveyUser) insuranceCompanyName else brokerAgencyName
        }

    /**
     * Branch order matters. In the survey build, ordinary surveyors get the survey-agency label
     * and special surveyors get the insurance-company label. Outside it, intermediary users get
     * the insurance-company label and all others get the broker label.
     */
    val userAgencyTitle: String?
        get() {
            return when {
                isSurveyApp() && !specialSurveyUser -> ResourceUtils.getString(R.string.survey_agency)
                isSurveyApp() -> ResourceUtils.getString(R.string.insurance_company)
                roleName.equals("INSURANCE_INTERMEDIARY_USER") -> ResourceUtils.getString(R.string.insurance_company)
                else -> ResourceUtils.getString(R.string.broker)
            }
        }

    /**
     * Maps the same dashboard_type values as productType. An unknown type gives an empty title, so
     * a key added to one mapping must be added to the other.
     */
    val dashboardTitle: String
        get() {
            return when (dashboardType) {
                "PMFBY_POS_DASHBOARD" -> "Crop Insurance"
                "PMFBY_ADD_ON_DASHBOARD" -> "WBCIS Add On"
                "BGH_DASHBOARD" -> "Bharat Griha Raksha"
                "TWO_WHEELER__DASHBOARD" -> "Two Wheeler"
                "HOSPICASH_DASHBOARD" -> "Hospi-Cash Insurance"
                "PA_DASHBOARD" -> "Personal Accident"
                "AS_DASHBOARD" -> "Aargoya Sanjeevani"
                "BSUS_DASHBOARD" -> "Bharat Suksham Udyam Suraksha"
                else -> ""
            }
        }

    val dashboardType: String?
        get() = SharedPreferencesUtil.getString("dashboard_type", "")

}
