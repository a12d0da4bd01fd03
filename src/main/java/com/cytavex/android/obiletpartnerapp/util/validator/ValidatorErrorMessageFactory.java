/*
 * Loads from resources the string arrays of error messages that validators take, one method per
 * kind: HES code, full name, TC and required field. Each call reads the array afresh from the
 * given context's resources.
 */
package com.cytavex.android.obiletpartnerapp.util.validator;

import android.content.Context;

import com.cytavex.android.obiletpartnerapp.R;

public class ValidatorErrorMessageFactory {

    public static String[] getHesCodeErrorMessages(Context context) {
        return context.getResources().getStringArray(R.array.validator_hes_code_messages);
    }

    public static String[] getFullNameErrorMessages(Context context) {
        return context.getResources().getStringArray(R.array.validator_full_name_messages);
    }

    public static String[] getTcErrorMessages(Context context) {
        return context.getResources().getStringArray(R.array.validator_tc_messages);
    }

    public static String[] getRequiredErrorMessages(Context context) {
        return context.getResources().getStringArray(R.array.validator_required_messages);
    }
}
