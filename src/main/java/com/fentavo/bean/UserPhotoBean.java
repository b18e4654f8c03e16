/*
 * Holds a user's photo album reply. BaseBean supplies the shared status and message, and data is a
 * list of photo entries, each with an int id and two image addresses: a small thumbnail and the
 * original picture.
 */
package com.fentavo.bean;

import com.fentavo.bean.rp.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 用户相册
 */
public class UserPhotoBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Implements Serializable so the entries do not stop Java serialization of the outer bean,
     * which is Serializable through BaseBean.
     */
    public static class DataBean implements Serializable {
        private int imageId;
        private String thumbnail;
        private String originalPicture;

        public int getImageId() {
            return imageId;
        }

        public void setImageId(int imageId) {
            this.imageId = imageId;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getOriginalPicture() {
            return originalPicture;
        }

        public void setOriginalPicture(String originalPicture) {
            this.originalPicture = originalPicture;
        }
    }
}
