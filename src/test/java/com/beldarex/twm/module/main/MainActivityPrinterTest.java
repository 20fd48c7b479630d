/*
 * Robolectric tests that MainActivity binds the POS printer service when it starts and unbinds it
 * when it is destroyed. Each test starts a backend through TestHost first. Each test also assigns
 * the activity controller, which tearDown uses. The first test builds a real PosprinterService,
 * takes the binder from its onBind, and registers it on the shadow application for the bind
 * intent, so the activity's bindService call resolves to it. The second test drives the lifecycle
 * to destroy itself and then reads the shadow's record of unbound connections.
 */
package com.beldarex.twm.module.main;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;

import com.beldarex.twm.TestHost;

import net.posprinter.service.PosprinterService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import backend.Backend;

/** The main screen binds the POS printer service and keeps its binder. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityPrinterTest {

    private Backend backend;
    /**
     * Every test must assign this before it ends, because tearDown dereferences it without a null
     * check.
     */
    private ActivityController<MainActivity> run;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
    }

    @After
    public void tearDown() {
        // The unbind test has already destroyed the activity, so this check keeps tearDown from
        // running pause, stop and destroy a second time.
        if (!run.get().isDestroyed()) {
            run.pause().stop().destroy();
        }
        backend.stop();
    }

    @Test
    public void mainKeepsThePrinterServiceBinder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(app, PosprinterService.class);
        // The system creates the service and hands its binder to the one who binds.
        IBinder binder = Robolectric.setupService(PosprinterService.class).onBind(bind);
        // Maps the bind intent to this component and binder, so the activity's connection receives
        // exactly this IBinder instance.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, PosprinterService.class), binder);
        run = Robolectric.buildActivity(MainActivity.class).setup();
        // The service-connected callback is queued on the main looper, so it has to run before the
        // static field can be read.
        ShadowLooper.idleMainLooper();
        // Checks identity, not equality: the activity must keep the very binder the service
        // returned.
        assertSame(binder, MainActivity.printerBinder);
    }

    @Test
    public void leavingMainUnbindsThePrinterService() throws Exception {
        run = Robolectric.buildActivity(MainActivity.class).setup();
        run.pause().stop().destroy();
        // The activity's own connection object must be among those passed to unbindService during
        // the destroy driven above.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().contains(run.get().printerConnection));
    }
}
