package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry
 * here serves. It keeps one instance per FirebaseApp, holds the defaults the app sets from its
 * defaults XML, and answers each key from the values a test sets with setRemoteValue (standing for
 * what the Remote Config backend would serve), else from those defaults, else with the library's
 * static defaults ("", false, 0). Only the members the app calls are here.
 */
public class FirebaseRemoteConfig {
    private static FirebaseApp instanceApp;
    private static FirebaseRemoteConfig instance;

    private final Context context;
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> remoteValues = new HashMap<>();

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instanceApp != app) {
            instanceApp = app;
            instance = new FirebaseRemoteConfig(app.getApplicationContext());
        }
        return instance;
    }

    /** Nothing is fetched here, so the fetch interval in the settings changes nothing. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /**
     * Reads a defaults XML in Firebase's format: a defaultsMap of entries, each a key and a value.
     */
    public Task<Void> setDefaultsAsync(int resourceId) {
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) key = parser.getText();
                    else if ("value".equals(tag)) value = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        defaults.put(key, value == null ? "" : value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    /**
     * Nothing is fetched over the network: the values set with setRemoteValue are already active.
     * The task reports true once any such value is present, as the library does when fetched values
     * were activated.
     */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(!remoteValues.isEmpty());
    }

    /** Stand-in only: sets the value the Remote Config backend serves for the key. */
    public void setRemoteValue(String key, String value) {
        remoteValues.put(key, value);
    }

    private String valueOf(String key) {
        if (remoteValues.containsKey(key)) return remoteValues.get(key);
        return defaults.get(key);
    }

    public String getString(String key) {
        String value = valueOf(key);
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        String value = valueOf(key);
        return value != null && (value.equalsIgnoreCase("true") || value.equals("1")
                || value.equalsIgnoreCase("yes") || value.equalsIgnoreCase("on"));
    }

    public long getLong(String key) {
        String value = valueOf(key);
        try {
            return value == null ? 0L : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public double getDouble(String key) {
        String value = valueOf(key);
        try {
            return value == null ? 0.0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }
}
