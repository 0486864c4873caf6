/*
 * Declares the Retrofit endpoints the app uses to reach its backend: master lists, the location
 * hierarchy, banks, policies, crop-loss reporting, login and registration, media uploads and
 * payment. Each method describes one HTTP request, and Retrofit builds it from the relative path,
 * any fixed query text in that path, and the @Query, @Header, @Part and @Body arguments. It hands
 * back an ApiCall, an ApiVoidCall or a plain Retrofit Call, and the caller must run that object
 * for the request to go out. Several paths are declared more than once with different argument
 * sets or reply models, so the method a caller picks decides what is sent and how the reply is
 * parsed. Apart from the explicit token and otptoken headers, no credential is attached here.
 */
package `in`.evrivia.farmerapp.central.repository.network

import apicall.ApiCall
import apicall.ApiVoidCall
import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse
import `in`.evrivia.farmerapp.central.repository.network.model.BooleanResponse
import `in`.evrivia.farmerapp.central.repository.network.model.ComplaintRequest
import `in`.evrivia.farmerapp.central.repository.network.model.ComplaintResponse
import `in`.evrivia.farmerapp.central.repository.network.model.ImageUploadResponse
import `in`.evrivia.farmerapp.central.repository.network.model.LocationResponse
import `in`.evrivia.farmerapp.central.repository.network.model.LoginResponse
import `in`.evrivia.farmerapp.central.repository.network.model.MobileExistsRequest
import `in`.evrivia.farmerapp.central.repository.network.model.MobileLoginRequest
import `in`.evrivia.farmerapp.central.repository.network.model.OTPRequest
import `in`.evrivia.farmerapp.central.repository.network.model.PoliciesResponse
import `in`.evrivia.farmerapp.central.repository.network.model.accounts.AddAccountRequest
import `in`.evrivia.farmerapp.central.repository.network.model.acknowledgement.PreviewResponse
import `in`.evrivia.farmerapp.central.repository.network.model.applicationstatus.ApplicationStatusResponse
import `in`.evrivia.farmerapp.central.repository.network.model.banks.BankResponse
import `in`.evrivia.farmerapp.central.repository.network.model.banks.BanksReponse
import `in`.evrivia.farmerapp.central.repository.network.model.billdesk.BillDeskRequest
import `in`.evrivia.farmerapp.central.repository.network.model.billdesk.BillDeskResponse
import `in`.evrivia.farmerapp.central.repository.network.model.billdesksucess.BillDeskSucessRequest
import `in`.evrivia.farmerapp.central.repository.network.model.billdesksucess.BillDeskSucessResponse
import `in`.evrivia.farmerapp.central.repository.network.model.calculator.CalculatorDataResponse
import `in`.evrivia.farmerapp.central.repository.network.model.calculator.PremiumResponse
import `in`.evrivia.farmerapp.central.repository.network.model.captcha.CaptchaResponse
import `in`.evrivia.farmerapp.central.repository.network.model.captcha.VerifyCaptchaRequest
import `in`.evrivia.farmerapp.central.repository.network.model.crop.CropsResponse
import `in`.evrivia.farmerapp.central.repository.network.model.crop.NotifiedCropsResponse
import `in`.evrivia.farmerapp.central.repository.network.model.district.DistrictsResponse
import `in`.evrivia.farmerapp.central.repository.network.model.faq.FAQResponse
import `in`.evrivia.farmerapp.central.repository.network.model.forgot_password.ForgotPasswordOtpReq
import `in`.evrivia.farmerapp.central.repository.network.model.forgot_password.ForgotPasswordOtpRes
import `in`.evrivia.farmerapp.central.repository.network.model.getcrops.GetCropResponse
import `in`.evrivia.farmerapp.central.repository.network.model.helpcenter.HelpCenterCategoryResponse
import `in`.evrivia.farmerapp.central.repository.network.model.images.ImageResponse
import `in`.evrivia.farmerapp.central.repository.network.model.insurancelist.InsuranceCompanyResponse
import `in`.evrivia.farmerapp.central.repository.network.model.land.AddLandResponse
import `in`.evrivia.farmerapp.central.repository.network.model.land.LandDetailsResponse
import `in`.evrivia.farmerapp.central.repository.network.model.land.LandRequest
import `in`.evrivia.farmerapp.central.repository.network.model.location.LocationHierarchyField
import `in`.evrivia.farmerapp.central.repository.network.model.location.ParentLocationIDs
import `in`.evrivia.farmerapp.central.repository.network.model.location.TreeLocationResponse
import `in`.evrivia.farmerapp.central.repository.network.model.policy.CreatePolicyRequest
import `in`.evrivia.farmerapp.central.repository.network.model.policy.SubmitPolicyResponseModel
import `in`.evrivia.farmerapp.central.repository.network.model.policy_detail.PolicyDetailModel
import `in`.evrivia.farmerapp.central.repository.network.model.policyaccountnumberdetail.PolicyAccountNumberDetailResponse
import `in`.evrivia.farmerapp.central.repository.network.model.register.AddBankResponse
import `in`.evrivia.farmerapp.central.repository.network.model.register.RegisterRequest
import `in`.evrivia.farmerapp.central.repository.network.model.register.UpdateProfileResponse
import `in`.evrivia.farmerapp.central.repository.network.model.register.regresponse.RegisterResponse
import `in`.evrivia.farmerapp.central.repository.network.model.reportcroploss.applicationsource.CropLossSourceDataResponse
import `in`.evrivia.farmerapp.central.repository.network.model.reportcroploss.croplossstatus.CropLossStatusResponse
import `in`.evrivia.farmerapp.central.repository.network.model.reportcroploss.policySearch.LocationPolicySearchResponse
import `in`.evrivia.farmerapp.central.repository.network.model.reportcroploss.reportcroplossincidence.CropLossImageUploadResponse
import `in`.evrivia.farmerapp.central.repository.network.model.reportcroploss.reportcroplossincidence.ReportCropLossIncidenceRequest
import `in`.evrivia.farmerapp.central.repository.network.model.reportcroploss.reportcroplossincidence.ReportCropLossIncidenceResponse
import `in`.evrivia.farmerapp.central.repository.network.model.reportcroploss.reportcroplossincidence.ReportCropLossIncidenceWithoutVideoRequest
import `in`.evrivia.farmerapp.central.repository.network.model.reportcroploss.scheme.CropLossSchemeDataResponse
import `in`.evrivia.farmerapp.central.repository.network.model.reportcroploss.scheme.CropLossSeasonsDataResponse
import `in`.evrivia.farmerapp.central.repository.network.model.reportcroploss.scheme.CropLossStatesDataResponse
import `in`.evrivia.farmerapp.central.repository.network.model.reportcroploss.scheme.CropLossYearDataResponse
import `in`.evrivia.farmerapp.central.repository.network.model.reportcroploss.scheme.GetCropLossSssyIdResponse
import `in`.evrivia.farmerapp.central.repository.network.model.reportloss.ReportCropLossRequest
import `in`.evrivia.farmerapp.central.repository.network.model.reset_password.ResetPasswordReq
import `in`.evrivia.farmerapp.central.repository.network.model.reset_password.ResetPasswordRes
import `in`.evrivia.farmerapp.central.repository.network.model.validate_otp.ValidateOtpReq
import `in`.evrivia.farmerapp.central.repository.network.model.validate_otp.ValidateOtpRes
import `in`.evrivia.farmerapp.central.repository.network.model.verifyAadhar.VerifyAadharRequest
import `in`.evrivia.farmerapp.central.repository.network.model.verifymobile.MobileVerificationRequest
import `in`.evrivia.farmerapp.central.repository.network.model.verifymobile.MobileVerificationResponse
import `in`.evrivia.farmerapp.central.repository.network.model.verifymobile.VerifyMobileOTPRequest
import intermediary.IntermediaryLoginRequest
import intermediary.IntermediaryLoginResponse
import intermediary.IntermediaryRegisterRequest
import intermediary.IntermediaryRegisterResponse
import intermediary.InsuranceCompany
import intermediary.State
import intermediary.UserCategory
import intermediary.VerifyAadharIdRequest
import landrecord.InsuredLandDetailsRequest
import landrecord.InsuredLandDetailsResponse
import landrecord.LandDetailRequest
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ApiService {

    @GET("masters/masters/insuranceCompany")
    fun getInsuranceCompanyList(): ApiCall<InsuranceCompanyResponse>

    /**
     * Unlike the locationHierarchy lookups below, no level or format is fixed here. Only sssyID is
     * sent, and it goes to levelHierarchy.
     */
    @GET("locations/locations/levelHierarchy")
    fun getLocationFields(@Query("sssyID") sssyID: String): ApiCall<LocationHierarchyField>

    /**
     * This returns tree format, unlike the hyphen format used by the other level-3 lookups. For
     * example, "X" gives ...&notified=1&sssyID=X.
     */
    @GET("locations/locations/locationHierarchy?level=3&format=tree&from=3&notified=1")
    fun getDistrictsForSSsyId(@Query("sssyID") sssyID: String): ApiCall<DistrictsResponse>

    /**
     * Both IDs are required query values. For example, ("a", "b") gives
     * notifiedCropList?sssyID=a&districtID=b.
     */
    @GET("masters/masters/notifiedCropList")
    fun getNotifiedCropsforSssyId(@Query("sssyID") sssyID: String, @Query("districtID") districtID: String): ApiCall<CropsResponse>

    /**
     * Asks for level 2 in tree format and takes no arguments. The hyphen-format chain below starts
     * at level 3 and takes a level-2 ID as its parentLevelID.
     */
    @GET("locations/locations/locationHierarchy?level=2&format=tree&from=2")
    fun getStates(): ApiCall<TreeLocationResponse>

    @GET("services/services/faq")
    fun getFaqs(): ApiCall<FAQResponse>

    @GET("reports/reports/helpCentreCategory")
    fun getHelpCenterCategory(): ApiCall<HelpCenterCategoryResponse>

    @GET("masters/masters/crops")
    fun getCrops(): ApiCall<GetCropResponse>

    /**
     * The code is sent as one URL-encoded query value. An empty string is still sent, as ifscCode=
     * with no value.
     */
    @GET("banks/banks/ifscData")
    fun getBankDataFromIfsc(@Query("ifscCode") ifscCode: String): ApiCall<BankResponse>

    /**
     * Returns the level-3 children of a level-2 parent. Retrofit drops a null query value, so
     * leaving notified at its default gives ...&from=3&parentLevelID=12. Passing notified=1 gives
     * ...&from=3&parentLevelID=12&notified=1.
     */
    @GET("locations/locations/locationHierarchy?level=3&format=hyphen&parentLevel=2&from=3")
    fun getDistricts(
        @Query("parentLevelID") parentLevelID: String,
        @Query("notified") notified: Int? = null
    ): ApiCall<LocationResponse>

    /**
     * Same level-3 hyphen lookup, but notified=1 is fixed in the path and the filter is sssyID
     * instead of a parent ID.
     */
    @GET("locations/locations/locationHierarchy?level=3&format=hyphen&from=3&notified=1")
    fun getNotifiedDistricts(@Query("sssyID") sssyID: String): ApiCall<LocationResponse>

    /**
     * Level-4 step, where parentLevelID is a level-3 ID. parentLocationIDs is an object, so
     * Retrofit turns it into query text with a string converter registered on the Retrofit
     * instance, or else with toString(). Here notified is the second parameter, but it is the last
     * one in the level-5 and level-6 calls, so positional calls are not interchangeable.
     */
    @GET("locations/locations/locationHierarchy?level=4&format=hyphen&parentLevel=3&from=4")
    fun getLevel4Locations(
        @Query("parentLevelID") parentLevelID: String,
        @Query("notified") notified: Int? = null,
        @Query("sssyID") sssyID: String,
        @Query("parentLocationIDs") parentLocationIDs: ParentLocationIDs
    ): ApiCall<LocationResponse>

    /**
     * Level 5 under a level-4 parent. Because notified comes last and has a default, callers can
     * pass the first three arguments by position and omit it. A null value is left out of the URL.
     */
    @GET("locations/locations/locationHierarchy?level=5&format=hyphen&parentLevel=4&from=5")
    fun getLevel5Locations(
        @Query("parentLevelID") parentLevelID: String,
        @Query("sssyID") sssyID: String,
        @Query("parentLocationIDs") parentLocationIDs: ParentLocationIDs,
        @Query("notified") notified: Int? = null
    ): ApiCall<LocationResponse>

    /**
     * Level 6 under a level-5 parent, with the same argument order as getLevel5Locations.
     */
    @GET("locations/locations/locationHierarchy?level=6&format=hyphen&parentLevel=5&from=6")
    fun getLevel6Locations(
        @Query("parentLevelID") parentLevelID: String,
        @Query("sssyID") sssyID: String,
        @Query("parentLocationIDs") parentLocationIDs: ParentLocationIDs,
        @Query("notified") notified: Int? = null
    ): ApiCall<LocationResponse>

    /**
     * This overload fixes no parentLevel in its path, so the caller states which level
     * parentLevelID belongs to. For example, parentLevel=6 gives
     * ...&from=7&parentLevelID=..&sssyID=..&parentLevel=6&parentLocationIDs=..
     */
    @GET("locations/locations/locationHierarchy?level=7&format=hyphen&from=7")
    fun getLevel7Locations(
        @Query("parentLevelID") parentLevelID: String,
        @Query("sssyID") sssyID: String,
        @Query("parentLevel") parentLevel: Int,
        @Query("parentLocationIDs") parentLocationIDs: ParentLocationIDs,
        @Query("notified") notified: Int? = null
    ): ApiCall<LocationResponse>

    /**
     * Second overload, picked by its two-argument signature. The path fixes parentLevel=4 and
     * from=5, and neither sssyID nor notified is sent.
     */
    @GET("locations/locations/locationHierarchy?level=7&format=hyphen&parentLevel=4&from=5")
    fun getLevel7Locations(
        @Query("parentLevelID") parentLevelID: String,
        @Query("parentLocationIDs") parentLocationIDs: ParentLocationIDs
    ): ApiCall<LocationResponse>

    /**
     * Retrofit adds this as an ordinary request header named API_AUTH_TYPE with the value
     * PROTECTED_API. Nothing else in this interface attaches a credential for it.
     */
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    @GET("masters/masters/getNotfiedCropVillageWise")
    fun getNotifiedCropVillageWise(
        @Query("sssyID") sssyID: String,
        @Query("stateID") stateID: String,
        @Query("villageID") villageID: String,
        @Query("parentLocationIDs") parentLocationIDs: ParentLocationIDs
    ): ApiCall<NotifiedCropsResponse>

    /**
     * This is a GET on the same path that addLandRecord POSTs to, so the HTTP verb alone separates
     * reading records from adding one.
     */
    @GET("farmers/farmers/farmerLandRecords")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    fun getLandRecords(@Query("sssyID") sssyID: String): ApiCall<LandDetailsResponse>

    /**
     * The token goes out per call as a header named token, not through the API_AUTH_TYPE marker.
     * The parameter is non-null, so this header is always present.
     */
    @GET("policy/policy/farmerSeasonPolicy")
    fun getFarmerSeasonPolicyList(@Query("sssyID") sssyID: String, @Header("token") token: String): ApiCall<LocationPolicySearchResponse>

    /**
     * All four values are non-null Strings, so each is always appended, even when empty. The
     * lookup is keyed by sssyID, village, and the survey and division numbers.
     */
    @GET("policy/policy/locationPolicyList")
    fun getLocationPolicyList(
        @Query("sssyID") sssyID: String,
        @Query("villageID") villageID: String,
        @Query("landSurveyNumber") landSurveyNumber: String,
        @Query("landDivisionNumber") landDivisionNumber: String
    ): ApiCall<LocationPolicySearchResponse>

    /**
     * This is one of three methods on getDetailsFromPolicyAccountNumberLand. It sends policyID and
     * accountNumber. registerByBankInfo sends accountNumber and branchID, and registerByLandInfo
     * sends crop, survey, division and village values.
     */
    @GET("policy/policy/getDetailsFromPolicyAccountNumberLand")
    fun getDetailFromPolicyAccountNumber(
        @Query("policyID") policyID: String,
        @Query("accountNumber") accountNumber: String
    ): ApiCall<PolicyAccountNumberDetailResponse>

    /**
     * Same path and reply model as getPremiumCalculatorData. filters is a single query value, and
     * Retrofit URL-encodes it, so reserved characters in it arrive escaped.
     */
    @GET("masters/masters/sssyList")
    fun getPolicyData(
        @Query("filters") filters: String,
        @Header("token") token: String
    ): ApiCall<CalculatorDataResponse>

    /**
     * Sends no auth marker header, unlike getSinglePolicyDetail, which also takes just a policyID.
     */
    @GET("policy/policy/checkPolicyStatus")
    fun getApplicationDetails(
        @Query("policyID") policyID: String
    ): ApiCall<ApplicationStatusResponse>

    /**
     * Same endpoint as getSinglePolicyDetails. This method parses the reply as PolicyDetailModel
     * and that one as PreviewResponse, so the method chosen decides which fields are read.
     */
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    @GET("policy/policy/getSinglePolicyDetails")
    fun getSinglePolicyDetail(@Query("policyID") policyID: String): ApiCall<PolicyDetailModel>

    /**
     * All three query values are required. listType is passed through as text, and no allowed
     * values are fixed here.
     */
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    @GET("policy/policy/farmerPolicyList")
    fun getPolicies(
        @Query("farmerID") farmerID: String,
        @Query("listType") listType: String,
        @Query("sssyID") sssyID: String
    ): ApiCall<PoliciesResponse>

    @GET("reports/reports/imageStream")
    fun downloadImage(
        @Query("mediaID") mediaID: String
    ): ApiCall<ImageResponse>

    /**
     * POST counterpart of getLandRecords. The LandRequest body is serialized by the converter set
     * on the Retrofit instance.
     */
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    @POST("farmers/farmers/farmerLandRecords")
    fun addLandRecord(@Body request: LandRequest): ApiCall<AddLandResponse>

    /**
     * The account details go to the farmer financial-update path. The reply is parsed as
     * AddBankResponse.
     */
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    @POST("farmers/farmers/farmerFinancialUpdate")
    fun addBankAccount(@Body request: AddAccountRequest): ApiCall<AddBankResponse>

    /**
     * The path fixes addressType=bank, and districtID and addressValue are appended after it. For
     * example: ...?addressType=bank&districtID=a&addressValue=b.
     */
    @GET("banks/banks/districtBanks?addressType=bank")
    fun getBankBranches(
        @Query("districtID") districtID: String,
        @Query("addressValue") addressValue: String
    ): ApiCall<BanksReponse>

    /**
     * Same path as getBankBranches, but with addressType=District and no districtID, so
     * addressValue alone selects the rows.
     */
    @GET("banks/banks/districtBanks?addressType=District")
    fun getBanksInDistrict(@Query("addressValue") addressValue: String): ApiCall<BanksReponse>

    /**
     * Sends the same request as getSinglePolicyDetail and parses the reply as PreviewResponse.
     */
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    @GET("policy/policy/getSinglePolicyDetails")
    fun getSinglePolicyDetails(@Query("policyID") policyID: String): ApiCall<PreviewResponse>

    /**
     * Posts to claimPolicy and reads only a BaseResponse back. Crop-loss incidences are sent to
     * the separate reportCropLoss path below.
     */
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    @POST("policy/policy/claimPolicy")
    fun reportCropLoss(@Body request: ReportCropLossRequest): ApiCall<BaseResponse>

    /**
     * deviceType=android is fixed in the path, and actionType is the only input. validateCaptcha
     * POSTs to this same path.
     */
    @GET("services/services/captcha?deviceType=android")
    fun getCaptcha(@Query("actionType") actionType: String): ApiCall<CaptchaResponse>

    /**
     * Farmer registration. registerAsIntermediary posts to user/user/registration instead and
     * returns a plain Retrofit Call rather than an ApiCall.
     */
    @POST("farmers/farmers/registration")
    fun register(@Body request: RegisterRequest): ApiCall<RegisterResponse>

    @POST("user/user/registration")
    fun registerAsIntermediary(@Body request: IntermediaryRegisterRequest): Call<IntermediaryRegisterResponse>

    @POST("farmers/farmers/forgotPasswordOtp")
    fun forgotPasswordOtp(@Body request: ForgotPasswordOtpReq?): ApiCall<ForgotPasswordOtpRes>

    @POST("farmers/farmers/validateOTP")
    fun validateOTP(@Body request: ValidateOtpReq?): ApiCall<ValidateOtpRes>

    /**
     * If otpToken is null, the otptoken header is left out entirely, because Retrofit skips null
     * header values.
     */
    @POST("farmers/farmers/resetPasswordWithOTP")
    fun resetPassword(
        @Body resetPasswordReq: ResetPasswordReq?,
        @Header("otptoken") otpToken: String?
    ): ApiCall<ResetPasswordRes>

    /**
     * Takes no arguments, so nothing here defines a request body. The return type carries no reply
     * model.
     */
    @POST("policy/policy/logoutV2")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    fun logout(): ApiVoidCall

    @POST("policy/policy/policy")
    @Headers("source: FARMER", "loanee: 0", "API_AUTH_TYPE:PROTECTED_API")
    fun submitPolicy(@Body request: CreatePolicyRequest): ApiCall<SubmitPolicyResponseModel>

    /**
     * The files part has no name, so each MultipartBody.Part is added exactly as the caller built
     * it, with its own name and filename. mediaCategory and sssyID become form parts named by
     * their annotations. An empty list sends only those two parts.
     */
    @Multipart
    @POST("services/services/documentUpload")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    fun uploadImages(
        @Part files: MutableList<MultipartBody.Part>,
        @Part("mediaCategory") mediaCategory: RequestBody,
        @Part("sssyID") sssyID: RequestBody
    ): ApiCall<ImageUploadResponse>

    /**
     * Same part layout as uploadImages, but sent to the uploadCropLossMedia path.
     */
    @Multipart
    @POST("policy/policy/uploadCropLossMedia")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    fun uploadCropLossImages(
        @Part files: MutableList<MultipartBody.Part>,
        @Part("mediaCategory") mediaCategory: RequestBody,
        @Part("sssyID") sssyID: RequestBody
    ): ApiCall<ImageUploadResponse>

    /**
     * Identical request to uploadCropLossImages. Only the reply model differs:
     * CropLossImageUploadResponse instead of ImageUploadResponse.
     */
    @Multipart
    @POST("policy/policy/uploadCropLossMedia")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    fun uploadCropLossVideo(
        @Part files: MutableList<MultipartBody.Part>,
        @Part("mediaCategory") mediaCategory: RequestBody,
        @Part("sssyID") sssyID: RequestBody
    ): ApiCall<CropLossImageUploadResponse>

    /**
     * Uses RegisterRequest as its body, so a profile update sends the same model shape as
     * register.
     */
    @POST("farmers/farmers/farmerDemographicsUpdate")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    fun farmerDemographicsUpdate(@Body requestData: RegisterRequest): ApiCall<UpdateProfileResponse>

    /**
     * The name requestOTP is overloaded, and Kotlin picks the version by argument type. This one
     * takes an OTPRequest and goes to farmerMobileValidation. The one taking a
     * VerifyMobileOTPRequest goes to sendMobileVerificationOtp.
     */
    @POST("policy/policy/farmerMobileValidation")
    fun requestOTP(@Body requestData: OTPRequest): ApiCall<BaseResponse>

    @POST("services/services/landRecordsWebservice")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    fun verifyLandDetail(
        @HeaderMap headers: HashMap<String, String>,
        @Body request: LandDetailRequest
    ): Call<String>

    /**
     * Same endpoint as verifyAadharId, which takes a VerifyAadharIdRequest and returns a plain
     * Call.
     */
    @POST("services/services/aadharResponse")
    fun verifyAadhar(@Body request: VerifyAadharRequest): ApiCall<BaseResponse>

    /**
     * POST on the captcha path that getCaptcha reads with GET.
     */
    @POST("services/services/captcha")
    fun validateCaptcha(@Body request: VerifyCaptchaRequest): ApiCall<BaseResponse>

    /**
     * Farmer login. intermediaryLogin posts to user/user/login instead.
     */
    @POST("farmers/farmers/farmerLoginViaApp")
    fun login(@Body request: MobileLoginRequest): ApiCall<LoginResponse>

    /**
     * Same endpoint as verifyOTP. This method returns an ApiCall, and verifyOTP returns a plain
     * Call.
     */
    @POST("user/user/mobileVerification")
    fun mobileVerification(@Body request: MobileVerificationRequest): ApiCall<MobileVerificationResponse>

    /**
     * This method and requestRegisterOTP send the same body to the same path. They differ only in
     * returning a Call or an ApiCall.
     */
    @POST("user/user/sendMobileVerificationOtp")
    fun requestOTP(@Body request: VerifyMobileOTPRequest): Call<BaseResponse>

    @POST("user/user/sendMobileVerificationOtp")
    fun requestRegisterOTP(@Body request: VerifyMobileOTPRequest): ApiCall<BaseResponse>

    @POST("user/user/isFarmerMobileExists")
    fun isMobileExists(@Body request: MobileExistsRequest): ApiCall<BooleanResponse>

    /**
     * The whole query is built by the caller. Retrofit throws if the map, a key or a value is
     * null, and URL-encodes the rest. getUserCategory uses the same path with a different reply
     * model.
     */
    @GET("user/user/stakeholders")
    fun getInsuranceCompany(@QueryMap options: Map<String?, String?>?): Call<InsuranceCompany>

    /**
     * Same path as the locationHierarchy lookups, but nothing is fixed in it. The reply is typed
     * Any?, so no model is bound and callers must inspect the result themselves.
     */
    @GET("locations/locations/locationHierarchy")
    fun getDistrictList(@QueryMap options: Map<String?, String?>?): Call<Any?>

    /**
     * Same path and query-map form as getDistrictList, but the reply is parsed as State.
     */
    @GET("locations/locations/locationHierarchy")
    fun getStateList(@QueryMap options: Map<String?, String?>?): Call<State>

    @GET("user/user/stakeholders")
    fun getUserCategory(@QueryMap options: Map<String?, String?>?): Call<UserCategory>

    @POST("services/services/aadharResponse")
    fun verifyAadharId(@Body request: VerifyAadharIdRequest): Call<BaseResponse>

    @POST("user/user/mobileVerification")
    fun verifyOTP(@Body request: MobileVerificationRequest): Call<MobileVerificationResponse>

    /**
     * Returns an ApiCall, unlike registerAsIntermediary, which returns a plain Call.
     */
    @POST("user/user/login")
    fun intermediaryLogin(@Body request: IntermediaryLoginRequest): ApiCall<IntermediaryLoginResponse>

    /**
     * Both parameter types admit null, but Retrofit rejects a null header map and a null body when
     * the call is built.
     */
    @POST("services/services/getInsuredLandDetails")
    fun getInsuredLandDetails(
        @HeaderMap headers: Map<String?, String?>?,
        @Body request: InsuredLandDetailsRequest?
    ): Call<InsuredLandDetailsResponse>

    @GET("masters/masters/schemes")
    fun getSchemeList(): ApiCall<CropLossSchemeDataResponse>

    @GET("masters/masters/seasons")
    fun getSeasonsList(): ApiCall<CropLossSeasonsDataResponse>

    @GET("masters/masters/year")
    fun getYearList(): ApiCall<CropLossYearDataResponse>

    @GET("masters/masters/states")
    fun getStatesList(): ApiCall<CropLossStatesDataResponse>

    /**
     * All four values are required Strings and are appended in declaration order. For example,
     * ("a", "b", "c", "d") gives makeSssy?schemeID=a&seasonID=b&stateID=c&year=d.
     */
    @GET("masters/masters/makeSssy")
    fun getCropLossSssyId(
        @Query("schemeID") schemeID: String, @Query(
            "seasonID"
        ) seasonID: String, @Query("stateID") stateID: String, @Query("year") year: String
    ): ApiCall<GetCropLossSssyIdResponse>

    @GET("masters/masters/cropLossConfig")
    fun getAppSourceTypeIncidence(): ApiCall<CropLossSourceDataResponse>

    /**
     * The payment request and the later billdeskSucess report both carry the auth marker and go to
     * services paths.
     */
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    @POST("services/services/billdeskPayment")
    fun billdeskPayment(@Body request: BillDeskRequest): ApiCall<BillDeskResponse>

    @Headers("API_AUTH_TYPE:PROTECTED_API")
    @POST("services/services/billdeskResponse")
    fun billdeskSucess(@Body request: BillDeskSucessRequest): ApiCall<BillDeskSucessResponse>

    /**
     * The Kotlin name policyNumber is not what goes on the wire. The server receives the value
     * under the query name application_policy_no.
     */
    @GET("policy/policy/policyList")
    fun getCropLossPolicySearch(
        @Query(
            "sssyID"
        ) sssyID: String, @Query("source") source: String, @Query(
            "application_policy_no"
        ) policyNumber: String, @Query("flag") flag: String
    ): ApiCall<LocationPolicySearchResponse>

    @GET("policy/policy/cropLossStatus")
    fun getCropLossStatus(@Query("docketNo") docketNo: String): ApiCall<CropLossStatusResponse>

    /**
     * Complaints are posted without the auth marker header.
     */
    @POST("reports/reports/complaints")
    fun submitComplaint(@Body request: ComplaintRequest): ApiCall<ComplaintResponse>

    /**
     * Two methods share the reportCropLoss path, and the argument type picks one. This one takes a
     * ReportCropLossIncidenceRequest and the next takes a
     * ReportCropLossIncidenceWithoutVideoRequest. Both parse the reply as
     * ReportCropLossIncidenceResponse.
     */
    @POST("policy/policy/reportCropLoss")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    fun submitCropLossIncidence(@Body requestBody: ReportCropLossIncidenceRequest): ApiCall<ReportCropLossIncidenceResponse>

    @POST("policy/policy/reportCropLoss")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    fun submitCropLossIncidenceWithout(@Body requestBody: ReportCropLossIncidenceWithoutVideoRequest): ApiCall<ReportCropLossIncidenceResponse>

    /**
     * Either query value may be null, and Retrofit leaves a null one out of the URL. For example,
     * registerByBankInfo(null, "b") sends only branchID=b.
     */
    @GET("policy/policy/getDetailsFromPolicyAccountNumberLand")
    fun registerByBankInfo(
        @Query(
            "accountNumber"
        ) accountNumber: String?, @Query("branchID") branchID: String?
    ): ApiCall<PolicyAccountNumberDetailResponse?>?

    @Headers("API_READ_TIMEOUT:30")
    @GET("policy/policy/getDetailsFromPolicyAccountNumberLand")
    fun registerByLandInfo(
        @Query("cropID") cropID: String?,
        @Query("landSurveyNumber") landSurveyNo: String?,
        @Query("landDivisionNumber") landSubDivNo: String?,
        @Query("villageID") villageID: String?
    ): ApiCall<PolicyAccountNumberDetailResponse>

    //Premium Calculator
    @GET("policy/policy/premiumCalculator")
    fun premiumCalculator(
        @Query(
            "sssyID"
        ) sssyID: String, @Query("districtID") districtID: String, @Query("cropID") cropID: String
    ): ApiCall<PremiumResponse>

    // Get PremiumCalculator data
    @GET("masters/masters/sssyList")
    fun getPremiumCalculatorData(
        @Query("filters") filters: String,
        @Header("token") token: String
    ): ApiCall<CalculatorDataResponse>

    /**
     * Holds a constant rather than per-instance state, because an interface cannot hold instance
     * fields.
     */
    companion object {
        // Matches the name/value separator used in @Headers strings here, such as
        // "API_AUTH_TYPE:PROTECTED_API" and "API_READ_TIMEOUT:30".
        const val HEADER_PARAM_SEPARATOR = ":"
    }
}
