package com.tortenia.sytg.view.config.userinfo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import com.tortenia.sytg.AccountStore;
import com.tortenia.sytg.GlideRequest;
import com.tortenia.sytg.R;
import com.tortenia.sytg.SdCardUtils;
import com.tortenia.sytg.avatar.AvatarKt;
import com.tortenia.sytg.net.models.RespUploadImage;
import com.tortenia.sytg.net.models.RespUserInfo;
import com.tortenia.sytg.text.ToastUtils;
import com.tortenia.sytg.view.base.BaseTitleBarActivity;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;

@Metadata(d1 = "\0\u00cc\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0013\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0011\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0015\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\0 {2\u00020\u00012\u00020\u00022\u00020\u00032\u00020\u0004:\u0001{B\u0005\u00a2\u0006\u0002\u0010\u0005J\u0012\u0010V\u001a\u00020W2\b\u0010X\u001a\u0004\u0018\u00010YH\u0014J\u0011\u0010Z\u001a\u00020[2\u0006\u00103\u001a\u000204H\u0096\u0002J\"\u0010\\\u001a\u00020W2\u0006\u0010]\u001a\u00020-2\u0006\u0010^\u001a\u00020-2\b\u0010_\u001a\u0004\u0018\u00010`H\u0014J\b\u0010a\u001a\u00020WH\u0016J\u0010\u0010b\u001a\u00020W2\u0006\u0010c\u001a\u00020dH\u0016J\u0012\u0010e\u001a\u00020W2\b\u0010X\u001a\u0004\u0018\u00010YH\u0014J\b\u0010f\u001a\u00020WH\u0016J\u0010\u0010g\u001a\u00020W2\u0006\u0010,\u001a\u00020-H\u0016J-\u0010h\u001a\u00020W2\u0006\u0010]\u001a\u00020-2\u000e\u0010i\u001a\n\u0012\u0006\b\u0001\u0012\u00020k0j2\u0006\u0010l\u001a\u00020mH\u0016\u00a2\u0006\u0002\u0010nJ\u0010\u0010o\u001a\u00020W2\u0006\u0010p\u001a\u00020YH\u0014J\b\u0010q\u001a\u00020WH\u0014J\u0010\u0010r\u001a\u00020W2\u0006\u0010s\u001a\u00020tH\u0016J\b\u0010u\u001a\u00020WH\u0016J\u0018\u0010v\u001a\u00020W2\u0006\u0010w\u001a\u00020x2\u0006\u0010y\u001a\u00020kH\u0016J\u0010\u0010z\u001a\u00020W2\u0006\u0010w\u001a\u00020xH\u0016R\u001b\u0010\u0006\u001a\u00020\u00078BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\n\u0010\u000b\u001a\u0004\b\b\u0010\tR)\u0010\f\u001a\u0010\u0012\f\u0012\n \u000f*\u0004\u0018\u00010\u000e0\u000e0\r8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0012\u0010\u000b\u001a\u0004\b\u0010\u0010\u0011R\u0014\u0010\u0013\u001a\u00020\u00148BX\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0015\u0010\u0016R\u001b\u0010\u0017\u001a\u00020\u00188BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001b\u0010\u001c\u001a\u0004\b\u0019\u0010\u001aR\u001b\u0010\u001d\u001a\u00020\u001e8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b!\u0010\u001c\u001a\u0004\b\u001f\u0010 R\u001b\u0010\"\u001a\u00020#8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b&\u0010\u001c\u001a\u0004\b$\u0010%R#\u0010'\u001a\n \u000f*\u0004\u0018\u00010(0(8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b+\u0010\u000b\u001a\u0004\b)\u0010*R\u000e\u0010,\u001a\u00020-X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001b\u0010.\u001a\u00020/8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b2\u0010\u000b\u001a\u0004\b0\u00101R\u0010\u00103\u001a\u0004\u0018\u000104X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0014\u00105\u001a\u000206X\u0094D\u00a2\u0006\b\n\0\u001a\u0004\b5\u00107R\u0014\u00108\u001a\u00020-X\u0094D\u00a2\u0006\b\n\0\u001a\u0004\b9\u0010:R\u000e\u0010;\u001a\u00020<X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001b\u0010=\u001a\u00020>8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\bA\u0010\u000b\u001a\u0004\b?\u0010@R\u001b\u0010B\u001a\u00020C8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\bF\u0010\u001c\u001a\u0004\bD\u0010ER\u001b\u0010G\u001a\u00020C8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\bI\u0010\u001c\u001a\u0004\bH\u0010ER\u001b\u0010J\u001a\u00020C8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\bL\u0010\u001c\u001a\u0004\bK\u0010ER\u001b\u0010M\u001a\u00020\u001e8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\bO\u0010\u001c\u001a\u0004\bN\u0010 R\u001b\u0010P\u001a\u00020\u001e8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\bR\u0010\u001c\u001a\u0004\bQ\u0010 R\u001b\u0010S\u001a\u00020\u001e8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\bU\u0010\u001c\u001a\u0004\bT\u0010 \u00a8\u0006|", d2 = {"Lcom/tortenia/sytg/view/config/userinfo/ConfigUserInfoActivity;", "Lcom/tortenia/sytg/view/base/BaseTitleBarActivity;", "Lcom/tortenia/sytg/view/config/userinfo/IConfigUserInfoView;", "Lorg/devio/takephoto/permission/InvokeListener;", "Lorg/devio/takephoto/app/TakePhoto$TakeResultListener;", "()V", "avatarPopup", "Lcom/tortenia/sytg/view/config/userinfo/AvatarPopupWindow;", "getAvatarPopup", "()Lcom/tortenia/sytg/view/config/userinfo/AvatarPopupWindow;", "avatarPopup$delegate", "Lkotlin/Lazy;", "avatarRequest", "Lcom/tortenia/sytg/GlideRequest;", "Landroid/graphics/drawable/Drawable;", "kotlin.jvm.PlatformType", "getAvatarRequest", "()Lcom/tortenia/sytg/GlideRequest;", "avatarRequest$delegate", "avatarSaveUri", "Landroid/net/Uri;", "getAvatarSaveUri", "()Landroid/net/Uri;", "civAvatar", "Lde/hdodenhof/circleimageview/CircleImageView;", "getCivAvatar", "()Lde/hdodenhof/circleimageview/CircleImageView;", "civAvatar$delegate", "Lkotlin/properties/ReadOnlyProperty;", "container", "Landroid/view/View;", "getContainer", "()Landroid/view/View;", "container$delegate", "cpb", "Lcom/lsjwzh/widget/materialloadingprogressbar/CircleProgressBar;", "getCpb", "()Lcom/lsjwzh/widget/materialloadingprogressbar/CircleProgressBar;", "cpb$delegate", "cropOptions", "Lorg/devio/takephoto/model/CropOptions;", "getCropOptions", "()Lorg/devio/takephoto/model/CropOptions;", "cropOptions$delegate", "gender", "", "genderPopup", "Lcom/tortenia/sytg/view/config/userinfo/GenderPopupWindow;", "getGenderPopup", "()Lcom/tortenia/sytg/view/config/userinfo/GenderPopupWindow;", "genderPopup$delegate", "invokeParam", "Lorg/devio/takephoto/model/InvokeParam;", "isStatusBarLightMode", "", "()Z", "layoutResId", "getLayoutResId", "()I", "presenter", "Lcom/tortenia/sytg/view/config/userinfo/ConfigUserInfoPresenter;", "takePhoto", "Lorg/devio/takephoto/app/TakePhoto;", "getTakePhoto", "()Lorg/devio/takephoto/app/TakePhoto;", "takePhoto$delegate", "tvGender", "Landroid/widget/TextView;", "getTvGender", "()Landroid/widget/TextView;", "tvGender$delegate", "tvLabel", "getTvLabel", "tvLabel$delegate", "tvName", "getTvName", "tvName$delegate", "vGender", "getVGender", "vGender$delegate", "vLabel", "getVLabel", "vLabel$delegate", "vName", "getVName", "vName$delegate", "initViews", "", "savedInstanceState", "Landroid/os/Bundle;", "invoke", "Lorg/devio/takephoto/permission/PermissionManager$TPermissionType;", "onActivityResult", "requestCode", "resultCode", "data", "Landroid/content/Intent;", "onAvatarUploadFailed", "onAvatarUploadSuccess", "uploadImage", "Lcom/tortenia/sytg/net/models/RespUploadImage;", "onCreate", "onModifyGenderFailed", "onModifyGenderSuccess", "onRequestPermissionsResult", "permissions", "", "", "grantResults", "", "(I[Ljava/lang/String;[I)V", "onSaveInstanceState", "outState", "onStop", "onUserInfoSuccess", "userInfo", "Lcom/tortenia/sytg/net/models/RespUserInfo;", "takeCancel", "takeFail", "result", "Lorg/devio/takephoto/model/TResult;", "msg", "takeSuccess", "Companion", "app_lineProductRelease"}, mv = {1, 1, 15})
public final class ConfigUserInfoActivity extends BaseTitleBarActivity implements UserInfoView, InvokeListener, TakePhoto.TakeResultListener {
    private InvokeParam invokeParam;
    private int gender;
    private final int layoutResId = R.layout.config_userinfo_activity;
    private final boolean isStatusBarLightMode = true;
    private final ReadOnlyProperty container$delegate = kotterknife.ButterKnifeKt.bindView(this, R.id.config_Container);
    private final ReadOnlyProperty civAvatar$delegate = kotterknife.ButterKnifeKt.bindView(this, R.id.config_userinfo_civAvatar);
    private final ReadOnlyProperty cpb$delegate = kotterknife.ButterKnifeKt.bindView(this, R.id.config_userinfo_cpb);
    private final ReadOnlyProperty vName$delegate = kotterknife.ButterKnifeKt.bindView(this, R.id.config_userinfo_vName);
    private final ReadOnlyProperty tvName$delegate = kotterknife.ButterKnifeKt.bindView(this, R.id.config_userinfo_tvName);
    private final ReadOnlyProperty vGender$delegate = kotterknife.ButterKnifeKt.bindView(this, R.id.config_userinfo_vGender);
    private final ReadOnlyProperty tvGender$delegate = kotterknife.ButterKnifeKt.bindView(this, R.id.config_userinfo_tvGender);
    private final Lazy genderPopup$delegate = LazyKt.lazy(new UserInfoPopupLazy(this));
    private final ReadOnlyProperty vLabel$delegate = kotterknife.ButterKnifeKt.bindView(this, R.id.config_userinfo_vLabel);
    private final ReadOnlyProperty tvLabel$delegate = kotterknife.ButterKnifeKt.bindView(this, R.id.config_userinfo_tvLabel);
    private final Lazy takePhoto$delegate = LazyKt.lazy(new TakePhotoProvider(this));
    private final Lazy cropOptions$delegate = LazyKt.lazy(TakePhotoOptionsLazy.INSTANCE);
    private final Lazy avatarPopup$delegate = LazyKt.lazy(new AvatarPopupLazy(this));
    private final Lazy avatarRequest$delegate = LazyKt.lazy(new GlideRequestLazy(this));
    private final UserInfoPresenter presenter = new UserInfoPresenter(this, this);

