/*
 * Background loader that fetches JSON from LockApplication.exitAdsUrl and fills AppLinks.links and
 * AppLinks.icons from its Applications array. It then asks Fiveone to build its grid on the UI
 * thread. doInBackground does the fetching and parsing through parseAppList, and onPostExecute
 * calls refreshGrid, which calls loadAds. Every path returns null, so the data travels only
 * through the static AppLinks lists.
 */
package com.dalbevio.star.myads;

import android.os.AsyncTask;

import com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.LockApplication;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppListLoadTask extends AsyncTask<Object, Object, Object> {

    final String sourceName = "AsyncTaskParseJson.java";
    JSONArray applications = null;
    final Fiveone activity;

   
    public AppListLoadTask(Fiveone activity) {
        this.activity=activity;
    }

    @Override
    protected void onPreExecute() {

    }

    @Override
    protected Object doInBackground(Object... parameter) {
        // The cast works because Fiveone passes a String[] as the whole parameter array. Its
        // contents are never read.
        return parseAppList((String[]) parameter);
    }

    @Override
    protected void onPostExecute(Object result) {
        refreshGrid((String) result);
    }

    protected String parseAppList(String... args)
    {
        try
        {
                JsonParser jsonParser = new JsonParser();
                JSONObject json = jsonParser.getJson(LockApplication.exitAdsUrl);
                // Both lists are reset after the fetch but before the null check, so a failed
                // fetch leaves them empty rather than holding old entries.
                AppLinks.links = new ArrayList();
                AppLinks.icons = new ArrayList();
                if(json!=null){
                        applications = json.getJSONArray("Applications");

                        // Links and icons are appended together, so index i in one list always
                        // matches index i in the other.
                        for (int i = 0; i < applications.length(); i++) {
                                JSONObject obj = applications.getJSONObject(i);
                                // This app's own entry is replaced by the fallback link and icon
                                if(LockApplication.marketDetailsUrl.equalsIgnoreCase(obj.getString("ap_link"))){
                                        AppLinks.links.add(LockApplication.moreAppsUrl);
                                        AppLinks.icons.add(LockApplication.fallbackIcon);
                                } else {
                                        AppLinks.links.add(obj.getString("ap_link"));
                                        AppLinks.icons.add(obj.getString("ap_icon"));
                                }
                        }
                        return null;
                }

        } catch (JSONException e)
        {
                // A parse error midway leaves the lists with only the entries read so far.
                // onPostExecute still runs, so the grid shows those.
                e.printStackTrace();
        }

        return null;
    }

    protected void refreshGrid(String response)
    {
        try
        {
            // Exceptions from loadAds are swallowed, so a failed grid setup leaves the screen
            // without tiles.
            activity.loadAds();
        } catch (Exception e)
        {
        }
    }
}
