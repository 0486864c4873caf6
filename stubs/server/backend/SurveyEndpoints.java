package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static backend.Masters.find;
import static backend.Masters.rows;
import static backend.Masters.str;

/**
 * The survey app's calls (the "clap" paths: survey agencies and their surveyors). Rows are
 * computed from the masters (states, districts, insurance companies, scheme rows) and from what
 * the app and the tests sent before. Reached from a test through BackendServer.survey().
 */
public final class SurveyEndpoints {
    public static final String CLAP = "/api/v2/external/clap/";
    /** The survey agencies' role name (Remote Config survey_agencies). */
    static final String AGENCY = "SURVEY_AGENCY";

    /** Intimation statuses as the app's utils/ListType has them. */
    static final int UNASSIGNED = 1, UNSCHEDULED = 2, SCHEDULED = 3, COMPLETED = 4, MISSED = 6;

    private final Store store;
    /** Intimations in the app's shape (database/survey/Intimation) plus insuranceCompanyID, by clapSurveyID. */
    private final Map<String, JsonObject> intimations = new LinkedHashMap<>();
    /** Surveyors (accounts) of each survey agency, with their status: 0 inactive, 1 active, 2 pending. */
    private final Map<Account, Account> agencyOf = new LinkedHashMap<>();
    private final Map<Account, Integer> surveyorStatus = new LinkedHashMap<>();
    private final Map<Account, List<String>> districtsAssigned = new LinkedHashMap<>();

    private SurveyEndpoints(Store store) {
        this.store = store;
    }

    // ------------------------------------------------------------ test-side API

