/*
 * Reads the app's own package info with meta-data included, through whichever activity the Unity
 * host stored in UnityPlayer.currentActivity, so that field must be set before the first call.
 */
package com.galrodex.platform;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

/**
 * The running app's settings, read through the activity that the Unity host keeps.
 */
public class PlatformConfig {
    /**
     * The application's manifest meta-data, or null when it can't be read.
     */
    public static Bundle GetMetaData() {
        Activity activity = UnityPlayer.currentActivity;
        try {
            return activity.getPackageManager()
                    .getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            // Callers then get null, which readMetaString turns into empty text for every key.
            e.printStackTrace();
            return null;
        }
    }
}
