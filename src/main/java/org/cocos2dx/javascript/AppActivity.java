package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;

/** The game activity; the cocos engine that draws in it is not part of this project. */
public class AppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AccountTest expects this to register the account callback and log in once.
        AdsActivity.initVivoUnionSDK(this);
    }
}
