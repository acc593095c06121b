// Stand-in for Google Mobile Ads' InterstitialAd: loads at once, shows nothing (no network).
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd
{
	private String adUnitId;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context)
	{
	}

	public void setAdUnitId(String id)
	{
		adUnitId = id;
	}

	public void setAdListener(AdListener adListener)
	{
		listener = adListener;
	}

	public void loadAd(AdRequest request)
	{
		loaded = true;
		// onAdLoaded runs within loadAd, while Google's ad calls it later, once loaded.
		if (listener != null)
			listener.onAdLoaded();
	}

	public boolean isLoaded()
	{
		return loaded;
	}

	/** When loaded: becomes unloaded and tells the listener the ad was closed. */
	public void show()
	{
		if (!loaded)
			return;
		loaded = false;
		if (listener != null)
			listener.onAdClosed();
	}
}
