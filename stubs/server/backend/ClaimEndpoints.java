package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.SERVICE;
import static backend.Masters.find;
import static backend.Masters.rows;
import static backend.Masters.str;

/**
 * Crop-loss intimation, claims and customer support (farmer/claim_intimation, no_policy_intimation,
 * customer_support, guest). The farmer's insured policies are seeded by tests (addPolicy, as the
 * enrolment would leave them); crop-loss reports are stored as the app sends them, each with a
 * docket number, and listed back; uploaded files are kept for mediaStream. Masters come from
 * masters.json (insuranceCompanies with their toll-free numbers, cropLossConfig, configMaster).
 */
public final class ClaimEndpoints {
    static final String MASTERS = "/api/v1/masters/masters/";
    static final String POLICY = "/api/v1/policy/policy/";
    static final String CLAP = "/api/v2/external/clap/";
    static final String NO_REPORT = "No crop loss report found for docket number ";

    /** An insured policy of a farmer: one application on one crop of a scheme (sssyID). */
    public static final class Policy {
        public final Account farmer;
        public final String sssyID, cropCode, applicationNo, policyID;
        public double area = 1.5;
        /** PolicyStatusType: 2 paid, 5 approved, 10 draft. */
        public int statusCode = 2;
        public String accountNumber;
        public String villageID = "VL090101", villageName = "Rampur", landSurveyNumber = "112", landDivisionNumber = "4";

        Policy(Account farmer, String sssyID, String cropCode, String applicationNo, String policyID) {
            this.farmer = farmer;
            this.sssyID = sssyID;
            this.cropCode = cropCode;
            this.applicationNo = applicationNo;
            this.policyID = policyID;
        }
    }

    /** A crop-loss report as the app sent it (reportCropLoss), with the docket number given to it. */
    record Report(String docketNo, Account farmer, JsonObject body, String createdAt) {}

    record Media(String contentType, byte[] bytes) {}

    private final Store store;
    private final List<Policy> policies = new ArrayList<>();
    final List<Report> reports = new ArrayList<>();
    private final Map<String, Media> media = new HashMap<>();
    /** Docket numbers of the reports whose claims the insurance company settled, with the media id of its signed copy. */
    private final Map<String, String> settled = new HashMap<>();

    private ClaimEndpoints(Store store) {
        this.store = store;
    }

    static ClaimEndpoints register(BackendServer server) {
        ClaimEndpoints c = new ClaimEndpoints(server.store);
        BackendServer.Auth none = BackendServer.Auth.NONE, optional = BackendServer.Auth.OPTIONAL, required = BackendServer.Auth.REQUIRED;
        server.route(MASTERS + "insuranceCompany", none, call -> c.insuranceCompanies());
        server.route(MASTERS + "sssyList", optional, c::masterSchemes);
        server.route(MASTERS + "cropLossConfig", none, call -> c.cropLossConfig());
        server.route(MASTERS + "configMaster", none, c::configMaster);
        server.route(SERVICE + "farmerPolicyList", required, c::farmerPolicyList);
        server.route(CLAP + "cropLossIntimation", required, c::intimations);
        server.route(SERVICE + "documentUpload", optional, c::upload);
        server.route(SERVICE + "mediaStream", optional, c::mediaStream);
        server.route(POLICY + "reportCropLoss", optional, c::reportCropLoss);
        server.route(POLICY + "cropLossStatus", optional, c::cropLossStatus);
        server.route(SERVICE + "levelHierarchy", optional, c::levelHierarchy);
        server.route(SERVICE + "landLocationHierarchy", optional, c::landLocations);
        server.route(SERVICE + "getNotfiedCropVillageWise", optional, c::notifiedCrops);
        server.route(SERVICE + "ifscData", optional, c::ifscData);
        server.route(SERVICE + "fetchFarmerDetails", optional, c::farmerByAccount);
        server.route(POLICY + "policyList", optional, c::policiesByAccount);
        return c;
    }

    // ------------------------------------------------------------ test-side API

