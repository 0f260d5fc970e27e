/*
 * Keeps the consent flag under the key isAgreeProtocol in the private preferences file
 * shared_info, and reads false while it is unset. Each getInstance call builds a new wrapper over
 * the same file, so every instance sees the same value.
 */
package org.cocos2dx.javascript.protocol;

import android.content.Context;
import android.content.SharedPreferences;

/** The privacy consent, one boolean in the app's SharedPreferences. */
public class SharedInfoService {
    private final SharedPreferences preferences;

    private SharedInfoService(Context context) {
        preferences = context.getSharedPreferences("shared_info", Context.MODE_PRIVATE);
    }

    public static SharedInfoService getInstance(Context context) {
        return new SharedInfoService(context);
    }

    public boolean getIsAgreeProtocol() {
        return preferences.getBoolean("isAgreeProtocol", false);
    }

    public void setIsAgreeProtocol(Boolean isAgree) {
        // apply updates the in-memory value at once and writes to disk later.
        preferences.edit().putBoolean("isAgreeProtocol", isAgree).apply();
    }
}
