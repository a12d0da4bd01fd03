/*
 * Checked exception whose message is the server error text supplied by the caller.
 */
package com.cytavex.android.obiletpartnerapp.data.exception;

public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
