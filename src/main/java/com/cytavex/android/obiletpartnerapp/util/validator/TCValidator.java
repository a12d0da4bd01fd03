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
        int[] d = new int[11];
        int sum = 0;
        for (int i = 0; i < 11; i++) {
            d[i] = value.charAt(i) - '0';
        }
        for (int i = 0; i < 10; i++) {
            sum += d[i];
        }
        int odd = d[0] + d[2] + d[4] + d[6] + d[8];
        int even = d[1] + d[3] + d[5] + d[7];
        return d[9] == Math.floorMod(7 * odd - even, 10) && d[10] == sum % 10;
    }
}
