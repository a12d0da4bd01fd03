/*
 * Plain holder for a station's id and its display name.
 */
package com.cytavex.android.obiletpartnerapp.data.model;

public class BusStation {
    public String id;
    public String name;
}
