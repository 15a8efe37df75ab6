/*
 * Helpers for image widgets: switch an image button between its plain icon and a tinted one,
 * recolor a drawable, and load a bitmap file into an image view.
 */
package ru.cyvolia.lin.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.ImageButton;
import android.widget.ImageView;

public class ImageUtils {

    public static void setImageButtonEnabled(Context ctx, boolean enabled, ImageButton item,
                                             int iconResId, int colorResId) {
        item.setEnabled(enabled);
        Drawable originalIcon = ctx.getResources().getDrawable(iconResId);
        Drawable icon = enabled ? originalIcon : changeDrawableColor(originalIcon,
                ctx.getResources().getColor(colorResId));
        item.setImageDrawable(icon);
    }

    public static Drawable changeDrawableColor(Drawable icon, int newColor) {
        if (icon == null) return null;
        // mutate gives this drawable its own state, so the tint does not spread to other drawables
        // from the same resource. SRC_IN keeps the icon's shape and paints it in the new color.
        Drawable mutableIcon = icon.mutate();
        mutableIcon.setColorFilter(newColor, PorterDuff.Mode.SRC_IN);
        return mutableIcon;
    }

    static public void setImageFromFile(ImageView imageView, String path) {
        Bitmap bitmap = path != null? BitmapFactory.decodeFile(path): null;

        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            // A null path or a file that fails to decode clears the image, because resource id 0
            // names no drawable.
            imageView.setImageResource(0);
        }
    }
}