    /** An insured (paid) policy of the farmer on the crop (cropCode of masters.crops) in the scheme. */
    public Policy addPolicy(Account farmer, String sssyID, String cropCode) {
        synchronized (store) {
            int n = policies.size() + 1;
            Policy p = new Policy(farmer, sssyID, cropCode, String.format("0%d%07d", 9, n), String.format("PL%s%05d", sssyID.replaceAll("\\W", ""), n));
            p.accountNumber = "3020100" + String.format("%05d", n);
            policies.add(p);
            return p;
        }
    }

    /** A crop-loss report the farmer made earlier on the policy, as the app sends one; gives its docket number. */
    public String addReport(Policy policy, String typeOfIncidence) {
        synchronized (store) {
            JsonObject p = policyData(policy), app = p.getAsJsonArray("applicationList").get(0).getAsJsonObject();
            JsonObject body = new JsonObject();
            for (String f : new String[] {"stateID", "stateName", "districtID", "districtName", "villageName"}) body.add(f, p.get(f));
            for (String f : new String[] {"applicationNo", "cropID", "cropName", "landSurveyNumber", "landDivisionNumber", "villageID"}) body.add(f, app.get(f));
            body.addProperty("sssyID", policy.sssyID);
            body.addProperty("farmArea", policy.area);
            body.addProperty("farmerName", policy.farmer.name);
            body.addProperty("farmerMobile", policy.farmer.mobile);
            body.addProperty("typeOfIncidence", typeOfIncidence);
            body.addProperty("dateOfIncidence", LocalDateTime.now().minusDays(3).withNano(0).toString().replace('T', ' '));
            return newReport(policy.farmer, body);
        }
    }

    /** The insurance company settles the claim of the crop-loss report with this docket number and signs its copy (a PDF kept as media). */
    public void settle(String docketNo) {
        synchronized (store) {
            String id = "MD" + store.hex(12);
            media.put(id, new Media("application/pdf", Pdf.of(List.of("Crop loss claim " + docketNo, "Settled by the insurance company"))));
            settled.put(docketNo, id);
        }
    }

    /** The fields of the crop-loss report with this docket number as the app sent them, or null. */
    public JsonObject report(String docketNo) {
        synchronized (store) {
            Report r = findReport(docketNo);
            return r == null ? null : r.body.deepCopy();
        }
    }

    /** Docket numbers of the reports received, oldest first. */
    public List<String> dockets() {
        synchronized (store) {
            return reports.stream().map(Report::docketNo).toList();
        }
    }

    // ------------------------------------------------------------ masters

    /** insuranceCompany -> [Broker] {insuranceCompanyID, insuranceCompanyName, icShortName, tollFreeNumber}. */
    Reply insuranceCompanies() {
        JsonArray out = new JsonArray();
        for (JsonObject ic : rows(store.masters, "insuranceCompanies")) {
            JsonObject o = new JsonObject();
            o.addProperty("insuranceCompanyID", str(ic, "insuranceCompanyID"));
            o.addProperty("insuranceCompanyName", str(ic, "insuranceCompanyName"));
            o.addProperty("icShortName", str(ic, "insuranceCompanyNameShort"));
            JsonObject helplines = store.masters.getAsJsonObject("helplines");
            o.addProperty("tollFreeNumber", helplines == null ? null : str(helplines, str(ic, "insuranceCompanyID")));
            out.add(o);
        }
        return Reply.ok(out);
    }

    /**
     * masters sssyList?filters=[{filterType, filterValue}] -> the scheme rows (as service sssyList
     * gives them) that match every filter; CNSTARTED: 1 for the schemes in masters.cropNotificationStarted.
     */
    Reply masterSchemes(Call call) {
        JsonArray filters = call.query("filters") == null ? new JsonArray() : JsonParser.parseString(call.query("filters")).getAsJsonArray();
        JsonArray out = new JsonArray();
        for (MasterEndpoints.Sssy s : MasterEndpoints.sssy(store)) {
            boolean match = true;
            for (JsonElement f : filters) {
                String type = str(f.getAsJsonObject(), "filterType"), value = str(f.getAsJsonObject(), "filterValue");
                String actual = "CNSTARTED".equals(type)
                        ? (store.masters.has("cropNotificationStarted") && store.masters.get("cropNotificationStarted").toString().contains("\"" + str(s.row(), "sssyID") + "\"") ? "1" : "0")
                        : str(s.row(), type);
                if (!String.valueOf(actual).equals(value)) match = false;
            }
            if (match) out.add(s.toScheme());
        }
        return Reply.ok(out);
    }

