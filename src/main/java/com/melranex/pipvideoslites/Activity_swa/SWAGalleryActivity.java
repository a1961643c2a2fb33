/*
 * Lets the user browse the device's images grouped by folder, pick images in tap order, and pass
 * the paths of 2 to 50 picks to ArrangeActivitySWA from an ad-close callback. A CursorLoader
 * queries MediaStore for images, newest first. onLoadFinished groups the rows into folderData by
 * parent directory and links existing picks to the rebuilt lists again. The folder grid (gridView)
 * and the grid of one folder's images (gridview_sub) swap visibility. Tapping an unpicked image
 * raises its count and appends a SelectionSWAData, and tapping a thumbnail in the horizontal pick
 * strip lowers that count and removes the pick. All three adapters read and write the shared
 * activity fields folderData, selectionData, customImageAdepter and selectedPosition.
 */
package com.melranex.pipvideoslites.Activity_swa;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melranex.pipvideoslites.ImageUtil_swa.SWATHEMES;
import com.melranex.pipvideoslites.Model_swa.ImageSWAData;
import com.melranex.pipvideoslites.Model_swa.SWAFolderData;
import com.melranex.pipvideoslites.Model_swa.SelectionSWAData;
import com.melranex.pipvideoslites.MySWAApplication;
import com.melranex.pipvideoslites.R;
import com.melranex.pipvideoslites.jjss_swa.interfaces_swa.admobCloseEventSWA;
import com.melranex.pipvideoslites.jjss_swa.main_swa.AdsGlobalClassEveryTimeSWA;
import com.melranex.pipvideoslites.jjss_swa.utils_swa.MyPreferenceManagerSWA;

import java.io.File;
import java.util.ArrayList;

