/*
 * Copies the launching Intent's "id" string extra into ReportActivity.id when ARouter injects into
 * that activity, after fetching the SerializationService from ARouter.
 */
package com.fentavo.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReportActivity substitute = (ReportActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
