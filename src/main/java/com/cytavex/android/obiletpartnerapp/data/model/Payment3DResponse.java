/*
 * Holds the flags odeme and biletleme, the strings hata and ipadres, and the nullable Integer
 * tutar.
 */
package com.cytavex.android.obiletpartnerapp.data.model;

public class Payment3DResponse {
    public boolean odeme;
    public boolean biletleme;
    public String hata;
    public String ipadres;
    public Integer tutar;
}
