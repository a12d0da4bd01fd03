package com.cytavex.android.obiletpartnerapp.util.validator;

import com.cytavex.android.obiletpartnerapp.presentation.common.CytavexInputValidator;

/**
 * A name and a surname: two or more words of letters.
 */
public class FullNameValidator extends CytavexInputValidator {

    public FullNameValidator(String[] messages) {
        super(3, Integer.MAX_VALUE, messages);
    }

    @Override
    public boolean isValid(String value) {
        return super.isValid(value) && value.matches("\\p{L}+(\\s+\\p{L}+)+");
    }
}
