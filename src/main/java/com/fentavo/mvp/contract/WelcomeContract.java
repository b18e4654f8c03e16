/*
 * A contract for a version check. systemVersion sends the channel number and the version code, and
 * the view gets the SystemVersionBean on success or failure, or an illegalFail message.
 */
package com.fentavo.mvp.contract;

import com.fentavo.bean.SystemVersionBean;

public class WelcomeContract {
    public interface WelcomeView  {

        void systemVersionSuccess(SystemVersionBean bean);

        void systemVersionFail(SystemVersionBean bean);

        void illegalFail(String msg);

    }


    public interface WelcomePresenter {

        void systemVersion(String channelNo, int versionCode);

    }


}
