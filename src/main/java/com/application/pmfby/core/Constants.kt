/*
 * Holds a single set of shared constants: mostly string keys and role or type codes, a few numeric
 * limits and flags, and two mutable fields that act as process-wide state. The const vals are
 * compile-time constants, so each value is inlined where it is used, and any string comparison
 * against them is exact and case-sensitive. Values in the USERS_ group begin with "user_", while
 * others name dashboards, document kinds and location levels. ACTIVE_SCHEME and IS_REFRESH are
 * ordinary vars, so any code in the process can read or change them, and they reset when the
 * process ends.
 */
package com.application.pmfby.core

/**
 * As a Kotlin object there is exactly one instance, created on first access; the const members
 * need no instance at all.
 */
object Constants{
    /**
     * Lower-case, unlike the other role codes around it, so a comparison with an upper-case
     * "FARMER" would not match.
     */
    const val FARMER: String = "farmer"
    const val SURVEYOR: String = "SURVEYOR"
    /**
     * Same string as BROKER_AGENCY on the next line, so a value equal to one is equal to the other
     * and the two names are interchangeable in comparisons.
     */
    const val BROKER: String = "BROKER_AGENCY"
    const val BROKER_AGENCY: String = "BROKER_AGENCY"
    const val SURVEY_AGENCY: String = "SURVEY_AGENCY"
    const val INSURANCE_INTERMEDIARY_USER: String = "INSURANCE_INTERMEDIARY_USER"
    const val POS: String = "POS"
    const val OTHER: String = "OTHER"

    /**
     * Every value in this group begins with "user_" except USERS_ROLE_NAME, which is plain
     * "roleName".
     */
    const val USERS_NAME: String = "user_name"
    const val USERS_MOBILE: String = "user_mobile"
    const val USERS_USER_TYPE: String = "user_displayUserType"
    const val USERS_ROLE_MASTER_ID: String = "user_roleRightsMasterID"
    const val USERS_DISTRICT_NAME: String = "user_districtName"
    const val USERS_DISTRICT_ID: String = "user_districtID"
    const val USERS_BROKER_AGENCY_NAME: String = "user_brokerAgencyName"
    const val USERS_BROKER_ID: String = "user_brokerAgencyID"
    const val USERS_IC_NAME: String = "user_insuranceCompanyName"
    const val USERS_IC_ID: String = "user_insuranceCompanyID"
    const val USERS_IC_SHORT_NAME: String = "user_insuranceCompanyShortName"
    const val USERS_ROLE_NAME: String = "roleName"
    const val USERS_TYPE: String = "user_type"
    const val USERS_CRED_MOBILE: String = "user_cred_mobile"
    const val USERS_CRED_PASSWORD: String = "user_cred_password"
    const val USERS_SCHEME_ID: String = "user_schemeID"
    const val USERS_SCHEME_STATE_ID: String = "user_schemeStateId"
    const val USERS_SCHEME_STATE_NAME: String = "user_schemeStateName"
    const val USERS_SCHEME_STATE_CODE: String = "user_schemeStateCode"
    const val USERS_SCHEME_SSSYID: String = "user_schemeSssyID"
    const val USERS_IC_DATA: String = "user_insuranceCompanyData"

    const val USER_ID:String="user_id"
    const val MOBILE: String = "mobile"
    const val LOGIN: String = "login"
    const val FILTER: String = "filter"
    const val policyID:String = "POLICY_ID"
    const val policyIDShort: String = "POLICY_ID_SHORT"
    const val RETRY_PAYMENT_BOTTOM_SHEET_TIME:String = "retry_payment_bottom_sheet_time"

    const val ACTIVITY_DATA: String = "activityData"
    /**
     * One of only two vars in this object; it starts null and keeps the last value assigned until
     * the process ends, shared by all code that touches it.
     */
    var ACTIVE_SCHEME: String? = null
    const val AS_DASHBOARD:String = "AS_DASHBOARD"
    const val PAYMENT_RESULT_DATA:String = "paymentResultData"
    const val APP_CONFIGURATIONS = "app_configuration"
    const val AGENTS_ACCESS = "agents"
    const val SURVEYORS_ACCESS = "surveyors_1"
    const val SPECIAL_SURVEYORS = "special_surveyors"
    const val BROKER_AGENCIES_ACCESS = "broker_agencies"
    const val FARMERS_ACCESS = "farmers"
    const val SURVEY_AGENCIES_ACCESS = "survey_agencies"
    /**
     * Being const, false is inlined where it is read, so branches guarded by it are fixed when the
     * code is built, not switched at run time.
     */
    const val SHOW_TOAST: Boolean = false

