/*
 * Wraps one shared Glide RequestManager in a singleton to load remote, CDN-relative, local-file
 * and GIF images into ImageViews. Remote sources not containing "http" get BASE_IMAGE_CDN
 * prefixed, and local paths are wrapped in File. Most loaders optionally center-crop and round
 * corners, and some add the GaussFuzzy blur. The ratio-scaling loads end in
 * GlideRatioScaleTransForm, which resizes the ImageView's layout params to the bitmap's aspect
 * ratio.
 */
package com.fentavo.commonlib.utils.glide;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.ALog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.fentavo.commonlib.CommonlibApplication;
import com.fentavo.commonlib.utils.DensityUtil;

import java.io.File;

public class GlideUtils {

    //默认图片CDN
    public static final String BASE_IMAGE_CDN = "https://cdn.example/";

    //视频截帧
    public static final String VIDEO = "?vframe/jpg/offset/1";

    //七牛缩放头像
    public static final String ZOOM_200_200_300 = "?imageView2/1/w/200/h/200/q/300";
    public static final String ZOOM_120_120_300 = "?imageView2/1/w/120/h/120/q/300";
    public static final String ZOOM_60_60_200 = "?imageView2/1/w/60/h/60/q/200";

    /**
     * Built eagerly when the class initializes, so touching any static member, even getUrl, runs
     * the Glide.with call below; CommonlibApplication.getContext() must already be usable then.
     */
    private static final GlideUtils instance = new GlideUtils();
    private final RequestManager requestManager = Glide.with(CommonlibApplication.getContext());

    public static GlideUtils getInstance() {
        return instance;
    }

    public RequestManager getRequestManager() {
        return requestManager;
    }

    /**
     * Glide requires this on the main thread; only in-memory caches are cleared, not the disk
     * cache.
     */
    public void clearMemory() {
        Glide.get(CommonlibApplication.getContext()).clearMemory();
    }

    /**
     * A null path throws NullPointerException from the File constructor; a missing file only
     * surfaces as a Glide load failure.
     */
    private RequestBuilder<Drawable> loadPath(String path) {
        File file = new File(path);
        return getRequestManager().load(file);
    }

    private RequestBuilder<Drawable> load(String src) {
        // A substring test anywhere in src: "img/a.jpg" becomes BASE_IMAGE_CDN + "img/a.jpg",
        // while anything containing "http" is kept; null skips the prefix and reaches Glide
        // unchanged.
        if (src != null && !src.contains("http")) {
            src = BASE_IMAGE_CDN + src;
        }

        return getRequestManager().load(src);
    }

    /**
     * 拼接上CDN
     */
    public static String getUrl(String src) {
        if (src != null) {
            if (!src.contains("http")) {
                src = BASE_IMAGE_CDN + src;
            }
            return src;
        }
        // Unlike the loaders, a null source yields an empty string rather than null.
        return "";
    }

    /**
     * 获取bitmap
     */
    public RequestBuilder<Bitmap> loadAsBitmap(String src) {
        if (src != null && !src.contains("http")) {
            src = BASE_IMAGE_CDN + src;
        }
        return getRequestManager().asBitmap().load(src);
    }

    public void load(ImageView view, String src) {
        load(src).into(view);
    }

