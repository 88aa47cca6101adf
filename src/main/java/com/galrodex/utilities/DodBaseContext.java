/*
 * Passes a result straight to the named game object's method; msg goes through unchanged.
 */
package com.galrodex.utilities;

import com.unity3d.player.UnityPlayer;

/**
 * The plug-in's way back to the Unity host.
 */
public class DodBaseContext {
    public static void UnitySendMessage(String goName, String method, String msg) {
        UnityPlayer.UnitySendMessage(goName, method, msg);
    }
}
