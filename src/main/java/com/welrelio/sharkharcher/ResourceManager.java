/*
 * Loads and holds the texture regions, fonts and sounds that scenes read, in one shared instance
 * reached through getInstance. The order of use is fixed. init stores the engine, activity, camera
 * and vertex buffer manager. loadStartAssets then builds the icon and text font the loading scene
 * draws. loadAllAssets later fills the backgrounds, buttons, shark and fish tiles, HUD fonts and
 * sounds. Each image loader creates its atlases, adds regions from PNG names, then runs the atlas
 * steps in try blocks. Fields stay null until their loader has run.
 */
package com.welrelio.sharkharcher;

import java.io.IOException;

import org.andengine.opengl.a.a_2;

public class ResourceManager
{
	/**
	 * Built eagerly when the class loads, so getInstance never returns null; its fields are empty
	 * until init and the loaders run.
	 */
	private static final ResourceManager INSTANCE = new ResourceManager();
	public GameActivity activity;
	public org.andengine.b.a_2 engine;
	public org.andengine.b.a.a_2 camera;
	public org.andengine.opengl.d.e vertexBufferManager;     

	// Text...
	public a_2 defaultFont;
	/**
	 * defaultFont, titleFont and hudFont come only from loadHudFonts, and textFont only from
	 * loadTextFont. Each font has its own font texture.
	 */
	public a_2 titleFont;
	public a_2 hudFont;
	public a_2 textFont;

	// Icon...
	public org.andengine.opengl.c.a.a.c gameIconAtlas;
	/**
	 * Read by LoadingScene in onCreate together with textFont, which is why loadStartAssets loads
	 * these two before the loading scene is built.
	 */
	public org.andengine.opengl.c.c.b gameIconTexture;

	// Buttons...
	private org.andengine.opengl.c.a.a.c nextButtonAtlas;
	/**
	 * These six regions share the private nextButtonAtlas. levelObjectiveSmall uses the same image
	 * file as levelObjectiveIcon on hudAtlas, yet the two are separate regions.
	 */
	public org.andengine.opengl.c.c.b nextButtonTexture;
	public org.andengine.opengl.c.c.b playButtonTexture;
	public org.andengine.opengl.c.c.b skipButtonTexture;
	public org.andengine.opengl.c.c.b l0Texture1;
	public org.andengine.opengl.c.c.b l0Texture3;
	public org.andengine.opengl.c.c.b levelObjectiveSmall;

	// Sounds...
	public org.andengine.a.b.a_2 bgMusic;
	/**
	 * Each sound is assigned only inside loadSounds, so it is null until loadAllAssets has reached
	 * that step.
	 */
	public org.andengine.a.b.a_2 tickSound;
	public org.andengine.a.b.a_2 scoreSound;
	public org.andengine.a.b.a_2 gameOverSound;
	public org.andengine.a.b.a_2 levelUpSound;
	public org.andengine.a.b.a_2 alarmSound;
	public org.andengine.a.b.a_2 fireSound;
	public org.andengine.a.b.a_2 hitSound;
	public org.andengine.a.b.a_2 ticktockSound;
	public org.andengine.a.b.a_2 throwSound;

	// Backgrounds...
	public org.andengine.opengl.c.a.a.c backgroundAtlas;
	/**
	 * Only one of these two is set, chosen by GameConfig.isTablet when loadBackgroundTextures
	 * runs. The other stays null, so readers must check the same flag.
	 */
	public org.andengine.opengl.c.c.b backgroundTexture;
	public org.andengine.opengl.c.c.b tabletBackgroundTexture;

