package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.SERVICE;
import static backend.Masters.first;
import static backend.Masters.str;

/**
 * The intermediary / POS screens beyond the POS dashboard's own calls (PosDashboardEndpoints):
 * the intermediary's dashboard and its POS agents. An intermediary (broker agency staff) sees the
 * POS agents of its broker agency and their applications (Store.Application).
 */
final class PosEndpoints {
    /** The add-on service's path prefix. */
    static final String ADDON = "/api/v2/external/addon/";
    /** The PDF service's path prefix (the app's pdf-sandbox host). */
    static final String PDF = "/sandboxpython/api/v1/upis/";
    /** The role of POS agents (Remote Config `agents`). */
    static final String POS = "POS";

    private PosEndpoints() {}

    static void register(BackendServer server) {
        Store store = server.store;
        BackendServer.Auth auth = BackendServer.Auth.REQUIRED;
        server.route(SERVICE + "aidiDashboardStats", auth, call -> dashboardStats(store, call));
        server.route(SERVICE + "user", auth, call -> users(store, call));
        server.route(SERVICE + "manageUser", auth, call -> manageUser(store, call));
        server.route(SERVICE + "assignRole", auth, call -> assignRole(store, call));
        server.route(SERVICE + "policyList", auth, call -> policyList(store, call));
        server.route(ADDON + "policySearchAddon", auth, call -> policySearch(store, call));
        server.route(ADDON + "application", auth, call -> call.isGet() ? addOnApplication(store, call) : applyForAddOns(store, call));
        server.route(ADDON + "notified-addon", auth, call -> notifiedAddOns(store, call));
        server.route(ADDON + "list", auth, call -> addOnList(store, call));
        server.route(ADDON + "payviawallet", auth, call -> payAddOnsViaWallet(store, call));
        server.route(ADDON + "policy-summary", auth, call -> policySummary(store, call));
        server.route(ADDON + "pdf", auth, call -> addOnPdfDetails(store, call));
        server.route(PDF + "aide/addon/pdf", auth, call -> addOnPdf(call));
        server.route(SERVICE + "deletePolicy", auth, call -> deletePolicy(store, call));
        server.route(SERVICE + "policySearch", auth, call -> policySearch(store, call));
        server.route(SERVICE + "getPolicyDetails", auth, call -> policyDetails(store, call));
        server.route(PDF + "company/aide/pdf", auth, call -> policyPdf(call));
        server.route(PDF + "company/aide/farmer/pdf", auth, call -> policyPdf(call));
        Map<String, byte[]> files = new HashMap<>();
        server.route("/newpdf", auth, call -> newPdf(server, files, call));
        server.routePrefix("/newpdf/", BackendServer.Auth.NONE, call -> files.containsKey(call.path.substring(8))
            ? Reply.file(files.get(call.path.substring(8)), "application/pdf") : Reply.http(404, "No such file"));
    }

    // ------------------------------------------------------------ intermediary dashboard

    /**
     * POST aidiDashboardStats {sssyID, insuranceCompanyID} -> DashboardStats: the counts of the
     * agency's applications in the scheme by list, and the premium of all paid ones (every list
     * but the unpaid one), for the insurance company asked (the one the agent works for there).
     */
    static Reply dashboardStats(Store store, Call call) {
        String sssyID = call.param("sssyID"), company = call.param("insuranceCompanyID");
        int draft = 0, paid = 0, approved = 0, rejected = 0, reverted = 0;
        double premium = 0;
        for (Store.Application a : agencyApplications(store, call.account(), sssyID)) {
            if (company != null && !company.equals(companyOf(store, a))) continue;
            switch (a.listType()) {
                case PosDashboardEndpoints.UNPAID -> draft++;
                case "UTR_LIST" -> paid++;
                case "APPROVED_UTR_LIST" -> approved++;
                case "REJECTED_UTR_LIST" -> rejected++;
                case "REVERTED_UTR_LIST" -> reverted++;
                default -> { }
            }
            if (!PosDashboardEndpoints.UNPAID.equals(a.listType())) premium += a.premium();
        }
        JsonObject data = new JsonObject();
        data.addProperty("draftApplication", draft);
        data.addProperty("paidApplications", paid);
        data.addProperty("approvedApplications", approved);
        data.addProperty("rejectedApplications", rejected);
        data.addProperty("revertedApplications", reverted);
        data.addProperty("premiumCollected", premium);
        return Reply.ok(data);
    }

