/*
 * onCreate wires the two buttons and, when a network is available, starts AppListLoadTask. That
 * task fills AppLinks and calls back into loadAds to attach an AppGridAdapter to the grid. Without
 * a network only a toast appears and no grid is built.
 */
package com.dalbevio.star.myads;

import android.app.Activity;
import android.os.Bundle;
import android.os.StrictMode;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.R;
import com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.LockApplication;

/**
 * Shows a grid of linked apps loaded from LockApplication.exitAdsUrl, with two buttons above it.
 */
public class Fiveone extends Activity {

    Button firstButton, secondButton;
    GridView gridView;
    AppGridAdapter adapter;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fiveone);
        try {   
        // Complete this app's own store link with its package name
        LockApplication.marketDetailsUrl = LockApplication.marketDetailsUrlAlt + getPackageName();
            
        firstButton = (Button) findViewById(R.id.barniklo);
        secondButton = (Button) findViewById(R.id.Pachafaro);
        firstButton.setOnClickListener(new FirstButtonClickListener(this));
        // OpenMainClickListener opens MainActivity and finishes this activity.
        secondButton.setOnClickListener(new OpenMainClickListener(this));
        }
        catch (Exception e) {
			// If a view lookup or listener setup throws, onCreate returns before loading, so no
			// grid is built.
			return;
		}
        
        try {

            if (LockApplication.isNetworkAvailable(this.getApplicationContext())) {
                    // The thread policy is set to permit all operations on this thread before the
                    // task is started.
                    StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                            .permitAll().build();
                    StrictMode.setThreadPolicy(policy);
                    // An empty String[] is passed because AppListLoadTask casts its parameters to
                    // String[] and reads none of them.
                    new AppListLoadTask(this).execute(new String[0]);

            } else {
                    Toast.makeText(
                                    this.getApplicationContext(),
                                    "Please Cheack Your Internet Connection !!!",
                                    Toast.LENGTH_SHORT).show();
            }	
        
        } catch (Exception e) {
     
    }
    }

    /**
     * Called from AppListLoadTask's onPostExecute on the UI thread, after AppLinks has been
     * refilled. Passing AppLinks.icons keeps the adapter's count equal to the number of icons.
     */
    void loadAds() {

        try {

            gridView = (GridView) findViewById(R.id.gridads);
            adapter = new AppGridAdapter(this, AppLinks.icons);
            gridView.setAdapter(adapter);
        
        }

        catch (Exception e) {

        }
    }

}
