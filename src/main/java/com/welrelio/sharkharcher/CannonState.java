/*
 * Cannon is TURNING while aiming and FIRING after fire until reset.
 */
package com.welrelio.sharkharcher;

enum CannonState {
    TURNING,
    FIRING
}
