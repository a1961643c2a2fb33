/*
 * Lets the user pick a music track from three tabs, preview it, and pass it on to a cropping
 * screen. Each tab's fragment calls back onclick, onclick2 or onclick3 with a file path. The
 * activity stores that path in filepath and, for a play request, rebinds the AudioWife player
 * singleton to the play and pause icons, seek bar and time labels. The add-music card needs a
 * stored path; it pauses playback and opens CropAudioActivitySWA under request code 4444. The
 * activity finishes with RESULT_OK and a boolean "result" extra, which is true only after the crop
 * screen reports true.
 */
package com.melranex.pipvideoslites.Music_swa;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melranex.pipvideoslites.Music_swa.Soundfile_swa.SWACheapSoundFile;
import com.melranex.pipvideoslites.R;

import java.io.File;

import nl.changer.audiowife.AudioWife;

public class AudioActivitySWA extends AppCompatActivity implements OnlineMusicFragmentSWA.onClickAudio3SWA, Fragment_selectAudioSWA.onClickAudioSWA, Fragment_FileselectAudioSWA.SWAonClickAudio2, SWAWaveformView.WaveformListener {

    public static MediaPlayer mp;
    CardView card_add_music;
    String endTime_music;
    TextView left_pointer_music, right_pointer_music;
    /**
     * Last path reported by any tab; it stays null until a track is touched, and card_add_music
     * checks for that.
     */
    String filepath;
    ProgressBar progress_bar1;
    String startTime_music = "00";
    ImageView iv_music_pause, iv_play;
    SeekBar seekbar_music;
    TabLayout tabs;
    ViewPager viewPager;
    /**
     * These three are assigned in the SWAPager constructor, so they are set once onCreate has
     * built the adapter; onBackPressed reads the file manager one.
     */
    Fragment_selectAudioSWA fragment_selectAudio;
    Fragment_FileselectAudioSWA fragment_fileselectAudio;
    OnlineMusicFragmentSWA onlineMusicFragment;
    MusicSWAData selectedMusicData;
    Boolean plypush_music = false;
    String mFilename = "record";
    String mExtension;
    Context context;
    Dialog progressDialog = null;
    SWAWaveformView mWaveformView;
    File mFile;
    private Handler mHandler;
    private SWACheapSoundFile mSoundFile;

    /**
     * Minutes are counted in total and only reduced modulo 60 when printed. For example, 125000 ms
     * gives hours 0, minutes 2 and seconds (125000-120000)/1000 = 5, which is "02:05" when
     * alwaysIncludeHours is true and "2:05" otherwise. With hours present the minutes are not
     * padded, so 3725000 ms gives "1:2:05".
     */
    public static String getTimeForTrackFormat(int durationMs, boolean alwaysIncludeHours) {
        int hours = durationMs / (1000 * 60 * 60);
        int minutes = durationMs / (1000 * 60);
        int seconds = (durationMs - minutes * 60 * 1000) / 1000;
        String time;
        if (hours == 0) {
            time = ((alwaysIncludeHours && minutes < 10 ? "0" : "") + (minutes % 60)) + ":";
        } else {
            time = (hours) + ":" + (minutes % 60) + ":";
        }
        if (seconds < 10) {
            time = time + "0" + seconds;
        } else {
            time = time + seconds;
        }

        return time;
    }

