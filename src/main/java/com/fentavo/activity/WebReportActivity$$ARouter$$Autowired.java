/*
 * ARouter injector for WebReportActivity: inject casts the target and copies the intent's
 * "aRoutWebUrl" string extra into its mARoutWebUrl field, leaving it null when the extra is
 * absent.
 */
package com.fentavo.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebReportActivity substitute = (WebReportActivity)target;
    substitute.mARoutWebUrl = substitute.getIntent().getStringExtra("aRoutWebUrl");
  }
}
