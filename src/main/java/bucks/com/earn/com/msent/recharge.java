/*
 * Shows the activity_recharge layout and nothing more; it reads no extras from its starting Intent
 * and keeps no state.
 */
package bucks.com.earn.com.msent;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import bucks.com.earn.com.Mssent.R;

public class recharge extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
    }
}
