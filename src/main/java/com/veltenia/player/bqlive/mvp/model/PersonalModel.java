/*
 * Profile editing for the current user. updateUser and uploadAvatar each build a UserApi request
 * Observable and wrap it unsubscribed in Observable.just. They then flatMap it through a dedicated
 * function object that receives this model and the update flag. The request runs only when the
 * returned Observable is subscribed.
 */
package com.veltenia.player.bqlive.mvp.model;

import com.veltenia.player.bqlive.app.api.UserApi;
import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.user.AvatarBean;
import com.veltenia.player.bqlive.app.data.entry.user.UserInfo;
import com.veltenia.player.bqlive.contract.UserModel;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * 个人信息
 */
public class PersonalModel extends BaseModel implements UserModel {

    public PersonalModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LiveBaseBean<UserInfo>> updateUser(String nickname, int sex, String signature,
                                                         boolean update) {
        // Observable.just wraps the request Observable itself, so flatMap hands
        // PersonalUserInfoCacheFunction the request, not its result, together with update.
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserApi.class)
                .modifyInfo(nickname,sex, signature))
                .flatMap(new PersonalUserInfoCacheFunction(PersonalModel.this, update));

    }

    @Override
    public Observable<LiveBaseBean<AvatarBean>> uploadAvatar(String token, boolean update) {
      // The token goes to uploadAvatar unchanged, and the request Observable is handed to
      // PersonalAvatarCacheFunction with update.
      return Observable.just(mRepositoryManager.obtainRetrofitService(UserApi.class)
              .uploadAvatar(token))
              .flatMap(new PersonalAvatarCacheFunction(PersonalModel.this, update));
    }
}
