package com.bralevex.sdk.widget;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ui.ShareActivity;
import com.bralevex.sdk.ui.notification.ShowPhoto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)

public class ImagePopupsTest {

    static class Choice implements ImageEditPopup.ImageEditListener {
        boolean forReplace;
        int action = -1;
        Vector<String> imageUrls;

        @Override
        public void onResult(boolean forReplace, List<Bitmap> bitmaps, Vector<String> imageUrls, Vector<String> localPaths,
                             Vector<Boolean> checked, int action, Vector<String> descriptions) {
            this.forReplace = forReplace;
            this.action = action;
            this.imageUrls = imageUrls;
        }
    }

    @Test
    public void detailSendDeleteAndCancelActOnTheChosenImage() {
        ShareActivity screen = Robolectric.buildActivity(ShareActivity.class).setup().get();
        ImageEditPopup popup = new ImageEditPopup(screen, new Handler(Looper.getMainLooper()));
        Vector<String> imageUrls = new Vector<String>(Arrays.asList("a.jpg", "file:////sdcard/b.jpg"));
        Vector<String> localPaths = new Vector<String>(Arrays.asList("/sdcard/a.jpg", "file:////sdcard/b.jpg"));
        popup.setData(new ArrayList<Bitmap>(), imageUrls, localPaths, new Vector<Boolean>(Arrays.asList(true, false)),
                new Vector<String>(Arrays.asList("", "")));
        Choice choice = new Choice();
        popup.setListener(choice);

        popup.setSelectedIndex(0);
        popup.show();
        tap(popup, ResourceIds.Id.btn_detail);
        Intent viewer = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShowPhoto.class.getName(), viewer.getComponent().getClassName());
        assertEquals("thumb_a.jpg", viewer.getStringExtra("imageUrl"));
        assertEquals(0, choice.action);

        popup.setSelectedIndex(1);
        popup.show();
        tap(popup, ResourceIds.Id.btn_send);
        assertEquals(1, choice.action);
        assertEquals("上传图片...", ((TextView) ShadowDialog.getLatestDialog().findViewById(ResourceIds.Id.message)).getText().toString());

        popup.show();
        tap(popup, ResourceIds.Id.btn_delete);
        assertTrue(choice.forReplace);
        assertEquals(Arrays.asList("a.jpg"), new ArrayList<String>(choice.imageUrls));
        assertEquals(Arrays.asList("/sdcard/a.jpg"), new ArrayList<String>(localPaths));

        popup.setSelectedIndex(0);
        popup.show();
        choice.action = -1;
        tap(popup, ResourceIds.Id.btn_cancel);
        assertEquals(0, choice.action);
        assertEquals(1, imageUrls.size());
    }

    @Test
    public void aTappedAvatarShowsFullSizeAndATapClosesIt() {
        ShareActivity screen = Robolectric.buildActivity(ShareActivity.class).setup().get();
        BigImagePopup popup = new BigImagePopup(screen);
        android.widget.ImageView avatar = new android.widget.ImageView(screen);
        avatar.setTag("http://images.example/thumb_a.jpg");
        avatar.setOnClickListener(popup);

        avatar.performClick();
        assertTrue(popup.popupWindow.isShowing());
        popup.popupWindow.getContentView().findViewById(ResourceIds.Id.img_big).performClick();
        assertFalse(popup.popupWindow.isShowing());
    }

    private static void tap(ImageEditPopup popup, int button) {
        popup.popupWindow.getContentView().findViewById(button).performClick();
        assertFalse(popup.isShowing());
    }
}
