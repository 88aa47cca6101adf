/*
 * Fetches the manifest meta-data again on every lookup and turns the chosen entry into text, so a
 * missing setting comes back empty rather than null.
 */
package com.galrodex.platform;

import android.os.Bundle;

/**
 * Reads the plug-in's settings from the app's manifest meta-data.
 */
public class PlatformInterface {
    public static String GetDodSdkCfg(String key) {
        return readMetaString(PlatformConfig.GetMetaData(), key);
    }

    /**
     * The value as text whatever its type (a numeric value is stored as a number), or "" when the
     * bundle or the key is missing.
     */
    public static String readMetaString(Bundle metaData, String key) {
        Object value = metaData == null ? null : metaData.get(key);
        // For example, an int 5001121 becomes "5001121".
        return value == null ? "" : String.valueOf(value);
    }
}
