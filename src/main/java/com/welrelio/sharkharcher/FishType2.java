package com.welrelio.sharkharcher;

/**
 * Checked by isShark and isRare. SHARK is the field's default.
 */
public enum FishType {
    SHARK,
    RARE
}
