/*
 * Calls a backend answers: setup with the activity and the receiving game object's name, ad
 * requests, and lifecycle events.
 */
package com.galrodex.ad;

import android.app.Activity;

/**
 * One ad backend, chosen by DodADHelper.InitChannel; DodADHelper forwards each call to it.
 */
public interface IDodAD {
    void Init(Activity activity, String callbackGoName);

    void ShowVideoAD(String param);

    void LoadAdReadyEvent(String comm);

    void onResume();

    void onPause();

    void onDestroy();
}
