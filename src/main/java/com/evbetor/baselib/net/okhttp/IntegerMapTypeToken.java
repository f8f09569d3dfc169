/*
 * Captures the generic LinkedHashMap<Integer, Integer> type so JsonUtils.parseIntMap can hand it
 * to Gson.
 */
package com.evbetor.baselib.net.okhttp;

import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;

final class IntegerMapTypeToken extends TypeToken<LinkedHashMap<Integer, Integer>> {
}
