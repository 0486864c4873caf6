package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import static backend.BackendServer.SERVICE;
import static backend.Masters.find;
import static backend.Masters.rows;
import static backend.Masters.str;

/**
 * The farmer app's own calls (farmer/login registration and e-KYC, farmer/home, pmfby_application,
 * premium_calculator, land_record_policies, transactions, faqs), answered from the store and the
 * masters. Replies follow the app's model classes, named at each method.
 */
final class FarmerEndpoints {
    static final String SERVICES = "/api/v1/services/services/";
    static final String MASTERS = "/api/v1/masters/masters/";
    private static final String[] LEVEL_NAMES = {"", "", "State", "District", "Sub District", "Block", "Gram Panchayat", "Village"};

    private FarmerEndpoints() {}

    static void register(BackendServer server) {
        Store store = server.store;
        BackendServer.Auth none = BackendServer.Auth.NONE, optional = BackendServer.Auth.OPTIONAL;
        server.route(SERVICES + "faq", none, call -> faqs(store));
        server.route(MASTERS + "sssyList", optional, call -> sssyList(store, call));
        server.route(SERVICE + "locationHierarchy", optional, call -> locationHierarchy(store, call));
        server.route(MASTERS + "notifiedCropList", optional, call -> notifiedCropList(store, call));
        server.route(SERVICE + "premiumCalculator", optional, call -> premiumCalculator(store, call));
    }

    /** faq/: [Faq {question, answer: [String] or TableAnswer {content, orderArray, rows}}] from masters.faqs. */
    static Reply faqs(Store store) {
        JsonArray out = new JsonArray();
        for (JsonObject faq : rows(store.masters, "faqs")) out.add(faq.deepCopy());
        return Reply.ok(out);
    }

    // ------------------------------------------------------------ schemes, places, notified crops

    /**
     * masters sssyList[?filters=[{filterType, filterValue}]]: the scheme rows as SERVICE sssyList gives
     * them; filter CNSTARTED 1 keeps the rows whose crop notification has started (crops notified for them).
     */
    static Reply sssyList(Store store, Call call) {
        boolean cnStarted = false;
        String filters = call.query("filters");
        if (filters != null) {
            for (JsonElement f : JsonParser.parseString(filters).getAsJsonArray()) {
                JsonObject filter = f.getAsJsonObject();
                cnStarted |= "CNSTARTED".equals(str(filter, "filterType")) && "1".equals(str(filter, "filterValue"));
            }
        }
        JsonArray out = new JsonArray();
        for (MasterEndpoints.Sssy s : MasterEndpoints.sssy(store)) {
            String sssyID = str(s.row(), "sssyID");
            if (cnStarted && find(store.masters, "notifiedCrops", "sssyID", sssyID) == null) continue;
            JsonObject scheme = s.toScheme();
            scheme.addProperty("cnStarted", cnStarted ? 1 : scheme.get("cnStarted").getAsInt());
            out.add(scheme);
        }
        return Reply.ok(out);
    }

    /** A place of any level: states (2), districts (3) and masters.locations (4 to 7). */
    record Place(int level, String id, String name, String parentID) {}

    static List<Place> places(Store store) {
        List<Place> out = new ArrayList<>();
        for (JsonObject s : rows(store.masters, "states")) out.add(new Place(2, str(s, "stateID"), str(s, "stateName"), null));
        for (JsonObject d : rows(store.masters, "districts")) out.add(new Place(3, str(d, "districtID"), str(d, "districtName"), str(d, "stateID")));
        for (JsonObject l : rows(store.masters, "locations")) {
            out.add(new Place(Masters.integer(l, "level", 0), str(l, "id"), str(l, "name"), str(l, "parentID")));
        }
        return out;
    }

    static Place place(Store store, String id) {
        for (Place p : places(store)) if (p.id().equals(id)) return p;
        return null;
    }

    /** The place's ancestor of the given level (the place itself at its own level), or null. */
    static Place ancestor(Store store, Place p, int level) {
        while (p != null && p.level() > level) p = place(store, p.parentID());
        return p != null && p.level() == level ? p : null;
    }

    /** {levelN, levelNCode, levelNID, levelNName} as LandLocationLevel reads it. */
    static JsonObject levelJson(Place p) {
        String n = "level" + p.level();
        JsonObject o = new JsonObject();
        o.addProperty(n, LEVEL_NAMES[p.level()]);
        o.addProperty(n + "Code", p.id());
        o.addProperty(n + "ID", p.id());
        o.addProperty(n + "Name", p.name());
        return o;
    }

