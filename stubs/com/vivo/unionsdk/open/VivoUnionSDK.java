package com.vivo.unionsdk.open;

import android.app.Activity;
import android.content.Context;

/** Stand-in for the vivo union SDK (account sign-in): it keeps what it is handed in static fields. */
public class VivoUnionSDK {
    public static boolean privacyAgreed;
    public static VivoAccountCallback accountCallback;
    public static int logins;

    public static void onPrivacyAgreed(Context context) {
        privacyAgreed = true;
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void login(Activity activity) {
        logins++;
    }

    public static void reset() {
        accountCallback = null;
        logins = 0;
    }
}
