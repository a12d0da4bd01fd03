/*
 * Holds settings flags. The Boolean fields stay null until set, while cancelButtonVisibility is a
 * primitive that defaults to false.
 */
package com.cytavex.android.obiletpartnerapp.data.model;

public class AppSettingsResponseModel {

    public AppSettingsResponseModel() {
    }

    public Boolean heskontroluzorunlu;

    public Boolean heskontroluapidedezorunlu;

    public Boolean heskontrolusatrezde;

    public Boolean heskontrolurezdedezorunlu;

    public Boolean hesyabanciyadazorunlu;


    public Boolean mobilde3dodemeal;


    public boolean cancelButtonVisibility;

}
