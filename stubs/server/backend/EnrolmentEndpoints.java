package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static backend.BackendServer.SERVICE;
import static backend.Masters.find;
import static backend.Masters.rows;
import static backend.Masters.str;

/**
 * What enrolling a non-loanee farmer asks for (non_loanee_form, NonLoaneeFormActivity): the farmer
 * found by account or added (farmers POST), the crops notified in a village, land records and the
 * area already insured on them, the premium, the policy POST, the document check list and uploads,
 * and payment from the wallet or the payment page; then the re-upload of a reverted application.
 *
 * Places are the farmer part's (states, districts and masters.landLocations); crops are notified
 * for a scheme in a district (masters.notifiedCrops; FarmerEndpoints.notifiedCrop gives the cnID and
 * the rates, in percent of the sum insured per unit of area).
 *
 * Policies are kept in Store.policies (PolicyData shape) with an Application in Store.applications
 * of the same id: listType POLICY_LIST while unpaid, UTR_LIST once paid, REVERTED_UTR_LIST while
 * the insurer wants documents again. The payment page is billing: a payment stays unpaid unless a
 * test calls BackendServer.payAtGateway.
 */
final class EnrolmentEndpoints {
    static final String PAID = "UTR_LIST";
    static final String REVERTED = "REVERTED_UTR_LIST";
    static final int STATUS_PAID = 2, STATUS_DRAFT = 10, STATUS_REVERTED = 20;

    private EnrolmentEndpoints() {}

    static void register(BackendServer server) {
        Store store = server.store;
        BackendServer.Auth signedIn = BackendServer.Auth.REQUIRED, optional = BackendServer.Auth.OPTIONAL;
        // One implementation per call: ifscData, levelHierarchy and landLocationHierarchy are the
        // claims part's, locationHierarchy and aadharResponse the farmer part's. These four answer for
        // every part: fetchFarmerDetails and documentUpload go on to the claims part's, farmers to the
        // farmer app's registration when no one is signed in, and the notified crops of a village
        // come from masters.notifiedCrops as the farmer app's list has them.
        server.route(SERVICE + "fetchFarmerDetails", optional, call -> fetchFarmerDetails(server, call));
        server.route(SERVICE + "farmers", optional, call -> farmers(store, call));
        server.route(SERVICE + "getNotfiedCropVillageWise", optional, call -> notifiedCrops(store, call));
        server.route(SERVICE + "documentUpload", optional, call -> documentUpload(server, call));
        server.route(SERVICE + "landRecordsWebservice", signedIn, call -> landRecords(store, call));
        server.route(SERVICE + "getInsuredLandDetails", signedIn, call -> insuredLand(store, call));
        server.route(SERVICE + "checkLandRecordAreaInfo", signedIn, call -> insuredLand(store, call));
        server.route(SERVICE + "putKeyInRedis", signedIn, call -> putKey(store, call));
        server.route(SERVICE + "customisedPremiumCalculation", signedIn, call -> premium(store, call));
        server.route(SERVICE + "policy", signedIn, call -> policy(store, call));
        server.route(SERVICE + "docCheckList", signedIn, call -> docCheckList(store, call));
        server.route(SERVICE + "payViaWallet", signedIn, call -> payViaWallet(store, call));
        server.route(SERVICE + "billdeskPayment", signedIn, call -> gatewayRequest(store, call));
        server.route(SERVICE + "billdeskResponse", signedIn, call -> gatewayResponse(store, call));
        server.route(SERVICE + "revertedDocumentUpdate", signedIn, call -> revertedDocuments(store, call));
    }

    // ------------------------------------------------------------ bank and farmer

    /**
     * fetchFarmerDetails?accountNumber=&branchID= -> FarmerBankPersonalDetails {accountDetails,
     * farmerDetails} of the farmer account holding that bank account; else what the claims part
     * answers from its insured policies (ClaimEndpoints.farmerByAccount), a failure when none has it.
     */
    static Reply fetchFarmerDetails(BackendServer server, Call call) {
        Reply found = farmerOfAccount(server.store, call);
        return found != null ? found : server.claims.farmerByAccount(call);
    }

    private static Reply farmerOfAccount(Store store, Call call) {
        String number = call.param("accountNumber"), branch = call.param("branchID");
        for (Account a : store.accounts) {
            if (a.kind != Account.Kind.FARMER) continue;
            JsonObject account = bankAccount(a, number, branch);
            if (account == null) continue;
            JsonObject detail = new JsonObject();
            detail.addProperty("financialID", str(account, "financialDetailsID"));
            JsonObject nominee = store.farmerDetails.containsKey(a.id) ? store.farmerDetails.get(a.id).getAsJsonObject("nominee") : null;
            if (nominee != null) for (String k : nominee.keySet()) detail.add(k, nominee.get(k));
            JsonArray accounts = new JsonArray();
            accounts.add(detail);
            JsonArray farmers = new JsonArray();
            farmers.add(farmerDetail(store, a));
            JsonObject data = new JsonObject();
            data.add("accountDetails", accounts);
            data.add("farmerDetails", farmers);
            return Reply.ok(data);
        }
        return null;
    }

