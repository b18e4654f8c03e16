/*
 * Requests a target user's home-page data from the server and publishes a successful reply through
 * liveDataRpUserHomeBean, showing a toast for any other outcome. The rest of the class turns raw
 * numbers into display strings and builds fixed-size image views. Both the request observer and
 * getImage use the mactivity context held by the base class.
 */
package com.fentavo.vm;

import android.app.Application;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.blankj.ALog;
import com.fentavo.R;
import com.fentavo.adapter.UserDefendAdapter;
import com.fentavo.base.BaseModel;
import com.fentavo.commonlib.base.VMBaseViewModel;
import com.fentavo.commonlib.bean.RpUserHomeBean;
import com.fentavo.commonlib.constant.Status;
import com.fentavo.commonlib.http.HttpReq;
import com.fentavo.commonlib.http.ObserverResponse;
import com.fentavo.commonlib.utils.CommonUtils;
import com.fentavo.commonlib.utils.ToastUtils;
import com.fentavo.config.AppPreferences;
import com.fentavo.utils.Utils;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.HashMap;

import okhttp3.RequestBody;

public class UserHomeViewModel extends VMBaseViewModel {

    /**
     * Set only for replies whose data is non-null and whose status equals the 200 code. postValue
     * lets the network callback update it from any thread.
     */
    public MutableLiveData<RpUserHomeBean> liveDataRpUserHomeBean = new MutableLiveData<>();
    public ObservableList<RpUserHomeBean.Guardians> defendList = new ObservableArrayList<>();
    public UserDefendAdapter defendAdapter = new UserDefendAdapter(R.layout.item_user_defend, defendList);

    public UserHomeViewModel(Application application) {
        super(application);

    }

    /**
     * A userId of 0 means userUid is sent as targetUserId; any other userId is sent as a number
     * and userUid is ignored.
     */
    public void httpData(int userId, String userUid) {
        HashMap<String, Object> lMap = new HashMap();
        lMap.put("operationUserId", AppPreferences.getUserUid());
        if (userId == 0) {
            lMap.put("targetUserId", userUid);
        } else {
            lMap.put("targetUserId", userId);
        }
        RequestBody body = BaseModel.getRequestBody(lMap);
        HttpReq.getInstance().getInfo(body).subscribe(new ObserverResponse<RpUserHomeBean>(mactivity) {
            @Override
            public void success(RpUserHomeBean o) {
                ALog.json("-------获取主页信息", o.toString());
                // A non-null body with a non-200 status toasts the body's declaration text. A null
                // body falls through to the message description, and nothing is shown if that is
                // empty too.
                if (o != null && o.getData() != null) {
                    if (o.getStatus() == Status.code200.getValue()) {
                        liveDataRpUserHomeBean.postValue(o);
                    } else {
                        ToastUtils.showShort(o.getData().getDeclaration());
                    }
                } else if (o != null && o.getMessage() != null && !TextUtils.isEmpty(o.getMessage().getDescription())) {
                    ToastUtils.showShort(o.getMessage().getDescription());
                }
            }

            @Override
            public void error(Throwable e) {
                // Every failure reported here gets the same retry message, and
                // liveDataRpUserHomeBean keeps its previous value.
                ToastUtils.showShort(R.string.request_error_retry);
            }
        });
    }

    public String intToString(int i) {
        return i + "";
    }

    public String levelString(int level) {
        return "LV" + level;
    }

    public String getGender(int gender) {
        return Utils.getGender(gender);
    }

    public ImageView getImage() {
        ImageView imageView = new ImageView(mactivity);
        // The WRAP_CONTENT sizes are replaced below by a fixed 66 dp square with an 8 dp right
        // margin; these params only apply inside a LinearLayout parent.
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        llp.rightMargin = CommonUtils.dip2px(8);
        llp.height = CommonUtils.dip2px(66);
        llp.width = CommonUtils.dip2px(66);
        imageView.setLayoutParams(llp);
        return imageView;
    }


    //后台传回来的是距离   单位：米 超过5公里 返回>5km
    public String getDistance(int length) {

        // length is in metres: exactly 5000 gives 5.0, which is not above 5, so it prints "5 km",
        // while 5001 prints ">5 km".
        double distance = (double) length / 1000.0;
        if (distance > 5) {
            return ">5 km";
        } else {
            return formatDouble(distance) + " km";
        }
    }


    /**
     * Rounds away from zero to at most one decimal, so 1.234 becomes "1.3" and 2.0 becomes "2".
     * The default NumberFormat follows the device locale, which sets the decimal separator.
     */
    public static String formatDouble(double d) {
        NumberFormat nf = NumberFormat.getNumberInstance();
//保留一位小数
        nf.setMaximumFractionDigits(1);
//远离零方向进位
        nf.setRoundingMode(RoundingMode.UP);
        return nf.format(d);
    }


}
