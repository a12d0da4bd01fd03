/*
 * Request parameters holding a single origin value for a routes query.
 */
package com.cytavex.android.obiletpartnerapp.data.model;

public class BusRoutesRequestParamsModel {
    public String from;
}
