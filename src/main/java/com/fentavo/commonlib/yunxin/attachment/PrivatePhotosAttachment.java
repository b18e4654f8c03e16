/*
 * Describes a private photo sent as a custom attachment with type code 400. It keeps the inherited
 * file fields (path, md5, url, size, display name) plus a fired flag and the image width and
 * height. setFile fills these from a local file, and packData and load map the same keys to and
 * from JSON, with parseData delegating to load.
 */
package com.fentavo.commonlib.yunxin.attachment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

/**
 * 私密照片
 */
public class PrivatePhotosAttachment extends CustomAttachment {
    /**
     * Keys shared by packData and load; renaming one breaks reading of payloads written with the
     * old key.
     */
    private static final String KEY_PATH = "path";
    private static final String KEY_MD5 = "md5";
    private static final String KEY_URL = "url";
    private static final String KEY_SIZE = "size";
    private static final String KEY_DISPLAY_NAME = "displayName";
    private static final String KEY_FIRED = "fired";
    private static final String KEY_WIDTH = "width";
    private static final String KEY_HEIGHT = "height";

    private boolean fired;
    private int width;
    private int height;

    public PrivatePhotosAttachment() {
        super();
        type = 400;
    }

    public boolean isFired() {
        return fired;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * The file must decode as an image: BitmapFactory.decodeFile returns null otherwise, and
     * reading its width then throws.
     */
    public void setFile(File file) {
        this.path = file.getPath();
        this.size = file.length();
        this.displayName = file.getName();
        Bitmap bitmap = BitmapFactory.decodeFile(this.path);
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
    }

    @Override
    protected void parseData(JSONObject data) {
        load(data);
    }

    @Override
    protected JSONObject packData(boolean isRemote) {
        JSONObject data = new JSONObject();
        try {
            // The local path is kept only in non-remote payloads, so a sent message never carries
            // the sender's file path.
            if (!isRemote && !TextUtils.isEmpty(path)) {
                data.put(KEY_PATH, path);
            }
            // md5 is omitted when empty, so load reads it back as null.
            if (!TextUtils.isEmpty(md5)) {
                data.put(KEY_MD5, md5);
            }
            data.put(KEY_URL, url);
            data.put(KEY_SIZE, size);
            data.put(KEY_DISPLAY_NAME, displayName);
            data.put(KEY_FIRED, fired);
            data.put(KEY_WIDTH, width);
            data.put(KEY_HEIGHT, height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    private void load(JSONObject json) {
        path = json.getString(KEY_PATH);
        md5 = json.getString(KEY_MD5);
        url = json.getString(KEY_URL);
        // A missing size becomes 0.
        size = json.containsKey(KEY_SIZE) ? json.getLong(KEY_SIZE) : 0L;
        displayName = json.getString(KEY_DISPLAY_NAME);
        // A missing fired key becomes false.
        fired = json.getBooleanValue(KEY_FIRED);
        width = json.getIntValue(KEY_WIDTH);
        height = json.getIntValue(KEY_HEIGHT);
    }

    public static boolean isPrivatePhotosMessage(IMMessage msg) {
        if (msg == null) {
            return false;
        }

        if (msg.getMsgType().getValue() == MsgTypeEnum.custom.getValue() ) {
            CustomAttachment attachment = (CustomAttachment) msg.getAttachment();
            if (attachment != null && attachment.getType() == 400) {
                return true;
            }
        }
        return false;
    }
}
