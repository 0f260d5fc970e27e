package com.vivo.unionsdk.open;

/** Stand-in for the vivo union SDK's account callback. */
public interface VivoAccountCallback {
    void onVivoAccountLogin(String openid, String username, String authToken);

    void onVivoAccountLogout(int type);

    void onVivoAccountLoginCancel();
}
