/*
 * Shows a list of downloadable audio tracks in a RecyclerView, either fetched by a Volley POST or
 * read from a cached copy of the last good response kept by UtilsSWA. setMusicArray parses the
 * JSON "data" array into musicList and adds "ad" placeholder rows, and the inner SWAGridAdapter
 * renders songs and banner slots from that same list. Tapping a song whose file already exists in
 * the online-music folder passes its path to the onClickAudio3SWA callback; otherwise a confirm
 * dialog leads to a rewarded video and then an AsyncTask download. The download's dialog, progress
 * views, file name, position and action code live in adapter fields that setDownloadDialog and the
 * click handlers must fill before the task is built. A countdown, shown in the download dialog
 * once its native ad loads, is cancelled in onStop and onDestroy.
 */
package com.melranex.pipvideoslites.Music_swa;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.sasank.roundedhorizontalprogress.RoundedHorizontalProgressBar;
import com.melranex.pipvideoslites.AdApi_swa.SWAGeneralAdsPlacement;
import com.melranex.pipvideoslites.Model_swa.SWAOnlineMusic;
import com.melranex.pipvideoslites.MySWAApplication;
import com.melranex.pipvideoslites.R;
import com.melranex.pipvideoslites.Util_swa.LoadingDialogSWA;
import com.melranex.pipvideoslites.Util_swa.SWAGlob;
import com.melranex.pipvideoslites.Util_swa.UtilsSWA;
import com.melranex.pipvideoslites.jjss_swa.db_swa.ImpHelperSWA;
import com.melranex.pipvideoslites.jjss_swa.interfaces_swa.SWANativeAdListener;
import com.melranex.pipvideoslites.jjss_swa.interfaces_swa.admobCloseEventSWA;
import com.melranex.pipvideoslites.jjss_swa.main_swa.AdsGlobalClassEveryTimeSWA;
import com.melranex.pipvideoslites.jjss_swa.utils_swa.CommonSWA;
import com.melranex.pipvideoslites.jjss_swa.utils_swa.MyPreferenceManagerSWA;
import com.melranex.pipvideoslites.jjss_swa.utils_swa.SWACircleProgressBar;

