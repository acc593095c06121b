/*
 * Sets up play in three calls: a() picks the logical size and orientation and builds the camera,
 * b() hands k(), the activity, the camera and o() to ResourceManager, and a(callback) starts
 * loading. The camera field carries a()'s result into b(), so a() must run first. onPause and
 * onResume are forwarded to SceneManager's current scene whenever one is set.
 */
package com.welrelio.sharkharcher;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

/**
 * The start. Decides the screen, builds the camera, hands the engine to ResourceManager, starts
 * the loading scene and holds the banner that shows between plays.
 */
public class GameActivity extends org.andengine.ui.a.a
{
	/**
	 * Package-visible so ShowBannerRunnable and HideBannerRunnable can reach the banner; both
	 * check it for null.
	 */
	AdView adView;
	private TargetFollower camera;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Added over the existing content at WRAP_CONTENT size and anchored bottom centre, so it
		// overlays the game view rather than shrinking it.
		adView = new AdView(this);
		addContentView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
	}

	@Override
	public org.andengine.b.a.a_2 a()
	{
		// A large or xlarge screen plays 800 x 480 landscape, a phone 480 x 800 portrait.
		int size = getResources().getConfiguration().screenLayout
				& Configuration.SCREENLAYOUT_SIZE_MASK;
		GameConfig.isTablet = size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
		GameConfig.screenWidth = GameConfig.isTablet ? 800 : 480;
		GameConfig.screenHeight = GameConfig.isTablet ? 480 : 800;
		setRequestedOrientation(GameConfig.isTablet ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
				: ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// Hook.isOffScreen reads the same GameConfig.screenWidth and screenHeight, so both are
		// assigned just above, before the camera or any hook uses them.
		camera = new TargetFollower(this, 0, 0, GameConfig.screenWidth, GameConfig.screenHeight);
		return camera;
	}

	@Override
	public void b()
	{
		ResourceManager.init(k(), this, camera, o());
	}

	@Override
	public void a(org.andengine.ui.c callback)
	{
		SceneManager.getInstance().startLoading(callback);
	}

	/**
	 * Play resumes: the banner hides (and reloads at most every 45 seconds).
	 */
	public void hideBanner()
	{
		runOnUiThread(new HideBannerRunnable(this));
	}

	/**
	 * Play stops (level up, game over): the banner shows, and from level 3 on the interstitial.
	 */
	public void showAds()
	{
		runOnUiThread(new ShowBannerRunnable(this));
		((GameScene) SceneManager.getInstance().gameScene).showInterstitial();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		if (SceneManager.getInstance().getCurrentScene() != null)
			SceneManager.getInstance().getCurrentScene().onShow();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		if (SceneManager.getInstance().getCurrentScene() != null)
			SceneManager.getInstance().getCurrentScene().onHide();
	}
}
