package com.bralevex.sdk.ui.guestpwd;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.db.manager.GuestPwdDao;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.widget.LocusPassWordView;

/**
 * The lock screen shown over the shell. With no pattern saved yet, a pattern is drawn twice and
 * saved; with one saved, only that pattern closes the screen.
 */
public class GusetLoginActivity extends Activity implements LocusPassWordView.OnCompleteListener {

    private GuestPwdDao pwdDao;
    private String savedPwd;
    /** The first drawing while a new pattern is being set. */
    private String firstPwd;
    private LocusPassWordView locusView;
    private TextView hintText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pwdDao = new GuestPwdDao(this);
        savedPwd = pwdDao.getGuestPwd();
        setContentView(StringUtils.isEmpty(savedPwd) ? ResourceIds.Layout.setpassword_activity
                : ResourceIds.Layout.setpassword_login);
        hintText = (TextView) findViewById(ResourceIds.Id.text_hint);
        locusView = (LocusPassWordView) findViewById(ResourceIds.Id.mLocusPassWordView);
        locusView.setOnCompleteListener(this);
    }

    @Override
    public void onComplete(String password) {
        if (!StringUtils.isEmpty(savedPwd)) {
            if (password.equals(savedPwd)) {
                finish();
            } else {
                locusView.markError();
                hintText.setText("密码错误，请重新绘制");
            }
        } else if (firstPwd == null) {
            firstPwd = password;
            hintText.setText("请再次绘制以确认");
        } else if (password.equals(firstPwd)) {
            pwdDao.saveGuestPwd(password);
            Toast.makeText(this, "密码设置成功", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            firstPwd = null;
            locusView.markError();
            hintText.setText("两次绘制不一致，请重新设置");
        }
    }
}