    /**
     * An intimation of crop loss in a district (districtID of masters.json) under a scheme row,
     * not yet assigned to a surveyor, with the insurance company that serves the district's
     * state; gives its clapSurveyID.
     */
    public String addIntimation(String sssyID, String districtID, String farmerName, String cropName) {
        synchronized (store) {
            JsonObject district = find(store.masters, "districts", "districtID", districtID);
            JsonObject state = find(store.masters, "states", "stateID", str(district, "stateID"));
            int n = intimations.size() + 1;
            JsonObject o = new JsonObject();
            o.addProperty("clapSurveyID", String.format("CS%05d", n));
            o.addProperty("applicationNo", String.format("0901%017d", n));
            o.addProperty("docketNo", String.format("DK%014d", n));
            // Intimated two hours ago, to be surveyed within 72 hours of that.
            o.addProperty("createdAt", LocalDateTime.now(ZoneOffset.UTC).minusHours(2).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")));
            o.addProperty("estimatedHour", 72);
            o.addProperty("dateOfIncidence", LocalDate.now().minusDays(5) + "T00:00:00.000Z");
            o.addProperty("typeOfIncidence", "Excess Rainfall");
            o.addProperty("farmerName", farmerName);
            o.addProperty("farmerMobile", String.valueOf(9700000000L + n));
            o.addProperty("cropName", cropName);
            o.addProperty("stateName", str(state, "stateName"));
            o.addProperty("districtID", districtID);
            o.addProperty("districtName", str(district, "districtName"));
            o.addProperty("villageName", "Village " + n);
            o.addProperty("landSurveyNumber", String.valueOf(100 + n));
            o.addProperty("farmArea", 1.5);
            o.addProperty("sssyID", sssyID);
            o.addProperty("insuranceCompanyID", str(companyServing(str(district, "stateID")), "insuranceCompanyID"));
            o.addProperty("status", UNASSIGNED);
            intimations.put(str(o, "clapSurveyID"), o);
            return str(o, "clapSurveyID");
        }
    }

    /** Assigns an intimation to a surveyor, as the agency's assignment does. */
    public void assign(String clapSurveyID, Account surveyor) {
        synchronized (store) {
            JsonObject o = intimations.get(clapSurveyID);
            o.addProperty("surveyorID", surveyor.id);
            o.addProperty("surveyorName", surveyor.name);
            o.addProperty("surveyorMobile", surveyor.mobile);
            o.addProperty("status", UNSCHEDULED);
        }
    }

    /** Schedules an intimation's survey visit on a day, from 10 to 11 o'clock, as the surveyor's schedule does. */
    public void schedule(String clapSurveyID, LocalDate day) {
        synchronized (store) {
            JsonObject o = intimations.get(clapSurveyID);
            o.addProperty("scheduleDate", day.toString());
            o.addProperty("slotFrom", 10);
            o.addProperty("slotTo", 11);
            o.addProperty("status", SCHEDULED);
        }
    }

    /** Marks an intimation's survey done, as a submitted survey does. */
    public void complete(String clapSurveyID) {
        synchronized (store) {
            intimations.get(clapSurveyID).addProperty("status", COMPLETED);
        }
    }

    /** Makes a surveyor account one of the agency's, with a status (0 inactive, 1 active, 2 pending). */
    public void addSurveyor(Account agency, Account surveyor, int status) {
        synchronized (store) {
            agencyOf.put(surveyor, agency);
            surveyorStatus.put(surveyor, status);
        }
    }

    /** A copy of an intimation as the stand-in holds it now (with what the app sent). */
    public JsonObject intimation(String clapSurveyID) {
        synchronized (store) {
            return intimations.get(clapSurveyID).deepCopy();
        }
    }

    static SurveyEndpoints register(BackendServer server) {
        SurveyEndpoints s = new SurveyEndpoints(server.store);
        BackendServer.Auth auth = BackendServer.Auth.REQUIRED;
        for (String type : new String[] {"agent/", "agency/"}) {
            server.route(CLAP + type + "insurance", auth, s::insurance);
            server.route(CLAP + type + "insurance/intimation", auth, s::intimationList);
            server.route(CLAP + type + "insurance/intimation/summary", auth, s::summary);
            server.route(CLAP + type + "survey/summary", auth, s::summary);
            server.route(CLAP + type + "assigned/surveyor", auth, s::assignedSurveyors);
            server.route(CLAP + type + "surveyor", auth, s::surveyors);
            server.route(CLAP + type + "insurance/intimation/assign", auth, s::assignIntimations);
        }
        server.route(CLAP + "intimation/search", auth, s::search);
        server.route(CLAP + "intimation/detail", auth, s::detail);
        server.route(CLAP + "agent/schedule/intimation", auth, s::scheduleVisit);
        server.route(CLAP + "masters/survey", auth, call -> Reply.ok(s.store.masters.getAsJsonObject("surveyConfig").deepCopy()));
        server.route(CLAP + "configMaster", auth, s::configMaster);
        server.route(CLAP + "getAllCrops", auth, s::crops);
        server.route(CLAP + "agent/survey", auth, s::submitSurvey);
        server.route(CLAP + "agent/survey/signcopy", auth, s::signedCopy);
        // Survey photos and videos are kept with the other uploads, for mediaStream to give back.
        server.route(CLAP + "documentUpload", auth, server.claims::upload);
        server.route(CLAP + "videoUpload", auth, server.claims::upload);
        server.route(BackendServer.SERVICE + "registration", BackendServer.Auth.OPTIONAL, s::registration);
        server.route(BackendServer.SERVICE + "manageUser", auth, s::manageUser);
        server.route(BackendServer.SERVICE + "assignRole", auth, s::assignRole);
        return s;
    }

    // ------------------------------------------------------------ insurance companies

    /**
     * {agent|agency}/insurance[?insuranceCompanyID=&sssyID=] -> [Data] (dashboard/home/model/Data):
     * one row per insurance company, state and district the account works in: its own company, or
     * else each company that serves one of its states; with insuranceCompanyID only that company,
     * with sssyID only the scheme row's state.
     */
    Reply insurance(Call call) {
        Account account = call.account();
        String companyID = call.param("insuranceCompanyID");
        JsonObject sssy = find(store.masters, "sssy", "sssyID", call.param("sssyID"));
        JsonObject broker = account.brokerAgencyID != null
            ? find(store.masters, "brokerAgencies", "brokerAgencyID", account.brokerAgencyID)
            : Masters.first(store.masters, "brokerAgencies");
        JsonArray out = new JsonArray();
        for (JsonObject company : rows(store.masters, "insuranceCompanies")) {
            String id = str(company, "insuranceCompanyID");
            if (companyID != null && !companyID.equals(id)) continue;
            if (account.insuranceCompanyID != null && !account.insuranceCompanyID.equals(id)) continue;
            for (String stateID : SignInEndpoints.statesOf(store, account)) {
                if (!company.getAsJsonArray("stateIDs").contains(new JsonPrimitive(stateID))) continue;
                if (sssy != null && !stateID.equals(str(sssy, "stateID"))) continue;
                JsonObject state = find(store.masters, "states", "stateID", stateID);
                for (JsonObject district : districts(stateID)) {
                    JsonObject o = new JsonObject();
                    for (String f : new String[] {"insuranceCompanyID", "insuranceCompanyCode", "insuranceCompanyName", "insuranceCompanyNameShort"}) {
                        o.addProperty(f, str(company, f));
                    }
                    o.addProperty("brokerAgencyID", str(broker, "brokerAgencyID"));
                    o.addProperty("brokerAgencyName", str(broker, "brokerAgencyName"));
                    o.addProperty("stateID", stateID);
                    o.addProperty("stateCode", str(state, "stateCode"));
                    o.addProperty("stateName", str(state, "stateName"));
                    o.addProperty("level2ID", stateID);
                    o.addProperty("level2Name", str(state, "stateName"));
                    o.addProperty("districtID", str(district, "districtID"));
                    o.addProperty("districtName", str(district, "districtName"));
                    o.addProperty("level3ID", str(district, "districtID"));
                    o.addProperty("level3Name", str(district, "districtName"));
                    out.add(o);
                }
            }
        }
        return Reply.ok(out);
    }

    // ------------------------------------------------------------ intimations

    /** The intimations a call may see: a surveyor's own, else those of the scheme row and company asked for. */
    private List<JsonObject> visible(Call call) {
        String sssyID = call.param("sssyID"), companyID = call.param("insuranceCompanyID");
        boolean surveyor = call.path.contains("/agent/");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : intimations.values()) {
            if (sssyID != null && !sssyID.equals(str(o, "sssyID"))) continue;
            if (surveyor ? !call.account().id.equals(str(o, "surveyorID"))
                : companyID != null && !companyID.equals(str(o, "insuranceCompanyID"))) continue;
            out.add(o);
        }
        return out;
    }

