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
                                           final double heightScale) {
        final Context context = view.getContext();
        final Drawable drawable = resizeDrawable(context, drawableId, heightScale);
        setTintDrawable(context, drawable, R.color.windowBackground);
        // The icon goes above the button text and is tinted with windowBackground.
        view.setCompoundDrawables(null, drawable, null, null);
    }

    public static void insertImage(final Button view, final int drawableId, final double heightScale) {
        final Context context = view.getContext();
        final Drawable drawable = resizeDrawable(context, drawableId, heightScale);
        view.setCompoundDrawables(null, drawable, null, null);
    }

    public static void focusButton(final Button view, final int drawableId, final boolean focus,
                                   final double heightScale) {
        focusButton(view, drawableId, focus, heightScale, false);
    }

    public static void focusButton(final Button view, final int drawableId, final boolean focus,
                                   final double heightScale, final boolean tintIcon) {
        final Context context = view.getContext();
        final Drawable drawable = resizeDrawable(context, drawableId, heightScale);

        // This is the icon color that contrasts with the background chosen below: windowBackground
        // on colorPrimary when focused, black on windowBackground otherwise. It is only used when
        // tintIcon is true.
        final int inversedColor = focus ? R.color.windowBackground : R.color.black;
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
            DrawableCompat.setTint(drawable, context.getResources().getColor(inversedColor));
        }
        view.setCompoundDrawables(null, drawable, null, null);
    }

    public static void setImageInImageButton(ImageButton ibtn, int drawableId, double heightScale) {
        final Context context = ibtn.getContext();
        final Drawable drawable = resizeDrawable(context, drawableId, heightScale);
        ibtn.setImageDrawable(drawable);
    }

    /**
     * Bounds are the intrinsic size times heightScale, with the fractions truncated. For example,
     * a 48x48 icon at 0.55 becomes 26x26. Width uses the same factor, so the aspect ratio is kept.
     * setCompoundDrawables uses these bounds as they are, so they must be set first.
     */
    public static Drawable resizeDrawable(final Context context, final int drawableId,
                                          final double heightScale) {
        // mutate() keeps the bounds and tint set here out of the state shared by other uses.
        final Drawable drawable = context.getResources().getDrawable(drawableId).mutate();
        final double width = drawable.getIntrinsicWidth() * heightScale;
        final double height = drawable.getIntrinsicHeight() * heightScale;
        drawable.setBounds(0, 0, (int) width, (int) height);
        return drawable;
    }

    /**
     * subItemTextColor is a color resource id, not a color value. It is resolved through
     * ContextCompat.
     */
    public static void setTintDrawable(final Context context, final Drawable drawable, final int
            subItemTextColor) {
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, subItemTextColor));
    }

}
