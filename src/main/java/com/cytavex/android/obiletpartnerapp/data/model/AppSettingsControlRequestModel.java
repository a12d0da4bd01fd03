/*
 * Request body with a single public field, a token string.
 */
package com.cytavex.android.obiletpartnerapp.data.model;

public class AppSettingsControlRequestModel {

    @SuppressWarnings("unused")
    public String token;

}
