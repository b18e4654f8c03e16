/*
 * Colour helpers on packed ARGB ints: interpolation between two colours, given directly or as
 * colour resource ids, an opaque blend weighted by one colour's alpha, and a luminance ratio
 * between two colours. None keeps state.
 */
package com.fentavo.texthtml.utils;

import android.content.Context;
import android.graphics.Color;

public class ColorUtils {



    /**
     * startColor and endColor are colour resource ids, resolved through the context's Resources
     * before evaluate interpolates them.
     */
    public static int getNewColorByStartEndColor(Context context, float fraction, int startColor, int endColor) {
        return evaluate(fraction, context.getResources().getColor(startColor), context.getResources().getColor(endColor));
    }

    /**
     * Each channel is linearised with the sRGB curve and weighted 0.2126/0.7152/0.0722 into a
     * luminance from 0 to 1, ignoring alpha. White fg on black bg gives 1.05/0.05 = 21, and black
     * on white gives about 0.048.
     */
    public static float computeContrastBetweenColors(int bg, int fg) {
        float bgR = Color.red(bg) / 255f;
        float bgG = Color.green(bg) / 255f;
        float bgB = Color.blue(bg) / 255f;
        bgR = (bgR < 0.03928f) ? bgR / 12.92f : (float) Math.pow((bgR + 0.055f) / 1.055f, 2.4f);
        bgG = (bgG < 0.03928f) ? bgG / 12.92f : (float) Math.pow((bgG + 0.055f) / 1.055f, 2.4f);
        bgB = (bgB < 0.03928f) ? bgB / 12.92f : (float) Math.pow((bgB + 0.055f) / 1.055f, 2.4f);
        float bgL = 0.2126f * bgR + 0.7152f * bgG + 0.0722f * bgB;
        float fgR = Color.red(fg) / 255f;
        float fgG = Color.green(fg) / 255f;
        float fgB = Color.blue(fg) / 255f;
        fgR = (fgR < 0.03928f) ? fgR / 12.92f : (float) Math.pow((fgR + 0.055f) / 1.055f, 2.4f);
        fgG = (fgG < 0.03928f) ? fgG / 12.92f : (float) Math.pow((fgG + 0.055f) / 1.055f, 2.4f);
        fgB = (fgB < 0.03928f) ? fgB / 12.92f : (float) Math.pow((fgB + 0.055f) / 1.055f, 2.4f);
        float fgL = 0.2126f * fgR + 0.7152f * fgG + 0.0722f * fgB;
        return Math.abs((fgL + 0.05f)
                / (bgL + 0.05f));
    }


    /**
     * The original's alpha weights the original and 255 minus it weights the overlay, and the
     * result is always opaque. Original alpha 128 and red 200 over overlay red 0 gives 200*128/255
     * = 100 after integer division.
     */
    public int blendColor(int aOriginalColor, int aOverlayColor) {
        int originalRed = Color.red(aOriginalColor);
        int originalGreen = Color.green(aOriginalColor);
        int originalBlue = Color.blue(aOriginalColor);

        int alpha = aOriginalColor >>> 24;
        int overlayAlpha = 255 - alpha;
        int overlayRed = Color.red(aOverlayColor);
        int overlayGreen = Color.green(aOverlayColor);
        int overlayBlue = Color.blue(aOverlayColor);

        return (255 << 24)
                | ((overlayRed * overlayAlpha / 255 + originalRed * alpha / 255) << 16)
                | ((overlayGreen * overlayAlpha / 255 + originalGreen * alpha / 255) << 8)
                | ((overlayBlue * overlayAlpha / 255 + originalBlue * alpha / 255));
    }

    /**
     * Each channel becomes start + (int)(fraction*(end-start)), truncated toward zero: fraction
     * 0.5 from 0xFF000000 to 0xFFFFFFFF gives red 127.
     */
    public static int evaluate(float fraction, int startValue, int endValue) {
        int startA = (startValue >> 24) & 0xff;
        int startR = (startValue >> 16) & 0xff;
        int startG = (startValue >> 8) & 0xff;
        int startB = startValue & 0xff;

        int endA = (endValue >> 24) & 0xff;
        int endR = (endValue >> 16) & 0xff;
        int endG = (endValue >> 8) & 0xff;
        int endB = endValue & 0xff;

        return ((startA + (int) (fraction * (endA - startA))) << 24) |
                ((startR + (int) (fraction * (endR - startR))) << 16) |
                ((startG + (int) (fraction * (endG - startG))) << 8) |
                ((startB + (int) (fraction * (endB - startB))));
    }
}
