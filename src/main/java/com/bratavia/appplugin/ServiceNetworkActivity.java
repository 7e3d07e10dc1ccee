/*
 * Menu screen leading to service-location lists. Three entries open ServiceDetails with a
 * DETAILVALUE key that chooses its spreadsheet and title, and the fourth opens
 * trafficPoliceDetails without extras. findView must run before InitData, which attaches click
 * listeners to the views it looked up.
 */
package com.bratavia.appplugin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ServiceNetworkActivity extends Activity
{
    private ImageView backImg;
    private TextView new_car_Registration;
    private TextView MoveTV;
    private TextView Annual_Vehicle;
    private TextView trafficPolice_supermarket;
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.servicenetwork_activity);
        findView();
        InitData();
    }

    private void findView(){
        new_car_Registration = (TextView) findViewById(R.id.new_car_Registration);
        MoveTV = (TextView) findViewById(R.id.MoveTV);
        Annual_Vehicle = (TextView) findViewById(R.id.Annual_Vehicle);
        trafficPolice_supermarket = (TextView) findViewById(R.id.trafficPolice_supermarket);
        backImg = (ImageView) findViewById(R.id.backImg);
    }
    private void InitData(){
        backImg.setOnClickListener(new View.OnClickListener()
        {
            
            @Override
            public void onClick(View view)
            {
                // Back arrow closes this menu and returns to the previous screen.
                finish();
            }
        });
        new_car_Registration.setOnClickListener(new View.OnClickListener()
        {
            
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(ServiceNetworkActivity.this, ServiceDetails.class);
                // Key matched exactly by ServiceDetails to load newcarregistration.xls; a
                // different spelling gives that screen an empty title and file name.
                intent.putExtra("DETAILVALUE", "newcarregistration");
                startActivity(intent);
            }
        });
        MoveTV.setOnClickListener(new View.OnClickListener()
        {
            
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(ServiceNetworkActivity.this, ServiceDetails.class);
                // Capital M is required here, since ServiceDetails compares against "Moveinfos"
                // case-sensitively.
                intent.putExtra("DETAILVALUE", "Moveinfos");
                startActivity(intent);
            }
        });
        Annual_Vehicle.setOnClickListener(new View.OnClickListener()
        {
            
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(ServiceNetworkActivity.this, ServiceDetails.class);
                // Selects annualvehicle.xls in ServiceDetails.
                intent.putExtra("DETAILVALUE", "AnnualVehicle");
                startActivity(intent);
            }
        });
        trafficPolice_supermarket.setOnClickListener(new View.OnClickListener()
        {
            
            @Override
            public void onClick(View view)
            {
                // Opened with no extras, unlike the three ServiceDetails entries.
                Intent intent = new Intent(ServiceNetworkActivity.this, trafficPoliceDetails.class);
                startActivity(intent);
            }
        });
    }
}
