package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

/** Stand-in for QMUI's top bar: a coloured row with left buttons, the title and right buttons. */
public class QMUITopBarLayout extends LinearLayout {
    private final TextView title;

    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0xFF3F51B5);
        setMinimumHeight((int) (56 * getResources().getDisplayMetrics().density));
        title = new TextView(context);
        title.setTextColor(0xFFFFFFFF);
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    /** Sets the title. */
    public TextView v(String text) {
        title.setText(text);
        return title;
    }

    /** Adds the back button on the left. */
    public QMUIAlphaImageButton o() {
        QMUIAlphaImageButton button = new QMUIAlphaImageButton(getContext());
        button.setImageResource(android.R.drawable.ic_menu_revert);
        addView(button, 0);
        return button;
    }

    /** Adds a button with this icon and id on the right. */
    public QMUIAlphaImageButton q(int icon, int id) {
        QMUIAlphaImageButton button = new QMUIAlphaImageButton(getContext());
        button.setImageResource(icon);
        button.setId(id);
        addView(button);
        return button;
    }
}
