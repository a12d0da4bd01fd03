/*
 * Loads a URL into an ImageView through one Picasso instance, built on the first call from the
 * application context and reused after that.
 */
package com.cytavex.android.obiletpartnerapp.util;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class ImageUtils {

    private static Picasso picasso;

    public static void urlToImageView(ImageView imageView, String url) {
        if (picasso == null) {
            picasso = new Picasso.Builder(imageView.getContext().getApplicationContext()).build();
        }
        picasso.load(url).into(imageView);
    }
}
