package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.AttentionContract;
import com.veltenia.player.bqlive.contract.AttentionView;
import com.veltenia.player.bqlive.mvp.model.AttentionModel;

/**
 * Holds the AttentionView passed in and binds AttentionModel as AttentionContract; the view cannot
 * be replaced afterwards.
 */
public class AttentionModule {
    private AttentionView view;

    public AttentionModule(AttentionView view) {
        this.view = view;
    }

    AttentionContract provideAttentionModel(AttentionModel attentionModel) {
        return attentionModel;
    }

    AttentionView getAttentionView() {
        return view;
    }
}
