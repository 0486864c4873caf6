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
 * The farmer app's own calls (farmer/login registration and e-KYC, farmer/home, pmfby_application,
 * premium_calculator, land_record_policies, transactions, faqs), answered from the store and the
 * masters. Replies follow the app's model classes, named at each method.
 */
final class FarmerEndpoints {
    static final String SERVICES = "/api/v1/services/services/";
    static final String MASTERS = "/api/v1/masters/masters/";
    static final String POLICY = "/api/v1/policy/policy/";
    private static final String[] LEVEL_NAMES = {"", "", "State", "District", "Sub District", "Block", "Gram Panchayat", "Village"};

    private FarmerEndpoints() {}

    static void register(BackendServer server) {
        Store store = server.store;
        BackendServer.Auth none = BackendServer.Auth.NONE, optional = BackendServer.Auth.OPTIONAL;
        server.route(SERVICES + "faq", none, call -> faqs(store));
        server.route(SERVICE + "locationHierarchy", optional, call -> locationHierarchy(store, call));
        server.route(MASTERS + "notifiedCropList", optional, call -> notifiedCropList(store, call));
        server.route(SERVICE + "premiumCalculator", optional, call -> premiumCalculator(store, call));
        server.route(SERVICE + "districtBanks", optional, call -> districtBanks(store, call));
        server.route(FARMERS + "farmerFinancialUpdate", BackendServer.Auth.REQUIRED, call -> addBankAccount(store, call));
        server.route(SERVICE + "aadharResponse", none, call -> aadhaarChecked(store, AccountEndpoints.aadhaarName(call), call.param("aadharID")));
        server.route(SERVICE + "verifyOTPAadhar", none, call -> aadhaarChecked(store, AccountEndpoints.verifyAadhaarOtp(store, call), call.param("aadharNumber")));
        server.route(SERVICE + "farmers", optional, call -> registerFarmer(store, call));
        server.route(FARMERS + "farmerDemographicsUpdate", BackendServer.Auth.REQUIRED, call -> updateDemographics(store, call));
        server.route(SERVICE + "getLocationByPolicy", BackendServer.Auth.REQUIRED, call -> locationsByPolicy(store, call));
        server.route(POLICY + "getDetailsFromPolicyAccountNumberLand", optional, call -> policiesOnLand(store, call));
        server.route(SERVICE + "transactionHistory", BackendServer.Auth.REQUIRED, call -> transactionHistory(store, call));
        server.route(SERVICE + "checkTransactionStatus", BackendServer.Auth.REQUIRED, call -> transactionStatus(store, call));
    }

    /** faq/: [Faq {question, answer: [String] or TableAnswer {content, orderArray, rows}}] from masters.faqs. */
    static Reply faqs(Store store) {
        JsonArray out = new JsonArray();
        for (JsonObject faq : rows(store.masters, "faqs")) out.add(faq.deepCopy());
        return Reply.ok(out);
    }

    // ------------------------------------------------------------ schemes, places, notified crops

    /** A place of any level: states (2), districts (3) and masters.landLocations (4 to 7). */
    record Place(int level, String id, String name, String parentID) {}

    static List<Place> places(Store store) {
        List<Place> out = new ArrayList<>();
        for (JsonObject s : rows(store.masters, "states")) out.add(new Place(2, str(s, "stateID"), str(s, "stateName"), null));
        for (JsonObject d : rows(store.masters, "districts")) out.add(new Place(3, str(d, "districtID"), str(d, "districtName"), str(d, "stateID")));
        for (JsonObject l : rows(store.masters, "landLocations")) {
            out.add(new Place(Masters.integer(l, "level", 0), str(l, "id"), str(l, "name"), str(l, "parentID")));
        }
        return out;
    }

    static Place place(Store store, String id) {
        for (Place p : places(store)) if (p.id().equals(id)) return p;
        return null;
    }

