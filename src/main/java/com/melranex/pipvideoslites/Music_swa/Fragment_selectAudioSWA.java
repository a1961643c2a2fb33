/*
 * Lists the device's MP3 music files and lets the user pick one, with ad rows mixed into the list.
 * onCreateView sets the shared context and callback, then starts a CursorLoader whose
 * onLoadFinished filters the MediaStore rows, inserts ad rows and installs GridSWAAdapter on the
 * RecyclerView. The adapter and the fragment read the same musicList object: getItemViewType uses
 * the field, binding uses the adapter's reference. Row taps go back through onClickAudioSWA, and
 * the adapter's pos_old holds the one selected row.
 */
package com.melranex.pipvideoslites.Music_swa;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melranex.pipvideoslites.MySWAApplication;
import com.melranex.pipvideoslites.R;
import com.melranex.pipvideoslites.jjss_swa.interfaces_swa.admobCloseEventSWA;
import com.melranex.pipvideoslites.jjss_swa.main_swa.AdsGlobalClassEveryTimeSWA;
import com.melranex.pipvideoslites.jjss_swa.utils_swa.MyPreferenceManagerSWA;

import java.io.File;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.Locale;

public class Fragment_selectAudioSWA extends Fragment implements LoaderManager.LoaderCallbacks<Cursor>{
    Context context;
    RecyclerView gridView;

    ArrayList<SWAModelMusicList> musicList = new ArrayList<>();
    onClickAudioSWA onClickAudio1;

    /**
     * Returns "00:00" for zero, negative or 24-hour-plus input, otherwise splits whole seconds;
     * 3725000 ms gives 1 h 2 m 5 s, so "1:02:05", and 65000 ms gives "01:05" with no hour part.
     */
    public static String stringForTime(int timeMs) {
        if (timeMs <= 0 || timeMs >= 24 * 60 * 60 * 1000) {
            return "00:00";
        }
        int totalSeconds = timeMs / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours   = totalSeconds / 3600;

        StringBuilder stringBuilder = new StringBuilder();
        // A new Formatter writes into the new builder on each call, so calls never share output;
        // digits follow the default locale.
        Formatter mFormatter = new Formatter(stringBuilder, Locale.getDefault());
        if (hours > 0) {
            return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return mFormatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }
    /**
     * Leaves the callback null, so onCreateView casts the host activity, which then must implement
     * onClickAudioSWA or the cast throws ClassCastException.
     */
    public Fragment_selectAudioSWA() {
    }

    /**
     * A callback passed here wins over the activity fallback in onCreateView.
     */
    public Fragment_selectAudioSWA(onClickAudioSWA onClickAudio) {
        this.onClickAudio1 = onClickAudio;
    }


    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.swa_fragment_selectaudio, container, false);
        // onCreateLoader and the layout manager both use this context, so it must be set before
        // the loader starts below.
        context = getActivity();
        if (onClickAudio1 == null) onClickAudio1 = (onClickAudioSWA) getActivity();
        gridView = rootView.findViewById(R.id.gridview);
        // Loader id 15 with this fragment as the callbacks; results arrive in onLoadFinished.
        LoaderManager.getInstance(this).initLoader(15, null, this);

