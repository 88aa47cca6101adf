/*
 * Runs the plug-in once as the game would, through the shared DodADHelper instance: set the
 * activity, Init, let the main looper deliver the config, show two videos, then destroy. It
 * asserts nothing, so it shows the flow but checks none of it.
 */
package com.galrodex.ad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: does the Unity host's part, with Robolectric as the Android host. Its output shows
 * what the game object gets, as "AdManager.OnMessage {...}" lines under the tag "Unity".
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    @Test
    public void run() {
        // Sends every Log line to standard output so the run can be read.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = activity;
        DodADHelper.getInstance().Init(activity, "AdManager");
        shadowOf(Looper.getMainLooper()).idle();
        DodADHelper.getInstance().ShowVideoAD("level1-reward");
        DodADHelper.getInstance().ShowVideoAD("level2-reward");
        DodADHelper.getInstance().onDestroy();
    }
}
