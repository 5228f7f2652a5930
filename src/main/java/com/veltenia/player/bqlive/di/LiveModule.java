/*
 * Supplies objects built around a LiveDetailsView: the view kept from construction, the LiveModel
 * typed as its LiveDetailsModel contract, a CommonNavigator, a FragmentContainerHelper and a
 * fragment array. The static providers take no module state and are called from the
 * Provide*Factory classes in this package.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.app.base.BaseSupportFragment;
import com.veltenia.player.bqlive.contract.LiveDetailsModel;
import com.veltenia.player.bqlive.contract.LiveDetailsView;
import com.veltenia.player.bqlive.mvp.model.LiveModel;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.FragmentContainerHelper;

@SuppressWarnings("ALL")
public class LiveModule {
    private LiveDetailsView view;
    public LiveModule(LiveDetailsView view) {
        this.view = view;
    }

    /**
     * Each call builds a new navigator from view.getActivity(), so the view must be able to supply
     * its activity whenever this runs.
     */
    static CommonNavigator provideCommonNavigator(LiveDetailsView view){
      return new CommonNavigator(view.getActivity());
    }

    static FragmentContainerHelper provideMagicIndicator(){
        return new FragmentContainerHelper();
    }

    //创建数组
    static BaseSupportFragment[] provideFragmentArray(){
        // Both slots start as null and must be filled by the caller. The length of 2 sets how many
        // fragments the array can hold.
        return new BaseSupportFragment[2];
    }

    LiveDetailsModel provideLiveModel(LiveModel model) {
        return model;
    }

    LiveDetailsView getView(){
        return view;
    }

}
