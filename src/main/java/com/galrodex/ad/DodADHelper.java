/*
 * Singleton front for rewarded-video ads: Init picks a backend through InitChannel and then hands
 * it the activity and callback name. The show, event and lifecycle calls are then passed straight
 * through. Each of those calls does nothing until Init has run, because each checks mDodAd for
 * null.
 */
package com.galrodex.ad;

import android.app.Activity;

import com.galrodex.ad.impl.MobrainImp;
import com.galrodex.platform.PlatformConfig;
import com.galrodex.platform.PlatformInterface;

public class DodADHelper {
    public interface IConstants {
        String DodMobrainAdType = "DodMobrainAdType";
    }

    private IDodAD mDodAd;

    private static DodADHelper _instance;

    /**
     * Created on the first call and kept in a static field, so all callers share one backend.
     */
    public static DodADHelper getInstance() {
        if (_instance == null)
            _instance = new DodADHelper();
        return _instance;
    }

    public void Init(Activity activity, String name) {
        InitChannel();
        if (mDodAd != null)
            mDodAd.Init(activity, name);
    }

    public void ShowVideoAD(String param) {
        if (mDodAd != null)
            mDodAd.ShowVideoAD(param);
    }

    public void LoadAdReadyEvent(String comm) {
        if (mDodAd != null)
            mDodAd.LoadAdReadyEvent(comm);
    }

    public void onResume() {
        if (mDodAd != null)
            mDodAd.onResume();
    }


    public void onPause() {
        if (mDodAd != null)
            mDodAd.onPause();
    }

    public void onDestroy() {
        if (mDodAd != null)
            mDodAd.onDestroy();
    }

    /**
     * Reads the DodAdType meta-data entry; both the matching value and any other value end with a
     * MobrainImp backend.
     */
    public void InitChannel() {
        String adType = PlatformInterface.readMetaString(PlatformConfig.GetMetaData(), "DodAdType");
        switch (adType) {
            case IConstants.DodMobrainAdType:
                mDodAd = new MobrainImp();
                break;
            default:
                mDodAd = new MobrainImp();
        }
    }

}
