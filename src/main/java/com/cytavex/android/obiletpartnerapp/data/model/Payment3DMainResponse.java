package com.cytavex.android.obiletpartnerapp.data.model;

public class Payment3DMainResponse<Param> {
    public String id;
    /**
     * Only apiVersion has a default, and every other field starts null.
     */
    public String apiVersion = "0.1.0";
    public String method;
    public String token;
    public Param params;
    public Payment3DResponse data;
}
