package com.cytavex.android.obiletpartnerapp.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateUtils {

    /**
     * Reformats a date string from one pattern to another. A value that doesn't match the source
     * pattern is returned as it is.
     */
    public static String stringToString(String value, String fromPattern, String toPattern) {
        try {
            return new SimpleDateFormat(toPattern, Locale.getDefault())
                    .format(new SimpleDateFormat(fromPattern, Locale.getDefault()).parse(value));
        } catch (ParseException e) {
            return value;
        }
    }
}