    /** The status the lists count an intimation under: a scheduled one whose day has passed is missed. */
    private static int shownStatus(JsonObject o) {
        int status = o.get("status").getAsInt();
        String day = str(o, "scheduleDate");
        if (status == SCHEDULED && day != null && LocalDate.parse(day.substring(0, 10)).isBefore(LocalDate.now())) return MISSED;
        return status;
    }

    /**
     * {agency}/insurance/intimation/summary, {agent}/survey/summary ?sssyID=&insuranceCompanyID=
     * -> [Data {actionStatus, totalRecord}]: how many of the visible intimations have each status.
     */
    Reply summary(Call call) {
        Map<Integer, Integer> counts = new TreeMap<>();
        for (JsonObject o : visible(call)) counts.merge(shownStatus(o), 1, Integer::sum);
        JsonArray out = new JsonArray();
        counts.forEach((status, n) -> {
            JsonObject d = new JsonObject();
            d.addProperty("actionStatus", status);
            d.addProperty("totalRecord", n);
            out.add(d);
        });
        return Reply.ok(out);
    }

    /**
     * {agent|agency}/insurance/intimation ?sssyID=&insuranceCompanyID=[&districtID=]&limit=&offset=
     * [&status=][&surveyorID=][&todayTask=yyyy-MM-dd][&missed=1][&isIcSignedCopyUpload=0|1] -> IntimationListData
     * {listData: [Intimation], totalCount}: a page of the visible intimations with that status (a
     * missed one counts as scheduled, and missed=1 keeps only those), in the district, scheduled
     * on that day, with a signed copy (1) or awaiting it (0).
     */
    Reply intimationList(Call call) {
        String districtID = call.param("districtID"), day = call.param("todayTask"), status = call.param("status");
        String surveyorID = call.param("surveyorID");
        boolean missed = "1".equals(call.param("missed"));
        String signed = call.param("isIcSignedCopyUpload");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : visible(call)) {
            int shown = shownStatus(o);
            if (status != null && Integer.parseInt(status) != (shown == MISSED ? SCHEDULED : shown)) continue;
            if (missed && shown != MISSED) continue;
            if (districtID != null && !districtID.equals(str(o, "districtID"))) continue;
            if (surveyorID != null && !surveyorID.equals(str(o, "surveyorID"))) continue;
            if (day != null && (str(o, "scheduleDate") == null || !str(o, "scheduleDate").startsWith(day))) continue;
            if (signed != null && signed.equals("1") == (str(o, "icSignedCopy") == null)) continue;
            rows.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("listData", page(rows, call));
        data.addProperty("totalCount", rows.size());
        return Reply.ok(data);
    }

