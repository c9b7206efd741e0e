/*
 * Background task that downloads the promoted-apps JSON from LockApplication.startAdsUrl, rebuilds
 * the static AppLinks.links and AppLinks.icons lists from its "Applications" array, then has
 * MainActivity refresh its list on the main thread. The two lists are filled in step, so an index
 * in one matches the other, which AppListAdapter and AppItemClickListener rely on.
 */
package com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.os.AsyncTask;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dalbevio.star.myads.AppLinks;
import com.dalbevio.star.myads.JsonParser;
import com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.LockApplication;

@SuppressWarnings("ALL")
public class LoadAppsTask extends AsyncTask<String, String, String> {
    private final MainActivity activity;
    private final String fileName;
    private JSONArray applications;

    public LoadAppsTask(final MainActivity mainActivity) {
        activity = mainActivity;
        fileName = "AsyncTaskParseJson.java";
        applications = null;
    }

    @Override
    protected void onPreExecute() {

    }

    @Override
    protected String doInBackground(final String... args) {
        return fetchApps(args);
    }

    protected String fetchApps(final String... args) {
        try {
            final JSONObject json = new JsonParser().getJson(LockApplication.startAdsUrl);
            JSONObject apps;
            // Both lists are replaced before parsing, so a null response leaves them empty rather
            // than holding the previous load.
            AppLinks.links = new ArrayList<>();
            AppLinks.icons = new ArrayList<>();
            if (json != null) {
                // Getting Array of applications
                applications = json.getJSONArray("Applications");
                for (int i = 0; i < applications.length(); i++) {
                    apps = applications.getJSONObject(i);
                    // An entry pointing at this app's own store page, compared ignoring case, is
                    // swapped for moreAppsUrl and fallbackIcon, still adding one link and one
                    // icon.
                    if ((LockApplication.marketDetailsUrlAlt + LockApplication.appPackage).equalsIgnoreCase(apps.getString("ap_link"))) {
                        AppLinks.links.add(LockApplication.moreAppsUrl);
                        AppLinks.icons.add(LockApplication.fallbackIcon);
                    } else {
                        AppLinks.links.add(apps.getString("ap_link"));
                        AppLinks.icons.add(apps.getString("ap_icon"));
                    }
                }
            }
        } catch (final JSONException e) {
            // A parse error ends the loop early and keeps whatever entries were added before it;
            // onPostExecute still runs.
            e.printStackTrace();
        }
        // Always returns null; results are read from AppLinks instead.
        return null;
    }

    @Override
    protected void onPostExecute(final String result) {
        notifyResult(result);
    }

    protected void notifyResult(final String result) {
        try {
            // Runs on the main thread after fetching, so the activity can rebuild its list from
            // AppLinks; exceptions are ignored.
            activity.refreshAppList();
        } catch (final Exception e) {

        }
    }
}
