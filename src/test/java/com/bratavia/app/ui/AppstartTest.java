package com.bratavia.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.Login;
import com.bralevex.sdk.LoginPre;
import com.bralevex.sdk.Register;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.Users;
import com.bratavia.app.CarApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** The app's start: splash, push bind, guide, then login, the cached user or a new login. */
@RunWith(RobolectricTestRunner.class)
public class AppstartTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Before
	public void server() {
		Users.start();
	}

	private void notTheFirstStart() {
		context.getSharedPreferences("is_first", Context.MODE_PRIVATE).edit().putBoolean("first_launcher", false).commit();
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString("user_id", "push-user").commit();
	}

	private static Intent next(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void theFirstStartBindsThePushServiceAndShowsTheGuide() {
		Appstart start = Robolectric.buildActivity(Appstart.class).setup().get();
		Intent guide = next(start);
		assertEquals(CarApplication.featureActivityName, guide.getAction());
		Await.until(() -> !PreferenceManager.getDefaultSharedPreferences(context).getString("user_id", "").isEmpty());
		assertFalse(PreferenceManager.getDefaultSharedPreferences(context).getString("channel_id", "").isEmpty());

		FeatureActivity feature = Robolectric.buildActivity(FeatureActivity.class, guide).setup().get();
		ViewPager pager = (ViewPager) feature.findViewById(ResourceIds.Id.feature_picture_tabpager);
		LinearLayout points = (LinearLayout) feature.findViewById(ResourceIds.Id.home_offsetIndicatorLayout);
		assertEquals(5, pager.getAdapter().getCount());
		assertEquals(5, points.getChildCount());
		pager.setCurrentItem(4);
		assertEquals(ResourceIds.Drawable2.feature_point_select,
				shadowOf(((ImageView) points.getChildAt(4)).getDrawable()).getCreatedFromResId());
		assertEquals(ResourceIds.Drawable2.feature_point_normal,
				shadowOf(((ImageView) points.getChildAt(0)).getDrawable()).getCreatedFromResId());

		pager.getChildAt(pager.getChildCount() - 1).performClick();
		assertTrue(feature.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(feature).getResultCode());
		assertFalse(context.getSharedPreferences("is_first", Context.MODE_PRIVATE).getBoolean("first_launcher", true));
	}

	@Test
	public void withoutAStoredAccountItOpensLoginPreWhoseButtonsOpenLoginAndRegister() {
		notTheFirstStart();
		Appstart start = Robolectric.buildActivity(Appstart.class).setup().get();
		Await.idleFor(2500);
		Intent pre = next(start);
		assertEquals(LoginPre.class.getName(), pre.getComponent().getClassName());
		assertTrue(start.isFinishing());

		LoginPre loginPre = Robolectric.buildActivity(LoginPre.class, pre).setup().get();
		((Button) loginPre.findViewById(ResourceIds.Id.login_pre_login_btn)).performClick();
		assertEquals(Login.class.getName(), next(loginPre).getComponent().getClassName());
		loginPre = Robolectric.buildActivity(LoginPre.class, pre).setup().get();
		((Button) loginPre.findViewById(ResourceIds.Id.login_pre_register_btn)).performClick();
		assertEquals(Register.class.getName(), next(loginPre).getComponent().getClassName());
	}

	@Test
	public void withoutANetworkTheCachedUserOpensTheMainScreen() {
		notTheFirstStart();
		CarApplication app = CarApplication.getInstance();
		app.setProperty("mobilenumber", "13900000701");
		app.setProperty("pwd", "pw701");
		app.setProperty("USER_ID", "701");
		app.setProperty("USER_Name", "13900000701");
		app.setProperty("CN_Name", "周七");
		app.setProperty("Sex", "0");
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		Appstart start = Robolectric.buildActivity(Appstart.class, new Intent().putExtra("index", "2")).setup().get();
		Await.idleFor(1500);
		Intent main = next(start);
		assertEquals(CarApplication.startAction, main.getAction());
		assertEquals("2", main.getStringExtra("index"));
		assertEquals("701", app.userId);
		assertEquals("周七", app.cnName);
		assertEquals(0, app.sex);
	}

	@Test
	public void aStoredPasswordLogsInAgainAndOpensTheMainScreen() {
		notTheFirstStart();
		Map<String, Object> user = Users.register("13900000702", "pw702");
		CarApplication app = CarApplication.getInstance();
		app.userId = "";
		app.setProperty("mobilenumber", "13900000702");
		app.setProperty("pwd", "pw702");
		Appstart start = Robolectric.buildActivity(Appstart.class).setup().get();
		Await.until(() -> String.valueOf(user.get("USER_ID")).equals(app.userId));
		Await.idleFor(3500);
		Intent main = next(start);
		assertEquals(CarApplication.startAction, main.getAction());
		assertEquals("pw702", context.getSharedPreferences("userNameInfo", 0).getString("loginPassword", ""));
	}

	@Test
	public void aRefusedPasswordIsClearedAndLoginOpens() {
		notTheFirstStart();
		Users.register("13900000703", "pw703");
		CarApplication.getInstance().setProperty("mobilenumber", "13900000703");
		CarApplication.getInstance().setProperty("pwd", "wrong");
		SharedPreferences names = context.getSharedPreferences("userNameInfo", 0);
		names.edit().putString("loginPassword", "wrong").commit();
		Appstart start = Robolectric.buildActivity(Appstart.class).setup().get();
		Await.until(start::isFinishing);
		assertEquals(Login.class.getName(), next(start).getComponent().getClassName());
		assertEquals("", names.getString("loginPassword", "x"));
	}
}