    const val DIRECT_LOGIN: String = "direct_login"
    const val OPEN_FOR_ALL: String = "open_for_all"
    const val SET_DEFAULT_PASSWORD: String = "set_default_password"
    const val IC_TITLE: String = "ic_titles"
    const val BROKER_STAKEHOLDER_ROLE_NAME: String = "broker_stakeholder_name"
    const val SURVEYOR_STAKEHOLDER_ROLE_NAME: String = "surveyor_stakeholder_name"
    const val ENABLE_CAPTCHA_SERVICE: String = "enable_captcha_service"
    const val ENABLE_SANDBOX_SERVICE: String = "enable_sandbox_service"
    const val ENABLE_DOCUMENT_SCANNER: String = "enable_document_scanner"
    const val PREFERRED_SCHEME = "preferred_scheme"
    const val SELECTED_SCHEME = "selected_scheme"
    const val INSURANCE_COMPANY_CODE = "insurance_company_id"
    const val DEFAULT_PASSWORD: String = "default_password"
    const val IS_LANG_SELECTION_DONE: String = "language_selection"
    const val VERSION: String = "version"
    const val USER_LOGIN_RESPONSE_DATA: String = "user_login_response_data"
    const val MOBILE_NUMBER_ENABLED_VERSIONS: String = "mobileNumberEnabledVersion"
    const val IS_POS_ACTIVE: String = "is_pos_active"
    const val POS_USER_STATUS: String = "pos_user_status"
    /**
     * The value is "posh_dashboard", which differs from the constant's name, so refer to this
     * constant rather than retyping the text when storing or matching it.
     */
    const val POS_DASHBOARD: String = "posh_dashboard"
    const val POS_ADD_ON_DASHBOARD: String = "pos_add_on_dashboard"
    const val SMS: String = "SMS"
    const val INTERMEDIARY_DASHBOARD: String = "intermediary_dashboard"

    //Survey Surveyor & Survey Company
    const val SSSYID: String = "sssyID"
    const val STATEID: String = "stateID"
    const val STATECODE: String = "stateCode"
    const val SCHEMEID: String = "schemeID"
    const val DISTRICT_NAME: String = "districtName"
    const val DISTRICT_ID: String = "districtID"
    const val CROPID: String = "cropID"
    /**
     * These four document kinds use upper-case values, while the matching ..._MEDIA_ID keys below,
     * with the same stems, use camel case.
     */
    const val SOWING_CERTIFICATE : String = "SOWING_CERTIFICATE"
    const val TENANT_CERTIFICATE : String = "TENANT_CERTIFICATE"
    const val ACCOUNT_PASSBOOK: String = "ACCOUNT_PASSBOOK"
    const val LAND_RECORD: String = "LAND_RECORD"
    const val SOWING_CERTIFICATE_MEDIA_ID = "sowingCertificateMediaID"
    const val TENANT_CERTIFICATE_MEDIA_ID = "tenantCertificateMediaID"
    const val ACCOUNT_PASSBOOK_MEDIA_ID = "accountPassbookMediaID"
    const val LAND_RECORD_MEDIA_ID = "landRecordMediaID"
    const val MEDIA_CATEGORY_SURVEY: String = "SURVEY"

    const val SELECTED_PLOT = "selected_plot"
    const val BSUS_DASHBOARD:String = "BSUS_DASHBOARD"
    const val BGH_DASHBOARD:String = "BGH_DASHBOARD"
    const val PMFBY_POS_DASHBOARD:String = "PMFBY_POS_DASHBOARD"
    const val HOSPICASH_DASHBOARD:String = "HOSPICASH_DASHBOARD"
    const val PA_DASHBOARD:String = "PA_DASHBOARD"
    const val PMFBY_ADD_ON_DASHBOARD:String = "PMFBY_ADD_ON_DASHBOARD"
    /**
     * The value has two underscores between WHEELER and DASHBOARD, unlike the constant's name, so
     * compare through this constant rather than a retyped string.
     */
    const val TWO_WHEELER_DASHBOARD:String = "TWO_WHEELER__DASHBOARD"
    /**
     * Lower-case, unlike the upper-case dashboard codes above it.
     */
    const val FARMER_DASHBOARD: String = "farmer_dashboard"

