/*
 * Covers the HUD's music and sound toggles and their stored flags, the hint list's slide in and
 * out, and ads from level 3 on. It also checks a tablet launch under the xlarge-land qualifier.
 * Each test starts its own Player. The toggle test destroys its activity and launches again so the
 * stored flags are read fresh. The @After method puts GameConfig's static screen settings back to
 * a phone's, since the tablet test changes them.
 */
package com.welrelio.sharkharcher;

import static org.junit.Assert.*;

import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs 9, 10, 12, 13: music and sound toggles, hint list, ads, tablet screen. */
@RunWith(RobolectricTestRunner.class)
public class HudAdsTabletTest
{
	@Test
	public void musicAndSoundTogglesAreStoredAndReapplied() throws Exception
	{
		Player p = Player.later(0);
		p.play();
		MusicToggleButton music = p.hudChild(MusicToggleButton.class);
		SoundToggleButton sound = p.hudChild(SoundToggleButton.class);
		// bgMusic.i(), each toggle's d() and the stored flag are checked together after every tap.
		assertTrue(ResourceManager.getInstance().bgMusic.i());
		p.tap(music);
		assertFalse(ResourceManager.getInstance().bgMusic.i());
		assertEquals(1, music.d());
		assertTrue(Player.prefs().getBoolean("nomusic", false));
		p.tap(music);
		assertTrue(ResourceManager.getInstance().bgMusic.i());
		assertEquals(0, music.d());
		assertFalse(Player.prefs().getBoolean("nomusic", true));
		p.tap(sound);
		assertEquals(1, sound.d());
		assertTrue(Player.prefs().getBoolean("nosound", false));
		assertTrue(GameConfig.soundOff);
		// This tap turns music off again, so the new launch must read nomusic and nosound as both
		// true.
		p.tap(music);
		p.controller.pause().stop().destroy();

		// A new process: defaults until the stored settings are read.
		GameConfig.musicOff = GameConfig.soundOff = false;
		p = new Player();
		p.start();
		assertEquals(1, p.hudChild(MusicToggleButton.class).d());
		assertFalse(ResourceManager.getInstance().bgMusic.i());
		assertEquals(1, p.hudChild(SoundToggleButton.class).d());
		assertTrue(GameConfig.soundOff);
	}

	@Test
	public void hintButtonSlidesTheListInAndGotItOut() throws Exception
	{
		Player p = Player.later(0);
		GameScene scene = p.play();
		p.tap(p.hudChild(HintButton.class));
		// 1100 ms lets the slide finish before its position is read.
		p.run(1100);
		assertTrue(scene.sideMenuVisible);
		assertArrayEquals(new float[] {240, 400}, scene.sideMenu.w(), 1);
		p.tap(scene.sideMenuButton);
		p.run(1100);
		assertFalse(scene.sideMenuVisible);
		assertTrue(scene.sideMenu.n() + scene.sideMenu.q() / 2 < 0);
	}

	@Test
	public void bannerAndInterstitialFollowPlayFromLevel3() throws Exception
	{
		// Starting from 0 lets a load happen at launch; the end checks that no second load follows
		// within 45 s.
		GameConfig.lastUpdateTime = 0;
		Player p = Player.later(3);
		GameScene scene = p.start();
		View banner = p.activity.adView;
		assertTrue(scene.interstitialAd.isLoaded());
		final int[] closed = {0};
		// The subclass counts closes and still calls super, so the scene's own close handling
		// runs.
		scene.interstitialAd.setAdListener(new AdClosedListener(scene)
		{
			@Override
			public void onAdClosed()
			{
				closed[0]++;
				super.onAdClosed();
			}
		});
		p.play(scene);
		assertEquals(View.GONE, banner.getVisibility());
		// adView.a() must read 1 here and again after the restart.
		assertEquals(1, p.activity.adView.a());

		// Fire, and put a rare fish on the hook's line just below the barrel.
		p.tap(240, 300);
		float a = (float) Math.toRadians(scene.hook.cannon.getAngle());
		Fish rare = Player.fish(scene, Fish::isRare).get(0);
		// 30 px down the bow's line from the hook, so the next steps bring them together.
		rare.setPosition(scene.hook.getX() - 30 * (float) Math.sin(a),
				scene.hook.getY() - 30 * (float) Math.cos(a));
		p.run(500);
		assertEquals(GameState.GAME_OVER, scene.gameState);
		assertEquals(View.VISIBLE, banner.getVisibility());
		// Game over makes the banner visible and the interstitial close once, and a loaded
		// interstitial is ready again afterwards.
		assertEquals(1, closed[0]);
		assertTrue(scene.interstitialAd.isLoaded());

		// The panel's button restarts the level: the banner hides, no new load within 45 s.
		p.run(1100);
		p.tap(scene.bottomMenuButton);
		p.run(1100);
		assertEquals(GameState.GAME_ON_GOING, scene.gameState);
		assertEquals(View.GONE, banner.getVisibility());
		assertEquals(1, p.activity.adView.a());
	}

	@Test
	@Config(qualifiers = "xlarge-land")
	public void tabletPlays800x480WithTabletBackgroundAndLayouts() throws Exception
	{
		// A new process: no textures loaded yet.
		ResourceManager.getInstance().backgroundTexture = null;
		ResourceManager.getInstance().tabletBackgroundTexture = null;
		Player p = Player.later(0);
		GameScene scene = p.start();
		assertTrue(GameConfig.isTablet);
		// The values reached through activity.k().e() must be 800 and 480 on a tablet.
		assertEquals(800, p.activity.k().e().e(), 0);
		assertEquals(480, p.activity.k().e().f(), 0);
		assertNotNull(ResourceManager.getInstance().tabletBackgroundTexture);
		assertNull(ResourceManager.getInstance().backgroundTexture);
		org.andengine.c.a_2 shark = Player.fish(scene).get(0).sprite;
		assertArrayEquals(new float[] {548, 371}, new float[] {shark.m(), shark.n()}, 0);
		p.play(scene);
		p.tap(400, 200);
		assertEquals(HookState.FIRING, scene.hook.state);
		assertTrue(scene.hook.sprite.r());
		// The tap must fire, show the hook and make its body.d().b negative.
		assertTrue(scene.hook.body.d().b < 0);
	}

	/** Back to a phone's settings for the tests that follow. */
	@After
	public void phone()
	{
		GameConfig.isTablet = false;
		GameConfig.screenWidth = 480;
		GameConfig.screenHeight = 800;
		ResourceManager.getInstance().tabletBackgroundTexture = null;
	}
}
