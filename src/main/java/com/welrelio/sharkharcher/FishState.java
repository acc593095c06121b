package com.welrelio.sharkharcher;

/**
 * Fish start INIT, become BEING_CAUGHT in onHooked, CAUGHT in markCaught and DEAD in markDead.
 */
public enum FishState {
    INIT,
    BEING_CAUGHT,
    CAUGHT,
    DEAD
}
