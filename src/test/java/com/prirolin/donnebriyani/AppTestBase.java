package com.prirolin.donnebriyani;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import storeserver.StoreServer;
import telsanor.aie_lib.ekart.DA.AIE_D_DCL;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

/** Starts the server stand-in for each test and points the app at it; helpers to wait for replies. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StoreServer server;

    @Before
    public void startServer() throws Exception {
        // the app keeps one SQLite helper in a static field: each test gets its own database
        Field database = AIE_D_DCL.class.getDeclaredField("instance");
        database.setAccessible(true);
        database.set(null, null);
        server = StoreServer.start(0);
        System.setProperty("store.url", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads), at most 15 s. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The library's package-private REST callback of that class (e.g. "UploadData.AddressRestCallback") for its owner, to hand it replies the stand-in never sends. */
    protected static AIE_U_REST_API.OnRestCallback restCallback(String name, Object owner) throws Exception {
        Constructor<?> make = Class.forName("telsanor.aie_lib.ekart." + name).getDeclaredConstructors()[0];
        make.setAccessible(true);
        return (AIE_U_REST_API.OnRestCallback) make.newInstance(owner);
    }

    /** All text that the activity's views show, one view a line. */
    protected static String screenText(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
