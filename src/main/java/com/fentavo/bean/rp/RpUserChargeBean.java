/*
 * Charge settings for a user: the current charm level, the current per-unit gold price for text,
 * voice and video, and on/off switches for voice and video. It also holds a list of price tiers
 * for each of the three channels. Each tier pairs an id with the charm level it belongs to and its
 * gold price.
 */
package com.fentavo.bean.rp;

import java.util.List;

/**
 * 收费设置：当前价格与按魅力等级开放的价格档
 */
public class RpUserChargeBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int charmLevel;
        /**
         * Current prices are ints. A value of 0 is both the default when unset and a possible
         * price, so this class cannot tell the two apart.
         */
        private int textUnitPrice;
        private int voiceUnitPrice;
        private int videoUnitPrice;
        /**
         * Only voice and video have switches; text has a price but no open flag here.
         */
        private boolean voiceOpen;
        private boolean videoOpen;
        /**
         * There is one list per channel, and all share PriceBean, so the list a tier sits in, not
         * the PriceBean, tells which channel it is for.
         */
        private List<PriceBean> textUnitPriceList;
        private List<PriceBean> voiceUnitPriceList;
        private List<PriceBean> videoUnitPriceList;

        public int getCharmLevel() {
            return charmLevel;
        }

        public void setCharmLevel(int charmLevel) {
            this.charmLevel = charmLevel;
        }

        public int getTextUnitPrice() {
            return textUnitPrice;
        }

        public void setTextUnitPrice(int textUnitPrice) {
            this.textUnitPrice = textUnitPrice;
        }

        public int getVoiceUnitPrice() {
            return voiceUnitPrice;
        }

        public void setVoiceUnitPrice(int voiceUnitPrice) {
            this.voiceUnitPrice = voiceUnitPrice;
        }

        public int getVideoUnitPrice() {
            return videoUnitPrice;
        }

        public void setVideoUnitPrice(int videoUnitPrice) {
            this.videoUnitPrice = videoUnitPrice;
        }

        public boolean isVoiceOpen() {
            return voiceOpen;
        }

        public void setVoiceOpen(boolean voiceOpen) {
            this.voiceOpen = voiceOpen;
        }

        public boolean isVideoOpen() {
            return videoOpen;
        }

        public void setVideoOpen(boolean videoOpen) {
            this.videoOpen = videoOpen;
        }

        public List<PriceBean> getTextUnitPriceList() {
            return textUnitPriceList;
        }

        public void setTextUnitPriceList(List<PriceBean> textUnitPriceList) {
            this.textUnitPriceList = textUnitPriceList;
        }

        public List<PriceBean> getVoiceUnitPriceList() {
            return voiceUnitPriceList;
        }

        public void setVoiceUnitPriceList(List<PriceBean> voiceUnitPriceList) {
            this.voiceUnitPriceList = voiceUnitPriceList;
        }

        public List<PriceBean> getVideoUnitPriceList() {
            return videoUnitPriceList;
        }

        public void setVideoUnitPriceList(List<PriceBean> videoUnitPriceList) {
            this.videoUnitPriceList = videoUnitPriceList;
        }

        public static class PriceBean {
            /**
             * Identifies the tier itself, separate from its gold price.
             */
            private int charmFeeId;
            /**
             * The tier's own level, kept beside the user's level in DataBean.charmLevel. For
             * example, a user at level 3 and a tier at level 5 can be told apart by comparing the
             * two fields, though that comparison is not made here.
             */
            private int charmLevel;
            private int gold;

            public int getCharmFeeId() {
                return charmFeeId;
            }

            public void setCharmFeeId(int charmFeeId) {
                this.charmFeeId = charmFeeId;
            }

            public int getCharmLevel() {
                return charmLevel;
            }

            public void setCharmLevel(int charmLevel) {
                this.charmLevel = charmLevel;
            }

            public int getGold() {
                return gold;
            }

            public void setGold(int gold) {
                this.gold = gold;
            }
        }
    }
}
