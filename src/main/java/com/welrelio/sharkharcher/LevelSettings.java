/*
 * Groups one level's tuning values. The constructor fills defaults, such as target score 1000 and
 * 7 lives, but leaves levelName and obstacles null.
 */
package com.welrelio.sharkharcher;

import java.util.ArrayList;

public class LevelSettings
{
	public String levelName;
	public int targetScore;
    public int maxMoves;
    public float hookSpeed;
    public float fishSpeed;
    public float reelSpeed;
    public int sharkCount;
    public int fishCount;
    public float scrollSpeed;
    public float spawnDelay;
    public String hint;
    public int lives;
    public int timeLimit;
    /**
     * Raw list with no element type; it stays null until assigned.
     */
    public ArrayList obstacles;

    // Default...
	public LevelSettings()
	{
        targetScore = 1000;
        maxMoves = 999;
        hookSpeed = 2.0f;
        fishSpeed = 1.0f;
        reelSpeed = 2.0f;
        sharkCount = 5;
        fishCount = 5;
        scrollSpeed = 1.0f;
        spawnDelay = 2.0f;
        hint = "";
        lives = 7;
        timeLimit = 60;
	}
}
