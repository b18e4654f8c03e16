/*
 * Copies the "phone" string extra from the launching Intent into an InputPasswordActivity's phone
 * field when ARouter injects it; the target must be that activity type, or the cast fails.
 */
package com.fentavo.rxlogin;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Helper class created by the ARouter annotation processor.
 *
 */
public class InputPasswordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  @SuppressWarnings("all")
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InputPasswordActivity substitute = (InputPasswordActivity)target;
    substitute.phone = substitute.getIntent().getStringExtra("phone");
  }
}
