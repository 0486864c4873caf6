package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.BackendServer.FARMERS;
import static backend.BackendServer.SERVICE;
import static backend.Masters.find;
import static backend.Masters.rows;
import static backend.Masters.str;

/**
 * Accounts. Registering an intermediary or POS agent (registration/IntermediaryDetailFragment,
 * PosPersonalDetailFragment): stakeHolders, verifyBrokerInfo, districts, the Aadhaar name match or OTP
 * and registration, after the mobile passed SignInEndpoints' mobileVerification. A forgotten password
 * (dashboard/home ForgetPasswordFragment, ResetPasswordFragment; the OTP comes from
 * SignInEndpoints' forgotPasswordOtp): validateOTP, resetPasswordWithOTP; a changed one
 * (ChangePasswordFragment): resetPassword; the farmer app sends the same three to its own path and
 * its passwords as typed. Deleting an account (delete_account/FragmentDeleteAccount):
 * deleteInactiveUser.
 */
final class AccountEndpoints {
    static final String ALREADY_REGISTERED = "Mobile number is already registered";

    private AccountEndpoints() {}

    static void register(BackendServer server) {
        Store store = server.store;
        BackendServer.Auth none = BackendServer.Auth.NONE, signedIn = BackendServer.Auth.REQUIRED;
        server.route(SERVICE + "stakeHolders", none, call -> stakeHolders(store, call));
        server.route(SERVICE + "verifyBrokerInfo", none, call -> verifyBrokerInfo(store, call));
        server.route(SERVICE + "districts", BackendServer.Auth.OPTIONAL, call -> districts(store, call));
        server.route(SERVICE + "generateOTPAadhar", none, call -> aadhaarOtp(store, call));
        server.route(SERVICE + "aadharResponse", none, AccountEndpoints::aadhaarName);
        server.route(SERVICE + "verifyOTPAadhar", none, call -> verifyAadhaarOtp(store, call));
        server.route(SERVICE + "registration", none, call -> registration(store, call));
        for (String path : List.of(SERVICE, FARMERS)) {
            Account.Kind kind = path.equals(FARMERS) ? Account.Kind.FARMER : Account.Kind.STAFF;
            server.route(path + "validateOTP", none, call -> validateOtp(store, call));
            server.route(path + "resetPasswordWithOTP", none, call -> resetWithOtp(store, call, kind));
            server.route(path + "resetPassword", signedIn, call -> changePassword(call));
        }
        server.route(SERVICE + "deleteInactiveUser", signedIn, call -> deleteAccount(store, call));
    }

    // ------------------------------------------------------------ registration

    /** stakeHolders?apiType=ROLES&stakeholder=BROKER -> RolesList [{roleName, roleRightsMasterID}] of masters.stakeHolders. */
    static Reply stakeHolders(Store store, Call call) {
        JsonObject holders = store.masters.getAsJsonObject("stakeHolders");
        String name = call.param("stakeholder");
        if (!"ROLES".equals(call.param("apiType")) || name == null || holders == null || !holders.has(name)) {
            return Reply.fail("No roles for this stakeholder");
        }
        return Reply.ok(holders.getAsJsonArray(name).deepCopy());
    }

    /** verifyBrokerInfo?agencyCode= -> Agency {brokerAgencyID, brokerAgencyName}: the code is the agency's ID in the masters. */
    static Reply verifyBrokerInfo(Store store, Call call) {
        JsonObject agency = find(store.masters, "brokerAgencies", "brokerAgencyID", call.param("agencyCode"));
        return agency == null ? Reply.fail("Invalid intermediary code") : Reply.ok(agency.deepCopy());
    }

