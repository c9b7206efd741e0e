/*
 * Opens the link for a tapped list item: the view's tag picks an index into AppLinks, and the
 * chosen index and link are left in AppLinks' static fields.
 */
package com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.dalbevio.star.myads.AppLinks;

class AppItemClickListener implements View.OnClickListener {
    private final AppListAdapter parent;

    AppItemClickListener(final AppListAdapter parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(final View v) {
        try {
            // The tag is the Integer position set by AppListAdapter, and an Integer's hash code is
            // its own value, so tag 3 selects index 3.
            AppLinks.selectedPosition = v.getTag().hashCode();
            AppLinks.selectedLink = AppLinks.links.get(AppLinks.selectedPosition).toString();
            final Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppLinks.selectedLink));
            try {
                parent.activity.startActivity(browserIntent);
            } catch (final ActivityNotFoundException e) {
                Toast.makeText(parent.activity, "You don't have Google Play installed OR Internet connection", Toast.LENGTH_LONG).show();
            }
        } catch (final Exception e) {
        }
    }
}
