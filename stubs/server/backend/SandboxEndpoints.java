/*
 * Routes each path under PREFIX by its segments and answers from JSON rows that are read once per
 * server, plus two in-memory lists of applications and payments that are guarded by the server's
 * store lock only in the test-side methods. An application is created unpaid by apply or
 * addApplication, and initiate adds a payment for it. The payment settles, making the application
 * paid with policy dates, only once gatewayReturn has marked it taken and the app then reports it
 * through payment/response or payment/status.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import static backend.Masters.find;
import static backend.Masters.rows;
import static backend.Masters.str;

/**
 * The sandbox insurance service of the personal-accident (product type 1) and hospi-cash (type 2)
 * screens, paths under /sandboxpython/api/v1/upis/: pincodes, the questionnaire, plans, cover
 * amounts, products for a pincode, applications (create, list, search, detail, fix), payment
 * (initiation, the gateway's answer, status), the transaction log and the proposal and brochure
 * PDFs. Rows come from resources/backend/sandbox.json and masters.json; applications and payments
 * are kept here, per server. The services these screens share with other parts (aadharResponse,
 * ifscData, documentUpload) are those parts' endpoints.
 *
 * The payment page is the gateway's (BillDesk): a payment stays unpaid unless a test says the
 * gateway took it (gatewayReturn(proposal, true)); the app learns it from the gateway's return
 * address, which gatewayReturn gives.
 */
public final class SandboxEndpoints {
    static final String PREFIX = "/sandboxpython/api/v1/upis/";
    private static final Map<BackendServer, SandboxEndpoints> SERVERS = Collections.synchronizedMap(new WeakHashMap<>());
    private static final DateTimeFormatter DAY = DateTimeFormatter.ISO_LOCAL_DATE;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** Status of an application as the app reads it: 0 unpaid, 1 paid, 2 reverted, 3 rejected, 4 approved. */
    static final int UNPAID = 0, PAID = 1, REVERTED = 2;

    private final Store store;
    private final JsonObject data;
    private final List<JsonObject> applications = new ArrayList<>();
    /** Payments started at the gateway: ref, application, amount, date, gateway (taken there), done (answered to the app). */
    private final List<JsonObject> payments = new ArrayList<>();

    private SandboxEndpoints(Store store, JsonObject data) {
        this.store = store;
        this.data = data;
    }

    static void register(BackendServer server) {
        SandboxEndpoints s = new SandboxEndpoints(server.store, Masters.load("sandbox.json"));
        SERVERS.put(server, s);
        server.routePrefix(PREFIX, BackendServer.Auth.OPTIONAL, s::sandbox);
    }

    /** The sandbox service of this server, for a test's own calls. */
    public static SandboxEndpoints of(BackendServer server) {
        return SERVERS.get(server);
    }

    // ------------------------------------------------------------ test-side (the gateway, the insurer)

