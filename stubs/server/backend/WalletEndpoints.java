package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static backend.BackendServer.SERVICE;
import static backend.Masters.str;

/**
 * The agent's wallet (wallet/AddWalletMoneyFragment, WalletRechargePaymentFragment and
 * dashboard/wallet): recharge request and response, the recharge history, the summary of each
 * wallet, the history of policy payments and the status check behind a retry. A recharge
 * (Store.Recharge) is paid only when a test's own call paid it at the gateway
 * (BackendServer.gatewayReturnUrl); then, and only once, its amount goes onto the agent's
 * walletAmount, the balance that walletDetails (PosDashboardEndpoints) and these replies read.
 * Policy payments are the agent's paid applications (Store.Application).
 */
final class WalletEndpoints {
    static final String NOT_PAID = "Payment not received, the wallet was not recharged";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private WalletEndpoints() {}

    static void register(BackendServer server) {
        Store store = server.store;
        BackendServer.Auth signedIn = BackendServer.Auth.REQUIRED;
        server.route(SERVICE + "walletRechargeReq", signedIn, call -> rechargeRequest(store, call));
        server.route(SERVICE + "walletRechargeRes", signedIn, call -> rechargeResponse(store, call));
        server.route(SERVICE + "walletHistory", signedIn, call -> walletHistory(store, call));
        server.route(SERVICE + "walletTransactionSummary", signedIn, call -> summary(store, call));
        server.route(SERVICE + "walletReconcilation", signedIn, call -> reconciliation(store, call));
        server.route(SERVICE + "transactionHistory", signedIn, call -> transactionHistory(store, call));
        server.route(SERVICE + "checkTransactionStatus", signedIn, call -> transactionStatus(store, call));
    }

    /**
     * POST walletRechargeReq {txnAmount, walletID, sssyID, sessionID, source, additionalInfo2} ->
     * a recharge of that wallet, unpaid; data is the msg the app posts to the payment gateway:
     * "rechargeID|walletID|amount|sessionID".
     */
    static Reply rechargeRequest(Store store, Call call) {
        String walletID = call.param("walletID");
        double amount = call.param("txnAmount") == null ? 0 : Double.parseDouble(call.param("txnAmount"));
        if (PosDashboardEndpoints.wallet(store, call.account(), walletID) == null) return Reply.fail("Wallet not found");
        if (amount <= 0) return Reply.fail("Enter a valid amount");
        Store.Recharge r = new Store.Recharge("WR" + (store.recharges.size() + 1001), call.account(), walletID,
                call.param("sssyID"), amount, TIME.format(Instant.now()));
        store.recharges.add(r);
        return Reply.ok(new JsonPrimitive(r.id + "|" + walletID + "|" + Call.text(new JsonPrimitive(amount)) + "|" + call.param("sessionID")));
    }

    /** POST walletRechargeRes {msg, hidRequestId, hidOperation} from the gateway's return page -> the recharge credited if it was paid. */
    static Reply rechargeResponse(Store store, Call call) {
        String msg = call.param("msg");
        Store.Recharge r = recharge(store, call.account(), msg == null ? null : msg.split("\\|")[0]);
        if (r == null) return Reply.fail("Recharge not found");
        if (!credit(store, r)) return Reply.fail(NOT_PAID);
        return Reply.ok(row(r));
    }

