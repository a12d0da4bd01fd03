/*
 * Envelope with id, method, token, generic params and apiVersion preset from the build config;
 * data holds a Payment3DResponse.
 */
package com.cytavex.android.obiletpartnerapp.data.model;

import com.cytavex.android.obiletpartnerapp.BuildConfig;

public class Payment3DMainResponse<Param> {
    public String id;
    public String apiVersion = BuildConfig.API_VERSION;
    public String method;
    public String token;
    public Param params;
    public Payment3DResponse data;
}
