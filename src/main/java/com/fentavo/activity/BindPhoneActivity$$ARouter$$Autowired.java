/*
 * Copies routing extras into a BindPhoneActivity when ARouter injects it, after fetching the
 * serialization service.
 */
package com.fentavo.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BindPhoneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindPhoneActivity substitute = (BindPhoneActivity)target;
    // A missing extra leaves the field's current value, which is false unless something set it
    // earlier.
    substitute.mIsChangePhone = substitute.getIntent().getBooleanExtra("mIsChangePhone", substitute.mIsChangePhone);
  }
}
