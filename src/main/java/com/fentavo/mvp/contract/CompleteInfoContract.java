/*
 * Pairs a presenter request that sends phone, password and code with view callbacks for its
 * success, its failure or an illegalFail message.
 */
package com.fentavo.mvp.contract;

import com.fentavo.bean.rp.RpCompleInfoBean;

public class CompleteInfoContract {

    public interface BaseView  {

        void registInfoSuccess(RpCompleInfoBean bean);

        void registInfoFail(RpCompleInfoBean bean);

        void illegalFail(String msg);

    }


    public interface ContractPresenter {

        void registInfo(String phone, String password, String code);

    }


}
