/*
 * Plays one SVGA animation in a full-screen popup and closes itself when the animation ends or
 * fails. setUrl must be called before showPopupWindow, because showing starts parsing the stored
 * URL. When the parsed entity is ready, it is drawn into the SVGA view and started. The first
 * repeat callback stops playback and dismisses, so the animation plays once.
 */
package com.fentavo.commonlib.popuwindow;

import android.content.Context;
import android.view.Gravity;

import com.fentavo.commonlib.R;
import com.fentavo.commonlib.base.VMBasePopupWindow;
import com.fentavo.commonlib.databinding.PopupwindowSvgaBinding;
import com.fentavo.commonlib.utils.DensityUtil;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.MalformedURLException;
import java.net.URL;

public class SVGAPopuWindowVM extends VMBasePopupWindow<PopupwindowSvgaBinding> {

    private SVGAParser mParser;
    private URL url;
    public SVGAPopuWindowVM(Context context) {
        super(context);
    }

    @Override
    public int layoutId() {
        return R.layout.popupwindow_svga;
    }

    @Override
    public void init() {
        setHeight(DensityUtil.getScreenHeight());
        setWidth(DensityUtil.getScreenWidth());
        // Disables clipping so the popup can cover the whole screen, not just the area inside the
        // window's bounds.
        setClippingEnabled(false);

        mParser = new SVGAParser(getContext());
    }

    public void setUrl(String url) {

        String newString = url;

        // A value without "http" is treated as a relative path and prefixed with a fixed CDN base.
        // For example, "gift/a.svga" becomes the base followed by "gift/a.svga". Any value that
        // contains "http" is used as is.
        if (newString != null && !newString.contains("http")) {
            newString = "https://cdn.assets.example/" + newString;
        }

        try {
            this.url =  new URL(newString);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 播放SVGA动画
     */
    private void  playGiftAnimation() {

        mParser.parse(url, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoEntity) {

                SVGADrawable drawable = new SVGADrawable(videoEntity);
                binding.mSVGAImageView.setImageDrawable(drawable);
                binding.mSVGAImageView.startAnimation();

                binding.mSVGAImageView.setCallback(new SVGACallback() {
                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onRepeat() {
                        // Stops at the start of the second loop and dismisses, so the animation is
                        // shown exactly once.
                        binding.mSVGAImageView.stopAnimation(true);
                        dismiss();
                    }

                    @Override
                    public void onStep(int step, double perFrameDuration) {

                    }
                });
            }

            @Override
            public void onError() {
                // A parse failure closes the popup instead of leaving an empty full-screen window.
                dismiss();
            }
        });

    }


    @Override
    public void showPopupWindow() {
        // Parsing starts before the window is shown, using the URL stored by setUrl.
        playGiftAnimation();
        ///弹窗在屏幕中央显示
        showAtLocation(binding.getRoot(), Gravity.CENTER, 0,0);
    }
}
