/*
 * A two-constant kind tag, SHARK declared first and RARE second.
 */
package com.welrelio.sharkharcher;

/**
 * Checked by isShark and isRare. SHARK is the field's default.
 */
public enum FishType2 {
    SHARK,
    RARE
}
