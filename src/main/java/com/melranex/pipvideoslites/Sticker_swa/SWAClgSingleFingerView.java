/*
 * Shows a sticker built from an inflated layout that holds an image view and two handle images, a
 * push handle and a delete handle, all placed by FrameLayout margins. Settings come from XML
 * attributes or from setDrawable, and setViewToAttr turns them into sizes and margins. It runs
 * once on the first measure pass that has layout params, and again on each setDrawable call.
 * Touches on the image, push and delete views go to separate listeners. Callers read back the
 * image's offsets, size, rotation and a rotated 100x100 snapshot.
 */
package com.melranex.pipvideoslites.Sticker_swa;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melranex.pipvideoslites.R;
import com.melranex.pipvideoslites.Util_swa.UtilsSWA;

public class SWAClgSingleFingerView extends LinearLayout {

    /**
     * When true, the image gets fixed margins; when false, it uses sfv_left and sfv_top instead.
     */
    private boolean mCenterInParent = true;

    private Drawable mImageDrawable;

    /**
     * Pixel size given to the image view's layout params; it stays 0 unless set by attributes or
     * setDrawable.
     */
    private float mImageWidth, mImageHeight;

    public ImageView mView;


    private int mLeft = 0;

    private int mTop = 0;

    /**
     * Pixels per dp for this display; it must be set before parseAttr, which uses it for dimension
     * defaults.
     */
    private float oneDp;


    private Drawable mPushDeleteDrawable;
    private Drawable mPushImageDrawable;


    public ImageView mPushView;
    public ImageView mPushDelete;
    private float mPushImageWidth, mPushImageHeight;

    /**
     * Makes the measure pass apply setViewToAttr only the first time, so later measures keep
     * whatever sizes and margins were set since.
     */
    private boolean hasSetParamsForView = false;

    public SWAClgSingleFingerView(Context context) {
        this(context, null);
    }

