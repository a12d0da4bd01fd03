/*
 * Registration fields for a new member: name, surname, email, phone and password.
 */
package com.cytavex.android.obiletpartnerapp.data.model.request;

public class MemberNewRequest {
    public String name;
    public String surname;
    public String email;
    public String phone;
    public String password;
}