    /** The place's ancestor of the given level (the place itself at its own level), or null. */
    static Place ancestor(Store store, Place p, int level) {
        while (p != null && p.level() > level) p = place(store, p.parentID());
        return p != null && p.level() == level ? p : null;
    }

    /** {levelN, levelNCode, levelNID, levelNName} as LandLocationLevel reads it. */
    static JsonObject levelJson(Place p) {
        String n = "level" + p.level();
        JsonObject o = new JsonObject();
        o.addProperty(n, LEVEL_NAMES[p.level()]);
        o.addProperty(n + "Code", p.id());
        o.addProperty(n + "ID", p.id());
        o.addProperty(n + "Name", p.name());
        return o;
    }

    /**
     * locationHierarchy?level=N[&parentLevel=&parentLevelID=][&sssyID=[&notified=1]] -> LandLocationData
     * {hierarchy: {levelN: [LandLocationLevel]}}: the places of level N under the parent, in the scheme
     * row's state; notified=1 keeps the districts (and the places in them) where the row has notified crops.
     */
    static Reply locationHierarchy(Store store, Call call) {
        String levelText = call.query("level");
        if (levelText == null) return Reply.fail("level is required");
        int level = Integer.parseInt(levelText);
        String parentID = call.query("parentLevelID");
        int parentLevel = call.query("parentLevel") == null ? 0 : Integer.parseInt(call.query("parentLevel"));
        String sssyID = call.query("sssyID");
        JsonObject sssy = find(store.masters, "sssy", "sssyID", sssyID);
        if (sssyID != null && sssy == null) return Reply.fail("Unknown scheme " + sssyID);
        boolean notified = "1".equals(call.query("notified"));
        JsonArray list = new JsonArray();
        for (Place p : places(store)) {
            if (p.level() != level) continue;
            if (parentID != null) {
                Place parent = ancestor(store, place(store, p.parentID()), parentLevel);
                if (parent == null || !parent.id().equals(parentID)) continue;
            }
            if (sssy != null) {
                Place state = ancestor(store, p, 2);
                if (state == null || !state.id().equals(str(sssy, "stateID"))) continue;
                Place district = ancestor(store, p, 3);
                if (notified && level >= 3 && (district == null || notifiedCrops(store, sssyID, district.id()).isEmpty())) continue;
            }
            list.add(levelJson(p));
        }
        JsonObject hierarchy = new JsonObject();
        hierarchy.add("level" + level, list);
        JsonObject data = new JsonObject();
        data.add("hierarchy", hierarchy);
        return Reply.ok(data);
    }