    /**
     * The gateway finishes the last payment started for this proposal, taken (paid) or not, and
     * gives the address it sends the payer back to, with its answer in the query's body.
     */
    public String gatewayReturn(String proposalNumber, boolean paid) {
        synchronized (store) {
            JsonObject payment = null;
            for (JsonObject p : payments) {
                if (str(p, "proposal_number").equals(proposalNumber)) payment = p;
            }
            if (payment == null) throw new IllegalStateException("No payment started for " + proposalNumber);
            payment.addProperty("gateway", paid);
            JsonObject body = new JsonObject();
            body.addProperty("msg", str(payment, "msg"));
            body.addProperty("hidRequestId", "PGIBL1000");
            body.addProperty("hidOperation", "ME100");
            return "https://www.pmfby.gov.in/payment/response?body=" + URLEncoder.encode(body.toString(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Runs a test's step while the stand-in holds back its answers, as a slow network would (each
     * call waits for the store): what the app shows while a call is under way.
     */
    public void whileAnswersWait(Runnable step) {
        synchronized (store) {
            step.run();
        }
    }

    /** The insurer sends a paid application back for new documents. */
    public void revert(String proposalNumber, String reason) {
        synchronized (store) {
            for (JsonObject a : applications) {
                if (str(a, "proposal_number").equals(proposalNumber)) {
                    a.addProperty("application_status", REVERTED);
                    a.addProperty("reason", reason);
                }
            }
        }
    }

    /**
     * An agent's earlier personal-accident application (a test's seed): the insured, a mobile and
     * a bank account, the product's cover; unpaid, or paid at the gateway. Gives its proposal number.
     */
    public String addApplication(Account agent, String productId, String insuredName, String mobile, String accountNumber,
                                 double sumInsured, boolean paid) {
        synchronized (store) {
            JsonObject a = new JsonObject();
            a.addProperty("upis_product", productId);
            a.addProperty("insured_name", insuredName);
            a.addProperty("insured_mobile", mobile);
            a.addProperty("proposer_mobile", mobile);
            a.addProperty("acc_number", accountNumber);
            JsonObject product = find(data, "products", "product_id", productId);
            // the insured lives in the first village of the masters in a state the product is sold in
            for (JsonObject village : rows(data, "pincodes")) {
                if (!product.getAsJsonArray("states").contains(village.get("state_code"))) continue;
                a.addProperty("proposer_city_village", str(village, "city_village"));
                a.addProperty("proposer_district_name", str(village, "district_name"));
                a.addProperty("proposer_state_name", str(village, "state_name"));
                a.addProperty("proposer_pincode", str(village, "pincode"));
                break;
            }
            JsonObject offer = offer(product, String.valueOf(sumInsured), null, null, null, null);
            a = keep(a, agent, "1", offer);
            if (paid) {
                initiate(agent, str(a, "id"));
                JsonObject payment = payments.get(payments.size() - 1);
                payment.addProperty("gateway", true);
                settle(payment);
            }
            return str(a, "proposal_number");
        }
    }

    /** The applications as stored, newest last (copies). */
    public List<JsonObject> applications() {
        synchronized (store) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : applications) out.add(a.deepCopy());
            return out;
        }
    }

    // ------------------------------------------------------------ the sandbox paths

    private Reply sandbox(Call call) {
        String[] p = call.path.substring(PREFIX.length()).replaceAll("/+$", "").split("/");
        String first = p[0];
        if (first.equals("pincode") && p.length == 2) return pincode(p[1]);
        if (first.equals("questionnaire")) return Reply.ok(data.getAsJsonArray("questions").deepCopy());
        if (first.equals("plan")) return Reply.ok(data.getAsJsonArray("plans").deepCopy());
        if (first.equals("master-data")) return masterData(call);
        if (first.equals("download") && p.length == 3 && p[1].equals("brochure")) return brochure(p[2].replaceFirst("\\.pdf$", ""));
        Account agent = call.account();
        if (agent == null) return Reply.http(403, "Session expired, please sign in again");
        if (first.equals("product") && p.length == 3) return products(call, p[1], p[2]);
        if (first.equals("application") && p.length == 3 && p[1].equals("detail")) {
            return call.method.equals("PUT") ? fix(call, agent, p[2]) : detail(agent, p[2]);
        }
        if (first.equals("application") && p.length == 3 && p[2].equals("search")) return search(call, agent, p[1]);
        if (first.equals("application") && p.length == 4 && p[3].equals("dashboard")) return summary(agent, p[1], p[2]);
        if (first.equals("application") && p.length == 3) {
            return call.isGet() ? list(call, agent, p[1], p[2]) : apply(call, agent, p[1], p[2]);
        }
        if (first.equals("payment") && p.length == 3 && p[2].equals("initiate")) return initiate(agent, p[1]);
        if (first.equals("payment") && p.length == 2 && p[1].equals("response")) return gatewayAnswer(call, agent);
        if (first.equals("payment") && p.length == 4 && p[3].equals("status")) return paymentStatus(agent, p[1], p[2]);
        if (first.equals("transaction-log") && p.length == 3) return transactions(call, agent, p[1], p[2]);
        if (first.equals("download") && p.length == 3 && p[1].equals("proposal")) return proposal(agent, p[2]);
        return Reply.http(404, "The stand-in backend has no handler for " + call.path);
    }

    /** pincode/{pin}/ -> its villages [PinCodeDetails]. */
    private Reply pincode(String pin) {
        JsonArray out = new JsonArray();
        for (JsonObject row : rows(data, "pincodes")) {
            if (pin.equals(str(row, "pincode"))) out.add(row.deepCopy());
        }
        return out.isEmpty() ? Reply.fail("Pincode " + pin + " is not served") : Reply.ok(out);
    }

    /** master-data/?premium_value or ?nominee_relations -> FiltersResponse with that list. */
    private Reply masterData(Call call) {
        JsonObject out = new JsonObject();
        for (String list : new String[]{"premium_value", "nominee_relations"}) {
            if (call.hasQuery(list)) out.add(list, data.getAsJsonArray(list).deepCopy());
        }
        return out.size() == 0 ? Reply.fail("Name the master data to read") : Reply.ok(out);
    }

    /**
     * product/{type}/{pincode}/ {sort, sum_insured (type 1) | cover_days, option_amount, age,
     * rules (type 2)} -> [InsuranceProduct] offered in the pincode's state, premiums computed.
     */
    private Reply products(Call call, String type, String pin) {
        JsonObject village = find(data, "pincodes", "pincode", pin);
        if (village == null) return Reply.fail("Pincode " + pin + " is not served");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject product : rows(data, "products")) {
            if (!type.equals(str(product, "type")) || !contains(product.getAsJsonArray("states"), str(village, "state_code"))) continue;
            JsonObject offer = offer(product, call.field("sum_insured"), call.field("cover_days"), call.field("option_amount"),
                    call.field("age"), call.body.get("rules"));
            if (offer != null) out.add(offer);
        }
        boolean ascending = "asc".equals(call.field("sort"));
        out.sort(Comparator.comparingDouble((JsonObject o) -> o.get("premium").getAsDouble()));
        if (!ascending) Collections.reverse(out);
        JsonArray array = new JsonArray();
        out.forEach(array::add);
        return Reply.ok(array);
    }

