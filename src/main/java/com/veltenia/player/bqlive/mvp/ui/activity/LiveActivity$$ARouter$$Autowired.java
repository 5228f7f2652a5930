/*
 * Copies the launching intent's "aid" string extra into LiveActivity.liveId when ARouter injects
 * the activity. LiveActivity.setupActivityComponent triggers this before building its Dagger
 * component, so liveId is filled before initData reads it.
 */
package com.veltenia.player.bqlive.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target is cast unchecked, so this injector only works on LiveActivity instances.
    LiveActivity substitute = (LiveActivity)target;
    substitute.liveId = substitute.getIntent().getStringExtra("aid");
  }
}
