// Stand-in for MVPArms' IPresenter (library not served).
package com.jess.arms.mvp;

public interface IPresenter {

    void onStart();

    void onDestroy();
}
