/*
 * Base for screens hosted inside an AbsActivityGroup. When one of these screens starts another
 * AbsSubActivity subclass, the start goes through the parent group rather than the system, and the
 * caller's class name is stored in the "fromSubActivity" extra. That extra is read later to go
 * back, either on the back key through backToSubActivity or when returning a result through
 * finishWithResult. The screen also works with the group's sliding menu: it closes the menu on
 * create and pause, toggles it from the default left button through menuToggleHandler, and adds an
 * ignored view on resume. activityGroup is set in onCreate from getParent and is null outside a
 * group, and every path then falls back to plain Activity behaviour.
 */
package com.bralevex.sdk.ui.absactivitygroup;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.ui.ShareActivity;
import com.bralevex.sdk.ui.talk.GroupContainer.ChildGroupActivity;
import com.bralevex.sdk.widget.sliding.SlidingMenu;

public abstract class AbsSubActivity extends ShareActivity {
    private static final String TAG = AbsSubActivity.class.getSimpleName();
    /**
     * titleText, leftButton and rightButton are not assigned in this class, so setTitleText and
     * the button setters need them set by the subclass first.
     */
    protected TextView titleText;
    protected ImageButton leftButton;
    public Button rightButton;
    /**
     * Set in onCreate, or lazily by getActivityGroup; null when the parent is not an
     * AbsActivityGroup. SubActivityHandler reads it to toggle the menu.
     */
    protected AbsActivityGroup activityGroup;
    /**
     * The screen whose onActivityResult finishWithResultAndUuid calls directly; nothing in this
     * class clears it.
     */
    private AbsSubActivity resultTarget;
    protected String title = "";
    /** Set before super.onCreate: the screen asks for no title bar. */
    protected boolean noTitleBar;
    /**
     * Added to the sliding menu's ignored views on every onResume while set.
     */
    private View resumeView = null;
    /**
     * Receives the delayed message from the default left-button listener; any message toggles the
     * menu.
     */
    Handler menuToggleHandler = new SubActivityHandler(this);

    /**
     * Fills activityGroup from getParent when it is still null, so it works even before onCreate
     * has run.
     */
    public AbsActivityGroup getActivityGroup() {
        if (activityGroup == null && getParent() instanceof AbsActivityGroup)
            activityGroup = (AbsActivityGroup) getParent();
        return activityGroup;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, which is why this runs
        // ahead of super.onCreate.
        if (noTitleBar)
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // A tab of the repair group (an AbsRepairActivityGroup) has no sliding-menu group.
        activityGroup = getParent() instanceof AbsActivityGroup ? (AbsActivityGroup) getParent() : null;
        // A new screen starts with the group's menu closed.
        if (activityGroup != null && activityGroup.getSlidingMenu().isMenuShowing()) {
            activityGroup.closeMenu();
        }
    }

    public void setResultTarget(AbsSubActivity activity) {
        resultTarget = activity;
    }

    public void setTitleText(String title) {
        titleText.setText(title);
    }

    /**
     * With a null listener, the button shows the xmf image and toggles the group's sliding menu 200
     * ms after a click.
     */
    public void setLeftButton(String label, View.OnClickListener listener) {
        if (listener == null) {
            leftButton.setVisibility(View.VISIBLE);
            leftButton.setImageResource(ResourceIds.Drawable2.xmf);
            leftButton.setOnClickListener(new DelayedMessageClickListener(this));

        } else {
            // A given listener replaces the click handling, and the current image is kept.
            leftButton.setVisibility(View.VISIBLE);
            leftButton.setOnClickListener(listener);
        }
    }

    public void setRightButton(String label, View.OnClickListener listener) {
        // A null listener hides the button and ignores the label; the label is shown only together
        // with a listener.
        if (listener == null) {
            rightButton.setVisibility(View.GONE);
        } else {
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setText(label);
            rightButton.setOnClickListener(listener);
        }
    }

    /**
     * Returns the class named by the intent's component. It returns null when there is no
     * component or the name cannot be loaded, and callers treat null as an ordinary system start.
     */
    private Class resolveActivityClass(Intent intent) {
        Class cls = null;
        try {
            if (intent.getComponent() != null)
                cls = Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // 如果启动的不是一个有效的Activity类，则忽略
        }
        return cls;
    }

    /**
     * Only an intent naming an AbsSubActivity subclass, started while the parent is an
     * AbsActivityGroup, goes to the group; every other intent reaches the system unchanged.
     */
    @Override
    public void startActivity(Intent intent) {
        if (intent.getComponent() == null) {
            super.startActivity(intent);
        } else {
            Class cls = resolveActivityClass(intent);
            if (cls == null) {
                super.startActivity(intent);
            } else {
                if (AbsSubActivity.class.isAssignableFrom(cls)) {
                    if (getParent() instanceof AbsActivityGroup) {
                        // Records the caller so the new screen can come back here through
                        // backToSubActivity or finishWithResult.
                        intent.putExtra("fromSubActivity", getClass().getName());
                        // A ChildGroupActivity target, or any intent with a non-empty uuid extra,
                        // starts under that uuid as its tag. For example, a ChildGroupActivity
                        // intent with no uuid extra passes a null tag, because getStringExtra
                        // returns null for a missing extra.
                        if (!cls.getSimpleName().equals(ChildGroupActivity.class.getSimpleName()) && StringUtils.isEmpty(intent.getStringExtra("uuid")))
                            ((AbsActivityGroup) getParent()).startTabActivity(intent);
                        else
                            ((AbsActivityGroup) getParent()).startTabActivityWithTag(intent, intent.getStringExtra("uuid"));
                    } else {
                        super.startActivity(intent);
                    }
                } else {
                    super.startActivity(intent);
                }
            }
        }
    }

