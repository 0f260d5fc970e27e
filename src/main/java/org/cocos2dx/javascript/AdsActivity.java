/*
 * Static helpers that report privacy agreement to the vivo union SDK, start its account login, and
 * keep retrying that login. A registered account callback schedules another login one second after
 * the user logs out or cancels, so the login prompt comes back until a login completes.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Handler;

import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class AdsActivity {
    
	public static void initVivoUnionSDK(final Activity act){
		//隐私政策弹窗-用户同意隐私政策，设置用户同意后的隐私状态
		VivoConfigInfo vivoConfigInfo = new VivoConfigInfo();
		vivoConfigInfo.setPassPrivacy(true);
		VivoUnionSDK.onPrivacyAgreed(act);
		// Every retry below reuses the Activity captured from the act argument.
		VivoAccountCallback vivoAccountCallback = new VivoAccountCallback() {
			@Override
			public void onVivoAccountLogin(String openid,String username,String authToken) {
			}

			@Override
			public void onVivoAccountLogout(int type) {
				//登出后延迟重新登录
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						VivoLogin(act);
					}
				}, 1000);
			}

			@Override
			public void onVivoAccountLoginCancel() {
				//取消登录后延迟重新登录
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						VivoLogin(act);
					}
				}, 1000);
			}
		};
		//添加登录登出回调
		VivoUnionSDK.registerAccountCallback(act, vivoAccountCallback);

		// First login attempt; later attempts come only from the delayed retries in the callback.
		VivoLogin(act);
	}

	public static void VivoRegister() {
		// Only delegates to the SDK reset; nothing here logs in again.
		VivoUnionSDK.reset();
	}

	public static void VivoLogin(Activity activity) {
		VivoUnionSDK.login(activity);
	}

}
