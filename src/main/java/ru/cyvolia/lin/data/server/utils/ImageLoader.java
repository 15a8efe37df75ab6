/*
 * Loads a URL into an ImageView with Picasso. The image is resized to the view's measured bounds,
 * and the empty avatar drawable shows until the image arrives.
 */
package ru.cyvolia.lin.data.server.utils;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import ru.cyvolia.lin.R;

public class ImageLoader {

    private ImageLoader() {
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        Picasso.get()
                .load(url)
                .fit()
                .placeholder(R.drawable.empty_avatar)
                .into(imageView);
    }
}
