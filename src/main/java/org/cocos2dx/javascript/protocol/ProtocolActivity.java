/*
 * Shows a privacy dialog on first launch that cannot be cancelled. Agreeing stores consent through
 * HcxxApplication and then calls initVivoAD, while disagreeing closes the launcher. When consent
 * is already stored, initVivoAD is called at once and no dialog is built. JumpToNextActivity is
 * reached through the static act field.
 */
package org.cocos2dx.javascript.protocol;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.HcxxApplication;

/** Launcher: asks for privacy consent once, then the ad SDK's answer opens AppActivity. */
public class ProtocolActivity extends Activity {
    /**
     * Holds the most recently created instance, so code that has no reference to the activity can
     * still call JumpToNextActivity.
     */
    public static ProtocolActivity act;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        act = this;
        if (HcxxApplication.userIsAgreeProtocol()) {
            HcxxApplication.app.initVivoAD();
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle("隐私政策")
                .setMessage("请阅读并同意隐私政策后开始游戏。")
                .setCancelable(false)
                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Storing consent first means later launches take the early-return path
                        // above.
                        HcxxApplication.userAgreeProtocol();
                        HcxxApplication.app.initVivoAD();
                    }
                })
                .setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // No consent is stored, so the next launch shows the dialog again.
                        finish();
                    }
                })
                .show();
    }

    public void JumpToNextActivity() {
        startActivity(new Intent(this, AppActivity.class));
        // Finishing removes the launcher, so Back from the game does not return to it.
        finish();
    }
}