    public SWAClgSingleFingerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SWAClgSingleFingerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Must come before parseAttr and initResouse, because the default dimensions are scaled by
        // it.
        oneDp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, metrics);
        parseAttr(context, attrs);
        initResouse(context);
    }

    /**
     * Callers must pass a non-null drawable, since its intrinsic size is read at once; the view is
     * then laid out again.
     */
    public void setDrawable(Drawable draw) {
        this.mImageDrawable = draw;

        // Adds 10 px to each side, so a 64x64 drawable gives a 74x74 image view.
        mImageWidth = mImageDrawable.getIntrinsicWidth() + 10;
        mImageHeight = mImageDrawable.getIntrinsicHeight() + 10;
        setViewToAttr(50,50);
    }

    public Drawable getBitmapDrawable() {
        return mImageDrawable;
    }

    /**
     * Reports the inner image view's rotation rather than this container's own.
     */
    @Override
    public float getRotation() {
        return mView.getRotation();
    }


    public Bitmap getBitmapImage() {

        // Snapshots the image view through its drawing cache, scales the copy to 100x100 and then
        // rotates it by the view's angle. The angle is cut to whole degrees, so 37.8 becomes 37.
        mView.setDrawingCacheEnabled(true);
        mView.buildDrawingCache(true);
        Bitmap snapshot = Bitmap.createBitmap(mView.getDrawingCache());
        int angle = (int) mView.getRotation();

        mView.setDrawingCacheEnabled(false);
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);

        Bitmap scaledBitmap = Bitmap.createScaledBitmap(snapshot, 100, 100, true);
        return Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
    }

    /**
     * This and the three getters below read mView's FrameLayout params, so they give the offset
     * and size inside the inflated layout, not screen coordinates.
     */
    public float getImageX() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mView.getLayoutParams();
        return params.leftMargin;
    }

    public float getImageY() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mView.getLayoutParams();
        return params.topMargin;
    }

    public int getImageWidth() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mView.getLayoutParams();
        return params.width;
    }

    public int getImageHeight() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mView.getLayoutParams();
        return params.height;
    }


    /**
     * Must run before any setViewToAttr call, since that reads the three image views found here.
     */
    private void initResouse(Context context) {
        View view = View.inflate(context, R.layout.test_image_view_with_delete_swa, null);
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(view,layoutParams);
        mPushView = (ImageView) view.findViewById(R.id.push_view);
        mPushDelete = (ImageView) view.findViewById(R.id.push_delete);
        mView = (ImageView) view.findViewById(R.id.view);

        // The push listener is given the image view, and the image listener is given both handles,
        // so those listeners can act on views beyond the one touched.
        mPushView.setOnTouchListener(new PushBtnTouchListenerSWA(mView));

        mPushDelete.setOnTouchListener(new DeleteTouchListener());

        mView.setOnTouchListener(new ClgViewOnTouchListener(mPushView, mPushDelete));

    }

    // Hides this sticker and removes its entry from the shared sticker list.
    class DeleteTouchListener implements OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            // Acts only on the first touch down; returning true consumes the whole gesture, so it
            // never reaches this container.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                setVisibility(View.INVISIBLE);
                // Assumes the tag set on this view is a SWAClgTagView; any other tag type throws a
                // ClassCastException here.
                SWAClgTagView swaClgTagView = (SWAClgTagView) SWAClgSingleFingerView.this.getTag();
                int i = 0;
                // Removes every list entry whose pos equals the tag's pos.
                while (i < UtilsSWA.clgstickerviewsList.size()) {
                    try {
                        if (UtilsSWA.clgstickerviewsList.get(i).pos == swaClgTagView.getPos()) {
                            UtilsSWA.clgstickerviewsList.remove(i);
                        }
                        i++;
                    } catch (Exception e) {

                    }
                }
            }
            return true;
        }
    }

    private void parseAttr(Context context, AttributeSet attrs) {
        // The one-argument constructor passes null here, which leaves every field at its declared
        // default.
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SingleFingerView);
        if (null != typedArray) {
            int count = typedArray.getIndexCount();
            // Only attributes actually written in XML are visited, so unset ones keep their field
            // defaults.
            for (int i = 0; i < count; i++) {
                int attr = typedArray.getIndex(i);
                if (attr == R.styleable.SingleFingerView_sfv_centerInParent) {
                    mCenterInParent = typedArray.getBoolean(attr, true);
                } else if (attr == R.styleable.SingleFingerView_sfv_image) {
                    mImageDrawable = typedArray.getDrawable(attr);
                } else if (attr == R.styleable.SingleFingerView_sfv_image_height) {
                    mImageHeight = typedArray.getDimension(attr, oneDp * 100);
                } else if (attr == R.styleable.SingleFingerView_sfv_image_width) {
                    mImageWidth = typedArray.getDimension(attr, oneDp * 100);
                } else if (attr == R.styleable.SingleFingerView_sfv_push_image) {
                    mPushImageDrawable = typedArray.getDrawable(attr);
                } else if (attr == R.styleable.SingleFingerView_sfv_push_image_width) {
                    mPushImageWidth = typedArray.getDimension(attr, oneDp * 1);
                } else if (attr == R.styleable.SingleFingerView_sfv_push_image_height) {
                    mPushImageHeight = typedArray.getDimension(attr, oneDp * 1);
                } else if (attr == R.styleable.SingleFingerView_sfv_left) {
                    mLeft = (int) typedArray.getDimension(attr, oneDp * 0);
                } else if (attr == R.styleable.SingleFingerView_sfv_top) {
                    mTop = (int) typedArray.getDimension(attr, oneDp * 0);
                } else if (attr == R.styleable.SingleFingerView_sfv_push_delete_image) {
                    mPushDeleteDrawable = typedArray.getDrawable(attr);
                }
            }
        }
    }

    private void setViewToAttr(int res, int widthToSet) {
        // A drawable is applied only when it was set, so views keep the layout's own background
        // otherwise.
        if (mImageDrawable != null) {
            mView.setBackground(mImageDrawable);
        }

        if (mPushDeleteDrawable != null) {
            mPushDelete.setBackground(mPushDeleteDrawable);
        }

        if (mPushImageDrawable != null) {
            mPushView.setBackground(mPushImageDrawable);
        }

        // The cast requires the image view's parent in the inflated layout to be a FrameLayout.
        FrameLayout.LayoutParams lpImage = (FrameLayout.LayoutParams) mView.getLayoutParams();
        lpImage.width = (int) mImageWidth;
        lpImage.height = (int) mImageHeight;
        if (mCenterInParent) {
            int centerWidth = 270;
            int centerHeight = 150;
            lpImage.leftMargin = centerWidth;
            lpImage.topMargin = centerHeight;
        } else {
            // Negative offsets are clamped to 0, so the image never starts left of or above the
            // layout's origin.
            lpImage.leftMargin = mLeft > 0 ? mLeft : 0;
            lpImage.topMargin = mTop > 0 ? mTop : 0;
        }
        mView.setLayoutParams(lpImage);
        // The push handle sits at the image's bottom-right corner. For example, margins 270 and
        // 150, a 74 px image and a 40 px handle give a 30 px handle at left 270+74-16=328 and top
        // 150+74-16=208.
        FrameLayout.LayoutParams lpPush = (FrameLayout.LayoutParams) mPushView.getLayoutParams();
        lpPush.width = (int) mPushImageWidth - 10;
        lpPush.height = (int) mPushImageHeight - 10;
        lpPush.leftMargin = (int) (lpImage.leftMargin + lpImage.width - (mPushImageWidth / 2.5f));
        lpPush.topMargin = (int) (lpImage.topMargin + mImageHeight - (mPushImageHeight / 2.5f));
        mPushView.setLayoutParams(lpPush);

        FrameLayout.LayoutParams lpPushDelete = (FrameLayout.LayoutParams) mPushDelete.getLayoutParams();
        lpPushDelete.width = (int) mPushImageWidth - 10;
        lpPushDelete.height = (int) mPushImageHeight - 10;
        lpPushDelete.leftMargin = (int) (lpImage.leftMargin + lpImage.width - (mPushImageWidth / 2.5f));
        // The delete handle shares the push handle's left edge but sits 25 px above the image's
        // top, at 125 in the same example.
        lpPushDelete.topMargin = (int) (lpImage.topMargin - 25.0F);
        mPushDelete.setLayoutParams(lpPushDelete);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setParamsForView(widthMeasureSpec, heightMeasureSpec);
    }

    private void setParamsForView(int widthMeasureSpec, int heightMeasureSpec) {
        // Layout params are null until this view is attached to a parent, so the first qualifying
        // measure pass does the layout.
        if (getLayoutParams() != null && !hasSetParamsForView) {
            hasSetParamsForView = true;
            int finalWidth = 0, finalHeight = 0;
            if (getLayoutParams().width == LayoutParams.MATCH_PARENT) {
                finalWidth = MeasureSpec.getSize(widthMeasureSpec);
            } else {
                finalWidth = getLayoutParams().width;
            }

            if (getLayoutParams().height == LayoutParams.MATCH_PARENT) {
                finalHeight = MeasureSpec.getSize(heightMeasureSpec);
            } else {
                finalHeight = getLayoutParams().height;
            }
            setViewToAttr(200, 200);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // A touch down on the container hides both handles, while the event still goes on to
        // default handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            hidePushView();
        }
        return super.onTouchEvent(event);
    }

    public void hidePushView() {
        mPushView.setVisibility(View.GONE);
        mPushDelete.setVisibility(View.GONE);
    }

    public void showPushView() {
        mPushView.setVisibility(View.VISIBLE);
        mPushDelete.setVisibility(View.VISIBLE);
    }
}