public class SWAGalleryActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Static reference set to the current instance in onCreate; each newly created instance
     * overwrites it.
     */
    public static Activity activity;
    GridView gridView;
    GridView gridview_sub;
    TextView tv_title;
    ImageView iv_back;
    RelativeLayout iv_next;
    SWACustomListAdapter customListAdapter;
    SWACustomImageAdepter customImageAdepter;
    /**
     * One entry per parent directory, each holding its images in cursor order. onLoadFinished
     * replaces the whole list on each load.
     */
    ArrayList<SWAFolderData> folderData = new ArrayList<>();
    /**
     * Picks in the order they were tapped, which is also the order of the paths sent on Next. Each
     * pick keeps a folder index and a file index into folderData, plus its path.
     */
    ArrayList<SelectionSWAData> selectionData = new ArrayList<>();
    /**
     * Scratch flag for the grouping loop in onLoadFinished; it is true when the current image's
     * folder already exists.
     */
    Boolean boolean_folder = false;
    /**
     * Spacing in pixels between cells of the image grid, both horizontal and vertical.
     */
    int gridSpacing = 5;

    RecyclerView recyclerView;

    TextView tv_count;
    /**
     * Index of the folder whose cell shows the hover overlay. It starts at 0, which matches the
     * first folder that onLoadFinished opens.
     */
    int selectedPosition = 0;

    SWAMyRecycleviewAdepter myRecycleviewAdepter;

    /**
     * Finds the views and starts the image query. It wires the back arrow and the Next button,
     * which checks the pick count before continuing. The grids get their adapters later, when the
     * loader delivers its cursor.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.swa_pip_activity_gallery);
        activity = this;
        gridView = (GridView) findViewById(R.id.gridview);

        gridview_sub = (GridView) findViewById(R.id.gridview_sub);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        selectionData = new ArrayList<>();
        gridview_sub.setHorizontalSpacing(gridSpacing);
        gridview_sub.setVerticalSpacing(gridSpacing);
        tv_count = (TextView) findViewById(R.id.tv_count);
        // Starts the pick counter at "(0)". Every add or remove rewrites it in the same format.
        tv_count.setText("(" + selectionData.size() + ")");
        tv_title = (TextView) findViewById(R.id.tv_title);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_next = (RelativeLayout) findViewById(R.id.iv_next);
        // Starts loader id 0 with this activity as callbacks. The cursor comes back through
        // onCreateLoader and onLoadFinished.
        getLoaderManager().initLoader(0, null, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Pads every pick thumbnail by 3 px on each side.
        recyclerView.addItemDecoration(new SWAItemOffsetDecoration(3));
        myRecycleviewAdepter = new SWAMyRecycleviewAdepter();
        recyclerView.setAdapter(myRecycleviewAdepter);

        tv_title.setText("Gallery");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the folder grid showing, the back arrow closes the activity. Otherwise it
                // leaves the image grid and returns to the folder list with the generic title.
                if (gridView.getVisibility() == View.VISIBLE) {
                    finish();
                } else {
                    tv_title.setText("Gallery");
                    gridview_sub.setVisibility(View.GONE);
                    gridView.setVisibility(View.VISIBLE);
                }
            }
        });
        iv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the number of picks: 1 pick shows the "at least 2" toast, 51 shows the
                // "Max 50" toast, and anything from 2 to 50 goes on.
                if(selectionData.size()<2) {
                    Toast.makeText(SWAGalleryActivity.this, "Please Add atleast 2 Images", Toast.LENGTH_SHORT).show();
                }else if (selectionData.size() > 50){
                    Toast.makeText(SWAGalleryActivity.this, "Max 50 Images", Toast.LENGTH_SHORT).show();
                }else{

                // Copies the pick paths in selection order. The ad callback below captures this
                // list.
                ArrayList<String> list1 = new ArrayList<String>();

                for (int i = 0; i < selectionData.size(); i++) {
                    list1.add(selectionData.get(i).getFilepath());
                }

                // The arrange screen is started from setAdmobCloseEvent. The failure and success
                // callbacks do nothing in this activity.
                new AdsGlobalClassEveryTimeSWA().showIntrestrialAds(SWAGalleryActivity.this, new admobCloseEventSWA() {
                    @Override
                    public void setAdmobCloseEvent() {
                        Intent i = new Intent(SWAGalleryActivity.this, ArrangeActivitySWA.class);
                        // The ArrayList goes in through the Serializable overload of putExtra
                        // under the key "stringarray".
                        i.putExtra("stringarray", list1);
                        startActivity(i);
                       }

                    @Override
                    public void setFailed() {

                    }

                    @Override
                    public void setSuccess() {

                    }
                },new MyPreferenceManagerSWA(SWAGalleryActivity.this).fId());
            }
            }
        });
    }

    /**
     * Builds the query: all columns, because the projection is null, and no filter over external
     * images. Rows are sorted by DATE_ADDED descending. Each folder's list is therefore newest
     * first, and folders appear in the order of their newest image.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = null;
        String sortOrder = MediaStore.Images.Media.DATE_ADDED + " DESC";
        String selection = null;
        String[] selectionArgs = null;
        return new CursorLoader(this, uri, projection, selection, selectionArgs, sortOrder);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // Rebuilds the folder list from scratch on each load, so images are not doubled if the
        // loader delivers again. Picks already in selectionData are found again by path below.
        folderData = new ArrayList<>();
        // The DATA column holds each image's file path. That path serves as the image identity
        // and, through its parent, as the folder key.
        int column_index_data = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        int folderIndex = 0;
        boolean_folder = false;

        int j;
        // Group images by their parent folder
        while (cursor.moveToNext()) {
            try {
                String absolutePathOfImage = cursor.getString(column_index_data);
                // The parent directory's absolute path is the grouping key. It is compared against
                // each folder's stored folderName.
                File parentFile = new File(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))).getParentFile();

                // Linear search for an existing folder with this path. Example: rows /a/1.jpg,
                // /b/2.jpg, /a/3.jpg yield [/a: 1, 3] and [/b: 2].
                for (j = 0; j < folderData.size(); j++) {
                    if (folderData.get(j).getFolderName().equals(parentFile.getAbsolutePath())) {
                        boolean_folder = true;
                        folderIndex = j;
                        break;
                    } else {
                        boolean_folder = false;
                    }
                }
                if (boolean_folder) {
                    // Builds a fresh list from the folder's current images plus the new one, then
                    // stores it back on the folder.
                    ArrayList<ImageSWAData> al_image = new ArrayList<>();
                    ImageSWAData data = new ImageSWAData();
                    data.setImagePath(absolutePathOfImage);
                    data.setSelected(false);
                    data.setCount(0);

                    al_image.addAll(folderData.get(folderIndex).getImageData());
                    al_image.add(data);
                    folderData.get(folderIndex).setImageData(al_image);

                } else {
                    // For a new folder, the image starts unpicked with count 0. The folder is
                    // created with that single image, so no folder list is ever empty.
                    ArrayList<ImageSWAData> al_image = new ArrayList<>();
                    ImageSWAData data = new ImageSWAData();
                    data.setImagePath(absolutePathOfImage);
                    data.setSelected(false);
                    data.setCount(0);
                    al_image.add(data);

                    SWAFolderData folderData1 = new SWAFolderData();
                    folderData1.setFolderName(parentFile.getAbsolutePath());
                    folderData1.setImageData(al_image);
                    folderData.add(folderData1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Each pick gets its count back and the indexes of its image in the new list.
        for (SelectionSWAData pick : selectionData) {
            // Matching is by equal file path across every folder and image. Each match increments
            // that image's count and stores its indexes on the pick.
            for (int f = 0; f < folderData.size(); f++) {
                for (int i = 0; i < folderData.get(f).getImageData().size(); i++) {
                    if (folderData.get(f).getImageData().get(i).getImagePath().equals(pick.getFilepath())) {
                        folderData.get(f).getImageData().get(i).countadd();
                        pick.setFolderIndex(f);
                        pick.setFileIndex(i);
                    }
                }
            }
        }
        // A new folder adapter is made for every load, so the folder grid reads the rebuilt
        // folderData.
        customListAdapter = new SWACustomListAdapter();
        tv_title.setText("Gallery");
        gridView.setAdapter(customListAdapter);

        // When the device has at least one image, the first folder's image grid opens at once,
        // titled with that folder's last path segment. With no images the title stays "Gallery".
        if (!folderData.isEmpty()) {
            customImageAdepter = new SWACustomImageAdepter(0);
            tv_title.setText(new File(folderData.get(0).getFolderName()).getName());
            gridview_sub.setAdapter(customImageAdepter);
            gridview_sub.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    /**
     * Feeds the horizontal strip of picked images. Positions follow selectionData order.
     */
    public class SWAMyRecycleviewAdepter extends RecyclerView.Adapter<SWAMyRecycleviewAdepter.ViewSWAHolder> {
        @Override
        public ViewSWAHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View listItem = layoutInflater.inflate(R.layout.adepter_image_recycle_swa, parent, false);
            return new ViewSWAHolder(listItem);
        }

        @Override
        public void onBindViewHolder(final ViewSWAHolder holder, final int position) {
            try {
                // Loads the pick's file into the strip thumbnail with Glide.
                Glide.with(getApplicationContext())
                        .load(selectionData.get(position).getFilepath())
                        .into(holder.imageView);
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Removes a pick by decrementing the count of the image at the pick's
                            // stored indexes. The open image grid is refreshed only when it shows
                            // that same folder.
                            folderData.get(selectionData.get(position).getFolderIndex()).getImageData().get(selectionData.get(position).getFileIndex()).countremove();
                            if (customImageAdepter.getRootPosition() == selectionData.get(position).getFolderIndex()) {
                                customImageAdepter.notifyDataSetChanged();
                            }
                            // Removes the pick and redraws the whole strip with
                            // notifyDataSetChanged. That rebinds every holder, so the click
                            // handlers capture the shifted positions.
                            selectionData.remove(position);
                            tv_count.setText("(" + selectionData.size() + ")");
                            notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return selectionData.size();
        }

        class ViewSWAHolder extends RecyclerView.ViewHolder {


            ImageView imageView;

            ViewSWAHolder(View itemView) {
                super(itemView);

                imageView = (ImageView) itemView.findViewById(R.id.imageview);
            }
        }
    }

    /**
     * Feeds the folder grid: one cell per folderData entry, with a cover image, the folder name
     * and an image count.
     */
    class SWACustomListAdapter extends BaseAdapter {
        LayoutInflater layoutInflater;

        SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();

        SWACustomListAdapter() {
            layoutInflater = LayoutInflater.from(getApplicationContext());
        }

        @Override
        public int getCount() {
            return folderData.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself rather than a folder object.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewSWAHolder holder;
            // Inflates and caches child views on first use. Recycled cells reuse the holder stored
            // in the view's tag.
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.adepter_swa_folder, parent, false);
                holder = new ViewSWAHolder();
                holder.imageView = (ImageView) convertView.findViewById(R.id.imageview);
                holder.imageviewHover = (ImageView) convertView.findViewById(R.id.imageviewHover);
                holder.tv_folder_name = (TextView) convertView.findViewById(R.id.tv_foldername);
                holder.tv_count = (TextView) convertView.findViewById(R.id.tv_count);
                convertView.setTag(holder);
            } else {
                holder = (ViewSWAHolder) convertView.getTag();
            }
            // The cover is the folder's first image, which is its newest under the loader's sort
            // order.
            Glide.with(getApplicationContext())
                    .load(folderData.get(position).getImageData().get(0).getImagePath())
                    .into(holder.imageView);
            Log.e("getView", folderData.get(position).getImageData().get(0).getImagePath());
            try {
                // Both branches are needed because recycled cells may still show the overlay from
                // another folder.
                if (selectedPosition == position) {
                    holder.imageviewHover.setVisibility(View.VISIBLE);
                } else {
                    holder.imageviewHover.setVisibility(View.GONE);
                }
                final File file = new File(folderData.get(position).getFolderName());
                holder.tv_folder_name.setText(file.getName());
                // Shows the number of images grouped into this folder.
                holder.tv_count.setText("" + folderData.get(position).getImageData().size());
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Tapping a folder records it as selected and builds an image adapter
                            // for it. It then shows the image grid in place of the folder grid and
                            // redraws the folder list so the overlay moves.
                            selectedPosition = position;
                            customImageAdepter = new SWACustomImageAdepter(position);
                            tv_title.setText(file.getName());
                            gridview_sub.setAdapter(customImageAdepter);
                            gridview_sub.setVisibility(View.VISIBLE);
                            gridView.setVisibility(View.GONE);
                            notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            return convertView;
        }

        class ViewSWAHolder {

            ImageView imageView;
            ImageView imageviewHover;
            TextView tv_folder_name;
            TextView tv_count;
        }


    }

    /**
     * Feeds the image grid for one folder, given by rootPosition as an index into folderData.
     * Every read goes through folderData, so the adapter reflects count changes made elsewhere.
     */
    class SWACustomImageAdepter extends BaseAdapter {
        int rootPosition;
        private LayoutInflater mInflater;

        SWACustomImageAdepter(int rootPosition) {
            this.rootPosition = rootPosition;
            mInflater = LayoutInflater.from(SWAGalleryActivity.this);
        }

        /**
         * Lets the pick strip check whether a removed pick belongs to the folder on screen.
         */
        int getRootPosition() {
            return rootPosition;
        }

        @Override
        public int getCount() {
            return folderData.get(rootPosition).getImageData().size();
        }

        @Override
        public Object getItem(int position) {
            return folderData.get(rootPosition).getImageData().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewSWAHolder holder;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.adepter_image_swa, parent, false);
                holder = new ViewSWAHolder();
                holder.imageView = (ImageView) convertView.findViewById(R.id.imageview);
                holder.lv_selected = (ImageView) convertView.findViewById(R.id.lv_selected);
                holder.tv_count = (TextView) convertView.findViewById(R.id.tv_count);
                convertView.setTag(holder);
            } else {
                holder = (ViewSWAHolder) convertView.getTag();
            }
            try {
                Glide.with(SWAGalleryActivity.this)
                        .load(folderData.get(rootPosition).getImageData().get(position).getImagePath())
                        .into(holder.imageView);
                // A count of 0 hides the badge; any other count shows it with the number. Recycled
                // cells need both branches to reset the badge.
                if (folderData.get(rootPosition).getImageData().get(position).getCount() == 0) {
                    holder.lv_selected.setVisibility(View.GONE);
                } else {
                    holder.tv_count.setText("" + folderData.get(rootPosition).getImageData().get(position).getCount());
                    holder.lv_selected.setVisibility(View.VISIBLE);
                }
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Tapping an already picked image does nothing. A pick is undone only
                            // from the strip, so each image's count moves between 0 and 1.
                            if (folderData.get(rootPosition).getImageData().get(position).getCount() == 0) {
                                folderData.get(rootPosition).getImageData().get(position).countadd();
                                // Stores the folder index, the file index and the path. The strip
                                // uses the indexes to find this image again on removal.
                                selectionData.add(new SelectionSWAData(rootPosition, position, folderData.get(rootPosition).getImageData().get(position).getImagePath()));
                                tv_count.setText("(" + selectionData.size() + ")");
                                holder.lv_selected.setImageDrawable(getResources().getDrawable(R.drawable.round_select_swa));
                                holder.tv_count.setText("" + folderData.get(rootPosition).getImageData().get(position).getCount());
                                holder.lv_selected.setVisibility(View.VISIBLE);
                                // Refreshes the strip and scrolls it toward its end so the newest
                                // pick comes into view.
                                myRecycleviewAdepter.notifyDataSetChanged();
                                recyclerView.smoothScrollToPosition(selectionData.size());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            return convertView;
        }

        class ViewSWAHolder {
            ImageView imageView;
            ImageView lv_selected;
            TextView tv_count;
        }

    }

    /**
     * Adds a fixed offset in pixels around each RecyclerView item.
     */
    public class SWAItemOffsetDecoration extends RecyclerView.ItemDecoration {
        private int mItemOffset;

        SWAItemOffsetDecoration(int mItemOffset) {
            this.mItemOffset = mItemOffset;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Applies the same offset on all four sides. Two neighbouring items are therefore
            // separated by twice the offset, 3 + 3 = 6 px with the value used here.
            outRect.set(mItemOffset,
                    mItemOffset,
                    mItemOffset,
                    mItemOffset);
        }
    }

    /**
     * Sets up the ad dialog and switches the application theme to ALL_SPD each time the activity
     * returns to the foreground, before the superclass resume.
     */
    @Override
    protected void onResume() {
        AdsGlobalClassEveryTimeSWA.setAdShowDialog(this);
        MySWAApplication.getInstance().selectedTheme = SWATHEMES.ALL_SPD;
        MySWAApplication.getInstance().setCurrentTheme(MySWAApplication.getInstance().selectedTheme.toString());
        super.onResume();
    }

    /**
     * Mirrors the back arrow: it leaves the activity from the folder grid and otherwise returns
     * from an image grid to the folder list.
     */
    @Override
    public void onBackPressed() {
        if (gridView.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
            finish();
        } else {
            try {
                tv_title.setText("Gallery");
                gridview_sub.setVisibility(View.GONE);
                gridView.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
