/*
 * Drives the consent launch path under Robolectric. The dialog must not be cancellable. Agree must
 * store consent, start AppActivity and finish the launcher. Disagree must finish the launcher
 * without consent or a next activity. With consent already stored, application start sets
 * isStartSDK and the launcher goes straight to AppActivity with no dialog. Static flags are
 * cleared after each test.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.vivo.unionsdk.open.VivoUnionSDK;

import org.cocos2dx.javascript.protocol.ProtocolActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    /**
     * These statics survive between tests, so a started SDK would otherwise leak into the next
     * test.
     */
    @After
    public void forgetStart() {
        HcxxApplication.isStartSDK = false;
        VivoUnionSDK.privacyAgreed = false;
    }

    /**
     * Both checks are needed: the game activity was requested, and the launcher is closing.
     */
    private static void assertAppActivityStarted(ProtocolActivity activity) {
        assertEquals(AppActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstLaunchWaitsForConsent() {
        // With no consent stored, neither the application's SDK-start flag nor the stub's privacy
        // flag may be set.
        assertFalse(HcxxApplication.isStartSDK || VivoUnionSDK.privacyAgreed);
    }

    @Test
    public void agreeStoresConsentAndOpensGame() {
        ProtocolActivity activity = Robolectric.setupActivity(ProtocolActivity.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs posted main-looper work so that the click's effects are complete before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(HcxxApplication.userIsAgreeProtocol());
        assertAppActivityStarted(activity);
    }

    @Test
    public void disagreeClosesWithoutConsent() {
        ProtocolActivity activity = Robolectric.setupActivity(ProtocolActivity.class);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertFalse(HcxxApplication.userIsAgreeProtocol());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void storedConsentSkipsDialog() {
        HcxxApplication.userAgreeProtocol();
        // Robolectric creates the application before the test body runs, so onCreate is repeated
        // by hand here to see the stored consent.
        HcxxApplication.app.onCreate();
        assertTrue(HcxxApplication.isStartSDK);
        ProtocolActivity activity = Robolectric.setupActivity(ProtocolActivity.class);
        // Null means no AlertDialog was shown at all during this test.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertAppActivityStarted(activity);
    }
}
