/*
 * Error part of a response envelope, holding only the server's message text.
 */
package com.cytavex.android.obiletpartnerapp.data.model;

public class CytavexResponseErrorModel {
    public String message;
}