    static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ConfigUserInfoActivity.class), "container",
            "getContainer()Landroid/view/View;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ConfigUserInfoActivity.class), "civAvatar",
            "getCivAvatar()Lde/hdodenhof/circleimageview/CircleImageView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ConfigUserInfoActivity.class), "cpb",
            "getCpb()Lcom/lsjwzh/widget/materialloadingprogressbar/CircleProgressBar;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ConfigUserInfoActivity.class), "vName",
            "getVName()Landroid/view/View;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ConfigUserInfoActivity.class), "tvName",
            "getTvName()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ConfigUserInfoActivity.class), "vGender",
            "getVGender()Landroid/view/View;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ConfigUserInfoActivity.class), "tvGender",
            "getTvGender()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ConfigUserInfoActivity.class), "genderPopup",
            "getGenderPopup()Lcom/tortenia/sytg/view/config/userinfo/GenderPopupWindow;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ConfigUserInfoActivity.class), "vLabel",
            "getVLabel()Landroid/view/View;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ConfigUserInfoActivity.class), "tvLabel",
            "getTvLabel()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ConfigUserInfoActivity.class), "takePhoto",
            "getTakePhoto()Lorg/devio/takephoto/app/TakePhoto;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ConfigUserInfoActivity.class), "cropOptions",
            "getCropOptions()Lorg/devio/takephoto/model/CropOptions;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ConfigUserInfoActivity.class), "avatarPopup",
            "getAvatarPopup()Lcom/tortenia/sytg/view/config/userinfo/AvatarPopupWindow;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ConfigUserInfoActivity.class), "avatarRequest",
            "getAvatarRequest()Lcom/tortenia/sytg/GlideRequest;"))};
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final void start(Activity activity, View shareAvatarView, View shareOtherView) {
            Intent intent = new Intent(activity, ConfigUserInfoActivity.class);
            ActivityOptionsCompat optionsCompat;
            if (shareAvatarView == null) {
                optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity);
            } else {
                optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, new Pair<View, String>(shareAvatarView, activity.getString(R.string.t_share_avatar)));
            }
            activity.startActivity(intent, optionsCompat.toBundle());
        }
    }

    @Override
    protected int getLayoutResId() {
        return this.layoutResId;
    }

    @Override
    protected boolean isStatusBarLightMode() {
        return this.isStatusBarLightMode;
    }

    private final View getContainer() {
        return (View) this.container$delegate.getValue(this, $$delegatedProperties[0]);
    }

    private final CircleImageView getCivAvatar() {
        return (CircleImageView) this.civAvatar$delegate.getValue(this, $$delegatedProperties[1]);
    }

    private final CircleProgressBar getCpb() {
        return (CircleProgressBar) this.cpb$delegate.getValue(this, $$delegatedProperties[2]);
    }

    private final View getVName() {
        return (View) this.vName$delegate.getValue(this, $$delegatedProperties[3]);
    }

    private final TextView getTvName() {
        return (TextView) this.tvName$delegate.getValue(this, $$delegatedProperties[4]);
    }

    private final View getVGender() {
        return (View) this.vGender$delegate.getValue(this, $$delegatedProperties[5]);
    }

    private final TextView getTvGender() {
        return (TextView) this.tvGender$delegate.getValue(this, $$delegatedProperties[6]);
    }

    private final GenderPopupWindow getGenderPopup() {
        return (GenderPopupWindow) this.genderPopup$delegate.getValue();
    }

    private final View getVLabel() {
        return (View) this.vLabel$delegate.getValue(this, $$delegatedProperties[8]);
    }

    private final TextView getTvLabel() {
        return (TextView) this.tvLabel$delegate.getValue(this, $$delegatedProperties[9]);
    }

    private final TakePhoto getTakePhoto() {
        return (TakePhoto) this.takePhoto$delegate.getValue();
    }

    private final CropOptions getCropOptions() {
        return (CropOptions) this.cropOptions$delegate.getValue();
    }

    private final Uri getAvatarSaveUri() {
        SdCardUtils sdCardUtils = SdCardUtils.INSTANCE;
        AccountStore accountStore = AccountStore.INSTANCE;
        StringBuilder sb = new StringBuilder();
        sb.append(accountStore.getUserId(this));
        sb.append(".png");
        return sdCardUtils.getFileUri(sb.toString());
    }

    private final AvatarPopup getAvatarPopup() {
        return (AvatarPopup) this.avatarPopup$delegate.getValue();
    }

    private final GlideRequest<Drawable> getAvatarRequest() {
        return (GlideRequest<Drawable>) this.avatarRequest$delegate.getValue();
    }

    public static final AvatarPopup access$getAvatarPopup$p(ConfigUserInfoActivity activity) {
        return activity.getAvatarPopup();
    }

    public static final Uri access$getAvatarSaveUri$p(ConfigUserInfoActivity activity) {
        return activity.getAvatarSaveUri();
    }

    public static final View access$getTitleBar$p(ConfigUserInfoActivity activity) {
        return activity.getComToolbar2();
    }

    public static final View access$getContainer$p(ConfigUserInfoActivity activity) {
        return activity.getContainer();
    }

    public static final CropOptions access$getCropOptions$p(ConfigUserInfoActivity activity) {
        return activity.getCropOptions();
    }

    public static final int access$getGender$p(ConfigUserInfoActivity activity) {
        return activity.gender;
    }

    public static final GenderPopupWindow access$getGenderPopup$p(ConfigUserInfoActivity activity) {
        return activity.getGenderPopup();
    }

    public static final UserInfoPresenter access$getPresenter$p(ConfigUserInfoActivity activity) {
        return activity.presenter;
    }

    public static final TakePhoto access$getTakePhoto$p(ConfigUserInfoActivity activity) {
        return activity.getTakePhoto();
    }

    public static final TextView access$getTvLabel$p(ConfigUserInfoActivity activity) {
        return activity.getTvLabel();
    }

    public static final TextView access$getTvName$p(ConfigUserInfoActivity activity) {
        return activity.getTvName();
    }

    public static final CircleImageView access$getCivAvatar$p(ConfigUserInfoActivity activity) {
        return activity.getCivAvatar();
    }

    public static final TextView access$getTvGender$p(ConfigUserInfoActivity activity) {
        return activity.getTvGender();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle(R.string.config_userinfo);
        getCivAvatar().setOnClickListener(new UserInfoAvatarClickListener(this));
        getCpb().setColorSchemeResources(R.color.mlpb_process_color_1, R.color.mlpb_process_color_2, R.color.mlpb_process_color_3, R.color.mlpb_process_color_4, R.color.mlpb_process_color_5);
        getVName().setOnClickListener(new UserInfoNameClickListener(this));
        getVGender().setOnClickListener(new UserInfoGenderClickListener(this));
        getVLabel().setOnClickListener(new UserInfoLabelClickListener(this));
        this.presenter.loadUserInfo();
    }

    @Override
    public void showUploadedImage(RespUploadImage uploadImage) {
        getCpb().setVisibility(View.INVISIBLE);
        ToastUtils.toast(this, R.string.config_userinfo_avatar_upload_success, 0);
        this.presenter.loadUserInfo();
    }

    @Override
    public void onUploadError() {
        getCpb().setVisibility(View.INVISIBLE);
        ToastUtils.toast(this, R.string.config_userinfo_avatar_upload_failed, 0);
    }

    @Override
    public void showUserInfo(RespUserInfo userInfo) {
        CharSequence text;
        if (userInfo.getNickName().length() == 0) {
            text = String.valueOf(userInfo.getUserID());
        }
        else {
            text = userInfo.getNickName();
        }
        getTvName().setText(text);
        this.gender = userInfo.getGender();
        getTvGender().setText(getResources().getStringArray(R.array.config_userinfo_gender_items)[userInfo.getGender()]);
        int i = userInfo.getUserLabel().length() > 0 ? 1 : 0;
        if (i != 0) {
            getTvLabel().setText(userInfo.getUserLabel());
        }
        if (userInfo.getIconSmallUrl().length() > 0) {
            AvatarKt.loadFixAvatarUrl(getAvatarRequest(), userInfo.getIconSmallUrl()).into(getCivAvatar());
        }
    }

    @Override
    public void onSaveError() {
        ToastUtils.toast(this, R.string.config_userinfo_modifyGender_failed, 0);
    }

    @Override
    public void onGenderSaved(int gender) {
        this.gender = gender;
        getTvGender().setText(getResources().getStringArray(R.array.config_userinfo_gender_items)[gender]);
    }

    @Override
    protected void onStop() {
        super.onStop();
        this.presenter.releaseCallbacks();
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT == type) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults), this.invokeParam, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void takeSuccess(TResult result) {
        UserInfoPresenter userInfoPresenter = this.presenter;
        TImage fileImage = result.getImage();
        String path = fileImage.getOriginalPath();
        userInfoPresenter.uploadAvatar(path);
        getCpb().setVisibility(View.VISIBLE);
        GlideRequest<Drawable> request = getAvatarRequest();
        fileImage = result.getImage();
        request.load(fileImage.getOriginalPath()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).skipMemoryCache(true).into(getCivAvatar());
    }

    @Override
    public void takeFail(TResult result, String msg) {
        ToastUtils.toast(this, msg, 0);
    }

    @Override
    public void takeCancel() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        Log.i("ConfigUserInfoActivity", "onActivityResult," + requestCode + ',' + resultCode);
        if (requestCode == 61441) {
            String str;
            TextView tvLabel;
            // The result code tells whether the name or the label was edited
            switch (resultCode) {
                case 61441:
                    str = data != null ? data.getStringExtra("NAME") : null;
                    if (str != null) {
                        tvLabel = getTvName();
                        break;
                    }
                    return;
                case 61442:
                    str = data != null ? data.getStringExtra("LABEL") : null;
                    if (str != null) {
                        tvLabel = getTvLabel();
                        break;
                    }
                    return;
                default:
                    return;
            }
            tvLabel.setText(str);
        }
    }
}
