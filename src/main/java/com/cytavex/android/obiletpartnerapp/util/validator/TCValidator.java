/*
 * Sums the first nine digits in two groups, odd for indexes 0, 2, 4, 6 and 8 and even for 1, 3, 5
 * and 7, and derives both check digits from those sums.
 */
package com.cytavex.android.obiletpartnerapp.util.validator;

import com.cytavex.android.obiletpartnerapp.presentation.common.CytavexInputValidator;

/**
 * T.C. identity number: 11 digits, the first not 0, the 10th and 11th the checksums of the others.
 */
public class TCValidator extends CytavexInputValidator {

    public TCValidator(String[] messages) {
        super(11, 11, messages);
    }

    @Override
    public boolean isValid(String value) {
        if (!super.isValid(value) || !value.matches("[1-9][0-9]*")) {
            return false;
        }
        int odd = 0;
        int even = 0;
        for (int i = 0; i < 9; i++) {
            if (i % 2 == 0) {
                odd += value.charAt(i) - '0';
            } else {
                even += value.charAt(i) - '0';
            }
        }
        // floorMod keeps this between 0 and 9 when even exceeds 7 * odd: digits 190909090 give odd
        // 1 and even 36, so -29 becomes 1 where % would give -9.
        int tenth = Math.floorMod(7 * odd - even, 10);
        return value.charAt(9) - '0' == tenth && value.charAt(10) - '0' == (odd + even + tenth) % 10;
    }
}
