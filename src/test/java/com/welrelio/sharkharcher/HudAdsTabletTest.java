package com.welrelio.sharkharcher;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Jobs 9, 10, 12, 13: music and sound toggles, hint list, ads, tablet screen. */
@RunWith(RobolectricTestRunner.class)
public class HudAdsTabletTest
{
	static SharedPreferences prefs()
	{
		return RuntimeEnvironment.getApplication().getSharedPreferences(GameConfig.sharkName, 0);
	}

	/** A later start at the given level (saved with its checksums). */
	static Player launch(int level)
	{
		prefs().edit().putBoolean("firstrun", false).putInt("hilevel", level).putInt("playinglevel", level)
				.putInt("lastplayed1", GameConfig.scaleValue(level))
				.putInt("lastplayed2", GameConfig.scaleValue(level)).commit();
		return new Player();
	}

	/** Starts a level-0 game and taps the objective panel's Play. */
	static Player play() throws Exception
	{
		Player p = launch(0);
		GameScene scene = p.start();
		p.run(1000);
		p.tap(scene.startButton);
		p.run(1000);
		assertEquals(GameState.GAME_ON_GOING, scene.gameState);
		return p;
	}

	static <T> T hud(Player p, Class<T> type)
	{
		for (org.andengine.c.a_2 child : p.activity.k().e().g().y())
			if (type.isInstance(child))
				return type.cast(child);
		throw new AssertionError(type);
	}

	@Test
	public void musicAndSoundTogglesAreStoredAndReapplied() throws Exception
	{
		Player p = play();
		NextButton music = hud(p, NextButton.class);
		SoundToggleButton sound = hud(p, SoundToggleButton.class);
		assertTrue(ResourceManager.getInstance().bgMusic.i());
		p.tap(music);
		assertFalse(ResourceManager.getInstance().bgMusic.i());
		assertEquals(1, music.d());
		assertTrue(prefs().getBoolean("nomusic", false));
		p.tap(music);
		assertTrue(ResourceManager.getInstance().bgMusic.i());
		assertEquals(0, music.d());
		assertFalse(prefs().getBoolean("nomusic", true));
		p.tap(sound);
		assertEquals(1, sound.d());
		assertTrue(prefs().getBoolean("nosound", false));
		assertTrue(GameConfig.gamePaused);
		p.tap(music);
		p.controller.pause().stop().destroy();

		// A new process: defaults until the stored settings are read.
		GameConfig.debugMode = GameConfig.gamePaused = false;
		p = new Player();
		p.start();
		assertEquals(1, hud(p, NextButton.class).d());
		assertFalse(ResourceManager.getInstance().bgMusic.i());
		assertEquals(1, hud(p, SoundToggleButton.class).d());
		assertTrue(GameConfig.gamePaused);
	}

	@Test
	public void hintButtonSlidesTheListInAndGotItOut() throws Exception
	{
		Player p = play();
		GameScene scene = p.scene();
		p.tap(hud(p, MusicToggleButton.class));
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
		GameConfig.lastUpdateTime = 0;
		Player p = launch(3);
		GameScene scene = p.start();
		View banner = p.activity.adView;
		assertTrue(scene.interstitialAd.isLoaded());
		final int[] closed = {0};
		scene.interstitialAd.setAdListener(new AdClosedListener(scene)
		{
			@Override
			public void onAdClosed()
			{
				closed[0]++;
				super.onAdClosed();
			}
		});
		p.tap(scene.levelStartLayer);
		p.run(100);
		assertEquals(GameState.GAME_ON_GOING, scene.gameState);
		assertEquals(View.GONE, banner.getVisibility());
		assertEquals(1, p.activity.adView.a());

		// Fire, and put a rare fish on the hook's line just below the barrel.
		p.tap(240, 300);
		float a = (float) Math.toRadians(scene.hud.path.getAngle());
		for (org.andengine.c.a_2 child : scene.y())
		{
			if (!(child instanceof org.andengine.c.d.a_2))
				continue;
			Fish fish = (Fish) scene.physicsWorld.c(child).c().c();
			if (fish.isRare())
			{
				fish.setPosition(scene.hud.getX() - 30 * (float) Math.sin(a),
						scene.hud.getY() - 30 * (float) Math.cos(a));
				break;
			}
		}
		p.run(500);
		assertEquals(GameState.GAME_OVER, scene.gameState);
		assertEquals(View.VISIBLE, banner.getVisibility());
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
		Player p = launch(0);
		GameScene scene = p.start();
		assertTrue(GameConfig.isTablet);
		assertEquals(800, p.activity.k().e().e(), 0);
		assertEquals(480, p.activity.k().e().f(), 0);
		assertNotNull(ResourceManager.getInstance().tabletBackgroundTexture);
		assertNull(ResourceManager.getInstance().backgroundTexture);
		org.andengine.c.a_2 shark = null;
		for (org.andengine.c.a_2 child : scene.y())
			if (shark == null && child instanceof org.andengine.c.d.a_2)
				shark = child;
		assertArrayEquals(new float[] {548, 371}, new float[] {shark.m(), shark.n()}, 0);
		p.run(1000);
		p.tap(scene.startButton);
		p.run(1000);
		p.tap(400, 200);
		assertEquals(HookState.FIRING, scene.hud.state);
		assertTrue(scene.hud.sprite.r());
		assertTrue(scene.hud.body.d().b < 0);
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
