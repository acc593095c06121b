/*
 * Extends f like the other panel callbacks. Its override of a runs the base step, then clears
 * pauseMenuVisible and calls c(0) on pausePlayButton ahead of onRestartLevel and updateMusic.
 */
package com.welrelio.sharkharcher;

import org.andengine.c.c_2;

class PauseOutCallback extends org.andengine.c.a.f
{
    final GameScene scene;

    PauseOutCallback(GameScene scene, float time, float x1, float y1, float x2, float y2)
    {
        super(time, x1, y1, x2, y2);
        this.scene = scene;
    }

    @Override
    protected void a(c_2 pItem)
    {
        super.a(pItem);
        // pauseMenuVisible is cleared before onRestartLevel, and the music is updated after the restart.
        scene.pauseMenuVisible = false;
        scene.pausePlayButton.c(0);
        scene.onRestartLevel();
        scene.updateMusic();
    }
}
