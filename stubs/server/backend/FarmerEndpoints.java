package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static backend.Masters.rows;

/**
 * The farmer app's own calls (farmer/login registration and e-KYC, farmer/home, pmfby_application,
 * premium_calculator, land_record_policies, transactions, faqs), answered from the store and the
 * masters. Replies follow the app's model classes, named at each method.
 */
final class FarmerEndpoints {
    static final String SERVICES = "/api/v1/services/services/";

    private FarmerEndpoints() {}

    static void register(BackendServer server) {
        Store store = server.store;
        BackendServer.Auth none = BackendServer.Auth.NONE;
        server.route(SERVICES + "faq", none, call -> faqs(store));
    }

    /** faq/: [Faq {question, answer: [String] or TableAnswer {content, orderArray, rows}}] from masters.faqs. */
    static Reply faqs(Store store) {
        JsonArray out = new JsonArray();
        for (JsonObject faq : rows(store.masters, "faqs")) out.add(faq.deepCopy());
        return Reply.ok(out);
    }
}
