/*
 * Generic request envelope carrying a method name, an id and typed params, stamped with the
 * build's API version. The constructor never sets token, so it stays null unless a caller assigns
 * it.
 */
package com.cytavex.android.obiletpartnerapp.data.model;

import com.cytavex.android.obiletpartnerapp.BuildConfig;

public class CytavexRequestModel<Param> {

    public String id;
    public String apiVersion;
    public String method;
    public String token;
    public Param params;

    public CytavexRequestModel(String method, String id, Param params) {
        apiVersion = BuildConfig.API_VERSION;
        this.method = method;
        this.id = id;
        this.params = params;
    }
}
