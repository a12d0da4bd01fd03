/*
 * One stop on a journey, with its name and time kept as strings.
 */
package com.cytavex.android.obiletpartnerapp.data.model;

public class JourneyStop {
    public String name;
    public String time;
}
