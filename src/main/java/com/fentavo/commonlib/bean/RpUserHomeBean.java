/*
 * Models a user home page response: a top-level status and message wrap a DataBean that holds the
 * profile, and DataBean nests gift, guardian, voice-signature and article types. DataBean and
 * every nested type implement Serializable, which Java serialization of a DataBean needs for the
 * objects it holds; the outer class does not implement it. DataBean can also be filled from the
 * logged-in UserBean through setUserBean instead of from a server response, and that copies only
 * five identity fields. toString renders the whole wrapper as JSON via GsonUtil.
 */
package com.fentavo.commonlib.bean;

import com.fentavo.commonlib.utils.GsonUtil;

import java.io.Serializable;
import java.util.List;

/**
 * 用户主页：{status, message, data}
 */
public class RpUserHomeBean {
    /**
     * status and message follow the same layout as ResultBean but are declared here directly, with
     * DataBean fixed as the payload type.
     */
    private int status;
    private MessageBean message;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public MessageBean getMessage() {
        return message;
    }

    public void setMessage(MessageBean message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return GsonUtil.getBeanToJson(this);
    }

    /**
     * 主页资料，也作为相册页的用户参数（mUserBean / user_bean）传递
     */
    public static class DataBean implements Serializable {
        /**
         * setUserBean overwrites uid together with imAccount, nickname, avatar and gender; the
         * other fields are left as they were.
         */
        private int uid;
        private String imAccount;
        /**
         * 手机号（客服版个人主页显示）
         */
        private String phone;
        private String nickname;
        private String avatar;
        /**
         * gender is copied straight from UserBean by setUserBean, so it uses the same int values
         * as UserBean's gender.
         */
        private int gender;
        private int age;
        private int height;
        /**
         * constellation through declaration are display strings stored exactly as received, and
         * any of them may be null.
         */
        private String constellation;
        private String career;
        private String shape;
        private String hometown;
        private String maritalStatus;
        private String locationInfo;
        /**
         * locationInfo and distanceInfo are Strings, so any distance arrives already formatted;
         * nothing here computes it.
         */
        private String distanceInfo;
        private String declaration;
        /**
         * The charm, wealth and noble levels are independent ints with no range check, and each
         * reads as 0 when unset.
         */
        private int charmLevel;
        private int wealthLevel;
        private int nobleLevel;
        /**
         * authenticated and realAuthenticated are separate int flags, and neither is derived from
         * the other.
         */
        private int authenticated;
        private int realAuthenticated;
        /**
         * follow is a primitive boolean, so a missing value reads as false rather than unknown.
         */
        private boolean follow;
        /**
         * 是否已私聊过
         */
        private boolean hasChat;
        /**
         * album and tags stay null if never set, so an empty profile may give null here instead of
         * an empty list.
         */
        private List<String> album;
        private List<String> tags;
        /**
         * showGift is an int flag kept apart from gifts, and nothing here ties the flag to whether
         * the list is empty.
         */
        private int showGift;
        private List<GiftsBean> gifts;
        /**
         * showGuard and guardiansNumber are stored values, not computed from guardiansList. For
         * example, guardiansNumber can be 5 while the list holds 3 entries.
         */
        private int showGuard;
        private int guardiansNumber;
        /**
         * Entries use the outer RpUserHomeBean.Guardians type, not a type nested in DataBean.
         */
        private List<Guardians> guardiansList;
        /**
         * 守护我的天使，0 为没有
         */
        private int angelUid;
        /**
         * angelAavatar, angelLevelImage and angelLevel describe the angel named by angelUid, and
         * nothing here clears them when angelUid is 0.
         */
        private String angelAavatar;
        private String angelLevelImage;
        private int angelLevel;
        /**
         * voiceSignBean stays null when no voice signature was set, so check it before reading its
         * url or status.
         */
        private VoiceSignBean voiceSignBean;
        /**
         * Each ArticleInfo carries its own type and url list, so one entry can hold several
         * addresses.
         */
        private List<ArticleInfo> articleInfoList;

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getImAccount() {
            return imAccount;
        }

