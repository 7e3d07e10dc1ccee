/*
 * Takes its whole behavior from Umeng's YXCallbackActivity and adds nothing.
 */
package com.bratavia.app.yxapi;

import com.umeng.socialize.controller.activity.YXCallbackActivity;

public class YXEntryActivity extends YXCallbackActivity {
}
