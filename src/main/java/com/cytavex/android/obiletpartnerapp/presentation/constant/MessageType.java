/*
 * Severity passed to the alert helpers: error or warning.
 */
package com.cytavex.android.obiletpartnerapp.presentation.constant;

public enum MessageType {
    ERROR,
    WARNING
}
