package com.bralevex.sdk.widget.sliding.app;

import android.app.ActivityGroup;
import android.os.Bundle;
import android.view.View;

import com.bralevex.sdk.widget.sliding.SlidingMenu;

/**
 * An ActivityGroup whose content sits above a sliding menu: setContentView puts the content into the
 * SlidingMenu, setBehindContentView the menu.
 */
public class SlidingActivity extends ActivityGroup {
    private SlidingMenu slidingMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        slidingMenu = new SlidingMenu(this);
    }

    public SlidingMenu getSlidingMenu() {
        return slidingMenu;
    }

    @Override
    public void setContentView(int layoutResID) {
        setContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        slidingMenu.setContent(view);
        if (slidingMenu.getParent() == null) {
            super.setContentView(slidingMenu);
        }
        onContentReady();
    }

    public void setBehindContentView(int layoutResID) {
        View view = getLayoutInflater().inflate(layoutResID, null);
        slidingMenu.setMenu(view);
        onViewAttached(view);
    }

    /** Called when the content has been put above the menu. */
    protected void onContentReady() {
    }

    /** Called with the menu's view when it has been put behind the content. */
    protected void onViewAttached(View panelView) {
    }

    public void toggle() {
        slidingMenu.toggle();
    }

    public void closeMenu() {
        slidingMenu.showContent();
    }
}
