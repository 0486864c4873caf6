/*
 * Stand-in for the map SDK's servers (which can't be had here): an OkHttp interceptor that answers
 * each service request on this machine, computed from the request and from the data file
 * evtetro-services.json beside this class (places, feedback categories, speeds, regions):
 * - advancedmaps/v2/isopolygon: the driving range of a point, one circle a contour (handed to
 *   mapbox-sdk-turf), its radius the contour's kilometres ("distance") or its minutes at the
 *   data's speed for the costing and speed type ("time");
 * - search/v1/nearby: the data's places that carry one of the keywords, within the radius
 *   (metres, default 1000) of the reference position or pin, nearest first, 10 a page;
 * - feedback/v1/categories: the data's categories; feedback/v1/report: a report whose categories
 *   exist, kept in memory (submittedReports);
 * - geoanalytics/v1/listing: the data's regions of a layer inside the given parents, with the
 *   asked attributes.
 * Calls that need the account answer 401 until the host sets a client id and secret.
 */
package com.evtetro.sdk.services.api;

import com.evtetro.sdk.services.account.EvtetroAccountManager;
import com.evtetro.sdk.services.utils.EvtetroUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.Polygon;
import com.mapbox.turf.TurfConstants;
import com.mapbox.turf.TurfMeasurement;
import com.mapbox.turf.TurfTransformation;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

public final class ServicesStandIn implements Interceptor {
    private static final List<Map<String, Object>> REPORTS = Collections.synchronizedList(new ArrayList<>());
    private static JsonObject data;
    private final boolean login;

    ServicesStandIn(boolean login) {
        this.login = login;
    }

    /** The feedback reports received, in order. */
    public static List<Map<String, Object>> submittedReports() {
        return new ArrayList<>(REPORTS);
    }

