/*
 * Binds a bank card in two requests: a lookup of the card's issuing bank from its number, and a
 * submit of the binding form. The lookup publishes to bankBeanMutableLiveData only when the
 * response stat equals "ok"; any other response or an error produces nothing. The submit turns a
 * field map into a request body, subscribes on the io scheduler and observes on the main thread. A
 * status-200 result goes to resultObjectMutableLiveData; any other status toasts the server's
 * description.
 */
package com.fentavo.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.blankj.ALog;
import com.fentavo.base.BaseModel;
import com.fentavo.bean.rp.ResultObject;
import com.fentavo.commonlib.base.VMBaseViewModel;
import com.fentavo.commonlib.bean.BankBean;
import com.fentavo.commonlib.constant.Status;
import com.fentavo.commonlib.http.HttpReq;
import com.fentavo.commonlib.http.ObserverResponse;
import com.fentavo.commonlib.utils.ToastUtils;
import com.fentavo.http.Http;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 绑定银行卡操作
 */
public class BindBankViewModel extends VMBaseViewModel {
    /**
     * Gets a value only for successful lookups, so observers never receive a failed one.
     */
    public MutableLiveData<BankBean> bankBeanMutableLiveData = new MutableLiveData<>();

    public BindBankViewModel(Application application) {
        super(application);
    }

    /**
     * 获取卡的开户行信息
     */
    public void validateAndCacheCardInfo(String cardNumber) {
        HttpReq.getInstance().validateAndCacheCardInfo(cardNumber)
                .subscribe(new ObserverResponse<BankBean>(mactivity) {
                    @Override
                    public void success(BankBean bankBean) {
                        ALog.v("------获取开户行 " + bankBean);
                        // The null checks on the bean and its stat guard the equals call; the
                        // match on "ok" is exact and case-sensitive.
                        if (bankBean != null && bankBean.getStat() != null && bankBean.getStat().equals("ok")) {
                            bankBeanMutableLiveData.postValue(bankBean);
                        }
                    }

                    @Override
                    public void error(Throwable e) {

                    }
                });
    }

    /**
     * 验证添加银行卡
     */
    public void bindUserPay(Map<String, Object> map) {
        // Each map entry becomes part of the request body built by BaseModel.getRequestBody.
        RequestBody requestBody = BaseModel.getRequestBody(map);
        Http.getHttpService().bindUserPay(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverResponse<ResultObject>(mactivity, true) {
                    @Override
                    public void success(ResultObject resultObject) {
                        ALog.v("------绑定提交" + resultObject);
                        if (resultObject != null) {
                            // Only status 200 reaches the LiveData; any other status shows the
                            // message description as a toast, and a null result does nothing.
                            if (resultObject.getStatus() == Status.code200.getValue()) {
                                resultObjectMutableLiveData.postValue(resultObject);
                            } else {
                                ToastUtils.showShort(resultObject.getMessage().getDescription());
                            }
                        }
                    }

                    @Override
                    public void error(Throwable e) {

                    }
                });
    }

    /**
     * Declared after the methods but initialized with the instance, so it exists before any
     * callback can post to it.
     */
    public MutableLiveData<ResultObject> resultObjectMutableLiveData = new MutableLiveData<>();
}
