package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

import static backend.BackendServer.SERVICE;
import static backend.Masters.str;

/**
 * What the POS dashboard (dashboard/home/PosDashboardFragment) asks for when it opens, besides
 * configCodes and deafaultSSY: walletDetails of the agent's wallet and policyListCount of the
 * agent's applications in each list. Applications are the store's (Store.Application: the
 * enrolment endpoints add them; tests seed them through BackendServer.addApplication).
 */
final class PosDashboardEndpoints {
    /** The application list that holds unpaid applications; every other list holds paid ones. */
    static final String UNPAID = "POLICY_LIST";

    private PosDashboardEndpoints() {}

    static void register(BackendServer server) {
        Store store = server.store;
        server.route(SERVICE + "walletDetails", BackendServer.Auth.REQUIRED, call -> walletDetails(store, call));
        server.route(SERVICE + "policyListCount", BackendServer.Auth.REQUIRED, call -> policyListCount(store, call));
    }

    /**
     * walletDetails?walletID= -> WalletDetails (wallet/model): the agent's wallet of one insurance
     * company, as the sign-in reply's roles[0].data names it. Its balance is the account's wallet
     * amount; the payments are the premiums of the agent's applications in the schemes the wallet
     * serves that were paid from the wallet (paymentMode 1), and the recharges are the wallet's
     * recharges that were credited.
     */
    static Reply walletDetails(Store store, Call call) {
        JsonObject data = wallet(store, call.account(), call.param("walletID"));
        return data == null ? Reply.fail("Wallet not found") : Reply.ok(data);
    }

    /** The WalletDetails of the agent's wallet, or null when the agent has no such wallet. */
    static JsonObject wallet(Store store, Account agent, String walletID) {
        JsonObject wallet = null;
        Set<String> schemes = new HashSet<>();
        for (JsonElement e : SignInEndpoints.staffAssignments(store, agent)) {
            JsonObject entry = e.getAsJsonObject();
            if (!str(entry, "walletID").equals(walletID)) continue;
            if (wallet == null) wallet = entry;
            schemes.add(str(entry, "sssyID"));
        }
        if (wallet == null) return null;
        double payments = 0;
        for (Store.Application a : store.applications) {
            if (a.agent() == agent && schemes.contains(a.sssyID()) && !UNPAID.equals(a.listType())
                && "1".equals(str(PosEndpoints.policy(store, a), "paymentMode"))) payments += a.premium();
        }
        double recharges = 0;
        for (Store.Recharge r : store.recharges) if (r.agent == agent && r.walletID.equals(walletID) && r.status == 300) recharges += r.amount;
        JsonObject data = new JsonObject();
        data.addProperty("active", 1);
        data.addProperty("status", 1);
        data.addProperty("userID", agent.id);
        data.addProperty("walletID", walletID);
        data.addProperty("insuranceCompanyCode", str(wallet, "insuranceCompanyCode"));
        data.addProperty("insuranceCompanyName", str(wallet, "insuranceCompanyName"));
        data.addProperty("year", str(wallet, "year"));
        data.addProperty("seasonCode", str(wallet, "seasonCode"));
        data.addProperty("walletAmount", agent.walletAmount);
        data.addProperty("totalPaymentViaWallet", payments);
        data.addProperty("totalRechargeAmount", recharges);
        data.addProperty("walletBalance", agent.walletAmount);
        return data;
    }

    /**
     * policyListCount?listType=&sssyID=&detailsType= -> ApplicationCount {count, totalPremium} of
     * the applications the caller sees (an intermediary: its agents') in that list and scheme (the list type already tells whether they
     * are paid, which detailsType's isTransaction repeats).
     */
    static Reply policyListCount(Store store, Call call) {
        String listType = call.param("listType"), sssyID = call.param("sssyID");
        int count = 0;
        double premium = 0;
        for (Store.Application a : store.applications) {
            if (PosEndpoints.sees(store, call.account(), a) && a.listType().equals(listType) && a.sssyID().equals(sssyID)) {
                count++;
                premium += a.premium();
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", count);
        data.addProperty("totalPremium", premium);
        return Reply.ok(data);
    }
}
