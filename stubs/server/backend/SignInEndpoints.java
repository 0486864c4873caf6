package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

import static backend.BackendServer.FARMERS;
import static backend.BackendServer.SERVICE;
import static backend.Masters.find;
import static backend.Masters.first;
import static backend.Masters.rows;
import static backend.Masters.str;

/**
 * Signing in. Staff (dashboard/home/NewLoginFragment): captcha, login, logout. Farmers
 * (farmer/login/VerifyMobileFragment, VerifyOtpFragment, VerifyPasswordFragment):
 * farmerMobileValidation, isMobileExists, sendMobileVerificationOtp, mobileVerification (guest),
 * farmerLogin, forgotPasswordOtp. Replies follow the app's model classes, named at each method.
 */
final class SignInEndpoints {
    /**
     * The error for a mobile with no account. VerifyMobileFragment sends a farmer to registration
     * (or a guest to an OTP) when the error contains Remote Config `mobile_number_error_message`.
     */
    static final String MOBILE_NOT_REGISTERED = "Mobile number is not registered";
    static final String WRONG_PASSWORD = "Invalid mobile number or password";
    static final String WRONG_OTP = "Invalid OTP";
    static final String WRONG_CAPTCHA = "Invalid captcha";

    private SignInEndpoints() {}

    static void register(BackendServer server) {
        Store store = server.store;
        BackendServer.Auth none = BackendServer.Auth.NONE;
        server.route(SERVICE + "captcha", none, call -> call.isGet() ? newCaptcha(store) : checkCaptcha(store, call));
        server.route(SERVICE + "login", none, call -> staffLogin(store, call));
        server.route(SERVICE + "logout", BackendServer.Auth.REQUIRED, call -> logout(store, call));
        server.route(SERVICE + "farmerMobileValidation", none, call -> farmerMobileValidation(store, call));
        server.route(SERVICE + "isMobileExists", none, call -> isMobileExists(store, call));
        server.route(SERVICE + "sendMobileVerificationOtp", none, call -> sendOtp(store, call));
        server.route(SERVICE + "mobileVerification", none, call -> verifyMobile(store, call));
        server.route(SERVICE + "farmerLogin", none, call -> farmerLogin(store, call));
        server.route(SERVICE + "forgotPasswordOtp", none, call -> forgotPasswordOtp(store, call, null));
        server.route(FARMERS + "forgotPasswordOtp", none, call -> forgotPasswordOtp(store, call, Account.Kind.FARMER));
    }

    // ------------------------------------------------------------ captcha

    /** GET captcha?deviceType=android&actionType=Login -> CaptchaResponse {token, stream: SVG markup}. */
    static Reply newCaptcha(Store store) {
        String answer = Captcha.answer(store, 5);
        JsonObject data = new JsonObject();
        data.addProperty("token", store.newCaptcha(answer));
        data.addProperty("stream", Captcha.svg(store, answer));
        return Reply.ok(data);
    }

    /** POST captcha {token, text} -> {token, verified}; a captcha can be tried once. */
    static Reply checkCaptcha(Store store, Call call) {
        String token = call.param("token");
        if (!store.useCaptcha(token, call.param("text"))) return Reply.fail(WRONG_CAPTCHA);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("verified", true);
        return Reply.ok(data);
    }

    // ------------------------------------------------------------ staff

    /**
     * POST login {mobile, password (PBKDF2 hex as the app sends it), deviceType, otp} ->
     * LoginResponse {token, isInactive, userData{userID, name, mobile, email, bin1, bin2}, roles[UserRole]}.
     * The same call is the silent re-login of RequestCallBackListener.
     */
    static Reply staffLogin(Store store, Call call) {
        String mobile = call.mobile(), password = call.field("password");
        if (mobile == null) return Reply.fail("Enter mobile number");
        if (password == null) return Reply.fail("Enter password");
        Account account = null;
        for (Account a : store.byMobile(Account.Kind.STAFF, mobile)) {
            if (password.equals(a.password)) account = a;
        }
        if (account == null) return Reply.fail(WRONG_PASSWORD);

        JsonObject data = new JsonObject();
        Store.Session session = account.inactive ? null : store.signIn(account);
        data.addProperty("token", session == null ? null : session.token());
        data.addProperty("isInactive", account.inactive ? 1 : 0);
        JsonObject user = new JsonObject();
        user.addProperty("userID", account.id);
        user.addProperty("name", account.name);
        user.addProperty("mobile", account.mobile);
        user.addProperty("email", account.email);
        user.addProperty("bin1", session == null ? null : session.bin1());
        user.addProperty("bin2", session == null ? null : session.bin2());
        data.add("userData", user);
        data.add("roles", roles(account, staffAssignments(store, account)));
        return Reply.ok(data);
    }

