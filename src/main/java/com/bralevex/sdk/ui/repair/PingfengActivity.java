/*
 * Shows the rating ("评分") screen. onCreate inflates the dialog layout and looks up the title,
 * guide text, top buttons and cancel button, keeping the launching intent. It then sets the title
 * and binds the back button to PingfengClickListener.
 */
package com.bralevex.sdk.ui.repair;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;

public class PingfengActivity extends AbsSubActivity
{
    private TextView guideContent;
    
    private Intent intent;
    
    private Button cancelButton;
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.Layout.repair_dialog);
        // titleText, leftButton and rightButton are inherited fields; they must be assigned before
        // setTitleText and setLeftButton use them.
        titleText = (TextView)findViewById(ResourceIds.Id.title);
        guideContent = (TextView)findViewById(ResourceIds.Id.guide_content);
        leftButton = (ImageButton)findViewById(ResourceIds.Id.top_left);
        rightButton = (Button)findViewById(ResourceIds.Id.top_right);
        cancelButton = (Button)findViewById(ResourceIds.Id.quxiao);
        intent = getIntent(); 
        setTitleText("评分");
        setLeftButton("返回", new PingfengClickListener(this));

    }

}
