/*
 * Posted by GameActivity.hideBanner onto the UI thread. It limits banner reloads through the
 * shared GameConfig.lastUpdateTime and hides the view whether or not a reload happens.
 */
package com.welrelio.sharkharcher;

import android.view.View;

import com.google.android.gms.ads.AdRequest;

class HideBannerRunnable implements Runnable
{
    final GameActivity activity;
    HideBannerRunnable(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        if (activity.adView != null)
        {
            long time = System.currentTimeMillis();
            // E.g. 30,000 ms after the last reload the banner only hides; at 46,000 ms it reloads
            // and the window restarts from now.
            long difference = time - GameConfig.lastUpdateTime;
            // Reload the ad at most every 45 seconds.
            if (difference > 45000)
            {
                activity.adView.loadAd(new AdRequest.Builder().build());
                GameConfig.lastUpdateTime = time;
            }
            activity.adView.setVisibility(View.GONE);
        }
    }
}
