/*
 * Generic request envelope with id, method, token and params. The two constructors that take
 * method and id also set apiVersion from the build config.
 */
package com.cytavex.android.obiletpartnerapp.data.model;

import com.cytavex.android.obiletpartnerapp.BuildConfig;

public class Payment3DRequestModel<Param> {

    public String id;
    public String apiVersion;
    public String method;
    public String token;
    public Param params;

    public Payment3DRequestModel(String method, String id) {
        apiVersion = BuildConfig.API_VERSION;
        this.method = method;
        this.id = id;
    }

    public Payment3DRequestModel(String method, String id, String token, Param params) {
        apiVersion = BuildConfig.API_VERSION;
        this.method = method;
        this.id = id;
        this.token = token;
        this.params = params;
    }

    /**
     * Only params is set here; apiVersion, method, id and token all stay null.
     */
    public Payment3DRequestModel(Param params) {
        this.params = params;
    }
}
