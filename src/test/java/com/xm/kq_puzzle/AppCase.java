/*
 * Shared base for the app's Robolectric tests. Before each test it starts the server through
 * StartApp and subscribes a recorder to the default EventBus, which collects every MessageEvent
 * code into events until the test ends. The helpers then drive the app as a user would: launch an
 * activity, click a view, run the main looper, wait for answers from other threads, and read back
 * toasts and started intents. backend and serverUser skip the app and post forms to the server
 * directly.
 */
package com.xm.kq_puzzle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.xm.kq_puzzle.host.StartApp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The tests' host: the stand-in server as the HTTP proxy, the app from its manifest. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public abstract class AppCase {

    /** The codes of the MessageEvents posted during the test. */
    protected final List<Integer> events = new ArrayList<>();
    /**
     * One recorder per test instance; its non-static class writes into this instance's events
     * list.
     */
    private final Events recorder = new Events();

    public class Events {
        @Subscribe
        public void on(MessageEvent event) {
            events.add(event.getCode());
        }
    }

    @Before
    public void startServer() throws Exception {
        // The server is up before any test code sends a request.
        StartApp.startServer();
        EventBus.getDefault().register(recorder);
    }

    @After
    public void stopRecording() {
        // Unregistering stops the default bus from holding this instance and filling its list in
        // later tests.
        EventBus.getDefault().unregister(recorder);
    }

    /** A form post straight to the stand-in backend, answering its JSON. */
    protected static JSONObject backend(String path, String... form) throws Exception {
        // form alternates names and values: ("openid", "a", "nickname", "a") adds two fields; an
        // odd count throws ArrayIndexOutOfBoundsException on the last name.
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
        // One leading / is stripped, so "/x" and "x" are appended to BASE_URL the same way.
        Request request = new Request.Builder().url(RxhttpUtil.BASE_URL + path.replaceFirst("^/", "")).post(body.build()).build();
        // try-with-resources closes the response; a body that is not a JSON object throws
        // JSONException.
        try (Response r = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(r.body().string());
        }
    }

    /** The user the server made for a signed-in platform account (APP_WX_LOGIN). */
    protected static JSONObject serverUser(String openid) throws Exception {
        // The openid doubles as nickname; only the reply's "user" object is returned.
        return backend(HttpApi.APP_WX_LOGIN, "openid", openid, "nickname", openid).getJSONObject("user");
    }

    /** The row view at the position, scrolled into place. */
    protected static View row(RecyclerView list, int position) {
        // Scrolling only requests a layout, so idle runs it and binds the holder before the
        // lookup.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Runs the main looper until the condition holds (server answers come from other threads). */
    protected static boolean until(BooleanSupplier condition) throws InterruptedException {
        // Waits at most 8000 ms and returns false on timeout instead of throwing, so callers
        // assert the result.
        return StartApp.idleUntil(condition, 8000);
    }

    protected static void idle() {
        // Runs the tasks due now on the main looper; delayed tasks stay queued until looper time
        // moves on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T launch(Class<T> activity) {
        // A plain explicit Intent with no extras.
        return launch(activity, new Intent(RuntimeEnvironment.getApplication(), activity));
    }

    protected static <T extends Activity> T launch(Class<T> activity, Intent intent) {
        // setup takes the activity through create, start, post-create, resume and visible.
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** The next activity the given one started, or null. */
    protected static Intent started(Activity activity) {
        // Robolectric removes the intent it returns, so a second call gives the next one or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The text of the latest toast (ToastMaker shows its text in a custom view). */
    protected static String lastToast() {
        // null when no toast has been shown since the test began.
        if (ShadowToast.getLatestToast() == null) return null;
        View view = ShadowToast.getLatestToast().getView();
        // Falls back to the plain toast text when the view is not a TextView.
        return view instanceof TextView ? ((TextView) view).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    protected static void click(View view) {
        // idle after the click runs whatever the click handler posted to the main looper.
        view.performClick();
        idle();
    }
}
