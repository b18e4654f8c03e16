/*
 * Profile editing data. Data holds the user's current values, mostly strings, and for eight of
 * them a list of allowed choices named with a Setting suffix: shape pairs with shapeSetting,
 * bodyPart with bodyPartSetting, and so on through carStatus. The voice signature reuses
 * RpUserHomeBean.VoiceSignBean from commonlib rather than a type of its own. Avatar, nickname,
 * gender, birthday, constellation, height and signatureText have no option list.
 */
package com.fentavo.bean.rp;

import com.fentavo.commonlib.bean.RpUserHomeBean;

import java.util.List;

/**
 * 个人资料：当前值与各项可选值（*Setting）
 */
public class RpUserProfile extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String avatar;
        private String nickname;
        /**
         * gender is an int while most other traits are strings; it defaults to 0 when unset.
         */
        private int gender;
        private String birthday;
        /**
         * Stored as given next to birthday. Nothing here derives one from the other, so the two
         * can disagree if only one is set.
         */
        private String constellation;
        /**
         * An int with no unit stated here; the default 0 cannot be told apart from an unset
         * height.
         */
        private int height;
        /**
         * Holds one choice as text; nothing in this class checks that the value appears in
         * shapeSetting.
         */
        private String shape;
        /**
         * bodyPart through carStatus follow the same pattern as shape, each with its own Setting
         * list, and membership is never checked here.
         */
        private String bodyPart;
        private String education;
        private String career;
        private String incomeInfo;
        private String maritalStatus;
        private String propertyStatus;
        private String carStatus;
        /**
         * Free text with no option list.
         */
        private String signatureText;
        /**
         * A shared type from commonlib, so a change to VoiceSignBean changes this profile too; it
         * stays null until set.
         */
        private RpUserHomeBean.VoiceSignBean voiceSignBean;
        /**
         * The option lists hold display strings, not ids. Each stays null until set, so code
         * building a picker must handle null as well as an empty list.
         */
        private List<String> shapeSetting;
        private List<String> bodyPartSetting;
        private List<String> educationSetting;
        private List<String> careerSetting;
        private List<String> incomeInfoSetting;
        private List<String> maritalStatusSetting;
        private List<String> propertyStatusSetting;
        /**
         * The last of the eight option lists; a new selectable trait needs both a value field and
         * a list of its own.
         */
        private List<String> carStatusSetting;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getConstellation() {
            return constellation;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public String getShape() {
            return shape;
        }

        public void setShape(String shape) {
            this.shape = shape;
        }

        public String getBodyPart() {
            return bodyPart;
        }

        public void setBodyPart(String bodyPart) {
            this.bodyPart = bodyPart;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getCareer() {
            return career;
        }

        public void setCareer(String career) {
            this.career = career;
        }

        public String getIncomeInfo() {
            return incomeInfo;
        }

        public void setIncomeInfo(String incomeInfo) {
            this.incomeInfo = incomeInfo;
        }

        public String getMaritalStatus() {
            return maritalStatus;
        }

        public void setMaritalStatus(String maritalStatus) {
            this.maritalStatus = maritalStatus;
        }

        public String getPropertyStatus() {
            return propertyStatus;
        }

        public void setPropertyStatus(String propertyStatus) {
            this.propertyStatus = propertyStatus;
        }

        public String getCarStatus() {
            return carStatus;
        }

        public void setCarStatus(String carStatus) {
            this.carStatus = carStatus;
        }

        public String getSignatureText() {
            return signatureText;
        }

        public void setSignatureText(String signatureText) {
            this.signatureText = signatureText;
        }

        public RpUserHomeBean.VoiceSignBean getVoiceSignBean() {
            return voiceSignBean;
        }

        public void setVoiceSignBean(RpUserHomeBean.VoiceSignBean voiceSignBean) {
            this.voiceSignBean = voiceSignBean;
        }

        public List<String> getShapeSetting() {
            return shapeSetting;
        }

        public void setShapeSetting(List<String> shapeSetting) {
            this.shapeSetting = shapeSetting;
        }

        public List<String> getBodyPartSetting() {
            return bodyPartSetting;
        }

        public void setBodyPartSetting(List<String> bodyPartSetting) {
            this.bodyPartSetting = bodyPartSetting;
        }

        public List<String> getEducationSetting() {
            return educationSetting;
        }

        public void setEducationSetting(List<String> educationSetting) {
            this.educationSetting = educationSetting;
        }

        public List<String> getCareerSetting() {
            return careerSetting;
        }

        public void setCareerSetting(List<String> careerSetting) {
            this.careerSetting = careerSetting;
        }

        public List<String> getIncomeInfoSetting() {
            return incomeInfoSetting;
        }

        public void setIncomeInfoSetting(List<String> incomeInfoSetting) {
            this.incomeInfoSetting = incomeInfoSetting;
        }

        public List<String> getMaritalStatusSetting() {
            return maritalStatusSetting;
        }

        public void setMaritalStatusSetting(List<String> maritalStatusSetting) {
            this.maritalStatusSetting = maritalStatusSetting;
        }

        public List<String> getPropertyStatusSetting() {
            return propertyStatusSetting;
        }

        public void setPropertyStatusSetting(List<String> propertyStatusSetting) {
            this.propertyStatusSetting = propertyStatusSetting;
        }

        public List<String> getCarStatusSetting() {
            return carStatusSetting;
        }

        public void setCarStatusSetting(List<String> carStatusSetting) {
            this.carStatusSetting = carStatusSetting;
        }
    }
}