    /** POST logout {} with the token header -> the session ends; {userID, mobile, signedOut}. */
    static Reply logout(Store store, Call call) {
        Account account = call.account();
        store.signOut(call.token());
        JsonObject data = new JsonObject();
        data.addProperty("userID", account.id);
        data.addProperty("mobile", account.mobile);
        data.addProperty("signedOut", true);
        return Reply.ok(data);
    }

    /** [UserRole] with one role: {roleName, displayUserType, roleRightsMasterID, openforall, data}. */
    private static JsonArray roles(Account account, JsonArray data) {
        JsonObject role = new JsonObject();
        role.addProperty("roleName", account.roleName);
        role.addProperty("displayUserType", account.displayUserType != null ? account.displayUserType : words(account.roleName));
        role.addProperty("roleRightsMasterID", account.roleRightsMasterID != null ? account.roleRightsMasterID : "RR-" + account.roleName);
        role.addProperty("openforall", account.openForAll);
        role.add("data", data);
        JsonArray roles = new JsonArray();
        roles.add(role);
        return roles;
    }

    /**
     * roles[0].data of a staff account (the app's dashboard/home/model/Data): one entry per
     * scheme row (sssy) of each of its states and district allocated to it there, with the
     * insurance company serving the state, the broker agency and the wallet. The app matches entries to the chosen scheme by
     * seasonCode, year and stateCode / stateID (UserManagementImpl.onSssyIdUpdate, DataProvider).
     */
    static JsonArray staffAssignments(Store store, Account account) {
        JsonObject broker = account.brokerAgencyID != null
            ? find(store.masters, "brokerAgencies", "brokerAgencyID", account.brokerAgencyID)
            : first(store.masters, "brokerAgencies");
        JsonArray out = new JsonArray();
        for (MasterEndpoints.Sssy s : MasterEndpoints.sssy(store)) {
            if (!statesOf(store, account).contains(s.stateID())) continue;
            JsonObject company = insuranceCompany(store, account, s.stateID());
            for (JsonObject district : districts(store, account, s.stateID())) {
                JsonObject o = new JsonObject();
                o.addProperty("sssyID", str(s.row(), "sssyID"));
                o.addProperty("insuranceCompanyID", str(company, "insuranceCompanyID"));
                o.addProperty("insuranceCompanyCode", str(company, "insuranceCompanyCode"));
                o.addProperty("insuranceCompanyName", str(company, "insuranceCompanyName"));
                o.addProperty("insuranceCompanyNameShort", str(company, "insuranceCompanyNameShort"));
                o.addProperty("brokerAgencyID", str(broker, "brokerAgencyID"));
                o.addProperty("brokerAgencyName", str(broker, "brokerAgencyName"));
                o.addProperty("stateID", s.stateID());
                o.addProperty("stateCode", str(s.state(), "stateCode"));
                o.addProperty("stateName", str(s.state(), "stateName"));
                o.addProperty("level2ID", s.stateID());
                o.addProperty("level2Name", str(s.state(), "stateName"));
                o.addProperty("districtID", str(district, "districtID"));
                o.addProperty("districtName", str(district, "districtName"));
                o.addProperty("level3ID", str(district, "districtID"));
                o.addProperty("level3Name", str(district, "districtName"));
                o.addProperty("seasonCode", s.seasonCode());
                o.addProperty("year", s.year());
                o.addProperty("openForEnrolment", s.isOpen());
                o.addProperty("walletID", "W" + account.id + "-" + str(company, "insuranceCompanyCode"));
                o.addProperty("walletAmount", account.walletAmount);
                out.add(o);
            }
        }
        return out;
    }

    // ------------------------------------------------------------ farmers