    const val CHANGE_PASSWORD: String = "change_password"
    const val VERIFY_MOBILE: String = "verify_mobile"
    const val MOBILE_NUMBER_ERROR_MESSAGE: String = "mobile_number_error_message"
    const val VERIFY_SSL_CERTIFICATE: String = "verify_ssl_certificate"
    const val USER_STATE_ID: String = "user_state_id"

    const val BUILD_VALIDITY_TIME: String = "build_validity_time"
    const val BUILD_VALIDITY_TIME_TYPE: String = "build_validity_time_type"
    const val SURVEY_STARTING_YEAR: String = "survey_starting_year"
    const val INSTALLATION_ID: String = "installation_id"

    const val MAX_IMAGE_ATTACHMENT_SIZE: String = "max_image_attachment_size"
    const val LANGUAGE:String = "language"
    const val ENABLE_OPEN_FOR_ALL: String = "enable_open_for_all"

    const val DIRECT_PDF_METHOD : String = "enable_direct_pdf_method"
    const val SURVEY_TIME_SLOT_INTERVAL: String = "survey_time_slot_interval"

    /**
     * A plain number, unlike the string key on the next line; the two are separate constants and
     * nothing in this object links them.
     */
    const val MAX_PDF_ATTACHMENT_SIZE_MB = 2
    const val MAX_PDF_ATTACHMENT_SIZE: String = "max_pdf_attachment_size"

    const val ENABLE_SEASON_YEAR_CONDITION: String = "enable_season_year_condition"
    const val ENABLE_ENCRYPTION: String = "enable_encryption"
    const val UUID: String = "uuid"
    const val INITIALIZATION_VECTOR: String = "initialization_vector"
    const val SECRET_KEY: String = "secret_key"
    /**
     * 20*60 is folded at compile time to 1200 as a Long; read as seconds, as the name says, that
     * is 20 minutes.
     */
    const val API_RESPONSE_TIME_OUT_SECS: Long = 20*60
    const val CLAP: String = "CLAP"
    const val SOURCE: String = "source"
    /**
     * Starts false and, as a var in a singleton, holds whatever was last assigned until something
     * resets it or the process ends.
     */
    var IS_REFRESH: Boolean = false
    const val ACTION_ID: String = "action_id"
    const val LOCATION_ACCURACY_DISTANCE: String = "location_accuracy_distance"

    const val UPDATE_DIALOG: String = "update_dialog"
    const val APP_VERSION: String = "app_version"
    const val APPLICATION_NETWORK_MODE: String = "application_network_mode"
    const val APP_NAME: String = "appname"

    const val PINNING_DOMAINS: String = "pinning_domains"
    const val USER_STATE_NAME: String = "user_state_name"

