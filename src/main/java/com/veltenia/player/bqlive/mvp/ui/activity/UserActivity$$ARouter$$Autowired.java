/*
 * Route-argument injector for UserActivity: inject copies the fragmentType string extra from the
 * activity's launch intent into its field.
 */
package com.veltenia.player.bqlive.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserActivity substitute = (UserActivity)target;
    // A missing extra leaves fragmentType null, which UserActivity treats as nothing to show.
    substitute.fragmentType = substitute.getIntent().getStringExtra("fragmentType");
  }
}
