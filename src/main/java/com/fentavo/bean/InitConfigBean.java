/*
 * Response wrapper whose data holds a list of banners. Both data and the list stay null until set,
 * so readers must check both.
 */
package com.fentavo.bean;

import com.fentavo.bean.rp.BaseBean;
import com.fentavo.commonlib.bean.BannerBean;

import java.util.List;

/**
 * 初始化配置（首页新手引导 banner 等）
 */
public class InitConfigBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<BannerBean> bannerBeans;

        public List<BannerBean> getBannerBeans() {
            return bannerBeans;
        }

        public void setBannerBeans(List<BannerBean> bannerBeans) {
            this.bannerBeans = bannerBeans;
        }
    }
}
