/*
 * Grid adapter for Fiveone that shows one icon tile per entry of the list it receives, loading
 * each icon URL from AppLinks.icons with Picasso. Each tile's position is stored as its tag, and
 * taps go to AppItemClickListener, which uses that tag to pick the matching entry in
 * AppLinks.links.
 */
package com.dalbevio.star.myads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.R;
import com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.LockApplication;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AppGridAdapter extends BaseAdapter {

    private ArrayList apps;
    final Fiveone activity;

    public AppGridAdapter(Fiveone activity, ArrayList apps) {
        this.activity=activity;
        this.apps = apps;
    }

    @Override
    public int getCount() {
        // Fiveone passes AppLinks.icons here, so the count matches the indices read from
        // AppLinks.icons in getView.
        return this.apps.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint({ "ViewHolder", "InflateParams" })
	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View retval;
        try {

            LayoutInflater li = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A new view is inflated on every call. convertView is returned only when inflation
            // throws.
            retval = li.inflate(R.layout.sixone, null);

        } catch (Exception e) {
            return convertView;
        }

        // The Integer position is read back by AppItemClickListener to find the link for this
        // tile.
        retval.setTag(position);

        retval.setOnClickListener(new AppItemClickListener(this));

        try {
            ImageView img = (ImageView) retval.findViewById(R.id.appicon);
            // Each icon is a square of the screen width divided by 2.1, so a 1080-pixel-wide
            // screen gives 514 pixels, just under half the width.
            img.getLayoutParams().width = (int) (LockApplication.screenWidth / 2.1);
            img.getLayoutParams().height = (int) (LockApplication.screenWidth / 2.1);
            // Any failure in lookup or loading is swallowed, which leaves the tile without an
            // image but still clickable.
            Picasso.with(activity).load((String) AppLinks.icons.get(position)).into(img);
        } catch (Exception e) {
        }

        return retval;
    }

}
