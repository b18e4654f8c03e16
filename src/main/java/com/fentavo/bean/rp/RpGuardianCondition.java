/*
 * Reply about becoming a guardian angel. Data tells whether the current angel must be replaced and
 * gives that angel's nickname, avatar and gender. It also carries the conditions as one string.
 */
package com.fentavo.bean.rp;

/**
 * 守护条件：当前天使与替换条件
 */
public class RpGuardianCondition extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * 为 true 时需要替换现有天使
         */
        private boolean replace;
        private String angelNickname;
        private String angelAvator;
        /**
         * An int, like gender in the other beans; this class does not say which value means which
         * gender.
         */
        private int angelGender;
        private String conditions;

        public boolean isReplace() {
            return replace;
        }

        public void setReplace(boolean replace) {
            this.replace = replace;
        }

        public String getAngelNickname() {
            return angelNickname;
        }

        public void setAngelNickname(String angelNickname) {
            this.angelNickname = angelNickname;
        }

        public String getAngelAvator() {
            return angelAvator;
        }

        public void setAngelAvator(String angelAvator) {
            this.angelAvator = angelAvator;
        }

        public int getAngelGender() {
            return angelGender;
        }

        public void setAngelGender(int angelGender) {
            this.angelGender = angelGender;
        }

        public String getConditions() {
            return conditions;
        }

        public void setConditions(String conditions) {
            this.conditions = conditions;
        }
    }
}
