/* Stand-in for the ad mediation SDK, an ad service no registry serves. */
package com.bytedance.msdk.api.v2;

/** The stand-in keeps none of these values. */
public class GMConfigUserInfoForSegment {
    public void setUserId(String userId) {
    }

    public void setGender(String gender) {
    }

    public void setChannel(String channel) {
    }

    public void setSubChannel(String subChannel) {
    }

    public void setAge(int age) {
    }

    public void setUserValueGroup(String userValueGroup) {
    }
}
