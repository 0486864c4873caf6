package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import static backend.BackendServer.SERVICE;
import static backend.Masters.find;
import static backend.Masters.integer;
import static backend.Masters.rows;
import static backend.Masters.str;

/**
 * Masters the start screens and dashboards ask for first: configCodes, states, sssyList,
 * deafaultSSY (spelled as the app spells it). Rows come from masters.json; a scheme row (sssy)
 * is joined with its state, scheme and season, and its year and dates are computed from today
 * (masters give offsets in days), so a scheme stays open whenever the tests run.
 */
final class MasterEndpoints {
    private static final long DAY = 24 * 60 * 60;

    private MasterEndpoints() {}

    static void register(BackendServer server) {
        Store store = server.store;
        server.route(SERVICE + "configCodes", BackendServer.Auth.OPTIONAL, call -> configCodes(store));
        server.route(SERVICE + "states", BackendServer.Auth.OPTIONAL, call -> states(store));
        server.route(SERVICE + "sssyList", BackendServer.Auth.REQUIRED, call -> sssyList(store, call));
        server.route(SERVICE + "deafaultSSY", BackendServer.Auth.REQUIRED, call -> defaultSsy(store, call));
    }

    /** configCodes: the object of lists and maps the app stores as pref app_configuration (e.g. casteCategory). */
    static Reply configCodes(Store store) {
        JsonObject codes = store.masters.getAsJsonObject("configCodes");
        return Reply.ok(codes == null ? new JsonObject() : codes.deepCopy());
    }

    /** states: [{stateID, stateCode, stateName}] (registration/api/response/StateListResponseItem). */
    static Reply states(Store store) {
        JsonArray out = new JsonArray();
        for (JsonObject s : rows(store.masters, "states")) {
            JsonObject o = new JsonObject();
            o.addProperty("stateID", str(s, "stateID"));
            o.addProperty("stateCode", str(s, "stateCode"));
            o.addProperty("stateName", str(s, "stateName"));
            out.add(o);
        }
        return Reply.ok(out);
    }

    /**
     * sssyList[?stateID=&seasonCode=&year=&openforall=1]: the app's Scheme list
     * (non_loanee_form/model/Scheme + SssyName); openforall=1 keeps the rows open for all.
     */
    static Reply sssyList(Store store, Call call) {
        String state = call.param("stateID"), season = call.param("seasonCode"), year = call.param("year");
        boolean openForAll = "1".equals(call.param("openforall"));
        JsonArray out = new JsonArray();
        for (Sssy s : sssy(store)) {
            if (state != null && !state.equals(s.stateID())) continue;
            if (season != null && !season.equals(s.seasonCode())) continue;
            if (year != null && !year.equals(s.year)) continue;
            if (openForAll && integer(s.row, "openForAll", 1) == 0) continue;
            out.add(s.toScheme());
        }
        return Reply.ok(out);
    }

    /**
     * deafaultSSY?stateID=: the default scheme rows of the state (all states when none is given), in
     * the shape of non_loanee_form/model/current_scheme.CurrentSchemeList:
     * [{sssyID, year, stateID, stateName, stateCode, scheme{schemeID, code, name}, currentSeason{seasonID, seasonCode, seasonName, isActive}}].
     */
    static Reply defaultSsy(Store store, Call call) {
        String state = call.param("stateID");
        JsonArray out = new JsonArray();
        for (Sssy s : sssy(store)) {
            if (integer(s.row, "default", 0) != 1) continue;
            if (state != null && !state.equals(s.stateID())) continue;
            JsonObject o = new JsonObject();
            o.addProperty("sssyID", str(s.row, "sssyID"));
            o.addProperty("year", s.year);
            o.addProperty("stateID", s.stateID());
            o.addProperty("stateName", str(s.state, "stateName"));
            o.addProperty("stateCode", str(s.state, "stateCode"));
            JsonObject scheme = new JsonObject();
            scheme.addProperty("schemeID", str(s.scheme, "schemeID"));
            scheme.addProperty("code", str(s.scheme, "schemeCode"));
            scheme.addProperty("name", str(s.scheme, "schemeName"));
            o.add("scheme", scheme);
            JsonObject season = new JsonObject();
            season.addProperty("seasonID", str(s.season, "seasonID"));
            season.addProperty("seasonCode", s.seasonCode());
            season.addProperty("seasonName", str(s.season, "seasonName"));
            season.addProperty("isActive", s.isOpen());
            o.add("currentSeason", season);
            out.add(o);
        }
        return Reply.ok(out);
    }

