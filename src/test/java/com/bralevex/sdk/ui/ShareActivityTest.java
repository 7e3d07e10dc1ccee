package com.bralevex.sdk.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.ListView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMSocialService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)

public class ShareActivityTest {

    @Test
    public void sharesReachTheShareServiceWithTheTextTheScreenBuilds() {
        ShareActivity screen = Robolectric.buildActivity(ShareActivity.class).setup().get();

        screen.shareBySms("会议改到下午三点");
        assertEquals(SHARE_MEDIA.SMS, lastShare().platform);
        assertEquals("会议改到下午三点", lastShare().content);
        assertEquals("分享完成", ShadowToast.getTextOfLatestToast());

        screen.openShare();
        pick(ShadowAlertDialog.getLatestAlertDialog(), SHARE_MEDIA.WEIXIN);
        assertEquals(SHARE_MEDIA.WEIXIN, lastShare().platform);
        assertEquals(screen.getString(ResourceIds.StringRes.share_content), lastShare().content);
        assertEquals(screen.getString(ResourceIds.StringRes.share_title), lastShare().title);
    }

    @Test
    public void aShakeOpensTheShareBoard() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        ShadowSensorManager shadowSensors = shadowOf(sensors);
        shadowSensors.addSensor(accelerometer);
        ShareActivity screen = Robolectric.buildActivity(ShareActivity.class).setup().get();

        shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setTimestamp(1).setValues(new float[]{0, 0, 9.8f}).build());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setTimestamp(2).setValues(new float[]{25, 3, 9.8f}).build());
        pick(ShadowAlertDialog.getLatestAlertDialog(), SHARE_MEDIA.QQ);

        assertEquals(SHARE_MEDIA.QQ, lastShare().platform);
        assertEquals("美好瞬间，摇摇分享,点击:" + screen.getString(ResourceIds.StringRes.share_downaddress) + " 下载",
                lastShare().content);
        assertEquals("分享完成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void messageAndProgressDialogsShowAndGo() {
        ShareActivity screen = Robolectric.buildActivity(ShareActivity.class).setup().get();

        screen.showMessage("密码错误");
        Dialog message = ShadowDialog.getLatestDialog();
        assertTrue(message.isShowing());
        assertEquals("\t\t密码错误", ((TextView) message.findViewById(ResourceIds.Id.message)).getText().toString());
        message.findViewById(ResourceIds.Id.button1).performClick();
        assertFalse(message.isShowing());

        screen.showProgress("正在保存...");
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertEquals("正在保存...", ((TextView) progress.findViewById(ResourceIds.Id.message)).getText().toString());
        screen.dismissProgress();
        assertFalse(progress.isShowing());
    }

    private static SocializeEntity lastShare() {
        return UMSocialService.shared.get(UMSocialService.shared.size() - 1);
    }

    private static void pick(AlertDialog board, SHARE_MEDIA platform) {
        ListView platforms = board.getListView();
        for (int i = 0; i < platforms.getCount(); i++) {
            if (platform.name().equals(platforms.getItemAtPosition(i))) {
                shadowOf(board).clickOnItem(i);
                return;
            }
        }
        fail(platform + " is not on the share board");
    }
}
