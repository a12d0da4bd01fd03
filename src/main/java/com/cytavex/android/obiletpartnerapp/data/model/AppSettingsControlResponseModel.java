/*
 * Response envelope with id, method, generic params and apiVersion, which starts at the build's
 * configured API version. data carries the settings payload and error carries the error model.
 */
package com.cytavex.android.obiletpartnerapp.data.model;

import com.cytavex.android.obiletpartnerapp.BuildConfig;

public class AppSettingsControlResponseModel<Param> {

    @SuppressWarnings("unused")
    public String id;
    @SuppressWarnings("unused")
    public String apiVersion = BuildConfig.API_VERSION;
    @SuppressWarnings("unused")
    public String method;
    @SuppressWarnings("unused")
    public Param params;
    public AppSettingsModel data;
    public CytavexResponseErrorModel error;

}