        return rootView;
    }
    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
        // Asks for all columns of external audio flagged as music, sorted by date_added ascending.
        return new CursorLoader(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, "is_music != 0", null, "date_added");

    }
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // A fresh list on each load, so a reload replaces the earlier rows and doesn't add to
        // them.
        musicList = new ArrayList<>();
        try {
            // On an empty cursor, moveToFirst fails and the getString below throws inside the
            // inner catch, so the loop ends with no songs and the list becomes just one ad row; a
            // null cursor falls to the outer catch and no adapter is set.
            cursor.moveToFirst();
            do {
                try {
                    // The match is case-sensitive apart from these two spellings, so a name ending
                    // ".Mp3" is left out.
                    if (cursor.getString(cursor.getColumnIndex("_data")).endsWith(".mp3") || cursor.getString(cursor.getColumnIndex("_data")).endsWith(".MP3")) {
                        SWAModelMusicList song = new SWAModelMusicList();
                        song.filepath = cursor.getString(cursor.getColumnIndex("_data"));
                        song.duration = cursor.getString(cursor.getColumnIndex("duration"));
                        // Any path containing "temp.mp3" is dropped, whatever its folder.
                        if (!song.filepath.contains("temp.mp3")){
                            musicList.add(song);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
            ArrayList<SWAModelMusicList> newList = new ArrayList<>();

            // With more songs than musicShowNativeCount, an ad row goes before each song whose
            // index is a multiple of that count, except index 0; with count 5 and 12 songs the
            // rows are 5 songs, ad, 5 songs, ad, 2 songs (14 rows). Otherwise all songs are
            // followed by a single ad row.
            if (musicList.size() > MySWAApplication.musicShowNativeCount){
                for (int i = 0; i < musicList.size(); i++) {
                    if (newList.size() != 0 && i % MySWAApplication.musicShowNativeCount == 0)
                    {
                        SWAModelMusicList adRow = new SWAModelMusicList();
                        adRow.type = "ad";
                        newList.add(adRow);
                    }
                    newList.add(musicList.get(i));
                }
            }else{
                newList.addAll(musicList);
                SWAModelMusicList adRow = new SWAModelMusicList();
                adRow.type = "ad";
                newList.add(adRow);
            }
            // Copying back in place keeps musicList the same object that the adapter holds as
            // arrayList.
            musicList.clear();
            musicList.addAll(newList);

            gridView.setLayoutManager(new LinearLayoutManager(context));
            gridView.setAdapter(new GridSWAAdapter(musicList));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }
    /**
     * Row model: type "ad" marks an ad row with null filepath; song rows keep type "" and carry
     * the cursor's duration string, which binding doesn't read.
     */
    public class SWAModelMusicList {
        String filepath, duration;
        String type = "";
    }
    /**
     * View type 0 is an ad row and 1 a song row; pos_old is the adapter position of the selected
     * song, -1 until a row is tapped.
     */
    public class GridSWAAdapter extends RecyclerView.Adapter<GridSWAAdapter.MyViewSWAHolder> {
        private ArrayList<SWAModelMusicList> arrayList;
        int pos_old = -1;

        public GridSWAAdapter(ArrayList<SWAModelMusicList> arrayList) {
            this.arrayList = arrayList;
        }
        @Override
        public MyViewSWAHolder onCreateViewHolder(final ViewGroup viewGroup, int viewType) {
            switch (viewType) {
                case 0:
                    return new MyViewSWAHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ad_layout_list_native_banner_container_swa, viewGroup, false));
                case 1:
                    return new MyViewSWAHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adepter_swa_audio, viewGroup, false));
            }
            // Reached only for view types other than 0 and 1, which getItemViewType never returns.
            return null;
        }

        @Override
        public int getItemViewType(int position) {
            if (musicList.get(position).type.equalsIgnoreCase("ad")) {
                return 0;
            }
            return 1;
        }

        public void onBindViewHolder(final MyViewSWAHolder myViewSWAHolder, final int i) {
            if (getItemViewType(i) == 0) {
                // Each bind of an ad row asks for a banner with the stored ID, put in the holder's
                // container and overlay; the callbacks are empty, so success or failure changes
                // nothing here.
                MyPreferenceManagerSWA mPreMg = new MyPreferenceManagerSWA(getActivity());
                new AdsGlobalClassEveryTimeSWA().showBannerAd(getActivity(),new admobCloseEventSWA() {
                    @Override
                    public void setAdmobCloseEvent() {}
                    @Override
                    public void setSuccess() {
                    }
                    @Override
                    public void setFailed() {}
                },mPreMg.getGBannerID(), myViewSWAHolder.adViewLayout,myViewSWAHolder.Image_overlayadview);

            } else {
                File file = new File(arrayList.get(i).filepath);
                myViewSWAHolder.tv_musicname.setText(file.getName());
                // Only the row last selected through rl_main shows the play icon; the others keep
                // the layout's music icon.
                myViewSWAHolder.iv_music.setVisibility(pos_old == i ? View.GONE : View.VISIBLE);
                // The pause icon is hidden on every bind, whatever the selection.
                myViewSWAHolder.iv_music_pause.setVisibility(View.GONE);
                myViewSWAHolder.iv_play.setVisibility(pos_old == i ? View.VISIBLE : View.GONE);
                // The duration comes from the file's metadata, not the cursor column; if it is
                // missing or not a number the exception is printed and the duration text is not
                // set on this bind.
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                try {
                    mmr.setDataSource(arrayList.get(i).filepath);
                    // A 205000 ms track shows as "( 03:25 )".
                    myViewSWAHolder.tv_musicduaration.setText("( " + stringForTime(Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION))) + " )");
                } catch (Exception e2) {
                  e2.printStackTrace();
                } finally {
                    // Released in finally so the retriever is freed even when reading fails.
                    try { mmr.release(); } catch (Exception ignored) { }
                }
                // A tap here only acts on the row already selected, then reports action 1; on
                // other rows it does nothing.
                myViewSWAHolder.playpauese.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (pos_old == i) {
                            File file = new File(arrayList.get(i).filepath);
                            onClickAudio1.onclick(file.getAbsolutePath(), i,1);
                        }
                    }
                });
                // Selecting updates this row's icons at once, reports action 0, then rebinds every
                // row so the earlier selection goes back to the music icon.
                myViewSWAHolder.rl_main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pos_old = i;
                        myViewSWAHolder.iv_music.setVisibility(View.GONE);
                        myViewSWAHolder.iv_music_pause.setVisibility(View.GONE);
                        myViewSWAHolder.iv_play.setVisibility(View.VISIBLE);

                        File file = new File(arrayList.get(i).filepath);
                        onClickAudio1.onclick(file.getAbsolutePath(), i,0);

                        notifyDataSetChanged();

                    }
                });

            }
         }
        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        /**
         * One holder type serves both layouts, so views absent from the inflated layout stay null.
         */
        public class MyViewSWAHolder extends RecyclerView.ViewHolder {

            LinearLayout rl_main, adViewLayout;
            ImageView iv_play, iv_music, iv_music_pause, Image_overlayadview;
            TextView tv_musicname, tv_musicduaration, txtNoSpace;
            RelativeLayout playpauese;

            public MyViewSWAHolder(View view) {
                super(view);
                rl_main       = view.findViewById(R.id.rl_main);
                iv_play       = view.findViewById(R.id.iv_play);
                iv_music     = view.findViewById(R.id.iv_music);
                playpauese       = view.findViewById(R.id.playpauese);
                iv_music_pause     = view.findViewById(R.id.iv_music_pause);
                tv_musicname = view.findViewById(R.id.tv_musicname);
                tv_musicduaration = view.findViewById(R.id.tv_musicduaration);
                adViewLayout = view.findViewById(R.id.adViewLayout);
                Image_overlayadview = view.findViewById(R.id.Image_overlayadview);
                txtNoSpace = view.findViewById(R.id.txtNoSpace);

            }
        }


    }
    /**
     * path is absolute; pos is the adapter position, ad rows included; action 0 means the row was
     * selected, 1 a play/pause tap on the row already selected.
     */
    public interface onClickAudioSWA {
        void onclick(String path, int pos,int action);
    }



}
