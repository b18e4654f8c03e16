/*
 * Fills the routed field of UserHomeActivity from its launching Intent. inject first stores
 * ARouter's SerializationService lookup in a field, then copies the "aRoutTargetUserId" string
 * extra into mARoutTargetUserId.
 */
package com.fentavo.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserHomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserHomeActivity substitute = (UserHomeActivity)target;
    substitute.mARoutTargetUserId = substitute.getIntent().getStringExtra("aRoutTargetUserId");
  }
}
