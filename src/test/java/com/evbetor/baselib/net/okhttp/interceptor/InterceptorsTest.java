/*
 * Runs requests through HeaderInterceptor and ResponseInterceptor ahead of a fake last interceptor
 * that answers locally, so no network is touched. The test object subscribes itself to the default
 * EventBus to count LoginInvalidEvent posts, and clears shared preferences after each test so a
 * saved token does not carry over.
 */
package com.evbetor.baselib.net.okhttp.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.Utils;
import com.evbetor.baselib.event.LoginInvalidEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InterceptorsTest {

    /**
     * Filled by onLoginInvalid; EventBus's default thread mode delivers on the posting thread, so
     * entries are present when execute returns.
     */
    final List<Integer> events = new ArrayList<>();
    /**
     * The request as the fake server received it, after both interceptors had their turn.
     */
    Request served;

    @Subscribe
    public void onLoginInvalid(LoginInvalidEvent event) {
        events.add(event.getCode());
    }

    @Before
    public void register() {
        // utilcode keeps the first Application it saw; each Robolectric test has a new one
        Utils.init(RuntimeEnvironment.getApplication());
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
        SPStaticUtils.clear();
    }

    /** Runs one call through the interceptors; the last one answers with the given status instead of the network. */
    private void call(int status) throws IOException {
        // Never calls chain.proceed, so the chain ends here; the JSON body's code mirrors the HTTP
        // status.
        Interceptor server = chain -> {
            served = chain.request();
            return new Response.Builder().request(served).protocol(Protocol.HTTP_1_1).code(status).message("")
                    .body(ResponseBody.create(MediaType.parse("application/json"), "{\"code\":" + status + "}")).build();
        };
        // Interceptors run in the order added, so ResponseInterceptor sees the fake answer on its
        // way back.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(new ResponseInterceptor())
                .addInterceptor(server)
                .build();
        // The address is never contacted; closing releases the response body.
        client.newCall(new Request.Builder().url("http://127.0.0.1:38080/business/order/list").build()).execute().close();
    }

    @Test
    public void unauthorizedAnswerPostsLoginInvalid() throws IOException {
        call(200);
        assertEquals(0, events.size());
        // A 200 posts nothing, and a single 401 posts exactly one CODE_INVALID event.
        call(401);
        assertEquals(1, events.size());
        assertEquals(LoginInvalidEvent.CODE_INVALID, (int) events.get(0));
    }

    @Test
    public void savedTokenGoesOutAsBearerHeader() throws IOException {
        call(200);
        // With no token saved the header is left out entirely rather than sent empty.
        assertNull(served.header("Authorization"));
        // "access_token" is the preference key the header is built from, sent as "Bearer " plus
        // the value.
        SPStaticUtils.put("access_token", "t-123");
        call(200);
        assertEquals("Bearer t-123", served.header("Authorization"));
    }
}