    private static JsonArray page(List<JsonObject> rows, Call call) {
        int offset = call.param("offset") == null ? 0 : Integer.parseInt(call.param("offset"));
        int limit = call.param("limit") == null ? rows.size() : Integer.parseInt(call.param("limit"));
        JsonArray out = new JsonArray();
        for (int i = offset; i < Math.min(rows.size(), offset + limit); i++) out.add(rows.get(i).deepCopy());
        return out;
    }

    /** intimation/detail?clapSurveyID=&sssyID= -> [Intimation]: the intimation, when the surveyor holds it or the agency's company covers it. */
    Reply detail(Call call) {
        JsonObject o = intimations.get(call.param("clapSurveyID"));
        boolean agency = AGENCY.equals(call.account().roleName);
        if (o == null || !agency && !call.account().id.equals(str(o, "surveyorID"))) return Reply.fail("Intimation not found");
        JsonArray out = new JsonArray();
        out.add(o.deepCopy());
        return Reply.ok(out);
    }

    /**
     * PUT agent/schedule/intimation {clapSurveyID: [..], sssyID, scheduleDate (yyyy-MM-dd),
     * slotFrom, slotTo, reschedule}: the surveyor's intimations are to be surveyed on that day in
     * that slot. A day before today or after the intimation's time to survey is refused.
     */
    Reply scheduleVisit(Call call) {
        JsonArray ids = call.body.getAsJsonArray("clapSurveyID");
        String day = call.field("scheduleDate"), from = call.field("slotFrom"), to = call.field("slotTo");
        if (ids == null || ids.isEmpty() || day == null || from == null || to == null) return Reply.fail("Select the intimations, a day and a time slot");
        LocalDate date = LocalDate.parse(day.substring(0, 10));
        for (int i = 0; i < ids.size(); i++) {
            JsonObject o = intimations.get(ids.get(i).getAsString());
            if (o == null || !call.account().id.equals(str(o, "surveyorID"))) return Reply.fail("Intimation not assigned to you: " + ids.get(i).getAsString());
            LocalDateTime due = LocalDateTime.parse(str(o, "createdAt").replace("Z", "")).plusHours(o.get("estimatedHour").getAsInt());
            if (date.isBefore(LocalDate.now()) || date.isAfter(due.toLocalDate())) return Reply.fail("Schedule the survey between today and " + due.toLocalDate());
        }
        for (int i = 0; i < ids.size(); i++) {
            JsonObject o = intimations.get(ids.get(i).getAsString());
            o.addProperty("scheduleDate", date.toString());
            o.addProperty("slotFrom", Integer.parseInt(from));
            o.addProperty("slotTo", Integer.parseInt(to));
            o.addProperty("status", SCHEDULED);
        }
        JsonObject data = new JsonObject();
        data.addProperty("scheduled", ids.size());
        return Reply.ok(data);
    }

    /** What a submitted survey carries (survey/model/IntimationPayload) besides clapSurveyID and sssyID. */
    private static final String[] SURVEY_FIELDS = {"affectedAreaPercentage", "cropLossPercentage", "totalDamagePercentage",
        "surveyorRemark", "surveyDisputed", "surveyDisputeReason", "surveyCompletedOn", "latitude", "longitude", "boundary",
        "pictureAffectedArea", "isFarmerPresent", "villagersAuthcode", "villagersAuthenticatedBy", "villagersMobile",
        "villagersName", "isSurveyOfficerPresent", "surveyOfficerName", "surveyOfficerMobile", "surveyOfficerAuthcode",
        "surveyOfficerAuthenticatedBy", "surveyCropLossType", "surveyCauseOfLoss", "villagersRelation", "villagersIdentity",
        "croppingPattern", "surveyCropCondition"};

