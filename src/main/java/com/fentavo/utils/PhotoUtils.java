/*
 * Builds a map of image folders from the device's media store, keyed by each folder's absolute
 * path, plus one extra entry under the key "所有图片" that collects every image. Rows come back as
 * JPEG and PNG only, newest-modified first, so each folder's list and the combined list keep that
 * order. Each PhotoBean is created once and added to both its folder's list and the combined list,
 * so the two lists share the same objects. The returned HashMap has no defined folder order.
 */
package com.fentavo.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.fentavo.bean.PhotoBean;
import com.fentavo.bean.PhotoFolderBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 获取所有jpg,png,等图片
 */

public class PhotoUtils {


    public static Map<String, PhotoFolderBean> getPhotos(Context context) throws Exception {
        Map<String, PhotoFolderBean> mapPhoto = new HashMap<>(16);
        PhotoFolderBean allPhotoFolder = new PhotoFolderBean();
        allPhotoFolder.setName("所有图片");
        allPhotoFolder.setDirPath("所有图片");
        allPhotoFolder.setPhotoList(new ArrayList<PhotoBean>());
        // Absolute directory paths start with a separator, so no real folder key can land on this
        // label key.
        mapPhoto.put("所有图片", allPhotoFolder);
        ContentResolver mContentResolver = context.getContentResolver();
        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        //用于过滤源文件 图片 的path：
        Cursor mCursor = mContentResolver.query(mImageUri, null,
                MediaStore.Images.Media.MIME_TYPE + " in(?, ?)",
                new String[]{"image/jpeg", "image/png"}, MediaStore.Images.Media.DATE_MODIFIED + " desc");

        int _data = mCursor.getColumnIndex(MediaStore.Images.Media.DATA);

        if (mCursor.moveToFirst()) {

            do {

                String path = mCursor.getString(_data);

                // For "/storage/emulated/0/DCIM/Camera/a.jpg" the parent is
                // "/storage/emulated/0/DCIM/Camera".
                File parentFile = new File(path).getParentFile();

                if (parentFile == null) {

                    // In a do-while, continue jumps to the moveToNext() test, so a row with no
                    // parent is skipped rather than read again.
                    continue;
                }

                String dirPath = parentFile.getAbsolutePath();

                //用key区分，value代表某一组路径folderBean
                if (mapPhoto.containsKey(dirPath)) {

                    //将上一个相同路径的folderBean的PhotoList添上当前一条路径数据
                  PhotoBean photoBean = new PhotoBean(path);

                        mapPhoto.get(dirPath).getPhotoList().add(photoBean);
                        mapPhoto.get("所有图片").getPhotoList().add(photoBean);

                } else {
                    //加载新路径文件夹
                    PhotoFolderBean newFolderBean = new PhotoFolderBean();
                    //建立缓存集合
                    List<PhotoBean> photoList = new ArrayList<>();
                    PhotoBean photoBean = new PhotoBean(path);

                    photoList.add(photoBean);
                    newFolderBean.setPhotoList(photoList);
                    newFolderBean.setDirPath(dirPath);
                    // Takes the last path segment as the display name;
                    // "/storage/emulated/0/DCIM/Camera" gives "Camera".
                    newFolderBean.setName(dirPath.substring(dirPath.lastIndexOf(File.separator) + 1, dirPath.length()));
                    mapPhoto.put(dirPath, newFolderBean);
                    mapPhoto.get("所有图片").getPhotoList().add(photoBean);
                }
            } while (mCursor.moveToNext());
        }

        mCursor.close();

        return mapPhoto;

    }



}
