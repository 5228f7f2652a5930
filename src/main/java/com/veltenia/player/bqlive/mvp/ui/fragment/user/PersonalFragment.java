/*
 * Lets the user edit their profile: nickname, sex, signature and avatar. `initData` fills the form
 * from the session user. The sex picker dialog reports back through `setSex`, and saving sends the
 * trimmed nickname, signature and current `sex` to the presenter. The avatar goes through
 * TakePhoto capture or gallery pick with a square crop and Luban compression; the compressed file
 * is Base64-encoded and uploaded. TakePhoto is created lazily behind a permission-checking proxy,
 * and the fragment's lifecycle, activity-result and permission callbacks are forwarded to it.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.user;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltenia.player.bqlive.app.UserSession;
import com.veltenia.player.bqlive.app.base.BaseSupportFragment;
import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.user.AvatarBean;
import com.veltenia.player.bqlive.app.data.entry.user.UserInfo;
import com.veltenia.player.bqlive.app.file.FileEncoder;
import com.veltenia.player.bqlive.contract.UserView;
import com.veltenia.player.bqlive.dialog.LoadingDialogHelper;
import com.veltenia.player.bqlive.di.component.DaggerPersonalComponent;
import com.veltenia.player.bqlive.di.PersonalModule;
import com.veltenia.player.bqlive.mvp.presenter.PersonalPresenter;
import com.veltenia.tv.player.app.R;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.LubanOptions;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

public class PersonalFragment extends BaseSupportFragment<PersonalPresenter> implements UserView, TakePhoto.TakeResultListener, InvokeListener {
    @BindView(R.id.et_nick)
    EditText etNick;
    @BindView(R.id.tv_select_sex)
    TextView tvSelectSex;
    @BindView(R.id.et_user_signature)
    EditText etUserSignature;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.img_head)
    CircleImageView mCivHead;
    /**
     * sex starts as the session user's and changes with the picker (setSex); that value
     * is what saveProfile receives.
     */
    private String sexName;
    /**
     * Numeric sex code sent by `saveProfile`. It stays 0 when there is no session user, because
     * `initData` returns before assigning it.
     */
    private int sex;
    /**
     * Set by `invoke` only when a permission check returns WAIT, then handed to
     * `handlePermissionsResult` once the permission answer arrives.
     */
    private InvokeParam pendingInvokeParam;
    /**
     * Created lazily; access it through `getTakePhoto()`, because the field is null until the
     * first call.
     */
    private TakePhoto takePhoto;

    private void configCompress(TakePhoto takePhoto) {
        // Compressed output is limited to 800 by 800 pixels with a size cap of 500. The raw image
        // is not kept alongside the compressed one.
        CompressConfig config = CompressConfig.ofLuban(new LubanOptions.Builder()
                .setMaxHeight(800)
                .setMaxWidth(800)
                .setMaxSize(500)
                .create());
        config.enableReserveRaw(false);
        takePhoto.onEnableCompress(config, true);
    }

    private void configTakePhotoOptions(TakePhoto takePhoto) {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        // Uses the system gallery rather than the library's own picker, and turns on the library's
        // image correction.
        builder.setWithOwnGallery(false);
        builder.setCorrectImage(true);
        takePhoto.setTakePhotoOptions(builder.create());
    }

    public static PersonalFragment newInstance() {
        PersonalFragment fragment = new PersonalFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_personal_info, container, false);
    }

    @Override
    public void hideLoading() {
        LoadingDialogHelper.dismissLoading();
    }

    @Override
    public void pickPhoto(int source) {
        switch (source) {
            // Source 0 takes a new photo and source 1 picks from the gallery; both crop into a
            // fresh temp file, and any other value does nothing.
            case 0:
                getTakePhoto().onPickFromCaptureWithCrop(createTempImageUri(), buildCropOptions());
                break;
            case 1:
                getTakePhoto().onPickFromGalleryWithCrop(createTempImageUri(), buildCropOptions());
                break;
            default:
                break;
        }
    }

    @Override
    public void showUserInfo(LiveBaseBean<UserInfo> response) {
        // After a successful save, the returned user replaces the session user and the activity
        // closes, so the screen does not stay open after saving.
        ArmsUtils.makeText(activity, response.getMessage());
        UserSession.getInstance().setUserInfo(response.getData());
        activity.finish();
    }

    @Override
    public void showAvatar(LiveBaseBean<AvatarBean> response) {
        // An empty avatar URL leaves the current image in place instead of loading nothing.
        if (!TextUtils.isEmpty(response.getData().getAvatar())) {
            Glide.with(activity).load(response.getData().getAvatar()).placeholder(R.drawable.ic_default_head).error(R.drawable.ic_default_head)
                    .into(mCivHead);
        }
    }

    @Override
    public void setSex(int sex, String sexName) {
        this.sex = sex;
        this.sexName = sexName;
        // The label shows the picker's name unchanged, and the code is kept for the next save.
        tvSelectSex.setText(this.sexName);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(R.id.toolbar);
        immersionBar.init();
        toolbarTitle.setText(ArmsUtils.getString(activity, R.string.personal_title));
        UserInfo user = UserSession.getInstance().getUserInfo();
        if (user != null) {
            etNick.setText(user.getNick_name());
            // Once a nickname has been set (flag 1), the field is locked against editing, but its
            // text is still read and sent on save.
            if (user.getHas_set_nickname() == 1) {
                etNick.setFocusable(false);
                etNick.setEnabled(false);
                etNick.setClickable(false);
            }
        }
        // With no session user, the sex, signature and avatar views keep their layout defaults.
        if (user == null) {
            return;
        }
        sex = user.getSex();
        // Code 0 shows the female label and 1 the male label; any other code leaves the text as it
        // was.
        if (user.getSex() == 0) {
            tvSelectSex.setText("女");
        } else if (user.getSex() == 1) {
            tvSelectSex.setText("男");
        }
        etUserSignature.setText(user.getSignature());

        // The default head image is shown while loading and also if loading fails.
        Glide.with(activity).load(user.getAvatar()).placeholder(R.drawable.ic_default_head).error(R.drawable.ic_default_head)
                .into(mCivHead);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects `mPresenter`, which every click handler and photo callback here relies on.
        DaggerPersonalComponent
                .create()
                .setAppComponent(appComponent)
                .setModule(new PersonalModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {
        LoadingDialogHelper.showLoading(activity);
    }

    @Override
    public boolean onBackPressedSupport() {
        popOrFinish();
        return true;
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Binding through the invocation handler routes TakePhoto calls through `invoke` for a
            // permission check first; the cast is needed because `bind` is not typed as TakePhoto.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    private Uri createTempImageUri() {
        // Each call gives a new millisecond-stamped file under `temp` in external storage; missing
        // parent directories are created first, and the result of `mkdirs` is ignored.
        File tempImage = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!tempImage.getParentFile().exists()) {
            tempImage.getParentFile().mkdirs();
        }
        return Uri.fromFile(tempImage);
    }

    private CropOptions buildCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();
        // An aspect of 800:800 is a 1:1 square crop, done by the system cropper rather than the
        // library's own.
        builder
                .setAspectX(800)
                .setAspectY(800);
        builder.setWithOwnCrop(false);
        return builder.create();
    }

    @OnClick({R.id.img_select_sex, R.id.tv_select_sex, R.id.rlayout_head, R.id.btn_modify_info, R.id.toolbar_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_select_sex:
            case R.id.tv_select_sex:
                mPresenter.showPickerDialog(getFragmentManager());
                break;
            case R.id.rlayout_head:
                // Options and compression are set before the dialog, so the later pick started via
                // pickPhoto uses them.
                configTakePhotoOptions(getTakePhoto());
                configCompress(getTakePhoto());
                mPresenter.showSelectionDialog(getFragmentManager());
                break;
            case R.id.btn_modify_info:
                // The nickname and signature are trimmed, so surrounding whitespace is never
                // saved.
                String nick = etNick.getText().toString().trim();
                String signature = etUserSignature.getText().toString().trim();
                mPresenter.saveProfile(nick, sex, signature, true);
                break;
            case R.id.toolbar_back:
                popOrFinish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarding before `super` lets TakePhoto turn the capture, gallery or crop result into
        // `takeSuccess` or `takeFail`.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Calling `getTakePhoto()` here creates the instance early enough to restore its state
        // from the saved bundle.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The raw grant result is converted to a permission type, and the manager then acts on the
        // call saved in `pendingInvokeParam`.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this.getActivity(), type, pendingInvokeParam, this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves TakePhoto's in-progress state so a recreated fragment can restore it in
        // `onCreate`.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Checks the permissions needed by the TakePhoto method being invoked. WAIT means a
        // request is pending, so the call is saved for `onRequestPermissionsResult`.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.pendingInvokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void takeCancel() {

    }

    @Override
    public void takeFail(TResult result, String msg) {
        // The failed result is logged as JSON at debug level; `msg` is not used.
        timber.log.Timber.d(new Gson().toJson(result), new Object[0]);
    }

    @Override
    public void takeSuccess(TResult result) {
        // Reads the compressed path, which holds output because compression was enabled in
        // `configCompress` before the pick. The Base64 text of that file is what gets uploaded.
        String headimg = FileEncoder.encodeFileToBase64(result.getImage().getCompressPath());
        mPresenter.uploadAvatar(headimg, true);
    }
}
