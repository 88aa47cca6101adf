/* Stand-in for the ad mediation SDK, an ad service no registry serves. */
package com.bytedance.msdk.api.v2;

/** Told when the SDK's config has arrived. */
public interface GMSettingConfigCallback {
    void configLoad();
}
