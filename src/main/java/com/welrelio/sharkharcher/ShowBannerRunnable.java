/*
 * Posted by GameActivity.showAds. It makes the banner visible, redraws it and raises it above
 * sibling views; no reload happens here, since HideBannerRunnable does that.
 */
package com.welrelio.sharkharcher;

import android.view.View;

/**
 * Touches an Android View, so it must run on the UI thread. It does nothing when adView is null.
 */
class ShowBannerRunnable implements Runnable
{
    final GameActivity activity;
    ShowBannerRunnable(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        if (activity.adView != null)
        {
            activity.adView.setVisibility(View.VISIBLE);
            activity.adView.refreshDrawableState();
            activity.adView.bringToFront();
        }
    }
}