    private static synchronized JsonObject data() {
        if (data == null) {
            data = JsonParser.parseReader(new InputStreamReader(
                    ServicesStandIn.class.getResourceAsStream("evtetro-services.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        return data;
    }

    /**
     * Never passes the request on through the chain, so no call leaves the device; each answer is
     * built here from the request and the bundled data, unlike the SDK's servers, which answer
     * over the network.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String path = request.url().encodedPath();
        int code = 200;
        String body;
        try {
            EvtetroAccountManager account = EvtetroAccountManager.getInstance();
            if (login && (!EvtetroUtils.isAccessTokenValid(account.getAtlasClientId())
                    || !EvtetroUtils.isAccessTokenValid(account.getAtlasClientSecret()))) {
                throw new Refusal(401, "Invalid client credentials");
            }
            if (path.endsWith("/advancedmaps/v2/isopolygon")) {
                body = drivingRange(request.url());
            } else if (path.endsWith("/search/v1/nearby")) {
                body = nearby(request.url());
            } else if (path.endsWith("/feedback/v1/categories")) {
                body = "{\"parentCategories\":" + data().get("feedbackCategories") + "}";
            } else if (path.endsWith("/feedback/v1/report")) {
                body = report(request);
            } else if (path.endsWith("/geoanalytics/v1/listing")) {
                body = geoAnalytics(request.url());
            } else {
                throw new Refusal(404, "No such service: " + path);
            }
        } catch (Refusal refusal) {
            code = refusal.code;
            body = "{\"error\":" + new Gson().toJson(refusal.getMessage()) + "}";
        }
        return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code)
                .message(code == 200 ? "OK" : "Error")
                .body(ResponseBody.create(body, MediaType.get("application/json")))
                .build();
    }

    private static String required(HttpUrl url, String name) {
        String value = url.queryParameter(name);
        if (value == null || value.isEmpty()) {
            throw new Refusal(400, name + " is required");
        }
        return value;
    }

    private static Point point(String latLng) {
        String[] parts = latLng.split(",");
        return Point.fromLngLat(Double.parseDouble(parts[1].trim()), Double.parseDouble(parts[0].trim()));
    }

    private static String drivingRange(HttpUrl url) {
        Point centre = point(required(url, "locations"));
        String costing = required(url, "costing");
        String rangeType = url.queryParameter("rangeType") == null ? "time" : url.queryParameter("rangeType");
        String speedType = url.queryParameter("speedTypes") == null ? "optimal" : url.queryParameter("speedTypes");
        boolean polygons = !"false".equals(url.queryParameter("polygons"));
        JsonObject speeds = data().getAsJsonObject("drivingRange").getAsJsonObject("speedKmph").getAsJsonObject(costing);
        if (speeds == null || speeds.get(speedType) == null) {
            throw new Refusal(400, "Unknown costing or speed type: " + costing + ", " + speedType);
        }
        double kmph = speeds.get(speedType).getAsDouble();
        List<Feature> features = new ArrayList<>();
        for (String contour : required(url, "contours").split(";")) {
            String[] parts = contour.split(",");
            double value = Double.parseDouble(parts[0]);
            double kilometres = "distance".equals(rangeType) ? value : value / 60.0 * kmph;
            Polygon circle = TurfTransformation.circle(centre, kilometres, 64, TurfConstants.UNIT_KILOMETERS);
            Feature feature = polygons ? Feature.fromGeometry(circle)
                    : Feature.fromGeometry(circle.outer());
            feature.addNumberProperty("contour", value);
            feature.addStringProperty("fillColor", "#" + parts[1]);
            feature.addNumberProperty("fillOpacity", 0.33);
            features.add(feature);
        }
        if ("true".equals(url.queryParameter("show_locations"))) {
            Feature input = Feature.fromGeometry(centre);
            input.addStringProperty("type", "input");
            input.addNumberProperty("location_index", 0);
            features.add(input);
        }
        return FeatureCollection.fromFeatures(features).toJson();
    }

    private static String nearby(HttpUrl url) {
        List<String> keywords = Arrays.asList(required(url, "keywords").split(";"));
        String reference = required(url, "refLocation");
        Point from = reference.contains(",") ? point(reference) : null;
        JsonArray places = data().getAsJsonArray("places");
        if (from == null) {
            for (JsonElement place : places) {
                if (reference.equals(place.getAsJsonObject().get("evtetroPin").getAsString())) {
                    JsonObject found = place.getAsJsonObject();
                    from = Point.fromLngLat(found.get("longitude").getAsDouble(), found.get("latitude").getAsDouble());
                }
            }
            if (from == null) {
                throw new Refusal(400, "Unknown location: " + reference);
            }
        }
        double radius = url.queryParameter("radius") == null ? 1000 : Double.parseDouble(url.queryParameter("radius"));
        int page = url.queryParameter("page") == null ? 1 : Integer.parseInt(url.queryParameter("page"));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement element : places) {
            JsonObject place = element.getAsJsonObject().deepCopy();
            boolean matches = false;
            for (JsonElement keyword : place.getAsJsonArray("keywords")) {
                matches |= keywords.contains(keyword.getAsString());
            }
            double distance = TurfMeasurement.distance(from, Point.fromLngLat(place.get("longitude").getAsDouble(),
                    place.get("latitude").getAsDouble()), TurfConstants.UNIT_METERS);
            if (matches && distance <= radius) {
                place.addProperty("distance", Math.round(distance));
                hits.add(place);
            }
        }
        hits.sort(Comparator.comparingDouble(place -> place.get("distance").getAsDouble()));
        if ("dist:desc".equals(url.queryParameter("sortBy"))) {
            Collections.reverse(hits);
        }
        JsonArray pageOfHits = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(hits.size(), page * 10); i++) {
            pageOfHits.add(hits.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.add("suggestedLocations", pageOfHits);
        return answer.toString();
    }

    @SuppressWarnings("unchecked")
    private static String report(Request request) throws IOException {
        Buffer buffer = new Buffer();
        request.body().writeTo(buffer);
        Map<String, Object> report = new Gson().fromJson(buffer.readUtf8(), Map.class);
        JsonArray children = children(data().getAsJsonArray("feedbackCategories"), report.get("parentCategory"), "childCategories");
        JsonArray subChildren = children == null ? null : children(children, report.get("childCategory"), "subChildCategories");
        if (subChildren == null || (report.get("subChildCategory") != null
                && children(subChildren, report.get("subChildCategory"), "subChildCategories") == null)) {
            throw new Refusal(400, "Unknown category");
        }
        REPORTS.add(report);
        return "";
    }

    /** The list under the category of that id, or null when none has it. */
    private static JsonArray children(JsonArray categories, Object id, String listName) {
        for (JsonElement element : categories) {
            JsonObject category = element.getAsJsonObject();
            if (id instanceof Number && category.get("id").getAsInt() == ((Number) id).intValue()) {
                return category.has(listName) ? category.getAsJsonArray(listName) : new JsonArray();
            }
        }
        return null;
    }

    private static String geoAnalytics(HttpUrl url) {
        String layer = required(url, "geoBoundType");
        JsonArray regions = data().getAsJsonObject("regions").getAsJsonArray(layer);
        if (regions == null) {
            throw new Refusal(400, "Unknown layer: " + layer);
        }
        List<String> parents = url.queryParameter("geoBound") == null ? null
                : Arrays.asList(url.queryParameter("geoBound").split(","));
        List<String> attributes = Arrays.asList(required(url, "attributes").split(","));
        JsonArray results = new JsonArray();
        for (JsonElement element : regions) {
            JsonObject region = element.getAsJsonObject();
            if (parents != null && !parents.contains(region.get("parent").getAsString())) {
                continue;
            }
            JsonObject result = new JsonObject();
            for (String attribute : attributes) {
                result.add(attribute, region.get(attribute));
            }
            results.add(result);
        }
        JsonObject answer = new JsonObject();
        answer.add("results", results);
        return answer.toString();
    }

    private static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
