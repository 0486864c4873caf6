package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/**
 * A reply in the app's envelope (network/ApiResponseData.kt):
 * {"error": String?, "data": JsonElement?, "data_count": Int, "totalCount": Int, "status": Boolean}.
 * Business failures are HTTP 200 with status false and the message in `error`, which the screens
 * show; the app reads the envelope of 2xx replies only (RequestCallBackListener).
 */
public final class Reply {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final int httpStatus;
    private final JsonObject envelope = new JsonObject();

    private Reply(int httpStatus, boolean status, String error, JsonElement data) {
        this.httpStatus = httpStatus;
        int count = data != null && data.isJsonArray() ? data.getAsJsonArray().size() : 0;
        envelope.addProperty("error", error);
        envelope.add("data", data == null ? JsonNull.INSTANCE : data);
        envelope.addProperty("data_count", count);
        envelope.addProperty("totalCount", count);
        envelope.addProperty("status", status);
    }

    /** status true with this data; for an array data_count and totalCount are its size. */
    public static Reply ok(JsonElement data) {
        return new Reply(200, true, null, data);
    }

    /** status true, a page of a longer list: totalCount is the whole list's size. */
    public static Reply page(JsonElement data, int totalCount) {
        Reply r = new Reply(200, true, null, data);
        r.envelope.addProperty("totalCount", totalCount);
        return r;
    }

    /** A file sent as it is (a PDF the app downloads), outside the envelope. */
    byte[] file;
    String fileType;

    public static Reply file(byte[] bytes, String contentType) {
        Reply r = new Reply(200, true, null, null);
        r.file = bytes;
        r.fileType = contentType;
        return r;
    }

    /** status false with the message the app shows. */
    public static Reply fail(String error) {
        return new Reply(200, false, error, null);
    }

    /** A non-2xx reply (403 expired session, 404 unknown path). */
    public static Reply http(int code, String error) {
        return new Reply(code, false, error, null);
    }

    /** Whether the envelope's status is true. */
    boolean ok() {
        return envelope.get("status").getAsBoolean();
    }

    /** The envelope's data (null for a failure). */
    JsonElement data() {
        JsonElement d = envelope.get("data");
        return d == null || d.isJsonNull() ? null : d;
    }

    String json() {
        return GSON.toJson(envelope);
    }
}
