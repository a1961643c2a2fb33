/*
 * Lists the videos in the app's output folder as a three-column grid, newest first, with native ad
 * rows mixed in, and lets the user open, multi-select and delete them. getDataANDSetData rebuilds
 * modelclasses from disk and creates a new adapter, which reads modelclasses and multiselect_list
 * straight from the activity. A tap opens the player, or toggles the video through multiSelect
 * once a long press has set is_select_long; that long press also shows the delete and cancel
 * buttons. deleteVideos removes files directly below Android 11 and otherwise sends a MediaStore
 * delete request, reloading the grid in onActivityResult when the user approves.
 */
package com.melranex.pipvideoslites.Activity_swa;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melranex.pipvideoslites.MySWAApplication;
import com.melranex.pipvideoslites.R;
import com.melranex.pipvideoslites.Util_swa.SWARecyclerItemClickListener;
import com.melranex.pipvideoslites.jjss_swa.interfaces_swa.SWANativeAdListener;
import com.melranex.pipvideoslites.jjss_swa.interfaces_swa.admobCloseEventSWA;
import com.melranex.pipvideoslites.jjss_swa.main_swa.AdsGlobalClassEveryTimeSWA;
import com.melranex.pipvideoslites.jjss_swa.utils_swa.MyPreferenceManagerSWA;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;

public class CreationActivitySWA extends AppCompatActivity {

    RecyclerView gridView;
    MultiSelectAdapterSWA customListAdapter;

    /**
     * Grid rows in display order, videos plus the inserted ad entries; adapter positions index
     * straight into this list, so it must be changed before the adapter is notified.
     */
    ArrayList<modelclassSWA> modelclasses = new ArrayList<>();
    /**
     * Selected videos, matched to grid rows by file path ignoring case. Until the next reload its
     * entries are the same objects held in modelclasses.
     */
    ArrayList<modelclassSWA> multiselect_list = new ArrayList<>();
    int selectPosition = 0;
    ImageView btndelete, btncancel;
    ImageView mIv_Back;
    LinearLayout tv_no_data;
    boolean isMultiSelect = false;
    /**
     * True while a tap toggles selection instead of opening the player; set by a long press and
     * cleared when the selection empties, and by cancel, back and delete.
     */
    boolean is_select_long = false;

    @Override
    protected void onResume() {
        AdsGlobalClassEveryTimeSWA.setAdShowDialog(this);
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_swa_creation);

        gridView = findViewById(R.id.gridview);
        mIv_Back = findViewById(R.id.btnBack);
        btndelete = (ImageView) findViewById(R.id.btndelete);
        btncancel = (ImageView) findViewById(R.id.btncancel);
        tv_no_data = findViewById(R.id.tv_no_data);

        tv_no_data.setVisibility(View.GONE);

        // The selection buttons stay hidden until a long press starts multi-select.
        btndelete.setVisibility(View.GONE);
        btncancel.setVisibility(View.GONE);

        mIv_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // If the output folder is empty or unreadable no adapter is created, so customListAdapter
        // stays null.
        getDataANDSetData();

        btndelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty selection only shows a toast and deletes nothing.
                if (multiselect_list.size() == 0) {
                    Toast.makeText(CreationActivitySWA.this, "Please Select Video", Toast.LENGTH_SHORT).show();
                } else {
                    // From Android 11 the app's own dialog is skipped, since the MediaStore delete
                    // request sent from deleteVideos brings up the system's confirmation instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        deleteVideos();
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(CreationActivitySWA.this);
                        builder.setMessage("Your video will be deleted permanently.\n\nAre you sure want to Delete ?")
                                .setTitle("Confirmation");

                        builder.setPositiveButton("Yes",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                        deleteVideos();
                                    }
                                });
                        builder.setNegativeButton("No",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                    }
                                });

                        AlertDialog alert = builder.create();
                        alert.show();
                    }
                }
            }
        });

        btncancel.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View view) {

                btndelete.setVisibility(View.GONE);
                btncancel.setVisibility(View.GONE);

                // Cancel clears the selection and ends multi-select, so taps open videos again.
                isMultiSelect = false;
                is_select_long = false;
                multiselect_list.removeAll(modelclasses);
                if (modelclasses.size() != 0) {
                    customListAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Content URIs collected by deleteVideos for the MediaStore delete request; replaced with a
     * new list on each call.
     */
    private ArrayList<Uri> list = new ArrayList<>();

    /**
     * Deletes each selected video that still exists on disk. Below Android 11 every file goes
     * through File.delete and the grid is rebuilt before this method returns.
     */
    private void deleteVideos() {
        list = new ArrayList<>();
        for (int i = 0; i < multiselect_list.size(); i++) {

            // Only video rows reach multiselect_list, because both tap handlers return early on ad
            // rows, so filepath is set here.
            File file = new File(multiselect_list.get(i).filepath);
            if (file.exists()) {
                // Android 11 and up goes through MediaStore URIs rather than File.delete. A file
                // that has no MediaStore row yet (getUriFromPath returns null) is deleted directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    try {
                        Uri uri = getUriFromPath(file.getAbsolutePath(), this);
                        if (uri != null) {
                            list.add(uri);
                        } else {
                            file.delete();
                        }
                        Log.e("TAG", "deleteVideo1 ==>" + uri + " ==> " + file.getAbsolutePath());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    file.delete();
                }
            }

        }

        // The whole output folder is rescanned so the media index catches up with the removed
        // files.
        File file1 = MySWAApplication.getInstance().OUTPUT_DIRECTORY;

        is_select_long = false;
        // On Android 11 and up the files are not removed here. The system shows a delete request
        // for the collected content URIs, and the list is reloaded only in onActivityResult when
        // request 1020 returns RESULT_OK. If the user cancels, the selection and grid stay as they
        // are. With no URI to ask for, the list is reloaded at once as below Android 11.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !list.isEmpty()) {
            try {
                IntentSender intentSender = MediaStore.createDeleteRequest(getContentResolver(), list).getIntentSender();
                // Request code 1020 ties the system's answer to the check in onActivityResult.
                startIntentSenderForResult(intentSender, 1020, null, 0, 0, 0, null);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
            MediaScannerConnection.scanFile(this, new String[]{file1.getAbsolutePath()}, null, (path, uri) -> {
                Log.e("ExternalStorage", "Scanned " + path + ":");
                Log.e("ExternalStorage", "-> uri=" + uri);
            });
        } else {
            MediaScannerConnection.scanFile(this, new String[]{file1.getAbsolutePath()}, null, (path, uri) -> {
                Log.e("ExternalStorage", "Scanned " + path + ":");
                Log.e("ExternalStorage", "-> uri=" + uri);
            });
            // A fresh selection list is set before reloading so no old entry shows a tick on the
            // new rows.
            multiselect_list = new ArrayList<>();
            getDataANDSetData();
            btndelete.setVisibility(View.GONE);
            btncancel.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the MediaStore video row whose DATA column matches the absolute path and builds its
     * content URI from the _ID. Returns null when the query gives no row.
     */
    @SuppressLint("Range")
    private Uri getUriFromPath(String path, Context context) {

        Uri filePathUri = null;
        // The absolute path must equal the DATA column of a row in the video collection exactly; a
        // file MediaStore has not indexed gives no row.
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.MediaColumns._ID}, MediaStore.MediaColumns.DATA + "=? ", new String[]{path}, null);
        if (cursor != null && cursor.moveToFirst()) {
            // Only the first matching row is used.
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            filePathUri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "" + id);
        }
        if (cursor != null) {
            cursor.close();
        }

        Log.e("dasjdahsdkjsadsa", " ===== " + filePathUri);


        return filePathUri;
    }

    /**
     * Rebuilds modelclasses from the output folder and installs a new adapter, layout manager and
     * touch listener. When listFiles returns null or no entries, only the no-data view is shown
     * and modelclasses and the old adapter are left as they were.
     */
    private void getDataANDSetData() {
        File file = MySWAApplication.OUTPUT_DIRECTORY;
        if (file.listFiles() != null) {
            if (file.listFiles().length > 0) {
                tv_no_data.setVisibility(View.GONE);
                gridView.setVisibility(View.VISIBLE);

                // Every entry of the folder becomes a video row, newest first.
                File[] files = getAllFoldersByDescendingDate(file);

                modelclasses = new ArrayList<>();

                try {
                    if (files != null) {
                        for (int index = 0; index < files.length; index++) {
                            modelclassSWA listModel = new modelclassSWA();
                            listModel.filename = files[index].getName();
                            listModel.filepath = files[index].getAbsolutePath();
                            // getFileSize gives "Unknown" for an entry that is not a regular file.
                            listModel.filesize = getFileSize(files[index]);
                            listModel.type = "video";
                            modelclasses.add(listModel);
                        }

                    } else {
                        tv_no_data.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }

                Log.e("sdsdjsaddsa", " ---> " + modelclasses.size());

                // Insert a native ad slot after every creationNativeCount videos
                ArrayList<modelclassSWA> temp = new ArrayList<>();
                // Example with a creationNativeCount of 4 and 10 videos: an ad goes before indices
                // 4 and 8, giving v0 to v3, ad, v4 to v7, ad, v8, v9, so 12 rows. The temp.size
                // check stops an ad at index 0.
                if (modelclasses.size() > MySWAApplication.creationNativeCount) {
                    for (int i = 0; i < modelclasses.size(); i++) {
                        if (temp.size() != 0 && i % MySWAApplication.creationNativeCount == 0) {
                            modelclassSWA modelclass = new modelclassSWA();
                            modelclass.type = "ad";
                            temp.add(modelclass);
                        }
                        temp.add(modelclasses.get(i));
                    }
                } else {
                    // With no more videos than creationNativeCount, a single ad goes after all of
                    // them, so even one video gets an ad row below it.
                    temp.addAll(modelclasses);
                    modelclassSWA modelclass = new modelclassSWA();
                    modelclass.type = "ad";
                    temp.add(modelclass);
                }

                // From here on positions in modelclasses include the ad rows and match adapter
                // positions.
                modelclasses.clear();
                modelclasses.addAll(temp);

                tv_no_data.setVisibility(View.GONE);

                customListAdapter = new MultiSelectAdapterSWA(this);

                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);

                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {

                        // An ad (view type 0) spans all three columns and gets a full row of its
                        // own; a video (type 1) takes one cell.
                        switch (customListAdapter.getItemViewType(position)) {
                            case 0:

                                return 3;
                            case 1:
                                return 1;

                            default:
                                return -1;
                        }
                    }
                });

                gridView.setLayoutManager(gridLayoutManager);
                gridView.setAdapter(customListAdapter);


                gridView.addOnItemTouchListener(new SWARecyclerItemClickListener(this, gridView, new SWARecyclerItemClickListener.OnItemClickListenerSWA() {

                    @Override
                    public void onItemClick(View view, int position) {
                        // NO_POSITION means the gesture hit no bound row.
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }

                        if (modelclasses.get(position).type.equalsIgnoreCase("ad")) {
                            return;
                        }
                        // In selection mode a tap toggles the video instead of opening it.
                        if (is_select_long) {
                            multiSelect(position);
                        } else {
                            // adCounter alternates opens: with 0 the player opens at once and the
                            // counter becomes 1; with 1 an interstitial is shown first and the
                            // player opens from its close callback, which resets it to 0. For taps
                            // A, B, C only B shows an ad.
                            if (adCounter == 1) {
                                new AdsGlobalClassEveryTimeSWA().showIntrestrialAds(CreationActivitySWA.this, new admobCloseEventSWA() {
                                    @Override
                                    public void setAdmobCloseEvent() {
                                        adCounter = 0;
                                        // position is captured from the tap, so the path is read
                                        // from modelclasses when the ad closes.
                                        redirectToNext(modelclasses.get(position).filepath);
                                    }

                                    @Override
                                    public void setSuccess() {

                                    }

                                    @Override
                                    public void setFailed() {

                                    }
                                }, new MyPreferenceManagerSWA(CreationActivitySWA.this).fId());
                            } else {
                                adCounter = 1;
                                redirectToNext(modelclasses.get(position).filepath);
                            }

                        }

                    }

                    @Override
                    public void onItemLongClick(View view, int position) {
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        if (modelclasses.get(position).type.equalsIgnoreCase("ad")) {
                            return;
                        }
                        // A long press always starts a new selection holding just this video, even
                        // if one was already in progress.
                        is_select_long = true;
                        multiselect_list = new ArrayList<>();
                        multiSelect(position);
                        btndelete.setVisibility(View.VISIBLE);
                        btncancel.setVisibility(View.VISIBLE);
                    }

                }));
            } else {
                tv_no_data.setVisibility(View.VISIBLE);
                gridView.setVisibility(View.GONE);
            }
        } else {
            tv_no_data.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);
        }
    }

    /**
     * Passes the path and a true "craetion" flag as extras to SWAPlayActivity.
     */
    private void redirectToNext(String filepath) {
        Intent i = new Intent(getApplicationContext(), SWAPlayActivity.class);
        i.putExtra("path", filepath);
        i.putExtra("craetion", true);
        startActivity(i);
    }

    /**
     * One grid row. type is "video" for files and "ad" for a native ad slot; ad rows leave
     * filename, filepath and filesize null.
     */
    class modelclassSWA {

        String filename;
        String filepath;
        String filesize;
        String type = "";

    }

    /**
     * Reads modelclasses and multiselect_list from the outer activity, so whoever changes either
     * must call notifyDataSetChanged.
     */
    public class MultiSelectAdapterSWA extends RecyclerView.Adapter<MultiSelectAdapterSWA.SWAMyViewHolder> {

        Activity mContext;

        public MultiSelectAdapterSWA(Activity context) {
            mContext = context;
        }

        @Override
        public SWAMyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            SWAMyViewHolder vh = null;


            // View type 0 inflates the native ad container and 1 the video cell, matching
            // getItemViewType.
            switch (viewType) {
                case 0:
                    vh = new SWAMyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.swa_ad_layout_list_native_container, parent, false));
                    return vh;
                case 1:
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.swa_adepter_video_creation, parent, false);
                    vh = new SWAMyViewHolder(view);
                    break;

            }


            return vh;

        }

        @Override
        public int getItemViewType(int position) {
            // The type is compared ignoring case.
            if (modelclasses.get(position).type.equalsIgnoreCase("ad")) {
                return 0;
            } else {
                return 1;
            }
        }

        @Override
        public void onBindViewHolder(SWAMyViewHolder holder, int position) {

            // Each bind of an ad row asks again for a native ad into that row's container.
            if (getItemViewType(position) == 0) {
                MyPreferenceManagerSWA preferenceManager = new MyPreferenceManagerSWA(CreationActivitySWA.this);
                AdsGlobalClassEveryTimeSWA adsGlobalClassEveryTime = new AdsGlobalClassEveryTimeSWA();
                adsGlobalClassEveryTime.showAndLoadGoogleNative(CreationActivitySWA.this, preferenceManager.nadId(), holder.container, true, 1, holder.ivOverOneView, new SWANativeAdListener() {
                    @Override
                    public void setNativeSuccess() {
                    }

                    @Override
                    public void setNativeFailed() {
                    }
                });
            } else {

                // Glide decodes a frame from the local video file for the thumbnail.
                Glide.with(mContext)
                        .load(modelclasses.get(position).filepath)
                        .into(holder.image);

                holder.tv_filename.setText(modelclasses.get(position).filename);
                holder.tv_filesize.setText(modelclasses.get(position).filesize);

                // Reset first, because the holder may be recycled from a selected row.
                holder.ll_select.setVisibility(View.GONE);
                for (int i = 0; i < multiselect_list.size(); i++) {
                    if (multiselect_list.get(i).filepath.equalsIgnoreCase(modelclasses.get(position).filepath)) {
                        holder.ll_select.setVisibility(View.VISIBLE);
                    }
                }

            }
        }

        @Override
        public int getItemCount() {
            return modelclasses.size();
        }

        public class SWAMyViewHolder extends RecyclerView.ViewHolder {
            TextView tv_filename;
            TextView tv_filesize;
            public RelativeLayout ll_listitem;
            public ImageView image;
            public RelativeLayout ll_select;
            LinearLayout banner_container;
            TextView txtNoSpace;
            FrameLayout container;
            ImageView ivOverOneView;

            /**
             * Both layouts share this holder; findViewById gives null for views a layout lacks, so
             * ad rows use only container and ivOverOneView and video rows use the rest.
             */
            public SWAMyViewHolder(View view) {
                super(view);

                ll_listitem = view.findViewById(R.id.ll_listitem);
                image = (ImageView) view.findViewById(R.id.squreimageview);
                ll_select = (RelativeLayout) view.findViewById(R.id.ll_select);
                tv_filename = view.findViewById(R.id.tv_filename);
                tv_filesize = view.findViewById(R.id.tv_filesize);
                banner_container = view.findViewById(R.id.banner_container);
                txtNoSpace = view.findViewById(R.id.txtNoSpace);
                container = view.findViewById(R.id.container);
                ivOverOneView = view.findViewById(R.id.ivOverOneView);


            }
        }
    }


    /**
     * Toggles the video at position in multiselect_list by file path, ignoring case: a match is
     * removed, otherwise the row object is added. With [a.mp4] selected, tapping a.mp4 leaves []
     * and ends selection mode, while tapping b.mp4 gives [a.mp4, b.mp4].
     */
    public void multiSelect(int position) {

        Log.e("shdjsahdjsa", " --- " + position + " size -> " + multiselect_list.size());

        boolean remov_statu = false;
        String path = modelclasses.get(position).filepath;
        if (multiselect_list.size() != 0) {
            for (int i = 0; i < multiselect_list.size(); i++) {
                if (multiselect_list.get(i).filepath.equalsIgnoreCase(path)) {
                    multiselect_list.remove(i);
                    remov_statu = true;
                    break;
                }

            }
            if (!remov_statu) {
                multiselect_list.add(modelclasses.get(position));
            }

        } else {
            multiselect_list.add(modelclasses.get(position));
        }

        for (int i = 0; i < multiselect_list.size(); i++) {
            Log.e("Adsdkjhsjad", " --- " + multiselect_list.get(i).filepath);

        }

        // The whole grid is redrawn so every row's tick overlay matches the new selection.
        customListAdapter.notifyDataSetChanged();

        // Unselecting the last video ends selection mode and hides both buttons.
        if (multiselect_list.size() <= 0) {

            btndelete.setVisibility(View.GONE);
            btncancel.setVisibility(View.GONE);

            is_select_long = false;
        }


    }


    /**
     * Returns the folder's entries sorted newest first by last-modified time, or null if the
     * argument is not a directory. Times 100, 300, 200 sort to 300, 200, 100.
     */
    public File[] getAllFoldersByDescendingDate(File directory) {
        if (!directory.isDirectory()) return null;

        File[] files = directory.listFiles();

        // Direction: Descending order
        Arrays.sort(files, new Comparator<File>() {
            public int compare(File o1, File o2) {
                // Below KitKat every pair compares equal, and Arrays.sort on objects is stable, so
                // the listFiles order is kept.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    return Long.compare(o2.lastModified(), o1.lastModified());
                }
                return 0;
            }
        });

        return files;
    }

    /**
     * Formats a file size with a unit suffix by dividing by powers of 1024 and rounding to at most
     * two decimals, with no space before the unit. 1536 bytes gives 1.5KB, 5242880 gives 5.0MB and
     * 500 gives 500.0Bytes; a folder gives "Unknown".
     */
    String getFileSize(File file) {

        if (!file.isFile()) {
            return "Unknown";
        }

        double length = file.length();

        String[] sizes = {"Bytes", "KB", "MB", "GB", "TB"};
        double res;

        if (length < 1024) {
            res = length;
            return String.valueOf(res).concat(sizes[0]);
        } else if (length >= 1024 && length < 1024 * 1024) {
            res = (length / 1024) + 0.0;
            return String.valueOf(roundTwoDecimals(res)).concat(sizes[1]);
        } else if (length > 1024 && length < 1024 * 1024 * 1024) {
            res = (length / (1024 * 1024));
            return String.valueOf(roundTwoDecimals(res)).concat(sizes[2]);
        } else if (length > 1024 && length < 1024.0 * 1024 * 1024 * 1024) {
            res = (length / (1024 * 1024 * 1024)) + 0.0;
            return String.valueOf(roundTwoDecimals(res)).concat(sizes[3]);
        } else {
            res = (length / (1024.0 * 1024 * 1024 * 1024)) + 0.0;
            return String.valueOf(roundTwoDecimals(res)).concat(sizes[4]);
        }
    }

    /**
     * Rounds through DecimalFormat "#.##" with a dot as the decimal separator, whatever the
     * locale, and parses the result back.
     */
    double roundTwoDecimals(double d) {
        DecimalFormat twoDForm = null;
        double parseDouble = 1.0;
        try {
            twoDForm = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
            // Example: 3.14159 formats to "3.14" and parses to 3.14, while 2.0 formats to "2" and
            // comes back as 2.0.
            parseDouble = Double.valueOf(twoDForm.format(d));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return parseDouble;
    }

    /**
     * Back first clears an active selection; only with nothing selected does it leave, opening
     * HomeActivitySWA and closing this task's activities through finishAffinity.
     */
    @Override
    public void onBackPressed() {
        if (multiselect_list.size() > 0) {
            btndelete.setVisibility(View.GONE);
            btncancel.setVisibility(View.GONE);

            is_select_long = false;
            multiselect_list = new ArrayList<>();
            customListAdapter.notifyDataSetChanged();
        } else {
            startActivity(new Intent(this, HomeActivitySWA.class));
            finish();
            finishAffinity();

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the approved delete request from deleteVideos is handled. The files are gone by
        // now, so the selection is cleared and the grid reloaded; a cancelled request changes
        // nothing.
        if (requestCode == 1020 && resultCode == Activity.RESULT_OK) {
            multiselect_list = new ArrayList<>();
            getDataANDSetData();
            btndelete.setVisibility(View.GONE);
            btncancel.setVisibility(View.GONE);
        }
    }

    /**
     * Alternates between 0 and 1 on each opened video, so an interstitial comes before every
     * second open.
     */
    public int adCounter = 0;
}
