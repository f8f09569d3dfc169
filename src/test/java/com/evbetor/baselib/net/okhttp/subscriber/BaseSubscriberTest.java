/*
 * Checks how the BaseSubscriber classes of the subscriber and callback packages route onNext and
 * onError to the hooks that screens override. Each recorder appends one line per hook call, so the
 * asserted string shows both which hooks ran and in what order.
 */
package com.evbetor.baselib.net.okhttp.subscriber;

import static org.junit.Assert.assertEquals;

import com.evbetor.baselib.net.BaseBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.HttpException;
import retrofit2.Response;

public class BaseSubscriberTest {

    /** Records which hook ran with what; overrides one hook of each kind, as the screens do. */
    static class Recorder extends BaseSubscriber<BaseBean<String>> {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onSuccess(BaseBean<String> bean) {
            calls.add("success " + bean.getCode());
        }

        @Override
        public void onFailure(int code, String msg, Object data) {
            calls.add("failure " + code + " " + msg);
        }

        @Override
        public void onError(String msg) {
            calls.add("error " + msg);
        }
    }

    /**
     * The callback package's subscriber, whose failure and message hooks are named onFail and
     * onMessage.
     */
    static class CallbackRecorder extends com.evbetor.baselib.net.okhttp.callback.BaseSubscriber<BaseBean<String>> {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onFail(int code, String msg, Object data) {
            calls.add("fail " + code + " " + msg);
        }

        @Override
        public void onMessage(String msg) {
            calls.add("message " + msg);
        }
    }

    /**
     * Wraps an error response of the given status and body the way Retrofit reports a non-2xx
     * answer.
     */
    private static HttpException httpError(int status, String body) {
        return new HttpException(Response.error(status,
                ResponseBody.create(MediaType.parse("application/json"), body)));
    }

    @Test
    public void everyEnvelopeGoesToOnSuccessWhereTheScreenChecksTheCode() {
        Recorder recorder = new Recorder();
        BaseBean<String> refused = new BaseBean<>();
        refused.setCode(500);
        refused.setMsg("货源已终止");
        // An envelope with code 500 still reaches onSuccess: onNext does not sort by the envelope
        // code.
        recorder.onNext(refused);
        assertEquals("[success 500]", recorder.calls.toString());
    }

    @Test
    public void errorResponseGivesItsEnvelopeCodeAndMessageToTheFailureHooks() {
        Recorder recorder = new Recorder();
        // A JSON body supplies code 401 and its msg to onFailure.
        recorder.onError(httpError(401, "{\"code\":401,\"msg\":\"登录已失效\",\"data\":null}"));
        // A body that is not JSON falls back to the HTTP status 502 and the response's status
        // message, which Retrofit's Response.error sets to the text asserted.
        recorder.onError(httpError(502, "<html>bad gateway</html>"));
        assertEquals("[failure 401 登录已失效, failure 502 Response.error()]", recorder.calls.toString());
    }

    @Test
    public void noResponseGivesTheNetworkMessageToTheMessageHooks() {
        Recorder recorder = new Recorder();
        // With no response at all, onError gets the fixed network text, not the exception's own
        // message.
        recorder.onError(new IOException("connect timed out"));
        assertEquals("[error 网络连接失败，请检查网络]", recorder.calls.toString());
    }

    @Test
    public void callbackPathAlsoCallsOnFailAndOnMessage() {
        CallbackRecorder recorder = new CallbackRecorder();
        // The envelope code 1001 is passed on, not the HTTP status 400.
        recorder.onError(httpError(400, "{\"code\":1001,\"msg\":\"验证码错误\",\"data\":null}"));
        // An IOException without a message gives the same fixed network text.
        recorder.onError(new IOException());
        assertEquals("[fail 1001 验证码错误, message 网络连接失败，请检查网络]", recorder.calls.toString());
    }
}
