/*
 * Captures LinkedHashMap<String, String> so JsonUtils.parseStringMap can hand it to Gson.
 */
package com.evbetor.baselib.net.okhttp;

import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;

final class StringMapTypeToken extends TypeToken<LinkedHashMap<String, String>> {
}
