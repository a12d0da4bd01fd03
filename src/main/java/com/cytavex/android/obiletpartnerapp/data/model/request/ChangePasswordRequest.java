/*
 * Request parameters for a password change: the phone, a code and the new password.
 */
package com.cytavex.android.obiletpartnerapp.data.model.request;

public class ChangePasswordRequest {
    public String phone;
    public String code;
    public String password;
}
