/*
 * A contract for two requests, one setting sex and one setting the isStay flag. Each has its own
 * success and failure callback on the view, and illegalFail carries a message.
 */
package com.fentavo.mvp.contract;

import com.fentavo.bean.rp.ResultObject;
import com.fentavo.bean.rp.RpCompleSexBean;

public class CompleteSexContract {

    public interface BaseView  {

        void registSexSuccess(RpCompleSexBean bean);

        void registSexFail(RpCompleSexBean bean);

        void registToStaySuccess(ResultObject bean);

        void registToStayFail(ResultObject bean);

        void illegalFail(String msg);

    }


    public interface ContractPresenter {

        void registSex(int sex);

        void registToStay(boolean isStay);

    }


}
