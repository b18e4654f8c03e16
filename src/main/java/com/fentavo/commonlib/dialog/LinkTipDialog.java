package com.fentavo.commonlib.dialog;

import android.app.Activity;
import android.text.TextUtils;

import com.fentavo.commonlib.bean.InnerTextLink;
import com.fentavo.commonlib.bean.UserBean;
import com.fentavo.commonlib.utils.CommonUtils;
import com.fentavo.commonlib.utils.JumpUtils;

/**
 * 服务端下发的提示：内容加一个跳转按钮（文字为link的key）
 */
public class LinkTipDialog extends DefaultWarmDialog {

    public LinkTipDialog(Activity activity, InnerTextLink link) {
        super(activity, new OnSubmitListener() {
            @Override
            public void submit() {
                // An http target opens in the web view; anything else is a page key.
                String target = link.getAndroid();
                UserBean user = CommonUtils.getUser();
                if (!TextUtils.isEmpty(target)) {
                    JumpUtils.jump(target.startsWith("http") ? 1 : 2, target, user == null ? null : user.getUid() + "");
                }
            }

            @Override
            public void cancel() {
            }
        });
        setContendTextString(link.getContent());
        if (!TextUtils.isEmpty(link.getKey())) {
            setSubmitString(link.getKey());
        }
    }
}
