package com.bratavia.appplugin;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.bralevex.sdk.Await;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JjfcActivityTest {

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void showsTheOfficersAndTheDetailOfTheOneTapped() {
		JjfcActivity start = Screens.open(JjfcActivity.class);
		Screens.click(start, R.id.DetialInfos);
		JjfcListActivity list = Screens.next(start, JjfcListActivity.class);
		ListView officers = (ListView) list.findViewById(R.id.jjfcList_Id);
		assertEquals(10, officers.getAdapter().getCount());
		officers.performItemClick(null, 2, 2);
		JjfcDetail_Activity detail = Screens.next(list, JjfcDetail_Activity.class);
		assertEquals(detail.getString(R.string.Jjfc_person_3), Screens.text(detail, R.id.JjfcDetailText));
	}
}
