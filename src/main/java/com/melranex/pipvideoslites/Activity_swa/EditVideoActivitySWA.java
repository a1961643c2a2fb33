/*
 * Runs the slideshow editing screen. It plays back the generated frame images whose paths collect
 * in MySWAApplication's videoImages list, drawing them into ivframe on a Handler-driven loop
 * (SWALockRunnable) that keeps a MediaPlayer and a SeekBar in step. Changing the frame mask, the
 * per-image duration or the theme goes through reset(). reset() deletes the old frames, starts
 * ImageCreatorServiceSWA again after 500 ms, and 4 s later calls setTheme(), which loads music and
 * resumes playback. Stickers and rendered text are added as SWAClgSingleFingerView children of
 * llContainer and registered in UtilsSWA.clgstickerviewsList. option() snapshots the overlay and
 * the blurred background into bitmaps and hands off to SWAProgressActivity; much of the state is
 * shared through static fields here and in MySWAApplication.
 */
package com.melranex.pipvideoslites.Activity_swa;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.melranex.pipvideoslites.Adapters_swa.SWAEffectAdapter;
import com.melranex.pipvideoslites.Adapters_swa.SWAGalleryAdapter;
import com.melranex.pipvideoslites.Adapters_swa.SWAMoviewThemeAdapter;
import com.melranex.pipvideoslites.ImageUtil_swa.FastBlurSWA;
import com.melranex.pipvideoslites.ImageUtil_swa.FinalMaskBitmap3DSWA;
import com.melranex.pipvideoslites.ImageUtil_swa.SWATHEMES;
import com.melranex.pipvideoslites.Model_swa.ImageSWAData;
import com.melranex.pipvideoslites.Model_swa.StickerCategoryModelSWA;
import com.melranex.pipvideoslites.Music_swa.AudioActivitySWA;
import com.melranex.pipvideoslites.Music_swa.MusicSWAData;
import com.melranex.pipvideoslites.MySWAApplication;
import com.melranex.pipvideoslites.R;
import com.melranex.pipvideoslites.Service_swa.ImageCreatorServiceSWA;
import com.melranex.pipvideoslites.Sticker_swa.SWAClgSingleFingerView;
import com.melranex.pipvideoslites.Sticker_swa.SWAClgTagView;
import com.melranex.pipvideoslites.Sticker_swa.SWAStickerData;
import com.melranex.pipvideoslites.Text_swa.TextnewActivitySWA;
import com.melranex.pipvideoslites.Util_swa.HelperSWA;
import com.melranex.pipvideoslites.Util_swa.RecyclerTouchListenerSWA;
import com.melranex.pipvideoslites.Util_swa.SWAConstant;
import com.melranex.pipvideoslites.Util_swa.SWAFileZipOperation;
import com.melranex.pipvideoslites.Util_swa.SWAGlob;
import com.melranex.pipvideoslites.Util_swa.UtilsSWA;
import com.melranex.pipvideoslites.jjss_swa.interfaces_swa.SWANativeAdListener;
import com.melranex.pipvideoslites.jjss_swa.interfaces_swa.admobCloseEventSWA;
import com.melranex.pipvideoslites.jjss_swa.main_swa.AdsGlobalClassEveryTimeSWA;
import com.melranex.pipvideoslites.jjss_swa.utils_swa.MyPreferenceManagerSWA;
import com.melranex.pipvideoslites.jjss_swa.utils_swa.SWACircleProgressBar;

