/*
 * Exercises the shared request helper RxhttpUtil against the server AppCase starts, and the cache
 * helper CleanDataUtils. Each request gets a callback that writes its calls into a list in arrival
 * order, so tests can check both what came back and the order start, result, finish. post and get
 * block the main looper until "finish" is recorded. Owner gives each request a lifecycle the test
 * can destroy to check that callbacks stop.
 */
package com.hx.lib_common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.CleanDataUtils;
import com.xm.kq_puzzle.AppCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends AppCase so the server is running and the main looper can be driven by until.
 */
public class CommonTest extends AppCase {

    /** Relative paths with and without a leading / reach the same server path; absolute addresses stay as given. */
    @Test
    public void urlsJoinTheBaseAddress() throws Exception {
        // PAY_PACKAGE is asserted to lack a leading /, so the plain post covers the no-slash join.
        String path = HttpApi.PAY_PACKAGE;
        assertFalse(path.startsWith("/"));
        // The same path posted as given and with a / prepended; equal bodies show both reach one
        // endpoint.
        List<String> plain = post(path), slash = post("/" + path);
        // Index 2 is finish because the recorder logs start, then one result, then finish.
        assertEquals("finish", plain.get(2));
        // The body is the failure message, so a failing run shows what the server sent.
        assertTrue(plain.get(1), plain.get(1).startsWith("ok:") && plain.get(1).contains("月度会员"));
        assertEquals(plain.get(1), slash.get(1));
        // a leading / already in HttpApi (CHECK_COLLECTION) is not doubled
        assertTrue(post(HttpApi.CHECK_COLLECTION).get(1).startsWith("ok:"));
        // A GET request with its own open owner, answered with the agreement text.
        List<String> agreement = get(HttpApi.USER_AGREEMENT, new Owner());
        assertTrue(agreement.get(1), agreement.get(1).startsWith("ok:用户协议"));
    }

    /** An unknown path: onStart, onError, onFinish in that order; a destroyed owner hears nothing. */
    @Test
    public void errorsComeBetweenStartAndFinish() throws Exception {
        // A path the server does not know; its error message must carry the 404 status.
        List<String> calls = get("fuzhu_web/no/such.action", new Owner());
        // Exactly three entries: no success callback slips in beside the error.
        assertEquals(3, calls.size());
        assertEquals("start", calls.get(0));
        assertTrue(calls.get(1), calls.get(1).startsWith("error:") && calls.get(1).contains("404"));
        assertEquals("finish", calls.get(2));

        // gone is started as RESUMED like any Owner, then destroyed before the main looper has
        // run.
        Owner gone = new Owner();
        List<String> none = new ArrayList<>();
        RxhttpUtil.getInstance().get(HttpApi.USER_AGREEMENT, gone, recorder(none));
        // Destroying right after the call means every callback, start included, is still pending.
        gone.lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        get(HttpApi.USER_AGREEMENT, new Owner());
        // Even "start" must be missing, so all callbacks of a destroyed owner are dropped, not
        // just the result.
        assertTrue(none.toString(), none.isEmpty());
    }

    /** The cache size counts files in sub-folders; clearAllCache empties the cache folder and keeps it. */
    @Test
    public void cacheSizeAndClear() throws Exception {
        // Cleared first so files left by other tests do not count toward the size.
        Context context = RuntimeEnvironment.getApplication();
        CleanDataUtils.clearAllCache(context);
        File sub = new File(context.getCacheDir(), "glide");
        // A sub-folder, so the size has to include nested files.
        sub.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(sub, "a.bin"))) {
            out.write(new byte[1536]);
        }
        try (FileOutputStream out = new FileOutputStream(new File(context.getCacheDir(), "b.bin"))) {
            out.write(new byte[512]);
        }
        // 1536 + 512 = 2048 bytes, which at 1024 bytes per KB reads as "2.0KB".
        assertEquals("2.0KB", CleanDataUtils.getTotalCacheSize(context));
        CleanDataUtils.clearAllCache(context);
        // An empty cache is formatted in the Byte unit with one decimal.
        assertEquals("0.0Byte", CleanDataUtils.getTotalCacheSize(context));
        // The cache folder itself survives the clear, only its contents go.
        assertTrue(context.getCacheDir().isDirectory());
        assertEquals(0, context.getCacheDir().list().length);
    }

    /**
     * Posts a form with userid 1 and returns the recorded calls once finish arrives.
     */
    private static List<String> post(String url) throws InterruptedException {
        List<String> calls = new ArrayList<>();
        HashMap<String, Object> form = new HashMap<>();
        form.put("userid", 1);
        RxhttpUtil.getInstance().postFrom(url, form, new Owner(), recorder(calls));
        // until gives up after 8000 ms and its result is ignored here; callers then fail on the
        // list's contents instead.
        until(() -> calls.contains("finish"));
        return calls;
    }

    /**
     * Same as post but a GET with the caller's owner, so a test can keep or destroy that owner.
     */
    private static List<String> get(String url, Owner owner) throws InterruptedException {
        List<String> calls = new ArrayList<>();
        RxhttpUtil.getInstance().get(url, owner, recorder(calls));
        until(() -> calls.contains("finish"));
        return calls;
    }

    /** A screen that is open (RESUMED) until the test destroys it. */
    private static class Owner implements LifecycleOwner {
        /**
         * Each Owner has its own registry, so destroying one leaves other requests running.
         */
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

        Owner() {
            // Moved to RESUMED at once, so requests count it as an open screen.
            lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        }

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }
    }

    /**
     * Prefixes "ok:" and "error:" let tests tell results apart and read the body or message after
     * them.
     */
    private static RxhttpUtil.RxHttpCallBack recorder(List<String> calls) {
        return new RxhttpUtil.RxHttpCallBack() {
            public void onStart() { calls.add("start"); }

            public void onSuccess(String body) { calls.add("ok:" + body); }

            public void onError(String message) { calls.add("error:" + message); }

            public void onFinish() { calls.add("finish"); }
        };
    }
}