    /**
     * A new Typeface is created from the asset on every call, and method_set_tab_font calls this
     * once per tab label.
     */
    public static Typeface customTypeface(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "font/ROBOTO-REGULAR_0.TTF");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_tab_swa);
        context = this;
        mHandler = new Handler();

        mWaveformView = (SWAWaveformView) findViewById(R.id.waveform);

        mWaveformView.setListener(this);

        ImageView btnBack = (ImageView) findViewById(R.id.btnBack);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling still reports RESULT_OK, with result false, so the caller tells
                // cancel from success by the extra rather than the result code.
                Intent returnIntent = new Intent();
                returnIntent.putExtra("result", false);
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        });


        progress_bar1 = (ProgressBar) findViewById(R.id.progress_bar1);
        seekbar_music = (SeekBar) findViewById(R.id.seekbar_music);
        iv_music_pause = (ImageView) findViewById(R.id.iv_music_pause);
        iv_play = (ImageView) findViewById(R.id.iv_play);
        card_add_music = (CardView) findViewById(R.id.card_add_music);
        tabs = (TabLayout) findViewById(R.id.tabs);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        left_pointer_music = (TextView) findViewById(R.id.left_pointer_music);
        right_pointer_music = (TextView) findViewById(R.id.right_pointer_music);

        // The order of these tabs must match SWAPager.getItem positions 0 to 2 and the index 2
        // that onBackPressed treats as the file manager.
        tabs.addTab(tabs.newTab().setText("Online"));
        tabs.addTab(tabs.newTab().setText("Music"));
        tabs.addTab(tabs.newTab().setText("File Manager"));
        // Building the adapter also creates the three fragments and fills the fragment fields.
        SWAPager adapter = new SWAPager(getSupportFragmentManager(), tabs.getTabCount());
        viewPager.setAdapter(adapter);
        // This listener and the tab listener below keep swipes and tab taps in step in both
        // directions.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabs));
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // This must run after the tabs are added, because it walks the tab views that already
        // exist.
        method_set_tab_font();

        card_add_music.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (filepath != null) {
                    // Preview playback is paused so that it does not continue under the crop
                    // screen.
                    AudioWife.getInstance().pause();
                    // The name is the text after the last slash. A path with no slash gives
                    // lastIndexOf -1 and so the whole string.
                    String fileName = filepath.substring(filepath.lastIndexOf("/") + 1);
                    Intent i = new Intent(AudioActivitySWA.this, CropAudioActivitySWA.class);
                    i.putExtra("pos", filepath);
                    i.putExtra("name", fileName);
                    // The request code 4444 is the only one onActivityResult acts on.
                    startActivityForResult(i, 4444);
                } else {
                    Toast.makeText(context, "Please Select Audio File", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    private String getExtensionFromFilename(String filename) {
        return filename.substring(filename.lastIndexOf('.'), filename.length());
    }

    /**
     * Assumes that the TabLayout's first child is the strip holding one ViewGroup per tab, and
     * restyles every TextView directly inside each tab.
     */
    private void method_set_tab_font() {
        ViewGroup vg = (ViewGroup) tabs.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(customTypeface(context));
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The shared player is paused before release so that the track stops when the screen goes
        // away.
        AudioWife.getInstance().pause();
        AudioWife.getInstance().release();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // the file manager tab navigates up its folders first
        if (viewPager.getCurrentItem() == 2) {
            if (fragment_fileselectAudio != null) {
                fragment_fileselectAudio.method_breckpressed_audio();
            }
        } else {

            AudioWife.getInstance().pause();
            // Releasing here frees the player singleton before finishing; onDestroy pauses and
            // releases it again.
            AudioWife.getInstance().release();
            Intent returnIntent = new Intent();

            returnIntent.putExtra("result", false);
            setResult(Activity.RESULT_OK, returnIntent);

            finish();
        }
    }

    /**
     * action 0 plays the file and action 1 pauses or resumes it through toggleMusicPlayback;
     * any other value only records the path.
     */
    @Override
    public void onclick(String filepath, int position, int action) {
        // The path is stored before acting, so the add-music card uses the last track touched even
        // when the action only paused it.
        this.filepath = filepath;
        if (action == 0) {
            new_method_play(filepath);
        } else if (action == 1) {
            toggleMusicPlayback();
        }
    }

    /**
     * File manager taps always start playback of the tapped file; position is not used.
     */
    @Override
    public void onclick2(String filepath, int position) {
        this.filepath = filepath;
        new_method_play(filepath);
    }

    /**
     * Any earlier session is released first, so only one track is bound to the shared views at a
     * time. If init or play throws, the error is only printed and nothing plays, but filepath
     * keeps the new value.
     */
    private void new_method_play(String filepath) {

        try {
            AudioWife.getInstance().release();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            AudioWife.getInstance()
                    .init(this, Uri.parse(filepath))
                    .setPlayView(iv_play)
                    .setPauseView(iv_music_pause)
                    .setSeekBar(seekbar_music)
                    .setRuntimeView(left_pointer_music)
                    .setTotalTimeView(right_pointer_music);
            AudioWife.getInstance().play();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("AudioActivitySWA", "f ===  " + requestCode);
        if (resultCode == Activity.RESULT_OK) {
            // Only a crop that reports result true closes this screen with result true; any other
            // outcome leaves the user here to choose again.
            if (requestCode == 4444) {
                if (data.getBooleanExtra("result", false)) {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("result", true);
                    setResult(Activity.RESULT_OK, returnIntent);
                    finish();
                }

            }
        }
    }

    private void toggleMusicPlayback() {
        // The pause view shows while the track plays, so it tells which way to toggle.
        if (iv_music_pause.getVisibility() == View.VISIBLE) {
            AudioWife.getInstance().pause();
        } else {
            AudioWife.getInstance().play();
        }
    }

    /**
     * Calls from the online tab follow the same action codes as onclick.
     */
    @Override
    public void onclick3(String filepath, int position, int action) {
        this.filepath = filepath;
        if (action == 0) {
            new_method_play(filepath);
        } else if (action == 1) {
            toggleMusicPlayback();
        }
    }

    private void handleFatalError(
            final CharSequence errorTitle,
            final CharSequence message,
            final Exception exception) {
    }

    @Override
    public void waveformTouchStart(float x) {

    }

    @Override
    public void waveformTouchMove(float x) {

    }

    @Override
    public void waveformTouchEnd() {

    }

    @Override
    public void waveformFling(float x) {

    }

    @Override
    public void waveformDraw() {

    }

    /**
     * The pager hands out the same three fragment instances created in its constructor, each given
     * this activity as its callback, instead of building new ones per page.
     */
    public class SWAPager extends FragmentStatePagerAdapter {
        int tabCount;

        public SWAPager(FragmentManager fm, int tabCount) {
            super(fm);

            fragment_selectAudio = new Fragment_selectAudioSWA(AudioActivitySWA.this);
            fragment_fileselectAudio = new Fragment_FileselectAudioSWA(AudioActivitySWA.this);
            onlineMusicFragment = new OnlineMusicFragmentSWA(AudioActivitySWA.this);

            this.tabCount = tabCount;
        }


        public Fragment getItem(int position) {
            // The progress bar is hidden each time the pager asks for any page.
            progress_bar1.setVisibility(View.GONE);
            switch (position) {
                case 0:
                    return onlineMusicFragment;
                case 1:
                    return fragment_selectAudio;
                case 2:
                    return fragment_fileselectAudio;
                default:
                    // Positions beyond the three tabs get no fragment.
                    return null;
            }
        }

        public int getCount() {
            // The count is the tab count passed in, which is three in onCreate.
            return tabCount;
        }
    }
}
