/*
 * BackendServer: a stand-in for the crop-insurance backend the app calls (pmfby.gov.in and the
 * *.example hosts named in the code). That backend can't be had here, so this small HTTP server on
 * localhost answers the same paths from data it keeps in memory and from the masters data file
 * (resources/backend/masters.json). It is not the real service: every reply is computed from what
 * it stores and from the request, in the envelope the app reads (network/ApiResponseData).
 *
 * The app reaches it through one setting that rewrites scheme, host and port of every request to
 * baseUrl() and keeps path and query; so routes match on the path only, never on the host.
 * Tests (and the README's start commands) start it in their JVM:
 *
 *     BackendServer server = new BackendServer().start();
 *     server.addAccount("9876543210", HashUtils.generateHash("secret"), "POS", "Asha");
 *     ... run the app against server.baseUrl() ...
 *     String otp = server.lastOtp("9876543210");
 *     server.stop();
 *
 * Adding endpoints: write a class with a static register(BackendServer) that calls
 * route(path, auth, handler), and add one line to the constructor below.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.gson.JsonObject;

public final class BackendServer {

    /** Answers one call; throw nothing for business errors, return Reply.fail(...) instead. */
    public interface Handler {
        Reply handle(Call call) throws Exception;
    }

    /** Whether a route needs the `token` header the app sends after sign-in. */
    public enum Auth {
        /** Token ignored. */
        NONE,
        /** Token read when valid (call.account() set), no error when missing. */
        OPTIONAL,
        /** Missing or unknown token: HTTP 403, which the app treats as an expired session. */
        REQUIRED
    }

    private record Route(Auth auth, Handler handler) {}

    /** Path prefixes as the app's URL literals have them. */
    public static final String SERVICE = "/api/v2/external/service/";
    public static final String FARMERS = "/api/v1/farmers/farmers/";

    private final Map<String, Route> routes = new LinkedHashMap<>();
    /** Routes for every path under a prefix (paths with ids in them), tried when no route matches. */
    private final Map<String, Route> prefixes = new LinkedHashMap<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    final Store store;
    /** Crop-loss reports and the farmers' insured policies (tests seed policies through it). */
    public final ClaimEndpoints claims;
    private final SurveyEndpoints survey;
    private HttpServer http;
    private ExecutorService executor;

    public BackendServer() {
        this(Masters.load());
    }

    /** With a masters object of the shape of masters.json (tests may pass their own). */
    public BackendServer(JsonObject masters) {
        this.store = new Store(masters);
        SignInEndpoints.register(this);
        MasterEndpoints.register(this);
        PosDashboardEndpoints.register(this);
        AccountEndpoints.register(this);
        WalletEndpoints.register(this);
        claims = ClaimEndpoints.register(this);
        FarmerEndpoints.register(this);
        EnrolmentEndpoints.register(this);
        PosEndpoints.register(this);
        SandboxEndpoints.register(this);
        survey = SurveyEndpoints.register(this);
    }

    // ------------------------------------------------------------------ lifecycle

    /** Binds 127.0.0.1 on a free port and starts answering. */
    public synchronized BackendServer start() {
        return start(0);
    }

    public synchronized BackendServer start(int port) {
        if (http != null) return this;
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in backend could not bind a port", e);
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-backend");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::exchange);
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        executor.shutdownNow();
        http = null;
    }

    /** e.g. http://127.0.0.1:41234 (no trailing slash). */
    public synchronized String baseUrl() {
        if (http == null) throw new IllegalStateException("stand-in backend not started");
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public synchronized int port() {
        return http == null ? -1 : http.getAddress().getPort();
    }

    // ------------------------------------------------------------------ routes

    /** Registers (or replaces) the handler for a path such as SERVICE + "login". */
    public BackendServer route(String path, Auth auth, Handler handler) {
        routes.put(trimSlash(path), new Route(auth, handler));
        return this;
    }

    /** Registers the handler for every path that starts with prefix and has no route of its own. */
    public BackendServer routePrefix(String prefix, Auth auth, Handler handler) {
        prefixes.put(prefix, new Route(auth, handler));
        return this;
    }

    /** The exact path, else the longest registered path the request path ends with, else a prefix's. */
    private Route find(String path) {
        String p = trimSlash(path);
        Route exact = routes.get(p);
        if (exact != null) return exact;
        String best = null;
        for (String key : routes.keySet()) {
            if (p.endsWith(key) && (best == null || key.length() > best.length())) best = key;
        }
        if (best != null) return routes.get(best);
        for (Map.Entry<String, Route> e : prefixes.entrySet()) {
            if (p.startsWith(e.getKey())) return e.getValue();
        }
        return null;
    }

    private static String trimSlash(String path) {
        return path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }

    private void exchange(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Call call = Call.read(ex);
            log.add(call.method + " " + call.path);
            Route route = find(call.path);
            if (route == null) {
                System.err.println("[stand-in backend] no handler for " + call.method + " " + call.path);
                reply = Reply.http(404, "The stand-in backend has no handler for " + call.path);
            } else {
                synchronized (store) {
                    reply = dispatch(route, call);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.http(500, "Stand-in backend error: " + e);
        }
        byte[] bytes = reply.file != null ? reply.file : reply.json().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.file != null ? reply.fileType : "application/json; charset=utf-8");
        // Every reply is computed from what the store holds now: none may be kept by an HTTP cache
        // (the app's clients rewrite Cache-Control to keep replies; Vary: * is left as sent).
        ex.getResponseHeaders().set("Vary", "*");
        ex.sendResponseHeaders(reply.httpStatus, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply dispatch(Route route, Call call) throws Exception {
        Store.Session session = store.session(call.header("token"));
        call.decryptBody(session);
        if (route.auth != Auth.NONE) {
            if (session == null && route.auth == Auth.REQUIRED) {
                return Reply.http(403, "Session expired, please sign in again");
            }
            call.session = session;
        }
        return route.handler.handle(call);
    }

    // ------------------------------------------------------------------ test-side API

    /** A staff account (POS agent, intermediary, survey agency, surveyor) for `login`. */
    public Account addAccount(String mobile, String passwordAsAppSends, String roleName, String name) {
        synchronized (store) {
            return store.add(new Account(Account.Kind.STAFF, mobile, passwordAsAppSends, roleName, name));
        }
    }

    /** A farmer account for `farmerMobileValidation` / `farmerLogin`. The farmer app sends the password as typed. */
    public Account addFarmer(String mobile, String passwordAsAppSends, String roleName, String name) {
        synchronized (store) {
            return store.add(new Account(Account.Kind.FARMER, mobile, passwordAsAppSends, roleName, name));
        }
    }

    /** The farmer's details as registration sends them (farmersDemographics: relation, farmerType, resStateID ... resVillageID, resAddress), kept as registration keeps them. */
    public void addFarmerDetails(Account farmer, JsonObject demographics) {
        synchronized (store) {
            store.farmerDetails.put(farmer.id, demographics);
        }
    }

    /** An application the agent made in the scheme sssyID, held in the list listType (POLICY_LIST: unpaid, UTR_LIST: paid ...). */
    public void addApplication(Account agent, String sssyID, String listType, double premium) {
        synchronized (store) {
            store.applications.add(new Store.Application("A" + (store.applications.size() + 1), agent, sssyID, listType, premium));
        }
    }

    /**
     * A policy the agent made for a farmer in the scheme, held in the list listType (POLICY_LIST
     * unpaid, UTR_LIST paid ...), with its farmer share; gives its policyID. The enrolment's policy
     * POST stores policies the same way.
     */
    public String addPolicy(Account agent, String sssyID, String listType, String farmerName, double farmerShare) {
        synchronized (store) {
            int seq = store.nextPolicy();
            String id = String.format("PL%08d", seq);
            MasterEndpoints.Sssy scheme = EnrolmentEndpoints.sssy(store, sssyID);
            JsonObject p = new JsonObject();
            p.addProperty("policyID", id);
            p.addProperty("policyIDShort", EnrolmentEndpoints.policyNumber(scheme, seq));
            p.addProperty("policyStatus", PosDashboardEndpoints.UNPAID.equals(listType) ? EnrolmentEndpoints.STATUS_DRAFT : EnrolmentEndpoints.STATUS_PAID);
            p.addProperty("farmerName", farmerName);
            p.addProperty("schemeName", Masters.str(scheme.scheme(), "schemeName"));
            p.addProperty("seasonName", Masters.str(scheme.season(), "seasonName"));
            p.addProperty("year", scheme.year());
            p.addProperty("insuranceCompanyCode", EnrolmentEndpoints.insuranceCompanyCode(store, agent, scheme));
            // The farmer lives in the scheme's state, in the first village masters.landLocations has there,
            // and has a mobile of their own (98 and the policy's sequence).
            JsonObject farmer = new JsonObject();
            farmer.addProperty("mobile", String.format("98%08d", seq));
            for (FarmerEndpoints.Place village : FarmerEndpoints.places(store)) {
                FarmerEndpoints.Place state = FarmerEndpoints.ancestor(store, village, 2);
                if (village.level() != 7 || state == null || !state.id().equals(scheme.stateID())) continue;
                farmer.addProperty("resVillageID", village.id());
                farmer.addProperty("resSubDistrictID", FarmerEndpoints.ancestor(store, village, 4).id());
                farmer.addProperty("resDistrictID", FarmerEndpoints.ancestor(store, village, 3).id());
                farmer.addProperty("resStateID", state.id());
                break;
            }
            store.farmerDetails.put("FS" + seq, farmer);
            p.addProperty("farmerID", "FS" + seq);
            p.addProperty("totalPremium", farmerShare);
            p.addProperty("totalFarmerShare", farmerShare);
            p.addProperty("cutOfDate", PosEndpoints.DAY.format(java.time.LocalDate.now().plusDays(60)));
            p.addProperty("createdAt", PosEndpoints.DAY.format(java.time.LocalDate.now()));
            p.addProperty("sssyID", sssyID);
            p.addProperty("agentID", agent.id);
            p.add("lands", new com.google.gson.JsonArray());
            p.add("documents", new JsonObject());
            store.policies.put(id, p);
            store.applications.add(new Store.Application(id, agent, sssyID, listType, farmerShare));
            return id;
        }
    }

    /**
     * The insurer reverts a policy: it wants the documents flagged 1 again (passbook, land record,
     * sowing and tenant certificate) and the application moves to REVERTED_UTR_LIST.
     */
    public void revert(String policyID, String reason, int passbook, int landRecord, int sowing, int tenant) {
        synchronized (store) {
            JsonObject p = store.policies.get(policyID);
            JsonObject flags = new JsonObject();
            flags.addProperty("accountPassbookMediaFlag", passbook);
            flags.addProperty("jamabandiMediaFlag", landRecord);
            flags.addProperty("sowingCertificateMediaFlag", sowing);
            flags.addProperty("tenantCertificateFlag", tenant);
            p.add("requiredDocuments", flags);
            p.addProperty("revertReason", reason);
            EnrolmentEndpoints.move(store, p, EnrolmentEndpoints.REVERTED, EnrolmentEndpoints.STATUS_REVERTED);
        }
    }

    /** A copy of a stored policy (PolicyData shape plus the stand-in's fields), or null. */
    public JsonObject policy(String policyID) {
        synchronized (store) {
            JsonObject p = store.policies.get(policyID);
            return p == null ? null : p.deepCopy();
        }
    }

    /** The ids of the policies this account made (agent or farmer), oldest first. */
    public List<String> policyIDs(Account account) {
        synchronized (store) {
            List<String> out = new ArrayList<>();
            for (Store.Application a : store.applications) if (a.agent() == account && store.policies.containsKey(a.id())) out.add(a.id());
            return out;
        }
    }

    /** The list that holds the application now (POLICY_LIST, UTR_LIST, REVERTED_UTR_LIST ...), or null. */
    public String listTypeOf(String policyID) {
        synchronized (store) {
            Store.Application a = EnrolmentEndpoints.application(store, policyID);
            return a == null ? null : a.listType();
        }
    }

    /** The bank pays the payment page's latest request for this policy (billing: only a test's call does this). */
    public boolean payAtGateway(String policyID) {
        synchronized (store) {
            JsonObject last = null;
            for (JsonObject p : store.gatewayPayments.values()) if (policyID.equals(Masters.str(p, "policyID"))) last = p;
            if (last != null) last.addProperty("paid", true);
            return last != null;
        }
    }

    /**
     * A farmer's policy in the scheme sssyID on a land record: the village (an id of masters.locations),
     * the survey and khata numbers, the crop (cropCode of masters.crops) and the area in hectares.
     */
    public JsonObject addLandPolicy(Account farmer, String sssyID, String villageID, String surveyNumber, String khataNumber, String cropCode, double area) {
        synchronized (store) {
            return FarmerEndpoints.addLandPolicy(store, farmer, sssyID, villageID, surveyNumber, khataNumber, cropCode, area);
        }
    }

    /** As above, with the farmer (and, through the details' setters, crop, bank account and reasons) the policy screens show. */
    public PolicyDetails addApplication(Account agent, String sssyID, String listType, double premium, String farmerName) {
        synchronized (store) {
            String id = "A" + (store.applications.size() + 1);
            store.applications.add(new Store.Application(id, agent, sssyID, listType, premium));
            PolicyDetails details = new PolicyDetails(id, farmerName);
            store.policyDetails.put(id, details);
            return details;
        }
    }

    /** The OTP most recently made for this mobile (null if none or already used). */
    public String lastOtp(String mobile) {
        synchronized (store) {
            return store.otp(mobile);
        }
    }

    /** The text of the captcha issued with this token. */
    public String captchaAnswer(String token) {
        synchronized (store) {
            return store.captchaAnswer(token);
        }
    }

    /** The text of the most recently issued captcha (the app keeps the token to itself). */
    public String lastCaptchaAnswer() {
        synchronized (store) {
            return store.lastCaptchaAnswer();
        }
    }

    /** The account a token issued at sign-in belongs to, or null. */
    public Account accountForToken(String token) {
        synchronized (store) {
            Store.Session s = store.session(token);
            return s == null ? null : s.account();
        }
    }

    /** The AES key and IV (bin1, bin2) handed out with this token at sign-in, or null. */
    public List<String> sessionKeys(String token) {
        synchronized (store) {
            Store.Session s = store.session(token);
            return s == null ? null : List.of(s.bin1(), s.bin2());
        }
    }

    /** Mobiles that passed `mobileVerification`. */
    public boolean isMobileVerified(String mobile) {
        synchronized (store) {
            return store.verifiedMobiles.contains(Call.digits(mobile));
        }
    }

    /**
     * The payment gateway's stand-in (billing, which can't be had): after the payment of the
     * request msg that the app posted to the gateway (its first field, before '|', is the
     * payment's id), the page the gateway sends the browser back to, with body {msg, hidRequestId,
     * hidOperation}. The payment counts as paid only when the test says so here; else unpaid.
     */
    public String gatewayReturnUrl(String requestMsg, boolean paid) {
        String id = requestMsg.split("\\|")[0];
        synchronized (store) {
            if (paid) store.paidAtGateway.add(id);
        }
        JsonObject body = new JsonObject();
        body.addProperty("msg", requestMsg);
        body.addProperty("hidRequestId", id);
        body.addProperty("hidOperation", paid ? "PAID" : "UNPAID");
        return "https://www.pmfby.gov.in/paymentResponse?body=" + java.net.URLEncoder.encode(body.toString(), StandardCharsets.UTF_8);
    }

    /** "METHOD /path" of every request received, in order. */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** The survey app's endpoints, for seeding intimations and reading what the app sent. */
    public SurveyEndpoints survey() {
        return survey;
    }

    /** The masters this server answers from (a private copy; tests may edit it). */
    public JsonObject masters() {
        return store.masters;
    }

    /** Standalone: java -cp gson.jar:classes backend.BackendServer [port] */
    public static void main(String[] args) throws Exception {
        BackendServer server = new BackendServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stand-in backend at " + server.baseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }
}
