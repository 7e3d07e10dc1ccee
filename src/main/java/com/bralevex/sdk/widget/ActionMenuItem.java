package com.bralevex.sdk.widget;

/**
 * One entry of an ActionDialog: the action id the listener receives and the title shown.
 */
public class ActionMenuItem {
    final int actionId;
    final String title;

    public ActionMenuItem(int actionId, String title) {
        this.actionId = actionId;
        this.title = title;
    }
}
