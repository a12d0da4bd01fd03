/*
 * Request parameters giving the phone for a forgotten-password request.
 */
package com.cytavex.android.obiletpartnerapp.data.model.request;

public class SendForgetPasswordRequest {
    public String phone;
}
