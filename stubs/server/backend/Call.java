package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.HexFormat;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request as a handler sees it: method, path, query, headers and the body's fields.
 * The app sends JSON bodies (Retrofit + Gson from a HashMap), AES-encrypted hex once signed in with
 * Remote Config enable_encryption on (see decryptBody); form bodies are read too, for curl.
 * Values come back as plain strings: numbers without exponent or ".0" (the farmer screens send the
 * mobile as a Long and the OTP as an Int), booleans as "true"/"false".
 */
public final class Call {
    public final String method;
    public final String path;
    private final Map<String, String> query;
    private final Headers headers;
    /** The body's top-level fields (empty when there is no object body). */
    public JsonObject body;
    /** The whole parsed JSON body (an array body lands here only), or null. */
    public JsonElement json;
    /** The body as it arrived. */
    final String text;
    /** The body's bytes as they arrived (multipart uploads). */
    byte[] bytes;
    /** The signed-in session, set for routes with Auth.OPTIONAL / REQUIRED. */
    Store.Session session;

    private Call(String method, String path, Map<String, String> query, Headers headers,
                 JsonObject body, JsonElement json, String text) {
        this.method = method;
        this.path = path;
        this.query = query;
        this.headers = headers;
        this.body = body;
        this.json = json;
        this.text = text;
    }

    static Call read(HttpExchange ex) throws IOException {
        byte[] bytes = ex.getRequestBody().readAllBytes();
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        JsonObject body = new JsonObject();
        JsonElement json = null;
        if (type.contains("x-www-form-urlencoded")) {
            parseForm(text).forEach(body::addProperty);
        } else if (!text.isEmpty() && (type.contains("json") || text.startsWith("{") || text.startsWith("["))) {
            try {
                json = JsonParser.parseString(text);
                if (json.isJsonObject()) body = json.getAsJsonObject();
            } catch (JsonParseException e) {
                json = null; // not JSON (e.g. an encrypted body): handlers see no fields
            }
        }
        Call call = new Call(ex.getRequestMethod().toUpperCase(), ex.getRequestURI().getRawPath(),
                parseForm(ex.getRequestURI().getRawQuery()), ex.getRequestHeaders(), body, json, text);
        call.bytes = bytes;
        return call;
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(decode(key), decode(value));
        }
        return map;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s; // a stray '%' in a literal query: keep it as sent
        }
    }

    /**
     * With Remote Config enable_encryption on, the app sends a signed-in call's body as hex of
     * AES/CBC/PKCS5 under the session's key and IV (bin1, bin2: network/EncryptionInterceptor):
     * read it as the JSON it stands for.
     */
    void decryptBody(Store.Session session) {
        if (json instanceof JsonObject || session == null || !text.matches("(?i)[0-9a-f]+") || text.length() % 32 != 0) return;
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE,
                    new SecretKeySpec(session.bin1().getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(session.bin2().getBytes(StandardCharsets.UTF_8)));
            json = JsonParser.parseString(new String(cipher.doFinal(HexFormat.of().parseHex(text)), StandardCharsets.UTF_8));
            if (json.isJsonObject()) body = json.getAsJsonObject();
        } catch (GeneralSecurityException | JsonParseException e) {
            json = null; // not under this session's key: handlers see no fields
        }
    }

    /** The signed-in account (routes with Auth.OPTIONAL / REQUIRED), or null. */
    public Account account() {
        return session == null ? null : session.account();
    }

    /** The token the call came with, when it belongs to a session, else null. */
    public String token() {
        return session == null ? null : session.token();
    }

    public boolean isGet() {
        return "GET".equals(method);
    }

    public String header(String name) {
        return headers.getFirst(name);
    }

    /** A query parameter, or null. The app writes "null" for a missing Kotlin value: that is null too. */
    public String query(String name) {
        return blankToNull(query.get(name));
    }

    /** A body field as a string, or null. */
    public String field(String name) {
        return blankToNull(text(body.get(name)));
    }

    /** A body field, else a query parameter. */
    public String param(String name) {
        String v = field(name);
        return v != null ? v : query(name);
    }

    /** A mobile number from the body or query, digits only. */
    public String mobile() {
        return digits(param("mobile"));
    }

    static String text(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (!e.isJsonPrimitive()) return e.toString();
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isNumber()) {
            BigDecimal d = p.getAsBigDecimal().stripTrailingZeros();
            return d.scale() < 0 ? d.setScale(0).toPlainString() : d.toPlainString();
        }
        return p.getAsString();
    }

    static String digits(String s) {
        if (s == null) return null;
        String d = s.replaceAll("\\D", "");
        return d.isEmpty() ? null : d;
    }

    private static String blankToNull(String s) {
        return s == null || s.isBlank() || "null".equals(s) ? null : s.trim();
    }
}
