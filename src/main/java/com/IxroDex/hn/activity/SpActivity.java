/*
 * Shows the activity_sp layout with no bound views and no handlers.
 */
package com.IxroDex.hn.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.IxroDex.hn.R;

public class SpActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sp);
    }
}
