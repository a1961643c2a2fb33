/*
 * Lists downloadable sticker packs in a RecyclerView with native ad rows mixed in. Tapping a pack
 * opens a confirmation dialog, then a rewarded video, then an AsyncTask that downloads the pack's
 * zip into the download directory. If the download finishes, the task unzips the zip into a folder
 * under the sticker path and returns the pack name to the host Activity as its result. The click
 * handler sets the fields pos, sticker and keepDownloading, and setDownloadDialog sets the dialog
 * and progress fields; setDownloadDialog must run before the task is built because the task
 * constructor receives those fields.
 */
package com.melranex.pipvideoslites.Adapters_swa;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sasank.roundedhorizontalprogress.RoundedHorizontalProgressBar;
import com.melranex.pipvideoslites.AdApi_swa.SWAGeneralAdsPlacement;
import com.melranex.pipvideoslites.Model_swa.DownlaodStickerSWA;
import com.melranex.pipvideoslites.MySWAApplication;
import com.melranex.pipvideoslites.R;
import com.melranex.pipvideoslites.Util_swa.LoadingDialogSWA;
import com.melranex.pipvideoslites.Util_swa.SWAFileZipOperation;
import com.melranex.pipvideoslites.Util_swa.SWAGlob;
import com.melranex.pipvideoslites.jjss_swa.interfaces_swa.SWANativeAdListener;
import com.melranex.pipvideoslites.jjss_swa.main_swa.AdsGlobalClassEveryTimeSWA;
import com.melranex.pipvideoslites.jjss_swa.utils_swa.MyPreferenceManagerSWA;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class StickerStoreAdapterSWA extends RecyclerView.Adapter<StickerStoreAdapterSWA.MyViewHolderSWA> {

    Activity context;
    boolean onRewarded = false;
    private List<DownlaodStickerSWA> stickerList = new ArrayList<>();
    /**
     * Written on the UI thread by the cancel button and onPostExecute, and read on the background
     * thread once per chunk in doInBackground.
     */
    private boolean keepDownloading = true;
    /**
     * Index into stickerList (ad rows included) of the last tapped pack; setDownloadDialog and
     * onPostExecute both read it.
     */
    private int pos;
    private Dialog downloadDialog;
    private RoundedHorizontalProgressBar downloadProgress;
    private TextView download_progress;
    private DownlaodStickerSWA sticker;
    LoadingDialogSWA lodingAdsDialog;

    /**
     * Rows are built into a new list, so later changes to the caller's list do not change the
     * rows.
     */
    public StickerStoreAdapterSWA(Activity context, List<DownlaodStickerSWA> stickerList) {
        this.context = context;
        List<DownlaodStickerSWA> stickers = new ArrayList<>();
        // With more stickers than storeNativeCount, an ad row goes before every sticker whose
        // index is a multiple of that count, except index 0. Example: count 3 and 7 stickers gives
        // S0 S1 S2 ad S3 S4 S5 ad S6, 9 rows. Otherwise all stickers are kept and one ad row is
        // appended; an empty list yields a single ad row.
        if (stickerList.size() > MySWAApplication.storeNativeCount) {

            for (int i = 0; i < stickerList.size(); i++) {
                if (stickers.size() != 0) {
                    if (i % MySWAApplication.storeNativeCount == 0) {
                        DownlaodStickerSWA item = new DownlaodStickerSWA();
                        item.setType("ad");
                        stickers.add(item);

                    }
                }
                stickers.add(stickerList.get(i));
            }
        } else {
            stickers.addAll(stickerList);
            DownlaodStickerSWA item = new DownlaodStickerSWA();
            item.setType("ad");
            stickers.add(item);
        }

        this.stickerList.clear();
        this.stickerList.addAll(stickers);
        lodingAdsDialog = new LoadingDialogSWA();
        lodingAdsDialog.setCancelable(false);
    }

    @NonNull
    @Override
    public MyViewHolderSWA onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType returns only 0 (ad row) or 1 (sticker row), so these two cases cover
        // every row it reports.
        switch (viewType) {
            case 0:
                return new MyViewHolderSWA(LayoutInflater.from(parent.getContext()).inflate(R.layout.swa_ad_layout_list_native_container, parent, false));
            case 1:
                return new MyViewHolderSWA(LayoutInflater.from(parent.getContext()).inflate(R.layout.swa_download_sticker, parent, false));
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolderSWA holder, final int position) {
        if (getItemViewType(position) == 0) {
            // The native ad is requested again each time an ad row is bound. Both listener
            // callbacks do nothing, so the row is left as the ad class fills it.
            new AdsGlobalClassEveryTimeSWA().showAndLoadGoogleNative(context, new MyPreferenceManagerSWA(context).nadId(), holder.container, true, 1, holder.ivOverOneView, new SWANativeAdListener() {
                @Override
                public void setNativeFailed() {

                }

                @Override
                public void setNativeSuccess() {

                }
            });

        } else {
            // Glide's DiskCacheStrategy.ALL caches both the source and the resized icon on disk,
            // so scrolling back does not fetch the icon again.
            Glide.with(context).load(stickerList.get(position).getIcon()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.effectItem);
            holder.stickerName.setText(stickerList.get(position).getName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // pos and sticker are adapter fields, so a later tap replaces the target of any
                    // dialog or download still in progress.
                    pos = position;
                    sticker = stickerList.get(position);
                    final Dialog dialog = new Dialog(context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.sticker_premium_dialog_swa);

                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    View noBtn = dialog.findViewById(R.id.bt_cancel);
                    noBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    View btnYes = dialog.findViewById(R.id.bt_yes);
                    btnYes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();

                            new SWAGeneralAdsPlacement(context).showGoogleRewardedVideo(true, (rewarded, loaded) -> {
                                // The download starts when either flag is true; if both are false,
                                // the tap ends with no download and no message.
                                if (rewarded || loaded) {
                                    String path = SWAGlob.getDownloadDirectoryPath(context);
                                    // Spaces are stripped here, and onPostExecute strips them the
                                    // same way for the unzip folder and the result extra. All
                                    // three must match, or the zip path and the sticker folder
                                    // would disagree.
                                    String name = sticker.getName().replaceAll(" ", "");
                                    // A name with a path separator, or one that is empty, "." or
                                    // "..", stops the flow here, so the zip is always written
                                    // directly inside the download directory.
                                    if (isPlainFileName(name)) {
                                        setDownloadDialog();
                                        new SWADownloadFileFromURL(sticker.getZip(), path + name, download_progress, sticker.getZipSize(), downloadProgress, downloadDialog).execute();
                                    }
                                }
                            });

                        }
                    });
                    dialog.show();
                }
            });

        }

    }

    /**
     * Example: "Cute Cats" becomes "CuteCats" and passes; "a/b" and ".." fail.
     */
    private static boolean isPlainFileName(String name) {
        return name != null && !name.isEmpty() && !name.equals(".") && !name.equals("..")
                && name.indexOf('/') < 0 && name.indexOf('\\') < 0 && name.indexOf(File.separatorChar) < 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The comparison ignores case, so "AD" or "Ad" from the data also makes an ad row.
        if (stickerList.get(position).getType().equalsIgnoreCase("ad")) {
            return 0;
        } else {
            return 1;
        }

    }

    /**
     * A new dialog is built on each call, and the dialog and progress fields are replaced. Any
     * earlier task keeps the references it was given.
     */
    public void setDownloadDialog() {
        downloadDialog = new Dialog(context);
        downloadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        downloadDialog.setContentView(R.layout.download_dialog_sticker_swa);

        downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        downloadDialog.setCanceledOnTouchOutside(false);
        LottieAnimationView lottieAnimationView = downloadDialog.findViewById(R.id.iv_Loading);
        lottieAnimationView.setAnimation("loading.json");
        lottieAnimationView.playAnimation();
        downloadDialog.setCancelable(false);
        TextView textView = downloadDialog.findViewById(R.id.tv_effect_name);
        textView.setText(stickerList.get(pos).getName());
        downloadProgress = downloadDialog.findViewById(R.id.rh_progress_bar);
        download_progress = downloadDialog.findViewById(R.id.download_progress);
        View cancel = downloadDialog.findViewById(R.id.bt_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the flag stops the write loop at the next chunk. onPostExecute then
                // takes the delete path, because the flag is false.
                keepDownloading = false;
                downloadDialog.cancel();
            }
        });

    }

    class SWADownloadFileFromURL extends AsyncTask<String, String, String> {
        String zipUrl;
        String zipPath;
        TextView txtProgress;
        int zipSize;
        /**
         * Holds the last read() result. It is -1 only when the stream reached its end, so
         * onPostExecute uses it to tell a complete download from a break or an exception.
         */
        int count;
        RoundedHorizontalProgressBar downloadProgress;
        Dialog downloadDialog;

        SWADownloadFileFromURL(String zipUrl, String zipPath, TextView txtProgress, int zipSize, RoundedHorizontalProgressBar downloadProgress, Dialog downloadDialog) {
            this.zipPath = zipPath;
            this.zipUrl = zipUrl;
            this.txtProgress = txtProgress;
            this.zipSize = zipSize;
            this.downloadProgress = downloadProgress;
            this.downloadDialog = downloadDialog;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            downloadDialog.show();
        }

        @Override
        protected String doInBackground(String... f_url) {
            InputStream input = null;
            OutputStream output = null;
            try {
                URL url = new URL(zipUrl);
                URLConnection conection = url.openConnection();
                conection.connect();
                conection.getContentLength();

                // download the file
                input = new BufferedInputStream(url.openStream(), 8192);

                // Output stream
                output = new FileOutputStream(zipPath);

                // Reading in 1024-byte chunks means progress is published once per chunk.
                byte data[] = new byte[1024];

                long total = 0;

                while ((count = input.read(data)) != -1) {
                    // keepDownloading is cleared by the cancel button of the download dialog; the
                    // loop then stops writing and leaves the partial file for onPostExecute to delete.
                    if (keepDownloading) {
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        publishProgress("" + (int) ((total * 100) / zipSize));

                        // writing data to file
                        output.write(data, 0, count);
                    } else {
                        break;
                    }
                }

                // flushing output
                output.flush();

            } catch (Exception e) {
                Log.e("Error: ", e.getMessage());
            } finally {
                // Each stream is closed in its own try, so a failed close of the output still lets
                // the input close.
                try { if (output != null) output.close(); } catch (IOException ignored) { }
                try { if (input != null) input.close(); } catch (IOException ignored) { }
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            try {
                // Values above 100 are shown as 100%, so an understated zipSize cannot overfill
                // the bar.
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
            // Four conditions must hold for success: the file exists, the user did not cancel, the
            // whole stream was read (count == -1), and the space-stripped name is still a plain
            // file name.
            if (new File(zipPath).exists() && keepDownloading && count == -1
                    && isPlainFileName(stickerList.get(pos).getName().replaceAll(" ", ""))) {
                try {
                    String path = SWAGlob.getStickerPath(context);
                    String name = stickerList.get(pos).getName().replaceAll(" ", "");
                    // Entries go into a folder named after the pack under the sticker path. The
                    // zip is then deleted, and the log shows whether the delete succeeded.
                    SWAFileZipOperation.unzip(zipPath, path + name + File.separator);
                    Log.d("DELETED ", " " + new File(zipPath).delete());

                    downloadDialog.dismiss();
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("result", stickerList.get(pos).getName().replaceAll(" ", ""));
                    // The result is set before finish() so the calling Activity receives RESULT_OK
                    // with the space-stripped pack name under "result".
                    context.setResult(Activity.RESULT_OK, returnIntent);
                    context.finish();
                } catch (Error e) {
                    Log.e("IOEXCEPTION: ", e.toString());

                }

            } else {
                // A cancelled, cut or failed download (no file at all) ends here. Reset so the next
                // download started from this adapter is not cancelled at once by the stale flag.
                keepDownloading = true;

                // The bar and label are reset because the next setDownloadDialog call builds new
                // views anyway, and this keeps the old ones consistent if they are still shown.
                downloadProgress.setProgress(0);
                txtProgress.setText("0 %");
                // Removes any partial zip. When nothing was written, delete simply returns false.
                new File(zipPath).delete();

                downloadDialog.dismiss();


            }


        }

    }

    @Override
    public int getItemCount() {
        // The count includes the inserted ad rows, so positions match the list built in the
        // constructor.
        return stickerList.size();
    }

    /**
     * One holder class serves both layouts. findViewById leaves null any field whose view is
     * missing from the inflated layout, so ad rows use only container and ivOverOneView, and
     * sticker rows use effectItem and stickerName.
     */
    public class MyViewHolderSWA extends RecyclerView.ViewHolder {
        public ImageView effectItem;
        TextView stickerName;
        LinearLayout banner_container;
        TextView txtNoSpace;
        FrameLayout container;
        ImageView ivOverOneView;

        public MyViewHolderSWA(@NonNull View itemView) {
            super(itemView);
            effectItem = itemView.findViewById(R.id.effectItem);
            stickerName = itemView.findViewById(R.id.stickerName);
            banner_container = itemView.findViewById(R.id.banner_container);
            txtNoSpace = itemView.findViewById(R.id.txtNoSpace);
            container = itemView.findViewById(R.id.container);
            ivOverOneView = itemView.findViewById(R.id.ivOverOneView);
        }
    }
}