    /** One product's offer for these terms, or null when it offers none (age, a declined answer, no cover). */
    private JsonObject offer(JsonObject product, String sumInsured, String days, String dailyCash, String age, JsonElement rules) {
        double rate = product.get("rate").getAsDouble(), sum, premium;
        String coverDays;
        if ("1".equals(str(product, "type"))) {
            if (sumInsured == null) return null;
            sum = Double.parseDouble(sumInsured);
            premium = Math.round(sum * rate / 1000);
            coverDays = str(product, "cover_days");
        } else {
            if (days == null || dailyCash == null) return null;
            int years = age == null ? 0 : Integer.parseInt(age);
            if (years < Masters.integer(product, "min_age", 0) || years > Masters.integer(product, "max_age", 200)) return null;
            if (rules != null && rules.isJsonArray()) {
                for (JsonElement rule : rules.getAsJsonArray()) {
                    JsonObject r = rule.getAsJsonObject();
                    if ("1".equals(str(r, "question_response")) && contains(product.getAsJsonArray("declines"), str(r, "question_code"))) return null;
                }
            }
            sum = Double.parseDouble(dailyCash) * Double.parseDouble(days);
            premium = Math.round(sum * rate * (years > 45 ? 1.5 : 1));
            coverDays = days;
        }
        JsonObject company = find(store.masters, "insuranceCompanies", "insuranceCompanyID", str(product, "company_id"));
        JsonObject o = new JsonObject();
        o.addProperty("product_id", str(product, "product_id"));
        o.addProperty("id_code", str(product, "id_code"));
        o.addProperty("company_id", str(product, "company_id"));
        o.addProperty("company_name", str(company, "insuranceCompanyName"));
        o.addProperty("product_title", str(product, "product_title"));
        o.addProperty("cover_days", coverDays);
        o.addProperty("sum_insured", sum);
        o.addProperty("premium", premium);
        o.addProperty("terms_condition", "https://sandbox.example" + PREFIX + "download/brochure/" + str(product, "product_id") + ".pdf");
        return o;
    }

    /**
     * application/{type}/{userId}/ {the proposal: upis_product, the insured, nominee, bank,
     * documents, questionnaire, plan} -> ApplicationSubmitResponse {policy_id, proposal_number};
     * the product is priced again here, the application waits unpaid.
     */
    private Reply apply(Call call, Account agent, String type, String userId) {
        if (!userId.equals(agent.id)) return Reply.fail("Applications are made under your own user");
        JsonObject product = find(data, "products", "product_id", call.field("upis_product"));
        if (product == null || !type.equals(str(product, "type"))) return Reply.fail("Choose a plan of this product");
        if (call.field("acc_passbook_img") == null || call.field("insured_aadhar_doc") == null) {
            return Reply.fail("Upload the passbook and the Aadhaar card");
        }
        String days = null, dailyCash = null, age = null;
        if ("2".equals(type)) {
            JsonObject plan = find(data, "plans", "plan", call.field("application_plan"));
            JsonObject option = plan == null ? null : find(plan, "plan_option", "option_value", call.field("application_plan_option"));
            if (option == null) return Reply.fail("Choose a plan and an option");
            days = str(plan, "plan_days");
            dailyCash = str(option, "option_amount");
            String dob = call.field("insured_dob");
            age = dob == null ? null : String.valueOf(Period.between(LocalDate.parse(dob), LocalDate.now()).getYears());
        }
        JsonObject offer = offer(product, call.field("sum_insured"), days, dailyCash, age, call.body.get("questionnaire"));
        if (offer == null) return Reply.fail("This plan is not offered to the insured");
        JsonObject a = keep(call.body.deepCopy(), agent, type, offer);
        JsonObject reply = new JsonObject();
        reply.addProperty("policy_id", str(a, "id"));
        reply.addProperty("proposal_number", str(a, "proposal_number"));
        return Reply.ok(reply);
    }

