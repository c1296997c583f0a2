package com.waychel.tools.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * Stand-in for the tab strip of the outside tools library (com.waychel.tools), which no registry serves:
 * shows the adapter's tab views in a row and tells the adapter which tab is selected when one is tapped.
 */
public class ScrollingTabs extends HorizontalScrollView {

    public interface TabAdapter {
        View getTabView(int position);

        View getSeparatorView();

        void onTabSelected(int position, ViewGroup parentContainer);

        void onTabUnselected(int position, ViewGroup parentContainer);
    }

    private final LinearLayout container;
    private TabAdapter adapter;
    private int selected = -1;

    public ScrollingTabs(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new LinearLayout(context);
        addView(container);
    }

    public void setTabAdapter(TabAdapter adapter, int count) {
        this.adapter = adapter;
        container.removeAllViews();
        selected = -1;
        for (int i = 0; i < count; i++) {
            View separator = i > 0 ? adapter.getSeparatorView() : null;
            if (separator != null) {
                container.addView(separator);
            }
            View tab = adapter.getTabView(i);
            tab.setOnClickListener(new TabClickListener(this, container.getChildCount()));
            container.addView(tab);
        }
        if (count > 0) {
            select(0);
        }
    }

    public void select(int position) {
        if (selected >= 0) {
            adapter.onTabUnselected(selected, container);
        }
        selected = position;
        adapter.onTabSelected(position, container);
    }

    static class TabClickListener implements View.OnClickListener {
        final ScrollingTabs owner;
        final int position;

        TabClickListener(ScrollingTabs owner, int position) {
            this.owner = owner;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            owner.select(position);
        }
    }
}
