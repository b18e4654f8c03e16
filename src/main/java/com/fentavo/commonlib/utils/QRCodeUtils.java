package com.fentavo.commonlib.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.fentavo.commonlib.R;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * 二维码生成相关工具类
 */
public class QRCodeUtils {

    /**
     * 生成二维码
     * @param url 网址
     * @param width 生成的二维码图片宽
     * @param height 生成的二维码图片高
     * @param logo 二维码logo
     * @return QR二维码
     */
    public static Bitmap getQRCode(String url, int width, int height, Bitmap logo){
        // The logo is placed over the code; width and height are in pixels.
        return CodeUtils.createImage(url, width, height, logo);
    }

    /**
     * 保存个人二维码到相册
     * @param context
     * @param url 个人二维码网址
     */
    public static void saveQRCodeToAlbum(Context context, String url){
        //保存二维码到本地
        Bitmap qrCode = getQRCode(url, 400, 400, BitmapUtils.getBitmap(context, R.mipmap.ic_fentavo_logo));
        // A UUID file name keeps each save from overwriting an earlier one, so saving twice gives
        // two images.
        BitmapUtils.saveBitmap(CommonUtils.getUUID() + ".jpg", qrCode, context);
    }
}