    /**
     * Uses the same routing as startActivity, but gives this screen and requestCode to the group's
     * for-result starts; a null component is handled by resolveActivityClass returning null.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        Class cls = resolveActivityClass(intent);
        if (cls == null) {
            super.startActivityForResult(intent, requestCode);
        } else {
            if (AbsSubActivity.class.isAssignableFrom(resolveActivityClass(intent))) {
                if (getParent() instanceof AbsActivityGroup) {
                    intent.putExtra("fromSubActivity", getClass().getName());
                    if (!cls.getSimpleName().equals(ChildGroupActivity.class.getSimpleName()) && StringUtils.isEmpty(intent.getStringExtra("uuid")))
                        ((AbsActivityGroup) getParent()).startTabActivityForResult(this,
                                intent, requestCode);
                    else
                        ((AbsActivityGroup) getParent()).startTabActivityForResultWithTag(this, intent, requestCode, intent.getStringExtra("uuid"));

                } else {
                    super.startActivityForResult(intent, requestCode);
                }
            } else {
                super.startActivityForResult(intent, requestCode);
            }
        }
    }

    /**
     * Returns false while the sliding menu is showing or no caller was recorded. Otherwise it
     * reopens the caller with IsActivityBack set.
     */
    public boolean backToSubActivity(String uuid) {
        if (activityGroup != null && activityGroup.getSlidingMenu() != null && activityGroup.getSlidingMenu().isMenuShowing()) {
            return false;
        }
        // Written by the previous screen's startActivity or startActivityForResult when it routed
        // the start through the group.
        String fromTab = getIntent().getStringExtra("fromSubActivity");
        if (fromTab != null && !fromTab.equals("")) {
            Class cls = null;
            try {
                cls = Class.forName(fromTab);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            Intent intent = new Intent(this, cls);
            // Marks the reopened caller's intent as a return.
            intent.putExtra("IsActivityBack", true);
            // A non-empty uuid selects startTabActivityPopping with that uuid; otherwise
            // startTabActivityOrReuse is used.
            if (!StringUtils.isEmpty(uuid))
                ((AbsActivityGroup) getParent()).startTabActivityPopping(intent, uuid);
            else
                ((AbsActivityGroup) getParent()).startTabActivityOrReuse(intent);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Passes the result straight to resultTarget, using the requestCode extra (0 when absent),
     * then returns to the caller (the fromSubActivity extra). Outside a tab group it sets the result
     * and finishes, as an Activity does.
     */
    public void finishWithResult(int resultCode, Intent intent) {
        finishWithResultAndUuid(resultCode, intent, null);
    }

    /**
     * Same as finishWithResult, with an optional uuid: a non-empty one sends the return through
     * startTabActivityPopping instead of startTabActivityOrReuse.
     */
    public void finishWithResultAndUuid(int resultCode, Intent intent, String uuid) {
        if (!(getParent() instanceof AbsActivityGroup)) {
            setResult(resultCode, intent);
            finish();
            return;
        }
        // A screen opened with no recorded caller, such as a tab's first screen, has none to
        // return to.
        if (StringUtils.isEmpty(getIntent().getStringExtra("fromSubActivity"))) {
            // In this case nothing is finished or delivered, and the screen stays where it is.
            return;
        }
        Class cls = null;
        try {
            cls = Class.forName(getIntent().getStringExtra("fromSubActivity"));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // The result intent itself becomes the navigation intent, so its extras reach the caller
        // screen as well as resultTarget.
        intent.setClass(this, cls);
        if (resultTarget != null) {
            // The result is delivered synchronously, before the caller screen is started again.
            resultTarget.onActivityResult(intent.getIntExtra("requestCode", 0), resultCode, intent);
        }
        if (StringUtils.isEmpty(uuid)) {
            ((AbsActivityGroup) getParent()).startTabActivityOrReuse(intent);
        } else {
            ((AbsActivityGroup) getParent()).startTabActivityPopping(intent, uuid);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // A back key-down is consumed when the screen returned to its caller. It returns false
        // while the sliding menu is showing; otherwise default handling applies.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                // Only the key-down is intercepted; the matching key-up still goes to super.
                if (activityGroup != null && activityGroup.getSlidingMenu() != null && activityGroup.getSlidingMenu().isMenuShowing()) {
                    return false;
                } else {
                    if (this.backToSubActivity(null))
                        return true;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Only the latest view is kept, and it takes effect at the next onResume, not immediately.
     */
    public void addViewOnResume(View view) {
        resumeView = view;
    }

    @Override
    protected void onResume() {
        super.onResume();

        Logger2.logInfo("absSubActivity", "" + resumeView);
        // A view whose tag is the String "0" is skipped; an Integer tag of 0 does not match and is
        // still added.
        if (activityGroup != null && resumeView != null && !"0".equals(resumeView.getTag())) {
            activityGroup.getSlidingMenu().addIgnoredView(resumeView);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The menu is closed whenever this screen pauses.
        if (activityGroup != null && activityGroup.getSlidingMenu().isMenuShowing()) {
            activityGroup.closeMenu();
        }
    }

    protected void setMenuOpenListener(SlidingMenu.OnMenuOpenedListener l) {
        // The call is ignored when there is no group or the listener is null.
        if (activityGroup != null && l != null) {
            activityGroup.getSlidingMenu().setOnOpenListener(l);
        }
    }
}