    public void load(ImageView view, String src, int radius) {
        // CenterCrop runs before RoundedCorners so corners are cut on the cropped size; a radius
        // of zero or below becomes 1 before DensityUtil.dip2px.
        load(src).transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(radius > 0 ? radius : 1.0f))).into(view);
    }

    public void loadScaleW(ImageView view, String src, int radius) {
        if (src != null && !src.contains("http")) {
            src = BASE_IMAGE_CDN + src;
        }
        // Decoded as Bitmap because the ratio target takes bitmaps; the one-argument constructor
        // keeps wFlag true, so the view keeps its width and gets a new height.
        getRequestManager().asBitmap().load(src).transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(radius > 0 ? radius : 1.0f)))
                .into(new GlideRatioScaleTransForm(view));
    }

    public void loadScaleH(ImageView view, String src, int radius) {
        if (src != null && !src.contains("http")) {
            src = BASE_IMAGE_CDN + src;
        }
        // false makes the target keep the view's height and compute its width.
        getRequestManager().asBitmap().load(src).transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(radius > 0 ? radius : 1.0f)))
                .into(new GlideRatioScaleTransForm(view, false));
    }

    public void loadLocal(ImageView view, String src) {
        loadPath(src).into(view);
    }

    public void loadLocal(ImageView view, String src, int radius) {
        // radius reaches DensityUtil.dip2px as given, with no fallback to 1 as in the remote
        // overloads.
        loadPath(src).transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(radius))).into(view);
    }

    public void loadLocalScaleW(ImageView view, String src, int radius) {
        File file = new File(src);
        getRequestManager().asBitmap().load(file).transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(radius)))
                .into(new GlideRatioScaleTransForm(view));
    }

    public void loadLocalScaleH(ImageView view, String src, int radius) {
        File file = new File(src);
        // No crop or rounding is applied; the decoded bitmap goes straight to the height-keeping
        // target.
        getRequestManager().asBitmap().load(file).into(new GlideRatioScaleTransForm(view, false));
    }

    public void load(ImageView view, String src, int radius, boolean isHalf) {
        if (isHalf) {
            // Order matters: crop, rounded corners, then GaussFuzzy, which center-crops again and
            // returns a radius-5 blur at half the requested width and height.
            load(src).transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(radius)), new GaussFuzzy(CommonlibApplication.getContext())).into(view);
        } else {
            load(src).transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(radius))).into(view);
        }
    }

    public void loadLocal(ImageView view, String src, int radius, boolean isHalf) {
        if (isHalf) {
            loadPath(src).transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(radius)), new GaussFuzzy(CommonlibApplication.getContext())).into(view);
        } else {
            loadPath(src).transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(radius))).into(view);
        }
    }

    /**
     * 同步获取bitmpa 子线程
     */
    public Bitmap getBitmap(String src, int width, int height) {
        try {
            // get() blocks until decoding ends and Glide rejects it on the main thread; that
            // error, a load failure or an interruption is printed and returns null.
            return loadAsBitmap(src).circleCrop().submit(width, height).get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取bitmpa 回调
     */
    public void buildBitmapRequestWithListener(String src) {
        loadAsBitmap(src).addListener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        });
    }


    /**
     * Any exception from building the request is logged with ALog.e and swallowed, so callers
     * never see a failure.
     */
    public static void asGif(int resource, ImageView view) {
        try {
            GlideUtils.getInstance().getRequestManager().asGif().load(resource).into(view);
        } catch (Exception e) {
            ALog.e("Glide asGif", e.getMessage());
        }
    }

    public static void asGif(Activity activity, int resource, ImageView view) {
        try {
            // Skips the load when the activity is null, finishing or destroyed.
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                GlideUtils.getInstance().getRequestManager().asGif().load(resource).into(view);
            }
        } catch (Exception e) {
            ALog.e("Glide asGif", e.getMessage());
        }
    }

    public static void asGif(File file, ImageView view) {
        try {
            GlideUtils.getInstance().getRequestManager().asGif().load(file).into(view);
        } catch (Exception e) {
            ALog.e("Glide asGif", e.getMessage());
        }
    }

    public static void asGif(Activity activity, File file, ImageView view) {
        try {
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                GlideUtils.getInstance().getRequestManager().asGif().load(file).into(view);
            }
        } catch (Exception e) {
            ALog.e("Glide asGif", e.getMessage());
        }
    }


    public static void load(File file, ImageView view) {
        try {
            GlideUtils.getInstance().getRequestManager().load(file).into(view);
        } catch (Exception e) {
            ALog.e("Glide load", e.getMessage());
        }
    }

    /**
     * Inner class, so it needs an enclosing GlideUtils instance; it shows the bitmap and rewrites
     * the view's layout params to the bitmap's aspect ratio.
     */
    public class GlideRatioScaleTransForm extends ImageViewTarget<Bitmap> {
        boolean wFlag = true;

        public GlideRatioScaleTransForm(ImageView view) {
            super(view);
        }

        public GlideRatioScaleTransForm(ImageView view, boolean wFlag) {
            super(view);
            this.wFlag = wFlag;
        }

        @Override
        protected void setResource(Bitmap resource) {
            // A null resource leaves the current image and layout untouched.
            if (resource == null) {
                return;
            }
            final ImageView imageView = this.view;
            imageView.setImageBitmap(resource);
            if (wFlag) {
                int imageWidth = resource.getWidth();
                int imageHeight = resource.getHeight();
                int viewWidth = imageView.getWidth();
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                // An unmeasured view reports width 0, so the layout param width is used instead.
                viewWidth = viewWidth > 0 ? viewWidth : params.width;
                // The 0.2 factors cancel, giving imageHeight * viewWidth / imageWidth truncated to
                // int: a 400x300 bitmap in an 800-pixel view gives 300 * 160 / 80 = 600.
                params.height = (int) (imageHeight * ((float) (viewWidth * 0.2) / (float) (imageWidth * 0.2)));
                imageView.setLayoutParams(params);
            } else {
                int imageWidth = resource.getWidth();
                int imageHeight = resource.getHeight();
                int viewHeight = imageView.getHeight();
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                // Same fallback, using the layout param height when the view is unmeasured.
                viewHeight = viewHeight > 0 ? viewHeight : params.height;
                // Mirror case: a 400x300 bitmap with view height 150 gets width 400 * 30 / 60 =
                // 200.
                params.width = (int) (imageWidth * ((float) (viewHeight * 0.2) / (float) (imageHeight * 0.2)));
                imageView.setLayoutParams(params);
            }
        }
    }
}