    /** cropLossConfig/ -> IntimationParams {typeOfIncidence[{incidenceCode, incidenceName}], cropStatus[{cropStatusCode, cropStatusName}]}. */
    Reply cropLossConfig() {
        JsonObject config = store.masters.getAsJsonObject("cropLossConfig");
        return Reply.ok(config == null ? new JsonObject() : config.deepCopy());
    }

    /** POST configMaster {configType: [type]} -> [LookUpData {id, displayID, displayName, type, childDisplayID}] of those types. */
    Reply configMaster(Call call) {
        JsonElement types = call.body.get("configType");
        List<String> wanted = new ArrayList<>();
        if (types != null && types.isJsonArray()) types.getAsJsonArray().forEach(t -> wanted.add(t.getAsString()));
        JsonArray out = new JsonArray();
        int id = 0;
        for (JsonObject row : rows(store.masters, "configMaster")) {
            id++;
            if (!wanted.isEmpty() && !wanted.contains(str(row, "type"))) continue;
            JsonObject o = row.deepCopy();
            o.addProperty("id", id);
            o.addProperty("availableForPmfbyIntegration", 1);
            out.add(o);
        }
        return Reply.ok(out);
    }

    // ------------------------------------------------------------ policies

    /**
     * farmerPolicyList?farmerID=&listType=&sssyID= -> [PolicyListData] of the signed-in farmer in the
     * scheme: POLICY_LIST every policy, CLAIM_LIST those whose crop-loss claim was settled.
     */
    Reply farmerPolicyList(Call call) {
        Account farmer = call.account();
        String sssyID = call.query("sssyID"), listType = call.query("listType");
        JsonArray out = new JsonArray();
        for (Policy p : policies) {
            if (p.farmer != farmer || (sssyID != null && !sssyID.equals(p.sssyID))) continue;
            if ("CLAIM_LIST".equals(listType) && !settledClaim(p)) continue;
            out.add(policyData(p));
        }
        return Reply.ok(out);
    }

    /**
     * fetchFarmerDetails?accountNumber=&branchID= (or ?mobile=) -> FarmerBankPersonalDetails
     * {accountDetails, farmerDetails} of the farmer insured with that account (or that mobile, with
     * the accounts the farmer's policies are insured with).
     */
    Reply farmerByAccount(Call call) {
        String account = call.query("accountNumber"), mobile = call.query("mobile");
        if (mobile == null && find(store.masters, "branches", "branchID", call.query("branchID")) == null) return Reply.fail("Unknown bank branch");
        JsonArray accounts = new JsonArray();
        Policy first = null;
        for (Policy p : policies) {
            if (mobile != null ? !mobile.equals(p.farmer.mobile) : !p.accountNumber.equals(account)) continue;
            if (first == null) first = p;
            if (first.farmer != p.farmer || accounts.toString().contains('"' + p.accountNumber + '"')) continue;
            JsonObject acc = new JsonObject();
            acc.addProperty("accountNumber", p.accountNumber);
            if (mobile == null) acc.addProperty("branchID", call.query("branchID"));
            accounts.add(acc);
            if (mobile == null) break;
        }
        if (first == null) return Reply.fail(mobile != null ? "No farmer found for mobile number " + mobile : "No farmer found for account number " + account);
        JsonObject farmer = new JsonObject();
        JsonObject policy = policyData(first);
        farmer.addProperty("farmerID", first.farmer.id);
        farmer.addProperty("farmerName", first.farmer.name);
        farmer.addProperty("mobile", first.farmer.mobile);
        farmer.add("resStateName", policy.get("stateName"));
        farmer.add("resDistrictName", policy.get("districtName"));
        farmer.addProperty("resVillageName", first.villageName);
        JsonObject data = new JsonObject();
        data.add("accountDetails", accounts);
        data.add("farmerDetails", new JsonArray());
        data.getAsJsonArray("farmerDetails").add(farmer);
        return Reply.ok(data);
    }