        public void setImAccount(String imAccount) {
            this.imAccount = imAccount;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public String getConstellation() {
            return constellation;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public String getCareer() {
            return career;
        }

        public void setCareer(String career) {
            this.career = career;
        }

        public String getShape() {
            return shape;
        }

        public void setShape(String shape) {
            this.shape = shape;
        }

        public String getHometown() {
            return hometown;
        }

        public void setHometown(String hometown) {
            this.hometown = hometown;
        }

        public String getMaritalStatus() {
            return maritalStatus;
        }

        public void setMaritalStatus(String maritalStatus) {
            this.maritalStatus = maritalStatus;
        }

        public String getLocationInfo() {
            return locationInfo;
        }

        public void setLocationInfo(String locationInfo) {
            this.locationInfo = locationInfo;
        }

        public String getDistanceInfo() {
            return distanceInfo;
        }

        public void setDistanceInfo(String distanceInfo) {
            this.distanceInfo = distanceInfo;
        }

        public String getDeclaration() {
            return declaration;
        }

        public void setDeclaration(String declaration) {
            this.declaration = declaration;
        }

        public int getCharmLevel() {
            return charmLevel;
        }

        public void setCharmLevel(int charmLevel) {
            this.charmLevel = charmLevel;
        }

        public int getWealthLevel() {
            return wealthLevel;
        }

        public void setWealthLevel(int wealthLevel) {
            this.wealthLevel = wealthLevel;
        }

        public int getNobleLevel() {
            return nobleLevel;
        }

        public void setNobleLevel(int nobleLevel) {
            this.nobleLevel = nobleLevel;
        }

        public int getAuthenticated() {
            return authenticated;
        }

        public void setAuthenticated(int authenticated) {
            this.authenticated = authenticated;
        }

        public int getRealAuthenticated() {
            return realAuthenticated;
        }

        public void setRealAuthenticated(int realAuthenticated) {
            this.realAuthenticated = realAuthenticated;
        }

        public boolean isFollow() {
            return follow;
        }

        public void setFollow(boolean follow) {
            this.follow = follow;
        }

        public boolean isHasChat() {
            return hasChat;
        }

        public void setHasChat(boolean hasChat) {
            this.hasChat = hasChat;
        }

        public List<String> getAlbum() {
            return album;
        }

        public void setAlbum(List<String> album) {
            this.album = album;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public int getShowGift() {
            return showGift;
        }

        public void setShowGift(int showGift) {
            this.showGift = showGift;
        }

        public List<GiftsBean> getGifts() {
            return gifts;
        }

        public void setGifts(List<GiftsBean> gifts) {
            this.gifts = gifts;
        }

        public int getShowGuard() {
            return showGuard;
        }

        public void setShowGuard(int showGuard) {
            this.showGuard = showGuard;
        }

        public int getGuardiansNumber() {
            return guardiansNumber;
        }

        public void setGuardiansNumber(int guardiansNumber) {
            this.guardiansNumber = guardiansNumber;
        }

        public List<Guardians> getGuardiansList() {
            return guardiansList;
        }

        public void setGuardiansList(List<Guardians> guardiansList) {
            this.guardiansList = guardiansList;
        }

        public int getAngelUid() {
            return angelUid;
        }

        public void setAngelUid(int angelUid) {
            this.angelUid = angelUid;
        }

        public String getAngelAavatar() {
            return angelAavatar;
        }

        public void setAngelAavatar(String angelAavatar) {
            this.angelAavatar = angelAavatar;
        }

        public String getAngelLevelImage() {
            return angelLevelImage;
        }

        public void setAngelLevelImage(String angelLevelImage) {
            this.angelLevelImage = angelLevelImage;
        }

        public int getAngelLevel() {
            return angelLevel;
        }

        public void setAngelLevel(int angelLevel) {
            this.angelLevel = angelLevel;
        }

        public VoiceSignBean getVoiceSignBean() {
            return voiceSignBean;
        }

        public void setVoiceSignBean(VoiceSignBean voiceSignBean) {
            this.voiceSignBean = voiceSignBean;
        }

        public List<ArticleInfo> getArticleInfoList() {
            return articleInfoList;
        }

        public void setArticleInfoList(List<ArticleInfo> articleInfoList) {
            this.articleInfoList = articleInfoList;
        }

        /**
         * 用当前登录用户填充，进入自己的相册页时使用
         */
        public void setUserBean(UserBean userBean) {
            // userBean must not be null, because its getters are called directly and a null would
            // throw NullPointerException on this line.
            uid = userBean.getUid();
            imAccount = userBean.getImAccount();
            nickname = userBean.getNickname();
            avatar = userBean.getAvatar();
            // Only these five fields are copied. On a fresh DataBean, album, voiceSignBean, gifts
            // and the rest stay at their defaults (0, false or null) unless they are set
            // separately.
            gender = userBean.getGender();
        }

        /**
         * 收到的礼物
         */
        public static class GiftsBean implements Serializable {
            /**
             * One gift entry as received: name, picture and count. No total across entries is
             * kept.
             */
            private String name;
            private String pic;
            private int number;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }
        }
    }

    /**
     * 守护者
     */
    public static class Guardians implements Serializable {
        /**
         * Guardians is nested in the outer class, not in DataBean, so it is referred to as
         * RpUserHomeBean.Guardians.
         */
        private String nickname;
        private String avatar;
        /**
         * intimacyNumber is a float, unlike the int counters elsewhere, so fractional values are
         * kept.
         */
        private float intimacyNumber;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public float getIntimacyNumber() {
            return intimacyNumber;
        }

        public void setIntimacyNumber(float intimacyNumber) {
            this.intimacyNumber = intimacyNumber;
        }
    }

    /**
     * 语音签名：status -1 未通过 0 审核中 1 通过
     */
    public static class VoiceSignBean implements Serializable {
        /**
         * duration is an int and no unit is stated in this class.
         */
        private String url;
        private int duration;
        /**
         * likeCount is stored as received, and nothing here increments it.
         */
        private int likeCount;
        /**
         * When unset, status reads as 0, which is the same value as the under-review state and
         * cannot be told apart from it.
         */
        private int status;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * 动态：type 为动态类型，urls 为图片或视频地址
     */
    public static class ArticleInfo implements Serializable {
        /**
         * type is an int whose values are not mapped to meanings here.
         */
        private int type;
        private List<String> urls;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<String> getUrls() {
            return urls;
        }

        public void setUrls(List<String> urls) {
            this.urls = urls;
        }
    }
}
