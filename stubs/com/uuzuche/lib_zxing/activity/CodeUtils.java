// Stand-in for lib_zxing (com.uuzuche.lib_zxing, not served): QR code bitmaps drawn with the served zxing core.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

public class CodeUtils {

    /**
     * A w x h QR code of text (UTF-8, error correction H, no margin) with logo, if given, scaled to
     * a fifth of the size in the middle. Null for empty text or text that does not fit.
     */
    public static Bitmap createImage(String text, int w, int h, Bitmap logo) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 0);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, w, h, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        Bitmap scaledLogo = null;
        if (logo != null) {
            float scale = Math.min(w / 5f / logo.getWidth(), h / 5f / logo.getHeight());
            scaledLogo = Bitmap.createScaledBitmap(logo, Math.max(1, Math.round(logo.getWidth() * scale)),
                    Math.max(1, Math.round(logo.getHeight() * scale)), true);
        }
        int logoLeft = scaledLogo == null ? 0 : (w - scaledLogo.getWidth()) / 2;
        int logoTop = scaledLogo == null ? 0 : (h - scaledLogo.getHeight()) / 2;
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int pixel = 0;
                if (scaledLogo != null && x >= logoLeft && x < logoLeft + scaledLogo.getWidth()
                        && y >= logoTop && y < logoTop + scaledLogo.getHeight()) {
                    pixel = scaledLogo.getPixel(x - logoLeft, y - logoTop);
                }
                if (pixel == 0) {
                    pixel = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
                pixels[y * w + x] = pixel;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }
}
