/*
 * ARouter injector for WebviewActivity: inject copies the intent's "where" int extra into the
 * target, falling back to the field's current value when absent. It also copies the "mWebUrl"
 * string extra into the matching field.
 */
package com.fentavo.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebviewActivity substitute = (WebviewActivity)target;
    substitute.where = substitute.getIntent().getIntExtra("where", substitute.where);
    substitute.mWebUrl = substitute.getIntent().getStringExtra("mWebUrl");
  }
}