    /**
     * POST farmerMobileValidation {mobile (a number), otp: true[, idNumber]} -> OTPResponse {aadharRequired}
     * and an OTP for the mobile (read by tests through lastOtp; it is not in the reply). A mobile
     * shared by several farmers needs the Aadhaar number first (aadharRequired true, no OTP yet).
     */
    static Reply farmerMobileValidation(Store store, Call call) {
        String mobile = call.mobile();
        if (mobile == null) return Reply.fail("Enter mobile number");
        List<Account> farmers = store.byMobile(Account.Kind.FARMER, mobile);
        if (farmers.isEmpty()) return Reply.fail(MOBILE_NOT_REGISTERED);
        String idNumber = call.param("idNumber");
        if (idNumber == null && farmers.size() > 1) return otpReply(true, mobile);
        if (idNumber != null && byIdNumber(farmers, idNumber) == null) {
            return Reply.fail("Aadhaar number does not match the farmer registered with this mobile number");
        }
        if (!"false".equals(call.param("otp"))) store.newOtp(mobile);
        return otpReply(false, mobile);
    }

    /** POST isMobileExists {mobile} -> status true with {mobile, exists} when an account has it. */
    static Reply isMobileExists(Store store, Call call) {
        String mobile = call.mobile();
        if (mobile == null) return Reply.fail("Enter mobile number");
        if (!store.hasMobile(mobile)) return Reply.fail(MOBILE_NOT_REGISTERED);
        JsonObject data = new JsonObject();
        data.addProperty("mobile", mobile);
        data.addProperty("exists", true);
        return Reply.ok(data);
    }

    /** POST sendMobileVerificationOtp {mobile, otpType} -> an OTP for any 10-digit mobile; {mobile, otpType, otpLength}. */
    static Reply sendOtp(Store store, Call call) {
        String mobile = call.mobile();
        if (mobile == null || mobile.length() != 10) return Reply.fail("Enter a valid 10 digit mobile number");
        String otp = store.newOtp(mobile);
        JsonObject data = new JsonObject();
        data.addProperty("mobile", mobile);
        data.addProperty("otpType", call.param("otpType") != null ? call.param("otpType") : "SMS");
        data.addProperty("otpLength", otp.length());
        return Reply.ok(data);
    }

    /** POST mobileVerification {mobile, otp, otpType[, idNumber]} -> {mobile, verified} when the OTP is the mobile's last. */
    static Reply verifyMobile(Store store, Call call) {
        String mobile = call.mobile();
        if (mobile == null) return Reply.fail("Enter mobile number");
        if (!store.useOtp(mobile, call.param("otp"))) return Reply.fail(WRONG_OTP);
        store.verifiedMobiles.add(mobile);
        JsonObject data = new JsonObject();
        data.addProperty("mobile", mobile);
        data.addProperty("verified", true);
        return Reply.ok(data);
    }

    /**
     * POST farmerLogin {mobile (a number), otp[, idNumber], deviceType} or {mobile, password (as typed)} ->
     * LoginResponse {isInactive, data: FarmerData {token, userData, roles, financialData}}.
     */
    static Reply farmerLogin(Store store, Call call) {
        String mobile = call.mobile();
        if (mobile == null) return Reply.fail("Enter mobile number");
        List<Account> farmers = store.byMobile(Account.Kind.FARMER, mobile);
        String idNumber = call.param("idNumber"), password = call.field("password"), otp = call.param("otp");
        if (idNumber != null) {
            Account match = byIdNumber(farmers, idNumber);
            farmers = match == null ? List.of() : List.of(match);
        }
        if (farmers.isEmpty()) return Reply.fail(MOBILE_NOT_REGISTERED);

        Account account = null;
        if (password != null) {
            for (Account a : farmers) if (password.equals(a.password)) { account = a; break; }
            if (account == null) return Reply.fail(WRONG_PASSWORD);
        } else if (otp != null) {
            if (!store.useOtp(mobile, otp)) return Reply.fail(WRONG_OTP);
            account = farmers.get(0);
        } else {
            return Reply.fail("Enter OTP or password");
        }

        JsonObject reply = new JsonObject();
        reply.addProperty("isInactive", account.inactive ? 1 : 0);
        if (account.inactive) {
            reply.add("data", null);
            return Reply.ok(reply);
        }
        Store.Session session = store.signIn(account);
        JsonObject stateRow = find(store.masters, "states", "stateID", statesOf(store, account).get(0));
        JsonObject district = district(store, account, str(stateRow, "stateID"));
        JsonObject user = new JsonObject();
        user.addProperty("farmerID", account.id);
        user.addProperty("farmerDisplayID", account.displayId);
        user.addProperty("farmerName", account.name);
        user.addProperty("mobile", account.mobile);
        user.addProperty("email", account.email);
        user.addProperty("idNumber", account.idNumber);
        user.addProperty("age", account.age);
        user.addProperty("gender", account.gender);
        user.addProperty("casteCategory", account.casteCategory);
        user.addProperty("farmerCategory", account.farmerCategory);
        user.addProperty("resPincode", account.pincode);
        user.addProperty("resVillageName", account.village != null ? account.village : str(district, "districtName"));
        user.addProperty("resDistrictID", str(district, "districtID"));
        user.addProperty("resDistrictName", str(district, "districtName"));
        user.addProperty("resStateID", str(stateRow, "stateID"));
        user.addProperty("resStateName", str(stateRow, "stateName"));
        user.addProperty("uidaiFlag", account.uidaiFlag);
        user.addProperty("bin1", session.bin1());
        user.addProperty("bin2", session.bin2());
        JsonObject data = new JsonObject();
        data.addProperty("token", session.token());
        data.add("userData", user);
        data.add("roles", roles(account, new JsonArray()));
        data.add("financialData", account.financialData.deepCopy());
        reply.add("data", data);
        return Reply.ok(reply);
    }

