package com.veltenia.player.bqlive.mvp.ui.activity;

import c.a.a.a.b.a_2;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class WebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a_2.b().a(SerializationService.class);
    WebActivity substitute = (WebActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("webviewUrl");
    substitute.title = substitute.getIntent().getStringExtra("webviewTitle");
  }
}