    /** walletHistory?walletID=&limit=&offset= -> WalletRechargeList: the wallet's recharges, newest first, one page. */
    static Reply walletHistory(Store store, Call call) {
        String walletID = call.param("walletID");
        List<Store.Recharge> mine = new ArrayList<>();
        for (Store.Recharge r : store.recharges) if (r.agent == call.account() && r.walletID.equals(walletID)) mine.add(0, r);
        int offset = number(call.param("offset"), 0), limit = number(call.param("limit"), 10);
        JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(mine.size(), offset + limit); i++) page.add(row(mine.get(i)));
        return Reply.list(page, mine.size());
    }

    /** walletTransactionSummary?walletID=&sssyID= -> WalletDetails of that wallet (balance, payments, recharges). */
    static Reply summary(Store store, Call call) {
        JsonObject data = PosDashboardEndpoints.wallet(store, call.account(), call.param("walletID"));
        return data == null ? Reply.fail("Wallet not found") : Reply.ok(data);
    }

    /**
     * walletReconcilation[?userID=] -> [WalletDetails], one for each wallet of the signed-in agent,
     * or of the agent userID names; a paid recharge not yet credited is credited first.
     */
    static Reply reconciliation(Store store, Call call) {
        Account agent = call.account();
        String userID = call.param("userID");
        if (userID != null) {
            agent = null;
            for (Account a : store.accounts) if (userID.equals(a.id)) agent = a;
            if (agent == null) return Reply.fail("User not found");
        }
        for (Store.Recharge r : store.recharges) if (r.agent == agent) credit(store, r);
        Set<String> walletIDs = new LinkedHashSet<>();
        for (JsonElement e : SignInEndpoints.staffAssignments(store, agent)) walletIDs.add(str(e.getAsJsonObject(), "walletID"));
        JsonArray out = new JsonArray();
        for (String walletID : walletIDs) out.add(PosDashboardEndpoints.wallet(store, agent, walletID));
        return Reply.ok(out);
    }

    /**
     * transactionHistory?limit=&offset= -> TransactionData {count, list: [Transaction]}: the agent's
     * policy payments, each in its mode (WALLET, or billdesk for the payment page).
     */
    static Reply transactionHistory(Store store, Call call) {
        List<Store.Application> paid = new ArrayList<>();
        for (Store.Application a : store.applications) {
            if (a.agent() == call.account() && !PosDashboardEndpoints.UNPAID.equals(a.listType())) paid.add(0, a);
        }
        int offset = number(call.param("offset"), 0), limit = number(call.param("limit"), 10);
        JsonArray list = new JsonArray();
        for (int i = offset; i < Math.min(paid.size(), offset + limit); i++) {
            list.add(policyPayment(store, paid.get(i), 300, "1".equals(str(PosEndpoints.policy(store, paid.get(i)), "paymentMode")) ? "WALLET" : "billdesk"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", paid.size());
        data.add("list", list);
        return Reply.ok(data);
    }

    /**
     * A Transaction row of an application's premium payment, with its farmer, scheme, season and
     * year, the day it was made and, once paid (300), its bank reference.
     */
    static JsonObject policyPayment(Store store, Store.Application a, int statusCode, String mode) {
        JsonObject t = new JsonObject(), policy = PosEndpoints.policy(store, a);
        t.addProperty("farmerName", str(policy, "farmerName"));
        t.addProperty("transactionInitiationTimestamp", LocalDate.parse(str(policy, "createdAt"), PosEndpoints.DAY) + "T00:00:00.000Z");
        t.addProperty("transactionReferenceNumber", statusCode == 300 ? "UTR" + a.id() : null);
        t.addProperty("utrNumber", statusCode == 300 ? "UTR" + a.id() : null);
        t.addProperty("policyID", str(policy, "policyIDShort")); // the number the lists show
        t.addProperty("transactionID", "TP-" + a.id());
        t.addProperty("transactionAmount", a.premium());
        t.addProperty("transactionStatusCode", statusCode);
        t.addProperty("paymentMode", mode);
        t.addProperty("payFor", 1);
        for (MasterEndpoints.Sssy s : MasterEndpoints.sssy(store)) {
            if (!str(s.row(), "sssyID").equals(a.sssyID())) continue;
            t.addProperty("schemeName", str(s.scheme(), "schemeName"));
            t.addProperty("seasonName", str(s.season(), "seasonName"));
            t.addProperty("year", s.year());
        }
        return t;
    }

    /**
     * POST checkTransactionStatus {transactionID, transactionType: WALLET or PAYMENT} -> the
     * transaction as it stands: a recharge paid at the gateway since is credited now; one still
     * unpaid is refused.
     */
    static Reply transactionStatus(Store store, Call call) {
        String id = call.param("transactionID");
        if ("WALLET".equals(call.param("transactionType"))) {
            Store.Recharge r = recharge(store, call.account(), id);
            if (r == null) return Reply.fail("Recharge not found");
            return credit(store, r) ? Reply.ok(row(r)) : Reply.fail(NOT_PAID);
        }
        for (Store.Application a : store.applications) {
            if (a.agent() == call.account() && ("TP-" + a.id()).equals(id)) {
                if (PosDashboardEndpoints.UNPAID.equals(a.listType())) return Reply.fail("Payment not received");
                JsonObject data = new JsonObject();
                data.addProperty("transactionID", id);
                data.addProperty("transactionStatusCode", 300);
                return Reply.ok(data);
            }
        }
        return Reply.fail("Transaction not found");
    }

    // ------------------------------------------------------------ helpers

    /** True when the recharge's payment was received: the first time, its amount goes onto the balance. */
    private static boolean credit(Store store, Store.Recharge r) {
        if (r.status == 300) return true;
        if (!store.paidAtGateway.contains(r.id)) return false;
        r.status = 300;
        r.utr = "UTR" + store.hex(10).toUpperCase();
        r.agent.walletAmount += r.amount;
        return true;
    }

    private static Store.Recharge recharge(Store store, Account agent, String id) {
        for (Store.Recharge r : store.recharges) if (r.agent == agent && r.id.equals(id)) return r;
        return null;
    }

    /** WalletRecharge {transactionID, transactionAmount, transactionStatusCode, utrNumber, transactionDate, transactionInitiationTimestamp}. */
    private static JsonObject row(Store.Recharge r) {
        JsonObject o = new JsonObject();
        o.addProperty("transactionID", r.id);
        o.addProperty("transactionAmount", r.amount);
        o.addProperty("transactionStatusCode", r.status);
        o.addProperty("utrNumber", r.utr);
        o.addProperty("transactionDate", r.time);
        o.addProperty("transactionInitiationTimestamp", r.time);
        o.addProperty("walletID", r.walletID);
        o.addProperty("walletBalance", r.agent.walletAmount);
        return o;
    }

    private static int number(String s, int fallback) {
        return s == null ? fallback : Integer.parseInt(s);
    }
}
