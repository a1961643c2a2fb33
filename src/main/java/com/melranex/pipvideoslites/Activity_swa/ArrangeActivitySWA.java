/*
 * Shows the image paths from the "stringarray" intent extra in a two-column grid that can be
 * reordered by dragging, then crops each image to a square with UCrop and passes the crops on to
 * EditVideoActivitySWA. onCreate loads a banner ad, and when it succeeds a countdown ring starts.
 * The OK button empties the .SelectedImage folder and starts cropImages at position 0.
 * onActivityResult advances currentCropPos and crops the next image until every path is done, then
 * done() rebuilds the application's selected-image list from the folder. The static alpath holds
 * the crop order and is refreshed from the adapter whenever a drag starts.
 */
package com.melranex.pipvideoslites.Activity_swa;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melranex.pipvideoslites.Model_swa.ImageSWAData;
import com.melranex.pipvideoslites.MySWAApplication;
import com.melranex.pipvideoslites.R;
import com.melranex.pipvideoslites.Util_swa.UtilsSWA;
import com.melranex.pipvideoslites.helperr_swa.RecyclerListAdapterSWA;
import com.melranex.pipvideoslites.helperr_swa.SWAOnStartDragListener;
import com.melranex.pipvideoslites.helperr_swa.SWASimpleItemTouchHelperCallback;
import com.melranex.pipvideoslites.jjss_swa.db_swa.ImpHelperSWA;
import com.melranex.pipvideoslites.jjss_swa.interfaces_swa.admobCloseEventSWA;
import com.melranex.pipvideoslites.jjss_swa.main_swa.AdsGlobalClassEveryTimeSWA;
import com.melranex.pipvideoslites.jjss_swa.utils_swa.CommonSWA;
import com.melranex.pipvideoslites.jjss_swa.utils_swa.MyPreferenceManagerSWA;
import com.melranex.pipvideoslites.jjss_swa.utils_swa.SWACircleProgressBar;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class ArrangeActivitySWA extends AppCompatActivity implements SWAOnStartDragListener {
    /**
     * Set in onCreate and cleared in onDestroy only while it still points at this instance, so a
     * newer instance that has already replaced it is not wiped.
     */
    public static Activity activity;
    /**
     * Stays null until the banner ad succeeds and startTimer runs; stopProgress relies on that
     * null check.
     */
    CountDownTimer mCountDownTimer=null;
    SWACircleProgressBar customProgress4;
    ImageView imgOk;
    ProgressBar progressBarsaveData;
    private Context context;
    RecyclerView rvSelectedImages;
    public static ArrayList<String> alpath = new ArrayList<>();
    public static ArrayList<String> alBlurPath = new ArrayList<>();
    private ItemTouchHelper mItemTouchHelper;
    private RecyclerListAdapterSWA adapter;
    /**
     * Index in alpath of the image being cropped; it also numbers the output file name.
     */
    private int currentCropPos = 0;

    /**
     * Shows the ring only when both the "apppid" and "banner" preferences are non-empty. With the
     * default tAll of 5 the timer runs 5000 ms and ticks every second; a tick at 3400 ms left
     * shows "3". When it finishes, the ring is hidden and 1 is added to a count stored under the
     * package name.
     */
    private void startTimer(Context cont)
    {
        {
            SharedPreferences readprefs = getSharedPreferences(CommonSWA.PREFNAME, Context.MODE_PRIVATE);
            String apppid = readprefs.getString("apppid", "");
            String banner = readprefs.getString("banner", "");
            int tAll = readprefs.getInt("tAll", 5);

            customProgress4 = (SWACircleProgressBar) findViewById(R.id.custom_progress4);
            customProgress4.setVisibility(apppid.equals("") || banner.equals("") ? View.INVISIBLE : View.VISIBLE);
            if (!apppid.equals("") && !banner.equals("")) {
                customProgress4.setMaxValue((float) tAll);
                customProgress4.setProgress(0);
                mCountDownTimer = new CountDownTimer(tAll * 1000, 1000) {
                    public void onTick(long millisUntilFinished) {
                        customProgress4.setProgress((float) millisUntilFinished / 1000.0f);
                        customProgress4.setText((Math.round((double) millisUntilFinished / 1000.0d) + ""));
                    }

                    public void onFinish() {
                        customProgress4.setMaxValue(0);
                        customProgress4.setVisibility(View.GONE);
                        ImpHelperSWA dbh = new ImpHelperSWA(cont);
                        dbh.addCountt(getPackageName(), 1);
                    }
                }.start();
            }
        }

    }


    /**
     * customProgress4 is assigned before the timer is created, so it is non-null whenever
     * mCountDownTimer is.
     */
    private void stopProgress(){
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            customProgress4.setVisibility(View.GONE);
        }
    }



    @Override
    protected void onStop() {
        // Cancelling here means onFinish, and the count it records, only happen if the whole
        // countdown runs while the screen is visible; nothing restarts the timer later.
        stopProgress();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        stopProgress();
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.swa_activity_arrange);
        activity = this;
        MyPreferenceManagerSWA prf = new MyPreferenceManagerSWA(this);
        new AdsGlobalClassEveryTimeSWA().showBannerAd(this, new admobCloseEventSWA() {
            @Override
            public void setSuccess() {
                startTimer(ArrangeActivitySWA.this);
            }

            @Override
            public void setAdmobCloseEvent() {

            }

            @Override
            public void setFailed() {

            }
        }, prf.getGBannerID(), (LinearLayout) findViewById(R.id.adViewLayout), (ImageView) findViewById(R.id.Image_overlayadview));
        context = this;

        Glide.get(this).clearMemory();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // This method must be called on a background thread.
                Glide.get(ArrangeActivitySWA.this).clearDiskCache();
            }
        }).start();


        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        imgOk = findViewById(R.id.imgOk);
        progressBarsaveData = findViewById(R.id.progressBarsaveData);
        imgOk.setVisibility(View.VISIBLE);
        progressBarsaveData.setVisibility(View.GONE);

        // Resets the position so a repeated tap starts again from the first image; passing true
        // empties the output folder first.
        imgOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgOk.setVisibility(View.GONE);
                progressBarsaveData.setVisibility(View.VISIBLE);
                currentCropPos = 0;
                cropImages(true);
            }
        });

        rvSelectedImages = findViewById(R.id.rvVideoAlbum);
        init();
        // Edit mode stays on while images are arranged; done() switches it off.
        MySWAApplication.getInstance().isEditModeEnable = true;
    }

    private void init() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false);
        rvSelectedImages.setLayoutManager(layoutManager);
        // Every side gets 8 px, so neighbouring items end up 16 px apart.
        SWAItemOffsetDecoration itemDecoration = new SWAItemOffsetDecoration(8);
        rvSelectedImages.addItemDecoration(itemDecoration);
        rvSelectedImages.setItemAnimator(new DefaultItemAnimator());

        Intent intent = getIntent();
        ArrayList<String> images = intent.getStringArrayListExtra("stringarray");

        {
            // alpath and the adapter start out with the same list object.
            alpath = images;
            adapter = new RecyclerListAdapterSWA(this, this, images);
            adapter.setHasStableIds(false);
            rvSelectedImages.setAdapter(adapter);

            // The callback is built around the adapter, so moves made by the touch helper reach
            // the adapter's items.
            SWASimpleItemTouchHelperCallback callback = new SWASimpleItemTouchHelperCallback(adapter);
            mItemTouchHelper = new ItemTouchHelper(callback);
            mItemTouchHelper.attachToRecyclerView(rvSelectedImages);
        }
    }

    /**
     * This activity is passed to the adapter as its drag listener. Any exception is printed and
     * swallowed, so a failed drag start leaves alpath as it was.
     */
    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        try
        {
            mItemTouchHelper.startDrag(viewHolder);
            alpath = adapter.getmItems();
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Applies the same offset on all four sides of every grid item.
     */
    public class SWAItemOffsetDecoration extends RecyclerView.ItemDecoration {

        private int mItemOffset;

        SWAItemOffsetDecoration(int itemOffset) {
            mItemOffset = itemOffset;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.set(mItemOffset, mItemOffset, mItemOffset, mItemOffset);
        }
    }

    @Override
    protected void onResume() {
        // onResume also runs each time UCrop returns, so the OK button reappears and the progress
        // bar hides between crops.
        AdsGlobalClassEveryTimeSWA.setAdShowDialog(ArrangeActivitySWA.this);
        imgOk.setVisibility(View.VISIBLE);
        progressBarsaveData.setVisibility(View.GONE);
        super.onResume();
    }


    /**
     * Deletes only the direct entries of the folder, and each delete result is ignored. listFiles
     * gives null for a missing or non-directory path, and then nothing happens.
     */
    void deleteImages(File folder) {
        File[] listFile = folder.listFiles();
        if (listFile != null) {
            for (int i = 0; i < listFile.length; i++) {
                File file = listFile[i];
                file.delete();
            }
        }
    }

    /**
     * isDelete is true only for the first crop of a run, so later crops add files beside the
     * earlier ones.
     */
    private void cropImages(boolean isDelete) {
        File selFila = new File(UtilsSWA.APP_DIRECTORY, ".SelectedImage");

        if (isDelete) {
            if (!selFila.exists()) {
                selFila.mkdirs();
            }
            deleteImages(selFila);
        }

        // Because the aspect ratio is 1:1, the screen width caps both sides; a 1080 px wide screen
        // gives crops of at most 1080x1080.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        // Two-digit padding makes file-name order match crop order for positions 0 through 99; for
        // example, position 3 writes img03.jpg.
        File file = new File(selFila, (String.format("img%02d.jpg", currentCropPos)));

        // With an empty list no crop activity starts.
        if (alpath.size() > 0)
            UCrop.of(Uri.fromFile(new File(alpath.get(currentCropPos))), Uri.fromFile(file)).withAspectRatio(1, 1).withMaxResultSize(width, width).start(ArrangeActivitySWA.this);
    }

    /**
     * Each successful crop moves to the next path. With 3 images the position goes 0→1 and 1→2,
     * each followed by another crop; at 3 it equals the size, so done() runs. A cancelled crop
     * matches neither branch, so the run stops there until OK is tapped again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            Uri output = UCrop.getOutput(data);
            if (output != null) {
                currentCropPos++;
                if (currentCropPos < alpath.size()) {
                    cropImages(false);
                }else
                    done();
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // A crop error is only logged, and the run stops at the current position.
            final Throwable cropError = UCrop.getError(data);
            Log.e("asdsahdjsahdjsa", " ==== " + cropError.getLocalizedMessage());
        }
    }

    /**
     * Rebuilds the app's selected-image list from every file in .SelectedImage, not from alpath,
     * in the crops' name order (img00, img01, ...), which is the arranged order.
     */
    private void done() {
        // Cleared first so the shared list holds only this run's crops.
        MySWAApplication.getInstance().getSelectedImages().clear();
        File selFila = new File(UtilsSWA.APP_DIRECTORY, ".SelectedImage");
        File[] files = selFila.listFiles();
        if (files != null) {
            // File ordering compares path names, so img00, img01 and so on come out in crop order.
            Arrays.sort(files);
            for (int i = 0; i < files.length; i++) {
                ImageSWAData data = new ImageSWAData();
                data.setImagePath(files[i].getAbsolutePath());
                MySWAApplication.getInstance().addSelectedImage(data);
            }
        }

        Log.e("sadhsajdhasjdsa", " ==== " + MySWAApplication.getInstance().getSelectedImages().size());
        // Edit mode is switched off only after the list is rebuilt.
        MySWAApplication.getInstance().isEditModeEnable = false;
        Log.e("asdasjkdhasjdas", " ==== " + MySWAApplication.getInstance().getSelectedImages().size());

        // The editor is opened only from the close callback; the failed and success callbacks are
        // empty, so they start nothing here.
        new AdsGlobalClassEveryTimeSWA().showIntrestrialAds(ArrangeActivitySWA.this, new admobCloseEventSWA() {
            @Override
            public void setAdmobCloseEvent() {
                startActivity(new Intent(context, EditVideoActivitySWA.class));
            }

            @Override
            public void setFailed() {

            }

            @Override
            public void setSuccess() {

            }
        },new MyPreferenceManagerSWA(this).fId());
    }

    /**
     * Keeps the default back behaviour, which finishes the screen just as the back arrow does.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