    /** districts?stateID= -> StateDistrictResponse [{level2ID, level3ID, level3Name, districtID, districtName}]. */
    static Reply districts(Store store, Call call) {
        String state = call.param("stateID");
        JsonArray out = new JsonArray();
        for (JsonObject d : rows(store.masters, "districts")) {
            if (!str(d, "stateID").equals(state)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("level2ID", state);
            o.addProperty("level3ID", str(d, "districtID"));
            o.addProperty("level3Name", str(d, "districtName"));
            o.addProperty("districtID", str(d, "districtID"));
            o.addProperty("districtName", str(d, "districtName"));
            out.add(o);
        }
        return Reply.ok(out);
    }

    /**
     * aadharResponse {aadharID, name} -> {aadharID, name}: the name matched with the Aadhaar number
     * (the screens read only the status). UIDAI, which holds the names, can't be had: any name
     * given with a well-formed number matches.
     */
    static Reply aadhaarName(Call call) {
        String aadhaar = Call.digits(call.param("aadharID")), name = call.param("name");
        if (aadhaar == null || aadhaar.length() != 12) return Reply.fail("Enter a valid 12 digit Aadhaar number");
        if (name == null) return Reply.fail("Enter the name as in Aadhaar");
        JsonObject data = new JsonObject();
        data.addProperty("aadharID", aadhaar);
        data.addProperty("name", name);
        return Reply.ok(data);
    }

    /**
     * generateOTPAadhar {aadharNumber} -> AadhaarOtpResponse {authToken, message} and an OTP for
     * that Aadhaar number (tests read it through lastOtp(aadhaar)); authToken comes back as txn.
     */
    static Reply aadhaarOtp(Store store, Call call) {
        String aadhaar = Call.digits(call.param("aadharNumber"));
        if (aadhaar == null || aadhaar.length() != 12) return Reply.fail("Enter a valid 12 digit Aadhaar number");
        store.newOtp(aadhaar);
        String txn = store.hex(24);
        store.otpTokens.put(txn, aadhaar);
        JsonObject data = new JsonObject();
        data.addProperty("authToken", txn);
        data.addProperty("message", "OTP sent to the mobile number linked with Aadhaar XXXXXXXX" + aadhaar.substring(8));
        return Reply.ok(data);
    }

    /** verifyOTPAadhar {aadharNumber, otp, txn} -> {aadharNumber, verified} when the OTP is the one made for that transaction. */
    static Reply verifyAadhaarOtp(Store store, Call call) {
        String aadhaar = Call.digits(call.param("aadharNumber"));
        if (aadhaar == null || !aadhaar.equals(store.otpTokens.get(call.param("txn")))) return Reply.fail("Aadhaar OTP request not found");
        if (!store.useOtp(aadhaar, call.param("otp"))) return Reply.fail(SignInEndpoints.WRONG_OTP);
        store.otpTokens.remove(call.param("txn"));
        JsonObject data = new JsonObject();
        data.addProperty("aadharNumber", aadhaar);
        data.addProperty("verified", true);
        return Reply.ok(data);
    }

    /**
     * POST registration {userDemographics {title, name, mobile, aadharNumber, password (as the app
     * hashes it), email, employeeID, officeLandline}, userRoles {roleRightsMasterId, organization},
     * userTableMappings [{insuranceCompanyId, brokerId, districtId}]} -> a staff account that signs
     * in with that mobile and password; {userID, name, mobile, roleName}. The mobile must have
     * passed mobileVerification and belong to no staff account yet.
     */
    static Reply registration(Store store, Call call) {
        JsonObject user = object(call.body, "userDemographics"), roles = object(call.body, "userRoles");
        JsonArray mappings = call.body.has("userTableMappings") && call.body.get("userTableMappings").isJsonArray()
                ? call.body.getAsJsonArray("userTableMappings") : new JsonArray();
        JsonObject mapping = mappings.isEmpty() ? new JsonObject() : mappings.get(0).getAsJsonObject();
        String mobile = Call.digits(str(user, "mobile")), password = str(user, "password");
        if (mobile == null || !store.verifiedMobiles.contains(mobile)) return Reply.fail("Verify the mobile number first");
        if (!store.byMobile(Account.Kind.STAFF, mobile).isEmpty()) return Reply.fail(ALREADY_REGISTERED);
        if (password == null || str(user, "name") == null) return Reply.fail("Enter name and password");
        String roleName = roleName(store, str(roles, "roleRightsMasterId"));
        if (roleName == null) return Reply.fail("Select a valid sub intermediary type");
        JsonObject district = find(store.masters, "districts", "districtID", str(mapping, "districtId"));
        if (district == null) return Reply.fail("Select a valid district");

        Account account = store.add(new Account(Account.Kind.STAFF, mobile, password, roleName, str(user, "name")));
        account.email = str(user, "email");
        account.idNumber = str(user, "aadharNumber");
        account.roleRightsMasterID = str(roles, "roleRightsMasterId");
        account.districtID = str(district, "districtID");
        account.stateIDs = new ArrayList<>(List.of(str(district, "stateID")));
        account.brokerAgencyID = str(mapping, "brokerId");
        account.insuranceCompanyID = str(mapping, "insuranceCompanyId");
        store.verifiedMobiles.remove(mobile);
        JsonObject data = new JsonObject();
        data.addProperty("userID", account.id);
        data.addProperty("name", account.name);
        data.addProperty("mobile", account.mobile);
        data.addProperty("roleName", roleName);
        return Reply.ok(data);
    }

    private static String roleName(Store store, String roleRightsMasterID) {
        JsonObject holders = store.masters.getAsJsonObject("stakeHolders");
        if (holders == null || roleRightsMasterID == null) return null;
        for (String holder : holders.keySet()) {
            for (JsonElement role : holders.getAsJsonArray(holder)) {
                if (roleRightsMasterID.equals(str(role.getAsJsonObject(), "roleRightsMasterID"))) return str(role.getAsJsonObject(), "roleName");
            }
        }
        return null;
    }

    // ------------------------------------------------------------ passwords

    /** POST validateOTP {mobile, otp, sms, otpType} -> ResetPasswordData {otptoken} when the OTP is the mobile's last. */
    static Reply validateOtp(Store store, Call call) {
        String mobile = call.mobile();
        if (mobile == null) return Reply.fail("Enter mobile number");
        if (!store.useOtp(mobile, call.param("otp"))) return Reply.fail(SignInEndpoints.WRONG_OTP);
        String token = store.hex(32);
        store.otpTokens.put(token, mobile);
        JsonObject data = new JsonObject();
        data.addProperty("otptoken", token);
        data.addProperty("mobile", mobile);
        return Reply.ok(data);
    }

    /**
     * POST resetPasswordWithOTP {mobile, newPassword[, idNumber]} with the header otpToken that
     * validateOTP gave for that mobile -> the accounts of that mobile (staff, or on the farmers'
     * path the farmers, only the one with that Aadhaar number when given) take the new password.
     */
    static Reply resetWithOtp(Store store, Call call, Account.Kind kind) {
        String mobile = call.mobile(), password = call.field("newPassword"), token = call.header("otpToken");
        if (mobile == null || token == null || !mobile.equals(store.otpTokens.get(token))) {
            return Reply.fail("OTP verification has expired, please request a new OTP");
        }
        if (password == null) return Reply.fail("Enter new password");
        String idNumber = Call.digits(call.param("idNumber"));
        List<Account> accounts = new ArrayList<>();
        for (Account a : store.byMobile(kind, mobile)) {
            if (idNumber == null || idNumber.equals(Call.digits(a.idNumber))) accounts.add(a);
        }
        if (accounts.isEmpty()) return Reply.fail(SignInEndpoints.MOBILE_NOT_REGISTERED);
        store.otpTokens.remove(token);
        for (Account a : accounts) a.password = password;
        JsonObject data = new JsonObject();
        data.addProperty("mobile", mobile);
        data.addProperty("passwordChanged", true);
        return Reply.ok(data);
    }

    /** POST resetPassword {currentPassword, newPassword} of the signed-in account -> the new password, when the current one matches. */
    static Reply changePassword(Call call) {
        Account account = call.account();
        String current = call.field("currentPassword"), password = call.field("newPassword");
        if (current == null || !current.equals(account.password)) return Reply.fail("Current password is incorrect");
        if (password == null) return Reply.fail("Enter new password");
        account.password = password;
        JsonObject data = new JsonObject();
        data.addProperty("userID", account.id);
        data.addProperty("passwordChanged", true);
        return Reply.ok(data);
    }

    // ------------------------------------------------------------ deleting an account

    /**
     * POST deleteInactiveUser {} of the signed-in account whose mobile just passed
     * mobileVerification -> the account is gone and its session ends; {userID, deleted}.
     */
    static Reply deleteAccount(Store store, Call call) {
        Account account = call.account();
        if (!store.verifiedMobiles.remove(account.mobile)) return Reply.fail("Verify your mobile number first");
        store.accounts.remove(account);
        store.signOut(call.token());
        JsonObject data = new JsonObject();
        data.addProperty("userID", account.id);
        data.addProperty("deleted", true);
        return Reply.ok(data);
    }

    private static JsonObject object(JsonObject body, String name) {
        return body.has(name) && body.get(name).isJsonObject() ? body.getAsJsonObject(name) : new JsonObject();
    }
}
