/*
 * Bounds named for HES code length, with minimum and maximum both 10.
 */
package com.cytavex.android.obiletpartnerapp.util.validator;

public class ValidationConstant {
    public static final int VALID_HES_CODE_MIN_LENGTH = 10;
    public static final int VALID_HES_CODE_MAX_LENGTH = 10;
}
