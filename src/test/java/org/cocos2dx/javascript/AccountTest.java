/*
 * Runs under Robolectric against the stub union SDK, which counts logins in static fields.
 * Creating AppActivity must register one account callback and log in once. A login cancel or a
 * logout must each bring exactly one more login after 1000 ms of main-looper time, while a
 * successful login must bring none. AdsActivity.VivoRegister must clear the registration.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * The stub's static fields outlive a test in the same JVM, so each test starts from a cleared
     * count.
     */
    @After
    public void forgetSdk() {
        VivoUnionSDK.reset();
        VivoUnionSDK.privacyAgreed = false;
    }

    /**
     * Pins the retry to exactly 1000 ms: with logins = 2, the count must still be 1 at 999 ms and
     * reach 2 one millisecond later.
     */
    private static void assertLoginsAfter1000ms(int logins) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals(logins - 1, VivoUnionSDK.logins);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(logins, VivoUnionSDK.logins);
    }

    @Test
    public void gameActivityLogsInOnce() {
        Robolectric.setupActivity(AppActivity.class);
        assertEquals(1, VivoUnionSDK.logins);
        assertNotNull(VivoUnionSDK.accountCallback);
    }

    @Test
    public void cancelAndLogoutLogInAgainAfter1000ms() {
        Robolectric.setupActivity(AppActivity.class);
        VivoAccountCallback callback = VivoUnionSDK.accountCallback;
        callback.onVivoAccountLoginCancel();
        assertLoginsAfter1000ms(2);
        callback.onVivoAccountLogout(0);
        assertLoginsAfter1000ms(3);
        callback.onVivoAccountLogin("openid", "user", "token");
        // A full second passes and the count stays at 3, so a successful login schedules no retry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(3, VivoUnionSDK.logins);
    }

    @Test
    public void vivoRegisterResetsSdk() {
        Robolectric.setupActivity(AppActivity.class);
        AdsActivity.VivoRegister();
        assertNull(VivoUnionSDK.accountCallback);
        assertEquals(0, VivoUnionSDK.logins);
    }
}