    private static JsonObject bankAccount(Account farmer, String accountNumber, String branchID) {
        for (JsonElement e : farmer.financialData) {
            JsonObject b = e.getAsJsonObject();
            if (String.valueOf(accountNumber).equals(str(b, "accountNumber")) && String.valueOf(branchID).equals(str(b, "branchID"))) return b;
        }
        return null;
    }

    /** FarmerDetail of an account: what the farmers POST (or the registration) stored, its places' ids also under FarmerDetail's names, else the account's profile. */
    private static JsonObject farmerDetail(Store store, Account a) {
        JsonObject sent = store.farmerDetails.get(a.id);
        JsonObject o = sent == null ? new JsonObject() : sent.deepCopy();
        o.remove("nominee");
        for (String level : List.of("State", "District", "SubDistrict", "Village")) o.add("res" + level, o.get("res" + level + "ID")); // FarmerDetail's names
        o.addProperty("farmerID", a.id);
        o.addProperty("farmerName", a.name);
        o.addProperty("mobile", a.mobile);
        o.addProperty("isPrimary", 1);
        o.addProperty("farmerStatus", 1);
        if (!o.has("idNumber")) o.addProperty("idNumber", a.idNumber);
        if (!o.has("passbookName")) o.addProperty("passbookName", a.name);
        if (!o.has("age")) o.addProperty("age", a.age);
        if (!o.has("resPincode")) o.addProperty("resPincode", a.pincode);
        if (!o.has("relativeName")) o.addProperty("relativeName", a.relativeName);
        if (sent == null) o.addProperty("gender", a.gender);
        if (sent == null) o.addProperty("casteCategory", a.casteCategory);
        if (sent == null) o.addProperty("farmerCategory", a.farmerCategory);
        return o;
    }

    /**
     * POST farmers {farmerFinancials, farmersDemographics: [..], sssyID[, farmerID, financialFarmerID,
     * requestType EDIT], nomineeDemographics} -> ApplicationSubmitResponse {farmers: [{farmerID,
     * idNumber}], financialFarmerID}. A farmer is found by farmerID or Aadhaar number, else added
     * (with a verified mobile); the bank account is added to the farmer's accounts. Sent by no one
     * signed in, it is the farmer app's registration (FarmerEndpoints.registerFarmer).
     */
    static Reply farmers(Store store, Call call) {
        if (call.account() == null) return FarmerEndpoints.registerFarmer(store, call);
        JsonObject financial = call.body.has("farmerFinancials") && call.body.get("farmerFinancials").isJsonObject()
            ? call.body.getAsJsonObject("farmerFinancials") : null;
        if (financial == null || !call.body.has("farmersDemographics") || !call.body.get("farmersDemographics").isJsonArray()) {
            return Reply.fail("Farmer details and bank details are required");
        }
        if (str(financial, "accountNumber") == null || str(financial, "branchId") == null) return Reply.fail("Enter the bank account");
        JsonArray farmers = new JsonArray();
        String financialID = null;
        for (JsonElement e : call.body.getAsJsonArray("farmersDemographics")) {
            JsonObject d = e.getAsJsonObject();
            String idNumber = str(d, "idNumber"), mobile = Call.digits(str(d, "mobile"));
            Account farmer = null;
            for (Account a : store.accounts) {
                if (a.kind != Account.Kind.FARMER) continue;
                boolean same = a.id.equals(str(d, "farmerID")) || a.id.equals(call.field("farmerID"))
                    || (idNumber != null && idNumber.equals(a.idNumber));
                if (same) farmer = a;
            }
            if (farmer == null) {
                if (idNumber == null || !idNumber.matches("\\d{12}")) return Reply.fail("Enter a valid Aadhaar number");
                if (mobile == null || !store.verifiedMobiles.contains(mobile)) return Reply.fail("Verify the mobile number first");
                farmer = store.add(new Account(Account.Kind.FARMER, mobile, null, "FARMER", str(d, "farmerName")));
                farmer.idNumber = idNumber;
            }
            if (str(d, "farmerName") != null) farmer.name = str(d, "farmerName");
            JsonObject kept = d.deepCopy();
            if (call.body.has("nomineeDemographics") && call.body.get("nomineeDemographics").isJsonObject()) {
                kept.add("nominee", call.body.getAsJsonObject("nomineeDemographics"));
            }
            store.farmerDetails.put(farmer.id, kept);
            JsonObject account = bankAccount(farmer, str(financial, "accountNumber"), str(financial, "branchId"));
            if (account == null) {
                account = new JsonObject();
                account.addProperty("financialDetailsID", "FD" + farmer.id + "-" + (farmer.financialData.size() + 1));
                account.addProperty("accountNumber", str(financial, "accountNumber"));
                account.addProperty("branchID", str(financial, "branchId"));
                account.addProperty("bankID", str(financial, "bankId"));
                account.addProperty("ifscCode", str(financial, "ifscCode"));
                JsonObject branch = find(store.masters, "branches", "branchID", str(financial, "branchId"));
                account.addProperty("branchName", str(branch, "branchName"));
                account.addProperty("bankName", str(find(store.masters, "banks", "bankID", str(financial, "bankId")), "bankName"));
                farmer.financialData.add(account);
            }
            financialID = str(account, "financialDetailsID");
            JsonObject f = new JsonObject();
            f.addProperty("farmerID", farmer.id);
            f.addProperty("idNumber", farmer.idNumber);
            farmers.add(f);
        }
        JsonObject data = new JsonObject();
        data.add("farmers", farmers);
        data.addProperty("financialFarmerID", financialID);
        return Reply.ok(data);
    }

