/*
 * Fills a RegisterGenderActivity's routed fields from its launching Intent: two JSON strings and
 * phone as string extras, and signUpType as an int extra. Its default is the field's current
 * value, so a missing extra leaves mSignUpType unchanged.
 */
package com.fentavo.rxlogin;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Helper class created by the ARouter annotation processor.
 *
 */
public class RegisterGenderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  @SuppressWarnings("all")
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RegisterGenderActivity substitute = (RegisterGenderActivity)target;
    substitute.registCodeBeanJson = substitute.getIntent().getStringExtra("registCodeBeanJson");
    substitute.thirdLoginInforBeanJson = substitute.getIntent().getStringExtra("thirdLoginInforBeanJson");
    substitute.mSignUpType = substitute.getIntent().getIntExtra("signUpType", substitute.mSignUpType);
    substitute.phone = substitute.getIntent().getStringExtra("phone");
  }
}