    /**
     * POST forgotPasswordOtp {mobile, sms, email[, idNumber]} -> OTPResponse {aadharRequired} and an
     * OTP for the mobile. The farmers' path (/api/v1/farmers/farmers/) looks at farmers only.
     */
    static Reply forgotPasswordOtp(Store store, Call call, Account.Kind kind) {
        String mobile = call.mobile();
        if (mobile == null) return Reply.fail("Enter mobile number");
        List<Account> found = new ArrayList<>();
        for (Account a : store.accounts) {
            if (a.mobile.equals(mobile) && (kind == null || a.kind == kind)) found.add(a);
        }
        if (found.isEmpty()) return Reply.fail(MOBILE_NOT_REGISTERED);
        String idNumber = call.param("idNumber");
        long farmers = found.stream().filter(a -> a.kind == Account.Kind.FARMER).count();
        if (idNumber == null && farmers > 1) return otpReply(true, mobile);
        if (idNumber != null && byIdNumber(found, idNumber) == null) {
            return Reply.fail("Aadhaar number does not match the account registered with this mobile number");
        }
        store.newOtp(mobile);
        return otpReply(false, mobile);
    }

    // ------------------------------------------------------------ helpers

    private static Reply otpReply(boolean aadharRequired, String mobile) {
        JsonObject data = new JsonObject();
        data.addProperty("aadharRequired", aadharRequired);
        data.addProperty("mobile", mobile);
        return Reply.ok(data);
    }

    private static Account byIdNumber(List<Account> accounts, String idNumber) {
        String wanted = Call.digits(idNumber);
        for (Account a : accounts) {
            if (wanted != null && wanted.equals(Call.digits(a.idNumber))) return a;
        }
        return null;
    }

    /** The account's states, or the first state of the masters. */
    static List<String> statesOf(Store store, Account account) {
        if (!account.stateIDs.isEmpty()) return account.stateIDs;
        return List.of(str(first(store.masters, "states"), "stateID"));
    }

    /** The districts allocated to the account in a state: all of the state's to a survey agency, else its own district or the state's first. */
    private static List<JsonObject> districts(Store store, Account account, String stateID) {
        if (!SurveyEndpoints.AGENCY.equals(account.roleName)) return List.of(district(store, account, stateID));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : rows(store.masters, "districts")) if (stateID.equals(str(d, "stateID"))) out.add(d);
        return out;
    }

    static JsonObject district(Store store, Account account, String stateID) {
        JsonObject own = find(store.masters, "districts", "districtID", account.districtID);
        if (own != null && stateID.equals(str(own, "stateID"))) return own;
        return find(store.masters, "districts", "stateID", stateID);
    }

    private static JsonObject insuranceCompany(Store store, Account account, String stateID) {
        JsonObject own = find(store.masters, "insuranceCompanies", "insuranceCompanyID", account.insuranceCompanyID);
        if (own != null) return own;
        for (JsonObject c : rows(store.masters, "insuranceCompanies")) {
            if (c.has("stateIDs") && c.getAsJsonArray("stateIDs").contains(new JsonPrimitive(stateID))) return c;
        }
        return first(store.masters, "insuranceCompanies");
    }

    /** POS_AGENT -> Pos Agent */
    private static String words(String roleName) {
        if (roleName == null) return null;
        StringBuilder sb = new StringBuilder();
        for (String w : roleName.toLowerCase().split("_")) {
            if (w.isEmpty()) continue;
            if (sb.length() > 0) sb.append(' ');
            sb.append(Character.toUpperCase(w.charAt(0))).append(w.substring(1));
        }
        return sb.toString();
    }
}
