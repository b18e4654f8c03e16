/*
 * Data for the personal centre page: profile basics, three counters, and two lists of TabItemBean
 * and MenuItemBean from commonlib. The page's tabs and menu rows therefore come with the reply
 * instead of being fixed in this class.
 */
package com.fentavo.bean.rp;

import com.fentavo.commonlib.bean.MenuItemBean;
import com.fentavo.commonlib.bean.TabItemBean;

import java.util.List;

/**
 * 个人中心页数据
 */
public class RpPersonnalFragmentBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String nickname;
        private String avatar;
        /**
         * The three counts are ints and default to 0 when unset, so a missing count reads as zero
         * rather than as unknown.
         */
        private int numberFriends;
        private int following;
        private int followers;
        /**
         * Both lists stay null until set, so code that iterates them must handle null as well as
         * an empty list.
         */
        private List<TabItemBean> tabItems;
        private List<MenuItemBean> menuItems;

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

        public int getNumberFriends() {
            return numberFriends;
        }

        public void setNumberFriends(int numberFriends) {
            this.numberFriends = numberFriends;
        }

        public int getFollowing() {
            return following;
        }

        public void setFollowing(int following) {
            this.following = following;
        }

        public int getFollowers() {
            return followers;
        }

        public void setFollowers(int followers) {
            this.followers = followers;
        }

        public List<TabItemBean> getTabItems() {
            return tabItems;
        }

        public void setTabItems(List<TabItemBean> tabItems) {
            this.tabItems = tabItems;
        }

        public List<MenuItemBean> getMenuItems() {
            return menuItems;
        }

        public void setMenuItems(List<MenuItemBean> menuItems) {
            this.menuItems = menuItems;
        }
    }
}
