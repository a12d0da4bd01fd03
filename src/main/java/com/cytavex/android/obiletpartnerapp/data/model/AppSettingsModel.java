/*
 * Wrapper whose single field nests the settings object; the empty constructor leaves it null.
 */
package com.cytavex.android.obiletpartnerapp.data.model;

public class AppSettingsModel {
    public AppSettingsResponseModel ayarlar;

    public AppSettingsModel() {
    }
}
