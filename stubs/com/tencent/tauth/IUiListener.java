// Stand-in for the Tencent QQ SDK (not served): result callback of QQ login and share.
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
