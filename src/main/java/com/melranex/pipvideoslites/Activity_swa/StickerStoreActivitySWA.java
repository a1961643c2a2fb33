/*
 * Lists sticker packs offered by the backend that are not yet downloaded. onCreate fetches a fresh
 * list when UtilsSWA.checkIsCallAPI accepts the stored sticker date and Wi-Fi is connected. It
 * shows a toast when there is no cached response, and otherwise uses the cache.
 * getStickerServiceCall posts the package name and caches a reply whose flag is true. Every path
 * then ends in setStickerArray, which dismisses the progress dialog, parses the data array, drops
 * packs whose folder already exists, and switches between the recycler and the nodatafound view.
 */
package com.melranex.pipvideoslites.Activity_swa;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.melranex.pipvideoslites.Adapters_swa.StickerStoreAdapterSWA;
import com.melranex.pipvideoslites.Model_swa.DownlaodStickerSWA;
import com.melranex.pipvideoslites.R;
import com.melranex.pipvideoslites.Util_swa.SWAGlob;
import com.melranex.pipvideoslites.Util_swa.UtilsSWA;

import fm.jiecao.jcvideoplayer_lib.JCUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StickerStoreActivitySWA extends AppCompatActivity {
    private ProgressDialog dialog;
    RecyclerView storeRecyclerview;
    RelativeLayout nodatafound;
    private StickerStoreAdapterSWA adapter;
    /**
     * Rebuilt from scratch on every parse and handed to a new adapter.
     */
    private ArrayList<DownlaodStickerSWA> themeList;
    ImageView btnBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_store_swa);

        nodatafound = findViewById(R.id.nodatafound);

        storeRecyclerview = findViewById(R.id.storeRecyclerview);
        // A span count of 1 makes the grid a single vertical column.
        storeRecyclerview.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));

        dialog = new ProgressDialog(this);
        dialog.setMessage("Please wait...");

        // Only a Wi-Fi connection triggers a fetch. Without Wi-Fi the cached response is used.
        if (UtilsSWA.checkIsCallAPI(UtilsSWA.getStickerResDate(this))
                && JCUtils.isWifiConnected(this)) {
            getStickerServiceCall();
        } else if (UtilsSWA.getStickerResponse(this).equalsIgnoreCase("")) {
            Toast.makeText(this, "Please check your internet connection..", Toast.LENGTH_SHORT).show();
        } else {
            setStickerArray(UtilsSWA.getStickerResponse(this));
        }
        btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    private void setStickerArray(String responseStr) {

        // Dismissed here as well because the fallback paths call this method directly, not through
        // the response listener.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        if (responseStr == null) {
            nodatafound.setVisibility(View.VISIBLE);
            storeRecyclerview.setVisibility(View.GONE);
            return;
        }
        if (responseStr.equals("")) {
            nodatafound.setVisibility(View.VISIBLE);
            storeRecyclerview.setVisibility(View.GONE);
            return;
        }

        try {
            JSONObject jobject = new JSONObject(responseStr);
            themeList = new ArrayList<>();
            JSONArray responseArray = jobject.getJSONArray("data");
            // The bound i <= length - 1 is the same as i < length.
            for (int i = 0; i <= responseArray.length() - 1; i++) {
                JSONObject mObject = responseArray.getJSONObject(i);
                // getInt throws if assets_size is not numeric, which aborts the whole parse and
                // shows the no-data view even when earlier packs were valid.
                DownlaodStickerSWA theme = new DownlaodStickerSWA(mObject.getString("title"),
                        mObject.getString("thumbnail"), mObject.getString("assets"),
                        mObject.getInt("assets_size"));

                // Only list sticker packs that are not downloaded yet
                File stickerExist = new File(SWAGlob.getStickerPath(this) + "/"
                        + mObject.getString("title").replaceAll(" ", ""));
                if (!stickerExist.isDirectory()) {
                    themeList.add(theme);
                }

            }
            Log.e("adsagdjadghjsa", " ===== " + themeList.size());
            // An empty list, for example when every pack is already downloaded, shows the no-data
            // view.
            if (themeList.size() != 0) {
                nodatafound.setVisibility(View.GONE);
                storeRecyclerview.setVisibility(View.VISIBLE);
                adapter = new StickerStoreAdapterSWA(this, themeList);
                storeRecyclerview.setAdapter(adapter);

            } else {
                nodatafound.setVisibility(View.VISIBLE);
                storeRecyclerview.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            nodatafound.setVisibility(View.VISIBLE);
            storeRecyclerview.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onDestroy() {
        // Dismissing on destroy keeps the dialog from outliving its window if the activity closes
        // mid-request.
        dialog.dismiss();
        super.onDestroy();
    }

    private void getStickerServiceCall() {
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        // Shown before enqueueing. Both the listener and setStickerArray dismiss it, whichever
        // runs first.
        dialog.show();
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, "https://apps-backend.example/Get_Sticker", new Response.Listener<String>() {
            @Override
            public void onResponse(String responseStr) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                try {
                    JSONObject response = new JSONObject(responseStr);
                    // org.json's getBoolean accepts a JSON boolean or the strings "true" and
                    // "false", and throws on anything else.
                    Boolean flag = response.getBoolean("flag");

                    // On true the reply and its date are cached first and then re-read, so what is
                    // shown always matches what is stored. On false the previous cache is shown
                    // unchanged.
                    if (flag) {
                        UtilsSWA.setStickerResDate(StickerStoreActivitySWA.this);
                        UtilsSWA.setStickerResponse(StickerStoreActivitySWA.this, responseStr);
                        setStickerArray(UtilsSWA.getStickerResponse(StickerStoreActivitySWA.this));
                    } else {
                        setStickerArray(UtilsSWA.getStickerResponse(StickerStoreActivitySWA.this));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    setStickerArray(UtilsSWA.getStickerResponse(StickerStoreActivitySWA.this));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error shows the cached list. An empty cache leads to the no-data view.
                setStickerArray(UtilsSWA.getStickerResponse(StickerStoreActivitySWA.this));
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("package_name", getPackageName());
                return params;
            }
        };
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(60000,
                1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonObjectRequest);
    }


}
