/*
 * Gives Gson the full List<ExtendsWordSelectBean> type, so showSelectDialog can parse the dic JSON
 * into typed items.
 */
package com.evbetor.extendswords;

import com.google.gson.reflect.TypeToken;
import com.evbetor.extendswords.bean.ExtendsWordSelectBean;

import java.util.List;

class SelectDictTypeToken extends TypeToken<List<ExtendsWordSelectBean>> {

    final ExtendsWordAdapter owner;

    SelectDictTypeToken(ExtendsWordAdapter owner) {
        this.owner = owner;
    }
}
