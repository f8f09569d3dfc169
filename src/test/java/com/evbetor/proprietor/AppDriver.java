package com.evbetor.proprietor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.evbetor.baselib.Permissions;
import com.evbetor.baselib.base.ActivityStack;
import com.evbetor.proprietor.bean.CurrentUser;
import com.evbetor.proprietor.bean.UserInfoVo;
import com.evbetor.proprietor.page.login.LoginActivity;
import com.evbetor.stubserver.StubServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;
import rx.Scheduler;
import rx.Subscription;
import rx.android.plugins.RxAndroidPlugins;
import rx.android.plugins.RxAndroidSchedulersHook;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import butterknife.internal.DebouncingOnClickListener;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/**
 * Drives the app as its host would: the server stand-in, the setting that points the API client at
 * it, the permissions a user grants, the launcher Activity, and the screens it opens.
 */
public final class AppDriver {

    private static StubServer server;
    private static final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    private static Application process;

    static {
        RxAndroidPlugins.getInstance().registerSchedulersHook(new RxAndroidSchedulersHook() {
            @Override
            public Scheduler getMainThreadScheduler() {
                return new CurrentTestScheduler(AndroidSchedulers.from(Looper.getMainLooper()));
            }
        });
        AndroidSchedulers.reset();
    }

    private AppDriver() {
    }

    /**
     * The main thread as the app's subscribers see it, less the late answers to an earlier test's
     * screens: a subscription made before this test's reset() has its results dropped.
     */
    private static final class CurrentTestScheduler extends Scheduler {
        private final Scheduler main;

        CurrentTestScheduler(Scheduler main) {
            this.main = main;
        }

        @Override
        public Worker createWorker() {
            final Worker worker = main.createWorker();
            final Application owner = process;
            return new Worker() {
                @Override
                public Subscription schedule(Action0 action) {
                    return schedule(action, 0, TimeUnit.MILLISECONDS);
                }

                @Override
                public Subscription schedule(Action0 action, long delay, TimeUnit unit) {
                    return worker.schedule(() -> {
                        if (owner == process) {
                            action.call();
                        }
                    }, delay, unit);
                }

                @Override
                public void unsubscribe() {
                    worker.unsubscribe();
                }

                @Override
                public boolean isUnsubscribed() {
                    return worker.isUnsubscribed();
                }
            };
        }
    }

