/*
 * Tap handler for grid tiles. It reads the tile's position from its tag, records that position and
 * the matching link in AppLinks, then opens the link with an ACTION_VIEW intent.
 */
package com.dalbevio.star.myads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class AppItemClickListener implements View.OnClickListener {

    final AppGridAdapter adapter;

    AppItemClickListener(AppGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        try {
            // The tag is the Integer set by AppGridAdapter, and an Integer's hashCode is its
            // value, so a tag of 3 gives position 3.
            AppLinks.selectedPosition = v.getTag().hashCode();
            AppLinks.selectedLink = AppLinks.links.get(AppLinks.selectedPosition).toString();
            Intent intent = new Intent(
                    Intent.ACTION_VIEW, Uri.parse(AppLinks.selectedLink));
            try {
                adapter.activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(
                        adapter.activity,
                        "You don't have Google Play installed OR Internet connection",
                        Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
        }
    }
}
