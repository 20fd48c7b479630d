/*
 * Checks that opening RuleActivity with a plain intent ends with its rule image showing a
 * Glide-loaded bitmap, against a backend started before the test and stopped after it.
 */
package com.beldarex.twm.module.integral;

import static org.junit.Assert.assertTrue;
import static com.beldarex.twm.TestHost.waitFor;

import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.beldarex.twm.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/** The mall's 积分规则 shows the points rules picture the backend hands out. */
@RunWith(RobolectricTestRunner.class)
public class RuleActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own backend, and tearDown stops it so none outlives its test.
        backend = TestHost.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void rulesPictureIsShown() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RuleActivity.class);
        RuleActivity activity = Robolectric.buildActivity(RuleActivity.class, intent).setup().get();
        ImageView rule = activity.ruleImageView;
        // Glide fades the picture in over the placeholder.
        waitFor(() -> rule.getDrawable() instanceof TransitionDrawable);
        // In a TransitionDrawable, layer 1 is the drawable that fades in, so the test passes only
        // when that layer is Glide's bitmap and not the placeholder beneath it.
        assertTrue(((TransitionDrawable) rule.getDrawable()).getDrawable(1) instanceof GlideBitmapDrawable);
    }
}
