/*
 * Response bean for one moment's detail: it inherits the common fields of BaseBean and carries one
 * MomentsBean.DataBean as its payload.
 */
package com.fentavo.moments.datamodel;

import com.fentavo.bean.rp.BaseBean;

import java.io.Serializable;

/**
 * 朋友圈 - 动态详情bean
 */
public class MomentsDetailBean extends BaseBean implements Serializable {

    private MomentsBean.DataBean data;

    public MomentsBean.DataBean getData() {
        return data;
    }

    public void setData(MomentsBean.DataBean data) {
        this.data = data;
    }


}
