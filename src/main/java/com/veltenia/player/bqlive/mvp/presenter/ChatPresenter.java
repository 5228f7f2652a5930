/*
 * Drives the chat screen's moderation and messaging. Each moderation method sends one model
 * request through the same RxJava chain: the work runs on the io scheduler, with up to 3 retries 2
 * seconds apart, a loading indicator on the view, and the result handed to a per-request
 * subscriber that gets this presenter and the error handler. Admin actions start from option
 * dialogs, and each click is passed back to the view with a type tag. Live messages go through a
 * chat sender that initChatSender must create before sendMessage is called; socket events from
 * that sender arrive here and are forwarded to delegate.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.veltenia.player.bqlive.app.chat.ChatSenderProxy;
import com.veltenia.player.bqlive.app.chat.empty.EmptyChatSender;
import com.veltenia.player.bqlive.app.model.chat.impl.SocketChatSender;
import com.veltenia.player.bqlive.app.data.entry.chat.AdministratorBean;
import com.veltenia.player.bqlive.app.data.entry.chat.ChatSendMsg;
import com.veltenia.player.bqlive.app.scheduler.SchedulerProvider;
import com.veltenia.player.bqlive.contract.SocketEventListener;
import com.veltenia.player.bqlive.contract.ChatContract;
import com.veltenia.player.bqlive.contract.ChatView;
import com.veltenia.player.bqlive.dialog.ManagerDialog;
import com.veltenia.tv.player.app.R;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ChatPresenter extends BasePresenter<ChatContract, ChatView> implements SocketEventListener {
    /**
     * Passed to each subscriber of the model requests, which report failures through it; onDestroy
     * clears it.
     */
    RxErrorHandler errorHandler;

    /**
     * Set only by initChatSender, and sendMessage dereferences it, so initChatSender has to run
     * before any send.
     */
    ChatSenderProxy chatRepository;

    /**
     * Supplies the io and main schedulers for sendMessage alone; the model requests use Schedulers
     * and AndroidSchedulers directly.
     */
    SchedulerProvider schedulerProvider;

    /**
     * Receives each socket event this presenter gets from the chat sender; the overrides below
     * pass their arguments on unchanged.
     */
    SocketEventListener delegate;

    public ChatPresenter(ChatContract model, ChatView rootView) {
        super(model, rootView);
    }

    /**
     * The first subscribeOn puts the request on the io scheduler, and the second makes
     * doOnSubscribe, and so showLoading, run on the main thread. RetryWithDelay resubscribes up to
     * 3 times with 2 seconds between tries, so a request that keeps failing is attempted 4 times
     * and waits about 6 seconds before MuteUserSubscriber sees the error. showLoading runs only
     * once, because doOnSubscribe sits below retryWhen and retries do not reach it. doFinally
     * hides the loading view after success, error or disposal, and bindToLifecycle disposes the
     * request when the view's lifecycle ends.
     */
    public void muteUser(int userId, int anchorId, int time, int action, boolean forceRefresh) {
        mModel.muteUser(userId, anchorId, time, action, forceRefresh)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MuteUserSubscriber(this, errorHandler));
    }

    // Builds the list of operations available on a chat user and shows it in a dialog
    public void showAdminOptionsDialog(final FragmentManager fm, String name, boolean isRemove, boolean isAdmin, boolean isMute, boolean isBlock) {
        // Each action keeps a fixed index and operate id, so skipped entries leave gaps and an
        // index is not a list position. For example, an empty name with isRemove false and isBlock
        // true gives ids 101 to 105 at indexes 1 to 5, with no 100 and no 106.
        List<AdministratorBean> adminList = new ArrayList<>();
        // Entry 100 shows the name itself and is left out when name is null or empty.
        if (!TextUtils.isEmpty(name)) {
            AdministratorBean bean = new AdministratorBean();
            bean.setIndex(0);
            bean.setOperateId("100");
            bean.setOperateName(name);
            adminList.add(bean);
        }
        AdministratorBean mute = new AdministratorBean();
        mute.setIndex(1);
        mute.setOperateId("101");
        // isMute picks the label: the cancel-mute text for a muted user, the mute text otherwise.
        mute.setOperateName(isMute ? ArmsUtils.getString(mRootView.getHostActivity(), R.string.chat_cancel_muted) :
                ArmsUtils.getString(mRootView.getHostActivity(), R.string.chat_muted));
        adminList.add(mute);

        AdministratorBean removeUser = new AdministratorBean();
        removeUser.setIndex(2);
        removeUser.setOperateId("102");
        removeUser.setOperateName(ArmsUtils.getString(mRootView.getHostActivity(), R.string.chat_remove_user));
        adminList.add(removeUser);

        // Ids 103 to 105 appear when either flag is true; the label of 103 flips on isAdmin in the
        // same way that the mute label flips on isMute.
        if (isRemove || isBlock) {
            AdministratorBean adminBean = new AdministratorBean();
            adminBean.setIndex(3);
            adminBean.setOperateId("103");
            adminBean.setOperateName(isAdmin ? ArmsUtils.getString(mRootView.getHostActivity(), R.string.chat_cancel_admin) :
                    ArmsUtils.getString(mRootView.getHostActivity(), R.string.chat_setting_admin));
            adminList.add(adminBean);

            AdministratorBean delete = new AdministratorBean();
            delete.setIndex(4);
            delete.setOperateId("104");
            delete.setOperateName(ArmsUtils.getString(mRootView.getHostActivity(), R.string.clear_user_message));
            adminList.add(delete);

            AdministratorBean block = new AdministratorBean();
            block.setIndex(5);
            block.setOperateId("105");
            block.setOperateName(ArmsUtils.getString(mRootView.getHostActivity(), R.string.black_user));
            adminList.add(block);

        }

        // Id 106 depends on isRemove alone, so isBlock without isRemove yields at most ids 100 to
        // 105.
        if (isRemove) {
            AdministratorBean bean = new AdministratorBean();
            bean.setIndex(6);
            bean.setOperateId("106");
            bean.setOperateName(ArmsUtils.getString(mRootView.getHostActivity(), R.string.disable_user));
            adminList.add(bean);
        }

        // The list is set after show. A click sends the chosen bean to the view tagged Option_type
        // and then closes the dialog.
        ManagerDialog dialog = new ManagerDialog();
        dialog.show(fm, ManagerDialog.class.getSimpleName());
        dialog.setManagers(adminList);
        dialog.setOnResultClickListener(bean -> {
            mRootView.showAdministrator("Option_type", bean);
            dialog.dismiss();
        });
    }

    /**
     * The caller builds the list. A choice reaches showAdministrator tagged Muted_Type, which lets
     * the view tell it apart from the Option_type choices.
     */
    public void showMutedDialog(final FragmentManager fm, List<AdministratorBean> adminList) {
        ManagerDialog dialog = new ManagerDialog();
        dialog.show(fm, ManagerDialog.class.getSimpleName());
        dialog.setManagers(adminList);
        dialog.setOnResultClickListener(bean -> {
            mRootView.showAdministrator("Muted_Type", bean);
            dialog.dismiss();
        });
    }

    /**
     * Same request chain as muteUser; the result goes to SetManagerSubscriber.
     */
    public void setManager(int userId, int anchorId, int action, boolean forceRefresh) {
        mModel.setAdmin(userId, anchorId, action, forceRefresh)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SetManagerSubscriber(this, errorHandler));
    }

    /**
     * Uses the muteUser chain; the muted-state result goes to MutedStatusSubscriber.
     */
    public void checkMutedStatus(int userId, int anchorId, boolean forceRefresh) {
        mModel.getMutedStatus(userId, anchorId, forceRefresh)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MutedStatusSubscriber(this, errorHandler));
    }

    /**
     * Takes string ids, unlike the int ids of muteUser and setManager; otherwise the chain is the
     * same and ends in ForceLeaveRoomSubscriber.
     */
    public void forceLeaveRoom(String userId, String anchorId, boolean forceRefresh) {
        mModel.forceLeaveRoom(userId, anchorId, forceRefresh)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ForceLeaveRoomSubscriber(this, errorHandler));
    }

    /**
     * Passes the user id and room id to mModel.deleteMessage; the result goes to
     * ClearMessagesSubscriber.
     */
    public void clearUserMessages(String userId, String roomId, boolean forceRefresh) {
        mModel.deleteMessage(userId, roomId, forceRefresh)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ClearMessagesSubscriber(this, errorHandler));
    }

    /**
     * Needs only the user id, with no anchor or room id.
     */
    public void disableUser(String userId, boolean forceRefresh) {
        mModel.disableUser(userId, forceRefresh)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DisableUserSubscriber(this, errorHandler));
    }

    /**
     * Sends the user id and anchor id to mModel.blackUser; the result goes to BlackUserSubscriber.
     */
    public void blackUser(String userId, String anchorId, boolean forceRefresh) {
        mModel.blackUser(userId, anchorId, forceRefresh)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BlackUserSubscriber(this, errorHandler));
    }

    public void requestChatMessages(String roomId, boolean status) {
        // The catch covers only an IllegalStateException thrown while building or subscribing the
        // chain; it is logged and the request is dropped. Errors the request emits later go to
        // ChatMessagesSubscriber and the error handler instead.
        try {
            mModel.getMessages(roomId, status)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))
                    .doOnSubscribe(disposable -> {
                        mRootView.showLoading();
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                        mRootView.hideLoading();
                    })
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ChatMessagesSubscriber(this, errorHandler));
        } catch (IllegalStateException e) {
            timber.log.Timber.e(e);
        }
    }

    // Creates the chat sender and registers this presenter for its socket events
    public void initChatSender() {
        // Calling this again re-runs both getInstance calls and registers this presenter once
        // more.
        chatRepository = ChatSenderProxy.getInstance(SocketChatSender.getInstance(), EmptyChatSender.getInstance());
        // Routes the sender's socket events into the overrides below, which hand them to delegate.
        chatRepository.setListener(this);
    }

    public void sendMessage(ChatSendMsg sendMsg) {
        // Results go to ChatSendConsumer and errors to ChatErrorConsumer, neither through
        // errorHandler. The disposable joins the presenter's set, so refresh or teardown cancels a
        // pending send.
        Disposable disposable = chatRepository.sendMessage(sendMsg)
                .subscribeOn(schedulerProvider.getIoScheduler())
                .observeOn(schedulerProvider.getMainScheduler())
                .subscribe(new ChatSendConsumer(this), new ChatErrorConsumer(this));
        addDispose(disposable);
    }

    /**
     * Each socket callback forwards its varargs straight to delegate, so delegate must be set
     * before the sender delivers events.
     */
    @Override
    public void onUserJoin(Object... args) {
        delegate.onUserJoin(args);
    }

    @Override
    public void onUserLeave(Object... args) {
        delegate.onUserLeave(args);
    }

    @Override
    public void onConnect(Object... args) {
        delegate.onConnect(args);
    }

    @Override
    public void onDisconnect(Object... args) {
        delegate.onDisconnect(args);
    }

    @Override
    public void onConnectError(Object... args) {
        delegate.onConnectError(args);
    }

    @Override
    public void onMessage(Object... args) {
        delegate.onMessage(args);
    }

    @Override
    public void onNotice(Object... args) {
        delegate.onNotice(args);
    }

    @Override
    public void onMute(Object... args) {
        delegate.onMute(args);
    }

    /**
     * Cancels only subscriptions added through addDispose, which here means pending sendMessage
     * calls; the model requests are bound to the view lifecycle and keep running.
     */
    public void refresh() {
        unDispose();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the handler reference after the base teardown has run.
        this.errorHandler = null;
    }
}