    static List<JsonObject> notifiedCrops(Store store, String sssyID, String districtID) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : rows(store.masters, "notifiedCrops")) {
            if (n.get("sssyID").getAsString().equals(sssyID) && n.get("districtID").getAsString().equals(districtID)) out.add(n);
        }
        return out;
    }

    /** A notified crop row as NotifiedCrop: the crop joined in, the shares in percent of the sum insured. */
    static JsonObject notifiedCrop(Store store, JsonObject n) {
        JsonObject crop = find(store.masters, "crops", "cropCode", str(n, "cropCode"));
        double rate = n.get("premiumRate").getAsDouble(), farmer = n.get("farmerShare").getAsDouble();
        JsonObject o = new JsonObject();
        o.addProperty("cropID", str(crop, "cropID"));
        o.addProperty("cropName", str(crop, "cropName"));
        o.addProperty("cnID", "CN-" + str(n, "sssyID") + "-" + str(n, "districtID") + "-" + str(crop, "cropID"));
        o.addProperty("unit", n.get("unit").getAsInt());
        o.addProperty("landRecord", n.has("landRecord") && n.get("landRecord").getAsBoolean());
        o.addProperty("aideEnrolmentOpen", 1);
        o.addProperty("sumInsured", n.get("sumInsured").getAsDouble());
        o.addProperty("premiumRate", rate);
        o.addProperty("farmerShare", farmer);
        o.addProperty("stateShare", (rate - farmer) / 2);
        o.addProperty("goiShare", (rate - farmer) / 2);
        return o;
    }

    /** masters notifiedCropList?sssyID=&districtID= -> NotifiedCropList. */
    static Reply notifiedCropList(Store store, Call call) {
        JsonArray out = new JsonArray();
        for (JsonObject n : notifiedCrops(store, call.query("sssyID"), call.query("districtID"))) out.add(notifiedCrop(store, n));
        return Reply.ok(out);
    }

    /**
     * premiumCalculator?sssyID=&districtID=&cropID= -> PremiumDataCalculatorResponse [PremiumData]: per
     * hectare (or plant) the sum insured, each share in percent and its amount (sum insured x share / 100).
     */
    static Reply premiumCalculator(Store store, Call call) {
        String cropID = call.query("cropID");
        for (JsonObject n : notifiedCrops(store, call.query("sssyID"), call.query("districtID"))) {
            JsonObject crop = notifiedCrop(store, n);
            if (!crop.get("cropID").getAsString().equals(cropID)) continue;
            double sum = crop.get("sumInsured").getAsDouble();
            JsonObject p = new JsonObject();
            p.addProperty("cropName", str(crop, "cropName"));
            p.addProperty("sumInsured", sum);
            p.addProperty("premiumRate", crop.get("premiumRate").getAsDouble());
            p.addProperty("totalPremiumRate", crop.get("premiumRate").getAsDouble());
            for (String share : new String[] {"farmer", "state", "goi"}) {
                double percent = crop.get(share + "Share").getAsDouble();
                p.addProperty(share + "Share", percent);
                p.addProperty(share + "Rate", percent);
                p.addProperty(share + "ShareValue", sum * percent / 100);
            }
            JsonArray out = new JsonArray();
            out.add(p);
            return Reply.ok(out);
        }
        return Reply.fail("The crop is not notified for this scheme in this district");
    }

    // ------------------------------------------------------------ banks

    /** A bank, or with a branch row its branch too, as BankModel. */
    static JsonObject bankModel(Store store, String bankID, JsonObject branch) {
        JsonObject bank = find(store.masters, "banks", "bankID", bankID);
        JsonObject o = new JsonObject();
        o.addProperty("bankID", bankID);
        o.addProperty("bankName", str(bank, "bankName"));
        o.addProperty("bankType", str(bank, "bankType"));
        if (branch != null) {
            o.addProperty("branchID", str(branch, "branchID"));
            o.addProperty("branchName", str(branch, "branchName"));
            o.addProperty("ifscCode", str(branch, "ifscCode"));
        }
        return o;
    }

    /**
     * districtBanks?addressType=district&addressValue=<district> -> [BankModel] of the banks with a branch
     * there; ?addressType=bank&addressValue=<bank>&districtID= -> [BankModel] of that bank's branches there.
     */
    static Reply districtBanks(Store store, Call call) {
        boolean byBank = "bank".equals(call.query("addressType"));
        String district = byBank ? call.query("districtID") : call.query("addressValue");
        JsonArray out = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject branch : rows(store.masters, "branches")) {
            if (!str(branch, "districtID").equals(district)) continue;
            String bankID = str(branch, "bankID");
            if (byBank && bankID.equals(call.query("addressValue"))) out.add(bankModel(store, bankID, branch));
            if (!byBank && !seen.contains(bankID)) {
                seen.add(bankID);
                out.add(bankModel(store, bankID, null));
            }
        }
        return Reply.ok(out);
    }

    /**
     * farmers farmerFinancialUpdate {financialsData {ifscCode, bankID, branchID, accountNumber, isJoint,
     * isLoan, state, district ...}, farmerData {farmerID ...}} -> FarmerData {financialData: [the account
     * added to the signed-in farmer's record]}.
     */
    static Reply addBankAccount(Store store, Call call) {
        Account farmer = call.account();
        JsonObject data = call.body.has("financialsData") ? call.body.getAsJsonObject("financialsData") : new JsonObject();
        String accountNumber = str(data, "accountNumber"), branchID = str(data, "branchID");
        JsonObject branch = find(store.masters, "branches", "branchID", branchID);
        if (accountNumber == null || branch == null) return Reply.fail("Enter the account number and the bank branch");
        for (JsonElement a : farmer.financialData) {
            if (accountNumber.equals(str(a.getAsJsonObject(), "accountNumber"))) return Reply.fail("This account is already on your record");
        }
        JsonObject district = find(store.masters, "districts", "districtID", str(branch, "districtID"));
        JsonObject account = bankModel(store, str(branch, "bankID"), branch);
        account.addProperty("financialDetailsID", String.format("FD%05d", farmer.financialData.size() + 1) + farmer.id);
        account.addProperty("accountNumber", accountNumber);
        account.addProperty("accountType", str(data, "accountType"));
        account.addProperty("bankStateID", str(district, "stateID"));
        account.addProperty("bankStateName", str(find(store.masters, "states", "stateID", str(district, "stateID")), "stateName"));
        account.addProperty("bankDistrictName", str(district, "districtName"));
        account.addProperty("isJoint", Masters.integer(data, "isJoint", 0));
        account.addProperty("isLoan", Masters.integer(data, "isLoan", 0));
        farmer.financialData.add(account);
        JsonArray added = new JsonArray();
        added.add(account.deepCopy());
        JsonObject reply = new JsonObject();
        reply.add("financialData", added);
        return Reply.ok(reply);
    }

    // ------------------------------------------------------------ Aadhaar, registration, e-KYC

    /** The farmer other than `self` registered under this Aadhaar number, or null. */
    static Account aadhaarHolder(Store store, String aadhaar, Account self) {
        for (Account a : store.accounts) {
            if (a != self && a.kind == Account.Kind.FARMER && aadhaar != null && aadhaar.equals(Call.digits(a.idNumber))) return a;
        }
        return null;
    }

    /** An Aadhaar check of AccountEndpoints; a number that passed it may be registered (farmers, farmerDemographicsUpdate). */
    static Reply aadhaarChecked(Store store, Reply reply, String aadhaar) {
        if (reply.ok() && Call.digits(aadhaar) != null) store.verifiedAadhaar.add(Call.digits(aadhaar));
        return reply;
    }

    /**
     * farmers {farmersDemographics: [{farmerName, passbookName, idNumber, mobile, password, age, gender,
     * casteCategory, farmerCategory, relativeName, relation, resStateID, resDistrictID, resVillageID, resPincode ...}],
     * farmerFinancials {ifscCode, state, district, bankId, branchId, accountNumber, isJoint ...}, nomineeDemographics} -> ApplicationSubmitResponse
     * {farmers: [{farmerID, idNumber}], financialFarmerID}: a farmer whose mobile and Aadhaar were verified
     * is registered with the account; the farmer can then sign in.
     */
    static Reply registerFarmer(Store store, Call call) {
        JsonElement list = call.body.get("farmersDemographics");
        JsonObject d = list != null && list.isJsonArray() && list.getAsJsonArray().size() > 0 ? list.getAsJsonArray().get(0).getAsJsonObject() : null;
        if (d == null) return Reply.fail("Enter the farmer's details");
        String mobile = Call.digits(str(d, "mobile")), aadhaar = Call.digits(str(d, "idNumber"));
        if (mobile == null || !store.verifiedMobiles.contains(mobile)) return Reply.fail("Verify the mobile number first");
        if (aadhaar == null || !store.verifiedAadhaar.contains(aadhaar)) return Reply.fail("Verify the Aadhaar number first");
        if (aadhaarHolder(store, aadhaar, null) != null) return Reply.fail("A farmer is already registered with this Aadhaar number");
        JsonObject bank = call.body.has("farmerFinancials") ? call.body.getAsJsonObject("farmerFinancials") : new JsonObject();
        JsonObject branch = find(store.masters, "branches", "branchID", str(bank, "branchId"));
        if (branch == null || str(bank, "accountNumber") == null) return Reply.fail("Enter the bank account");

        Account farmer = store.add(new Account(Account.Kind.FARMER, mobile, str(d, "password"), "FARMER", str(d, "farmerName")));
        farmer.idNumber = aadhaar;
        farmer.age = Masters.integer(d, "age", farmer.age);
        farmer.gender = str(d, "gender");
        farmer.casteCategory = str(d, "casteCategory");
        farmer.farmerCategory = str(d, "farmerCategory");
        farmer.pincode = str(d, "resPincode");
        if (str(d, "resStateID") != null) farmer.inStates(str(d, "resStateID"));
        farmer.districtID = str(d, "resDistrictID");
        Place village = place(store, String.valueOf(str(d, "resVillageID")));
        farmer.village = village == null ? null : village.name();
        farmer.relativeName = str(d, "relativeName");
        JsonObject kept = d.deepCopy(); // the farmer's details as sent, kept as the enrolment's farmers POST keeps them
        kept.remove("password");
        if (call.body.has("nomineeDemographics")) kept.add("nominee", call.body.get("nomineeDemographics"));
        store.farmerDetails.put(farmer.id, kept);
        JsonObject account = bankModel(store, str(branch, "bankID"), branch);
        account.addProperty("financialDetailsID", "FD00001" + farmer.id);
        account.addProperty("accountNumber", str(bank, "accountNumber"));
        account.addProperty("bankStateName", str(bank, "state")); // as the form chose them or found them by the IFSC
        account.addProperty("bankDistrictName", str(bank, "district"));
        account.addProperty("isJoint", Masters.integer(bank, "isJoint", 0));
        account.addProperty("isLoan", Masters.integer(bank, "isLoan", 0));
        farmer.financialData.add(account);

        JsonObject registered = new JsonObject();
        registered.addProperty("farmerID", farmer.id);
        registered.addProperty("idNumber", aadhaar);
        JsonArray farmers = new JsonArray();
        farmers.add(registered);
        JsonObject data = new JsonObject();
        data.add("farmers", farmers);
        data.addProperty("financialFarmerID", str(account, "financialDetailsID"));
        return Reply.ok(data);
    }

    /**
     * farmers farmerDemographicsUpdate {farmersDemographics: {passbookName, farmerName, idType, idNumber,
     * relativeName, relation}} -> {farmerID, farmerName, idNumber, uidaiFlag}: the signed-in farmer's e-KYC,
     * with an Aadhaar number that passed its check.
     */
    static Reply updateDemographics(Store store, Call call) {
        Account farmer = call.account();
        JsonObject d = call.body.has("farmersDemographics") ? call.body.getAsJsonObject("farmersDemographics") : new JsonObject();
        String aadhaar = Call.digits(str(d, "idNumber"));
        if (aadhaar == null || !store.verifiedAadhaar.contains(aadhaar)) return Reply.fail("Verify the Aadhaar number first");
        if (aadhaarHolder(store, aadhaar, farmer) != null) return Reply.fail("A farmer is already registered with this Aadhaar number");
        farmer.idNumber = aadhaar;
        if (str(d, "farmerName") != null) farmer.name = str(d, "farmerName");
        farmer.uidaiFlag = 1;
        JsonObject data = new JsonObject();
        data.addProperty("farmerID", farmer.id);
        data.addProperty("farmerName", farmer.name);
        data.addProperty("idNumber", farmer.idNumber);
        data.addProperty("uidaiFlag", farmer.uidaiFlag);
        return Reply.ok(data);
    }

    // ------------------------------------------------------------ policies on land records

    static JsonObject addLandPolicy(Store store, Account farmer, String sssyID, String villageID, String surveyNumber, String khataNumber, String cropCode, double area) {
        MasterEndpoints.Sssy scheme = null;
        for (MasterEndpoints.Sssy s : MasterEndpoints.sssy(store)) if (str(s.row(), "sssyID").equals(sssyID)) scheme = s;
        Place village = place(store, villageID);
        if (scheme == null || village == null) throw new IllegalArgumentException("unknown scheme or village");
        JsonObject crop = find(store.masters, "crops", "cropCode", cropCode);
        JsonObject p = new JsonObject();
        int n = store.landPolicies.size() + 1;
        p.addProperty("policyID", String.format("PL%05d", n));
        p.addProperty("applicationNo", String.format("%s%s%07d", scheme.stateID().replaceAll("\\D", ""), scheme.year(), n));
        p.addProperty("sssyID", sssyID);
        p.addProperty("schemeName", str(scheme.scheme(), "schemeName"));
        p.addProperty("seasonName", str(scheme.season(), "seasonName"));
        p.addProperty("year", scheme.year());
        p.addProperty("farmerName", farmer.name);
        p.addProperty("mobile", farmer.mobile);
        p.addProperty("cropCode", cropCode);
        p.addProperty("cropID", str(crop, "cropID"));
        p.addProperty("cropName", str(crop, "cropName"));
        p.addProperty("policyArea", area);
        p.addProperty("unit", 1);
        p.addProperty("source", "Farmer");
        p.addProperty("landSurveyNumber", surveyNumber);
        p.addProperty("landDivisionNumber", khataNumber);
        p.addProperty("villageID", villageID);
        String[] names = {"stateName", "districtName", "subDistrictName", "blockName", "gramPanchayatName", "villageName"};
        for (int level = 2; level <= 7; level++) {
            Place a = ancestor(store, village, level);
            if (a != null) p.addProperty(names[level - 2], a.name());
        }
        p.addProperty("stateID", scheme.stateID());
        JsonObject company = null;
        for (JsonObject c : rows(store.masters, "insuranceCompanies")) {
            if (company == null && c.getAsJsonArray("stateIDs").toString().contains("\"" + scheme.stateID() + "\"")) company = c;
        }
        p.addProperty("insuranceCompanyName", str(company, "insuranceCompanyName"));
        // An insured policy is a paid one (2, as the claims part's policies), named as the app's lists name it.
        p.addProperty("policyStatusCode", EnrolmentEndpoints.STATUS_PAID);
        p.addProperty("policyStatus", "Paid");
        p.addProperty("relativeName", farmer.relativeName);
        // The farmer's address: the village the farmer gave (with the places above it, when the masters hold it
        // in the farmer's district), the district and the state, as the farmer's sign-in gives them.
        JsonObject state = find(store.masters, "states", "stateID", SignInEndpoints.statesOf(store, farmer).get(0));
        JsonObject district = SignInEndpoints.district(store, farmer, str(state, "stateID"));
        p.addProperty("resVillageName", farmer.village);
        for (Place home : places(store)) {
            Place homeDistrict = ancestor(store, home, 3);
            if (home.level() != 7 || !home.name().equals(farmer.village) || homeDistrict == null || !homeDistrict.id().equals(str(district, "districtID"))) continue;
            String[] resNames = {"resSubDistrictName", "resBlockName", "resGramPanchayatName"};
            for (int level = 4; level <= 6; level++) {
                Place a = ancestor(store, home, level);
                if (a != null) p.addProperty(resNames[level - 4], a.name());
            }
        }
        p.addProperty("resDistrictName", str(district, "districtName"));
        p.addProperty("resStateName", str(state, "stateName"));
        if (farmer.financialData.size() > 0) {
            JsonObject bank = farmer.financialData.get(0).getAsJsonObject();
            p.addProperty("bankName", str(bank, "bankName"));
            p.addProperty("branchName", str(bank, "branchName"));
        }
        p.addProperty("farmerID", farmer.id);
        store.landPolicies.add(p);
        return p;
    }

    /** getLocationByPolicy?sssyID=&stateID= -> LandLocationData: levels 3 to 6 of the places of the signed-in farmer's policies. */
    static Reply locationsByPolicy(Store store, Call call) {
        JsonObject hierarchy = new JsonObject();
        List<String> seen = new ArrayList<>();
        for (JsonObject policy : store.landPolicies) {
            if (!call.account().id.equals(str(policy, "farmerID")) || !str(policy, "sssyID").equals(call.query("sssyID"))) continue;
            for (int level = 3; level <= 6; level++) {
                Place a = ancestor(store, place(store, str(policy, "villageID")), level);
                if (a == null || seen.contains(a.id())) continue;
                seen.add(a.id());
                if (!hierarchy.has("level" + level)) hierarchy.add("level" + level, new JsonArray());
                hierarchy.getAsJsonArray("level" + level).add(levelJson(a));
            }
        }
        JsonObject data = new JsonObject();
        data.add("hierarchy", hierarchy);
        return Reply.ok(data);
    }

    /** getDetailsFromPolicyAccountNumberLand?sssyID=&villageID=&landSurveyNumber=&landDivisionNumber= -> [FarmerPolicyData] on that land. */
    static Reply policiesOnLand(Store store, Call call) {
        JsonArray out = new JsonArray();
        for (JsonObject policy : store.landPolicies) {
            boolean match = true;
            for (String key : new String[] {"sssyID", "villageID", "landSurveyNumber", "landDivisionNumber"}) {
                match &= str(policy, key).equalsIgnoreCase(String.valueOf(call.param(key)));
            }
            if (match) out.add(policy.deepCopy());
        }
        return Reply.ok(out);
    }

    // ------------------------------------------------------------ the farmer's transactions

    /** The farmer's applications (addApplication with the farmer as the account that made them), newest first. */
    static List<Store.Application> applicationsOf(Store store, Account account) {
        List<Store.Application> out = new ArrayList<>();
        for (Store.Application a : store.applications) if (a.agent() == account) out.add(0, a);
        return out;
    }

    /**
     * transactionHistory?limit=&offset= -> TransactionData {count, list: [Transaction]}: a page of the
     * signed-in farmer's premium payments; an application whose payment was not received is a failed
     * one (200), a paid one is successful (300).
     */
    static Reply transactionHistory(Store store, Call call) {
        if (call.account().kind != Account.Kind.FARMER) return WalletEndpoints.transactionHistory(store, call);
        List<Store.Application> all = applicationsOf(store, call.account());
        int offset = call.query("offset") == null ? 0 : Integer.parseInt(call.query("offset"));
        int limit = call.query("limit") == null ? 10 : Integer.parseInt(call.query("limit"));
        JsonArray list = new JsonArray();
        for (Store.Application a : all.subList(Math.min(offset, all.size()), Math.min(all.size(), offset + limit))) {
            JsonObject t = WalletEndpoints.policyPayment(store, a, PosDashboardEndpoints.UNPAID.equals(a.listType()) ? 200 : 300, "ONLINE");
            t.addProperty("farmerName", call.account().name);
            list.add(t);
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", all.size());
        data.add("list", list);
        return Reply.ok(data);
    }

    /**
     * checkTransactionStatus {transactionID, transactionType: PAYMENT} -> {transactionID, transactionStatusCode}
     * of the farmer's payment; the payment gateway stands in as unpaid until the application is paid.
     */
    static Reply transactionStatus(Store store, Call call) {
        if (call.account().kind != Account.Kind.FARMER) return WalletEndpoints.transactionStatus(store, call);
        for (Store.Application a : applicationsOf(store, call.account())) {
            if (!("TP-" + a.id()).equals(call.param("transactionID"))) continue;
            if (PosDashboardEndpoints.UNPAID.equals(a.listType())) return Reply.fail("Payment not received");
            JsonObject data = new JsonObject();
            data.addProperty("transactionID", call.param("transactionID"));
            data.addProperty("transactionStatusCode", 300);
            return Reply.ok(data);
        }
        return Reply.fail("Transaction not found");
    }
}
