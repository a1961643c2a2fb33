/*
 * Browses folders on external storage and lists their subfolders together with .mp3 and .wav
 * files, sorted by name, with a breadcrumb row above the list. pathItem holds the current folder.
 * Tapping a folder or a crumb sets pathItem and calls readFile, which rebuilds the entry list,
 * both adapters and the crumbs each time. Tapping a file hands its path to the SWAonClickAudio2
 * listener. The host activity calls method_breckpressed_audio on back, which climbs one folder or,
 * at the storage root, finishes the activity with result false.
 */
package com.melranex.pipvideoslites.Music_swa;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melranex.pipvideoslites.R;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

public class Fragment_FileselectAudioSWA extends Fragment {
    /**
     * Listener for file taps. The one-argument constructor sets it; otherwise onCreateView falls
     * back to the host activity.
     */
    SWAonClickAudio2 onClickAudio2;
    TextView tv_no_data;
    RecyclerView mlist, ll_listview_top;
    Context context;
    ArrayList<String> strings;
    /**
     * Breadcrumb entries for the current folder; readFile clears and refills this list on every
     * call.
     */
    ArrayList<SWAModel_top_data> crumbs;
    /**
     * Current folder path. It starts as root plus a trailing slash and changes on folder taps,
     * crumb taps and back steps.
     */
    String pathItem;
    // The primary storage root as the system names it (/storage/emulated/0 for the device owner).
    String root;

    /**
     * Entries of the current folder. The same list object is passed to each new
     * SWADirectory_adapter, so clearing it also empties the adapter's data.
     */
    ArrayList<SWAFileItem> listItem;

    public Fragment_FileselectAudioSWA() {
    }

    public Fragment_FileselectAudioSWA(SWAonClickAudio2 onClickAudio) {
        this.onClickAudio2 = onClickAudio;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fileselectaudio_swa, container, false);

        context = getActivity();
        // When there is no listener, the cast throws if the host activity does not implement
        // SWAonClickAudio2.
        if (onClickAudio2 == null) onClickAudio2 = (SWAonClickAudio2) getActivity();

        listItem = new ArrayList<>();
        strings = new ArrayList<>();

        crumbs = new ArrayList<>();

        mlist = (RecyclerView) view.findViewById(R.id.mlist);
        ll_listview_top = (RecyclerView) view.findViewById(R.id.ll_listview_top);
        tv_no_data = (TextView) view.findViewById(R.id.tv_no_data);
        tv_no_data.setVisibility(View.GONE);

        // method_breckpressed_audio leaves the screen at this root, with or without the trailing
        // slash.
        root = Environment.getExternalStorageDirectory().getPath();
        // The first listing opens at the storage root itself.
        pathItem = root + "/";
        readFile(pathItem);

