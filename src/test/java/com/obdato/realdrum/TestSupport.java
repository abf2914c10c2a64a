package com.obdato.realdrum;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.obdato.realdrum.model.HttpComWrapper;
import com.obdato.realdrum.utils.help.AudioUtil;
import com.obdato.realdrum.utils.help.Constant;
import com.obdato.realdrum.utils.help.ViewClickHelp;
import com.obdato.realdrum.utils.user.UserUtils;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.backend.BackendStandIn;

/**
 * Shared by the tests and the launcher: the backend stand-in, waiting for replies, and the screen
 * as text.
 */
public final class TestSupport {

    private static HttpServer backend;

    private TestSupport() {
    }

    /** Starts the backend stand-in on a free port of this machine once, and points the app at it. */
    public static void useBackendStandIn() throws IOException {
        if (backend == null) {
            backend = BackendStandIn.start(0);
        }
        Constant.baseUrl = "http://127.0.0.1:" + backend.getAddress().getPort() + "/";
    }

    /**
     * A fresh install: no consent, no user, no cached price, no recent tap. SPUtils and AudioUtil
     * keep the first test's application across Robolectric's per-test ones, and each test's clock
     * starts again, so they are reset here.
     */
    public static void freshInstall() {
        SPUtils.getInstance().clear();
        setStatic(ViewClickHelp.class, "lastClickTime", 0L);
        setStatic(AudioUtil.class, "instance", null);
        HttpComWrapper.currentMoney = null;
        MyApplication.mWxApi = null;
    }

    private static void setStatic(Class<?> owner, String name, Object value) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Saves a user as the backend would have answered it. */
    public static void saveUser(String openId, int level) {
        SPUtils.getInstance().put(UserUtils.SpreContant.SP_USER, "{\"id\":7,\"level\":" + level + ",\"openId\":\"" + openId
                + "\",\"end_time\":1798732800}");
        SPUtils.getInstance().put("nickname", "鼓手");
    }

    /** Moves the clock past the double-tap guard, then clicks. */
    public static void tap(View view) {
        idle(600);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Measures and lays the view out at exactly width by height, as a window of that size would. */
    public static void layOut(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    public static void idle(long millis) {
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The class name of the activity started last, or null. */
    public static String nextStarted() {
        Intent intent = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The text of the last toast, Toasty's own views included. */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast() : describe(toast.getView());
    }

    /** A private field, for state a screen keeps to itself. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper, 10 ms at a time, until the condition holds; replies come from other threads. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            idle(10);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The shown view under root whose text is text, or null. */
    public static View findByText(View root, String text) {
        if (root.isShown() && root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view tree as text: one view a line, with its id and text; hidden views are left out. */
    public static String describe(View view) {
        StringBuilder out = new StringBuilder();
        describe(view, "", out);
        return out.toString();
    }

    private static void describe(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                out.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), indent + "  ", out);
            }
        }
    }
}