import fm.jiecao.jcvideoplayer_lib.JCUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import nl.changer.audiowife.AudioWife;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OnlineMusicFragmentSWA extends Fragment {
    RecyclerView gridView;
    TextView noInternet;
    SWACircleProgressBar customProgress4;
    /**
     * Created in startTimer only after a native ad in the download dialog loads; stopProgress
     * cancels it.
     */
    CountDownTimer mCountDownTimer;
    ProgressBar onlinProgressbar;
    /**
     * Host activity captured in onCreateView and used as the Context for Volley, preferences,
     * dialogs and file paths, so it is null until the view has been created.
     */
    Activity context;
    /**
     * Shared with the adapter: it holds songs and "ad" placeholders together, so adapter positions
     * index straight into it.
     */
    ArrayList<SWAOnlineMusic> musicList = new ArrayList<>();
    /**
     * Receives the file path, adapter position and action code once a track is on disk; the code
     * is 0 from a row-body tap and 1 from a whole-item tap.
     */
    onClickAudio3SWA onClickAudio1;
    /**
     * Created lazily on the first getSongs call and reused for later requests.
     */
    RequestQueue MyRequestQueue;

    public OnlineMusicFragmentSWA() {
    }

    /**
     * Lets the caller supply the callback; the no-argument constructor leaves it null, so
     * onCreateView falls back to the host activity.
     */
    public OnlineMusicFragmentSWA(onClickAudio3SWA onClickAudio1) {
        this.onClickAudio1 = onClickAudio1;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_online_music_swa, container, false);

        gridView = (RecyclerView) root.findViewById(R.id.gridview);
        noInternet = root.findViewById(R.id.noInternet);
        onlinProgressbar = root.findViewById(R.id.onlinProgressbar);

        context = getActivity();
        // The cast throws ClassCastException if the host activity does not implement
        // onClickAudio3SWA.
        if (onClickAudio1 == null) onClickAudio1 = (onClickAudio3SWA) getActivity();

        String previousDate = UtilsSWA.getMusicResDate(context);

        // Fetches from the network only when checkIsCallAPI accepts the stored date of the last
        // successful fetch and the device is on Wi-Fi. Any other case reuses the cached response,
        // and an empty cache shows the no-internet view.
        if (UtilsSWA.checkIsCallAPI(previousDate) && JCUtils.isWifiConnected(context)) {
            getSongs();
        } else {
            if (UtilsSWA.getMusicResponse(context).equalsIgnoreCase("")) {
                onlinProgressbar.setVisibility(View.GONE);
                noInternet.setVisibility(View.VISIBLE);
                gridView.setVisibility(View.GONE);
            } else {
                setMusicArray(UtilsSWA.getMusicResponse(context));
            }
        }

        return root;
    }

    /**
     * Expects an object whose "data" array holds items with id, title, assets, assets_size and
     * duration. A null or empty response shows the no-internet view, and so does any parse error
     * such as a missing key or wrong type, through the catch below. The progress bar is hidden on
     * every path.
     */
    private void setMusicArray(String response) {
        onlinProgressbar.setVisibility(View.GONE);
        if (response == null) {
            noInternet.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);
            return;
        } else if (response.equals("")) {
            noInternet.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);
            return;
        }
        try {
            JSONObject jsonObj = new JSONObject(response);
            // musicList is replaced by a fresh list here; the adapter built at the end reads the
            // field, not this local object.
            musicList = new ArrayList<>();
            JSONArray jsonArray = jsonObj.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject c = jsonArray.getJSONObject(i);
                SWAOnlineMusic model = new SWAOnlineMusic();
                model.id = c.getInt("id");
                model.title = c.getString("title");
                model.assets = c.getString("assets");
                model.assets_size = c.getInt("assets_size");
                model.duration = c.getString("duration");
                model.type = "audio";
                musicList.add(model);
            }
            Log.e("OnlineMusicFragmentSWA", " --- " + musicList.size());
            ArrayList<SWAOnlineMusic> tempList = new ArrayList<>();
            // Example with musicShowNativeCount 3 and seven songs s0 to s6: at i=3 and i=6 a
            // placeholder is added before the song, giving s0 s1 s2 ad s3 s4 s5 ad s6. With two
            // songs the else branch gives s0 s1 ad. With a count of zero and two or more songs,
            // the modulo at i=1 throws ArithmeticException, which the catch turns into the
            // no-internet view.
            if (musicList.size() > MySWAApplication.musicShowNativeCount) {
                // insert an ad placeholder after every musicShowNativeCount songs
                for (int i = 0; i < musicList.size(); i++) {
                    // The empty-list check keeps i=0 from placing an ad before the first song.
                    if (tempList.size() != 0) {
                        if (i % MySWAApplication.musicShowNativeCount == 0) {
                            SWAOnlineMusic model = new SWAOnlineMusic();
                            model.type = "ad";
                            tempList.add(model);
                        }
                    }
                    tempList.add(musicList.get(i));
                }
            } else {
                tempList.addAll(musicList);
                SWAOnlineMusic model = new SWAOnlineMusic();
                model.type = "ad";
                tempList.add(model);
            }
            // Copies back into the same list object, so musicList keeps referring to the list
            // built above.
            musicList.clear();
            musicList.addAll(tempList);
            onlinProgressbar.setVisibility(View.GONE);
            // Each call installs a new layout manager and adapter, so the adapter's download state
            // starts fresh.
            gridView.setLayoutManager(new LinearLayoutManager(context));
            gridView.setAdapter(new SWAGridAdapter());
        } catch (Exception e) {
            e.printStackTrace();
            noInternet.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);
        }
    }

    /**
     * Posts the app package name as the form field package_name. If "flag" equals "true"
     * (case-insensitive), the date and raw body are stored through UtilsSWA and rendered. A false
     * flag, malformed JSON, a missing "flag" or "message" key, or a network error all render the
     * cached body instead, which shows no-internet when the cache is empty.
     */
    private void getSongs() {

        if (MyRequestQueue == null) MyRequestQueue = Volley.newRequestQueue(context);
        StringRequest MyStringRequest = new StringRequest(Request.Method.POST, "https://music-catalog.example/Get_Music", new Response.Listener<String>() {
            public void onResponse(final String response) {
                // A null body renders nothing and leaves the progress bar showing.
                if (response != null && response != "") {
                    Log.e("onResponsemore", response);
                    try {
                        JSONObject jsonObj = new JSONObject(response);
                        String flag = jsonObj.getString("flag");
                        // Read only for its side effect: a missing "message" throws JSONException
                        // and sends control to the cached-response path.
                        jsonObj.getString("message");
                        if (flag.equalsIgnoreCase("true")) {
                            // Stores the fetch date and body so that later openings can render
                            // without the network.
                            UtilsSWA.setMusicResDate(context);
                            UtilsSWA.setMusicResponse(context, response);
                            setMusicArray(response);
                        } else {
                            setMusicArray(UtilsSWA.getMusicResponse(context));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        setMusicArray(UtilsSWA.getMusicResponse(context));
                    }
                }
            }
        }, new Response.ErrorListener() {
            public void onErrorResponse(VolleyError error) {
                setMusicArray(UtilsSWA.getMusicResponse(context));
            }
        }) {
            protected Map<String, String> getParams() {
                Map<String, String> MyData = new HashMap<>();
                MyData.put("package_name", context.getPackageName());
                return MyData;
            }
        };

        // 60000 ms initial timeout and one retry; with a backoff multiplier of 1.0, Volley raises
        // the retry's timeout to 60000 + 60000 × 1.0 = 120000 ms.
        MyStringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        MyRequestQueue.add(MyStringRequest);
    }

    /**
     * Implemented by the host or passed to the constructor; called with the absolute path of a
     * track on disk, its adapter position, and an action code of 0 or 1.
     */
    public interface onClickAudio3SWA {
        void onclick3(String filepath, int position, int action);
    }

    /**
     * Renders musicList and also serves as a rewarded-video listener whose close callback starts a
     * download for pos when a reward was recorded. The fields further down hold the state of the
     * current download dialog and task.
     */
    public class SWAGridAdapter extends RecyclerView.Adapter<SWAGridAdapter.SWAMyViewHolder> implements RewardedVideoAdListener {

        @Override
        public int getItemViewType(int position) {
            // Parsed rows always carry "audio" and placeholders carry "ad", so type is set on
            // every row built by setMusicArray.
            if (musicList.get(position).type.equalsIgnoreCase("ad")) {
                return TYPE_AD;
            } else {
                return TYPE_SONG;
            }
        }

        /**
         * Position of the last row-body tap; the whole-item listener acts only when the tapped
         * position matches it.
         */
        int pos_old = 0;

        public SWAGridAdapter() {
            lodingAdsDialog = new LoadingDialogSWA();
            lodingAdsDialog.setCancelable(false);
        }

        @Override
        public SWAMyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            switch (viewType) {
                case TYPE_AD:

                    return new SWAMyViewHolder(LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.ad_layout_list_native_banner_container_swa, parent, false));
                case TYPE_SONG:

                    return new SWAMyViewHolder(LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.adepter_swa_audio, parent, false));
            }
            // Reached only for a view type other than the two that getItemViewType returns.
            return null;
        }

        /**
         * Set by onRewarded and onRewardedVideoCompleted, cleared by the load, open, start,
         * leave-application and failure callbacks, and read when the ad closes.
         */
        boolean onRewarded = false;
        public static final int TYPE_AD = 0;
        public static final int TYPE_SONG = 1;

        @Override
        public void onRewardedVideoAdLoaded() {
            onRewarded = false;
        }

        @Override
        public void onRewardedVideoAdOpened() {
            onRewarded = false;
        }

        @Override
        public void onRewardedVideoStarted() {
            onRewarded = false;
        }

        @Override
        public void onRewardedVideoAdClosed() {
            // Downloads the item at pos, set by the last click that opened a confirm dialog, into
            // the online-music folder under name.
            if (onRewarded) {
                setDownloadDialog();
                String savepath = SWAGlob.getOnlineMusicPath(context);

                String finalName = name.replaceAll(" ", "");
                DownloadFileFromURLSWA mDownloadFileFromURL = new DownloadFileFromURLSWA(
                        musicList.get(pos).assets,
                        savepath + finalName,
                        download_progress,
                        musicList.get(pos).assets_size,
                        downloadProgress,
                        downloadDialog
                );
                mDownloadFileFromURL.execute();
            }
        }

        @Override
        public void onRewarded(RewardItem rewardItem) {
            onRewarded = true;
        }

        @Override
        public void onRewardedVideoAdLeftApplication() {
            onRewarded = false;
        }

        @Override
        public void onRewardedVideoAdFailedToLoad(int i) {
            onRewarded = false;
        }

        @Override
        public void onRewardedVideoCompleted() {
            onRewarded = true;
        }

        @Override
        public void onBindViewHolder(SWAMyViewHolder mainHolder, int position) {
            int viewType = getItemViewType(position);
            if (viewType == TYPE_AD) {
                // Each bind of an ad row requests a fresh banner into the holder's adViewLayout
                // using the stored banner ID; the close, fail and success callbacks do nothing.
                MyPreferenceManagerSWA myPreferenceManager = new MyPreferenceManagerSWA(getActivity());
                AdsGlobalClassEveryTimeSWA adsGlobalClassEveryTime = new AdsGlobalClassEveryTimeSWA();
                adsGlobalClassEveryTime.showBannerAd(getActivity(), new admobCloseEventSWA() {
                    @Override
                    public void setAdmobCloseEvent() {
                    }

                    @Override
                    public void setFailed() {

                    }

                    @Override
                    public void setSuccess() {

                    }
                }, myPreferenceManager.getGBannerID(), mainHolder.adViewLayout, mainHolder.Image_overlayadview);

            } else {
                // Song rows show the title with ".mp3" appended and the duration in parentheses.
                mainHolder.tv_musicname.setText(musicList.get(position).title + ".mp3");
                mainHolder.tv_musicduaration.setText("( " + musicList.get(position).duration + " )");

                mainHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Acts only when this position was the last one tapped through rl_main; it
                        // then repeats that listener's logic but reports action 1.
                        if (pos_old == position) {
                            File SavedDirectory = new File(SWAGlob.getOnlineMusicPath(context));
                            SavedDirectory.mkdirs();
                            // Spaces are stripped, e.g. "My Song" becomes "MySong.mp3". The same
                            // field is read by setDownloadDialog, by the download task's path and
                            // again in onPostExecute.
                            name = musicList.get(position).title.replaceAll(" ", "") + ".mp3";
                            File SavedMusic = new File(SavedDirectory, name);
                            if (SavedMusic.exists()) {
                                onClickAudio1.onclick3(SavedMusic.getAbsolutePath(), position, 1);
                            } else {
                                // Playback is paused and released before the confirm dialog opens.
                                AudioWife.getInstance().pause();
                                AudioWife.getInstance().release();
                                // pos and flag are what onPostExecute passes to the callback after
                                // the download finishes.
                                pos = position;
                                flag = 1;
                                final Dialog dialog = new Dialog(context);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setContentView(R.layout.theme_premium_dialog_swa);
                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.setCancelable(false);
                                RelativeLayout bt_cancel = dialog.findViewById(R.id.bt_cancel);
                                bt_cancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                });

                                RelativeLayout bt_yes = dialog.findViewById(R.id.bt_yes);
                                bt_yes.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                        // The download starts when the reward was earned or the ad
                                        // reported loaded. setDownloadDialog runs first because
                                        // the task constructor reads the dialog and progress views
                                        // it assigns.
                                        new SWAGeneralAdsPlacement(getActivity()).showGoogleRewardedVideo(true, new SWAGeneralAdsPlacement.rewardedSWACallback() {
                                            @Override
                                            public void callbackCall(boolean onRewarded, boolean isLoaded) {
                                                if (onRewarded || isLoaded) {
                                                    setDownloadDialog();
                                                    String savepath = SWAGlob.getOnlineMusicPath(context);
                                                    String finalName = name.replaceAll(" ", "");
                                                    DownloadFileFromURLSWA mDownloadFileFromURL = new DownloadFileFromURLSWA(
                                                            musicList.get(position).assets,
                                                            savepath + finalName,
                                                            download_progress,
                                                            musicList.get(position).assets_size,
                                                            downloadProgress,
                                                            downloadDialog
                                                    );
                                                    mDownloadFileFromURL.execute();
                                                }
                                            }
                                        });
                                    }
                                });
                                dialog.show();
                            }
                        }
                    }
                });
                // Records this position in pos_old, then either hands over the existing file with
                // action 0 or opens the confirm dialog.
                mainHolder.rl_main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pos_old = position;
                        File SavedDirectory = new File(SWAGlob.getOnlineMusicPath(context));
                        SavedDirectory.mkdirs();

                        name = musicList.get(position).title.replaceAll(" ", "") + ".mp3";
                        File SavedMusic = new File(SavedDirectory, name);
                        if (SavedMusic.exists()) {
                            onClickAudio1.onclick3(SavedMusic.getAbsolutePath(), position, 0);
                        } else {
                            AudioWife.getInstance().pause();
                            AudioWife.getInstance().release();
                            pos = position;
                            flag = 0;
                            final Dialog dialog = new Dialog(context);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.theme_premium_dialog_swa);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.setCancelable(false);
                            RelativeLayout bt_cancel = dialog.findViewById(R.id.bt_cancel);
                            bt_cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });

                            RelativeLayout bt_yes = dialog.findViewById(R.id.bt_yes);
                            bt_yes.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                    new SWAGeneralAdsPlacement(getActivity()).showGoogleRewardedVideo(true, new SWAGeneralAdsPlacement.rewardedSWACallback() {
                                        @Override
                                        public void callbackCall(boolean onRewarded, boolean isLoaded) {
                                            if (onRewarded || isLoaded) {
                                                setDownloadDialog();
                                                String savepath = SWAGlob.getOnlineMusicPath(context);
                                                String finalName = name.replaceAll(" ", "");
                                                DownloadFileFromURLSWA mDownloadFileFromURL = new DownloadFileFromURLSWA(
                                                        musicList.get(position).assets,
                                                        savepath + finalName,
                                                        download_progress,
                                                        musicList.get(position).assets_size,
                                                        downloadProgress,
                                                        downloadDialog
                                                );
                                                mDownloadFileFromURL.execute();
                                            }
                                        }
                                    });
                                }
                            });
                            dialog.show();
                        }
                        // Rebinds every row on each tap, right after the dialog is shown and not
                        // after any download.
                        notifyDataSetChanged();
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return musicList.size();
        }

        /**
         * Downloads musicpath into DownloadMusicPath and shows percent progress against musicsize
         * bytes. It ends either with the callback or with deletion of the partial file.
         */
        class DownloadFileFromURLSWA extends AsyncTask<String, String, String> {
            int musicsize;
            String DownloadMusicPath;
            String musicpath;
            TextView txtProgress;
            RoundedHorizontalProgressBar downloadProgress;
            Dialog downloadDialog;
            /**
             * Last value returned by read; it is -1 only when the stream was read to its end,
             * which onPostExecute uses as the completion test.
             */
            int count;

            DownloadFileFromURLSWA(String musicpath, String downloadMusicPath, TextView txtProgress, int musicsize, RoundedHorizontalProgressBar downloadProgress, Dialog downloadDialog) {
                this.DownloadMusicPath = downloadMusicPath;
                this.musicpath = musicpath;
                this.txtProgress = txtProgress;
                this.musicsize = musicsize;
                this.downloadProgress = downloadProgress;
                this.downloadDialog = downloadDialog;
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                downloadDialog.show();
            }

            /**
             * Compares canonical paths, so ".." segments and symbolic links are resolved before
             * the prefix test. The separator is appended so that for base /x/music a sibling such
             * as /x/music2/a.mp3 is not accepted. Any IOException counts as outside.
             */
            private boolean isInsideMusicFolder() {
                try {
                    String base = new File(SWAGlob.getOnlineMusicPath(context)).getCanonicalPath();
                    String target = new File(DownloadMusicPath).getCanonicalPath();
                    return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
                } catch (IOException e) {
                    return false;
                }
            }

            @Override
            protected String doInBackground(String... f_url) {
                // For a target outside the folder no connection is opened and nothing is written;
                // onPostExecute then only dismisses the dialog.
                if (!isInsideMusicFolder()) {
                    return null;
                }
                InputStream input = null;
                OutputStream output = null;
                try {
                    URL url = new URL(musicpath);
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    input = new BufferedInputStream(url.openStream(), 8192);
                    output = new FileOutputStream(DownloadMusicPath);
                    byte[] data = new byte[1024];
                    long total = 0;
                    while ((count = input.read(data)) != -1) {
                        // The dialog's cancel button clears keepDownloading. It is checked once
                        // per 1024-byte chunk, so a cancel stops after the current read and leaves
                        // count positive.
                        if (keepDownloading) {
                            total += count;
                            // Percent is bytes so far over the declared size, e.g. 500000 of
                            // 2000000 gives "25". A musicsize of 0 throws ArithmeticException
                            // here; the catch below handles it, with count still holding the first
                            // chunk's length.
                            publishProgress("" + (int) ((total * 100) / musicsize));
                            output.write(data, 0, count);
                        } else {
                            break;
                        }
                    }
                    output.flush();
                } catch (Exception e) {
                    // Failures are only logged; count is then not -1, so onPostExecute deletes the
                    // file.
                    Log.e("Error: ", e.getMessage());
                } finally {
                    try { if (output != null) output.close(); } catch (IOException ignored) { }
                    try { if (input != null) input.close(); } catch (IOException ignored) { }
                }
                return null;
            }

            protected void onProgressUpdate(String... progress) {
                try {
                    // Values above 100, as when assets_size is smaller than the real stream, are
                    // clamped to 100.
                    if (Integer.parseInt(progress[0]) <= 100) {
                        downloadProgress.setProgress(Integer.parseInt(progress[0]));
                        txtProgress.setText(Integer.parseInt(progress[0]) + "%");
                    } else {
                        downloadProgress.setProgress(100);
                        txtProgress.setText("100%");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.d("Downloading Progress", "===>>>>" + Integer.parseInt(progress[0]));
            }

            @Override
            protected void onPostExecute(String file_url) {
                if (!isInsideMusicFolder()) {
                    downloadDialog.dismiss();
                    return;
                }
                // Success needs the file on disk, no cancel, and a read loop that reached end of
                // stream. The path passed on is rebuilt from the current name field, not taken
                // from DownloadMusicPath.
                if (new File(DownloadMusicPath).exists() && keepDownloading && (count == -1)) {
                    try {
                        downloadDialog.dismiss();
                        File SavedDirectory = new File(SWAGlob.getOnlineMusicPath(context));
                        SavedDirectory.mkdirs();
                        File SavedMusic = new File(SavedDirectory, name.replaceAll(" ", ""));
                        // Reports the pos and flag that the triggering click stored.
                        onClickAudio1.onclick3(SavedMusic.getAbsolutePath(), pos, flag);
                    } catch (Error e) {
                        Log.e("IOEXCEPTION: ", e.toString());
                    }
                } else {
                    // cancelled, cut short, or failed before the file was made
                    keepDownloading = true;
                    // keepDownloading was set back to true just above so that the next task is not
                    // stopped at its first chunk; the progress views are then zeroed and the
                    // partial file deleted.
                    downloadProgress.setProgress(0);
                    txtProgress.setText("0 %");
                    new File(DownloadMusicPath).delete();
                    downloadDialog.dismiss();
                }
            }
        }

        /**
         * Repointed by setDownloadDialog at the percent label of the newest download dialog.
         */
        private TextView download_progress;
        /**
         * File name of the last clicked track, with spaces removed and ".mp3" appended.
         */
        String name;

        /**
         * Adapter position of the track being downloaded, passed to the callback on completion.
         */
        private int pos;
        /**
         * Action code for the callback: 0 from rl_main, 1 from the whole item.
         */
        private int flag;
        private Dialog downloadDialog;
        LoadingDialogSWA lodingAdsDialog;
        private RoundedHorizontalProgressBar downloadProgress;
        /**
         * Shared by every download task of this adapter; cleared by the cancel button and set back
         * in onPostExecute's failure branch.
         */
        private boolean keepDownloading = true;

        /**
         * Builds a fresh non-cancelable dialog for each download and repoints downloadDialog,
         * downloadProgress and download_progress at its views. Callers must run it before
         * constructing DownloadFileFromURLSWA, which keeps those references. A native ad is loaded
         * into the dialog's container, and the countdown starts only when that ad succeeds.
         */
        public void setDownloadDialog() {
            downloadDialog = new Dialog(context);
            downloadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            downloadDialog.setContentView(R.layout.download_swa_dialog);
            downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            downloadDialog.setCanceledOnTouchOutside(false);
            downloadDialog.setCancelable(false);
            LottieAnimationView animView = (LottieAnimationView) downloadDialog.findViewById(R.id.iv_Loading);
            animView.setAnimation("loading.json");
            animView.playAnimation();
            MyPreferenceManagerSWA myPreferenceManager = new MyPreferenceManagerSWA(context);
            AdsGlobalClassEveryTimeSWA adsGlobalClassEveryTime = new AdsGlobalClassEveryTimeSWA();
            adsGlobalClassEveryTime.showAndLoadGoogleNative(context, myPreferenceManager.nadId(), (FrameLayout) downloadDialog.findViewById(R.id.container), true, 1, (ImageView) downloadDialog.findViewById(R.id.ivOverOneView), new SWANativeAdListener() {

                @Override
                public void setNativeSuccess() {
                    startTimer(context, downloadDialog);
                }

                @Override
                public void setNativeFailed() {
                }
            });
            TextView tv_effect_name = downloadDialog.findViewById(R.id.tv_effect_name);
            tv_effect_name.setText(name);
            downloadProgress = downloadDialog.findViewById(R.id.rh_progress_bar);
            download_progress = downloadDialog.findViewById(R.id.download_progress);
            downloadDialog.findViewById(R.id.bt_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    keepDownloading = false;
                    // Cancelling only hides the dialog; the running task notices keepDownloading
                    // at its next chunk, and its onPostExecute still runs and dismisses it.
                    downloadDialog.cancel();
                }
            });
        }

        /**
         * Holds views for both row layouts; fields whose IDs are absent from the inflated layout
         * stay null.
         */
        public class SWAMyViewHolder extends RecyclerView.ViewHolder {
            LinearLayout rl_main;
            ImageView iv_music_pause;
            ImageView iv_play;
            ImageView iv_music;
            TextView tv_musicname;
            TextView tv_musicduaration;
            RelativeLayout playpauese;
            LinearLayout adViewLayout;
            ImageView Image_overlayadview;
            TextView txtNoSpace;

            public SWAMyViewHolder(View itemView) {
                super(itemView);
                rl_main = (LinearLayout) itemView.findViewById(R.id.rl_main);
                iv_play = (ImageView) itemView.findViewById(R.id.iv_play);
                iv_music = (ImageView) itemView.findViewById(R.id.iv_music);
                playpauese = (RelativeLayout) itemView.findViewById(R.id.playpauese);
                iv_music_pause = (ImageView) itemView.findViewById(R.id.iv_music_pause);
                tv_musicname = (TextView) itemView.findViewById(R.id.tv_musicname);
                tv_musicduaration = (TextView) itemView.findViewById(R.id.tv_musicduaration);
                adViewLayout = (LinearLayout) itemView.findViewById(R.id.adViewLayout);
                Image_overlayadview = (ImageView) itemView.findViewById(R.id.Image_overlayadview);
                txtNoSpace = (TextView) itemView.findViewById(R.id.txtNoSpace);
            }
        }
    }

    /**
     * Reads "apppid", "NADID" and "tAll" (default 5) from preferences, and shows the ring only
     * when both IDs are non-empty. It counts down tAll seconds in 1-second ticks, e.g. tAll 5
     * gives 5000 ms, and a tick at 4200 ms left sets progress 4.2 and text "4". On finish it hides
     * the ring and calls addCountt with the package name and 2.
     */
    private void startTimer(Context context, Dialog downloadDialog) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CommonSWA.PREFNAME, Context.MODE_PRIVATE);
        String appId = sharedPreferences.getString("apppid", "");
        String NADID = sharedPreferences.getString("NADID", "");
        int tall = sharedPreferences.getInt("tAll", 5);

        customProgress4 = (SWACircleProgressBar) downloadDialog.findViewById(R.id.custom_progress4);
        if (appId.equals("") || NADID.equals(""))
            customProgress4.setVisibility(View.INVISIBLE);
        else
            customProgress4.setVisibility(View.VISIBLE);
        if (!appId.equals("") && !NADID.equals("")) {
            customProgress4.setMaxValue(tall);
            customProgress4.setProgress(0);
            mCountDownTimer = new CountDownTimer(tall * 1000, 1000) {

                public void onTick(long millisUntilFinished) {
                    customProgress4.setProgress(millisUntilFinished / 1000.0f);
                    customProgress4.setText("" + Math.round(millisUntilFinished / 1000.0));

                }

                public void onFinish() {
                    customProgress4.setMaxValue(0);
                    customProgress4.setVisibility(View.GONE);
                    ImpHelperSWA impMainHelper = new ImpHelperSWA(context);
                    impMainHelper.addCountt(context.getPackageName(), 2);

                }
            }.start();
        }
    }

    /**
     * customProgress4 is non-null whenever mCountDownTimer is, since startTimer assigns the ring
     * before creating the timer.
     */
    private void stopProgress() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            customProgress4.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStop() {
        // Cancels the countdown so it does not keep ticking after the fragment stops.
        stopProgress();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        stopProgress();
        super.onDestroy();
    }
}