    /**
     * PUT agent/survey (IntimationPayload) -> {clapSurveyID, surveyRefNo}: the surveyor's survey of
     * an intimation it scheduled; the intimation keeps what was sent and is completed, with a
     * survey reference of its year and number. One with no boundary or no photo of the affected
     * area is refused.
     */
    Reply submitSurvey(Call call) {
        JsonObject o = intimations.get(call.field("clapSurveyID"));
        if (o == null || !call.account().id.equals(str(o, "surveyorID"))) return Reply.fail("Intimation not assigned to you");
        if (o.get("status").getAsInt() != SCHEDULED) return Reply.fail("Schedule the survey before submitting it");
        if (call.field("boundary") == null || call.field("pictureAffectedArea") == null) return Reply.fail("The farm's boundary and photos are needed");
        for (String f : SURVEY_FIELDS) {
            if (call.body.has(f)) o.add(f, call.body.get(f).deepCopy());
        }
        o.addProperty("status", COMPLETED);
        o.addProperty("surveyRefNo", "SR" + LocalDate.now().getYear() + str(o, "clapSurveyID").substring(2));
        JsonObject data = new JsonObject();
        data.addProperty("clapSurveyID", str(o, "clapSurveyID"));
        data.addProperty("surveyRefNo", str(o, "surveyRefNo"));
        return Reply.ok(data);
    }

    /** PUT agent/survey/signcopy {clapSurveyID, icSignedCopy, sssyID}: the signed copy of a completed survey (a media id of an upload). */
    Reply signedCopy(Call call) {
        JsonObject o = intimations.get(call.field("clapSurveyID"));
        if (o == null || !call.account().id.equals(str(o, "surveyorID"))) return Reply.fail("Intimation not assigned to you");
        if (call.field("icSignedCopy") == null) return Reply.fail("Upload the signed copy");
        o.addProperty("icSignedCopy", call.field("icSignedCopy"));
        return Reply.ok(o.deepCopy());
    }

    /** What intimation/search's searchBy values (core/SurveySearch) look in. */
    private static final Map<String, String> SEARCH_FIELDS = Map.of("1", "farmerMobile",
        "5", "applicationNo", "6", "docketNo", "7", "farmerName", "8", "villageName");