import fm.jiecao.jcvideoplayer_lib.JCUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class EditVideoActivitySWA extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener {

    /**
     * Name of the folder under HelperSWA.getPath that is created each time a frame mask is
     * applied.
     */
    public static final String mask_folder = "mask";
    /**
     * Replaced in init() by a new list copied from ArrangeActivitySWA.alBlurPath, so later changes
     * to that list do not reach this one.
     */
    public static ArrayList<String> alBlurPath = new ArrayList<String>();
    /**
     * Snapshot of the sticker and text overlay, taken in option() just before this activity
     * finishes; being static, it outlives the finished activity.
     */
    public static Bitmap final_last_bitmapoverlay;
    public static File blurFolder = null;
    public static File fmask = null;
    public static ImageView ivframe = null;
    public static ImageView ivmain = null;
    /**
     * Index of the chosen frame mask. onCreate sets it to 0, a tap in the frame list changes it,
     * and reset() passes it to applyFrame, which has positions for 0 to 13.
     */
    public static int framePos = 0;
    public static LinearLayout flLoader;
    public static RelativeLayout relpbar;
    public static RelativeLayout reliv;
    /**
     * Running total of File.length() values for everything passed to deleteFile; nothing here
     * resets it.
     */
    public static long mDeleteFileCount = 0;
    Boolean clicked;
    Context context;
    LayoutInflater inflater;
    ImageView ivplay;
    int height;
    SWAEffectAdapter fadapter;
    LinearLayout linearSticker;
    ImageView ivmore;
    View musicView;
    View stickerView;
    View themeView;
    View durationView;
    LinearLayout stickerLL;
    RecyclerView rvselect;
    LinearLayout pipLL;
    LinearLayout musicLL;
    LinearLayout durationLL;
    LinearLayout ll_styletheme_layout;
    RelativeLayout relivout;
    LinearLayout linearpip;
    View pipView;
    RecyclerView rcvframe;
    int width;
    private RecyclerView rvThemes;
    int index;
    public RecyclerView rvcat_strickers;
    StickerCategoryAdapterSWA stickerCategoryAdapter;
    ImageView stickerMore;
    View vblack;
    /**
     * Most recently placed gallery sticker and most recently placed text sticker; option() hides
     * their handles before the snapshot.
     */
    SWAClgSingleFingerView sfv, sfv2;
    LinearLayout themeLL;
    View textView;
    LinearLayout textLL;
    FrameLayout llContainer;
    private ImageView iv_gifff;
    /**
     * Created with the activity on the main thread, so the playback ticks and the view updates in
     * displayImage run there.
     */
    private Handler handler = new Handler();
    ImageView ivoption;
    private SeekBar seekBar;
    private ImageView imgBg;
    /**
     * Set in onResume and cleared in onPause; setTheme returns early while it is false, so a
     * delayed reset does not start playback behind another screen.
     */
    boolean isInFront = false;
    private RequestManager glide;
    private TextView tvEndTime;
    private TextView tvTime;
    private android.media.MediaPlayer mPlayer;
    ArrayList<StickerCategoryModelSWA> stickerCategoryArrayList = new ArrayList<>();
    /**
     * Sticker file paths of the current category, filled by loadStickerStorage and shared with the
     * gallery adapter.
     */
    ArrayList<String> stickerArrayList = new ArrayList<>();
    private SWAGalleryAdapter galleryAdapter;
    /**
     * Per-image durations offered by SWADurationAdapter. seconds always holds one of these values
     * (2.5 is the default), so the exact float comparison in onBindViewHolder can find the checked
     * chip.
     */
    private Float[] duration = {1f, 1.5f, 2f, 2.5f, 3f, 4f};
    /**
     * The single playback loop. play() removes any pending post before adding one, so at most one
     * tick is queued at a time.
     */
    private SWALockRunnable lockRunnable = new SWALockRunnable();
    private RecyclerView rvDuration;
    /**
     * Next playback position. It counts up through the seek bar range and is taken modulo the
     * number of ready frames when a frame is drawn.
     */
    private int frameIndex = 0;
    /**
     * True while the user drags the seek bar; displayImage then leaves the progress alone, and
     * onProgressChanged drives the display.
     */
    private boolean isFromTouch = false;
    /**
     * Seconds each source image lasts. It sets the end time, the tick interval of round(seconds *
     * 30) ms and the music seek position.
     */
    private float seconds = 2.5f;
    public static String stickername;
    /**
     * Copy of the selected images, taken once in onCreate. Its size sets the seek bar range and
     * the end time.
     */
    private ArrayList<ImageSWAData> arrayList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_video_swa);
        // Keeps the display on and lets the screen show over the lock screen while frames are
        // generated and played.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);


        inflater = LayoutInflater.from(this);
        MyPreferenceManagerSWA pref = new MyPreferenceManagerSWA(EditVideoActivitySWA.this);
        // Fills R.id.container with a native ad. Both result callbacks are empty, so the screen
        // behaves the same whether the ad loads or not.
        new AdsGlobalClassEveryTimeSWA().showAndLoadGoogleNative(EditVideoActivitySWA.this, pref.nadId(), findViewById(R.id.container), true, 1, findViewById(R.id.ivOverOneView), new SWANativeAdListener() {
            @Override
            public void setNativeSuccess() {

            }

            @Override
            public void setNativeFailed() {

            }
        });
        SWACircleProgressBar customProgress4 = findViewById(R.id.custom_progress4);
        customProgress4.setVisibility(View.GONE);

        // Every new editing session starts on the first frame mask; reset() and SWAOverlayBitmap
        // read this value.
        framePos = 0;
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        context = this;
        ivmore = findViewById(R.id.ivoption);
        ivmain = findViewById(R.id.ivedit);
        ivframe = findViewById(R.id.ivframe);
        relpbar = findViewById(R.id.relpbar);
        flLoader = findViewById(R.id.flLoader);
        iv_gifff = findViewById(R.id.iv_gifff);
        // The empty listener makes the loader clickable, so it consumes taps and the controls
        // under it cannot be pressed while it is shown.
        flLoader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Endless 500 ms spin around the view's own centre, used for the loader icon iv_gifff
        // below.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setDuration(500);
        rotate.setRepeatCount(Animation.INFINITE);
        // Drops frame paths left over from an earlier session so displayImage cannot show stale
        // frames.
        MySWAApplication.getInstance().videoImages.clear();

        seekBar = findViewById(R.id.sbPlayTime);
        seekBar.setOnSeekBarChangeListener(this);
        imgBg = findViewById(R.id.imgBg);
        rvDuration = findViewById(R.id.rvDuration);
        tvEndTime = findViewById(R.id.tvEndTime);
        tvTime = findViewById(R.id.tvTime);
        arrayList.addAll(MySWAApplication.getInstance().getSelectedImages());

        Log.e("sdhjsadhjsakd", " === " + arrayList.size());
        // With n images there are n - 1 transitions of ANIMATED_FRAME frames each, scaled here by
        // 1.2; displayImage later recalculates the range with 1.35.
        int imageCount = arrayList.size() - 1;
        seekBar.setMax((int) ((int) FinalMaskBitmap3DSWA.ANIMATED_FRAME * imageCount * 1.2));
        // Images times seconds, truncated to whole seconds: 5 images at 2.5 s gives 12.5, shown as
        // 00:12.
        int second = (int) (arrayList.size() * seconds);
        tvEndTime.setText(String.format("%02d:%02d", (second / 60), (second % 60)));
        glide = Glide.with(this);
        // The first source image fills the frame view until generated frames replace it.
        glide.load(arrayList.get(0).imagePath).into(ivframe);
        iv_gifff.startAnimation(rotate);
        rcvframe = findViewById(R.id.rcvframe);
        reliv = findViewById(R.id.reliv);
        relivout = findViewById(R.id.relivout);

        ivplay = findViewById(R.id.ivplay);
        ll_styletheme_layout = findViewById(R.id.ll_styletheme_layout);
        linearpip = findViewById(R.id.linearpip);
        linearSticker = findViewById(R.id.linearSticker);
        vblack = findViewById(R.id.viewblack);
        width = getResources().getDisplayMetrics().widthPixels;
        height = getResources().getDisplayMetrics().heightPixels;
        // The output is square, because both sides take the screen width: a 1080 x 2340 screen
        // gives 1080 x 1080.
        SWAConstant.VIDEO_WIDTH = width;
        SWAConstant.VIDEO_HEIGHT = width;

        pipLL = (LinearLayout) findViewById(R.id.pipLL);
        themeLL = (LinearLayout) findViewById(R.id.themeLL);
        musicLL = (LinearLayout) findViewById(R.id.musicLL);
        stickerLL = (LinearLayout) findViewById(R.id.stickerLL);
        textLL = (LinearLayout) findViewById(R.id.textLL);
        durationLL = (LinearLayout) findViewById(R.id.durationLL);
        llContainer = (FrameLayout) findViewById(R.id.llContainer);
        pipView = findViewById(R.id.pipView);
        musicView = findViewById(R.id.musicView);
        stickerView = findViewById(R.id.stickerView);
        textView = findViewById(R.id.textView);
        durationView = findViewById(R.id.durationView);
        themeView = findViewById(R.id.themeView);
        rvThemes = findViewById(R.id.rvThemes);
        // init() sets up the frame-mask list. comoon() then hides every tool panel before the PIP
        // tab is shown as the default.
        init();
        comoon();

        rvselect = findViewById(R.id.rvselect_strickers);
        rvselect.setLayoutManager(new GridLayoutManager(this, 5));
        pipView.setVisibility(View.VISIBLE);
        linearpip.setVisibility(View.VISIBLE);


        // Each tab first calls comoon() to hide all panels and indicators, then shows its own
        // indicator and panel.
        pipLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                comoon();
                pipView.setVisibility(View.VISIBLE);
                linearpip.setVisibility(View.VISIBLE);
            }
        });

        themeLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                comoon();
                themeView.setVisibility(View.VISIBLE);
                ll_styletheme_layout.setVisibility(View.VISIBLE);
            }
        });

        musicLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Playback is paused before the audio picker opens; the pick comes back as request
                // 101 in onActivityResult.
                lockRunnable.pause();
                comoon();
                musicView.setVisibility(View.VISIBLE);
                startActivityForResult(new Intent(EditVideoActivitySWA.this, AudioActivitySWA.class), 101);
            }
        });
        stickerLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                comoon();
                stickerView.setVisibility(View.VISIBLE);
                linearSticker.setVisibility(View.VISIBLE);
                // A new gallery adapter over stickerArrayList is built each time the tab opens,
                // and setClick attaches the handler that places a sticker.
                galleryAdapter = new SWAGalleryAdapter(stickerArrayList, EditVideoActivitySWA.this);
                rvselect.setAdapter(galleryAdapter);

                setClick();
            }
        });

        textLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                comoon();
                textView.setVisibility(View.VISIBLE);

                // Rendered text comes back as request 5555, where it is read from
                // TextnewActivitySWA.bmap_text_new.
                Intent intent = new Intent(EditVideoActivitySWA.this, TextnewActivitySWA.class);
                startActivityForResult(intent, 5555);
            }
        });

        durationLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                comoon();
                durationView.setVisibility(View.VISIBLE);
                rvDuration.setVisibility(View.VISIBLE);
            }
        });

        ivoption = (ImageView) findViewById(R.id.ivoption);
        ivoption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                option();
            }
        });
        // The order matters. loadStaticSticker unpacks the bundled set so that loadStickerCategory
        // has a folder to list, because category 0 is selected next and rvcat_strickers binds the
        // list.
        setUpThemeAdapter();
        loadStaticSticker();
        loadStickerCategory();
        loadStickerStorage("stiker");
        stickerCategoryArrayList.get(0).setSelected(true);
        rvcat_strickers();
        // Puts the mask for framePos into the main image view; a missing asset is only logged.
        Bitmap maskBitmap = HelperSWA.getImageFromAsset(context, "frames", framePos);
        if (maskBitmap != null) {
            ivmain.setImageBitmap(maskBitmap);
        } else {
            HelperSWA.showLog("OOO", "Bitmap is null");
        }

        fmask = null;
        fmask = new File(HelperSWA.getPath(context), mask_folder);
        fmask.mkdirs();
        MySWAApplication.selectedMask = framePos;

        Log.e("SDAasdsadsad", " ====0000 " + MySWAApplication.getInstance().getSelectedImages().size());
        // The background is the first selected image, blurred with radius 25.
        Bitmap original_bitmap = BitmapFactory.decodeFile(MySWAApplication.getInstance().getSelectedImages().get(0).getImagePath());
        Bitmap final_bg = FastBlurSWA.doBlur(EditVideoActivitySWA.this, original_bitmap, 25, true);
        imgBg.setImageBitmap(final_bg);
        MySWAApplication.isBreak_servicess = true;
        MySWAApplication.getInstance().isEditModeEnable = false;
        Log.e("reset: ", "111111111111200000000000000022222222222");
        // Removes the selected theme's folder under UtilsSWA.TEMP_DIRECTORY before generation
        // restarts.
        deleteThemeDir(MySWAApplication.getInstance().selectedTheme.toString());

        MySWAApplication.getInstance().videoImages.clear();
        // The loader stays up until displayImage finds a ready frame; reset runs one second later.
        flLoader.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                reset();
            }
        }, 1000);
        copyAssets();
    }

    /**
     * Unpacks the bundled blank.zip into the blank folder of the zip path the first time. When
     * that folder already exists nothing happens, and a read failure is only logged.
     */
    private void copyAssets() {
        File folder = new File(SWAGlob.getZipPath(this) + "/blank");
        if (!folder.exists()) {
            try {
                InputStream is = getAssets().open("blank.zip");
                SWAFileZipOperation.unzip(is, SWAGlob.getZipPath(this) + "/blank");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Binds the theme list as a single horizontal grid row and the duration chips as a horizontal
     * list.
     */
    private void setUpThemeAdapter() {

        SWAMoviewThemeAdapter adapter = new SWAMoviewThemeAdapter(this);
        rvThemes.setLayoutManager(new GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false));
        rvThemes.setItemAnimator(new DefaultItemAnimator());
        rvThemes.setAdapter(adapter);


        SWADurationAdapter swaDurationAdapter = new SWADurationAdapter();
        rvDuration.setHasFixedSize(true);
        rvDuration.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvDuration.setAdapter(swaDurationAdapter);


    }

    /**
     * Deletes the media-store entries for the given file paths. Each path is scanned so the
     * scanner reports its content URI, and that URI is deleted; if the delete throws, the raw path
     * parsed as a URI is tried instead. Failures are only logged, and an empty list scans nothing.
     * toArray takes a copy, so callers may clear the list right after the call.
     */
    public static void deleteMediascan(Context context, ArrayList<String> path) {

        MediaScannerConnection.scanFile(context,
                path.toArray(new String[path.size()]), null,
                (path1, uri) -> {
                    try {
                        context.getContentResolver().delete(uri, null, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                        try {
                            context.getContentResolver().delete(
                                    Uri.parse(path1),
                                    null, null);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                });

    }


    /**
     * Restarts frame generation from scratch. Playback is paused and the break flags raised, the
     * old frame files are removed from the media store and the list, the temp folder is deleted,
     * any running service is destroyed, and the mask layout is applied. The service starts again
     * 500 ms later with the current theme.
     */
    public void reset() {
        if (lockRunnable != null) {
            lockRunnable.pause();
        }

        MySWAApplication.isBreak = true;
        MySWAApplication.isBreak_servicess = true;
        // Runs before the list is cleared, because the list supplies the paths to delete.
        deleteMediascan(EditVideoActivitySWA.this,MySWAApplication.getInstance().videoImages);

        MySWAApplication.getInstance().videoImages.clear();
        MySWAApplication.getInstance().videoImages = new ArrayList<>();
        UtilsSWA.deleteTempDir();


        // Only an existing service instance is destroyed; without one this step is skipped.
        if (ImageCreatorServiceSWA.getServiceObject() != null) {
            ImageCreatorServiceSWA.getServiceObject().destroyService();
        }

        applyFrame(framePos);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Intent intent = new Intent(MySWAApplication.getInstance(), ImageCreatorServiceSWA.class);
                intent.putExtra("selected_theme", MySWAApplication.getInstance().getCurrentTheme());
                MySWAApplication.getInstance().startService(intent);
            }
        }, 500L);


        // stop() rewinds to frame 0, resets the time label and rebuilds the music player from the
        // saved music data.
        handler.removeCallbacks(lockRunnable);
        lockRunnable.stop();
        Glide.get(EditVideoActivitySWA.this).clearMemory();
        // Glide requires disk-cache clearing off the main thread, hence the new thread; the memory
        // cache is cleared here on the main thread.
        new Thread(() -> {
            Glide.get(EditVideoActivitySWA.this).clearDiskCache();
        }).start();

        glide = Glide.with(this);
        // setTheme runs 4 s later and returns early if the activity has left the foreground by
        // then.
        new Handler().postDelayed(() -> {
            setTheme();
        }, 4000);

    }

    /**
     * Switches the button to the pause icon and starts the player if one exists and is idle; the
     * icon changes even when there is no player.
     */
    private void playMusic() {
        ivplay.setImageResource(R.drawable.edit_swa_pause);
        if (mPlayer != null && !mPlayer.isPlaying()) {
            mPlayer.start();
        }
    }

    /**
     * Switches the button to the play icon and pauses the player if it is playing; the icon
     * changes even when there is no player.
     */
    private void pauseMusic() {
        ivplay.setImageResource(R.drawable.edit_play);
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
        }
    }

    /**
     * Rebuilds mPlayer as a looping player from the app's saved music data; nothing changes when
     * no music data is stored.
     */
    private void reinitMusic() {
        MusicSWAData data = MySWAApplication.getInstance().getMusicData();
        if (data != null) {
            Log.e("asfdhasdkjsahd", " ==== " + data.track_data);
            // MediaPlayer.create returns an already prepared player, or null when the URI cannot
            // be opened; then the video plays without music. A previous player is released first.
            if (mPlayer != null) {
                mPlayer.release();
            }
            mPlayer = android.media.MediaPlayer.create(this, Uri.parse(data.track_data));
            if (mPlayer == null) {
                return;
            }
            mPlayer.setLooping(true);
            // IllegalStateException and IOException from prepare are only logged, and mPlayer
            // stays as created.
            try {
                mPlayer.prepare();
            } catch (IllegalStateException e1) {
                e1.printStackTrace();
            } catch (IOException e1) {
                e1.printStackTrace();
            }

        }
    }

    /**
     * One playback tick: it draws the frame at frameIndex if that frame has been generated, then
     * advances the index and updates the seek bar and time labels. It is synchronized because both
     * the loop and seek-bar drags call it.
     */
    private synchronized void displayImage() {
        try {
            // Past the end of the range: rewinds, stops the music and clears the progress;
            // lockRunnable.stop() then pauses the loop so it does not repost.
            if (frameIndex >= seekBar.getMax()) {
                frameIndex = 0;
                if (mPlayer != null) {
                    mPlayer.stop();
                }
                seekBar.setProgress(0);
                lockRunnable.stop();
            } else {
                // Restarts stopped music once the position has moved past 0 while the loader is
                // still visible.
                if (frameIndex > 0 && flLoader.getVisibility() == View.VISIBLE && mPlayer != null && !mPlayer.isPlaying()) {
                    mPlayer.start();
                }
                // The secondary progress marks how many frames exist so far: with 40 paths ready,
                // positions 0 to 39 can be shown.
                seekBar.setSecondaryProgress(MySWAApplication.getInstance().videoImages.size());


                Log.e("asdhsadjhsadjas", " ===== " + seekBar.getProgress() + " ==== " + seekBar.getSecondaryProgress());
                // A frame is drawn only when the position is below that count; otherwise the tick
                // only logs and the loader stays, so playback waits for generation. This also
                // keeps an empty list away from the modulo below.
                if (seekBar.getProgress() < seekBar.getSecondaryProgress()) {
                    Log.e("asdhsadjhsadjas", " ===== ");
                    EditVideoActivitySWA.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            flLoader.setVisibility(View.GONE);
                        }
                    });
                    // Wraps the index into the ready frames: with 40 frames, index 45 shows frame
                    // 5.
                    frameIndex = frameIndex % MySWAApplication.getInstance().videoImages.size();
                    Log.e("jdsahdsakjdhsajd", " === " + MySWAApplication.getInstance().videoImages.get(frameIndex));
                    // Loads the bitmap without the memory cache, keeping only the decoded resource
                    // on disk, and sets it into ivframe when it is ready; the load can finish
                    // after this tick returns.
                    glide.asBitmap().load(MySWAApplication.getInstance().videoImages.get(frameIndex)).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(true)).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            ivframe.setImageBitmap(resource);
                        }
                    });

                    frameIndex++;
                    // During a drag the seek bar already holds the user's position, so it is not
                    // overwritten.
                    if (!isFromTouch) {
                        seekBar.setProgress(frameIndex);
                    }
                    int imageCount = arrayList.size() - 1;
                    // Recalculated on every drawn frame with a factor of 1.35, wider than the 1.2
                    // set in onCreate.
                    seekBar.setMax((int) ((int) FinalMaskBitmap3DSWA.ANIMATED_FRAME * imageCount * 1.35));

                    // Elapsed time counts each image as ANIMATED_FRAME + 5 frames lasting seconds:
                    // a frameIndex of twice that count at 2.5 s shows 00:05.
                    int second = (int) ((frameIndex / (FinalMaskBitmap3DSWA.ANIMATED_FRAME + 5f)) * seconds);
                    int minutes = second / 60;
                    int secs = second % 60;
                    tvTime.setText(String.format("%02d:%02d", minutes, secs));
                    int totalSecond = (int) (arrayList.size() * seconds);
                    tvEndTime.setText(String.format("%02d:%02d", (totalSecond / 60), (totalSecond % 60)));
                } else {
                    Log.e("displayImage", "displayImage");
                }
            }
        } catch (Exception e) {

            // Any exception in the tick is swallowed, and a fresh Glide request manager is taken
            // for the next tick.
            glide = Glide.with(this);
        }

    }

    /**
     * Moves the music to match the frame position, counting 30 frames per image duration and
     * wrapping by the track length. Example: frameIndex 60 at 2.5 s gives 60 / 30 * 2.5 = 5 s, or
     * 5000 ms, which becomes 2000 ms on a 3000 ms track. Only IllegalStateException is caught.
     */
    private void seekMediaPlayer() {

        if (mPlayer != null) {
            try {
                int seekTo = (int) ((frameIndex / 30f * seconds) * 1000) % mPlayer.getDuration();
                mPlayer.seekTo(seekTo);
            } catch (IllegalStateException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Every change, including the loop's own setProgress calls, copies the progress into
     * frameIndex; only drags show a frame and seek the music.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.frameIndex = progress;
        if (isFromTouch) {
            // The clamp keeps a drag within the frames generated so far. setProgress calls back
            // only when the value changes, so the nested call ends after one step.
            seekBar.setProgress(Math.min(progress, seekBar.getSecondaryProgress()));
            displayImage();
            seekMediaPlayer();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // From here until the touch ends, displayImage leaves the progress to the user.
        isFromTouch = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        isFromTouch = false;
    }

    /**
     * Playback loop: each run shows one frame and, unless paused, posts itself again after
     * round(seconds * 30) ms, for example 75 ms at 2.5 s or 30 ms at 1 s. pause() only sets the
     * flag, so a tick already queued still runs once and then stops reposting.
     */
    class SWALockRunnable implements Runnable {

        boolean isPause = false;

        @Override
        public void run() {
            Log.e("asdsadhsgadjsagd", " ==== calledddd");
            displayImage();
            if (!isPause) {
                // Removing before posting keeps a single tick queued, even if play() queued one in
                // the meantime.
                handler.removeCallbacks(this);
                handler.postDelayed(this, Math.round(seconds * 30));
            }
        }

        public boolean isPause() {
            return isPause;
        }

        /**
         * Clears the pause flag, starts the music and queues the first tick one interval later; it
         * also turns edit mode off in the app state.
         */
        public void play() {
            Log.e("asdhasjdhsadkjsa", " ssssss==== " + handler + " ==== " + lockRunnable);
            isPause = false;
            playMusic();
            handler.removeCallbacks(lockRunnable);
            handler.postDelayed(lockRunnable, Math.round(seconds * 30));
            MySWAApplication.getInstance().isEditModeEnable = false;
            Log.e("adsahdajsdhsajd", " ==== " + ImageCreatorServiceSWA.isImageComplate);
        }

        /**
         * Sets the pause flag and pauses the music; pending ticks are not removed.
         */
        public void pause() {
            isPause = true;
            pauseMusic();

        }

        /**
         * Rewinds to frame 0 and rebuilds the music player. The old player is stopped and
         * released, reinitMusic creates a new one from the saved data, and the time label and seek
         * bar return to zero; setting progress 0 also copies 0 into frameIndex through
         * onProgressChanged.
         */
        public void stop() {
            pause();
            frameIndex = 0;
            if (mPlayer != null) {
                mPlayer.stop();
                mPlayer.release();
            }
            reinitMusic();
            tvTime.setText(String.format("%02d:%02d", 0, 0));
            seekBar.setProgress(frameIndex);
        }
    }

    /**
     * Starts playback after a reset, but only while the activity is in front. Music picked from
     * storage is reused directly; otherwise SWAMainttread copies the theme's bundled track off the
     * main thread and then starts the loop.
     */
    public void setTheme() {
        Log.e("SDAasdsadsad", " ====2222 ");
        if (!isInFront) {
            return;
        }

        if (MySWAApplication.getInstance().isFromSdCardAudio) {
            frameIndex = 0;
            reinitMusic();
            lockRunnable.play();
        } else {
            SWAMainttread mainttread = new SWAMainttread();
            mainttread.start();
        }
    }

    /**
     * Handles results from the three screens started here: 101 audio picker, 5555 text editor, 444
     * sticker store. Any result other than RESULT_OK is ignored, but edit mode is turned off in
     * every case.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MySWAApplication.getInstance().isEditModeEnable = false;
        Log.e("adjdkasjdklsa ", " ===  " + requestCode);
        inflater = LayoutInflater.from(this);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101: {
                    // Marks the music as picked by the user so the next setTheme reuses it instead
                    // of the theme track; playback stays paused from the tap that opened the
                    // picker.
                    MySWAApplication.getInstance().isFromSdCardAudio = true;
                    frameIndex = 0;
                    reinitMusic();
                    comoon();
                }
                break;
                case 5555: {
                    lockRunnable.pause();
                    // Inflating with llContainer as root attaches the sticker layout to it and
                    // returns llContainer, so the new view is its last child.
                    FrameLayout dynamicView = (FrameLayout) inflater.inflate(R.layout.swa_raw_image_sticker, llContainer);
                    sfv2 = (SWAClgSingleFingerView) dynamicView.getChildAt(dynamicView.getChildCount() - 1);
                    // The tag and the list entry use the list size before adding, so the new
                    // sticker's index equals its position in clgstickerviewsList and selectedPos
                    // points at it.
                    sfv2.setTag(new SWAClgTagView(UtilsSWA.clgstickerviewsList.size(), ""));

                    UtilsSWA.clgstickerviewsList.add(new SWAStickerData(sfv2, UtilsSWA.clgstickerviewsList.size()));
                    UtilsSWA.selectedPos = UtilsSWA.clgstickerviewsList.size() - 1;

                    BitmapDrawable drawable = new BitmapDrawable(getResources(), TextnewActivitySWA.bmap_text_new);
                    sfv2.setDrawable(drawable);
                    sfv2.showPushView();

                    // Hides the handles of every registered sticker, the new one included.
                    for (int i = 0; i < UtilsSWA.clgstickerviewsList.size(); i++) {
                        UtilsSWA.clgstickerviewsList.get(i).singlefview.hidePushView();
                    }
                }
                // return ends both the switch and the method; nothing follows.
                return;
                case 444:
                    loadStickerCategory();
                    // The store returns a category name. Every category whose path contains that
                    // name is selected in turn, clearing the others each time, so with overlapping
                    // names the last match stays selected.
                    String stickerName = data.getStringExtra("result");
                    for (int i = 0; i < stickerCategoryArrayList.size(); i++) {
                        if (stickerCategoryArrayList.get(i).getPath().contains(stickerName)) {
                            for (int j = 0; j < stickerCategoryArrayList.size(); j++) {
                                stickerCategoryArrayList.get(j).setSelected(false);
                            }
                            stickerCategoryArrayList.get(i).setSelected(true);
                            loadStickerStorage(stickerName);
                            lockRunnable.play();
                            galleryAdapter.notifyDataSetChanged();
                            stickerCategoryAdapter.notifyDataSetChanged();
                        }
                    }
            }
        }
    }

    /**
     * Places a tapped gallery sticker: the file at the path is decoded, playback is paused, and a
     * new SWAClgSingleFingerView is appended to llContainer and registered in
     * UtilsSWA.clgstickerviewsList with the same indexing as text stickers.
     */
    private void setClick() {
        galleryAdapter.setOnItemClickListener(new SWAGalleryAdapter.OnRecyclerViewItemClickListenerSWA() {
            @Override
            public void onItemClick(View view, String path) {
                Bitmap bitPassImg = BitmapFactory.decodeFile(new File(path).getAbsolutePath());
                lockRunnable.pause();
                FrameLayout dynamic_image_layout = (FrameLayout) inflater.inflate(R.layout.swa_raw_image_sticker, llContainer);
                sfv = (SWAClgSingleFingerView) dynamic_image_layout.getChildAt(dynamic_image_layout.getChildCount() - 1);
                sfv.setTag(new SWAClgTagView(UtilsSWA.clgstickerviewsList.size(), ""));

                UtilsSWA.clgstickerviewsList.add(new SWAStickerData(sfv, UtilsSWA.clgstickerviewsList.size()));
                UtilsSWA.selectedPos = UtilsSWA.clgstickerviewsList.size() - 1;

                BitmapDrawable drawable = new BitmapDrawable(getResources(), bitPassImg);
                sfv.setDrawable(drawable);
                sfv.showPushView();

                for (int i = 0; i < UtilsSWA.clgstickerviewsList.size(); i++) {
                    UtilsSWA.clgstickerviewsList.get(i).singlefview.hidePushView();
                }
            }
        });
    }

    /**
     * Binds the category strip and the "more" button. The button pauses playback and shows an
     * interstitial; after the ad closes, the store opens only when Wi-Fi is connected, otherwise a
     * toast is shown.
     */
    private void rvcat_strickers() {
        stickerMore = (ImageView) findViewById(R.id.stickerMore);
        rvcat_strickers = (RecyclerView) findViewById(R.id.rvcat_strickers);
        rvcat_strickers.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        stickerCategoryAdapter = new StickerCategoryAdapterSWA();
        rvcat_strickers.setAdapter(stickerCategoryAdapter);
        stickerMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lockRunnable.pause();
                MyPreferenceManagerSWA pref = new MyPreferenceManagerSWA(EditVideoActivitySWA.this);
                new AdsGlobalClassEveryTimeSWA().showIntrestrialAds(EditVideoActivitySWA.this, new admobCloseEventSWA() {
                    @Override
                    public void setAdmobCloseEvent() {
                        if (JCUtils.isWifiConnected(EditVideoActivitySWA.this)) {
                            onAddStickerClick();

                        } else {
                            Toast.makeText(EditVideoActivitySWA.this, "Please check your internet connection..", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void setSuccess() {

                    }

                    @Override
                    public void setFailed() {

                    }
                }, pref.fId());
            }
        });
    }

    /**
     * When UtilsSWA counts stickers still to download, a second interstitial is shown before the
     * store opens; with a count of zero or less, the store opens straight away.
     */
    private void onAddStickerClick() {
        int count = UtilsSWA.countStickersToDownload(this);
        if (count > 0) {
            MyPreferenceManagerSWA pref = new MyPreferenceManagerSWA(this);
            new AdsGlobalClassEveryTimeSWA().showIntrestrialAds(this, new admobCloseEventSWA() {
                @Override
                public void setAdmobCloseEvent() {
                    redirectToStickerStore();
                }

                @Override
                public void setSuccess() {

                }

                @Override
                public void setFailed() {

                }
            }, pref.fId());
        } else {
            redirectToStickerStore();
        }
    }

    /**
     * The store answers as request 444 in onActivityResult.
     */
    private void redirectToStickerStore() {
        Intent intent = new Intent(this, StickerStoreActivitySWA.class);
        startActivityForResult(intent, 444);
    }

    /**
     * Unpacks the bundled stiker.zip into the sticker path the first time; an existing folder is
     * left as it is, and a read failure is only logged.
     */
    private void loadStaticSticker() {

        File folder = new File(SWAGlob.getStickerPath(this) + "/stiker");
        if (!folder.exists()) {
            try {
                InputStream is = getAssets().open("stiker.zip");
                SWAFileZipOperation.unzip(is, SWAGlob.getStickerPath(this) + "/stiker");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Rebuilds the category list with one unselected entry per item in the sticker path, each
     * pointing at that item's thumb.png. The order is whatever listFiles returns, and items are
     * not filtered, so a plain file there also becomes an entry.
     */
    private void loadStickerCategory() {
        stickerCategoryArrayList.clear();
        File folder = new File(SWAGlob.getStickerPath(this));
        File[] plugins = folder.listFiles();
        for (File f : plugins) {
            StickerCategoryModelSWA stickercat = new StickerCategoryModelSWA(f.getAbsolutePath() + "/thumb.png", false);

            stickerCategoryArrayList.add(stickercat);
        }
    }

    /**
     * Fills stickerArrayList with every file in the named category folder except those whose path
     * contains "thumb", and records the name in the static stickername. A path that is missing or
     * is not a folder leaves the list empty; callers notify the gallery adapter afterwards.
     */
    public void loadStickerStorage(String name) {
        stickername = name;
        stickerArrayList.clear();
        File file = new File(SWAGlob.getStickerPath(EditVideoActivitySWA.this) + "/" + stickername);
        if (file.isDirectory()) {
            File[] listFile = file.listFiles();

            for (File f : listFile) {
                if (!f.getAbsolutePath().contains("thumb")) {
                    stickerArrayList.add(f.getAbsolutePath());
                }
            }
        }


    }

    /**
     * Hides every tab indicator and tool panel. Indicators go INVISIBLE so the tab row keeps its
     * layout, while panels go GONE so they take no space; each tab then shows its own pair.
     */
    void comoon() {
        pipView.setVisibility(View.INVISIBLE);
        musicView.setVisibility(View.INVISIBLE);
        stickerView.setVisibility(View.INVISIBLE);
        textView.setVisibility(View.INVISIBLE);
        durationView.setVisibility(View.INVISIBLE);
        themeView.setVisibility(View.INVISIBLE);
        rvDuration.setVisibility(View.GONE);
        linearpip.setVisibility(View.GONE);
        ll_styletheme_layout.setVisibility(View.GONE);
        linearSticker.setVisibility(View.GONE);


    }

    /**
     * Shows each value in duration as a chip; the chip equal to seconds is checked and gets the
     * hover background.
     */
    private class SWADurationAdapter extends RecyclerView.Adapter<SWADurationAdapter.ViewSWAHolder> {

        @Override
        public int getItemCount() {
            return duration.length;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewSWAHolder holder, int i) {
            final float sec = duration[i];

            holder.checkedTextView.setText(String.format("%.1f Sec.", sec));
            holder.checkedTextView.setChecked(sec == seconds);
            if (sec == seconds) {
                holder.llMain.setBackground(getResources().getDrawable(R.drawable.duration_hover, getTheme()));
            } else {
                holder.llMain.setBackground(getResources().getDrawable(R.drawable.duration, getTheme()));
            }
            // A tap stores the new duration here and in the app, shows the loader and calls
            // reset(), so generation restarts with the new timing; notifyDataSetChanged moves the
            // highlight.
            holder.checkedTextView.setOnClickListener(v -> {

                seconds = sec;
                MySWAApplication.getInstance().setSecond(seconds);
                holder.checkedTextView.setTextColor(getResources().getColor(R.color.white));
                flLoader.setVisibility(View.VISIBLE);
                reset();
                notifyDataSetChanged();
            });

        }

        @Override
        public ViewSWAHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            return new ViewSWAHolder(inflater.inflate(R.layout.duration_list_item_swa, viewGroup, false));
        }


        class ViewSWAHolder extends RecyclerView.ViewHolder {
            CheckedTextView checkedTextView;
            LinearLayout llMain;

            ViewSWAHolder(View view) {
                super(view);
                checkedTextView = view.findViewById(R.id.text1_chechk);
                llMain = view.findViewById(R.id.llMain);
            }
        }
    }


    /**
     * Shows one thumbnail per sticker category; tapping one selects it and reloads the gallery
     * list from its folder.
     */
    private class StickerCategoryAdapterSWA extends RecyclerView.Adapter<StickerCategoryAdapterSWA.ViewSWAHolder> {


        @Override
        public EditVideoActivitySWA.StickerCategoryAdapterSWA.ViewSWAHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = inflater.inflate(R.layout.stickercat_list_item, viewGroup, false);

            return new EditVideoActivitySWA.StickerCategoryAdapterSWA.ViewSWAHolder(view);
        }

        @SuppressLint({"NewApi", "ResourceAsColor"})
        @Override
        public void onBindViewHolder(EditVideoActivitySWA.StickerCategoryAdapterSWA.ViewSWAHolder holder, int i) {

            final int pos = i;


            // The thumbnail is decoded on the main thread at every bind; a missing file gives a
            // null bitmap and an empty image.
            Bitmap bpp = BitmapFactory.decodeFile(new File(stickerCategoryArrayList.get(pos).getPath()).getAbsolutePath());
            holder.imageView.setImageBitmap(bpp);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The category name is the folder that holds the category's thumb.png.
                    String[] namearray = stickerCategoryArrayList.get(pos).getPath().split("/");
                    Log.e("onClick: ", namearray[namearray.length - 2]);
                    for (int i = 0; i < stickerCategoryArrayList.size(); i++) {
                        stickerCategoryArrayList.get(i).setSelected(false);
                    }

                    stickerCategoryArrayList.get(pos).setSelected(true);
                    // For a path ending in /stiker/thumb.png, index length - 2 picks "stiker".
                    loadStickerStorage(namearray[namearray.length - 2]);


                    notifyDataSetChanged();
                    galleryAdapter.notifyDataSetChanged();
                }
            });

            // The selected category gets a black background; all others are transparent.
            if (stickerCategoryArrayList.get(pos).isSelected()) {
                holder.imageView.setBackgroundColor(Color.BLACK);
            } else {
                holder.imageView.setBackgroundColor(Color.TRANSPARENT);
            }

        }


        @Override
        public int getItemCount() {
            return stickerCategoryArrayList.size();
        }

        public class ViewSWAHolder extends RecyclerView.ViewHolder {

            public ImageView imageView;

            public ViewSWAHolder(View itemView) {
                super(itemView);

                imageView = itemView.findViewById(R.id.item_sticker_category);


            }
        }


    }


    /**
     * Click handler from the layout; it goes through the same exit confirmation as the back key.
     */
    public void back(View v) {
        onBackPressed();
    }

    /**
     * Finishes editing. It takes the overlay and background snapshots, starts SWAProgressActivity
     * and closes this screen.
     */
    public void option() {
        // Ignored while frames are still loading.
        if (flLoader.getVisibility() == View.VISIBLE) return;
        // Sticker handles are hidden first so they do not appear in the snapshot.
        if (sfv2 != null) {
            sfv2.hidePushView();
        }
        if (sfv != null) {
            sfv.hidePushView();
        }

        lockRunnable.pause();
        vblack.setVisibility(View.VISIBLE);
        relpbar.setVisibility(View.VISIBLE);
        RelativeLayout ll_bitmapSF = findViewById(R.id.ll_bitmapSF);


        // Must be captured before ll_bitmapSF is hidden below; the static field keeps it past
        // finish().
        final_last_bitmapoverlay = createBitmapFromView(ll_bitmapSF);

        handler.removeCallbacks(lockRunnable);
        Log.e("sadsakjdhsajd", " -0--- ");
        ll_bitmapSF.setVisibility(View.GONE);
        ivframe.setVisibility(View.GONE);
        // The blurred background is captured at the same square size and passed to
        // SWAProgressActivity.method_save_bitmap under the name bg1.png.
        SWAProgressActivity.method_save_bitmap(createBitmapFromView(imgBg), "bg1.png");

        startActivity(new Intent(EditVideoActivitySWA.this, SWAProgressActivity.class));
        finish();

    }

    public void notouch(View v) {
    }

    /**
     * Draws the view at its last measured size, then scales it to cover a VIDEO_WIDTH square,
     * cropping equally on both sides. The view must already be measured, because a zero width or
     * height makes Bitmap.createBitmap throw. The new layout params take effect only at the next
     * layout pass, not for this drawing.
     */
    public Bitmap createBitmapFromView(View v) {
        v.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        ));
        Bitmap b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        // scale the snapshot to cover a VIDEO_WIDTH square, centred
        int targetWidth = SWAConstant.VIDEO_WIDTH;
        int targetHeight = SWAConstant.VIDEO_WIDTH;
        float srcWidth = b.getWidth();
        float srcHeight = b.getHeight();
        // Example: a 1080 x 1350 view with VIDEO_WIDTH 1080 gives scale max(1.0, 0.8) = 1.0 and
        // top = -135, so 135 px are cut from both top and bottom.
        float scale = Math.max(targetWidth / srcWidth, targetHeight / srcHeight);
        float scaledWidth = srcWidth * scale;
        float scaledHeight = scale * srcHeight;
        float left = (targetWidth - scaledWidth) / 2f;
        float top = (targetHeight - scaledHeight) / 2f;
        RectF targetRect = new RectF(left, top, scaledWidth + left, scaledHeight + top);
        Bitmap result = Bitmap.createBitmap(targetWidth, targetHeight, b.getConfig());
        new Canvas(result).drawBitmap(b, null, targetRect, null);
        return result;
    }

    /**
     * Computes where the photo sits inside mask 0 to 13, as fractions of the screen width, and
     * publishes the size and margins through HelperSWA's static fields. For mask 0 at width 1080
     * this gives 658 x 658 at left 140, top 44. An index outside 0 to 13 leaves HelperSWA
     * unchanged.
     */
    public void applyFrame(int selectedMask) {
        // ivframe is cleared and hidden while the values change, then shown again at the end.
        ivframe.setImageBitmap(null);
        ivframe.setVisibility(View.GONE);
        RelativeLayout.LayoutParams ivprms = null;
        switch (selectedMask) {
            case 0:
                ivprms = new RelativeLayout.LayoutParams((int) (width * .61), (int) (width * .61));
                ivprms.topMargin = (int) (width * .041f);
                ivprms.leftMargin = (int) (width * .13f);
                break;
            case 1:
                ivprms = new RelativeLayout.LayoutParams((int) (width * .45), (int) (width * .5));
                ivprms.leftMargin = (int) (width * 0.275f);
                ivprms.topMargin = (int) (width * 0.34f);
                break;
            case 2:
                ivprms = new RelativeLayout.LayoutParams((int) (width * .44), (int) (width * 0.67));
                ivprms.leftMargin = (int) (width * 0.028f);
                ivprms.topMargin = (int) (width * 0.18f);
                break;
            case 3:
                ivprms = new RelativeLayout.LayoutParams((int) (width * .35), (int) (width * .35));
                ivprms.leftMargin = (int) (width * 0.237);
                ivprms.topMargin = (int) (width * 0.423);
                break;
            case 4:
                ivprms = new RelativeLayout.LayoutParams((int) (width * 0.7), (int) (width * 0.69));
                ivprms.leftMargin = (int) (width * 0.145f);
                ivprms.topMargin = (int) (width * 0.206f);
                break;
            case 5:
                ivprms = new RelativeLayout.LayoutParams((int) (width * 0.5), (int) (width * 0.55));
                ivprms.leftMargin = (int) (width * 0.252);
                ivprms.topMargin = (int) (width * 0.06);
                break;
            case 6:

                ivprms = new RelativeLayout.LayoutParams((int) (width * 0.68), (int) (width * 0.66));
                ivprms.leftMargin = (int) (width * 0.18f);
                ivprms.topMargin = (int) (width * 0.125f);
                break;
            case 7:
                ivprms = new RelativeLayout.LayoutParams((int) (width * 0.6), (int) (width * 0.6));
                ivprms.leftMargin = (int) (width * 0.2f);
                ivprms.topMargin = (int) (width * 0.1);
                break;
            case 8:
                ivprms = new RelativeLayout.LayoutParams((int) (width * 0.56), (int) (width * 0.48));
                ivprms.leftMargin = (int) (width * 0.25f);
                ivprms.topMargin = (int) (width * 0.15);
                break;
            case 9:

                ivprms = new RelativeLayout.LayoutParams((int) (width * 0.61), (int) (width * 0.57));
                ivprms.leftMargin = (int) (width * 0.16f);
                ivprms.topMargin = (int) (width * 0.28f);
                break;
            case 10:

                ivprms = new RelativeLayout.LayoutParams((int) (width * 0.457), (int) (width * 0.46));
                ivprms.leftMargin = (int) (width * 0.065f);
                ivprms.topMargin = (int) (width * 0.39f);
                break;

            case 11:

                ivprms = new RelativeLayout.LayoutParams((int) (width * 0.756), (int) (width * 0.5));
                ivprms.leftMargin = (int) (width * 0.23f);
                ivprms.topMargin = (int) (width * 0.18f);
                break;

            case 12:

                ivprms = new RelativeLayout.LayoutParams((int) (width * 0.58), (int) (width * 0.586));
                ivprms.leftMargin = (int) (width * 0.29f);
                ivprms.topMargin = (int) (width * 0.299f);
                break;

            case 13:

                ivprms = new RelativeLayout.LayoutParams((int) (width * 0.8), (int) (width * 0.69));
                ivprms.leftMargin = (int) (width * 0.12f);
                ivprms.topMargin = (int) (width * 0.14f);
                break;

        }
        if (ivprms != null) {
            HelperSWA.width = ivprms.width;
            HelperSWA.height = ivprms.height;

            HelperSWA.maskTopmargin = ivprms.topMargin;
            HelperSWA.maskLeftmargin = ivprms.leftMargin;
        }
        ivframe.setVisibility(View.VISIBLE);
        clicked = false;
    }

    /**
     * Sets up the horizontal frame-mask list from "fthumb" thumbnails and copies the blur paths.
     * blurFolder and fmask both point at "blur" here; onCreate later points fmask at the mask
     * folder.
     */
    private void init() {
        rcvframe.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        rcvframe.setItemAnimator(new DefaultItemAnimator());
        fadapter = new SWAEffectAdapter(context, "fthumb");
        rcvframe.setAdapter(fadapter);
        clicked = false;
        index = 0;
        alBlurPath = new ArrayList<>(ArrangeActivitySWA.alBlurPath);
        String path = HelperSWA.getPath(context);
        blurFolder = new File(path, "blur");
        fmask = new File(path, "blur");
        setListeners();
    }

    private void setListeners() {

        // A tap selects that mask: framePos updates, the mask bitmap loads from the frames assets,
        // and SWAOverlayBitmap restarts generation with it.
        rcvframe.addOnItemTouchListener(new RecyclerTouchListenerSWA(context, rcvframe, new RecyclerTouchListenerSWA.ClickSWAListener() {
            @Override
            public void onClick(View view, final int position) {

                framePos = position;

                Bitmap maskBitmap = HelperSWA.getImageFromAsset(context, "frames", position);
                ivframe.setVisibility(View.GONE);
                fadapter.notifyDataSetChanged();
                new SWAOverlayBitmap(context, maskBitmap, position).execute();

            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));


    }

    /**
     * Play button handler: logs every ready frame path, then toggles between playing and paused.
     */
    public void play(View view) {

        for (int i = 0; i < MySWAApplication.getInstance().videoImages.size(); i++) {
            Log.e("dasdjsahdsjda", " ==== " + MySWAApplication.getInstance().videoImages.get(i));
        }

        if (lockRunnable.isPause()) {
            lockRunnable.play();
        } else {
            lockRunnable.pause();
        }
    }

    /**
     * Leaving the screen pauses playback, and clearing isInFront stops a pending setTheme from
     * restarting it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        isInFront = false;
        if (lockRunnable != null) {
            lockRunnable.pause();
        }
    }

    @Override
    protected void onResume() {
        // The ad dialog is set up before the activity is marked as in front.
        AdsGlobalClassEveryTimeSWA.setAdShowDialog(this);
        isInFront = true;

        super.onResume();
    }


    /**
     * Applies a newly picked mask and restarts generation. The constructor shows the loader, so
     * the task must be created on the main thread, as setListeners does. doInBackground decodes
     * the first source image; onPostExecute sets the mask into ivmain, recreates the mask folder
     * and records selectedMask.
     */
    public class SWAOverlayBitmap extends AsyncTask<Void, Void, Void> {

        Context context;
        Bitmap maskBitmap, bitmap, firstImage;
        int pos;


        private SWAOverlayBitmap(Context context, Bitmap maskBitmap, int pos) {
            this.maskBitmap = maskBitmap;
            this.context = context;
            this.pos = pos;
            flLoader.setVisibility(View.VISIBLE);
        }

        protected void onPreExecute() {
            super.onPreExecute();

        }

        protected Void doInBackground(Void... arg0) {

            firstImage = BitmapFactory.decodeFile(arrayList.get(0).getImagePath());
            bitmap = maskBitmap;
            return null;
        }

        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (bitmap != null) {
                ivmain.setImageBitmap(bitmap);
            } else {
                HelperSWA.showLog("OOO", "Bitmap is null");
            }
            fmask = null;
            fmask = new File(HelperSWA.getPath(context), mask_folder);
            fmask.mkdirs();
            MySWAApplication.selectedMask = pos;
            // onPostExecute already runs on the main thread, so runOnUiThread executes this block
            // at once.
            EditVideoActivitySWA.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    MySWAApplication.isBreak_servicess = true;
                    MySWAApplication.getInstance().isEditModeEnable = false;
                    Log.e("reset: ", "111111111111200000000000000022222222222");
                    stopService(new Intent(getApplicationContext(), ImageCreatorServiceSWA.class));
                    deleteThemeDir(MySWAApplication.getInstance().selectedTheme.toString());

                    MySWAApplication.getInstance().videoImages.clear();
                    // The selected theme becomes the current one, which reset() sends to the
                    // restarted service.
                    MySWAApplication.getInstance().setCurrentTheme(MySWAApplication.getInstance().selectedTheme.toString());
                    flLoader.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            reset();
                        }
                    }, 1000);

                }
            });

        }


    }


    /**
     * Background thread that writes the selected theme's raw music resource to a file, reads the
     * track's duration and saves both as the app's music data, then rebuilds the player and starts
     * playback on the main thread.
     */
    class SWAMainttread extends Thread {

        public void run() {

            Log.e("SDAasdsadsad", " ====3333 ");
            SWATHEMES swathemes = MySWAApplication.getInstance().selectedTheme;
            try {
                UtilsSWA.APP_DIRECTORY.mkdirs();
                File file = new File(UtilsSWA.APP_DIRECTORY, "temp" + ".mp3");
                // Any old temp.mp3 is deleted first; the resource is then copied in 1024-byte
                // chunks until read returns -1 at the end.
                if (file.exists()) UtilsSWA.deleteFile(file);
                try (InputStream in = getResources().openRawResource(swathemes.getThemeMusic());
                     FileOutputStream out = new FileOutputStream(file)) {
                    byte[] buff = new byte[1024];
                    int read;
                    while ((read = in.read(buff)) > 0) {
                        out.write(buff, 0, read);
                    }
                }
                Log.e("SDAasdsadsad", " 4444==== ");
                // A temporary player reads the track length, for example 30000 ms, into
                // track_duration and is released right after.
                MediaPlayer mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(file.getAbsolutePath());
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.prepare();
                Log.e("SDAasdsadsad", " 5555==== ");
                MusicSWAData data = new MusicSWAData();
                data.track_data = file.getAbsolutePath();
                // This listener is set after prepare() has already returned, so it may never fire;
                // the duration is read and the player released right after it.
                mediaPlayer.setOnPreparedListener(mp -> {
                    mp.setVolume(0f, 0f);
                    data.track_duration = mp.getDuration();
                    mp.stop();
                });
                data.track_duration = mediaPlayer.getDuration();
                mediaPlayer.release();

                Log.e("SDAasdsadsad", " 6666==== ");
                data.track_Title = "temp";
                MySWAApplication.getInstance().setMusicData(data);
            } catch (Exception e) {
                Log.e("SDAasdsadsad", " 7777==== " + e.getLocalizedMessage());
                e.printStackTrace();
            }
            Log.e("SDAasdsadsad", " 8888==== ");
            EditVideoActivitySWA.this.runOnUiThread(new innerThreadSWA());


        }

        /**
         * Posted to the main thread: rebuilds mPlayer from the saved data and starts the loop.
         */
        class innerThreadSWA implements Runnable {

            @Override
            public void run() {
                reinitMusic();
                Log.e("SDAasdsadsad", " 99999==== ");
                lockRunnable.play();
            }
        }
    }


    /**
     * getImageDirectory creates the folder when it is missing, so a missing theme folder is
     * created and then removed.
     */
    public static boolean deleteThemeDir(String mid) {
        return deleteFile(getImageDirectory(mid));
    }

    /**
     * Deletes a file or folder tree, children first, because File.delete fails on a non-empty
     * folder. A null file counts as success, and a missing one returns false. The result reflects
     * only this item's own delete, which fails when a child could not be removed. Each item's
     * length is added to mDeleteFileCount before the delete, whether or not the delete succeeds.
     */
    public static boolean deleteFile(File file) {
        if (file == null) return true;
        boolean result = false;
        if (file.exists()) {
            if (file.isDirectory()) {
                File[] children = file.listFiles();
                if (children != null && children.length > 0) {
                    for (File child : children) {
                        deleteFile(child);
                    }
                }
                mDeleteFileCount = mDeleteFileCount + file.length();
                result = file.delete();
            } else {
                mDeleteFileCount = mDeleteFileCount + file.length();
                result = file.delete();
            }
        }
        return result;
    }

    /**
     * Returns TEMP_DIRECTORY/mid, creating the folder when it is absent.
     */
    public static File getImageDirectory(String mid) {
        File f = new File(UtilsSWA.TEMP_DIRECTORY, mid);
        if (!f.exists()) {
            f.mkdirs();
        }
        return f;
    }

    /**
     * Leaving requires confirmation, and the dialog cannot be dismissed by back or an outside tap.
     * Yes stops playback and music, raises the break flags, stops the service, deletes the frames'
     * media entries, clears the selection and closes this screen plus the arrange and gallery
     * screens if they are still referenced. Cancel only closes the dialog.
     */
    @Override
    public void onBackPressed() {
        MySWAApplication.getInstance().isEditModeEnable = false;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("If you leave this page your changes will be lost.\n\nAre you sure want to Exit ?").setTitle("Confirmation");
        builder.setCancelable(false).setPositiveButton("Yes", (dialog, which) -> {
            {
                lockRunnable.stop();
                MySWAApplication.isBreak_servicess = true;
                MySWAApplication.isBreak = true;
                stopService(new Intent(getApplicationContext(), ImageCreatorServiceSWA.class));
                deleteMediascan(getApplicationContext(), MySWAApplication.getInstance().videoImages);
                UtilsSWA.clearAllSelection();
                finish();
                if (ArrangeActivitySWA.activity != null)
                    ArrangeActivitySWA.activity.finish();
                if (SWAGalleryActivity.activity != null)
                    SWAGalleryActivity.activity.finish();
            }

        }).setNegativeButton("Cancel", (dialog, which) -> {
            dialog.cancel();
        });
        AlertDialog alert = builder.create();
        alert.show();
        // getButton returns the buttons only after show(), so the colouring has to follow it.
        alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.RED);
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.DKGRAY);
    }
}
