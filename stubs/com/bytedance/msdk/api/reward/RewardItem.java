/* Stand-in for the ad mediation SDK, an ad service no registry serves. */
package com.bytedance.msdk.api.reward;

public class RewardItem {
}
