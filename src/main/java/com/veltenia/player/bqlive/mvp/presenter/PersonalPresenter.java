/*
 * Drives a profile-editing screen. Two dialog helpers show a photo-source chooser or a gender
 * picker and pass the user's choice to the root view. saveProfile and uploadAvatar send requests
 * through the model and pass the results to UserInfoSubscriber or AvatarSubscriber with this
 * presenter and errorHandler. Both requests use the same pipeline: an io fetch, up to 3 retries 2
 * seconds apart, loading shown at subscription and hidden after any end, and disposal tied to the
 * view's lifecycle. errorHandler is read when each subscriber is built, so it has to be assigned
 * before either request.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import android.support.v4.app.FragmentManager;

import com.veltenia.player.bqlive.contract.UserModel;
import com.veltenia.player.bqlive.contract.UserView;
import com.veltenia.player.bqlive.dialog.GenderPickerDialog;
import com.veltenia.player.bqlive.dialog.PhotoChooseDialog;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 个人中心
 */
public class PersonalPresenter extends BasePresenter<UserModel, UserView> {
    ImageLoader imageLoader;
    RxErrorHandler errorHandler;

    public PersonalPresenter(UserModel model, UserView rootView) {
        super(model, rootView);
    }

    public void showSelectionDialog(FragmentManager fragmentManager) {
        PhotoChooseDialog photoChooseDialog = new PhotoChooseDialog();
        photoChooseDialog.show(fragmentManager, GenderPickerDialog.class.getSimpleName());
        // The listener is set after show; the dialog is dismissed only after the view has received
        // the picked source.
        photoChooseDialog.setOnResultClickListener(source -> {
            mRootView.pickPhoto(source);
            photoChooseDialog.dismiss();
        });
    }

    public void saveProfile(String nickname, int gender, String signature, boolean isShowLoading) {
        // Arguments go to the model unchanged, and isShowLoading is not used here. The request
        // runs on io with up to 3 retries 2 seconds apart. mRootView.showLoading() fires once at
        // subscription, and mRootView.hideLoading() runs after any end.
        mModel.updateUser(nickname, gender, signature, isShowLoading)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new UserInfoSubscriber(this, errorHandler));
    }

    /**
     * Same pipeline as saveProfile; headimg and isShowLoading go to the model unchanged, and
     * isShowLoading does not change whether loading is shown here.
     */
    public void uploadAvatar(String headimg, boolean isShowLoading) {

        mModel.uploadAvatar(headimg, isShowLoading)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AvatarSubscriber(this, errorHandler));
    }

    public void showPickerDialog(FragmentManager fragmentManager) {
        GenderPickerDialog genderPickerDialog = new GenderPickerDialog();
        genderPickerDialog.show(fragmentManager, GenderPickerDialog.class.getSimpleName());
        // The picker reports the name first and the value second, and the view receives them in
        // reverse order: value first, then name.
        genderPickerDialog.setOnResultClickListener((sexName, sex) -> {
            mRootView.setSex(sex, sexName);
            genderPickerDialog.dismiss();
        });
    }
}
