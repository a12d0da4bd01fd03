package com.cytavex.android.obiletpartnerapp.data.model;

import java.util.List;

/**
 * Envelope whose data carries a list of items, or whose error carries the server's message.
 */
public class CytavexResponseModel<Param, Item> {

    public Data<Item> data;
    public CytavexResponseErrorModel error;

    public static class Data<Item> {
        public List<Item> items;
    }
}
