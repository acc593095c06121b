package com.welrelio.sharkharcher;

import org.andengine.b.a.a_2;
import org.andengine.c.c_2;

/**
 * Camera-sized object that, on each a call, places itself 200 units right of the target's w()
 * coordinates. It stays put while target is null.
 */
class TargetFollower extends a_2
{
    final GameActivity activity;
    private c_2 target;

    TargetFollower(GameActivity activity, float pX, float pY, float pWidth, float pHeight)
    {
        super(pX, pY, pWidth, pHeight);
        this.activity = activity;
    }

    @Override
    public void a()
    {
        if (target != null)
        {
            float[] coords = target.w();
            a(coords[0] + 200,
                    coords[1] + 0);
        }
    }
}
