/*
 * Request parameters that look up a member by email address.
 */
package com.cytavex.android.obiletpartnerapp.data.model.request;

public class FindMemberByMailRequest {
    public String email;
}
