/*
 * Shows the about screen: the layout's Toolbar becomes the action bar, titled from resources in
 * white, with an up arrow that acts as Back.
 */
package com.zenrovia.a28dayspress;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

/**
 * About screen opened from the main menu: the app's description under its own Toolbar.
 */
public class InfoApp extends AppCompatActivity {

    /**
     * The up arrow lands here; onBackPressed finishes this screen, so the screen below it shows
     * again instead of a new copy being started.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_app);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_info_app);
        toolbar.setTitle(getResources().getString(R.string.info_app_title));
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorWhite));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }
}
