/*
 * Launches the app under Robolectric against the local backend and follows each activity start
 * until the screen in front starts no other. It then prints that screen's visible texts and saves
 * a PNG of it. startBackend runs first, because it clears the prefs and points the "ip" setting at
 * the backend before any request.
 */
package com.beldarex.twm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import backend.Backend;

/**
 * Starts the app as Android would, against the backend replacement, and shows where it ends:
 * mvn -B -Pstart test (README). Not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Backend backend = TestHost.startBackend();
        TestHost.grantPermissions();
        Activity activity = TestHost.launch();
        // follow waits up to 10 s for the activity in front to start another, so the launcher
        // activity must start one, or the assertion fails.
        do {
            activity = TestHost.follow();
            TestHost.settle();
        } while (shadowOf(activity).peekNextStartedActivity() != null);

        StringBuilder out = new StringBuilder("\n==== the app started; it shows " + activity.getClass().getName() + "\n");
        View decor = activity.getWindow().getDecorView();
        texts(decor, out);
        // The bitmap takes the laid-out decor's size, and drawing uses the native graphics mode.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The system property "start.png" overrides the path; the default is relative to the
        // working directory.
        File png = new File(System.getProperty("start.png", "target/start-screen.png")).getAbsoluteFile();
        try (OutputStream file = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, file);
        }
        out.append("==== screen: ").append(png).append('\n');
        System.out.println(out);
        backend.stop();
    }

    private static void texts(View view, StringBuilder out) {
        // isShown also checks ancestors, so a hidden view and all its children are skipped.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are skipped; each other text becomes one indented line, in tree order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
