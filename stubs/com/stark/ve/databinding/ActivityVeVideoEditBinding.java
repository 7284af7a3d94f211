package com.stark.ve.databinding;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Stand-in for the maker's video-edit library (com.stark.ve, not served): the edit screen's views,
 * built in code: a title bar, the preview, the operation panel and the ad container.
 */
public class ActivityVeVideoEditBinding {
    private final LinearLayout mRoot;
    public final TitleBar titleBar;
    public final FrameLayout playContainer;
    public final FrameLayout bottomContainer;
    public final StkRelativeLayout containerLayout;

    /**
     * Builds every view in code from a Context, unlike a generated binding class, which is bound
     * to a layout inflated from XML.
     */
    public ActivityVeVideoEditBinding(Context context) {
        float dp = context.getResources().getDisplayMetrics().density;
        mRoot = new LinearLayout(context);
        mRoot.setOrientation(LinearLayout.VERTICAL);
        titleBar = new TitleBar(context);
        mRoot.addView(titleBar.titleLayout, -1, (int) (48 * dp));
        playContainer = new FrameLayout(context);
        playContainer.setId(View.generateViewId());
        playContainer.setBackgroundColor(Color.BLACK);
        mRoot.addView(playContainer, new LinearLayout.LayoutParams(-1, 0, 1));
        bottomContainer = new FrameLayout(context);
        bottomContainer.setId(View.generateViewId());
        mRoot.addView(bottomContainer, -1, (int) (150 * dp));
        containerLayout = new StkRelativeLayout(context);
        mRoot.addView(containerLayout, -1, -2);
    }

    public View getRoot() {
        return mRoot;
    }

    public static class TitleBar {
        public final LinearLayout titleLayout;
        public final TextView backButton;
        public final TextView titleText;
        public final TextView saveButton;

        TitleBar(Context context) {
            titleLayout = new LinearLayout(context);
            titleLayout.setGravity(Gravity.CENTER_VERTICAL);
            backButton = addText(context, "返回", 0);
            titleText = addText(context, null, 1);
            titleText.setGravity(Gravity.CENTER);
            saveButton = addText(context, "保存", 0);
        }

        private TextView addText(Context context, String text, float weight) {
            TextView view = new TextView(context);
            view.setText(text);
            view.setTextSize(16);
            view.setTextColor(Color.BLACK);
            view.setPadding(32, 0, 32, 0);
            titleLayout.addView(view, new LinearLayout.LayoutParams(weight == 0 ? -2 : 0, -1, weight));
            view.setGravity(Gravity.CENTER_VERTICAL);
            return view;
        }
    }
}
