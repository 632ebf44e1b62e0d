// Stand-in: SmoothBottomBar (me.ibrahimsn.lib), which no registry serves. A row of the menu's items,
// the active one marked; a tap makes the item active and reports its index to the listener.
package me.ibrahimsn.lib;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lays out each menu item as a TextView and marks the active one only by background colour, unlike
 * the library, which draws its items on a canvas with an animated indicator and reads its menu
 * from XML attributes, which this stub ignores.
 */
public class SmoothBottomBar extends LinearLayout {
    private static final int ACTIVE = 0xFF29D3FF;
    private static final int INACTIVE = Color.TRANSPARENT;

    private int itemMenuRes;
    private int itemActiveIndex;
    private Function1<? super Integer, Unit> onItemSelectedListener;

    public SmoothBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public int getItemMenuRes() {
        return itemMenuRes;
    }

    public void setItemMenuRes(int menuRes) {
        itemMenuRes = menuRes;
        removeAllViews();
        int iconSize = (int) (24 * getResources().getDisplayMetrics().density);
        Menu menu = new MenuBuilder(getContext());
        new MenuInflater(getContext()).inflate(menuRes, menu);
        for (int i = 0; i < menu.size(); i++) {
            TextView item = new TextView(getContext());
            item.setText(menu.getItem(i).getTitle());
            item.setTextColor(Color.WHITE);
            item.setGravity(Gravity.CENTER);
            Drawable icon = menu.getItem(i).getIcon();
            if (icon != null) icon.setBounds(0, 0, iconSize, iconSize);
            item.setCompoundDrawables(null, icon, null, null);
            final int index = i;
            item.setOnClickListener(v -> {
                setItemActiveIndex(index);
                if (onItemSelectedListener != null) onItemSelectedListener.invoke(index);
            });
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        setItemActiveIndex(itemActiveIndex);
    }

    public int getItemActiveIndex() {
        return itemActiveIndex;
    }

    public void setItemActiveIndex(int index) {
        itemActiveIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackgroundColor(i == index ? ACTIVE : INACTIVE);
        }
    }

    public void setOnItemSelectedListener(Function1<? super Integer, Unit> listener) {
        onItemSelectedListener = listener;
    }
}