    /** Stores an application of this offer, unpaid. */
    private JsonObject keep(JsonObject a, Account agent, String type, JsonObject offer) {
        a.addProperty("id", String.format("APP-%05d", applications.size() + 1));
        a.addProperty("proposal_number", String.format("PR%s%06d", type, applications.size() + 1));
        a.addProperty("product_type", Integer.parseInt(type));
        a.addProperty("product_title", str(offer, "product_title"));
        a.addProperty("company_name", str(offer, "company_name"));
        a.addProperty("premium_amount", offer.get("premium").getAsDouble());
        a.addProperty("sum_insured", offer.get("sum_insured").getAsDouble());
        a.addProperty("cover_days", str(offer, "cover_days"));
        a.addProperty("agent_ref_id", agent.id);
        a.addProperty("application_status", UNPAID);
        a.addProperty("created_at", LocalDateTime.now().format(TIME));
        applications.add(a);
        return a;
    }

    private JsonObject application(Account agent, String id) {
        for (JsonObject a : applications) {
            if (str(a, "id").equals(id) && str(a, "agent_ref_id").equals(agent.id)) return a;
        }
        return null;
    }

    private List<JsonObject> mine(Account agent, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = applications.size() - 1; i >= 0; i--) {
            JsonObject a = applications.get(i);
            if (str(a, "agent_ref_id").equals(agent.id) && str(a, "product_type").equals(type)) out.add(a);
        }
        return out;
    }

    /** application/detail/{id}/ -> InsurancePolicy. */
    private Reply detail(Account agent, String id) {
        JsonObject a = application(agent, id);
        return a == null ? Reply.fail("Application not found") : Reply.ok(a.deepCopy());
    }

    /** PUT application/detail/{id}/ {acc_passbook_img, insured_aadhar_doc}: a reverted application's new documents; it goes back to paid. */
    private Reply fix(Call call, Account agent, String id) {
        JsonObject a = application(agent, id);
        if (a == null) return Reply.fail("Application not found");
        if (Masters.integer(a, "application_status", UNPAID) != REVERTED) return Reply.fail("Only a reverted application takes new documents");
        for (String doc : new String[]{"acc_passbook_img", "insured_aadhar_doc"}) {
            if (call.field(doc) == null) return Reply.fail("Upload the passbook and the Aadhaar card");
            a.addProperty(doc, call.field(doc));
        }
        a.addProperty("application_status", PAID);
        a.add("reason", null);
        return Reply.ok(a.deepCopy());
    }

    /** application/{type}/{userId}/?status=&page_record=&page= -> a page of the agent's applications in that status, newest first. */
    private Reply list(Call call, Account agent, String type, String userId) {
        if (!userId.equals(agent.id)) return Reply.fail("Applications are listed for your own user");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : mine(agent, type)) {
            if (str(a, "application_status").equals(call.query("status"))) found.add(a);
        }
        return page(call, found);
    }

    /** application/{userId}/search/ {proposal_number | proposer_mobile | acc_number, product_type} -> a page of the matches. */
    private Reply search(Call call, Account agent, String userId) {
        if (!userId.equals(agent.id)) return Reply.fail("Applications are searched for your own user");
        String[] keys = {"proposal_number", "proposer_mobile", "acc_number"};
        List<JsonObject> found = new ArrayList<>();
        boolean any = false;
        for (String k : keys) any |= call.field(k) != null;
        if (!any) return Reply.fail("Enter a proposal number, a mobile number or an account number");
        for (JsonObject a : mine(agent, String.valueOf(call.field("product_type")))) {
            boolean match = true;
            for (String k : keys) {
                if (call.field(k) != null && !call.field(k).equalsIgnoreCase(String.valueOf(str(a, k)))) match = false;
            }
            if (match) found.add(a);
        }
        return page(call, found);
    }

    private static Reply page(Call call, List<JsonObject> rows) {
        int size = Math.max(1, parse(call.param("page_record"), 10)), page = Math.max(1, parse(call.param("page"), 1));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) out.add(rows.get(i).deepCopy());
        return Reply.list(out, rows.size());
    }

    /** application/{type}/{userId}/dashboard/ -> DashboardSummary of the agent's applications. */
    private Reply summary(Account agent, String type, String userId) {
        if (!userId.equals(agent.id)) return Reply.fail("The dashboard is read for your own user");
        int[] count = new int[5];
        double premium = 0;
        for (JsonObject a : mine(agent, type)) {
            int status = Masters.integer(a, "application_status", UNPAID);
            count[status]++;
            if (status != UNPAID) premium += a.get("premium_amount").getAsDouble();
        }
        JsonObject o = new JsonObject();
        o.addProperty("draft_application_count", count[0]);
        o.addProperty("complete_application_count", count[1]);
        o.addProperty("reverted_application_count", count[2]);
        o.addProperty("rejected_application_count", count[3]);
        o.addProperty("approved_application_count", count[4]);
        o.addProperty("complete_premium_amount", premium);
        return Reply.ok(o);
    }

    // ------------------------------------------------------------ payment

    /** payment/{id}/initiate/ -> the gateway's message (msg) for the application's premium. */
    private Reply initiate(Account agent, String id) {
        JsonObject a = application(agent, id);
        if (a == null) return Reply.fail("Application not found");
        if (Masters.integer(a, "application_status", UNPAID) != UNPAID) return Reply.fail("This application is paid already");
        JsonObject p = new JsonObject();
        p.addProperty("ref", String.format("TXN%08d", payments.size() + 1));
        p.addProperty("application", id);
        p.addProperty("proposal_number", str(a, "proposal_number"));
        p.addProperty("amount", a.get("premium_amount").getAsDouble());
        p.addProperty("date", LocalDateTime.now().format(TIME));
        p.addProperty("gateway", false);
        p.addProperty("done", false);
        p.addProperty("msg", "SANDBOX|" + str(p, "ref") + "|" + str(p, "amount") + "|" + str(a, "proposal_number"));
        payments.add(p);
        return Reply.ok(new JsonPrimitive(str(p, "msg")));
    }

    private JsonObject paymentOf(String ref) {
        for (JsonObject p : payments) if (str(p, "ref").equals(ref)) return p;
        return null;
    }

    /** payment/response/ {msg, hidRequestId, hidOperation}: what the gateway answered; a taken payment makes the application paid. */
    private Reply gatewayAnswer(Call call, Account agent) {
        String[] msg = String.valueOf(call.field("msg")).split("\\|");
        JsonObject p = msg.length > 1 ? paymentOf(msg[1]) : null;
        if (p == null || application(agent, str(p, "application")) == null) return Reply.fail("Unknown payment");
        return settle(p);
    }

    /** payment/{userId}/{ref}/status/: the gateway's answer for this payment, asked again. */
    private Reply paymentStatus(Account agent, String userId, String ref) {
        JsonObject p = paymentOf(ref);
        if (!userId.equals(agent.id) || p == null || application(agent, str(p, "application")) == null) return Reply.fail("Unknown payment");
        return settle(p);
    }

    private Reply settle(JsonObject p) {
        if (!p.get("gateway").getAsBoolean()) return Reply.fail("The payment was not completed at the gateway");
        JsonObject a = null;
        for (JsonObject x : applications) if (str(x, "id").equals(str(p, "application"))) a = x;
        if (!p.get("done").getAsBoolean()) {
            p.addProperty("done", true);
            LocalDate start = LocalDate.now();
            a.addProperty("application_status", PAID);
            a.addProperty("transaction_ref_id", str(p, "ref"));
            a.addProperty("transaction_date", str(p, "date"));
            a.addProperty("transaction_status", "success");
            a.addProperty("policy_number", str(a, "proposal_number").replaceFirst("^PR", "POL"));
            a.addProperty("policy_start_date", start.format(DAY));
            a.addProperty("policy_end_date", start.plusDays(parse(str(a, "cover_days"), 365) - 1).format(DAY));
        }
        JsonObject o = new JsonObject();
        o.addProperty("transaction_ref_id", str(p, "ref"));
        o.addProperty("policy_id", str(a, "id"));
        return Reply.ok(o);
    }

    /**
     * transaction-log/{type}/{userId}/ {page_record, page, payment_start_date, payment_end_date,
     * transaction_status, sort_field, sort} -> a page of [Transaction], newest first unless sorted.
     */
    private Reply transactions(Call call, Account agent, String type, String userId) {
        if (!userId.equals(agent.id)) return Reply.fail("Transactions are read for your own user");
        String from = call.field("payment_start_date"), to = call.field("payment_end_date"), status = call.field("transaction_status");
        List<JsonObject> rows = new ArrayList<>();
        for (int i = payments.size() - 1; i >= 0; i--) {
            JsonObject p = payments.get(i);
            JsonObject a = application(agent, str(p, "application"));
            if (a == null || !str(a, "product_type").equals(type)) continue;
            String day = str(p, "date").substring(0, 10);
            if ((from != null && day.compareTo(from) < 0) || (to != null && day.compareTo(to) > 0)) continue;
            if (status != null && !status.equals(String.valueOf(p.get("done").getAsBoolean()))) continue;
            JsonObject t = new JsonObject();
            t.addProperty("id", str(p, "ref"));
            t.addProperty("transaction_ref_id", str(p, "ref"));
            t.addProperty("transaction_date", str(p, "date"));
            t.addProperty("transaction_status", p.get("done").getAsBoolean());
            t.addProperty("premium_amount", p.get("amount").getAsDouble());
            t.addProperty("proposal_number", str(a, "proposal_number"));
            t.addProperty("company_name", str(a, "company_name"));
            t.addProperty("insured_name", str(a, "insured_name"));
            t.addProperty("insured_mobile", str(a, "insured_mobile"));
            rows.add(t);
        }
        String field = call.field("sort_field");
        if (field != null) {
            Comparator<JsonObject> by = field.equals("premium_amount")
                    ? Comparator.comparingDouble(t -> t.get("premium_amount").getAsDouble())
                    : Comparator.comparing(t -> str(t, "transaction_date"));
            rows.sort("desc".equals(call.field("sort")) ? by.reversed() : by);
        }
        return page(call, rows);
    }

    // ------------------------------------------------------------ papers

    /** download/proposal/{id}/ -> the proposal as a PDF. */
    private Reply proposal(Account agent, String id) {
        JsonObject a = application(agent, id);
        if (a == null) return Reply.http(404, "Application not found");
        List<String> lines = new ArrayList<>();
        lines.add("Proposal " + str(a, "proposal_number"));
        lines.add(str(a, "product_title") + " - " + str(a, "company_name"));
        for (String[] f : new String[][]{{"Insured", "insured_name"}, {"Mobile", "insured_mobile"}, {"Date of birth", "insured_dob"},
                {"Nominee", "nominee_name"}, {"Village", "proposer_city_village"}, {"District", "proposer_district_name"},
                {"State", "proposer_state_name"}, {"Pincode", "proposer_pincode"}, {"Sum insured (Rs.)", "sum_insured"},
                {"Premium (Rs.)", "premium_amount"}, {"Plan", "application_plan"}, {"Option", "application_plan_option"},
                {"Policy number", "policy_number"}, {"Cover from", "policy_start_date"}, {"Cover to", "policy_end_date"}}) {
            if (str(a, f[1]) != null) lines.add(f[0] + ": " + str(a, f[1]));
        }
        return Reply.file(Pdf.of(lines), "application/pdf");
    }

    /** download/brochure/{productId}.pdf -> the product's terms as a PDF. */
    private Reply brochure(String productId) {
        JsonObject product = find(data, "products", "product_id", productId);
        if (product == null) return Reply.http(404, "No such product");
        JsonObject company = find(store.masters, "insuranceCompanies", "insuranceCompanyID", str(product, "company_id"));
        boolean accident = "1".equals(str(product, "type"));
        return Reply.file(Pdf.of(List.of(
                str(product, "product_title"),
                str(company, "insuranceCompanyName"),
                accident ? "Personal accident cover for " + str(product, "cover_days") + " days."
                        : "Hospital daily cash for ages " + str(product, "min_age") + " to " + str(product, "max_age") + ".",
                accident ? "Premium: Rs. " + str(product, "rate") + " for every Rs. 1000 insured."
                        : "Premium: " + str(product, "rate") + " of the daily cash times the days covered, half again from age 46.")),
                "application/pdf");
    }

    // ------------------------------------------------------------ helpers

    private static boolean contains(JsonArray array, String value) {
        if (array == null || value == null) return false;
        for (JsonElement e : array) if (value.equals(e.getAsString())) return true;
        return false;
    }

    private static int parse(String s, int fallback) {
        try {
            return s == null ? fallback : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
