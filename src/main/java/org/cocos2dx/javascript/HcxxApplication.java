/*
 * Application subclass that, at process start, reports privacy agreement to the vivo union SDK
 * only when SharedInfoService holds a stored agreement flag. It also records the user's agreement
 * and sets up the vivo ad SDK. onCreate stores the instance in the static app field before
 * anything else, because the static agreement helpers reach SharedInfoService through it.
 * userAgreeProtocol stores the flag that later initVivoUnionSDK checks read. initVivoAD hands
 * control to ProtocolActivity once ad init ends, whichever way it ends.
 */
package org.cocos2dx.javascript;

import android.app.Application;
import android.util.Log;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.cocos2dx.javascript.protocol.ProtocolActivity;
import org.cocos2dx.javascript.protocol.SharedInfoService;

public class HcxxApplication extends Application {
    public String TAG = "TAG";
    /**
     * Becomes true only in initVivoUnionSDK, after a stored agreement is found; userAgreeProtocol
     * leaves it unchanged.
     */
    public static Boolean isStartSDK = false;//是否开启SDK
    /**
     * Assigned in onCreate; the static helpers below pass it to SharedInfoService, so they need
     * onCreate to have run first.
     */
    public static HcxxApplication app;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before initVivoUnionSDK, which reads app through userIsAgreeProtocol.
        app = this;
        initVivoUnionSDK();
    }

    /**
     * Returns early when the stored flag is false; otherwise it puts the flag into a
     * VivoConfigInfo, reports privacy agreement to the SDK and sets isStartSDK.
     */
    public void initVivoUnionSDK() {
        boolean isPassPrivacy = userIsAgreeProtocol();
        if(!isPassPrivacy) {
            return;
        }
        Log.e(TAG, "进入SDK初始化: ");
        VivoConfigInfo vivoConfigInfo = new VivoConfigInfo();
        vivoConfigInfo.setPassPrivacy(isPassPrivacy);
        VivoUnionSDK.onPrivacyAgreed(app);
        isStartSDK = true;
    }

    public static boolean userIsAgreeProtocol() {
        // The answer comes from SharedInfoService, not from isStartSDK, so it can be true even
        // when isStartSDK is still false.
        SharedInfoService instance = SharedInfoService.getInstance(app);
        return instance.getIsAgreeProtocol();
    }

    public static void userAgreeProtocol() {
        //隐私政策弹窗-用户同意隐私政策，设置用户同意后的隐私状态
        VivoUnionSDK.onPrivacyAgreed(app);
        SharedInfoService instance = SharedInfoService.getInstance(app);
        // Stores agreement through the same service that userIsAgreeProtocol reads, so later
        // checks see it.
        instance.setIsAgreeProtocol(true);
    }

    public void initVivoAD() {
        VAdConfig adConfig = new VAdConfig.Builder()
                .setMediaId("YOUR_VIVO_MEDIA_ID")
                .setDebug(false)
                .setCustomController(new VCustomController() {
                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                        // 是否可以读取手机状态
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return true;//是否可以使用wifi状态
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return true;//是否可以使用外部存储
                    }

                    @Override
                    public String getImei() {
                        return null; //返回Imei
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        return true;//是否可以使用定位
                    }

                    @Override
                    public VLocation getLocation() {
                        return null;//返回位置信息
                    }

                    @Override
                    public boolean isCanUseImsi() {
                        return true; //是否采用Imsi
                    }

                    @Override
                    public boolean isCanUseApplist() {
                        return true;//是否允许获取应用列表
                    }

                    @Override
                    public boolean isCanPersonalRecommend() {
                        return true; //是否允许个性化广告推荐
                    }
                })
                .build();
        // Both outcomes call JumpToNextActivity, so the app moves on whether or not ad init
        // succeeds. ProtocolActivity.act must refer to an instance by the time either callback
        // runs, or the call throws a NullPointerException.
        VivoAdManager.getInstance().init(this, adConfig, new VInitCallback() {
            @Override
            public void suceess() {
                ProtocolActivity.act.JumpToNextActivity();
            }

            @Override
            public void failed(VivoAdError vivoAdError) {
                ProtocolActivity.act.JumpToNextActivity();
            }
        });
    }
}
