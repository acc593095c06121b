// Stand-in for Google Mobile Ads' AdView: a plain Android View that counts its loads (no network).
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View
{
	private int loads;

	public AdView(Context context)
	{
		super(context);
	}

	public void loadAd(AdRequest request)
	{
		loads++;
	}

	/** How many times an ad was loaded. */
	public int a()
	{
		return loads;
	}
}
