/*
 * Supplies one cell per entry, each showing an icon loaded by Picasso from AppLinks.icons and
 * wired to AppItemClickListener through its position tag. The count comes from the list passed in,
 * while icons and links come from AppLinks at the same position, so they are expected to line up
 * by index.
 */
package com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

import com.dalbevio.star.myads.AppLinks;
import com.squareup.picasso.Picasso;
import com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.LockApplication;

@SuppressWarnings("ALL")
public class AppListAdapter extends BaseAdapter {
    private ArrayList apps;
    final MainActivity activity;

    public AppListAdapter(final MainActivity mainActivity, final ArrayList apps) {
        activity = mainActivity;
        this.apps = apps;
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public Object getItem(final int arg0) {
        return null;
    }

    @Override
    public long getItemId(final int arg0) {
        return 0;
    }

    @SuppressLint({"ViewHolder", "InflateParams"})
    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        View vi = convertView;
        try {
            // A fresh cell is inflated on every call instead of reusing convertView, so the tag
            // set below always matches the current position.
            vi = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.sixone, null);
            vi.setTag(position);
            vi.setOnClickListener(new AppItemClickListener(this));
            try {
                final ImageView appicon = (ImageView) vi.findViewById(R.id.appicon);
                // Makes the icon square at about a third of the screen width, e.g. 1080 / 3.1 =
                // 348.38, truncated to 348 pixels.
                appicon.getLayoutParams().width = (int) (LockApplication.screenWidth / 3.1);
                appicon.getLayoutParams().height = (int) (LockApplication.screenWidth / 3.1);
                Picasso.with(activity).load((String) AppLinks.icons.get(position)).into(appicon);
            } catch (final Exception e) {
            }
        } catch (final Exception e) {
        }
        // If inflation throws, vi is still the incoming convertView, which may be null.
        return vi;
    }
}
