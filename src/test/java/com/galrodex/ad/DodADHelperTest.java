/*
 * Checks DodADHelper on a Robolectric activity. Each test sets UnityPlayer.currentActivity, calls
 * the helper as the game would, and reads what reached the game from log lines under the tag
 * Unity. Tests idle the main looper after Init so the config arrives before they show an ad.
 */
package com.galrodex.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import com.galrodex.platform.PlatformInterface;
import com.unity3d.player.UnityPlayer;

import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DodADHelperTest {
    /**
     * A fresh helper for each test, since JUnit builds a new test object per test, unlike the
     * shared getInstance() in UnityHostExample.
     */
    private final DodADHelper helper = new DodADHelper();
    private Activity activity;

    @Before
    public void startHost() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // PlatformConfig reads meta-data through this field, so it must be set before Init.
        UnityPlayer.currentActivity = activity;
    }

    @After
    public void stopHost() {
        // callsBeforeInitDoNothingAndDestroyStopsALateLoad has already called onDestroy by now, so
        // this second call must not fail.
        helper.onDestroy();
    }

    private static List<String> logs(String tag) {
        // ShadowLog keeps every Log call; keeping only msg drops level and tag, so the lists
        // compare as plain text.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private void initAndIdle() {
        helper.Init(activity, "AdManager");
        // Runs the work posted to the main looper, such as the config arriving, before the test
        // goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachShowedVideoSendsItsParamToTheGame() {
        initAndIdle();
        helper.ShowVideoAD("first");
        helper.ShowVideoAD("second");
        // Both params arrive in order, each wrapped with ret "0"; the second show succeeds even
        // though the first show used the ad up.
        assertEquals(List.of("AdManager.OnMessage {\"ret\":\"0\",\"msg\":\"first\"}",
                "AdManager.OnMessage {\"ret\":\"0\",\"msg\":\"second\"}"), logs("Unity"));
    }

    @Test
    public void aFailedShowSendsTheErrorNotTheParam() throws Exception {
        initAndIdle();
        // A finishing activity makes showRewardAd report a show failure.
        activity.finish();
        helper.ShowVideoAD("bonus");
        List<String> sent = logs("Unity");
        assertEquals(1, sent.size());
        // Cutting off the "AdManager.OnMessage " prefix leaves only the JSON payload.
        JSONObject json = new JSONObject(sent.get(0).substring("AdManager.OnMessage ".length()));
        assertEquals("-3", json.getString("ret"));
        assertTrue(json.getString("msg").startsWith("onRewardedAdShowFail :"));
        // On failure msg holds the error text in place of the param.
        assertFalse(json.getString("msg").contains("bonus"));
    }

    @Test
    public void aFailedLoadForAShowSendsAnError() {
        // An empty adUnitId makes the load fail with code 40001.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .applicationInfo.metaData.putString("adUnitId", "");
        initAndIdle();
        // A failed load alone sends nothing; the error goes out only when a show asks for the ad.
        assertTrue(logs("Unity").isEmpty());
        helper.ShowVideoAD("bonus");
        assertEquals(List.of("AdManager.OnMessage {\"ret\":\"-3\",\"msg\":\"onRewardVideoLoadFail :AdError{code=40001, message=no ad unit id}\"}"),
                logs("Unity"));
    }

    @Test
    public void callsBeforeInitDoNothingAndDestroyStopsALateLoad() {
        // Before Init, none of these calls may send anything or throw.
        helper.ShowVideoAD("early");
        helper.onResume();
        helper.onPause();
        helper.LoadAdReadyEvent("ready");
        helper.Init(activity, "AdManager");
        helper.onDestroy();
        // Idling after onDestroy runs the posted config callback, which must no longer start a
        // load.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logs("Unity").isEmpty());
        // This MobrainImp log line would show that a load ran after destroy.
        assertFalse(logs("MobrainImp").contains("onRewardVideoAdLoad "));
    }

    @Test
    public void readMetaStringGivesTextOrEmpty() {
        Bundle metaData = new Bundle();
        // An int value checks the conversion to text; a missing key and a null bundle both give
        // "".
        metaData.putInt("GroAppID", 5001121);
        assertEquals("5001121", PlatformInterface.readMetaString(metaData, "GroAppID"));
        assertEquals("", PlatformInterface.readMetaString(metaData, "adUnitId"));
        assertEquals("", PlatformInterface.readMetaString(null, "adUnitId"));
    }
}
