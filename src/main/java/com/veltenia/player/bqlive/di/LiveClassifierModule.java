/*
 * Keeps the ClassifierView given at construction for getView(), and returns a LiveClassifierModel
 * unchanged, typed as its ClassifierModel contract.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.ClassifierModel;
import com.veltenia.player.bqlive.contract.ClassifierView;
import com.veltenia.player.bqlive.mvp.model.LiveClassifierModel;

@SuppressWarnings("ALL")
public class LiveClassifierModule{
    private ClassifierView view;
    public LiveClassifierModule(ClassifierView view) {
        this.view = view;
    }
    ClassifierView getView() {
        return view;
    }
    /**
     * No wrapping or copying happens here, so callers share the same model object that was passed
     * in.
     */
    ClassifierModel provideLiveClassifierModel(LiveClassifierModel model) {
        return model;
    }
}
