package ru.cyvolia.lin.ui.bottom_menu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import ru.cyvolia.lin.R;

public class DrawableHelper {

    public static void insertImageAndColor(final Button view, final int drawableId,
                                           final double scale) {
        final Context context = view.getContext();
        final Drawable drawable = resizeDrawable(context, drawableId, scale);
        setTintDrawable(context, drawable, R.color.windowBackground);
        // The icon goes above the button text and is tinted with windowBackground.
        view.setCompoundDrawables(null, drawable, null, null);
    }

    public static void insertImage(final Button view, final int drawableId, final double scale) {
        final Context context = view.getContext();
        final Drawable drawable = resizeDrawable(context, drawableId, scale);
        view.setCompoundDrawables(null, drawable, null, null);
    }

    public static void focusButton(final Button view, final int drawableId, final boolean focus,
                                   final double scale) {
        focusButton(view, drawableId, focus, scale, false);
    }

    public static void focusButton(final Button view, final int drawableId, final boolean focus,
                                   final double scale, final boolean tintIcon) {
        final Context context = view.getContext();
        final Drawable drawable = resizeDrawable(context, drawableId, scale);

        // This is the icon color that contrasts with the background chosen below: windowBackground
        // on colorPrimary when focused, black on windowBackground otherwise. It is only used when
        // tintIcon is true.
        final int iconColorId = focus ? R.color.windowBackground : R.color.black;
        if (focus) {
            view.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            view.setTextColor(context.getResources().getColor(R.color.windowBackground));
        } else {
            view.setBackgroundColor(context.getResources().getColor(R.color.windowBackground));
            view.setTextColor(context.getResources().getColor(R.color.black));
        }
        // Without tintIcon the icon keeps its own colors, so callers pass a separately drawn
        // resource for the focused look.
        if (tintIcon) {
            DrawableCompat.setTint(drawable, context.getResources().getColor(iconColorId));
        }
        view.setCompoundDrawables(null, drawable, null, null);
    }

    public static void setImageInImageButton(ImageButton ibtn, int drawableId, double scale) {
        final Context context = ibtn.getContext();
        final Drawable drawable = resizeDrawable(context, drawableId, scale);
        ibtn.setImageDrawable(drawable);
    }

    /**
     * Bounds are the intrinsic size times scale, with the fractions truncated. For example,
     * a 48x48 icon at 0.55 becomes 26x26. Width uses the same factor, so the aspect ratio is kept.
     * setCompoundDrawables uses these bounds as they are, so they must be set first.
     */
    public static Drawable resizeDrawable(final Context context, final int drawableId,
                                          final double scale) {
        // mutate() keeps the bounds and tint set here out of the state shared by other uses.
        final Drawable drawable = context.getResources().getDrawable(drawableId).mutate();
        final double width = drawable.getIntrinsicWidth() * scale;
        final double height = drawable.getIntrinsicHeight() * scale;
        drawable.setBounds(0, 0, (int) width, (int) height);
        return drawable;
    }

    /**
     * colorId is a color resource id, not a color value. It is resolved through
     * ContextCompat.
     */
    public static void setTintDrawable(final Context context, final Drawable drawable, final int
            colorId) {
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, colorId));
    }

}
