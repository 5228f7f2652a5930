/*
 * Runs the chat panel of a live room: message list, text sending, gift dialog, moderation of
 * tapped users, and the socket event callbacks. The host sets permissions with setRoomState and
 * the address with enterRoom, then calls loadChatHistory. The presenter's answer reaches
 * showMessages, which replays the history into the list and connects the socket with roomName,
 * userNick and socketUrl. Socket callbacks parse their payload with Gson and post it to
 * messageHandler, whose dispatch hands chat messages to addMessage. Moderation runs tap,
 * checkMutedStatus, showMutedStatus, options dialog, showAdministrator and then a presenter call.
 * The adapter exists only after the enter animation ends, and addMessage drops anything that
 * arrives earlier.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.live;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.veltenia.player.bqlive.app.UserSession;
import com.veltenia.player.bqlive.app.base.BaseSupportFragment;
import com.veltenia.player.bqlive.app.holder.ViewState;
import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.chat.AdministratorBean;
import com.veltenia.player.bqlive.app.data.entry.chat.ChatErrorMsg;
import com.veltenia.player.bqlive.app.data.entry.chat.ChatMessage;
import com.veltenia.player.bqlive.app.data.entry.chat.ChatSendMsg;
import com.veltenia.player.bqlive.app.data.entry.chat.MutedStatusBean;
import com.veltenia.player.bqlive.app.data.entry.live.ChatMuted;
import com.veltenia.player.bqlive.app.data.entry.user.UserInfo;
import com.veltenia.player.bqlive.contract.ChatView;
import com.veltenia.player.bqlive.contract.SocketEventListener;
import com.veltenia.player.bqlive.chat.socket.FragmentSafeHandler;
import com.veltenia.player.bqlive.chat.socket.SocketChatManager;
import com.veltenia.player.bqlive.dialog.GenderPickerDialog;
import com.veltenia.player.bqlive.dialog.LoadingDialogHelper;
import com.veltenia.player.bqlive.dialog.gift.GiftDialog;
import com.veltenia.player.bqlive.di.component.ChatFragmentComponentImpl;
import com.veltenia.player.bqlive.di.ChatModule;
import com.veltenia.player.bqlive.mvp.presenter.ChatPresenter;
import com.veltenia.player.bqlive.mvp.ui.adapter.ChatMessageAdapter;
import com.veltenia.tv.player.app.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class ChatFragment extends BaseSupportFragment<ChatPresenter> implements ChatView, SocketEventListener {

    private LinearLayoutManager layoutManager;
    private ChatMessageAdapter adapter;
    /**
     * Both are set by enterRoom and read by the socket connect, sendMessage and the moderation
     * calls.
     */
    private String roomName, socketUrl;
    /**
     * Mute choices from setRoomState; each entry becomes one option of the mute dialog.
     */
    private List<ChatMuted> mutedList;
    private int anchorId;
    /**
     * userId and nickName are those of the last tapped message, and every moderation action
     * targets that user.
     */
    private int userId;
    private String nickName;
    /**
     * canManage and canMute come only from setRoomState, while isManager and isMuted are
     * overwritten by showMutedStatus and showManagerResult to describe the tapped user.
     */
    private boolean canManage, isManager;
    private boolean isMuted;
    private boolean canMute;
    @BindView(R.id.img_send_gift)
    ImageView imgSendGift;
    @BindView(R.id.et_danmu)
    EditText et_danmu;
    @BindView(R.id.tv_send)
    TextView tv_send;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    /**
     * Backing data for the chat adapter; the adapter is created around it in initChatList.
     */
    private final List<ChatMessage> messages = new ArrayList<>();
    /**
     * Stays empty when no user or nickname is available; it is sent as the nickname on connect.
     */
    private String userNick = "";

    public static ChatFragment newInstance() {
        ChatFragment fragment = new ChatFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    // 显示虚拟键盘
    private void showSoftInput(final EditText textView, final Context context) {
        final InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Both a direct show request and a forced toggle are issued to open the keyboard for the
        // field.
        imm.showSoftInput(textView, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live_chat_layout, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ChatFragmentComponentImpl.builder()
                .setArmsComponent(appComponent)
                .setChatModule(new ChatModule(this, this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarColor(R.color.transparent).init();
    }

    @Override
    public void showLoading() {
        // Skips the dialog when the host activity is missing or already finishing.
        if (activity != null && !activity.isFinishing()) {
            LoadingDialogHelper.showLoading(activity);
        }
    }

    @Override
    public void hideLoading() {
        LoadingDialogHelper.dismissLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message instead of showing an empty snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    /**
     * Called from onEnterAnimationEnd; any exception is only logged, which can leave adapter null
     * so addMessage keeps dropping messages.
     */
    private void initChatList() {
        try {
            adapter = new ChatMessageAdapter(messages);
            adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
            layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
            layoutManager.setStackFromEnd(false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener((ba, view, position) -> {
                // Logged-out users get a login prompt and no moderation.
                if (!UserSession.getInstance().loggedIn || UserSession.getInstance().getUserInfo() == null) {
                    ArmsUtils.makeText(activity, getString(R.string.prompt_login));
                    return;
                }
                int cur_user_id = UserSession.getInstance().getUserInfo().getId();
                // position indexes the adapter data. The anchorId sent to the presenter is the
                // value from setRoomState, not the tapped row.
                ChatMessage msg = (ChatMessage) ba.getData().get(position);
                nickName = msg.getNick_name();
                userId = msg.getUser_id();
                // The status check runs only when one of the three permission flags is set and the
                // tapped row is not the current user's own message.
                if (canManage || isManager || canMute) {
                    if (userId != cur_user_id) mPresenter.checkMutedStatus(userId, anchorId, true);
                }
            });
            // Keeps the keyboard hidden until the input field is tapped, where showSoftInput opens
            // it.
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            updateInputState();
        } catch (Exception e) {
            timber.log.Timber.e(e);
        }
    }

    /**
     * Logged out, the field is made non-focusable, so a tap reaches onClick, which routes to
     * login; logged in, it is focusable and the button sends.
     */
    public void updateInputState() {
        if (UserSession.getInstance().loggedIn) {
            et_danmu.setHint("请输入内容");
            tv_send.setText("发送");
            et_danmu.setFocusable(true);
        } else {
            tv_send.setText("登录");
            et_danmu.setFocusable(false);
        }
    }

    @OnClick({R.id.tv_send, R.id.et_danmu, R.id.img_send_gift})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send:
                UserInfo userInfo = UserSession.getInstance().getUserInfo();
                // Sending needs a logged-in session, user info and a non-empty chat token;
                // otherwise the button label becomes the login text and the login screen opens.
                if (UserSession.getInstance().loggedIn && userInfo != null && !TextUtils.isEmpty(userInfo.getChat_token())) {
                    tv_send.setFocusable(true);
                    // Trimmed, so input that is only whitespace is rejected as empty.
                    String content = et_danmu.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        ArmsUtils.makeText(activity, "发送消息不能为空！");
                        return;
                    }
                    if (activity == null) {
                        ArmsUtils.makeText(activity, "发送消息内容失败！");
                        return;
                    }
                    // The message is only handed to the presenter here; nothing is added to the
                    // list locally.
                    sendMessage(userInfo.getChat_token(), content);
                } else {
                    tv_send.setText("登录");
                    ARouter.getInstance().build("/app/user")
                            .withString("fragmentType", "LoginFragment")
                            .navigation();
                }
                // Runs after a send and after routing to login, but not after the empty-content or
                // null-activity returns above.
                et_danmu.setText("");
                break;
            case R.id.img_send_gift:
                GiftDialog giftDialog = new GiftDialog();
                giftDialog.show(getChildFragmentManager(), GenderPickerDialog.class.getSimpleName());
                // The listener is attached after show is requested, and it receives this fragment.
                giftDialog.setOnSendClickListener(new SvgaGiftSendListener(this));
                break;
            case R.id.et_danmu:
                if (!UserSession.getInstance().loggedIn){
                    ARouter.getInstance().build("/app/user")
                            .withString("fragmentType", "LoginFragment")
                            .navigation();
                }
                // Runs even after routing to login, so the field keeps its state until the
                // fragment resumes.
                updateInputState();
                // Only a logged-in user gets focus and the keyboard.
                if (et_danmu.isFocusable()) {
                    et_danmu.setFocusableInTouchMode(true);
                    et_danmu.setFocusable(true);
                    et_danmu.requestFocus();
                    showSoftInput(et_danmu, activity);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from the login screen lands here, so the send button and field switch to the
        // logged-in state.
        updateInputState();
    }

    @Override
    public void onPause() {
        // Asks the presenter to refresh before the fragment's own pause handling.
        mPresenter.refresh();
        super.onPause();
    }

    /**
     * Must be called before the user taps messages, since the click handler and showAdministrator
     * read these values; the muted list is kept by reference.
     */
    public void setRoomState(List<ChatMuted> mutedList, int anchorId, boolean canManage, boolean isManager, boolean isMuted, boolean canMute) {
        this.mutedList = mutedList;
        this.anchorId = anchorId;
        this.canManage = canManage;
        this.isManager = isManager;
        this.isMuted = isMuted;
        this.canMute = canMute;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void enterRoom(String roomNum, String host) {
        // An empty host aborts and leaves the previous roomName and socketUrl in place.
        if (TextUtils.isEmpty(host)) {
            ArmsUtils.makeText(activity, "进入直播间失败，请重新进入");
            return;
        }
        socketUrl = "http://" + host;
        roomName = roomNum;
    }

    /**
     * The list is replaced with history only when the history is non-empty; a null or empty
     * history keeps the old messages. The socket connects on every call, even if the first block
     * failed. A URISyntaxException from socketUrl is only printed, and the admin dialog is then
     * not set up.
     */
    @Override
    public void showMessages(List<ChatMessage> messages) {
        try {
            if (null != messages && messages.size() > 0) {
                List<String> temp = new ArrayList<>();
                if (adapter != null && adapter.getData().size() > 0) {
                    // Old messages are cleared first, and each history item then goes through
                    // addMessage, so type 10 removal and the scroll apply to the history too.
                    adapter.getData().clear();
                }
                for (ChatMessage msg : messages) {
                    temp.add(msg.getContent());
                    addMessage(msg);
                }
            }
            // Reset on every call so that a logged-out session connects with an empty nickname,
            // not a stale one.
            userNick = "";
            UserInfo userInfo = UserSession.getInstance().getUserInfo();
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getNick_name())) {
                userNick = userInfo.getNick_name();
            }
        } catch (Exception e) {
            timber.log.Timber.e(e);
        }
        try {
            SocketChatManager.getInstance().connect(roomName, userNick, socketUrl);
            // The presenter's chat sender is initialised only after connect returns without
            // throwing.
            mPresenter.initChatSender();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    public void sendMessage(String chatToken, String msg) {
        // The token, content and the roomName from enterRoom form one outgoing message for the
        // presenter.
        ChatSendMsg msgInfo = new ChatSendMsg();
        msgInfo.setToken(chatToken);
        msgInfo.setContent(msg);
        msgInfo.setRoomName(roomName);
        mPresenter.sendMessage(msgInfo);
    }

    public void addMessage(ChatMessage chatMessage) {
        UserInfo mUser = UserSession.getInstance().getUserInfo();
        // A message is dropped without notice when the list is not built yet, the message is null,
        // or no user info is available.
        if (adapter != null && chatMessage != null && mUser != null) {
            try {
                // 类型 11、12 的消息针对当前用户时，断开聊天、释放播放器并关闭页面
                if ((11 == chatMessage.getItemType() || 12 == chatMessage.getItemType()) && chatMessage.getUser_id() == mUser.getId()) {
                    SocketChatManager.getInstance().disconnect();
                    com.shuyu.gsyvideoplayer.GSYVideoManager.instance().releaseMediaPlayer();
                    // There is no return after finish, so the message is still appended below.
                    activity.finish();
                }
                // Locks on the fragment while filtering the adapter data.
                synchronized (this) {
                    // 类型 10 的消息：移除该用户之前类型为 2、4 的消息
                    if (10 == chatMessage.getItemType()) {
                        // Example: user 5 has messages of types 2, 1 and 4 in the list and a type
                        // 10 for user 5 arrives; the 2 and 4 are removed, the 1 stays, then the 10
                        // is appended.
                        adapter.getData().removeIf(new Predicate<ChatMessage>() {
                            @Override
                            public boolean test(ChatMessage item) {
                                return item.getUser_id() == chatMessage.getUser_id() && (2 == item.getItemType() || 4 == item.getItemType());
                            }
                        });
                    }
                }

                // Appends at the end, scrolls to the new last index, then redraws the whole list.
                adapter.addData(adapter.getData().size(), chatMessage);
                if (recyclerView != null) {
                    recyclerView.scrollToPosition(adapter.getData().size() - 1);
                }
                adapter.notifyDataSetChanged();
            } catch (IllegalStateException | JsonSyntaxException e) {
                timber.log.Timber.e(e);
            }
        }
    }

    @Override
    public void showAdministrator(String tag, AdministratorBean administratorBean) {
        // The tag tells the options dialog from the mute-duration dialog, and each operateId maps
        // to one presenter action on the tapped userId.
        if ("Option_type".equals(tag)) {
            if ("101".equals(administratorBean.getOperateId())) {
                // With options available and the user not muted, the mute dialog is shown; a muted
                // user is unmuted at once with zero values; with no options and no mute, nothing
                // happens.
                if (null != mutedList && mutedList.size() > 0 && !isMuted) {
                    List<AdministratorBean> mMuteList = new ArrayList<>();
                    for (int i = 0; i < mutedList.size(); i++) {
                        AdministratorBean mAdministratorBean = new AdministratorBean();
                        // Option indexes start at 10, so the third entry (i = 2) gets index 12;
                        // the operateId carries that entry's time.
                        mAdministratorBean.setIndex(i + 10);
                        mAdministratorBean.setOperateId(mutedList.get(i).getTime());
                        mAdministratorBean.setOperateName(mutedList.get(i).getName());
                        mMuteList.add(mAdministratorBean);
                    }
                    mPresenter.showMutedDialog(getFragmentManager(), mMuteList);
                } else if (isMuted) {
                    mPresenter.muteUser(userId, anchorId, 0, 0, true);
                }
            } else if ("102".equals(administratorBean.getOperateId())) {
                mPresenter.forceLeaveRoom(String.valueOf(userId), roomName, true);
            } else if ("103".equals(administratorBean.getOperateId())) {
                // Toggles the role: a current manager is sent 0, anyone else 1.
                if (isManager) {
                    mPresenter.setManager(userId, anchorId, 0, true);
                } else {
                    mPresenter.setManager(userId, anchorId, 1, true);
                }
            } else if ("104".equals(administratorBean.getOperateId())) {
                mPresenter.clearUserMessages(String.valueOf(userId), roomName, true);
            } else if ("105".equals(administratorBean.getOperateId())) {
                mPresenter.blackUser(String.valueOf(userId), roomName, true);
            } else if ("106".equals(administratorBean.getOperateId())) {
                mPresenter.disableUser(String.valueOf(userId), true);
            }
        } else if ("Muted_Type".equals(tag)) {
            if (null != mutedList && mutedList.size() > 0) {
                // The operateId here is the time stored when the mute list was built, and
                // Integer.parseInt throws NumberFormatException if it is not numeric.
                mPresenter.muteUser(userId, anchorId, Integer.parseInt(administratorBean.getOperateId()), 1, true);
            }
        }
    }

    @Override
    public void showActionResult(LiveBaseBean<Object> object) {

    }

    @Override
    public void showMutedStatus(LiveBaseBean<MutedStatusBean> object) {
        // Reads the current user's id first, so it assumes a logged-in session.
        int cur_user_id = UserSession.getInstance().getUserInfo().getId();
        if (object != null && object.getData() != null) {
            // Replaces both flags with the tapped user's status before the options dialog reads
            // them.
            isManager = object.getData().isIs_manager();
            isMuted = object.getData().isIs_muted();
            if (userId != cur_user_id) {
                if (object.getData() != null)
                    mPresenter.showAdminOptionsDialog(getFragmentManager(), nickName, canManage, isManager, isMuted, canMute);
            }
        }
    }

    @Override
    public void showManagerResult(LiveBaseBean<Object> object) {
        // Flips the flag without reading the response, assuming the set-manager call succeeded.
        isManager = !isManager;
    }

    @Override
    public void onConnectError(Object... args) {
        timber.log.Timber.i(TAG, "No internet connection");
        if (args == null) return;
        try {
            // args[0] is turned into its string form and parsed as a ChatErrorMsg, then posted
            // with what = -1, which dispatch shows as a toast.
            ChatErrorMsg error = new Gson().fromJson(args[0] + "", ChatErrorMsg.class);
            messageHandler.obtainMessage(-1, error).sendToTarget();
        } catch (IllegalStateException | JsonSyntaxException e) {
            timber.log.Timber.e(e);
        }
    }

    @Override
    public void onMessage(Object... args) {
        Log.i(TAG, "当前线程==" + Thread.currentThread() + args[0].toString());
        if (args == null) return;
        try {
            // The message type becomes the handler's what, so dispatch routes by type; a type with
            // no case there, such as 9, is never shown.
            ChatMessage chatMessage = new Gson().fromJson(args[0] + "", ChatMessage.class);
            messageHandler.obtainMessage(chatMessage.getMsg_type(), chatMessage).sendToTarget();
        } catch (IllegalStateException | JsonSyntaxException e) {
            timber.log.Timber.e(e);
        }
    }

    @Override
    public void onUserLeave(Object... args) {
        timber.log.Timber.i(TAG, "Left room");
    }

    @Override
    public void onMute(Object... args) {
    }

    @Override
    public void onUserJoin(Object... args) {
        timber.log.Timber.i(TAG, "Joined room");
    }

    @Override
    public void onDisconnect(Object... args) {
        timber.log.Timber.i(TAG, "Disconnected");
    }

    @Override
    public void onNotice(Object... args) {
        // Expects the first argument to be a JSONObject; a missing "username" key is only logged
        // as a warning.
        JSONObject data = (JSONObject) args[0];
        String username;
        try {
            username = data.getString("username");
        } catch (JSONException e) {
            timber.log.Timber.w(TAG, e.getMessage());
            return;
        }
        timber.log.Timber.i(TAG, "onTyping: " + username);
    }

    @Override
    public void onConnect(Object... args) {
        timber.log.Timber.i(TAG, "Connected");
    }

    public void loadChatHistory(String liveId) {
        // The presenter's result comes back through showMessages, which then connects the socket.
        mPresenter.requestChatMessages(liveId, true);
    }

    @Override
    public void onEnterAnimationEnd(@Nullable Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // The list is built only here, so messages that arrive before the enter animation ends are
        // dropped.
        initChatList();
    }

    /**
     * Socket callbacks post here instead of touching views directly; dispatch does the view work.
     */
    ChatMessageHandler messageHandler = new ChatMessageHandler(this);

    public class ChatMessageHandler extends FragmentSafeHandler {

        public ChatMessageHandler(Fragment fragment) {
            super(fragment);
        }

        @Override
        public void dispatch(Message msg, int position) {
            try {
                switch (msg.what) {
                    case 1:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 10:
                    case 11:
                    case 12:
                        ChatMessage chatMessage = (ChatMessage) msg.obj;
                        addMessage(chatMessage);
                        break;
                    case 2:
                        ChatMessage danmuMessage = (ChatMessage) msg.obj;
                        addMessage(danmuMessage);
                        // The message content is set as the ViewState label for the EventBus
                        // subscribers.
                        ViewState viewState = new ViewState(true, 1);
                        viewState.setLabel(danmuMessage.getContent());
                        EventBus.getDefault().post(viewState, "DANMU_MSG_TAG");
                        break;
                    case -1:
                        ChatErrorMsg notice = (ChatErrorMsg) msg.obj;
                        // Shows the error text from onConnectError as a toast on the host
                        // activity.
                        ArmsUtils.makeText(ChatFragment.this.activity, notice.getMessage());
                        break;
                }
            } catch (IllegalStateException | JsonSyntaxException e) {
                timber.log.Timber.e(e);
            }
        }
    }
}