        return view;
    }

    /**
     * Climbs one level per call. For example, with root /storage/emulated/0 and pathItem
     * /storage/emulated/0/Music, the text before the last slash is /storage/emulated/0; since that
     * is not the root, that folder is listed and becomes pathItem. The next call sees pathItem
     * equal to root and finishes the activity with result false, as does a null pathItem.
     */
    public void method_breckpressed_audio() {
        if (pathItem != null) {
            int lastSlash = pathItem.lastIndexOf("/");

            try {
                // Throws when the path has no slash because lastSlash is -1; the catch below then
                // finishes the activity.
                String parentPath = pathItem.substring(0, lastSlash);
                if (pathItem.equalsIgnoreCase(root + "/") || pathItem.equalsIgnoreCase(root)) {
                    if (getActivity() != null) {
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("result", false);
                        getActivity().setResult(Activity.RESULT_OK, returnIntent);
                        getActivity().finish();
                    }
                } else {
                    listItem.clear();
                    readFile(parentPath);
                    // pathItem is updated only after the listing succeeds, so the next back step
                    // starts from the parent.
                    pathItem = parentPath;
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (getActivity() != null) {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("result", false);
                    getActivity().setResult(Activity.RESULT_OK, returnIntent);
                    getActivity().finish();
                }

            }
        } else {
            if (getActivity() != null) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("result", false);
                getActivity().setResult(Activity.RESULT_OK, returnIntent);
                getActivity().finish();
            }
        }
    }

    /**
     * A path that names a file yields at most that one entry. For a folder, each non-hidden child
     * for which getFileItem returns an entry is kept. listFiles returns null for an unreadable
     * folder, and the exception that follows is caught, so the result is an empty list rather than
     * a failure.
     */
    public ArrayList<SWAFileItem> readFile2(String path) {
        ArrayList<SWAFileItem> fileList = new ArrayList<>();
        try {
            File f = new File(path);

            if (f.isFile()) {
                if (getFileItem(f) != null)
                    fileList.add(getFileItem(f));
            } else {
                File[] files = f.listFiles();
                for (int i = 0; i < files.length; i++) {
                    if (!files[i].isHidden())
                        if (getFileItem(files[i]) != null)
                            fileList.add(getFileItem(files[i]));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fileList;
    }

    /**
     * Returns an entry for every folder and for .mp3 or .wav files, and null for any other file,
     * which the callers drop. The modified date is formatted as day, month name and year, then
     * parsed back, so comparedDate keeps only the calendar day.
     */
    public SWAFileItem getFileItem(File f) {
        SWAFileItem fileItem = null;
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy");
        String name = f.getName();
        String path = f.getPath();
        String dateModified = sdf.format(f.lastModified());
        Date comparedDate = null;
        try {
            comparedDate = sdf.parse(dateModified);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        boolean isFile = f.isFile();
        boolean isDirectory = f.isDirectory();
        boolean isHidden = f.isHidden();

        long mTotalSize = 0;
        try {
            // A folder's size counts only the lengths of its direct child files, not nested
            // folders. If listing fails, the size stays at whatever was summed so far.
            if (f.isDirectory()) {
                File[] list = f.listFiles();
                for (File item : list) {
                    if (item.isFile()) {
                        mTotalSize += item.length();
                    } else {
                        mTotalSize += 0;
                    }
                }
            } else if (f.isFile()) {
                mTotalSize += f.length();
            }

        } catch (Exception e) {

            e.printStackTrace();
        }

        if (isFile) {
            String extension = "";
            try {
                // The extension is matched in lower case, so ".MP3" is listed too; a path with no
                // dot makes substring throw, and the whole path is then matched instead.
                extension = path.substring(path.lastIndexOf("."));
            } catch (Exception r) {
                extension = path;
            }
            boolean isMusic = isAudioExtension(extension.toLowerCase(Locale.ROOT));

            if (isMusic) {
                fileItem = new SWAFileItem(name, path, dateModified, isFile, isDirectory, false, mTotalSize, comparedDate, isHidden);
            }
        } else {
            fileItem = new SWAFileItem(name, path, dateModified, isFile, isDirectory, false, mTotalSize, comparedDate, isHidden);
        }
        return fileItem;
    }

    /**
     * Callers pass the extension already in lower case, including the dot, so only these two exact
     * values match.
     */
    private boolean isAudioExtension(String extension) {
        switch (extension) {
            case ".mp3":
            case ".wav":
                return true;
            default:
                return false;
        }
    }

    /**
     * Rebuilds the whole screen for the given path. Entries are sorted by name ignoring case, with
     * folders and files mixed together, and the empty label shows when nothing is kept.
     */
    private void readFile(String path) {
        listItem.clear();
        listItem.addAll(readFile2(path));

        Collections.sort(listItem, new Comparator<SWAFileItem>() {
            @Override
            public int compare(SWAFileItem lhs, SWAFileItem rhs) {
                return lhs.getName().compareToIgnoreCase(rhs.getName());
            }
        });

        // Any exception while rebuilding the views or crumbs is swallowed, leaving whatever steps
        // already ran in place.
        try {
            if (listItem.size() == 0) {
                tv_no_data.setVisibility(View.VISIBLE);
            } else {
                tv_no_data.setVisibility(View.GONE);
            }


            mlist.setLayoutManager(new LinearLayoutManager(context));
            mlist.setAdapter(new SWADirectory_adapter(context, listItem));


            File file = new File(path);

            // Every occurrence of the root path is replaced, so the crumbs start from the label
            // "root". For example, /storage/emulated/0/Music/Pop becomes root/Music/Pop.
            String shownPath = file.getAbsolutePath().replace(root, "root");

            String[] segments = shownPath.split("/");
            crumbs.clear();
            // At the root itself, where File drops the trailing slash from root plus "/", the row
            // is a single "root" crumb pointing at the root path.
            if (shownPath.equalsIgnoreCase("root")) {
                crumbs.add(new SWAModel_top_data("root", file.getAbsolutePath()));
            } else {
                // Each built prefix starts with a slash and so never equals "root" itself. For
                // root/Music/Pop this adds the crumbs root pointing to the root path, Music
                // pointing to root/Music, and Pop pointing to root/Music/Pop, with the real root
                // substituted back into each path.
                String crumbPath = "";
                for (int i = 0; i < segments.length; i++) {
                    if (!segments[i].equalsIgnoreCase("")) {
                        crumbPath = crumbPath + "/" + segments[i];
                        if (!crumbPath.equalsIgnoreCase("root")) {

                            // This replace changes every "/root" inside the cumulative path,
                            // including folder names that start with that text.
                            crumbs.add(new SWAModel_top_data(segments[i], crumbPath.replace("/root", root)));

                            Log.e("name", "" + segments[i]);
                            Log.e("path", "" + crumbPath.replace("/root", root));

                        }

                    }
                }
            }


            Log.d("===>>>>>", "" + crumbs);


            ll_listview_top.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            ll_listview_top.setAdapter(new Top_adapterSWA(context, crumbs));

        } catch (Exception e) {

        }
    }

    public class SWADirectory_adapter extends RecyclerView.Adapter<SWADirectory_adapter.MyViewHolderSWA> {
        private ArrayList<SWAFileItem> arrayList;
        Context mcontext;
        boolean flage_set = false;
        int pos_old;

        public SWADirectory_adapter(Context mcontext, ArrayList<SWAFileItem> arrayList) {
            this.arrayList = arrayList;
            this.mcontext = mcontext;
        }

        @Override
        public MyViewHolderSWA onCreateViewHolder(ViewGroup parent, int viewType) {

            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dir_listview_content_swa, parent, false);
            return new MyViewHolderSWA(itemView);
        }


        @Override
        public void onBindViewHolder(final MyViewHolderSWA holder, final int position) {

            // The position is captured when the row is bound, so file taps report the index of the
            // entry in the sorted list.
            final SWAFileItem fileItem = arrayList.get(position);

            holder.txt_name_folderr.setText(fileItem.getName());
            if (fileItem.isDirectory()) {
                try {
                    Glide.with(mcontext).load(R.drawable.floder_swa).into(holder.img_folderr);
                } catch (Exception e) {

                }
            } else if (fileItem.isFile()) {
                try {
                    Glide.with(mcontext).load(R.drawable.swa_ic_sb_play_circle).into(holder.img_folderr);

                } catch (Exception e) {

                }
            }

            holder.rl_main_folder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (fileItem.isDirectory()) {

                        // The crumb added here is replaced at once, because readFile below clears
                        // and rebuilds the crumb list.
                        SWAModel_top_data swaModel_top_data = new SWAModel_top_data(fileItem.getName(), fileItem.getPathFile());
                        crumbs.add(swaModel_top_data);

                        // Setting pathItem before loading lets a later back step climb from this
                        // folder.
                        pathItem = fileItem.getPathFile();
                        readFile(pathItem);
                    } else if (fileItem.isFile()) {
                        // In AudioActivitySWA this handler stores the path and starts playing it.
                        onClickAudio2.onclick2(fileItem.getPathFile(), position);
                    }

                }
            });

        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }


        public class MyViewHolderSWA extends RecyclerView.ViewHolder {
            TextView txt_name_folderr;
            RelativeLayout rl_main_folder;
            ImageView img_folderr;

            public MyViewHolderSWA(View view) {
                super(view);
                txt_name_folderr = (TextView) view.findViewById(R.id.txt_name_folderr);
                img_folderr = (ImageView) view.findViewById(R.id.img_folderr);
                rl_main_folder = (RelativeLayout) view.findViewById(R.id.rl_main_folder);
            }
        }
    }

    /**
     * Shows the breadcrumb row; tapping a crumb jumps straight to that crumb's folder.
     */
    public class Top_adapterSWA extends RecyclerView.Adapter<Top_adapterSWA.MyViewHolderSWA> {
        private ArrayList<SWAModel_top_data> arrayList;
        Context mcontext;

        public Top_adapterSWA(Context mcontext, ArrayList<SWAModel_top_data> arrayList) {
            this.arrayList = arrayList;
            this.mcontext = mcontext;
        }

        @Override
        public MyViewHolderSWA onCreateViewHolder(ViewGroup parent, int viewType) {

            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.swa_top_adapter, parent, false);
            return new MyViewHolderSWA(itemView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolderSWA holder, final int position) {

            holder.tv_top.setText(arrayList.get(position).getName());
            holder.tv_top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The root crumb's path has no trailing slash, which method_breckpressed_audio
                    // still treats as the root.
                    pathItem = arrayList.get(position).getPathFile();
                    readFile(pathItem);
                }
            });

        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }


        public class MyViewHolderSWA extends RecyclerView.ViewHolder {
            TextView tv_top;

            public MyViewHolderSWA(View view) {
                super(view);
                tv_top = (TextView) view.findViewById(R.id.tv_top);
            }
        }
    }

    /**
     * Implemented by AudioActivitySWA, which plays whatever path it receives.
     */
    public interface SWAonClickAudio2 {
        public void onclick2(String filepath, int position);
    }
}
