/*
 * Builds the screen shown while assets load. onCreate runs from the BaseScene constructor, picks
 * one of five tips at random, centres the game icon sprite, and places the tip text and a
 * Loading... text at y values stepped down from the centre. It reads gameIconTexture and textFont,
 * so loadStartAssets must have run first.
 */
package com.welrelio.sharkharcher;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Random;

import org.andengine.c.e.b_2;

public class LoadingScene extends BaseScene
{
	private org.andengine.c.d.e background;
	private b_2 tipText;
	private b_2 loadingText;

	@Override
	public void onCreate()
	{
        // Background...
		ArrayList tips = new ArrayList();
        
        tips.add("Game for All");
        tips.add("Just play. Have fun. Enjoy the game");
        tips.add("Life is more fun if you play games");
        tips.add("Always trust computer games");
        tips.add("Reality is broken. Game designers can fix it");
				
        // Tips...
        int tipCount = tips.size();
        // tipCount is 5, so the index is 0 to 4.
        int tipIndex = new Random().nextInt(tipCount);
        
        if (tipIndex >= tipCount)
        {
        	tipIndex = tipCount - 1;
        }
				
		String tip = (String) tips.get(tipIndex);

		// Centre scene...
		int cx = GameConfig.screenWidth / 2;
		// With the default 480 by 800 screen, integer division puts the centre at 240, 400.
		int cy = GameConfig.screenHeight / 2;

		background = new org.andengine.c.d.e(cx, cy,
				resourceManager.gameIconTexture, vertexBufferManager);

		// Text...
		int yText = cy - (int) resourceManager.gameIconTexture.c() - 20;

		tipText = new b_2(cx, yText, resourceManager.textFont, tip, vertexBufferManager);
		tipText.b(Color.rgb(255, 102, 0));

		yText -= (int) tipText.q() + 10;

		loadingText = new b_2(cx, yText, resourceManager.textFont, "Loading...", vertexBufferManager);

		a(new org.andengine.c.b.a.a(0, 0, 0));

		b(background);
		b(tipText);
		b(loadingText);
	}

	@Override
	public void onShow()
	{

	}

	@Override
	public void onHide()
	{

	}

	@Override
	public SceneType getSceneType()
	{
		return SceneType.SCENE_LOADING;
	}
}