    const val CHECK_WALLET_DETAILS: String = "checkWalletDetails"
    const val WALLET_ID: String = "wallet_id"
    const val WALLET_BALANCE: String = "wallet_balance"
    const val FORCE_LOGOUT: String = "force_logout"
    const val FARMER_NAME:String = "farmerName"
    const val FARMER_DISPLAY_ID:String = "farmer_display_id"
    const val SURVEYOR_REGISTRATION_ROLE_NAME: String = "surveyor_registration_role_name"
    const val FARMER_KYC_STATUS: String = "farmer_kyc_status"
    const val FARMER_FINANCIAL_DATA: String = "farmer_financial_data"
    const val WALLET_RECHARGE_RESULT: String = "walletRechargeResult"
    const val SHOW_WALLET_HISTORY: String = "showWalletHistory"
    const val DETECT_BLURRY_IMAGE: String = "detectBlurryImage"
    const val ENABLE_CAMERA_FOCUS_DETECTION: String = "enableCameraFocusDetection"
    const val CHECK_ROOTED_DEVICE: String = "checkRootedDevice"
    const val IMAGE_BLUR_THRESHOLD: String = "imageBlurThreshold"
    const val ENABLE_CAMERA_LIGHT_INTENSITY: String = "enableCameraLightIntensity"
    const val CAMERA_LIGHT_INTENSITY: String = "cameraLightIntensity"
    const val FCM_TOKEN_PRELOGIN: String = "FCM_TOKEN_PRELOGIN"
    const val FCM_TOKEN_LOGGED_IN: String = "FCM_TOKEN_LOGGED_IN"
    const val FCM_TOKEN: String = "FCM_TOKEN"
    const val SURVEY_START_TIME: String = "survey_start_time"
    const val SURVEY_END_TIME: String = "survey_end_time"
    /**
     * Unlike the other keys here, this value ends with an underscore.
     */
    const val SUBSCRIPTION: String = "subscribe_to_"
    /**
     * Both are Long, so they compare with other Long values without conversion; MAX_PDF_SIZE is
     * 1024, about ten times MAX_FILE_SIZE's 100.
     */
    const val MAX_FILE_SIZE: Long = 100
    const val MAX_PDF_SIZE: Long = 1024
    const val SURVEY_KHATA_TITLE = "survey_khata_title"
    const val SURVEY_SURVEYOR_DASHBOARD: String = "survey_surveyor_dashboard"
    const val SURVEY_COMPANY_DASHBOARD: String = "survey_company_dashboard"
    /**
     * The L suffix makes this 800 a Long rather than an Int.
     */
    const val CLICK_TIME = 800L
    const val ALLOW_CREATE_PASSWORD: String = "allow_create_password"
    const val APP_FEATURES : String = "app_features"
    const val ALLOW_MANUAL_INTIMATION : String = "allow_manual_intimation"
    const val INTER_CONNECTION_STATUS: String = "internet_connection_status"
    /**
     * Declared as a Double, 9999.0, so it compares with Double areas without conversion.
     */
    const val MAX_ALLOWED_CROP_AREA: Double = 9999.0
    const val ALLOWED_DISTANCE: String = "allowed_distance"
    /**
     * Inlined like SHOW_TOAST, so its true value is fixed when the code is built.
     */
    const val API_CACHE_ENABLED = true
    const val PRIVACY_POLICY_LINK: String = "privacy_policy_link"
    const val ALLOW_PDF_FILE_ATTACHMENTS = "allow_pdf_file_attachments"
    const val FORCE_UPDATE : String = "force_update"
    const val FORCE_UPDATE_DIALOG: String = "force_update_dialog"
    const val SUB_DISTRICT_ID: String = "subDistrictID"
    const val BLOCK_ID: String = "blockID"
    const val STATE_NAME: String = "state_name"
    const val VILLAGE_ID: String = "villageID"
    const val VILLAGE_NAME: String = "villageName"
    const val PANCHAYAT_ID: String = "panchayatID"
    /**
     * A plain Int, 1000, not a key string like most members here.
     */
    const val APP_UPDATE_REQUEST : Int = 1000
    const val VIDEO_RECORDING_LENGTH: String = "video_recording_length"
    const val OTP_WAIT_TIME: String = "otp_wait_time"
    const val AADHAAR_OTP_VALIDATION = "aadhaar_otp_validation"
    const val OPEN_POLICY_SEARCH = "open_policy_search"

    const val ALLOW_ONLY_POS_REGISTRATION: String = "allow_only_pos_registration"
    const val DASHBOARD_TYPE: String = "dashboard_type"
    const val PREFERRED_INSURANCE_COMPANY: String = "preferred_insurance_company"

    const val DASHBOARD_OPTIONS: String = "dashboard_options"
    const val DATA_TOKEN: String = "token"
    const val GUEST_USER: String = "guest_user"
    const val GUEST_FARMER_NAME: String = "guest_farmer_name"
    /**
     * The value is "Authorization", the standard HTTP header name, not the constant's own name.
     */
    const val ACCESS_TOKEN: String = "Authorization"
    const val WALLET_DATA: String = "wallet_data"
    const val NEW_PDF_METHOD = "new_pdf_method"
    const val PRODUCT_CONFIGURATION = "product_configuration"
    const val PERMISSION_REVOKED = "permissions_revoked"

    const val SURVEY_LIST_TYPE = "survey_list_type"
    /**
     * An Int count of 10, a number rather than a key.
     */
    const val PAGINATION_RECORD_COUNT: Int = 10
    /**
     * Capitalised "Platform", unlike the lower-case keys above it.
     */
    const val PLATFORM: String = "Platform"

}