    /** policy policyList?sssyID=&application_policy_no=&source=1&flag=2 -> [PolicyListData] of the policies insured with that account number. */
    Reply policiesByAccount(Call call) {
        String sssyID = call.query("sssyID"), account = call.query("application_policy_no");
        JsonArray out = new JsonArray();
        for (Policy p : policies) {
            if (p.accountNumber.equals(account) && (sssyID == null || sssyID.equals(p.sssyID))) out.add(policyData(p));
        }
        return Reply.ok(out);
    }

    /** Whether the insurance company settled a crop-loss claim on the policy's application. */
    private boolean settledClaim(Policy p) {
        return reports.stream().anyMatch(r -> settled.containsKey(r.docketNo) && p.applicationNo.equals(str(r.body, "applicationNo")));
    }

    /** PolicyListData: the policy with its one application (FarmerPolicyData) in applicationList; a settled claim reads as paid (claimStatusCode 12). */
    JsonObject policyData(Policy p) {
        MasterEndpoints.Sssy s = scheme(p.sssyID);
        JsonObject crop = find(store.masters, "crops", "cropCode", p.cropCode);
        JsonObject district = district(p.farmer, s);
        JsonObject ic = insuranceCompany(s);
        JsonObject app = new JsonObject();
        app.addProperty("applicationNo", p.applicationNo);
        app.addProperty("applicationSource", "FARMER");
        app.addProperty("source", "3");
        app.addProperty("policyID", p.policyID);
        app.addProperty("policyStatusCode", p.statusCode);
        if (settledClaim(p)) app.addProperty("claimStatusCode", 12);
        app.addProperty("cropID", str(crop, "cropID"));
        app.addProperty("cropCode", p.cropCode);
        app.addProperty("cropName", str(crop, "cropName"));
        app.addProperty("policyArea", p.area);
        app.addProperty("cropShare", p.area);
        app.addProperty("farmerShare", Math.round(p.area * 1200) / 1.0);
        app.addProperty("farmerName", p.farmer.name);
        app.addProperty("accountNumber", p.accountNumber);
        app.addProperty("villageID", p.villageID);
        app.addProperty("villageName", p.villageName);
        app.addProperty("landSurveyNumber", p.landSurveyNumber);
        app.addProperty("landDivisionNumber", p.landDivisionNumber);
        app.addProperty("sowingDate", LocalDate.now().minusDays(40).toString());
        app.addProperty("createdAt", LocalDate.now().minusDays(30).format(DateTimeFormatter.ofPattern("dd-MM-yyyy")));
        app.addProperty("schemeName", str(s.scheme(), "schemeName"));
        app.addProperty("seasonName", str(s.season(), "seasonName"));
        app.addProperty("seasonYear", s.year());
        app.addProperty("year", s.year());
        JsonArray apps = new JsonArray();
        apps.add(app);
        JsonObject o = new JsonObject();
        o.add("applicationList", apps);
        o.addProperty("policyID", p.policyID);
        o.addProperty("applicationNo", p.applicationNo);
        o.addProperty("mobile", p.farmer.mobile);
        o.addProperty("stateID", s.stateID());
        o.addProperty("stateName", str(s.state(), "stateName"));
        o.addProperty("districtID", str(district, "districtID"));
        o.addProperty("districtName", str(district, "districtName"));
        o.addProperty("insuranceCompanyID", str(ic, "insuranceCompanyID"));
        o.addProperty("insuranceCompanyName", str(ic, "insuranceCompanyName"));
        o.addProperty("policyPremium", app.get("farmerShare").getAsDouble());
        o.addProperty("policyArea", p.area);
        o.addProperty("cropID", str(crop, "cropID"));
        o.addProperty("cropName", str(crop, "cropName"));
        o.addProperty("villageName", p.villageName);
        o.addProperty("schemeName", str(s.scheme(), "schemeName"));
        o.addProperty("seasonName", str(s.season(), "seasonName"));
        o.addProperty("year", s.year());
        o.addProperty("seasonYear", s.year());
        return o;
    }

    // ------------------------------------------------------------ uploads

