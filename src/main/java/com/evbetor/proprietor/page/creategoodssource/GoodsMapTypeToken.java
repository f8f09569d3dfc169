/*
 * Gson TypeToken subclass whose getType() yields Map<String, String>, letting Gson parse JSON into
 * a string map.
 */
package com.evbetor.proprietor.page.creategoodssource;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class GoodsMapTypeToken extends TypeToken<Map<String, String>> {
    final CreateGoodsSourceActivity activity;

    GoodsMapTypeToken(CreateGoodsSourceActivity activity) {
        this.activity = activity;
    }
}