    /**
     * intimation/search?year=&seasonCode=&schemeCode=&searchBy=&searchValue=&limit=&offset= ->
     * IntimationListData: a page of the intimations a surveyor holds, or of those an agency's
     * companies cover, in the scheme rows of that year, season and scheme, whose field (searchBy)
     * holds the value; names and villages match in part, ignoring case, numbers in full.
     */
    Reply search(Call call) {
        String field = SEARCH_FIELDS.get(call.param("searchBy")), value = call.param("searchValue");
        if (field == null || value == null) return Reply.fail("Choose what to search by and type a value");
        boolean partial = field.equals("farmerName") || field.equals("villageName");
        boolean surveyor = !AGENCY.equals(call.account().roleName);
        List<String> companies = new ArrayList<>();
        for (var row : SignInEndpoints.staffAssignments(store, call.account())) companies.add(str(row.getAsJsonObject(), "insuranceCompanyID"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : intimations.values()) {
            if (surveyor ? !call.account().id.equals(str(o, "surveyorID")) : !companies.contains(str(o, "insuranceCompanyID"))) continue;
            MasterEndpoints.Sssy sssy = null;
            for (MasterEndpoints.Sssy s : MasterEndpoints.sssy(store)) if (str(s.row(), "sssyID").equals(str(o, "sssyID"))) sssy = s;
            if (sssy == null || !sssy.year().equals(call.param("year")) || !sssy.seasonCode().equals(call.param("seasonCode"))) continue;
            if (call.param("schemeCode") != null && !call.param("schemeCode").equals(str(sssy.row(), "schemeCode"))) continue;
            String held = str(o, field);
            if (held == null || !(partial ? held.toLowerCase().contains(value.toLowerCase()) : held.equals(value))) continue;
            rows.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("listData", page(rows, call));
        data.addProperty("totalCount", rows.size());
        return Reply.ok(data);
    }

    // ------------------------------------------------------------ masters

    /**
     * POST clap/configMaster {configType: [type]} -> [SurveyLookUpData {displayID, displayName, type,
     * childDisplayID, isOther, displayCropLoss, displayAffectiveArea}] of those types, from
     * masters.json's surveyLookUps (the masters path's configMaster is ClaimEndpoints').
     */
    Reply configMaster(Call call) {
        List<String> wanted = new ArrayList<>();
        if (call.body.get("configType") instanceof JsonArray types) types.forEach(t -> wanted.add(t.getAsString()));
        JsonArray out = new JsonArray();
        for (JsonObject row : rows(store.masters, "surveyLookUps")) {
            if (!wanted.contains(str(row, "type"))) continue;
            JsonObject o = row.deepCopy();
            o.addProperty("availableForPmfbyIntegration", 1);
            out.add(o);
        }
        return Reply.ok(out);
    }

    /** getAllCrops -> [Crop {cropName}] of masters.crops. */
    Reply crops(Call call) {
        JsonArray out = new JsonArray();
        for (JsonObject c : rows(store.masters, "crops")) {
            JsonObject o = new JsonObject();
            o.addProperty("cropName", str(c, "cropName"));
            out.add(o);
        }
        return Reply.ok(out);
    }

    // ------------------------------------------------------------ surveyors

    /**
     * {agency}/assigned/surveyor?insuranceCompanyID=&sssyID= -> [PosListData {status, totalCount,
     * currentCount, listData}]: how many of the agency's surveyors are pending (2), inactive (0)
     * and active (1), in that order (the app may not rely on the order).
     */
    Reply assignedSurveyors(Call call) {
        JsonArray out = new JsonArray();
        for (int status : new int[] {2, 0, 1}) {
            int n = surveyorsOf(call.account(), status).size();
            JsonObject o = new JsonObject();
            o.addProperty("status", status);
            o.addProperty("totalCount", n);
            o.addProperty("currentCount", n);
            o.add("listData", new JsonArray());
            out.add(o);
        }
        return Reply.ok(out);
    }

    /**
     * {agency}/surveyor?active=&insuranceCompanyID=&sssyID=[&districtID=][&search=]&limit=&offset=
     * -> PosListData {listData: [User], totalCount, currentCount, status}: a page of the agency's
     * surveyors with that status, working in the district, whose name or mobile holds the search.
     */
    Reply surveyors(Call call) {
        Integer status = call.param("active") == null ? null : Integer.valueOf(call.param("active"));
        String districtID = call.param("districtID"), search = call.param("search");
        List<JsonObject> rows = new ArrayList<>();
        for (Account a : surveyorsOf(call.account(), status)) {
            if (districtID != null && !districtsOf(a).contains(districtID)) continue;
            if (search != null && !(a.name + " " + a.mobile).toLowerCase().contains(search.toLowerCase())) continue;
            rows.add(user(a));
        }
        JsonObject data = new JsonObject();
        data.add("listData", page(rows, call));
        data.addProperty("totalCount", rows.size());
        data.addProperty("currentCount", data.getAsJsonArray("listData").size());
        data.addProperty("status", status == null ? 1 : status);
        return Reply.ok(data);
    }

    /** A surveyor as the app's dashboard/pos/model/User: its first district is its address. */
    private JsonObject user(Account a) {
        String districtID = districtsOf(a).get(0);
        JsonObject district = find(store.masters, "districts", "districtID", districtID);
        JsonObject u = new JsonObject();
        u.addProperty("userID", a.id);
        u.addProperty("name", a.name);
        u.addProperty("mobile", a.mobile);
        u.addProperty("active", surveyorStatus.get(a));
        u.addProperty("addressKey", districtID);
        u.addProperty("districtName", str(district, "districtName"));
        u.addProperty("stateName", str(find(store.masters, "states", "stateID", str(district, "stateID")), "stateName"));
        u.addProperty("insuranceCompanyID", str(companyServing(str(district, "stateID")), "insuranceCompanyID"));
        u.addProperty("mappingID", "M" + a.id);
        u.addProperty("createdAt", WalletEndpoints.TIME.format(a.createdAt)); // when the surveyor was added
        u.addProperty("roleRightsMasterID", a.roleRightsMasterID != null ? a.roleRightsMasterID : "RR-" + a.roleName);
        return u;
    }

    /** The districts a surveyor works in: those assigned (assignRole), else its account's district. */
    private List<String> districtsOf(Account a) {
        List<String> assigned = districtsAssigned.get(a);
        if (assigned != null && !assigned.isEmpty()) return assigned;
        String own = a.districtID != null ? a.districtID : str(districts(SignInEndpoints.statesOf(store, a).get(0)).get(0), "districtID");
        return List.of(own);
    }

    /**
     * PUT {agency}/insurance/intimation/assign {clapSurveyID: [..], surveyorID, surveyorName,
     * surveyorMobile, sssyID}: the intimations go to one of the agency's surveyors, to be scheduled.
     */
    Reply assignIntimations(Call call) {
        Account surveyor = null;
        for (Account a : surveyorsOf(call.account(), 1)) if (a.id.equals(call.field("surveyorID"))) surveyor = a;
        if (surveyor == null) return Reply.fail("Select an active surveyor of your agency");
        JsonArray ids = call.body.getAsJsonArray("clapSurveyID");
        if (ids == null || ids.isEmpty()) return Reply.fail("Select the intimations to assign");
        for (int i = 0; i < ids.size(); i++) {
            if (!intimations.containsKey(ids.get(i).getAsString())) return Reply.fail("Intimation not found: " + ids.get(i).getAsString());
        }
        for (int i = 0; i < ids.size(); i++) assign(ids.get(i).getAsString(), surveyor);
        JsonObject data = new JsonObject();
        data.addProperty("assigned", ids.size());
        return Reply.ok(data);
    }

    /** PUT manageUser {userDeactivation: [{userID, roleID, mappingID, active}]}: each of a survey agency's surveyors named gets that status (an intermediary's agents are PosEndpoints'). */
    Reply manageUser(Call call) {
        if (!AGENCY.equals(call.account().roleName)) return PosEndpoints.manageUser(store, call);
        JsonArray changes = call.body.getAsJsonArray("userDeactivation");
        if (changes == null || changes.isEmpty()) return Reply.fail("No user to update");
        for (int i = 0; i < changes.size(); i++) {
            JsonObject c = changes.get(i).getAsJsonObject();
            Account surveyor = null;
            for (Account a : surveyorsOf(call.account(), null)) if (a.id.equals(str(c, "userID"))) surveyor = a;
            if (surveyor == null) return Reply.fail("User not found");
            surveyorStatus.put(surveyor, c.get("active").getAsInt());
            surveyor.inactive = c.get("active").getAsInt() != 1;
        }
        return Reply.ok(changes);
    }

    /**
     * POST assignRole {userID, userRoles{roleRightsMasterId}, userTableMappings: [{stateId,
     * districtId, insuranceCompanyId, mappingID, seasonCode, year}]}: a survey agency's surveyor
     * works in those districts from now on (an intermediary's agents are PosEndpoints').
     */
    Reply assignRole(Call call) {
        if (!AGENCY.equals(call.account().roleName)) return PosEndpoints.assignRole(store, call);
        Account surveyor = null;
        for (Account a : surveyorsOf(call.account(), null)) if (a.id.equals(call.field("userID"))) surveyor = a;
        if (surveyor == null) return Reply.fail("User not found");
        JsonArray mappings = call.body.getAsJsonArray("userTableMappings");
        List<String> districts = new ArrayList<>();
        for (int i = 0; mappings != null && i < mappings.size(); i++) {
            String d = str(mappings.get(i).getAsJsonObject(), "districtId");
            if (find(store.masters, "districts", "districtID", d) == null) return Reply.fail("Unknown district " + d);
            districts.add(d);
        }
        if (districts.isEmpty()) return Reply.fail("Select a district");
        districtsAssigned.put(surveyor, districts);
        return Reply.ok(mappings);
    }

    /** The districts a surveyor was assigned (assignRole), for a test to read. */
    public List<String> districtsAssigned(Account surveyor) {
        synchronized (store) {
            return districtsOf(surveyor);
        }
    }

    // ------------------------------------------------------------ a new surveyor

    /**
     * POST registration {userDemographics{title, name, mobile, aadharNumber, password, ...},
     * userRoles{roleRightsMasterId, organization: "Survey Agency", stateId}, userTableMappings
     * [{insuranceCompanyId, brokerId}]}: a survey agency adds a surveyor (mobile verified, Aadhaar
     * checked by aadharResponse, a surveyor role of masters.stakeHolders), active in the agency's list;
     * it signs in with the password sent, or, sent none (the app's allow_create_password and
     * set_default_password off), with one it sets through the forgotten-password OTP.
     * Other registrations are AccountEndpoints'.
     */
    Reply registration(Call call) {
        JsonObject roles = call.body.has("userRoles") ? call.body.getAsJsonObject("userRoles") : null;
        if (roles == null || !"Survey Agency".equals(str(roles, "organization"))) return AccountEndpoints.registration(store, call);
        Account agency = call.account();
        if (agency == null || !AGENCY.equals(agency.roleName)) return Reply.fail("Only a survey agency adds surveyors");
        JsonObject user = call.body.getAsJsonObject("userDemographics");
        String mobile = Call.digits(str(user, "mobile")), name = str(user, "name"), aadhaar = Call.digits(str(user, "aadharNumber"));
        if (mobile == null || !store.verifiedMobiles.contains(mobile)) return Reply.fail("Verify the mobile number first");
        if (store.hasMobile(mobile)) return Reply.fail(AccountEndpoints.ALREADY_REGISTERED);
        if (aadhaar == null || name == null || !store.verifiedAadhaar.contains(aadhaar)) return Reply.fail("Verify the Aadhaar number first");
        String roleName = null;
        JsonObject holders = store.masters.getAsJsonObject("stakeHolders");
        for (JsonObject r : holders == null ? List.<JsonObject>of() : rows(holders, "SURVEYOR")) {
            if (str(r, "roleRightsMasterID").equals(str(roles, "roleRightsMasterId"))) roleName = str(r, "roleName");
        }
        if (roleName == null) return Reply.fail("Select a valid sub intermediary type");
        String stateID = str(roles, "stateId");
        if (find(store.masters, "states", "stateID", stateID) == null) return Reply.fail("Select a state");
        JsonArray mappings = call.body.getAsJsonArray("userTableMappings");
        JsonObject mapping = mappings == null || mappings.isEmpty() ? new JsonObject() : mappings.get(0).getAsJsonObject();
        Account surveyor = store.add(new Account(Account.Kind.STAFF, mobile, str(user, "password"), roleName, name));
        surveyor.idNumber = aadhaar;
        surveyor.email = str(user, "email");
        surveyor.roleRightsMasterID = str(roles, "roleRightsMasterId");
        surveyor.stateIDs = new ArrayList<>(List.of(stateID));
        surveyor.insuranceCompanyID = str(mapping, "insuranceCompanyId");
        surveyor.brokerAgencyID = str(mapping, "brokerId");
        store.verifiedMobiles.remove(mobile);
        agencyOf.put(surveyor, agency);
        surveyorStatus.put(surveyor, 1);
        JsonObject data = new JsonObject();
        data.addProperty("userID", surveyor.id);
        data.addProperty("name", name);
        data.addProperty("mobile", mobile);
        data.addProperty("roleName", roleName);
        return Reply.ok(data);
    }

    /** The surveyors of a survey agency with this status (null: any), for the agency's lists and a test to read. */
    public List<Account> surveyorsOf(Account agency, Integer status) {
        List<Account> out = new ArrayList<>();
        agencyOf.forEach((surveyor, a) -> {
            if (a == agency && (status == null || status.equals(surveyorStatus.get(surveyor)))) out.add(surveyor);
        });
        return out;
    }

    private JsonObject companyServing(String stateID) {
        for (JsonObject c : rows(store.masters, "insuranceCompanies")) {
            if (c.getAsJsonArray("stateIDs").contains(new JsonPrimitive(stateID))) return c;
        }
        return Masters.first(store.masters, "insuranceCompanies");
    }

    private List<JsonObject> districts(String stateID) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : rows(store.masters, "districts")) {
            if (stateID.equals(str(d, "stateID"))) out.add(d);
        }
        return out;
    }
}
