/*
 * Fills SettingPasswordActivity's public phone, resetPasswordToken and code fields from the
 * same-named string intent extras when ARouter injection runs; any extra that is absent leaves its
 * field null.
 */
package com.fentavo.rxlogin;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SettingPasswordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SettingPasswordActivity substitute = (SettingPasswordActivity)target;
    substitute.phone = substitute.getIntent().getStringExtra("phone");
    substitute.resetPasswordToken = substitute.getIntent().getStringExtra("resetPasswordToken");
    substitute.code = substitute.getIntent().getStringExtra("code");
  }
}