    /** documentUpload (multipart: file, mediaCategory, sssyID) -> data: the media id of the stored file. */
    Reply upload(Call call) {
        String type = String.valueOf(call.header("Content-Type"));
        int b = type.indexOf("boundary=");
        if (b < 0) return Reply.fail("No file received");
        String boundary = "--" + type.substring(b + 9).replace("\"", "").trim();
        String whole = new String(call.bytes, StandardCharsets.ISO_8859_1);
        for (String part : whole.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0 || !part.contains("filename=")) continue;
            String headers = part.substring(0, split).toLowerCase();
            String content = part.substring(split + 4, part.length() - (part.endsWith("\r\n") ? 2 : 0));
            if (content.isEmpty()) return Reply.fail("The file is empty");
            int ct = headers.indexOf("content-type:");
            String contentType = ct < 0 ? "application/octet-stream" : headers.substring(ct + 13).split("\r\n")[0].trim();
            String id = "MD" + store.hex(12);
            media.put(id, new Media(contentType, content.getBytes(StandardCharsets.ISO_8859_1)));
            return Reply.ok(new com.google.gson.JsonPrimitive(id));
        }
        return Reply.fail("No file received");
    }

    /** mediaStream?mediaID= -> MediaStream {contentType, streamData (base64)} of an uploaded file. */
    Reply mediaStream(Call call) {
        Media m = media.get(call.query("mediaID"));
        if (m == null) return Reply.fail("Media not found");
        JsonObject o = new JsonObject();
        o.addProperty("contentType", m.contentType);
        o.addProperty("streamData", Base64.getEncoder().encodeToString(m.bytes));
        return Reply.ok(o);
    }

    // ------------------------------------------------------------ crop-loss reports

    /**
     * POST reportCropLoss {sssyID, applicationNo, cropName, typeOfIncidence, dateOfIncidence,
     * imageMediaDetails[{mediaID, lat, lng, accuracy}] ...} -> CropLossStatusResponse
     * {cropLossReportNo, message}. Refused without event, date or an uploaded photo.
     */
    Reply reportCropLoss(Call call) {
        JsonObject body = call.body;
        if (call.field("sssyID") == null) return Reply.fail("Select the scheme");
        if (call.field("typeOfIncidence") == null) return Reply.fail("Select the event of crop loss");
        if (call.field("dateOfIncidence") == null) return Reply.fail("Enter the date of crop loss");
        JsonElement images = body.get("imageMediaDetails");
        boolean photo = false;
        if (images != null && images.isJsonArray()) {
            for (JsonElement e : images.getAsJsonArray()) {
                if (e.isJsonObject() && media.containsKey(str(e.getAsJsonObject(), "mediaID"))) photo = true;
            }
        }
        if (!photo) return Reply.fail("Add a photo of the crop loss");
        // A report on a listed policy belongs to the policy's farmer, whoever filed it.
        Account farmer = policies.stream().filter(p -> p.applicationNo.equals(call.field("applicationNo"))).map(p -> p.farmer).findFirst().orElse(call.account());
        String docket = newReport(farmer != null ? farmer : farmerByMobile(call.field("farmerMobile")), body);
        JsonObject o = new JsonObject();
        o.addProperty("cropLossReportNo", docket);
        o.addProperty("message", "Crop loss reported for " + call.field("cropName") + "; docket number " + docket);
        return Reply.ok(o);
    }

    /** Stores a report under a new docket number: year, state code and a serial. */
    private String newReport(Account farmer, JsonObject body) {
        MasterEndpoints.Sssy s = scheme(str(body, "sssyID"));
        String docket = String.format("%d%s%06d", LocalDate.now().getYear(), s == null ? "00" : str(s.state(), "stateCode"), reports.size() + 1 + store.nextInt(1000) * 1000);
        reports.add(new Report(docket, farmer, body.deepCopy(), LocalDateTime.now().withNano(0).toString()));
        return docket;
    }

    /** cropLossIntimation?sssyID=&offset=&limit= -> PolicyListDataResponse {listData, totalCount, currentCount} of the farmer's reports. */
    Reply intimations(Call call) {
        String sssyID = call.query("sssyID");
        List<Report> mine = new ArrayList<>();
        for (Report r : reports) {
            if (r.farmer == call.account() && (sssyID == null || sssyID.equals(str(r.body, "sssyID")))) mine.add(r);
        }
        int offset = call.query("offset") == null ? 0 : Integer.parseInt(call.query("offset"));
        int limit = call.query("limit") == null ? 10 : Integer.parseInt(call.query("limit"));
        JsonArray list = new JsonArray();
        for (Report r : mine.subList(Math.min(offset, mine.size()), Math.min(offset + limit, mine.size()))) {
            MasterEndpoints.Sssy s = scheme(str(r.body, "sssyID"));
            JsonObject o = new JsonObject();
            o.addProperty("intimationID", r.docketNo);
            o.addProperty("applicationNo", str(r.body, "applicationNo"));
            o.addProperty("cropName", str(r.body, "cropName"));
            o.addProperty("typeOfIncidence", str(r.body, "typeOfIncidence"));
            o.addProperty("dateOfIncidence", str(r.body, "dateOfIncidence"));
            o.addProperty("createdAt", r.createdAt);
            o.addProperty("schemeName", s == null ? null : str(s.scheme(), "schemeName"));
            o.addProperty("seasonName", s == null ? null : str(s.season(), "seasonName"));
            o.addProperty("seasonYear", s == null ? null : s.year());
            // A settled claim reads as completed, with the insurance company's signed copy
            o.addProperty("surveyStatus", settled.containsKey(r.docketNo) ? 4 : 0);
            o.addProperty("assignStatus", 1);
            o.addProperty("icSignedCopy", settled.get(r.docketNo));
            o.addProperty("policyPremium", 0);
            o.addProperty("policyArea", 0);
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("listData", list);
        data.addProperty("totalCount", mine.size());
        data.addProperty("currentCount", list.size());
        return Reply.ok(data);
    }

    /** cropLossStatus?docketNo= -> FarmerIntimation: the report's fields with its status (1 submitted, 12 claim paid once settled). */
    Reply cropLossStatus(Call call) {
        Report r = findReport(call.query("docketNo"));
        if (r == null) return Reply.fail(NO_REPORT + call.query("docketNo"));
        JsonObject o = r.body.deepCopy();
        o.remove("imageMediaDetails");
        o.addProperty("cropLossReportNo", r.docketNo);
        o.addProperty("cropLossStatus", settled.containsKey(r.docketNo) ? 12 : 1);
        o.addProperty("createdAt", r.createdAt);
        MasterEndpoints.Sssy s = scheme(str(r.body, "sssyID"));
        if (s != null && !o.has("stateName")) o.addProperty("stateName", str(s.state(), "stateName"));
        return Reply.ok(o);
    }

    // ------------------------------------------------------------ places, crops and banks

    /** levelHierarchy?sssyID= -> [LocationLevalDataItem {sssyName, level3 .. level7}]: the names of the location levels of the scheme's state. */
    Reply levelHierarchy(Call call) {
        MasterEndpoints.Sssy s = scheme(call.query("sssyID"));
        if (s == null) return Reply.fail("Unknown scheme");
        JsonObject o = store.masters.getAsJsonObject("locationLevels").deepCopy();
        o.addProperty("sssyName", str(s.scheme(), "schemeName") + " " + str(s.season(), "seasonName") + " " + s.year());
        JsonArray out = new JsonArray();
        out.add(o);
        return Reply.ok(out);
    }

    /**
     * landLocationHierarchy?sssyID=&level=N[&parentLevelID=] -> LandLocationData {hierarchy: {levelN: [{levelNID, levelNName}]}}:
     * the districts of the scheme's state (level 3), else the places of masters.landLocations under the parent.
     */
    Reply landLocations(Call call) {
        MasterEndpoints.Sssy s = scheme(call.query("sssyID"));
        String level = call.query("level"), parent = call.query("parentLevelID");
        if (s == null || level == null) return Reply.fail("Unknown scheme or level");
        JsonArray places = new JsonArray();
        if ("3".equals(level)) {
            for (JsonObject d : rows(store.masters, "districts")) {
                if (s.stateID().equals(str(d, "stateID"))) places.add(place(3, str(d, "districtID"), str(d, "districtName")));
            }
        } else {
            for (JsonObject l : rows(store.masters, "landLocations")) {
                if (level.equals(str(l, "level")) && str(l, "parentID").equals(parent)) places.add(place(Integer.parseInt(level), str(l, "id"), str(l, "name")));
            }
        }
        JsonObject hierarchy = new JsonObject();
        hierarchy.add("level" + level, places);
        JsonObject data = new JsonObject();
        data.add("hierarchy", hierarchy);
        return Reply.ok(data);
    }

    private static JsonObject place(int level, String id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("level" + level + "ID", id);
        o.addProperty("level" + level + "Name", name);
        return o;
    }

    /** getNotfiedCropVillageWise?stateID=&villageID=&sssyID= -> [NotifiedCrop]: the crops of the scheme's season, for a village of the state. */
    Reply notifiedCrops(Call call) {
        MasterEndpoints.Sssy s = scheme(call.query("sssyID"));
        if (s == null || find(store.masters, "landLocations", "id", call.query("villageID")) == null) return Reply.fail("No crops notified for this village");
        JsonArray out = new JsonArray();
        for (JsonObject c : rows(store.masters, "crops")) {
            if (!s.seasonCode().equals(str(c, "seasonCode"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("cropID", str(c, "cropID"));
            o.addProperty("cropName", str(c, "cropName"));
            o.addProperty("cnID", str(s.row(), "sssyID") + "-" + str(c, "cropCode"));
            o.addProperty("unit", 1);
            o.addProperty("landRecord", false);
            out.add(o);
        }
        return Reply.ok(out);
    }

    /** ifscData?ifscCode= -> BankModel {bankID, bankName, bankType, branchID, branchName, ifscCode, districts[{stateID, stateCode, stateName, districtID, districtName}]}. */
    Reply ifscData(Call call) {
        JsonObject branch = find(store.masters, "branches", "ifscCode", call.query("ifscCode"));
        if (branch == null) return Reply.fail("No bank branch found for IFSC " + call.query("ifscCode"));
        JsonObject bank = find(store.masters, "banks", "bankID", str(branch, "bankID"));
        JsonObject district = find(store.masters, "districts", "districtID", str(branch, "districtID"));
        JsonObject state = find(store.masters, "states", "stateID", str(district, "stateID"));
        JsonObject o = branch.deepCopy();
        o.remove("districtID");
        o.addProperty("bankName", str(bank, "bankName"));
        o.addProperty("bankType", str(bank, "bankType"));
        JsonObject d = new JsonObject();
        for (String f : new String[] {"stateID", "stateCode", "stateName"}) d.addProperty(f, str(state, f));
        d.addProperty("districtID", str(district, "districtID"));
        d.addProperty("districtName", str(district, "districtName"));
        JsonArray districts = new JsonArray();
        districts.add(d);
        o.add("districts", districts);
        return Reply.ok(o);
    }

    // ------------------------------------------------------------ helpers

    private Report findReport(String docketNo) {
        for (Report r : reports) if (r.docketNo.equals(docketNo)) return r;
        return null;
    }

    private Account farmerByMobile(String mobile) {
        List<Account> found = store.byMobile(Account.Kind.FARMER, Call.digits(mobile) == null ? "" : Call.digits(mobile));
        return found.isEmpty() ? null : found.get(0);
    }

    MasterEndpoints.Sssy scheme(String sssyID) {
        for (MasterEndpoints.Sssy s : MasterEndpoints.sssy(store)) if (str(s.row(), "sssyID").equals(sssyID)) return s;
        return null;
    }

    /** The farmer's district in the scheme's state, else the state's first district. */
    private JsonObject district(Account farmer, MasterEndpoints.Sssy s) {
        JsonObject first = null;
        for (JsonObject d : rows(store.masters, "districts")) {
            if (!s.stateID().equals(str(d, "stateID"))) continue;
            if (str(d, "districtID").equals(farmer.districtID)) return d;
            if (first == null) first = d;
        }
        return first;
    }

    private JsonObject insuranceCompany(MasterEndpoints.Sssy s) {
        for (JsonObject ic : rows(store.masters, "insuranceCompanies")) {
            JsonElement states = ic.get("stateIDs");
            if (states != null && states.toString().contains("\"" + s.stateID() + "\"")) return ic;
        }
        return null;
    }
}
