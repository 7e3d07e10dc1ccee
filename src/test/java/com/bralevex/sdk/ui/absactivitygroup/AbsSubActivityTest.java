package com.bralevex.sdk.ui.absactivitygroup;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)

public class AbsSubActivityTest {

    public static class Caller extends AbsSubActivity {
        int requestCode;
        int resultCode;
        String answer;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(new TextView(this));
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            answer = data.getStringExtra("answer");
        }
    }

    public static class Callee extends AbsSubActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(new TextView(this));
        }
    }

    @Test
    public void aScreenOpensAnotherInItsTabAndGetsItsResult() {
        TestShell.firstTab = Caller.class;
        TestShell.declare(Caller.class, Callee.class);
        TestShell shell = Robolectric.buildActivity(TestShell.class).setup().get();
        Caller caller = (Caller) shell.getCurrentActivity();

        caller.startActivityForResult(new Intent(caller, Callee.class), 4);
        Callee callee = (Callee) shell.getCurrentActivity();
        assertSame(shell, callee.getParent());
        Intent result = callee.getIntent();
        result.putExtra("answer", "done");
        callee.finishWithResult(7, result);
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(caller, shell.getCurrentActivity());
        assertEquals(4, caller.requestCode);
        assertEquals(7, caller.resultCode);
        assertEquals("done", caller.answer);

        caller.finishWithResult(7, new Intent()); // the tab's first screen has no caller to return to
        assertSame(caller, shell.getCurrentActivity());
    }

    @Test
    public void backReturnsToTheCallingScreenUnlessTheMenuShows() {
        TestShell.firstTab = Caller.class;
        TestShell.declare(Caller.class, Callee.class);
        TestShell shell = Robolectric.buildActivity(TestShell.class).setup().get();
        Caller caller = (Caller) shell.getCurrentActivity();
        caller.startActivity(new Intent(caller, Callee.class));
        Callee callee = (Callee) shell.getCurrentActivity();

        shell.toggle();
        assertTrue(shell.getSlidingMenu().isMenuShowing());
        callee.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertSame(callee, shell.getCurrentActivity());

        shell.closeMenu();
        callee.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertSame(caller, shell.getCurrentActivity());
    }
}
