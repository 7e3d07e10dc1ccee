/*
 * Closes the questions screen by finishing its activity, which returns to the screen beneath it on
 * the back stack.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;

class QuestionsCloseListener implements View.OnClickListener {
    final MakeAnPointmentQuestionsActivity activity;

    QuestionsCloseListener(MakeAnPointmentQuestionsActivity makeAnPointmentQuestionsActivity) {
        this.activity = makeAnPointmentQuestionsActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
