/*
 * Carries out the choice made in the message menu opened for one GroupMessage: action 1 removes
 * that message from the list, action 2 copies its extra text to the clipboard and shows a toast,
 * and the dialog is dismissed whatever was chosen.
 */
package com.bralevex.sdk.ui.set;

import android.content.Context;
import android.text.ClipboardManager;

import com.bralevex.sdk.ui.talk.GroupContainer.GroupMessage;
import com.bralevex.sdk.widget.ActionDialog;

class MenuActionCallback implements ActionDialog.ActionListener {

    final ShowPlanDetailActivity activity;
    private final GroupMessage item;

    MenuActionCallback(ShowPlanDetailActivity activity, GroupMessage item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onAction(ActionDialog dialog, int position, int actionId, Object data) {
        switch (actionId) {
            case 1:
                int p = -1;
                // Searching from the end finds the newest message whose remark equals the item's;
                // if none matches, the list is left unchanged.
                for (int i = activity.messages.size() - 1; i >= 0; i--) {
                    GroupMessage m = activity.messages.get(i);
                    if (item.getRemark().equals(m.getRemark())) {
                        p = i;
                        break;
                    }
                }
                if (p != -1) {
                    activity.messages.remove(p);
                    activity.messageAdapter.notifyDataSetChanged();
                    // After removal the list is scrolled to its last row.
                    activity.messageList.setSelection(activity.messageList.getCount()-1);
                }
                break;
            case 2:
                ClipboardManager c = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                c.setText(item.getExtra());
                activity.showToast("已复制至剪切板!");
            default:
                break;
        }
        dialog.dismiss();
    }
}