    /**
     * Starts the server stand-in once (port: system property stubserver.port, 0 = any free one) and
     * points the API client at it.
     */
    public static synchronized StubServer server() {
        reset();
        if (server == null) {
            try {
                server = StubServer.start(Integer.getInteger("stubserver.port", 0));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("proprietor.server", server.baseUrl());
        }
        return server;
    }

    /**
     * A server stand-in of the test's own, fresh from the seed, in place of the shared one: for tests
     * that change the seeded records. At the test's end its screens close, then its server.
     */
    public static final class FreshServer extends ExternalResource {
        private StubServer shared;

        @Override
        protected void before() throws IOException {
            shared = server();
            server = StubServer.start(0);
            System.setProperty("proprietor.server", server.baseUrl());
        }

        @Override
        protected void after() {
            finish();
            server.stop();
            server = shared;
            System.setProperty("proprietor.server", server.baseUrl());
        }
    }

    /**
     * Signs in at the stand-in as the login screen would and keeps the user and the servers of the
     * environment it was told, as an earlier session left them.
     */
    public static void signIn(String phone, String password) {
        try {
            OkHttpClient http = new OkHttpClient();
            Gson gson = new Gson();
            RequestBody form = new FormBody.Builder().add("username", phone).add("password", password)
                    .add("grant_type", "password").build();
            Response login = http.newCall(new Request.Builder().url(server().baseUrl() + "auth/oauth/token").post(form).build()).execute();
            CurrentUser user = gson.fromJson(login.body().string(), CurrentUser.class);
            CurrentUser.saveCurrentUser(user);
            UserInfoVo.saveUserInfo(gson.fromJson(call("GET", "user/info", null).get("data"), UserInfoVo.class));
            Robolectric.buildActivity(LoginActivity.class).get()
                    .changeEnv(call("GET", "auth/environment", null).get("data").getAsInt());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A new process for each test's Application: forgets the screens earlier tests left registered
     * on the default EventBus and in ActivityStack, the preference stores utilcode and the Glide
     * instance keep from an earlier Application, and a ButterKnife click whose re-enable an earlier
     * test left queued. Every driver call does it
     * once per test; a test that touches preferences before any driver call calls it first.
     */
    public static void reset() {
        Application app = RuntimeEnvironment.getApplication();
        if (app == process) {
            return;
        }
        process = app;
        try {
            set(EventBus.class, "defaultInstance", null);
            set(SPStaticUtils.class, "sDefaultSPUtils", null);
            set(DebouncingOnClickListener.class, "enabled", true);
            Field stores = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
            stores.setAccessible(true);
            ((Map<?, ?>) stores.get(null)).clear();
            Field screens = ActivityStack.class.getDeclaredField("activities");
            screens.setAccessible(true);
            ((List<?>) screens.get(ActivityStack.getInstance())).clear();
            Glide.tearDown();
            Glide.get(app);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Class<?> owner, String name, Object value) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Starts the launcher Activity of the package with the runtime permissions granted. */
    public static Activity launch() {
        reset();
        server();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Permissions.PERMISSIONS);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    /** The app from its launcher: the splash, then after its delay the screen it opens. */
    public static Activity startApp() {
        Activity splash = launch();
        advance(Duration.ofSeconds(2));
        return next(splash);
    }

    /** Builds and shows the Activity an intent names. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        reset();
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            screens.add(controller);
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The test's end: destroys the screens it started, so that none of their work (an image load, a
     * layout pass) runs into the next test.
     */
    public static void finish() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            if (!screens.get(i).get().isDestroyed()) {
                screens.get(i).destroy();
            }
        }
        screens.clear();
        idle();
    }

    /** Starts the Activity that {@code from} asked for, or returns null when it asked for none. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : start(intent);
    }

    /** Lets time pass on the main thread (the screens' delays). */
    public static void advance(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread until the condition holds: network answers arrive on it. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The views in the tree under {@code view}, itself first, that pass the test. */
    public static List<View> all(View view, Predicate<View> test) {
        List<View> found = new ArrayList<>();
        if (test.test(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) view).getChildAt(i), test));
            }
        }
        return found;
    }

    /** The first view in the tree under {@code view} that passes the test, or null. */
    public static View find(View view, Predicate<View> test) {
        List<View> found = all(view, test);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The shown view with that text. */
    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first list row that shows the text. */
    public static View rowOf(View view, String text) {
        if (view instanceof RecyclerView) {
            for (int i = 0; i < ((RecyclerView) view).getChildCount(); i++) {
                if (find(((RecyclerView) view).getChildAt(i), text) != null) {
                    return ((RecyclerView) view).getChildAt(i);
                }
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View row = rowOf(((ViewGroup) view).getChildAt(i), text);
            if (row != null) {
                return row;
            }
        }
        return null;
    }

    /** The list card (its root view) that shows the text, scrolled into sight. */
    public static View card(Activity main, String text) {
        for (View view : all(main.getWindow().getDecorView(), v -> v instanceof RecyclerView)) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                idle();
                View card = find(list, v -> v.getId() == R.id.root && hasText(v, text));
                if (card != null) {
                    return card;
                }
            }
        }
        throw new AssertionError(text);
    }

    public static boolean hasText(View view, String text) {
        return find(view, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(text)) != null;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    /** The data of the stand-in's answer to a GET, as the signed-in user. */
    public static JsonObject get(String path) {
        return call("GET", path, null).getAsJsonObject("data");
    }

    /** The stand-in's whole answer to a call with a JSON body (none on a GET without one), as the signed-in user. */
    public static JsonObject call(String method, String path, String json) {
        RequestBody body = json == null && method.equals("GET") ? null
                : RequestBody.create(MediaType.parse("application/json"), json == null ? "" : json);
        Request request = new Request.Builder().url(server().baseUrl() + path).method(method, body)
                .header("Authorization", "Bearer " + SPStaticUtils.getString("access_token")).build();
        try {
            return new Gson().fromJson(new OkHttpClient().newCall(request).execute().body().string(), JsonObject.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Loads more of the list with the API client pointed at a stand-in that has stopped: the network error shows. */
    public static void failLoadMore(View list) {
        String url = server().baseUrl();
        try {
            StubServer down = StubServer.start(0);
            down.stop();
            System.setProperty("proprietor.server", down.baseUrl());
            ((SmartRefreshLayout) list.getParent()).autoLoadMore();
            waitUntil(() -> "网络连接失败，请检查网络".equals(toast()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("proprietor.server", url);
        }
    }

    /** The phone's contacts app: a pick answers with this one contact's phone row. */
    public static void contactsApp(String name, String number) {
        Contacts.picked = new String[]{name, number};
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
    }

    /** The contacts app's data: the picked phone row, a name and a number. */
    public static class Contacts extends ContentProvider {
        static String[] picked;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor row = new MatrixCursor(new String[]{ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER});
            row.addRow(picked);
            return row;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The text of the latest CustomToast, or null when none was shown. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null
                : ((TextView) toast.getView().findViewById(com.evbetor.baselib.R.id.toast_text)).getText().toString();
    }

    /** Another screen comes on top: Android pauses this one. */
    public static void pause(Activity activity) {
        ReflectionHelpers.callInstanceMethod(activity, "performPause");
    }

    /** The screen on top closed: Android resumes this one. */
    public static void resume(Activity activity) {
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "back"));
        idle();
    }

    /** The latest message dialog (title, message, two buttons) that was shown. */
    public static Dialog messageDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).findViewById(com.evbetor.baselib.R.id.tv_message) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** The view tree: class, id, bounds and text of each visible view. */
    public static String tree(View view) {
        StringBuilder out = new StringBuilder();
        tree(view, "", out);
        return out.toString();
    }

    private static void tree(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id made at run time has no name
            }
        }
        out.append(" [").append(view.getLeft()).append(',').append(view.getTop()).append("][")
                .append(view.getRight()).append(',').append(view.getBottom()).append(']');
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                tree(group.getChildAt(i), indent + "  ", out);
            }
        }
    }
}
