/*
 * Member data from a response: identity, contact fields, gold points and a success flag.
 */
package com.cytavex.android.obiletpartnerapp.data.model;

public class MemberDataModel {
    public Integer id;
    public String name;
    public String surname;
    public String email;
    public String phone;
    public int goldPoint;
    public boolean success;
}
