/*
 * Gson exclusion strategy that drops every field whose name contains a given substring, in any
 * class. JsonUtils.buildGsonExcluding installs it in a new Gson instance.
 */
package com.evbetor.baselib.net.okhttp;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

final class FieldNameExclusion implements ExclusionStrategy {
    final String excludedKeyword;

    FieldNameExclusion(String excludedKeyword) {
        this.excludedKeyword = excludedKeyword;
    }

    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        // exclude all fields which name contains the given keyword
        return f.getName().contains(excludedKeyword);
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        // Whole classes are never skipped, so only the field-name rule applies.
        return false;
    }
}
