package com.bralevex.sdk.ui.repair;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.bralevex.sdk.ui.ShareActivity;

/**
 * Base for activities hosted in an AbsRepairActivityGroup. It routes launches of other
 * SubActivityBase classes through the group, records the launcher's class name in a
 * "fromSubActivity" extra, and makes the back key return to that launcher. Other intents go to the
 * normal Activity methods.
 */
public abstract class SubActivityBase extends ShareActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A parent of another type makes this cast throw; with no parent, parentGroup is null.
		this.parentGroup = (AbsRepairActivityGroup) getParent();
	}

	protected AbsRepairActivityGroup parentGroup;

	private SubActivityBase parentActivity;

	private static final String TAG = SubActivityBase.class.getSimpleName();

	protected String sourceTag = "";

	public void setParentActivity(SubActivityBase parent) {
		parentActivity = parent;
	}

	/**
	 * 解析 Intent 目标组件的类，无法解析时返回 null
	 */
	private Class resolveComponentClass(Intent intent) {
		// Returns null when the intent has no explicit component or the class cannot be loaded in
		// this process.
		Class componentClass = null;
		try {
			if (intent.getComponent() != null) {
				componentClass = Class.forName(intent.getComponent().getClassName());
			}
		} catch (ClassNotFoundException e) {
			componentClass = null;
		}

		return componentClass;
	}

	@Override
	public void startActivity(Intent intent) {
		// Implicit intents and unloadable targets start normally. A SubActivityBase target is
		// shown by the group with clear-top only when the parent is an AbsRepairActivityGroup;
		// otherwise nothing is started.
		if (intent.getComponent() != null) {
			if (resolveComponentClass(intent) == null) {
				super.startActivity(intent);
			} else if (SubActivityBase.class.isAssignableFrom(resolveComponentClass(intent))) {
				if (getParent() instanceof AbsRepairActivityGroup) {
					// 新的子ACTIVITY打开
					intent.putExtra("fromSubActivity", this.getClass().getName());

					((AbsRepairActivityGroup) getParent()).showActivityClearTop(intent);

				}
			} else {
				super.startActivity(intent);
			}
		} else {
			super.startActivity(intent);
		}

	}

	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
		// Same routing as startActivity, but sub-activity targets go to the group's
		// startChildForResult with this activity as the requester. A missing component is already
		// covered because resolveComponentClass returns null for it.
		if (resolveComponentClass(intent) == null) {
			super.startActivityForResult(intent, requestCode);
		} else if (SubActivityBase.class.isAssignableFrom(resolveComponentClass(intent))) {
			if (getParent() instanceof AbsRepairActivityGroup) {
				// 新的子ACTIVITY打开
				intent.putExtra("fromSubActivity", this.getClass().getName());

				((AbsRepairActivityGroup) getParent()).startChildForResult(this, intent, requestCode);

			}
		} else {
			super.startActivityForResult(intent, requestCode);
		}
	}

	/**
	 * The "fromSubActivity" extra from this activity's own launch intent names the activity to
	 * return to. Example: B launched from A carries A's class name, so back shows A with
	 * single-top and returns true. An absent or empty extra returns false.
	 */
	public boolean returnToSubActivity(String param) {
		// 是否从子ACTIVITY返回
		String fromName = getIntent().getStringExtra("fromSubActivity");

		if (fromName != null && !fromName.equals("")) {

			Class backActivityClass = null;
			try {
				backActivityClass = Class.forName(fromName);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}

			Intent backIntent = new Intent(SubActivityBase.this, backActivityClass);
			((AbsRepairActivityGroup) getParent()).showActivitySingleTop(backIntent);
			return true;
		}

		return false;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only the key-down of back is intercepted; if it leads back to a sub-activity it is
		// consumed, otherwise default handling applies.
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
				if (returnToSubActivity(null)) {
					return true;
				} else {
					return super.dispatchKeyEvent(event);
				}
			}
		}
		return super.dispatchKeyEvent(event);
	}
}
