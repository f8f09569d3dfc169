/*
 * Wraps one shared default Gson instance for object and JSON conversion, and uses org.json to read
 * nested values and an "options" sub-object out of JSON text. The Gson methods all use the static
 * gson field, while the org.json helpers parse a fresh JSONObject on each call. getOptionInt
 * builds on getOptionsObject, and getNestedString relies on isNullString to tell a JSON null from
 * the literal string "null".
 */
package com.evbetor.baselib.net.okhttp;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.ExclusionStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils<T> {
    private static Gson gson = new Gson();

    public static Gson getGson() {
        return gson;
    }

    /**
     * Each call returns a new Gson, separate from the shared one, that omits fields whose names
     * contain the keyword.
     */
    public static Gson buildGsonExcluding(String excludedKeyword) {
        final ExclusionStrategy fieldNameExclusion = new FieldNameExclusion(excludedKeyword);
        return new GsonBuilder().setExclusionStrategies(fieldNameExclusion).create();
    }

    @Nullable
    public static Integer getOptionInt(String options, String key) {
        // Null results when options is not valid JSON, has no object under "options", or the key
        // is missing or not convertible. org.json's getInt also accepts numeric strings such as
        // "5".
        JSONObject jsonObject = getOptionsObject(options);
        if (jsonObject != null) {
            try {
                return jsonObject.getInt(key);
            } catch (JSONException error) {
                return null;
            }
        }
        return null;
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    /**
     * Converts through a JSON string round trip, so map keys must match the target's field names
     * as Gson maps them.
     */
    public static <T> T mapToBean(Map<String, Object> map, Class<T> classOfT) {
        String jsonString = toJson(map);
        T t = gson.fromJson(jsonString, classOfT);
        return t;
    }

    public static <T> String toJson(T t) {
        return gson.toJson(t);
    }

    public static String intMapToJson(LinkedHashMap<Integer, Integer> linkedHashMap) {
        return gson.toJson(linkedHashMap);
    }

    public static String mapToJson(Map<String, Object> objectMap) {
        return gson.toJson(objectMap);
    }

    public static List<?> fromJsonList(String json, Type typeToken) {
        List<?> list = gson.fromJson(json, typeToken);
        return list;
    }

    /**
     * Descends one object per tag. With no tags it returns the root object, and a missing or
     * non-object step throws JSONException.
     */
    public static JSONObject getNestedJsonObject(String json, String... tags) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        JSONObject next = jsonObject;
        for (int i = 0; i < tags.length; i++) {
            next = next.getJSONObject(tags[i]);
        }
        return next;
    }

    /**
     * True when the value is the string "null" or the key is absent. False for a JSON null, whose
     * toString is also "null", and for any other value.
     */
    private static boolean isNullString(JSONObject jsonObject, String key) {
        try {
            Object object = jsonObject.get(key);
            if (TextUtils.equals(object.toString(), "null")) {
                return object instanceof String;
            } else {
                return false;
            }
        } catch (JSONException error) {
            return true;
        }
    }

    @Nullable
    public static String getNestedString(String json, String... tags) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        JSONObject next = jsonObject;
        for (int i = 0; i < tags.length; i++) {
            String key = tags[i];
            if (i == tags.length - 1) {
                // getString also renders a JSON null as "null". The check below therefore returns
                // null for a real JSON null but keeps a literal "null" string.
                String result = next.getString(key);
                if (TextUtils.equals(result, "null")
                        && !isNullString(next, key)) {
                    return null;
                }
                return result;
            } else {
                next = next.getJSONObject(key);
            }
        }
        // Reached only when tags is empty.
        return "";
    }

    /**
     * The value under key is read as text, empty when absent, which Gson turns into null.
     * Malformed outer JSON also gives null, but Gson parse errors are not caught here.
     */
    public static Map<String, String> parseStringMap(String options, String key) {
        try {
            JSONObject jsonObject = new JSONObject(options);
            String contents = jsonObject.optString(key);
            LinkedHashMap<String, String> attrs = gson.fromJson(contents, new StringMapTypeToken().getType());
            return attrs;
        } catch (JSONException error) {
            error.printStackTrace();
            return null;
        }
    }

    @Nullable
    public static JSONObject getOptionsObject(String options) {
        try {
            // Any parse failure, or a missing or non-object "options" value, yields null.
            JSONObject jsonObject = new JSONObject(options);
            JSONObject optionsObject = jsonObject.getJSONObject("options");
            return optionsObject;
        } catch (JSONException error) {
            return null;
        }
    }

    /**
     * Gson converts the JSON object's string keys to Integer; a non-numeric key makes Gson throw.
     */
    public static LinkedHashMap<Integer, Integer> parseIntMap(String json) {
        LinkedHashMap<Integer, Integer> attrs = gson.fromJson(json, new IntegerMapTypeToken().getType());
        return attrs;
    }
}
