/*
 * Rewarded-video backend built on the mediation SDK. Init stores the activity and callback name,
 * reads the ad unit id, initializes the SDK and starts a preload. A load either runs at once or
 * waits in mSettingConfigCallback until the SDK config arrives. isPreLoad decides whether a cached
 * ad is only kept or shown at once, and ShowVideoAD clears it before loading so that its own load
 * plays. Outcomes reach the game as a JSON message from NotifyGame, and RewardParam carries the
 * ShowVideoAD argument to the success report.
 */
package com.galrodex.ad.impl;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.galrodex.ad.IDodAD;
import com.galrodex.platform.PlatformInterface;
import com.galrodex.utilities.DodBaseContext;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MobrainImp implements IDodAD {

    private static final String TAG = "MobrainImp";
    /**
     * Object name passed to UnitySendMessage for each result NotifyGame sends.
     */
    private String mCallbackGoName;
    private Activity mActivity;
    private String adUnitId;
    /**
     * True while the pending load is a preload, so its failure is not reported and its cached ad
     * is not shown. Load callbacks read this field when they fire, so clearing it also changes a
     * load already in flight.
     */
    private boolean isPreLoad = false;
    private static final int HaveLoadedAdError = -1;
    private static final int BuildAdSlotInfoErr = -2;
    /**
     * Sent as ret when a load started for a show fails, or when showing fails.
     */
    private static final int PlayVideoError = -3;

    /**
     * Sent as ret on video completion or skip, with RewardParam as msg.
     */
    private static final int PlayVideoAdSuccess = 0;
    /**
     * Static, so it is shared across instances. ShowVideoAD sets it, and it is reset to empty once
     * NotifyGame has sent a message.
     */
    private static String RewardParam = "";
    /**
     * Set when a load or cache succeeds and cleared when a load fails; showing also requires
     * mttRewardAd.isReady().
     */
    private boolean loadSuccess = false;
    /**
     * Replaced by each loadAd call, and destroyed on show failure, on close and in onDestroy.
     */
    private GMRewardAd mttRewardAd = null;
    /**
     * Registered only when the SDK config is not yet loaded; configLoad then loads whatever
     * adUnitId holds at that moment.
     */
    private GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            //config配置拉取成功
            Log.e(TAG, "load ad " + "在config 回调中加载广告");
            loadAd(adUnitId);
        }
    };

    @Override
    public void LoadAdReadyEvent(String s) {

    }

    @Override
    public void Init(Activity activity, String callbackGoName) {
        this.mActivity = activity;
        this.mCallbackGoName = callbackGoName;
        this.mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Read before SDK init so that the preload started right after it has an ad unit
                // id.
                adUnitId = PlatformInterface.GetDodSdkCfg("adUnitId");
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //在这里初始化SDK

                        GMMediationAdSdk.initialize(mActivity, MobrainImp.buildConfig(mActivity));
                        // Runs after initialize with isPreLoad set, so a later ShowVideoAD can
                        // find a ready ad and play it without loading.
                        PreLoadAD();
                    }
                });
            }
        });
    }

    public void PreLoadAD() {
        Log.e(TAG, "PreLoadAD");
        // Set before the load is posted, so the failure and cache callbacks of this load stay
        // silent.
        isPreLoad = true;
        this.mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                loadAdWithCallback(adUnitId);
            }
        });
    }

    /**
     * App id and name come from the SDK config keys. The publisher id is the device's Android id,
     * or null when that lookup throws. The privacy config reports phone-state use as allowed.
     */
    private static GMAdConfig buildConfig(Context context) {
        GMConfigUserInfoForSegment userInfoForSegment = new GMConfigUserInfoForSegment();
        userInfoForSegment.setUserId("msdk demo");
        userInfoForSegment.setGender("unknown");
        userInfoForSegment.setChannel("msdk channel");
        userInfoForSegment.setSubChannel("msdk sub channel");
        userInfoForSegment.setAge(999);
        userInfoForSegment.setUserValueGroup("msdk demo user value group");
        String appId = PlatformInterface.GetDodSdkCfg("GroAppID");
        String appName = PlatformInterface.GetDodSdkCfg("GroAppName");
        Log.e(TAG, "appId:" + appId + ",appName" + appName);
        return new GMAdConfig.Builder()
                .setAppId(appId)
                .setAppName(appName)
                .setDebug(false)
                .setPublisherDid(getAndroidId(context))
                .setOpenAdnTest(false)
                .setConfigUserInfoForSegment(userInfoForSegment)
                //穿山甲相关配置
                .setPangleOption(new GMPangleOption.Builder()
                        .setIsPaid(false)//是否是付费用户
                        .setTitleBarTheme(1)//落地页主题
                        .setAllowShowNotify(true)//是否允许sdk展示通知栏提示
                        .setAllowShowPageWhenScreenLock(false)//是否在锁屏场景支持展示广告落地页
                        .setDirectDownloadNetworkType(4, 3)
                        .setIsUseTextureView(true)//使用TextureView
                        .setNeedClearTaskReset()//穿山甲ClearTaskReset功能接口
                        .setKeywords("")//穿山甲广告关键词
                        .build())
                // 隐私设置
                .setPrivacyConfig(new GMPrivacyConfig() {

                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }

                })
                .build();
    }

    public static String getAndroidId(Context context) {
        String androidId = null;
        try {
            // Any exception is printed and swallowed, which leaves null as the result.
            androidId = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return androidId;
    }

    /**
     * Shared by the preload and ShowVideoAD: it loads now if the SDK config is present, and
     * otherwise defers the load to mSettingConfigCallback.
     */
    private void loadAdWithCallback(String adUnitId) {
        if (GMMediationAdSdk.configLoadSuccess()) {//如果能获取到配置，则直接加载广告
            Log.e(TAG, "load ad " + "当前config配置存在，直接加载广告");
            loadAd(adUnitId);
        } else {
            // 设置config回调，调用load广告逻辑
            Log.e(TAG, "load ad " + "当前config配置不存在，正在请求config配置....");
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    @Override
    public void ShowVideoAD(String param) {
        this.mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Cleared first so that the load started below, or one still in flight, shows its
                // ad once cached and reports its failure. Example: after a cached preload,
                // loadSuccess is true and the ad is ready, so it plays at once. If the preload
                // failed, loadSuccess is false and a new load runs.
                isPreLoad = false;
                RewardParam = param;
                if (loadSuccess && mttRewardAd != null && mttRewardAd.isReady()) {
                    Log.e(TAG, "groad ShowVideoAD 已经有加载好的广告，直接播放");
                    showad();
                } else {
                    loadAdWithCallback(adUnitId);
                }
            }
        });
    }

    private void loadAd(String codeId) {
        // A new ad object for each load; callbacks and showad act on whichever object this field
        // holds when they run.
        mttRewardAd = new GMRewardAd(mActivity, codeId);

        Map<String, String> customData = new HashMap<>();
        customData.put("pangle", "pangle media_extra");
        customData.put("gdt", "gdt custom data");
        customData.put("ks", "ks custom data");
        // The slot is muted at zero volume and asks for a reward amount of 1.
        GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setVolume(0.0f)
                //聚合广告平台配置信息
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setCustomData(customData)
                .setRewardName("钻石") // 奖励的名称
                .setRewardAmount(1)  // 奖励的数量
                .setUserID("user123")// 用户id
                .setOrientation(1)//设置期望视频播放的方向
                .build();
        mttRewardAd.loadAd(adSlot, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                Log.e(TAG, "onRewardVideoLoadFail adError :" + adError.toString());
                loadSuccess = false;
                // A load that ShowVideoAD started fails the show; a failed preload stays silent.
                if (!isPreLoad) {
                    NotifyGame(PlayVideoError, "onRewardVideoLoadFail :" + adError.toString());
                }
            }

            @Override
            public void onRewardVideoAdLoad() {
                Log.e(TAG, "onRewardVideoAdLoad ");
                // Marks the ad as loaded but does not show it; showing waits for
                // onRewardVideoCached.
                loadSuccess = true;
            }

            @Override
            public void onRewardVideoCached() {
                //视频广告素材缓存到本地后的回调，非预加载时直接播放
                Log.e(TAG, "onRewardVideoCached ");
                loadSuccess = true;
                if (!isPreLoad) {
                    showad();
                }
            }
        });

    }

    /**
     * Does nothing unless an ad is loaded and ready, and in that case no message reaches the game.
     * The listener is attached just before showing so that playback events reach
     * mTTRewardedAdListener.
     */
    public void showad() {
        if (loadSuccess && mttRewardAd != null && mttRewardAd.isReady()) {
            mttRewardAd.setRewardAdListener(mTTRewardedAdListener);
            mttRewardAd.showRewardAd(mActivity);
        }
    }


    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // Unregistering means a config that arrives later no longer triggers loadAd.
        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
        if (mttRewardAd != null) {
            mttRewardAd.destroy();
        }
    }

    /**
     * Completion and skip each report success with RewardParam. A show failure reports
     * PlayVideoError and destroys the ad, as closing does. Click, video error and reward verify
     * send nothing to the game.
     */
    private GMRewardedAdListener mTTRewardedAdListener = new GMRewardedAdListener() {
        @Override
        public void onRewardedAdShow() {
            Log.e(TAG, "onRewardedAdShow");
        }

        @Override
        public void onRewardedAdShowFail(AdError error) {
            Log.e(TAG, "onRewardedAdShowFail");
            NotifyGame(PlayVideoError, "onRewardedAdShowFail :" + error.toString());
            if (mttRewardAd != null) {
                mttRewardAd.destroy();
            }
        }

        @Override
        public void onRewardClick() {

        }

        @Override
        public void onRewardedAdClosed() {
            Log.e(TAG, "onRewardedAdClosed");
            if (mttRewardAd != null) {
                mttRewardAd.destroy();
            }
        }

        @Override
        public void onVideoComplete() {
            Log.e(TAG, "onVideoComplete");
            NotifyGame(PlayVideoAdSuccess, RewardParam);
        }

        @Override
        public void onVideoError() {
            Log.e(TAG, "onVideoError");
        }

        @Override
        public void onRewardVerify(RewardItem item) {
        }

        @Override
        public void onSkippedVideo() {
            Log.e(TAG, "onSkippedVideo");
            NotifyGame(PlayVideoAdSuccess, RewardParam);
        }
    };

    /**
     * Builds {"ret": ret as a string, "msg": msg}; for example, PlayVideoAdSuccess with param "x"
     * gives ret "0" and msg "x". Exceptions are printed and swallowed, and in that case
     * RewardParam is not cleared.
     */
    private void NotifyGame(int ret, String msg) {
        try {
            Log.e(TAG, "on play ad failed ret:" + ret + " msg " + msg);
            JSONObject retJSON = new JSONObject();
            retJSON.put("ret", String.valueOf(ret));
            retJSON.put("msg", msg);
            DodBaseContext.UnitySendMessage(mCallbackGoName, "OnMessage", retJSON.toString());
            RewardParam = "";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
