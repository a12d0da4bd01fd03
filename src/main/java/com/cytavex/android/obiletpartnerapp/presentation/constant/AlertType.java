/*
 * Alert origin passed to the alert helpers; CLIENT is the only value.
 */
package com.cytavex.android.obiletpartnerapp.presentation.constant;

public enum AlertType {
    CLIENT
}