    // ------------------------------------------------------------ schemes and notified crops

    static MasterEndpoints.Sssy sssy(Store store, String sssyID) {
        for (MasterEndpoints.Sssy s : MasterEndpoints.sssy(store)) if (str(s.row(), "sssyID").equals(sssyID)) return s;
        return null;
    }

    /**
     * getNotfiedCropVillageWise?stateID=&villageID=&sssyID= -> [NotifiedCrop]: the crops masters.notifiedCrops
     * notifies for the scheme in the village's district (a place of masters.landLocations), as the
     * farmer app's notified crop list has them (FarmerEndpoints.notifiedCrop: cnID, rates, landRecord).
     */
    static Reply notifiedCrops(Store store, Call call) {
        FarmerEndpoints.Place village = FarmerEndpoints.place(store, String.valueOf(call.param("villageID")));
        FarmerEndpoints.Place district = FarmerEndpoints.ancestor(store, village, 3);
        if (village == null || village.level() != 7 || district == null) return Reply.fail("No crops notified for this village");
        JsonArray out = new JsonArray();
        for (JsonObject n : FarmerEndpoints.notifiedCrops(store, call.param("sssyID"), district.id())) out.add(FarmerEndpoints.notifiedCrop(store, n));
        return Reply.ok(out);
    }

    /** The scheme's notified crop (NotifiedCrop shape) of a cnID that getNotfiedCropVillageWise gave, or null. */
    static JsonObject notification(Store store, String sssyID, String cnID) {
        for (JsonObject row : rows(store.masters, "notifiedCrops")) {
            if (!str(row, "sssyID").equals(sssyID)) continue;
            JsonObject crop = FarmerEndpoints.notifiedCrop(store, row);
            if (str(crop, "cnID").equals(cnID)) return crop;
        }
        return null;
    }

    // ------------------------------------------------------------ land records

    /**
     * POST landRecordsWebservice {sssyID, villageID, surveyNumber, khataNumber, isFinalHit} ->
     * [LandSurvey] of the village's records under that khata (and survey number when given), with
     * the area still free after the policies stored on them. Records with killas (Haryana, where
     * the khata is the khewat): a first look-up gives {plots: [{plotNo, khewat}]} to pick from,
     * the final one the owners, and one naming the owner (farmerNameInLandRecord) gives
     * {ownerKilla: [LandSurvey of each killa, its free area the owner's share of it]}.
     */
    static Reply landRecords(Store store, Call call) {
        String village = call.param("villageID"), khata = call.param("khataNumber"), survey = call.param("surveyNumber");
        String owner = call.param("farmerNameInLandRecord");
        boolean finalHit = "true".equals(call.param("isFinalHit"));
        JsonArray out = new JsonArray(), plots = new JsonArray(), killas = new JsonArray();
        for (JsonObject r : rows(store.masters, "landRecords")) {
            if (!str(r, "villageID").equals(village) || !str(r, "khataNumber").equalsIgnoreCase(String.valueOf(khata))) continue;
            if (survey != null && !str(r, "surveyNumber").equalsIgnoreCase(survey)) continue;
            if (owner != null && !owner.equals(str(r, "farmerName"))) continue;
            JsonObject o = r.deepCopy();
            o.remove("killas");
            double individual = r.get("indivisualArea").getAsDouble();
            o.addProperty("count", 1);
            o.addProperty("cultiAreaInKhata", r.get("totalArea").getAsDouble());
            o.addProperty("area", individual);
            o.addProperty("remainingArea", round(individual - insuredArea(store, call.param("sssyID"), village, str(r, "surveyNumber"), khata), 5));
            o.addProperty("uniqueID", village + "-" + khata + "-" + str(r, "surveyNumber"));
            out.add(o);
            if (!r.has("killas")) continue;
            JsonObject plot = new JsonObject();
            plot.addProperty("plotNo", str(r, "surveyNumber"));
            plot.addProperty("khewat", str(r, "khataNumber"));
            if (!plots.contains(plot)) plots.add(plot);
            double part = share(r);
            for (JsonElement k : r.getAsJsonArray("killas")) {
                JsonObject killa = o.deepCopy();
                killa.addProperty("killa", str(k.getAsJsonObject(), "killa"));
                killa.addProperty("khewat", str(r, "khataNumber"));
                double area = k.getAsJsonObject().get("area").getAsDouble();
                killa.addProperty("area", area);
                killa.addProperty("remainingArea", round(area * part - insuredArea(store, call.param("sssyID"), village, str(killa, "killa"), khata), 5));
                killas.add(killa);
            }
        }
        if (out.isEmpty()) return Reply.fail("No land record has this khata and survey number in the village");
        if (owner != null && !killas.isEmpty()) {
            JsonObject data = new JsonObject();
            data.add("ownerKilla", killas);
            return Reply.ok(data);
        }
        if (!finalHit && !plots.isEmpty()) {
            JsonObject data = new JsonObject();
            data.add("plots", plots);
            return Reply.ok(data);
        }
        return Reply.ok(out);
    }

