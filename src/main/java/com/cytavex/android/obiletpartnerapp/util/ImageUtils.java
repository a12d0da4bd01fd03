package com.cytavex.android.obiletpartnerapp.util;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class ImageUtils {

    public static void urlToImageView(ImageView imageView, String url) {
        Picasso.get().load(url).into(imageView);
    }
}
