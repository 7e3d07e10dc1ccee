/*
 * Saves the host's bgColor and bgImage into the FUNCTION_SETTING preferences, sends the
 * com.bratavia.app.HomeMainActivity.changeBg broadcast, then leaves through backToSubActivity with
 * an empty string.
 */
package com.bratavia.app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

class ChoseBgColorSaveListener implements View.OnClickListener {
    final ChoseBgColorActivity host;

    ChoseBgColorSaveListener(ChoseBgColorActivity activity) {
        host = activity;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences sp = host
                .getSharedPreferences("FUNCTION_SETTING", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("bgcolor", host.bgColor);
        editor.putInt("bgimg", host.bgImage);
        // commit runs before the broadcast, so a receiver that reads FUNCTION_SETTING already sees
        // the new values.
        editor.commit();

        Intent intent = new Intent(
                "com.bratavia.app.HomeMainActivity.changeBg");
        host.sendBroadcast(intent);

        host.backToSubActivity("");
    }
}