    /**
     * GET user?active=[1]&sssyID= -> PosListData {listData: [User], currentCount, status,
     * totalCount}: the agency's POS agents with one of the statuses asked (0 inactive, 1 active,
     * 2 awaiting approval) who work in the scheme's state.
     */
    static Reply users(Store store, Call call) {
        String active = call.param("active"), sssyID = call.param("sssyID");
        String state = sssyID == null ? null : stateOf(store, sssyID);
        JsonArray list = new JsonArray();
        for (Account a : agents(store, call.account())) {
            if (active != null && !active.replaceAll("[\\[\\] ]", "").matches("(.*,)?" + status(a) + "(,.*)?")) continue;
            if (state != null && !SignInEndpoints.statesOf(store, a).contains(state)) continue;
            list.add(user(store, a));
        }
        JsonObject data = new JsonObject();
        data.add("listData", list);
        data.addProperty("currentCount", list.size());
        data.addProperty("status", 1);
        data.addProperty("totalCount", list.size());
        return Reply.ok(data);
    }

    /**
     * PUT manageUser {userDeactivation: [{userID, mappingID, roleID, active}]} -> each of the
     * agency's agents named is activated (1) or deactivated (0); {updated}.
     */
    static Reply manageUser(Store store, Call call) {
        if (!call.body.has("userDeactivation")) return Reply.fail("Nothing to change");
        int updated = 0;
        for (var e : call.body.getAsJsonArray("userDeactivation")) {
            JsonObject change = e.getAsJsonObject();
            Account agent = agent(store, call.account(), str(change, "userID"));
            if (agent == null) return Reply.fail("No such POS agent: " + str(change, "userID"));
            agent.inactive = !"1".equals(str(change, "active"));
            agent.pending = false;
            updated++;
        }
        JsonObject data = new JsonObject();
        data.addProperty("updated", updated);
        return Reply.ok(data);
    }

    /**
     * POST assignRole {userID, userRoles: {roleRightsMasterId}, userTableMappings: [{stateId,
     * districtId, insuranceCompanyId, mappingID, seasonCode, year}]} -> the agent now works in
     * that state and district (the user list and its sign-in show them); {userID, districtID}.
     */
    static Reply assignRole(Store store, Call call) {
        Account agent = agent(store, call.account(), call.field("userID"));
        if (agent == null) return Reply.fail("No such POS agent");
        if (!call.body.has("userTableMappings") || call.body.getAsJsonArray("userTableMappings").isEmpty()) {
            return Reply.fail("Select a district");
        }
        JsonObject mapping = call.body.getAsJsonArray("userTableMappings").get(0).getAsJsonObject();
        JsonObject district = Masters.find(store.masters, "districts", "districtID", str(mapping, "districtId"));
        if (district == null || !str(district, "stateID").equals(str(mapping, "stateId"))) return Reply.fail("No such district in the state");
        agent.stateIDs = new ArrayList<>(List.of(str(district, "stateID")));
        agent.districtID = str(district, "districtID");
        JsonObject data = new JsonObject();
        data.addProperty("userID", agent.id);
        data.addProperty("districtID", agent.districtID);
        return Reply.ok(data);
    }

    /** The agency's POS agent with this user id, or null. */
    static Account agent(Store store, Account intermediary, String userID) {
        for (Account a : agents(store, intermediary)) if (a.id.equals(userID)) return a;
        return null;
    }

    /** A POS agent as the app's dashboard/pos/model/User. */
    static JsonObject user(Store store, Account a) {
        String state = SignInEndpoints.statesOf(store, a).get(0);
        JsonObject district = a.districtID != null ? Masters.find(store.masters, "districts", "districtID", a.districtID) : null;
        JsonObject o = new JsonObject();
        o.addProperty("active", status(a));
        o.addProperty("createdAt", WalletEndpoints.TIME.format(a.createdAt));
        o.addProperty("districtName", str(district, "districtName"));
        o.addProperty("insuranceCompanyID", a.insuranceCompanyID);
        o.addProperty("mappingID", "M" + a.id);
        o.addProperty("mobile", a.mobile);
        o.addProperty("name", a.name);
        o.addProperty("roleRightsMasterID", a.roleRightsMasterID != null ? a.roleRightsMasterID : "RR-" + a.roleName);
        o.addProperty("stateName", str(Masters.find(store.masters, "states", "stateID", state), "stateName"));
        o.addProperty("userID", a.id);
        return o;
    }

    // ------------------------------------------------------------ applications

