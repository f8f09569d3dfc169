package com.evbetor.proprietor.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.blankj.utilcode.util.SPStaticUtils;
import com.evbetor.proprietor.AppDriver;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CurrentUserTest {

    @Test
    public void sessionIsKeptUnderBothKeysAndCleared() {
        AppDriver.reset();
        assertNull(CurrentUser.getCurrentUser());

        CurrentUser.saveCurrentUser(new Gson().fromJson("{\"access_token\":\"t-1\",\"userId\":7}", CurrentUser.class));
        assertEquals("t-1", SPStaticUtils.getString("access_token"));
        assertEquals(Long.valueOf(7), CurrentUser.getCurrentUser().getUserId());

        CurrentUser.clearCurrentUser();
        assertNull(CurrentUser.getCurrentUser());
        assertEquals("", SPStaticUtils.getString("access_token"));
    }
}
