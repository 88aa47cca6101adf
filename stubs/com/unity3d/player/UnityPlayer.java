/* Stand-in for the Unity host engine's player class: only what the plug-in calls. */
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
    /** Set by the host to the activity the game runs in. */
    public static Activity currentActivity;

    /** Logs under the tag "Unity" what the named game object's method would get. */
    public static void UnitySendMessage(String goName, String method, String msg) {
        // Only logs; Unity calls that game object's method.
        Log.i("Unity", goName + "." + method + " " + msg);
    }
}