	// Sharks...
	public org.andengine.opengl.c.a.a.c sharkAtlas;
	/**
	 * ropeAtlas ends up holding only ropeTexture. sharkAtlas holds the dot, bow, fire, shark and
	 * fish regions, hudAtlas the star through side-menu regions, and buttonAtlas the button and
	 * icon regions.
	 */
	public org.andengine.opengl.c.a.a.c ropeAtlas;
	public org.andengine.opengl.c.a.a.c hudAtlas;
	public org.andengine.opengl.c.a.a.c buttonAtlas;
	public org.andengine.opengl.c.c.b gotItButton;
	public org.andengine.opengl.c.c.b exitButton;
	public org.andengine.opengl.c.c.b resumeButton;
	/**
	 * Fields typed c, like this one, come from the loader overload with two extra int arguments;
	 * fields typed b come from the three-argument form.
	 */
	public org.andengine.opengl.c.c.c soundToggleTexture;
	public org.andengine.opengl.c.c.c musicIcon;
	public org.andengine.opengl.c.c.c pausePlayIcon;
	public org.andengine.opengl.c.c.b hintIcon;       
	public org.andengine.opengl.c.c.b pauseTexture;
	public org.andengine.opengl.c.c.b bottomMenuTexture;
	public org.andengine.opengl.c.c.b playIconLarge;
	public org.andengine.opengl.c.c.b dotTexture;
	public org.andengine.opengl.c.c.b ropeTexture;
    public org.andengine.opengl.c.c.b bowTexture;
    public org.andengine.opengl.c.c.b fireTexture;
    public org.andengine.opengl.c.c.c sharksTiles2;
    public org.andengine.opengl.c.c.c sharksTiles1;
    /**
     * Twenty-four fish tile fields, gf1 to gf6 each in Xs, S, M and L, the same six-by-four grid
     * as the R1 to R6 constants of FishType.
     */
    public org.andengine.opengl.c.c.c gf1XsTiles;
    public org.andengine.opengl.c.c.c gf1STiles;
    public org.andengine.opengl.c.c.c gf1MTiles;
    public org.andengine.opengl.c.c.c gf1LTiles;
    public org.andengine.opengl.c.c.c gf2XsTiles;
    public org.andengine.opengl.c.c.c gf2STiles;
    public org.andengine.opengl.c.c.c gf2MTiles;
    public org.andengine.opengl.c.c.c gf2LTiles;
    public org.andengine.opengl.c.c.c gf3XsTiles;
    public org.andengine.opengl.c.c.c gf3STiles;
    public org.andengine.opengl.c.c.c gf3MTiles;
    public org.andengine.opengl.c.c.c gf3LTiles;
    public org.andengine.opengl.c.c.c gf4XsTiles;
    public org.andengine.opengl.c.c.c gf4STiles;
    public org.andengine.opengl.c.c.c gf4MTiles;
    public org.andengine.opengl.c.c.c gf4LTiles;
    public org.andengine.opengl.c.c.c gf5XsTiles;
    public org.andengine.opengl.c.c.c gf5STiles;
    public org.andengine.opengl.c.c.c gf5MTiles;
    public org.andengine.opengl.c.c.c gf5LTiles;
    public org.andengine.opengl.c.c.c gf6XsTiles;
    public org.andengine.opengl.c.c.c gf6STiles;
    public org.andengine.opengl.c.c.c gf6MTiles;
    public org.andengine.opengl.c.c.c gf6LTiles;
    public org.andengine.opengl.c.c.c starTexture;
    public org.andengine.opengl.c.c.b levelUpTexture;
    /**
     * playIconTexture, playIconTexture2 and playIconLarge are three separate regions made from the
     * same sh_play_icon64.png, two on hudAtlas and one on buttonAtlas.
     */
    public org.andengine.opengl.c.c.b playIconTexture;
    public org.andengine.opengl.c.c.b playIconTexture2;
    public org.andengine.opengl.c.c.b sideMenuTexture;
    public org.andengine.opengl.c.c.b levelObjectiveIcon;
    public org.andengine.opengl.c.c.b homeTexture;

	/**
	 * Must be called before any loader, before any BaseScene is constructed and before
	 * SceneManager is first touched. The loaders call methods on engine and activity, which throws
	 * NullPointerException while they are null, and both BaseScene and SceneManager read these
	 * fields at construction.
	 */
	public static void init(org.andengine.b.a_2 engine,
			GameActivity activity, org.andengine.b.a.a_2 camera,
			org.andengine.opengl.d.e vertexBufferObjectManager)
	{
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().camera = camera;
		getInstance().vertexBufferManager = vertexBufferObjectManager;
	}

	public static ResourceManager getInstance()
	{
		return INSTANCE;
	}

