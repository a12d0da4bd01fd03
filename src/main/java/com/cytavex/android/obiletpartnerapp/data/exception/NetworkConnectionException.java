/*
 * Checked exception with one fixed, user-facing message about the internet connection.
 */
package com.cytavex.android.obiletpartnerapp.data.exception;

public class NetworkConnectionException extends Exception {
    public NetworkConnectionException() {
        super("İnternet bağlantınızı kontrol ediniz.");
    }
}