    /**
     * GET policyList?listType=&sssyID=&detailsType=&limit=&offset= -> a page of [PolicyData]: the
     * applications the caller sees (an intermediary: its agents') in that list and scheme
     * (detailsType's isTransaction repeats what the list type says), in the order they were made;
     * totalCount is the whole list's size.
     */
    static Reply policyList(Store store, Call call) {
        String listType = call.param("listType"), sssyID = call.param("sssyID");
        List<Store.Application> found = new ArrayList<>();
        for (Store.Application a : store.applications) {
            if (sees(store, call.account(), a) && a.listType().equals(listType) && a.sssyID().equals(sssyID)) found.add(a);
        }
        int offset = intParam(call, "offset", 0), limit = intParam(call, "limit", found.size());
        JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(found.size(), offset + limit); i++) page.add(policy(store, found.get(i)));
        return Reply.page(page, found.size());
    }

    /**
     * POST deletePolicy {sssyID, policyIDs: [application numbers]} -> the agent's unpaid
     * applications with those numbers are gone; {deleted}. Paid ones can't be deleted.
     */
    static Reply deletePolicy(Store store, Call call) {
        List<String> ids = new ArrayList<>();
        if (call.body.has("policyIDs")) call.body.getAsJsonArray("policyIDs").forEach(e -> ids.add(e.getAsString()));
        if (ids.isEmpty()) return Reply.fail("Select policies to delete");
        List<Store.Application> gone = new ArrayList<>();
        for (Store.Application a : store.applications) {
            if (!ids.contains(a.id()) || a.agent() != call.account()) continue;
            if (!PosDashboardEndpoints.UNPAID.equals(a.listType())) return Reply.fail("A paid application can't be deleted");
            gone.add(a);
        }
        if (gone.isEmpty()) return Reply.fail("No such application");
        store.applications.removeAll(gone);
        gone.forEach(a -> {
            store.policyDetails.remove(a.id());
            store.policies.remove(a.id());
        });
        JsonObject data = new JsonObject();
        data.addProperty("deleted", gone.size());
        return Reply.ok(data);
    }

    /**
     * GET policySearch?year=&seasonCode=&schemeCode=&searchBy=&searchValue= -> [PolicyData]: the
     * agent's applications (of that policyStatus, when asked: the add-on search asks for paid
     * ones) in schemes of that year, season and scheme code whose farmer mobile
     * (searchBy 1), Aadhaar (2), account number (3) or policy id (4) is the value.
     */
    static Reply policySearch(Store store, Call call) {
        String by = call.param("searchBy"), value = call.param("searchValue");
        JsonArray out = new JsonArray();
        for (Store.Application a : store.applications) {
            if (a.agent() != call.account() || value == null) continue;
            MasterEndpoints.Sssy s = sssy(store, a.sssyID());
            if (!same(call.param("policyStatus"), String.valueOf(policyStatus(a.listType())))) continue;
            if (s == null || !same(call.param("year"), s.year()) || !same(call.param("seasonCode"), s.seasonCode())
                || !same(call.param("schemeCode"), str(s.scheme(), "schemeCode"))) continue;
            PolicyDetails d = store.policyDetails.get(a.id());
            String field = switch (by == null ? "" : by) {
                case "1" -> d == null ? null : d.mobile;
                case "2" -> d == null ? null : d.aadhaar;
                case "3" -> d == null ? null : d.accountNumber;
                case "4" -> str(policy(store, a), "policyIDShort");
                default -> null;
            };
            if (value.equalsIgnoreCase(field)) out.add(policy(store, a));
        }
        return Reply.ok(out);
    }

    /** An application as the app's non_loanee_form/model/PolicyData (an enrolled one as it was posted). */
    static JsonObject policy(Store store, Store.Application a) {
        JsonObject enrolled = store.policies.get(a.id());
        if (enrolled != null) return enrolled;
        PolicyDetails d = store.policyDetails.get(a.id());
        MasterEndpoints.Sssy s = sssy(store, a.sssyID());
        JsonObject o = new JsonObject();
        o.addProperty("policyID", a.id());
        o.addProperty("policyIDShort", a.id());
        o.addProperty("policyStatus", policyStatus(a.listType()));
        o.addProperty("farmerName", d == null ? null : d.farmerName);
        o.addProperty("accountNumber", d == null ? null : d.accountNumber);
        o.addProperty("branchName", d == null ? null : d.branchName);
        o.addProperty("schemeName", s == null ? null : str(s.scheme(), "schemeName"));
        o.addProperty("seasonName", s == null ? null : str(s.season(), "seasonName"));
        o.addProperty("year", s == null ? null : s.year());
        JsonArray crops = new JsonArray();
        if (d != null) crops.add(d.cropName);
        o.add("crops", crops);
        o.addProperty("applicationNo", a.id());
        JsonArray numbers = new JsonArray();
        numbers.add(a.id());
        o.add("applicationNos", numbers);
        o.addProperty("insuranceCompanyCode", str(Masters.find(store.masters, "insuranceCompanies", "insuranceCompanyID", companyOf(store, a)), "insuranceCompanyCode"));
        o.addProperty("totalArea", d == null ? 0 : d.area);
        o.addProperty("premium", a.premium());
        o.addProperty("totalPremium", a.premium());
        o.addProperty("totalFarmerShare", a.premium());
        o.addProperty("cutOfDate", DAY.format(s == null ? LocalDate.now() : LocalDate.now().plusDays(Masters.integer(s.row(), "endDay", 60))));
        o.addProperty("createdAt", DAY.format(d == null ? LocalDate.now() : d.createdAt));
        o.addProperty("revertReason", d == null ? null : d.revertReason);
        o.addProperty("rejectionReason", d == null ? null : d.rejectionReason);
        return o;
    }

    /**
     * GET getPolicyDetails?policyID= (the short id the lists give) -> InsuranceFullData of an
     * application of the agent (or of the agency's agents, for the intermediary): its status,
     * scheme, farmer, documents and crops with their premium split. An enrolled policy answers
     * with the farmer, crops, shares and documents it was stored with; a seeded one with its
     * PolicyDetails, the farmer paying 2% of the sum insured and the state and the centre each as
     * much again.
     */
    static Reply policyDetails(Store store, Call call) {
        Store.Application a = application(store, call.account(), call.param("policyID"));
        if (a == null) return Reply.fail("Policy not found");
        JsonObject enrolled = store.policies.get(a.id()), list = policy(store, a);
        JsonArray farmers = new JsonArray(), crops = new JsonArray();
        farmers.add(enrolled != null ? enrolledFarmer(store, enrolled) : seededFarmer(store, a));
        JsonArray lands = enrolled != null ? enrolled.getAsJsonArray("lands").deepCopy() : new JsonArray();
        if (lands.isEmpty()) lands.add(seededCrop(store, a)); // a seeded policy: its one crop
        lands.forEach(land -> crops.add(crop(store, a, list, land.getAsJsonObject())));
        JsonObject data = new JsonObject();
        data.addProperty("policyStatus", policyStatus(a.listType()));
        data.addProperty("sssyIDDetails", str(list, "schemeName") + "-" + str(list, "seasonName") + "-" + str(list, "year"));
        data.add("documents", enrolled != null ? enrolled.get("documents").deepCopy() : new JsonObject());
        data.add("farmers", farmers);
        data.add("cropDetails", crops);
        return Reply.ok(data);
    }

    /** The farmer of an enrolled policy as the farmers POST sent it (FarmerDetail), its places named. */
    private static JsonObject enrolledFarmer(Store store, JsonObject policy) {
        JsonObject sent = store.farmerDetails.get(str(policy, "farmerID"));
        JsonObject farmer = sent == null ? new JsonObject() : sent.deepCopy();
        farmer.remove("nominee");
        farmer.addProperty("farmerName", str(policy, "farmerName"));
        farmer.addProperty("isPrimary", 1);
        for (String level : List.of("State", "District", "SubDistrict", "Village")) {
            FarmerEndpoints.Place place = FarmerEndpoints.place(store, str(farmer, "res" + level + "ID"));
            farmer.addProperty("res" + level + "Name", place == null ? null : place.name());
        }
        return farmer;
    }

    private static JsonObject seededFarmer(Store store, Store.Application a) {
        PolicyDetails d = store.policyDetails.getOrDefault(a.id(), new PolicyDetails(a.id(), null));
        MasterEndpoints.Sssy s = sssy(store, a.sssyID());
        JsonObject district = Masters.find(store.masters, "districts", "districtID",
            d.districtID != null ? d.districtID : a.agent().districtID);
        if (district == null) district = Masters.find(store.masters, "districts", "stateID", s == null ? null : s.stateID());
        JsonObject farmer = new JsonObject();
        farmer.addProperty("farmerName", d.farmerName);
        farmer.addProperty("mobile", d.mobile);
        farmer.addProperty("idNumber", d.aadhaar);
        farmer.addProperty("isPrimary", 1);
        farmer.addProperty("resVillageName", str(district, "districtName"));
        farmer.addProperty("resSubDistrictName", str(district, "districtName"));
        farmer.addProperty("resDistrictName", str(district, "districtName"));
        farmer.addProperty("resStateName", s == null ? null : str(s.state(), "stateName"));
        return farmer;
    }

    /** A seeded application's one crop in the shape an enrolled policy stores its lands. */
    private static JsonObject seededCrop(Store store, Store.Application a) {
        PolicyDetails d = store.policyDetails.getOrDefault(a.id(), new PolicyDetails(a.id(), null));
        JsonObject land = new JsonObject();
        land.addProperty("applicationNo", a.id());
        land.addProperty("cropName", d.cropName);
        land.addProperty("area", d.area);
        land.addProperty("sumInsured", a.premium() * 50);
        land.addProperty("farmerShare", a.premium());
        land.addProperty("stateShare", a.premium());
        land.addProperty("goiShare", a.premium());
        return land;
    }

    /**
     * One crop of the detail (CropData) from a land of the policy: its cut-off date as the lists
     * give it (dd-MM-yyyy), its creation time as a timestamp and, once paid, the payment's
     * reference, date (yyyy-MM-dd) and mode (1 wallet, 2 payment page), as the detail reads them.
     */
    private static JsonObject crop(Store store, Store.Application a, JsonObject list, JsonObject land) {
        String company = str(list, "insuranceCompanyCode");
        LocalDate created = LocalDate.parse(str(list, "createdAt"), DAY);
        JsonObject crop = new JsonObject();
        crop.addProperty("applicationNo", str(land, "applicationNo"));
        crop.addProperty("policyID", str(list, "policyID"));
        crop.addProperty("policyIDShort", str(list, "policyIDShort"));
        crop.addProperty("cropName", str(land, "cropName"));
        crop.add("cropShare", land.get("area"));
        crop.addProperty("landSurveyNumber", str(land, "surveyNumber"));
        crop.addProperty("landDivisionNumber", str(land, "khataNumber"));
        crop.addProperty("insuranceCompanyCode", company);
        crop.addProperty("insuranceCompanyName", str(Masters.find(store.masters, "insuranceCompanies", "insuranceCompanyCode", company), "insuranceCompanyName"));
        for (String share : List.of("sumInsured", "farmerShare", "stateShare", "goiShare")) crop.add(share, land.get(share));
        crop.addProperty("cutOfDate", str(list, "cutOfDate"));
        crop.addProperty("createdAt", created + "T00:00:00.000Z");
        crop.addProperty("createdBy", a.agent().id);
        boolean paid = !PosDashboardEndpoints.UNPAID.equals(a.listType());
        crop.addProperty("utrNumber", paid ? "UTR" + a.id() : null);
        crop.addProperty("utrDate", paid ? created.toString() : null);
        crop.addProperty("paymentMode", !paid ? null : list.has("paymentMode") ? str(list, "paymentMode") : "2");
        return crop;
    }

    /**
     * POST .../company/aide/pdf/ {policy_details: the getPolicyDetails reply the app holds,
     * documents} -> the policy document as a PDF, written from what was sent.
     */
    static Reply policyPdf(Call call) {
        List<String> lines = policyLines(details(call.body.get("policy_details")));
        return lines == null ? Reply.http(400, "policy_details missing") : Reply.file(Pdf.of(lines), "application/pdf");
    }

    /**
     * POST newpdf {policy_details: a details reply the app holds (a policy's getPolicyDetails or
     * an add-on's addon/pdf), documents}: the PDF service that the app asks while Remote Config's
     * new_pdf_method is off writes the document and answers, in its own reply with no status
     * (which the app reads as done), where to fetch it: {data: {filePath}}, under newpdf/.
     */
    static Reply newPdf(BackendServer server, Map<String, byte[]> files, Call call) {
        JsonObject data = details(call.body.get("policy_details"));
        List<String> lines = data != null && data.has("covers") ? addOnLines(data) : policyLines(data);
        if (lines == null) return Reply.http(400, "policy_details missing");
        String name = server.store.hex(16) + ".pdf";
        files.put(name, Pdf.of(lines));
        JsonObject path = new JsonObject(), reply = new JsonObject();
        path.addProperty("filePath", server.baseUrl() + "/newpdf/" + name);
        reply.add("data", path);
        return Reply.file(reply.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8), "application/json");
    }

    /** The data of a details reply the app sent back, or null. */
    private static JsonObject details(JsonElement reply) {
        JsonElement data = reply != null && reply.isJsonObject() ? reply.getAsJsonObject().get("data") : null;
        return data != null && data.isJsonObject() ? data.getAsJsonObject() : null;
    }

    /** The lines of a policy document: the farmers and each crop's sum insured and premium, under the policy number the lists show; null without crops. */
    private static List<String> policyLines(JsonObject data) {
        if (data == null || !data.has("cropDetails")) return null;
        List<String> lines = new ArrayList<>();
        lines.add("Crop insurance policy");
        if (data.has("farmers")) data.getAsJsonArray("farmers").forEach(f -> lines.add("Farmer: " + str(f.getAsJsonObject(), "farmerName")));
        data.getAsJsonArray("cropDetails").forEach(e -> {
            JsonObject c = e.getAsJsonObject();
            lines.add("Policy " + str(c, c.has("policyIDShort") ? "policyIDShort" : "policyID") + ": " + str(c, "cropName") + ", sum insured " + str(c, "sumInsured") + ", farmer's premium " + str(c, "farmerShare"));
        });
        return lines;
    }

    /** The application with this id (or its policy's short id) that the account sees. */
    static Store.Application application(Store store, Account account, String id) {
        for (Store.Application a : store.applications) {
            boolean named = a.id().equals(id) || id != null && id.equals(str(store.policies.get(a.id()), "policyIDShort"));
            if (named && sees(store, account, a)) return a;
        }
        return null;
    }

    /** Whether the account sees the application: its own, or, for an intermediary, one of its agency's agents'. */
    static boolean sees(Store store, Account account, Store.Application a) {
        return a.agent() == account || account.kind == Account.Kind.STAFF && !POS.equals(account.roleName) && agents(store, account).contains(a.agent());
    }

    /** The app's PolicyStatusType of an application list. */
    static int policyStatus(String listType) {
        return switch (listType) {
            case "UTR_LIST" -> 2;
            case "REJECTED_UTR_LIST" -> 4;
            case "APPROVED_UTR_LIST" -> 5;
            case "REVERTED_UTR_LIST" -> 20;
            default -> 10;
        };
    }

    // ------------------------------------------------------------ add-on covers

    /**
     * GET addon/application?applicationID= -> [AddOnModel] of an insured application of the agent:
     * the covers applied for it, else its crop as one draft row (status 0, no cover yet), each
     * with the policy, farmer, crop, area and location.
     */
    static Reply addOnApplication(Store store, Call call) {
        Store.Application a = application(store, call.account(), call.param("applicationID"));
        if (a == null) return Reply.fail("Application not found");
        JsonArray out = new JsonArray();
        for (JsonObject addOn : store.addOns) if (a.id().equals(str(addOn, "applicationID"))) out.add(addOn.deepCopy());
        if (out.isEmpty()) {
            JsonObject row = insured(store, a);
            row.addProperty("status", 0);
            out.add(row);
        }
        return Reply.ok(out);
    }

    /**
     * POST addon/notified-addon {applicationNo, cropID, sssyID, insuranceCompanyID, ...} ->
     * [AddOnModel]: the covers notified for the scheme's state and season (masters.addonCovers),
     * priced for the application's area; offered and not bought yet, which the app reads as a
     * draft (status 0: AddOnStatus has Draft 0 and Paid 1 only); its earlier carts' statuses come
     * from addon/application.
     */
    static Reply notifiedAddOns(Store store, Call call) {
        Store.Application a = application(store, call.account(), call.param("applicationNo"));
        MasterEndpoints.Sssy s = sssy(store, call.param("sssyID"));
        if (a == null || s == null) return Reply.fail("Application not found");
        JsonArray out = new JsonArray();
        for (JsonObject cover : Masters.rows(store.masters, "addonCovers")) {
            if (!s.stateID().equals(str(cover, "stateID")) || !s.seasonCode().equals(str(cover, "seasonCode"))) continue;
            JsonObject row = cover(store, a, cover);
            row.addProperty("status", 0);
            out.add(row);
        }
        return Reply.ok(out);
    }

    /**
     * POST addon/application {applicationID, addonNotificationID: "ADN01,ADN02", cropID, ...} ->
     * the covers are applied for in one new cart, unpaid (status 0), replacing the application's
     * unpaid ones; AddOnResponse {addonCartID}.
     */
    static Reply applyForAddOns(Store store, Call call) {
        Store.Application a = application(store, call.account(), call.param("applicationID"));
        String ids = call.param("addonNotificationID");
        if (a == null) return Reply.fail("Application not found");
        if (ids == null) return Reply.fail("Select an add-on cover");
        String cart = "CART-" + store.hex(8);
        store.addOns.removeIf(o -> a.id().equals(str(o, "applicationID")) && "0".equals(str(o, "status")));
        for (String id : ids.split(",")) {
            JsonObject cover = Masters.find(store.masters, "addonCovers", "adnID", id.trim());
            if (cover == null) return Reply.fail("No such add-on cover: " + id);
            JsonObject row = cover(store, a, cover);
            row.addProperty("status", 0);
            row.addProperty("cartID", cart);
            row.addProperty("agentID", call.account().id);
            store.addOns.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("addonCartID", cart);
        return Reply.ok(data);
    }

    /**
     * GET addon/list?status=&sssyID=&offset= -> AddOnsListData {currentCount, data: [PolicyData],
     * totalCount}: the agent's insured applications in the scheme with covers of that status.
     */
    static Reply addOnList(Store store, Call call) {
        String status = call.param("status"), sssyID = call.param("sssyID");
        JsonArray list = new JsonArray();
        for (Store.Application a : store.applications) {
            if (a.agent() != call.account() || (sssyID != null && !sssyID.equals(a.sssyID()))) continue;
            boolean has = store.addOns.stream().anyMatch(o -> a.id().equals(str(o, "applicationID")) && str(o, "status").equals(status));
            if (has) list.add(policy(store, a));
        }
        JsonObject data = new JsonObject();
        data.addProperty("currentCount", list.size());
        data.add("data", list);
        data.addProperty("totalCount", list.size());
        return Reply.ok(data);
    }

    /**
     * POST addon/payviawallet {cartIDArray, walletID, sssyID, ...} -> the carts' farmer shares are
     * paid from the agent's wallet, which must hold them; the covers are paid (status 1) with a
     * transaction number and each its premium details id (the application's and the cover's, as the
     * bought policy's rows show it). {walletBalance, paid}.
     */
    static Reply payAddOnsViaWallet(Store store, Call call) {
        Account agent = call.account();
        List<String> carts = new ArrayList<>();
        if (call.body.has("cartIDArray")) call.body.getAsJsonArray("cartIDArray").forEach(e -> carts.add(Call.text(e)));
        List<JsonObject> due = new ArrayList<>();
        double amount = 0;
        for (JsonObject o : store.addOns) {
            if (carts.contains(str(o, "cartID")) && "0".equals(str(o, "status")) && agent.id.equals(str(o, "agentID"))) {
                due.add(o);
                amount += o.get("farmerShare").getAsDouble();
            }
        }
        if (due.isEmpty()) return Reply.fail("Nothing to pay in this cart");
        if (agent.walletAmount < amount) return Reply.fail("Insufficient wallet balance");
        agent.walletAmount -= amount;
        String utr = "WLT" + store.hex(10).toUpperCase();
        for (JsonObject o : due) {
            o.addProperty("status", 1);
            o.addProperty("addonPremiumDetailsID", str(o, "applicationID") + "-" + str(o, "adnID"));
            o.addProperty("utrNumber", utr);
            o.addProperty("transactionTime", java.time.Instant.now().toString());
        }
        JsonObject data = new JsonObject();
        data.addProperty("walletBalance", agent.walletAmount);
        data.addProperty("paid", amount);
        return Reply.ok(data);
    }

    /** GET addon/policy-summary?policyID= -> [CropData]: the insured crops of the agent's policy, as its detail has them. */
    static Reply policySummary(Store store, Call call) {
        Reply detail = policyDetails(store, call);
        return detail.data() == null ? detail : Reply.ok(detail.data().getAsJsonObject().get("cropDetails"));
    }

    /** GET addon/pdf?policyID= -> the policy's farmer and its paid covers, which the app posts on to the PDF service. */
    static Reply addOnPdfDetails(Store store, Call call) {
        Store.Application a = application(store, call.account(), call.param("policyID"));
        if (a == null) return Reply.fail("Policy not found");
        JsonObject data = insured(store, a);
        JsonArray covers = new JsonArray();
        for (JsonObject o : store.addOns) if (a.id().equals(str(o, "applicationID")) && "1".equals(str(o, "status"))) covers.add(o.deepCopy());
        if (covers.isEmpty()) return Reply.fail("No paid add-on cover on this policy");
        data.add("covers", covers);
        return Reply.ok(data);
    }

    /** POST .../aide/addon/pdf/ {the addon/pdf reply} -> the add-on certificate as a PDF, written from what was sent. */
    static Reply addOnPdf(Call call) {
        JsonObject data = details(call.body);
        if (data == null || !data.has("covers")) return Reply.http(400, "add-on details missing");
        return Reply.file(Pdf.of(addOnLines(data)), "application/pdf");
    }

    /** The lines of an add-on certificate: the policy, its farmer and each paid cover. */
    private static List<String> addOnLines(JsonObject data) {
        List<String> lines = new ArrayList<>();
        lines.add("Add-on cover, policy " + str(data, "policyID"));
        lines.add("Farmer: " + str(data, "farmerName"));
        data.getAsJsonArray("covers").forEach(e -> {
            JsonObject c = e.getAsJsonObject();
            lines.add(str(c, "addonName") + ": sum insured " + str(c, "sumInsured") + ", premium " + str(c, "farmerShare") + ", paid " + str(c, "utrNumber"));
        });
        return lines;
    }

    /** The insured application as an AddOnModel row without a cover: policy, farmer, crop, area, location. */
    static JsonObject insured(Store store, Store.Application a) {
        PolicyDetails d = store.policyDetails.getOrDefault(a.id(), new PolicyDetails(a.id(), null));
        MasterEndpoints.Sssy s = sssy(store, a.sssyID());
        JsonObject crop = Masters.find(store.masters, "crops", "cropName", d.cropName);
        JsonObject district = Masters.find(store.masters, "districts", "districtID", d.districtID != null ? d.districtID : a.agent().districtID);
        if (district == null && s != null) district = Masters.find(store.masters, "districts", "stateID", s.stateID());
        JsonObject o = new JsonObject();
        o.addProperty("applicationID", a.id());
        o.addProperty("policyID", a.id());
        o.addProperty("farmerName", d.farmerName);
        o.addProperty("mobile", d.mobile);
        o.addProperty("cropID", str(crop, "cropID"));
        o.addProperty("cropName", d.cropName);
        o.addProperty("unit", 1);
        o.addProperty("policyArea", d.area);
        o.addProperty("insuranceCompanyID", companyOf(store, a));
        o.addProperty("level2ID", s == null ? null : s.stateID());
        o.addProperty("level2Name", s == null ? null : str(s.state(), "stateName"));
        o.addProperty("level3ID", str(district, "districtID"));
        o.addProperty("level3Name", str(district, "districtName"));
        o.addProperty("createdAt", java.time.Instant.now().toString());
        return o;
    }

    /** A notified cover priced for the application's area, as an AddOnModel row. */
    static JsonObject cover(Store store, Store.Application a, JsonObject cover) {
        JsonObject o = insured(store, a);
        double area = o.get("policyArea").getAsDouble();
        double share = Masters.integer(cover, "farmerSharePerHectare", 0) * area;
        o.addProperty("adnID", str(cover, "adnID"));
        o.addProperty("addonID", str(cover, "addonID"));
        o.addProperty("addonName", str(cover, "addonName"));
        o.addProperty("sumInsured", Masters.integer(cover, "sumInsuredPerHectare", 0) * area);
        o.addProperty("farmerShare", share);
        o.addProperty("premium", share);
        return o;
    }

    // ------------------------------------------------------------ helpers

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    static MasterEndpoints.Sssy sssy(Store store, String sssyID) {
        for (MasterEndpoints.Sssy s : MasterEndpoints.sssy(store)) if (str(s.row(), "sssyID").equals(sssyID)) return s;
        return null;
    }

    private static boolean same(String asked, String value) {
        return asked == null || asked.equals(value);
    }

    private static int intParam(Call call, String name, int fallback) {
        String v = call.param(name);
        return v == null ? fallback : Integer.parseInt(v);
    }

    /** 0 inactive, 1 active, 2 awaiting approval. */
    static int status(Account a) {
        return a.pending ? 2 : a.inactive ? 0 : 1;
    }

    /** The broker agency an account works for (the first of the masters when none is set). */
    static String agency(Store store, Account a) {
        return a.brokerAgencyID != null ? a.brokerAgencyID : str(first(store.masters, "brokerAgencies"), "brokerAgencyID");
    }

    /** The POS agents of the intermediary's agency. */
    static List<Account> agents(Store store, Account intermediary) {
        List<Account> out = new ArrayList<>();
        for (Account a : store.accounts) {
            if (a.kind == Account.Kind.STAFF && POS.equals(a.roleName) && agency(store, a).equals(agency(store, intermediary))) out.add(a);
        }
        return out;
    }

    /** The applications of the agency's POS agents in the scheme (all schemes when null). */
    static List<Store.Application> agencyApplications(Store store, Account intermediary, String sssyID) {
        List<Account> agents = agents(store, intermediary);
        List<Store.Application> out = new ArrayList<>();
        for (Store.Application a : store.applications) {
            if (agents.contains(a.agent()) && (sssyID == null || sssyID.equals(a.sssyID()))) out.add(a);
        }
        return out;
    }

    /** The insurance company the application's agent works for in its scheme. */
    static String companyOf(Store store, Store.Application a) {
        for (var e : SignInEndpoints.staffAssignments(store, a.agent())) {
            if (a.sssyID().equals(str(e.getAsJsonObject(), "sssyID"))) return str(e.getAsJsonObject(), "insuranceCompanyID");
        }
        return null;
    }

    static String stateOf(Store store, String sssyID) {
        return str(Masters.find(store.masters, "sssy", "sssyID", sssyID), "stateID");
    }
}
