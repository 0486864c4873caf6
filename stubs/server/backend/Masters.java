package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * The master data file resources/backend/masters.json: states, districts, banks, crops, seasons,
 * schemes, insurance companies, broker agencies, the season-scheme-state-year rows (sssy) and the
 * config codes. Read from the class path (the pom makes stubs/server/resources a test resource
 * root), else from the file under the working directory (standalone runs).
 */
final class Masters {
    static final String RESOURCE = "/backend/masters.json";
    static final Path FILE = Path.of("stubs", "server", "resources", "backend", "masters.json");

    private Masters() {}

    static JsonObject load() {
        return load("masters.json");
    }

    /** A data file of resources/backend (masters.json, sandbox.json ...), found as masters.json is. */
    static JsonObject load(String name) {
        String resource = "/backend/" + name;
        Path file = FILE.resolveSibling(name);
        try (InputStream in = Masters.class.getResourceAsStream(resource)) {
            if (in != null) return parse(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + resource, e);
        }
        for (Path p = Path.of("").toAbsolutePath(); p != null; p = p.getParent()) {
            Path f = p.resolve(file);
            if (Files.isRegularFile(f)) {
                try (Reader r = Files.newBufferedReader(f, StandardCharsets.UTF_8)) {
                    return parse(r);
                } catch (IOException e) {
                    throw new IllegalStateException("cannot read " + f, e);
                }
            }
        }
        throw new IllegalStateException(name + " not found on the class path nor as " + file);
    }

    private static JsonObject parse(Reader r) {
        return JsonParser.parseReader(r).getAsJsonObject();
    }

    /** The rows of a list, e.g. rows(m, "states"). */
    static List<JsonObject> rows(JsonObject masters, String list) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray array = masters.has(list) ? masters.getAsJsonArray(list) : new JsonArray();
        for (JsonElement e : array) out.add(e.getAsJsonObject());
        return out;
    }

    /** The first row of a list whose field equals the value, or null. */
    static JsonObject find(JsonObject masters, String list, String field, String value) {
        if (value == null) return null;
        for (JsonObject row : rows(masters, list)) {
            if (value.equals(str(row, field))) return row;
        }
        return null;
    }

    static JsonObject first(JsonObject masters, String list) {
        List<JsonObject> rows = rows(masters, list);
        return rows.isEmpty() ? null : rows.get(0);
    }

    static String str(JsonObject row, String field) {
        return row == null ? null : Call.text(row.get(field));
    }

    static int integer(JsonObject row, String field, int fallback) {
        String s = str(row, field);
        return s == null ? fallback : Integer.parseInt(s);
    }
}
