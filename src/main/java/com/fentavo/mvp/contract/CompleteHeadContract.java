/*
 * Pairs the view callbacks with the presenter request for the profile step. registHead sends the
 * profile fields, and the view gets the response bean on success or failure, or a message through
 * illegalFail.
 */
package com.fentavo.mvp.contract;

import com.fentavo.bean.rp.RpCompleteHeadBean;

public class CompleteHeadContract {

    public interface BaseView  {

        void registHeadSuccess(RpCompleteHeadBean bean);

        void registHeadFail(RpCompleteHeadBean bean);

        void illegalFail(String msg);

    }


    public interface ContractPresenter {

        void registHead(String avatar,
                        String city,
                        int school,
                        String job,
                        String height,
                        String weight,
                        String nickname,
                        String birthday,
                        int sex);

    }


}
