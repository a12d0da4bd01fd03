/*
 * Formats an amount with the Turkish decimal comma and two places, without grouping, so 1500 gives
 * "1500,00 ₺".
 */
package com.cytavex.android.obiletpartnerapp.util;

import java.util.Locale;

public class MoneyUtils {

    /**
     * 150 gives "150,00 ₺".
     */
    public static String moneyStringIncludingTurkishCurrencySymbol(double amount) {
        return String.format(new Locale("tr", "TR"), "%.2f ₺", amount);
    }
}