	private void loadIconTexture()
	{
		// The gfx/game/ prefix is passed before the region is created from the bare name
		// sh_game_icon.png. The button, background and shark loaders repeat the same call before
		// their own bare names.
		org.andengine.opengl.c.a.a.b.a("gfx/game/");

		gameIconAtlas = new org.andengine.opengl.c.a.a.c(engine.h(), 512, 512,
				org.andengine.opengl.c.f.b);
		gameIconTexture = org.andengine.opengl.c.a.a.b.a(gameIconAtlas,
				activity, "sh_game_icon.png");

		// If the first atlas call throws the caught exception type, f() is skipped and the
		// exception goes to org.andengine.e.d.a.a. The region field keeps the value assigned
		// above, and startup continues. Other exception types are not caught here.
		try
		{
			gameIconAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 0));
			gameIconAtlas.f();
		} catch (org.andengine.opengl.c.a.b.a.f e)
		{
			org.andengine.e.d.a.a(e);
		}
	}

	/**
	 * Loads only textFont, the font LoadingScene uses for its tip and Loading... texts. It passes
	 * the font/ prefix before naming font.ttf.
	 */
	private void loadTextFont()
	{
		org.andengine.opengl.a.b.a("font/");

		org.andengine.opengl.c.a.a.a_2 fontTexture = new org.andengine.opengl.c.a.a.a_2(
				activity.m(), 512, 512,
				org.andengine.opengl.c.f.f);

		// Same file, size and trailing arguments as defaultFont and hudFont in loadHudFonts, but
		// built on its own texture, so the three are distinct objects.
		textFont = org.andengine.opengl.a.b.a(activity.n(),
				fontTexture, activity.getAssets(), "font.ttf", 30, true, -1, 2,
				0xFFFFFFFF);
		textFont.d();
	}

    private void loadSounds()
    {
        // One try covers every sound, so an IOException leaves the failing sound and every later
        // one null. HookPhysicsConnector checks ticktockSound for null before playing it.
        try
        {
            // Background music...
            bgMusic = org.andengine.a.b.b.a(engine.k(), activity, "gfx/sound/bg_music.ogg");
            bgMusic.a(true);
            // Music volume is musicVolume over 15, so the default 9 gives 0.6. The float casts
            // matter, since int division 9 / 15 would give 0.
            bgMusic.a((float) GameConfig.musicVolume / (float) 15);

            // Tick...
            tickSound = org.andengine.a.b.b.a(engine.k(), activity, "gfx/sound/tick.ogg");
            tickSound.a(false);

            // Score...
            scoreSound = org.andengine.a.b.b.a(engine.k(), activity, "gfx/sound/score.ogg");
            scoreSound.a(false);

            // Game over...
            gameOverSound = org.andengine.a.b.b.a(engine.k(), activity, "gfx/sound/game_over.ogg");
            gameOverSound.a(false);

            // Level up...
            levelUpSound = org.andengine.a.b.b.a(engine.k(), activity, "gfx/sound/sh_levelup.ogg");
            levelUpSound.a(false);

            // Alarm...
            alarmSound = org.andengine.a.b.b.a(engine.k(), activity, "gfx/sound/sh_alarm.ogg");
            alarmSound.a(false);

            // Fire...
            fireSound = org.andengine.a.b.b.a(engine.k(), activity, "gfx/sound/sh_fire.ogg");
            fireSound.a(false);

            // Hit...
            hitSound = org.andengine.a.b.b.a(engine.k(), activity, "gfx/sound/sh_hit.ogg");
            hitSound.a(false);

            // Throw...
            throwSound = org.andengine.a.b.b.a(engine.k(), activity, "gfx/sound/sh_throw.ogg");
            throwSound.a(false);

            // Ticktock...
            ticktockSound = org.andengine.a.b.b.a(engine.k(), activity, "gfx/sound/sh_ticktock.ogg");
            ticktockSound.a(false);

            // Volume...
            float volume = (float) GameConfig.sfxVolume / (float) 10;

            // Effects use sfxVolume over 10, so the default 9 gives 0.9, where int division would
            // give 0. Only these eight sounds receive it; levelUpSound is loaded above but gets no
            // volume call in this method.
            fireSound.a(volume);
            hitSound.a(volume);
            ticktockSound.a(volume);
            throwSound.a(volume);
            scoreSound.a(volume);
            gameOverSound.a(volume);
            tickSound.a(volume);
            alarmSound.a(volume);
        } catch (IOException e) { e.printStackTrace(); }
    }

	/**
	 * Builds defaultFont, titleFont and hudFont from font.ttf, each on a fresh font texture and
	 * each followed by d(), as textFont is. Running it twice replaces all three with new objects.
	 */
	private void loadHudFonts()
	{
		org.andengine.opengl.a.b.a("font/");

		org.andengine.opengl.c.a.a.a_2 defaultFontTexture = new org.andengine.opengl.c.a.a.a_2(
				activity.m(), 512, 512,
				org.andengine.opengl.c.f.f);

		defaultFont = org.andengine.opengl.a.b.a(activity.n(),
				defaultFontTexture, activity.getAssets(), "font.ttf", 30, true, -1, 2,
				0xFFFFFFFF);
		defaultFont.d();

		org.andengine.opengl.c.a.a.a_2 fontTexture2 = new org.andengine.opengl.c.a.a.a_2(
				activity.m(), 512, 512,
				org.andengine.opengl.c.f.f);
		// titleFont differs from the other two only in size 60 and in two int arguments,
		// 0xffff0000 each, where the others pass -1 and 0xFFFFFFFF.
		titleFont = org.andengine.opengl.a.b.a(activity.n(),
				fontTexture2, activity.getAssets(), "font.ttf", 60, true, 0xffff0000, 2,
				0xffff0000);
		titleFont.d();

		org.andengine.opengl.c.a.a.a_2 fontTexture3 = new org.andengine.opengl.c.a.a.a_2(
				activity.m(), 512, 512,
				org.andengine.opengl.c.f.f);
		hudFont = org.andengine.opengl.a.b.a(activity.n(),
				fontTexture3, activity.getAssets(), "font.ttf", 30, true, -1, 2,
				0xFFFFFFFF);
		hudFont.d();
	}

	/**
	 * Puts the next, play and skip buttons, two sh_l0 images and the small objective image on the
	 * private nextButtonAtlas, then runs the same try block as loadIconTexture.
	 */
	private void loadButtonTextures()
	{
		org.andengine.opengl.c.a.a.b.a("gfx/game/");

		nextButtonAtlas = new org.andengine.opengl.c.a.a.c(
				engine.h(), 1024, 1024,
				org.andengine.opengl.c.f.b);
		nextButtonTexture = org.andengine.opengl.c.a.a.b.a(nextButtonAtlas,
				activity, "sh_button_next.png");
		playButtonTexture = org.andengine.opengl.c.a.a.b.a(nextButtonAtlas,
				activity, "sh_button_play.png");
		skipButtonTexture = org.andengine.opengl.c.a.a.b.a(nextButtonAtlas,
				activity, "sh_button_skip.png");
		l0Texture1 = org.andengine.opengl.c.a.a.b.a(nextButtonAtlas,
				activity, "sh_l0_1.png");
		l0Texture3 = org.andengine.opengl.c.a.a.b.a(nextButtonAtlas,
				activity, "sh_l0_3.png");
		levelObjectiveSmall = org.andengine.opengl.c.a.a.b.a(nextButtonAtlas,
				activity, "sh_level_objective.png");

		try
		{
			nextButtonAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 0));
			nextButtonAtlas.f();
		} catch (org.andengine.opengl.c.a.b.a.f e)
		{
			org.andengine.e.d.a.a(e);
		}
	}

	private void loadBackgroundTextures()
	{
		org.andengine.opengl.c.a.a.b.a("gfx/game/");

		backgroundAtlas = new org.andengine.opengl.c.a.a.c(
				engine.h(), 1024, 1024,
				org.andengine.opengl.c.f.b);

		// The flag is read now, so if isTablet changes after loading, the field for the new value
		// stays null until this method runs again.
		if (!GameConfig.isTablet)
		{
			backgroundTexture = org.andengine.opengl.c.a.a.b.a(backgroundAtlas,
					activity, "sh_background.png");
		} else
		{
			tabletBackgroundTexture = org.andengine.opengl.c.a.a.b.a(
					backgroundAtlas, activity, "sh_background_tablet.png");
		}

		try
		{
			backgroundAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 0));
			backgroundAtlas.f();
		} catch (org.andengine.opengl.c.a.b.a.f e)
		{
			org.andengine.e.d.a.a(e);
		}
	}

	/**
	 * Creates four atlases and adds the HUD, button, rope, shark and fish regions to them. It then
	 * runs the atlas steps for hudAtlas, sharkAtlas, ropeAtlas and buttonAtlas, each in its own
	 * try block, so a failure on one atlas does not stop the next.
	 */
	private void loadSharkTextures()
	{
		org.andengine.opengl.c.a.a.b.a("gfx/game/");

		sharkAtlas = new org.andengine.opengl.c.a.a.c(engine.h(), 1024, 1024,
				org.andengine.opengl.c.f.b);
        		
		ropeAtlas = new org.andengine.opengl.c.a.a.c(engine.h(), 1024, 1024,
				org.andengine.opengl.c.f.b);    		

		hudAtlas = new org.andengine.opengl.c.a.a.c(engine.h(), 1024, 1024,
				org.andengine.opengl.c.f.b);   
    	
		buttonAtlas = new org.andengine.opengl.c.a.a.c(engine.h(),
				1024, 1024, org.andengine.opengl.c.f.b);
		
		gotItButton = org.andengine.opengl.c.a.a.b.a(buttonAtlas, activity,
				"sh_button_gotit.png");
    	
		exitButton = org.andengine.opengl.c.a.a.b.a(buttonAtlas, activity,
				"sh_button_exit.png");
    	
		resumeButton = org.andengine.opengl.c.a.a.b.a(buttonAtlas, activity,
				"sh_button_resume.png");
    	
		soundToggleTexture = org.andengine.opengl.c.a.a.b.a(buttonAtlas, activity,
				"icon_sound.png", 2, 1);
    	
		musicIcon = org.andengine.opengl.c.a.a.b.a(buttonAtlas, activity,
				"icon_music.png", 2, 1);
    	
		pausePlayIcon = org.andengine.opengl.c.a.a.b.a(buttonAtlas, activity,
				"icon_pause_play.png", 2, 1);
    	
		hintIcon = org.andengine.opengl.c.a.a.b.a(buttonAtlas, activity,
				"icon_hint.png");
    	
		bottomMenuTexture = org.andengine.opengl.c.a.a.b.a(buttonAtlas, activity,
				"sh_game_over.png");
    	
		playIconLarge = org.andengine.opengl.c.a.a.b.a(buttonAtlas, activity,
				"sh_play_icon64.png");    	
        
		pauseTexture = org.andengine.opengl.c.a.a.b.a(buttonAtlas, activity,
				"sh_game_pause.png");

        dotTexture = org.andengine.opengl.c.a.a.b.a(sharkAtlas, activity,
                "8_8.png");

        bowTexture = org.andengine.opengl.c.a.a.b.a(sharkAtlas, activity,
                "sh_bow.png");

        // Rope...
        ropeTexture = org.andengine.opengl.c.a.a.b.a(ropeAtlas, activity,
                "sh_rope1.png");

        // Fire...
        fireTexture = org.andengine.opengl.c.a.a.b.a(sharkAtlas, activity,
                "sh_fire.png");

        // Sharks...
        sharksTiles1 = org.andengine.opengl.c.a.a.b.a(sharkAtlas, activity,
                "sh_sharks1.png", 12, 1);
    	
		sharksTiles2 = org.andengine.opengl.c.a.a.b.a(sharkAtlas, activity,
				"sh_sharks2.png", 12, 1);

        gf1XsTiles = org.andengine.opengl.c.a.a.b.a(sharkAtlas, activity,
                "sh_gf1_xs.png", 8, 1);
    	
		gf1STiles = org.andengine.opengl.c.a.a.b.a(sharkAtlas, activity,
				"sh_gf1_s.png", 8, 1);
    	
		gf1MTiles = org.andengine.opengl.c.a.a.b.a(sharkAtlas, activity,
				"sh_gf1_m.png", 8, 1);
    	
		gf1LTiles = org.andengine.opengl.c.a.a.b.a(sharkAtlas, activity,
				"sh_gf1_l.png", 8, 1);
    	
		gf2XsTiles = org.andengine.opengl.c.a.a.b.a(sharkAtlas, activity,
				"sh_gf2_xs.png", 8, 1);
    	
		gf2STiles = org.andengine.opengl.c.a.a.b.a(sharkAtlas, activity,
				"sh_gf2_s.png", 8, 1);
    	
        gf2MTiles = org.andengine.opengl.c.a.a.b.a(sharkAtlas, activity,
                "sh_gf2_m.png", 8, 1);
    	
		gf2LTiles = org.andengine.opengl.c.a.a.b.a(sharkAtlas, activity,
				"sh_gf2_l.png", 8, 1);
    	
		gf3XsTiles = org.andengine.opengl.c.a.a.b.a(sharkAtlas, activity,
				"sh_gf3_xs.png", 8, 1);
    	
		gf3STiles = org.andengine.opengl.c.a.a.b.a(sharkAtlas, activity,
				"sh_gf3_s.png", 8, 1);
    	
		gf3MTiles = org.andengine.opengl.c.a.a.b.a(sharkAtlas, activity,
				"sh_gf3_m.png", 8, 1);
    	
		gf3LTiles = org.andengine.opengl.c.a.a.b.a(sharkAtlas, activity,
				"sh_gf3_l.png", 8, 1);
    	
		gf4XsTiles = org.andengine.opengl.c.a.a.b.a(sharkAtlas, activity,
				"sh_gf4_xs.png", 8, 1);
    	
		gf4STiles = org.andengine.opengl.c.a.a.b.a(sharkAtlas, activity,
				"sh_gf4_s.png", 8, 1);
    	
		gf4MTiles = org.andengine.opengl.c.a.a.b.a(sharkAtlas, activity,
				"sh_gf4_m.png", 8, 1);
    	
		gf4LTiles = org.andengine.opengl.c.a.a.b.a(sharkAtlas, activity,
				"sh_gf4_l.png", 8, 1);
    	
		gf5XsTiles = org.andengine.opengl.c.a.a.b.a(sharkAtlas, activity,
				"sh_gf5_xs.png", 8, 1);
    	
		gf5STiles = org.andengine.opengl.c.a.a.b.a(sharkAtlas, activity,
				"sh_gf5_s.png", 8, 1);
    	
		gf5MTiles = org.andengine.opengl.c.a.a.b.a(sharkAtlas, activity,
				"sh_gf5_m.png", 8, 1);
    	
		gf5LTiles = org.andengine.opengl.c.a.a.b.a(sharkAtlas, activity,
				"sh_gf5_l.png", 8, 1);
    	
		gf6XsTiles = org.andengine.opengl.c.a.a.b.a(sharkAtlas, activity,
				"sh_gf6_xs.png", 8, 1);
    	
		gf6STiles = org.andengine.opengl.c.a.a.b.a(sharkAtlas, activity,
				"sh_gf6_s.png", 8, 1);
    	
		gf6MTiles = org.andengine.opengl.c.a.a.b.a(sharkAtlas, activity,
				"sh_gf6_m.png", 8, 1);    		        
		
		gf6LTiles = org.andengine.opengl.c.a.a.b.a(sharkAtlas, activity,
				"sh_gf6_l.png", 8, 1);
    	
		starTexture = org.andengine.opengl.c.a.a.b.a(hudAtlas, activity,
				"sh_hud_hook.png", 2, 1);
		
		levelUpTexture = org.andengine.opengl.c.a.a.b.a(hudAtlas, activity,
				"sh_levelup.png");
		
		playIconTexture = org.andengine.opengl.c.a.a.b.a(hudAtlas, activity,
				"sh_play_icon64.png");
		
		playIconTexture2 = org.andengine.opengl.c.a.a.b.a(hudAtlas, activity,
				"sh_play_icon64.png");
		
		levelObjectiveIcon = org.andengine.opengl.c.a.a.b.a(hudAtlas, activity,
				"sh_level_objective.png");
		
		homeTexture = org.andengine.opengl.c.a.a.b.a(hudAtlas, activity,
				"sh_1shark.png");
		
		sideMenuTexture = org.andengine.opengl.c.a.a.b.a(hudAtlas, activity,
				"sh_gf_list.png");
		
		try
		{
			hudAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
			hudAtlas.f();
		} catch (org.andengine.opengl.c.a.b.a.f e)
		{
			org.andengine.e.d.a.a(e);
		}
		
		try
		{
			sharkAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
			sharkAtlas.f();
		} catch (org.andengine.opengl.c.a.b.a.f e)
		{
			org.andengine.e.d.a.a(e);
		}
		
		try
		{
			ropeAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
			ropeAtlas.f();
		} catch (org.andengine.opengl.c.a.b.a.f e)
		{
			org.andengine.e.d.a.a(e);
		}
		
		try
		{
			buttonAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
			buttonAtlas.f();
		} catch (org.andengine.opengl.c.a.b.a.f e)
		{
		}
	}

	/**
	 * Called by SceneManager.startLoading before it constructs LoadingScene, since that scene's
	 * onCreate runs inside its constructor and reads both values loaded here.
	 */
	public void loadStartAssets()
	{
		// Resources needed by the loading scene itself
		loadIconTexture();
		loadTextFont();
	}

	/**
	 * Synchronized on the singleton, so two callers run one after the other instead of
	 * interleaving, but a second call still rebuilds every atlas, font and sound. An uncaught
	 * exception in one loader stops the later ones; loadSounds runs last.
	 */
	public synchronized void loadAllAssets()
	{
		// Remaining resources, loaded once the loading scene is up...
		loadBackgroundTextures();
		loadButtonTextures();
		loadSharkTextures();
		loadHudFonts();
        loadSounds();
	}
}
