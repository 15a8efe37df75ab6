/*
 * Child row of the expandable lighting list, showing one LightDescr's name and whether it is the
 * selected one. The constructor resolves two text colours and builds two tinted copies of the
 * arrow icon once per holder. That way setContents only picks between prepared values: the text
 * colour follows the outdated flag, and the selected flag switches the row background and the
 * arrow.
 */
package ru.cyvolia.lin.ui.select_lighting.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.data.model.unity.db.LightDescr;
import ru.cyvolia.lin.ui.bottom_menu.DrawableHelper;

public class LightDescrViewHolder extends ChildViewHolder {

    @BindView(R.id.check)
    ImageView check;

    @BindView(R.id.text)
    TextView text;

    @BindView(R.id.container)
    RelativeLayout container;

    private Drawable selectedIcon;
    private Drawable notSelectedIcon;

    private int normalColor;
    private int outdatedColor;

    public LightDescrViewHolder(View itemView) {
        super(itemView);
        // The colours are read once here, and setContents chooses between them on each bind.
        normalColor = itemView.getContext().getResources().getColor(R.color.black);
        outdatedColor = itemView.getContext().getResources().getColor(R.color.red_f20059);
        ButterKnife.bind(this, itemView);
        notSelectedIcon = itemView.getContext().getResources().getDrawable(R.drawable.ic_keyboard_arrow_right);
        DrawableHelper.setTintDrawable(itemView.getContext(), notSelectedIcon, R.color.gray_999999);
        selectedIcon = itemView.getContext().getResources().getDrawable(R.drawable.ic_keyboard_arrow_right);
        DrawableHelper.setTintDrawable(itemView.getContext(), selectedIcon, R.color.gray_dcdcdc);
    }

    public void setContents(LightDescr item, boolean selected) {
        text.setText(item.getName());
        text.setTextColor(item.isOutdated() ? outdatedColor : normalColor);
        // Both branches set the background and the icon, so a recycled row keeps nothing from its
        // previous item.
        if (selected) {
            setBackgroundColor(R.color.colorPrimary);
            check.setImageDrawable(selectedIcon);
        } else {
            setBackgroundColor(R.color.gray_eeedf2);
            check.setImageDrawable(notSelectedIcon);
        }
    }

    /**
     * Takes a colour resource id, not a colour value, and resolves it through the text view's
     * context.
     */
    private void setBackgroundColor(int color) {
        container.setBackgroundColor(text.getContext().getResources().getColor(color));
    }
}
