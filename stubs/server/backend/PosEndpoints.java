package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.BackendServer.SERVICE;
import static backend.Masters.first;
import static backend.Masters.str;

/**
 * The intermediary / POS screens beyond the POS dashboard's own calls (PosDashboardEndpoints):
 * the intermediary's dashboard and its POS agents. An intermediary (broker agency staff) sees the
 * POS agents of its broker agency and their applications (Store.Application).
 */
final class PosEndpoints {
    /** The role of POS agents (Remote Config `agents`). */
    static final String POS = "POS";

    private PosEndpoints() {}

    static void register(BackendServer server) {
        Store store = server.store;
        BackendServer.Auth auth = BackendServer.Auth.REQUIRED;
        server.route(SERVICE + "aidiDashboardStats", auth, call -> dashboardStats(store, call));
        server.route(SERVICE + "user", auth, call -> users(store, call));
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

    /** A POS agent as the app's dashboard/pos/model/User. */
    static JsonObject user(Store store, Account a) {
        String state = SignInEndpoints.statesOf(store, a).get(0);
        JsonObject district = a.districtID != null ? Masters.find(store.masters, "districts", "districtID", a.districtID) : null;
        JsonObject o = new JsonObject();
        o.addProperty("active", status(a));
        o.addProperty("createdAt", (String) null);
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

    // ------------------------------------------------------------ helpers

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