    /**
     * locationHierarchy?level=N[&parentLevel=&parentLevelID=][&sssyID=[&notified=1]] -> LandLocationData
     * {hierarchy: {levelN: [LandLocationLevel]}}: the places of level N under the parent, in the scheme
     * row's state; notified=1 keeps the districts (and the places in them) where the row has notified crops.
     */
    static Reply locationHierarchy(Store store, Call call) {
        String levelText = call.query("level");
        if (levelText == null) return Reply.fail("level is required");
        int level = Integer.parseInt(levelText);
        String parentID = call.query("parentLevelID");
        int parentLevel = call.query("parentLevel") == null ? 0 : Integer.parseInt(call.query("parentLevel"));
        String sssyID = call.query("sssyID");
        JsonObject sssy = find(store.masters, "sssy", "sssyID", sssyID);
        if (sssyID != null && sssy == null) return Reply.fail("Unknown scheme " + sssyID);
        boolean notified = "1".equals(call.query("notified"));
        JsonArray list = new JsonArray();
        for (Place p : places(store)) {
            if (p.level() != level) continue;
            if (parentID != null) {
                Place parent = ancestor(store, place(store, p.parentID()), parentLevel);
                if (parent == null || !parent.id().equals(parentID)) continue;
            }
            if (sssy != null) {
                Place state = ancestor(store, p, 2);
                if (state == null || !state.id().equals(str(sssy, "stateID"))) continue;
                Place district = ancestor(store, p, 3);
                if (notified && level >= 3 && (district == null || notifiedCrops(store, sssyID, district.id()).isEmpty())) continue;
            }
            list.add(levelJson(p));
        }
        JsonObject hierarchy = new JsonObject();
        hierarchy.add("level" + level, list);
        JsonObject data = new JsonObject();
        data.add("hierarchy", hierarchy);
        return Reply.ok(data);
    }

    static List<JsonObject> notifiedCrops(Store store, String sssyID, String districtID) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : rows(store.masters, "notifiedCrops")) {
            if (n.get("sssyID").getAsString().equals(sssyID) && n.get("districtID").getAsString().equals(districtID)) out.add(n);
        }
        return out;
    }

    /** A notified crop row as NotifiedCrop: the crop joined in, the shares in percent of the sum insured. */
    static JsonObject notifiedCrop(Store store, JsonObject n) {
        JsonObject crop = find(store.masters, "crops", "cropCode", str(n, "cropCode"));
        double rate = n.get("premiumRate").getAsDouble(), farmer = n.get("farmerShare").getAsDouble();
        JsonObject o = new JsonObject();
        o.addProperty("cropID", str(crop, "cropID"));
        o.addProperty("cropName", str(crop, "cropName"));
        o.addProperty("cnID", "CN-" + str(n, "sssyID") + "-" + str(n, "districtID") + "-" + str(crop, "cropID"));
        o.addProperty("unit", n.get("unit").getAsInt());
        o.addProperty("landRecord", n.has("landRecord") && n.get("landRecord").getAsBoolean());
        o.addProperty("aideEnrolmentOpen", 1);
        o.addProperty("sumInsured", n.get("sumInsured").getAsDouble());
        o.addProperty("premiumRate", rate);
        o.addProperty("farmerShare", farmer);
        o.addProperty("stateShare", (rate - farmer) / 2);
        o.addProperty("goiShare", (rate - farmer) / 2);
        return o;
    }

    /** masters notifiedCropList?sssyID=&districtID= -> NotifiedCropList. */
    static Reply notifiedCropList(Store store, Call call) {
        JsonArray out = new JsonArray();
        for (JsonObject n : notifiedCrops(store, call.query("sssyID"), call.query("districtID"))) out.add(notifiedCrop(store, n));
        return Reply.ok(out);
    }

    /**
     * premiumCalculator?sssyID=&districtID=&cropID= -> PremiumDataCalculatorResponse [PremiumData]: per
     * hectare (or plant) the sum insured, each share in percent and its amount (sum insured x share / 100).
     */
    static Reply premiumCalculator(Store store, Call call) {
        String cropID = call.query("cropID");
        for (JsonObject n : notifiedCrops(store, call.query("sssyID"), call.query("districtID"))) {
            JsonObject crop = notifiedCrop(store, n);
            if (!crop.get("cropID").getAsString().equals(cropID)) continue;
            double sum = crop.get("sumInsured").getAsDouble();
            JsonObject p = new JsonObject();
            p.addProperty("cropName", str(crop, "cropName"));
            p.addProperty("sumInsured", sum);
            p.addProperty("premiumRate", crop.get("premiumRate").getAsDouble());
            p.addProperty("totalPremiumRate", crop.get("premiumRate").getAsDouble());
            for (String share : new String[] {"farmer", "state", "goi"}) {
                double percent = crop.get(share + "Share").getAsDouble();
                p.addProperty(share + "Share", percent);
                p.addProperty(share + "Rate", percent);
                p.addProperty(share + "ShareValue", sum * percent / 100);
            }
            JsonArray out = new JsonArray();
            out.add(p);
            return Reply.ok(out);
        }
        return Reply.fail("The crop is not notified for this scheme in this district");
    }
}
