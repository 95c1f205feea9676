package com.tortenia.sytg;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * "Starts the app" for a human: resolves the manifest's LAUNCHER activity (or -Dactivity=CLASS),
 * runs it through create/start/resume, lets the main looper run for -Dwait=MS (3000), and writes
 * target/screenshots/launch.png (or -Dscreenshot.name=NAME). -Dqualifiers=... changes the device.
 * Not part of the normal test run (excluded in the pom); start it with:  mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        String qualifiers = System.getProperty("qualifiers");
        if (qualifiers != null && !qualifiers.isEmpty()) RuntimeEnvironment.setQualifiers(qualifiers);
        Context context = RuntimeEnvironment.getApplication();
        Intent intent;
        String requested = System.getProperty("activity");
        if (requested != null && !requested.isEmpty()) {
            intent = new Intent().setComponent(new ComponentName(context, requested));
        } else {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent == null) throw new AssertionError("no LAUNCHER activity in the manifest");
        }
        String cls = intent.getComponent().getClassName();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> activityClass = (Class<? extends Activity>) Class.forName(cls);
        try (ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(activityClass, intent).setup()) {
            // replies come from OkHttp's threads: let the main looper run for -Dwait=MS (default 3000)
            long end = System.currentTimeMillis() + Long.getLong("wait", 3000);
            do {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            } while (System.currentTimeMillis() < end);
            File png = Screenshots.save(controller.get(), System.getProperty("screenshot.name", "launch"));
            System.out.println("Launched " + cls + " -> screenshot " + png.getAbsolutePath());
        }
    }
}
