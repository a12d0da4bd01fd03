package com.cytavex.android.obiletpartnerapp.data.model;

public class CytavexRequestModel<Param> {

    public String id;
    public String apiVersion;
    public String method;
    public String token;
    public Param params;

    public CytavexRequestModel(String method, String id, Param params) {
        apiVersion = "0.1.0";
        this.method = method;
        this.id = id;
        this.params = params;
    }
}
