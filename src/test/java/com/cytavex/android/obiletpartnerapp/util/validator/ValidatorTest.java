package com.cytavex.android.obiletpartnerapp.util.validator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cytavex.android.obiletpartnerapp.presentation.common.CytavexInputValidator;

import org.junit.Test;

public class ValidatorTest {

    private static final String[] MESSAGES = {"empty", "invalid"};

    @Test
    public void tcNumberNeedsElevenDigitsNoLeadingZeroAndBothChecksums() {
        TCValidator tc = new TCValidator(MESSAGES);
        assertTrue(tc.isValid("10000000146"));
        assertTrue(tc.isValid("19090909018"));
        assertFalse(tc.isValid("1000000014"));
        assertFalse(tc.isValid("100000001460"));
        assertFalse(tc.isValid("00000000000"));
        assertFalse(tc.isValid("1000000014a"));
        assertFalse(tc.isValid("10000000156"));
        assertFalse(tc.isValid("10000000147"));
    }

    @Test
    public void fullNameNeedsNameAndSurnameOfLetters() {
        FullNameValidator fullName = new FullNameValidator(MESSAGES);
        assertTrue(fullName.isValid("Ali Veli"));
        assertTrue(fullName.isValid("Ayşe Gül Çınar"));
        assertFalse(fullName.isValid("Ali"));
        assertFalse(fullName.isValid("Ali 123"));
        assertFalse(fullName.isValid(""));
    }

    @Test
    public void lengthRuleAndItsMessages() {
        CytavexInputValidator hes = new CytavexInputValidator(ValidationConstant.VALID_HES_CODE_MIN_LENGTH,
                ValidationConstant.VALID_HES_CODE_MAX_LENGTH, MESSAGES);
        assertTrue(hes.isValid("A1B2C3D4E5"));
        assertFalse(hes.isValid("A1B2C3D4E"));
        assertFalse(hes.isValid("A1B2C3D4E56"));
        assertEquals("empty", hes.getErrorMessage(""));
        assertEquals("invalid", hes.getErrorMessage("A1"));
    }
}
