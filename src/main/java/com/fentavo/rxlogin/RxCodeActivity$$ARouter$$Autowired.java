/*
 * Copies the "phone" string extra and the "where" int extra from the launching Intent into an
 * RxCodeActivity. A missing "where" keeps the field's current value, which is 0 on a fresh
 * instance and selects the registration flow.
 */
package com.fentavo.rxlogin;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Helper class created by the ARouter annotation processor.
 *
 */
public class RxCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  @SuppressWarnings("all")
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RxCodeActivity substitute = (RxCodeActivity)target;
    substitute.phone = substitute.getIntent().getStringExtra("phone");
    substitute.where = substitute.getIntent().getIntExtra("where", substitute.where);
  }
}
