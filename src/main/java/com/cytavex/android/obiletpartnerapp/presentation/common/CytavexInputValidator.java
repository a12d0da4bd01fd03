package com.cytavex.android.obiletpartnerapp.presentation.common;

/**
 * Accepts a value whose length lies between min and max. messages holds the error for an empty
 * value first, then the one for an invalid value.
 */
public class CytavexInputValidator {

    private final int minLength;
    private final int maxLength;
    private final String[] messages;

    public CytavexInputValidator(int minLength, int maxLength, String[] messages) {
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.messages = messages;
    }

    public boolean isValid(String value) {
        return value.length() >= minLength && value.length() <= maxLength;
    }

    public String getErrorMessage(String value) {
        return value.isEmpty() ? messages[0] : messages[1];
    }
}
