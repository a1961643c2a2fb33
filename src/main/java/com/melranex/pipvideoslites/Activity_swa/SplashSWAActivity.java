/*
 * Runs at launch. It first deletes entries whose names contain a space from the app's Sticker and
 * OnlineMusic directories. It then either posts a request for the more-apps list or reuses the
 * cached response, and both branches schedule a move to HomeActivitySWA. Every response, fresh or
 * cached, is parsed by setMoreAppList, which writes the flag and update fields to SWAPreferences
 * and the app list to the static MySWAApplication.arrayList. The network reply is handled
 * separately from the navigation timer and touches no views, only preferences and static fields.
 */
package com.melranex.pipvideoslites.Activity_swa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.melranex.pipvideoslites.Model_swa.SWAAppsModel;
import com.melranex.pipvideoslites.MySWAApplication;
import com.melranex.pipvideoslites.R;
import com.melranex.pipvideoslites.Util_swa.SWAPreferences;
import com.melranex.pipvideoslites.Util_swa.UtilsSWA;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashSWAActivity extends AppCompatActivity {
    Context ctx;
    SWAPreferences preferences;
    /**
     * Set by setMoreAppList: true unless the response flag is "false" in any case. Empty, null or
     * unparsable input leaves it unchanged.
     */
    public static Boolean is_flag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_swa_splash);
        ctx = this;
        preferences = new SWAPreferences(this);
        File catoonDir = new File(getFilesDir() + "/Sticker");
        File onlineMusicDir = new File(getFilesDir() + "/OnlineMusic");

        // Remove sticker folders and music files whose names contain spaces
        File list[] = catoonDir.listFiles();
        if (list != null) {
            for (File f : list) {
                if (f.getName().contains(" ")) {
                    // File.delete removes a directory only when it is empty, so the folder's
                    // entries go first. listFiles gives null for a plain file, which the check
                    // skips.
                    File[] li = f.listFiles();
                    if (li != null)
                        for (File f1 : li) {
                            f1.delete();
                        }
                    f.delete();
                }
            }

        }

        File onlineMusiclist[] = onlineMusicDir.listFiles();
        if (onlineMusiclist != null) {
            for (File f : onlineMusiclist) {
                // Music entries are deleted directly, without descending into them.
                if (f.getName().contains(" ")) {
                    f.delete();
                }
            }
        }


        // A fresh request happens only when UtilsSWA.checkIsCallAPI accepts the stored response
        // date and the device is online. Otherwise the cached response is used.
        if (UtilsSWA.checkIsCallAPI(UtilsSWA.getMoreAppResDate(this))
                && UtilsSWA.isOnline(this)) {
            callAPI();
        } else {

            // The cached path waits 2000 ms before navigating, against 200 ms on the request path.
            new Handler().postDelayed(() -> {
                Intent mainIntent = new Intent(SplashSWAActivity.this, HomeActivitySWA.class);
                SplashSWAActivity.this.startActivity(mainIntent);
                overridePendingTransition(android.R.anim.fade_in,
                        android.R.anim.fade_out);
                SplashSWAActivity.this.finish();
            }, 2000);


            // Runs synchronously before the timer fires, so the cached list is parsed before the
            // home screen opens.
            setMoreAppList(UtilsSWA.getMoreAppResponse(this));
        }
    }

    private void callAPI() {
        // The queue serves this one request and is stopped when it answers.
        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, "https://apps-backend.example/Get_More_App", new Response.Listener<String>() {
            @Override
            public void onResponse(String responseStr) {
                // Stops the per-request queue on success. The error listener does the same.
                requestQueue.stop();
                if (responseStr == null)
                    return;
                if (responseStr == "")
                    return;

                Log.e("onResponsemore", responseStr);
                try {
                    JSONObject response = new JSONObject(responseStr);
                    String flag = response.getString("flag");

                    // The flag is saved before branching, so a "false" reply is stored too.
                    preferences.setapi_truee(flag);

                    // A "false" flag leaves the cached response and its date untouched and
                    // re-parses the cache. Any other value replaces the cache and date with this
                    // reply before parsing it.
                    if (flag.equalsIgnoreCase("false")) {
                        setMoreAppList(UtilsSWA.getMoreAppResponse(SplashSWAActivity.this));
                    } else {
                        UtilsSWA.setMoreAppResponse(SplashSWAActivity.this, responseStr);
                        UtilsSWA.setMoreAppResDate(SplashSWAActivity.this);
                        setMoreAppList(responseStr);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // Malformed JSON or a missing flag falls back to the cached response.
                    setMoreAppList(UtilsSWA.getMoreAppResponse(SplashSWAActivity.this));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                requestQueue.stop();
                setMoreAppList(UtilsSWA.getMoreAppResponse(SplashSWAActivity.this));
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // The app's own package name is the only POST parameter.
                params.put("package_name", getPackageName());
                return params;
            }
        };
        // Volley's policy here means a 60 s timeout with one retry. With the default backoff
        // multiplier of 1 the retry gets 60000 + 60000 × 1 = 120000 ms.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(60000,
                1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonObjectRequest);


        // The timer starts right after enqueueing, so navigation never waits for the reply.
        new Handler().postDelayed(() -> {
            Intent mainIntent = new Intent(SplashSWAActivity.this, HomeActivitySWA.class);
            SplashSWAActivity.this.startActivity(mainIntent);
            overridePendingTransition(android.R.anim.fade_in,
                    android.R.anim.fade_out);
            SplashSWAActivity.this.finish();
        }, 200);


    }

    private void setMoreAppList(String responseStr) {
        // With null or empty input nothing is parsed, and preferences, is_flag and the shared list
        // keep their previous values.
        if (responseStr == null)
            return;
        if (responseStr.equals(""))
            return;
        try {
            JSONObject jobject = new JSONObject(responseStr);
            String flag = jobject.getString("flag");
            preferences.setapi_truee(flag);
            ArrayList<SWAAppsModel> moreAppsList;

            if (flag.equalsIgnoreCase("false")) {
                is_flag = false;
            } else {
                is_flag = true;
                // getJSONObject and getString throw on a missing key. The catch below then ends
                // parsing, leaving earlier preference writes in place and is_flag already true.
                JSONObject updateObj = jobject.getJSONObject("update");
                preferences.setPRE_id(updateObj.getString("id"));
                preferences.setPRE_status(updateObj.getString("status"));
                preferences.setPRE_url(updateObj.getString("url"));
                preferences.setPRE_version_code(updateObj.getString("version_code"));
                preferences.setPRE_message1(updateObj.getString("message"));

                JSONArray responseArray = jobject.getJSONArray("data");
                moreAppsList = new ArrayList<>();
                // The shared static points at this list before it is filled, so a failure partway
                // through leaves it holding the entries parsed up to that point.
                MySWAApplication.arrayList = moreAppsList;
                for (int i = 0; i < responseArray.length(); i++) {
                    JSONObject mObject = responseArray.getJSONObject(i);
                    // Fields are passed in the order name, url, logo, description, rating.
                    moreAppsList.add(new SWAAppsModel(mObject.getString("name"),
                            mObject.getString("url"), mObject.getString("logo"),
                            mObject.getString("description"), mObject.getString("rating")));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
