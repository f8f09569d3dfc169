package com.evbetor.proprietor.bean;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.Gson;

/**
 * The logged-in user as the login call returns it. It is kept as JSON under "current_user", and
 * its token also under "access_token", which the request header and the H5 pages read.
 */
public class CurrentUser {
    private String access_token;
    private Long userId;

    public String getAccess_token() {
        return access_token;
    }

    public Long getUserId() {
        return userId;
    }

    public static void saveCurrentUser(CurrentUser user) {
        SPStaticUtils.put("current_user", new Gson().toJson(user));
        SPStaticUtils.put("access_token", user.getAccess_token());
    }

    /**
     * Returns null when no user is saved.
     */
    public static CurrentUser getCurrentUser() {
        return new Gson().fromJson(SPStaticUtils.getString("current_user"), CurrentUser.class);
    }

    public static void clearCurrentUser() {
        SPStaticUtils.remove("current_user");
        SPStaticUtils.remove("access_token");
    }
}