    /** The owner's share of a record's land: its areaShare "a/b" as a fraction, 1 when none. */
    private static double share(JsonObject record) {
        String[] share = String.valueOf(str(record, "areaShare")).split("/");
        return share.length == 2 ? Double.parseDouble(share[0]) / Double.parseDouble(share[1]) : 1;
    }

    /** The lands the stored policies of a scheme insure on a village's survey and khata number. */
    static List<JsonObject> insuredLands(Store store, String sssyID, String village, String survey, String khata) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : store.policies.values()) {
            if (sssyID != null && !sssyID.equals(str(p, "sssyID"))) continue;
            for (JsonElement e : p.getAsJsonArray("lands")) {
                JsonObject land = e.getAsJsonObject();
                if (String.valueOf(village).equals(str(land, "villageID")) && String.valueOf(survey).equalsIgnoreCase(str(land, "surveyNumber"))
                    && String.valueOf(khata).equalsIgnoreCase(str(land, "khataNumber"))) out.add(land);
            }
        }
        return out;
    }

    static double insuredArea(Store store, String sssyID, String village, String survey, String khata) {
        double area = 0;
        for (JsonObject land : insuredLands(store, sssyID, village, survey, khata)) area += land.get("area").getAsDouble();
        return area;
    }

    /** POST getInsuredLandDetails {sssyID, villageID, surveyNumber, khataNumber} -> InsuredAreaResponse {insuredArea, insuredLandDetails}. */
    static Reply insuredLand(Store store, Call call) {
        String sssyID = call.param("sssyID"), village = call.param("villageID"), survey = call.param("surveyNumber"), khata = call.param("khataNumber");
        JsonArray details = new JsonArray();
        for (JsonObject land : insuredLands(store, sssyID, village, survey, khata)) {
            JsonObject o = new JsonObject();
            for (String k : List.of("farmerName", "cropName", "level3Name", "districtName", "applicationCreatedDate", "bankName", "ifscCode")) o.add(k, land.get(k));
            o.addProperty("landArea", land.get("area").getAsDouble());
            details.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("insuredArea", round(insuredArea(store, sssyID, village, survey, khata), 5));
        data.add("insuredLandDetails", details);
        return Reply.ok(data);
    }

    /** POST putKeyInRedis {villageID, surveyNumber, khataNumber, ...}: keeps the land's details for the application to come. */
    static Reply putKey(Store store, Call call) {
        String key = call.param("villageID") + "|" + call.param("surveyNumber") + "|" + call.param("khataNumber");
        store.landKeys.put(key, call.body.deepCopy());
        JsonObject data = new JsonObject();
        data.addProperty("key", key);
        return Reply.ok(data);
    }

    // ------------------------------------------------------------ premium

    /**
     * customisedPremiumCalculation?sssyID=&districtID=&cropID=&areaOrPlantCount= -> PremiumData of the
     * crop notified in that district (masters.notifiedCrops): sum insured = area x sum insured per
     * unit, each premium that times its rate (percent).
     */
    static Reply premium(Store store, Call call) {
        FarmerEndpoints.Place district = FarmerEndpoints.ancestor(store, FarmerEndpoints.place(store, String.valueOf(call.param("districtID"))), 3);
        JsonObject n = null;
        if (district != null) {
            for (JsonObject row : FarmerEndpoints.notifiedCrops(store, call.param("sssyID"), district.id())) {
                JsonObject crop = FarmerEndpoints.notifiedCrop(store, row);
                if (str(crop, "cropID").equals(call.param("cropID"))) n = crop;
            }
        }
        if (n == null) return Reply.fail("The crop is not notified in this district");
        double area;
        try {
            area = Double.parseDouble(call.param("areaOrPlantCount"));
        } catch (RuntimeException e) {
            return Reply.fail("Enter the area");
        }
        if (area <= 0) return Reply.fail("Enter the area");
        double sumInsured = area * n.get("sumInsured").getAsDouble();
        JsonObject o = new JsonObject();
        o.addProperty("area", area);
        o.addProperty("cropName", str(n, "cropName"));
        o.addProperty("sumInsured", round(sumInsured, 2));
        o.addProperty("farmerPremium", share(sumInsured, n, "farmerShare"));
        o.addProperty("statePremium", share(sumInsured, n, "stateShare"));
        o.addProperty("goiPremium", share(sumInsured, n, "goiShare"));
        o.addProperty("grossPremium", share(sumInsured, n, "premiumRate"));
        o.addProperty("premium", share(sumInsured, n, "premiumRate"));
        o.add("totalPremiumRate", n.get("premiumRate"));
        o.add("premiumRate", n.get("premiumRate"));
        o.add("farmerRate", n.get("farmerShare"));
        o.add("stateRate", n.get("stateShare"));
        o.add("goiRate", n.get("goiShare"));
        return Reply.ok(o);
    }

    private static double share(double sumInsured, JsonObject notification, String rate) {
        return round(sumInsured * notification.get(rate).getAsDouble() / 100, 2);
    }

    static double round(double value, int places) {
        double scale = Math.pow(10, places);
        return Math.round(value * scale) / scale;
    }

    // ------------------------------------------------------------ policy

    /**
     * POST policy {primaryFarmerID, financialDetailsID, sssyID, policyData: [{villageID, cropNotificationID
     * or cropID: [{cropNotificationID, ratio}], policyArea, landSurveyNumber, landDivisionNumber, ...}],
     * accountPassbookMediaID, landRecordID, ...} -> [PolicyData]: one policy of the farmer holding
     * every crop sent, its premium computed from the notifications (a mixed crop's area split by its
     * ratios), refused when an area is more than its land record leaves free. It is stored unpaid.
     */
    static Reply policy(Store store, Call call) {
        MasterEndpoints.Sssy scheme = sssy(store, call.param("sssyID"));
        if (scheme == null) return Reply.fail("Choose the scheme");
        Account farmer = null;
        for (Account a : store.accounts) if (a.kind == Account.Kind.FARMER && a.id.equals(call.param("primaryFarmerID"))) farmer = a;
        if (farmer == null) return Reply.fail("Farmer not found");
        JsonObject bankAccount = null;
        for (JsonElement e : farmer.financialData) {
            if (str(e.getAsJsonObject(), "financialDetailsID").equals(call.param("financialDetailsID"))) bankAccount = e.getAsJsonObject();
        }
        if (bankAccount == null) return Reply.fail("Bank account not found");
        if (!call.body.has("policyData") || call.body.getAsJsonArray("policyData").isEmpty()) return Reply.fail("Add a crop");
        JsonArray lands = new JsonArray(), crops = new JsonArray(), applications = new JsonArray();
        double area = 0, gross = 0, farmerShare = 0;
        int seq = store.nextPolicy();
        for (JsonElement e : call.body.getAsJsonArray("policyData")) {
            JsonObject entry = e.getAsJsonObject();
            double entryArea = Double.parseDouble(str(entry, "policyArea"));
            List<JsonObject> parts = new ArrayList<>();
            if (entry.get("cropID").isJsonArray()) {
                for (JsonElement m : entry.getAsJsonArray("cropID")) parts.add(m.getAsJsonObject());
            } else {
                parts.add(entry);
            }
            String survey = str(entry, "landSurveyNumber"), khata = str(entry, "landDivisionNumber"), village = str(entry, "villageID");
            JsonObject record = landRecord(store, village, survey, khata);
            if (record != null) {
                double free = record.get("indivisualArea").getAsDouble() - insuredArea(store, str(scheme.row(), "sssyID"), village, survey, khata);
                for (JsonElement l : lands) {
                    JsonObject land = l.getAsJsonObject();
                    if (village.equals(str(land, "villageID")) && survey.equalsIgnoreCase(str(land, "surveyNumber"))) free -= land.get("area").getAsDouble();
                }
                if (entryArea > free + 0.000005) return Reply.fail("The area to insure on survey number " + survey + " is more than the land record leaves free (" + round(free, 5) + ")");
            }
            FarmerEndpoints.Place district = FarmerEndpoints.ancestor(store, FarmerEndpoints.place(store, String.valueOf(village)), 3);
            String applicationNo = String.format("AP%06d%02d", seq, applications.size() + 1);
            for (JsonObject part : parts) {
                JsonObject n = notification(store, str(scheme.row(), "sssyID"), str(part, "cropNotificationID"));
                if (n == null) return Reply.fail("The crop is not notified for this scheme");
                String[] ratio = part.has("ratio") ? str(part, "ratio").split("/") : new String[] {"1", "1"};
                double cropArea = entryArea * Double.parseDouble(ratio[0]) / Double.parseDouble(ratio[1]);
                double sumInsured = cropArea * n.get("sumInsured").getAsDouble();
                String cropName = str(n, "cropName");
                gross += sumInsured * n.get("premiumRate").getAsDouble() / 100;
                farmerShare += sumInsured * n.get("farmerShare").getAsDouble() / 100;
                crops.add(cropName);
                JsonObject land = new JsonObject();
                land.addProperty("villageID", village);
                land.addProperty("surveyNumber", survey);
                land.addProperty("khataNumber", khata);
                land.addProperty("area", cropArea);
                land.addProperty("cropName", cropName);
                land.addProperty("cnID", str(n, "cnID"));
                land.addProperty("applicationNo", applicationNo);
                land.addProperty("sumInsured", round(sumInsured, 2));
                for (String share : List.of("farmerShare", "stateShare", "goiShare")) land.addProperty(share, share(sumInsured, n, share));
                land.addProperty("farmerName", farmer.name);
                land.addProperty("level3Name", district == null ? null : district.name());
                land.addProperty("districtName", district == null ? null : district.name());
                land.addProperty("applicationCreatedDate", LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy")));
                land.addProperty("bankName", str(bankAccount, "bankName"));
                land.addProperty("ifscCode", str(bankAccount, "ifscCode"));
                lands.add(land);
            }
            area += entryArea;
            applications.add(applicationNo);
        }
        // The policy number (policyIDShort) is the policy's id too: the sheet the app shows next reads policyID, and
        // the lists, the detail, the wallet payment and its rows show the number.
        String shortID = policyNumber(scheme, seq), id = shortID;
        JsonObject p = new JsonObject();
        p.addProperty("policyID", id);
        p.addProperty("policyIDShort", shortID);
        p.addProperty("policyStatus", STATUS_DRAFT);
        p.addProperty("farmerName", farmer.name);
        p.addProperty("accountNumber", str(bankAccount, "accountNumber"));
        p.addProperty("branchName", str(bankAccount, "branchName"));
        p.addProperty("schemeName", str(scheme.scheme(), "schemeName"));
        p.addProperty("seasonName", str(scheme.season(), "seasonName"));
        p.addProperty("year", scheme.year());
        p.add("crops", crops);
        p.addProperty("applicationNo", applications.get(0).getAsString());
        p.add("applicationNos", applications);
        p.addProperty("insuranceCompanyCode", insuranceCompanyCode(store, call.account(), scheme));
        p.addProperty("totalArea", round(area, 5));
        p.addProperty("premium", round(gross, 2));
        p.addProperty("totalPremium", round(farmerShare, 2));
        p.addProperty("totalFarmerShare", round(farmerShare, 2));
        p.addProperty("cutOfDate", PosEndpoints.DAY.format(LocalDate.now(ZoneId.systemDefault()).plusDays(Masters.integer(scheme.row(), "endDay", 60))));
        p.addProperty("createdAt", PosEndpoints.DAY.format(LocalDate.now()));
        p.addProperty("sssyID", str(scheme.row(), "sssyID"));
        p.addProperty("agentID", call.account().id);
        p.addProperty("farmerID", farmer.id);
        p.add("lands", lands);
        JsonObject documents = new JsonObject();
        for (String k : List.of("accountPassbookMediaID", "landRecordID", "sowingCertificateMediaID", "tenantCertificateMediaID")) documents.addProperty(k, call.param(k));
        p.add("documents", documents);
        store.policies.put(id, p);
        store.applications.add(new Store.Application(id, call.account(), str(scheme.row(), "sssyID"), PosDashboardEndpoints.UNPAID, round(farmerShare, 2)));
        JsonArray out = new JsonArray();
        out.add(p);
        return Reply.ok(out);
    }

    /** The land record of a survey number (or killa) under a khata (khewat): its own area as indivisualArea. */
    private static JsonObject landRecord(Store store, String village, String survey, String khata) {
        for (JsonObject r : rows(store.masters, "landRecords")) {
            if (!str(r, "villageID").equals(village) || !str(r, "khataNumber").equalsIgnoreCase(String.valueOf(khata))) continue;
            if (str(r, "surveyNumber").equalsIgnoreCase(String.valueOf(survey))) return r;
            if (!r.has("killas")) continue;
            double part = share(r);
            for (JsonElement k : r.getAsJsonArray("killas")) {
                if (!str(k.getAsJsonObject(), "killa").equals(survey)) continue;
                JsonObject killa = new JsonObject();
                killa.addProperty("indivisualArea", k.getAsJsonObject().get("area").getAsDouble() * part);
                return killa;
            }
        }
        return null;
    }

    /** The policy number of the seq-th policy in the scheme, of the length the app's search accepts (19): state, year, season, seq. */
    static String policyNumber(MasterEndpoints.Sssy scheme, int seq) {
        return String.format("%s%s%s%011d", scheme.stateID().replaceAll("\\D", ""), scheme.year(), scheme.seasonCode(), seq);
    }

    /** The agent's insurance company for the scheme (its sign-in assignments), else the first serving the state. */
    static String insuranceCompanyCode(Store store, Account account, MasterEndpoints.Sssy scheme) {
        if (account.kind == Account.Kind.STAFF) {
            for (JsonElement e : SignInEndpoints.staffAssignments(store, account)) {
                if (str(e.getAsJsonObject(), "sssyID").equals(str(scheme.row(), "sssyID"))) return str(e.getAsJsonObject(), "insuranceCompanyCode");
            }
        }
        for (JsonObject c : rows(store.masters, "insuranceCompanies")) {
            if (c.getAsJsonArray("stateIDs").toString().contains("\"" + scheme.stateID() + "\"")) return str(c, "insuranceCompanyCode");
        }
        return null;
    }

    /** docCheckList?sssyID= -> DocumentCheckList: the scheme's row of masters.documentCheckLists, else the default row. */
    static Reply docCheckList(Store store, Call call) {
        JsonObject lists = store.masters.getAsJsonObject("documentCheckLists");
        JsonObject row = lists.has(String.valueOf(call.param("sssyID"))) ? lists.getAsJsonObject(call.param("sssyID")) : lists.getAsJsonObject("default");
        return Reply.ok(row.deepCopy());
    }

    /**
     * POST documentUpload (multipart: file, mediaCategory, sssyID) -> the new media ID as data: the
     * claims part stores the file (ClaimEndpoints.upload, which mediaStream serves); the category the
     * upload was sent as is kept here by the media ID, for the reverted application's check.
     */
    static Reply documentUpload(BackendServer server, Call call) {
        Reply reply = server.claims.upload(call);
        if (!reply.ok()) return reply;
        String id = com.google.gson.JsonParser.parseString(reply.json()).getAsJsonObject().get("data").getAsString();
        java.util.regex.Matcher category = java.util.regex.Pattern.compile("name=\"mediaCategory\"[^\\r\\n]*\r\n(?:[^\r\n]+\r\n)*\r\n([^\r\n]*)").matcher(call.text);
        JsonObject media = new JsonObject();
        media.addProperty("mediaCategory", category.find() ? category.group(1) : null);
        server.store.media.put(id, media);
        return reply;
    }

    // ------------------------------------------------------------ payment

    /** The caller's policies named by short IDs. */
    private static List<JsonObject> policiesByShortID(Store store, Call call, JsonElement ids) {
        List<JsonObject> out = new ArrayList<>();
        if (ids == null || !ids.isJsonArray()) return out;
        for (JsonElement e : ids.getAsJsonArray()) {
            for (JsonObject p : store.policies.values()) {
                if (str(p, "policyIDShort").equals(Call.text(e)) && str(p, "agentID").equals(call.account().id)) out.add(p);
            }
        }
        return out;
    }

    static Store.Application application(Store store, String policyID) {
        for (Store.Application a : store.applications) if (a.id().equals(policyID)) return a;
        return null;
    }

    /** Moves the policy's application to another list (POLICY_LIST, UTR_LIST, REVERTED_UTR_LIST) with the policy's status. */
    static void move(Store store, JsonObject policy, String listType, int status) {
        Store.Application a = application(store, str(policy, "policyID"));
        store.applications.set(store.applications.indexOf(a), new Store.Application(a.id(), a.agent(), a.sssyID(), listType, a.premium()));
        policy.addProperty("policyStatus", status);
    }

    /**
     * POST payViaWallet {sssyID, walletID, policyArray: [policyIDShort]} -> the wallet's balance
     * after paying the policies' farmer shares from it; refused when the wallet is not the agent's,
     * a policy is paid already, or the balance is short.
     */
    static Reply payViaWallet(Store store, Call call) {
        Account agent = call.account();
        boolean own = false;
        for (JsonElement e : SignInEndpoints.staffAssignments(store, agent)) own |= str(e.getAsJsonObject(), "walletID").equals(call.param("walletID"));
        if (!own) return Reply.fail("Wallet not found");
        List<JsonObject> policies = policiesByShortID(store, call, call.body.get("policyArray"));
        if (policies.isEmpty()) return Reply.fail("Policy not found");
        double total = 0;
        for (JsonObject p : policies) {
            if (!PosDashboardEndpoints.UNPAID.equals(application(store, str(p, "policyID")).listType())) return Reply.fail("Policy " + str(p, "policyID") + " is paid already");
            total += p.get("totalFarmerShare").getAsDouble();
        }
        if (agent.walletAmount < total - 0.005) return Reply.fail("Insufficient wallet balance");
        agent.walletAmount = round(agent.walletAmount - total, 2);
        for (JsonObject p : policies) {
            move(store, p, PAID, STATUS_PAID);
            p.addProperty("paymentMode", "1");
        }
        JsonObject data = new JsonObject();
        data.addProperty("walletBalance", agent.walletAmount);
        data.addProperty("paidAmount", round(total, 2));
        return Reply.ok(data);
    }

    /**
     * POST billdeskPayment {policyID, txnAmount, additionalInfo2, sessionID} -> the payment page's
     * message for a new request of the policy's farmer share (pipe-separated: merchant, request ID,
     * amount, policy ID). The request stays unpaid unless a test calls BackendServer.payAtGateway.
     */
    static Reply gatewayRequest(Store store, Call call) {
        JsonObject policy = store.policies.get(call.param("policyID"));
        if (policy == null || application(store, str(policy, "policyID")) == null) return Reply.fail("Policy not found");
        if (!PosDashboardEndpoints.UNPAID.equals(application(store, str(policy, "policyID")).listType())) return Reply.fail("The policy is paid already");
        double amount = Double.parseDouble(String.valueOf(call.param("txnAmount")));
        if (Math.abs(amount - policy.get("totalFarmerShare").getAsDouble()) > 0.005) return Reply.fail("The amount is not the policy's premium");
        String id = store.nextPaymentID();
        JsonObject payment = new JsonObject();
        payment.addProperty("requestID", id);
        payment.addProperty("policyID", str(policy, "policyID"));
        payment.addProperty("amount", amount);
        payment.addProperty("paid", false);
        store.gatewayPayments.put(id, payment);
        return Reply.ok(new com.google.gson.JsonPrimitive(String.format(Locale.ENGLISH, "PMFBY|%s|%.2f|%s", id, amount, str(policy, "policyID"))));
    }

    /**
     * POST billdeskResponse {msg, hidRequestId, ...}: the page's answer for a request (its ID is the
     * message's second field). Paid requests pay their policy; an unpaid one is refused and the
     * policy stays unpaid.
     */
    static Reply gatewayResponse(Store store, Call call) {
        String msg = String.valueOf(call.param("msg"));
        String[] fields = msg.split("\\|");
        JsonObject payment = store.gatewayPayments.get(fields.length > 1 ? fields[1] : call.param("hidRequestId"));
        if (payment == null) return Reply.fail("Payment request not found");
        JsonObject policy = store.policies.get(str(payment, "policyID"));
        if (!payment.get("paid").getAsBoolean()) return Reply.fail("Payment not received for policy " + str(policy, "policyID"));
        if (PosDashboardEndpoints.UNPAID.equals(application(store, str(policy, "policyID")).listType())) move(store, policy, PAID, STATUS_PAID);
        policy.addProperty("paymentMode", "2");
        JsonObject data = new JsonObject();
        data.addProperty("policyID", str(policy, "policyID"));
        data.addProperty("paid", true);
        return Reply.ok(data);
    }

    // ------------------------------------------------------------ reverted application

    /**
     * POST revertedDocumentUpdate {applicationID: policyIDShort, accountPassbookMediaID, jamabandiMediaID,
     * sowingCertificateMediaID, tenantCertificateMediaID}: the reverted policy gets the documents its
     * requiredDocuments flag, each an upload of the right category, and goes back to the paid list.
     */
    static Reply revertedDocuments(Store store, Call call) {
        JsonObject policy = null;
        for (JsonObject p : store.policies.values()) if (str(p, "policyIDShort").equals(call.param("applicationID"))) policy = p;
        if (policy == null) return Reply.fail("Application not found");
        if (!REVERTED.equals(application(store, str(policy, "policyID")).listType())) return Reply.fail("The application is not reverted");
        JsonObject required = policy.has("requiredDocuments") && policy.get("requiredDocuments").isJsonObject() ? policy.getAsJsonObject("requiredDocuments") : new JsonObject();
        String[][] documents = {
            {"accountPassbookMediaFlag", "accountPassbookMediaID", "ACCOUNT_PASSBOOK", "accountPassbookMediaID"},
            {"jamabandiMediaFlag", "jamabandiMediaID", "LAND_RECORD", "landRecordID"},
            {"sowingCertificateMediaFlag", "sowingCertificateMediaID", "SOWING_CERTIFICATE", "sowingCertificateMediaID"},
            {"tenantCertificateFlag", "tenantCertificateMediaID", "TENANT_CERTIFICATE", "tenantCertificateMediaID"}};
        for (String[] d : documents) {
            JsonObject media = call.param(d[1]) == null ? null : store.media.get(call.param(d[1]));
            if ("1".equals(str(required, d[0])) && (media == null || !d[2].equals(str(media, "mediaCategory")))) {
                return Reply.fail("Upload the " + d[2].toLowerCase(Locale.ROOT).replace('_', ' ') + " again");
            }
            if (media != null) policy.getAsJsonObject("documents").addProperty(d[3], call.param(d[1]));
        }
        move(store, policy, PAID, STATUS_PAID);
        policy.add("requiredDocuments", null);
        JsonObject data = new JsonObject();
        data.addProperty("policyID", str(policy, "policyID"));
        data.addProperty("policyStatus", STATUS_PAID);
        return Reply.ok(data);
    }
}