    // ------------------------------------------------------------ scheme rows, joined

    /** One season-scheme-state-year row of masters.sssy with its state, scheme and season rows. */
    record Sssy(JsonObject row, JsonObject state, JsonObject scheme, JsonObject season, String year) {
        String stateID() { return str(row, "stateID"); }
        String seasonCode() { return str(row, "seasonCode"); }
        boolean isOpen() { return integer(row, "isOpen", 0) == 1; }

        /** Seconds since the epoch, today's midnight plus the row's offset in days. */
        long day(String field, int fallbackDays) {
            long today = LocalDate.now(ZoneId.systemDefault()).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
            return today + integer(row, field, fallbackDays) * DAY;
        }

        JsonObject toScheme() {
            JsonObject o = new JsonObject();
            o.addProperty("sssyID", str(row, "sssyID"));
            o.addProperty("schemeID", str(scheme, "schemeID"));
            o.addProperty("schemeCode", str(scheme, "schemeCode"));
            o.addProperty("seasonID", str(season, "seasonID"));
            o.addProperty("seasonCode", seasonCode());
            o.addProperty("stateID", stateID());
            o.addProperty("stateCode", str(state, "stateCode"));
            o.addProperty("year", year);
            JsonObject name = new JsonObject();
            name.addProperty("schemeName", str(scheme, "schemeName"));
            name.addProperty("seasonName", str(season, "seasonName"));
            name.addProperty("stateName", str(state, "stateName"));
            name.addProperty("seasonCode", seasonCode());
            name.addProperty("year", year);
            o.add("sssyName", name);
            o.addProperty("isOpen", isOpen() ? 1 : 0);
            o.addProperty("isActive", isOpen());
            o.addProperty("default", integer(row, "default", 0));
            o.addProperty("startDate", day("startDay", -30));
            o.addProperty("endDate", day("endDay", 60));
            o.addProperty("policyStartDate", day("startDay", -30));
            o.addProperty("policyEndDate", day("policyEndDay", 180));
            o.addProperty("addonStartDate", day("startDay", -30));
            o.addProperty("addonEndDate", day("endDay", 60));
            o.addProperty("notification", integer(row, "notification", 1));
            o.addProperty("policy", integer(row, "policy", 1));
            o.addProperty("cnStarted", integer(row, "cnStarted", 0));
            o.addProperty("cnIsCopied", str(row, "cnIsCopied"));
            o.addProperty("agristackNonloanee", integer(row, "agristackNonloanee", 0));
            return o;
        }
    }

    /** masters.sssy joined; a row's year is its "year", else this year plus "yearOffset". */
    static List<Sssy> sssy(Store store) {
        List<Sssy> out = new ArrayList<>();
        int thisYear = LocalDate.now().getYear();
        for (JsonObject row : rows(store.masters, "sssy")) {
            String year = str(row, "year");
            if (year == null) year = String.valueOf(thisYear + integer(row, "yearOffset", 0));
            out.add(new Sssy(row,
                find(store.masters, "states", "stateID", str(row, "stateID")),
                find(store.masters, "schemes", "schemeCode", str(row, "schemeCode")),
                find(store.masters, "seasons", "seasonCode", str(row, "seasonCode")),
                year));
        }
        return out;
    }
}
