/*
 * Credentials, an email and a password, sent to validate a member.
 */
package com.cytavex.android.obiletpartnerapp.data.model.request;

public class MemberValidRequest {
    public String email;
    public String password;
}
