package com.tortenia.sytg.view.main.mycard;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.tortenia.sytg.R;
import com.tortenia.sytg.view.base.BasePopupWindow;
import com.tortenia.sytg.widget.utils.v7.RecyclerViewAdapter;
import com.tortenia.sytg.widget.utils.v7.VH;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.Metadata;

@Metadata(d1 = "\0>\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\u0002\b\u0006\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\b\u0018\u00002\u00020\u0001:\u0002'(B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\r\u0010\u001c\u001a\u00020\0H\u0010\u00a2\u0006\u0002\b\u001dJ\u0010\u0010\u001e\u001a\u00020\u001f2\u0006\u0010 \u001a\u00020!H\u0014J&\u0010\"\u001a\u00020\u001f2\u0006\u0010\u001a\u001a\u00020\u00062\u0006\u0010\u000b\u001a\u00020\u00062\u0006\u0010\u001b\u001a\u00020\u00062\u0006\u0010\u0005\u001a\u00020\u0006J\b\u0010#\u001a\u00020\u001fH\u0002J\b\u0010$\u001a\u00020\u001fH\u0002J\b\u0010%\u001a\u00020\u001fH\u0002J\b\u0010&\u001a\u00020\u001fH\u0002R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0014\u0010\u0007\u001a\u00020\bX\u0094D\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u000e\u0010\u000b\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\rR\u0014\u0010\u000e\u001a\u00020\u000fX\u0094D\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u0010R\u0014\u0010\u0011\u001a\u00020\bX\u0094D\u00a2\u0006\b\n\0\u001a\u0004\b\u0012\u0010\nR#\u0010\u0013\u001a\n \u0015*\u0004\u0018\u00010\u00140\u00148BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0018\u0010\u0019\u001a\u0004\b\u0016\u0010\u0017R\u000e\u0010\u001a\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u001b\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006)", d2 = {"Lcom/tortenia/sytg/view/main/mycard/MyCardSharePopupWindow;",
        "Lcom/tortenia/sytg/view/base/BasePopupWindow;", "context", "Landroid/content/Context;",
        "(Landroid/content/Context;)V", "avatarUrl", "", "backgroundColorResId", "", "getBackgroundColorResId", "()I",
        "content", "getContext", "()Landroid/content/Context;", "isFullScreen", "", "()Z", "layoutId", "getLayoutId",
        "rv", "Landroidx/recyclerview/widget/RecyclerView;", "kotlin.jvm.PlatformType", "getRv",
        "()Landroidx/recyclerview/widget/RecyclerView;", "rv$delegate", "Lkotlin/Lazy;", "title", "url", "init",
        "init$app_lineProductRelease", "initViews", "", "rootView", "Landroid/view/View;", "setShareContent",
        "share2QQ", "share2SinaWeibo", "share2Wechat", "share2WechatMoments", "ItemData", "RVAdapter",
        "app_lineProductRelease"}, mv = {1, 1, 15})
public final class MyCardSharePopupWindow extends BasePopupWindow {
    private final Context context;
    private final boolean fullScreen;
    private final int backgroundColorResId;
    private final int layoutId;
    private final kotlin.Lazy rvLazy;
    private String title;
    private String content;
    private String url;
    private String avatarUrl;
    static final kotlin.reflect.KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MyCardSharePopupWindow.class), "rv", "getRv()Landroidx/recyclerview/widget/RecyclerView;"))};

    private final RecyclerView getRv() {
        kotlin.Lazy lazy = this.rvLazy;
        return (RecyclerView) lazy.getValue();
    }

    private final void shareToQQ() {
        OnekeyShare share = new OnekeyShare();
        share.setPlatform(QQ.NAME);
        share.disableSSOWhenAuthorize();
        share.setTitle(this.title);
        share.setTitleUrl(this.url);
        share.setText(this.content);
        share.setImageUrl(this.avatarUrl);
        share.show(this.context);
    }

    private final void shareToWechat() {
        OnekeyShare share = new OnekeyShare();
        share.setPlatform(Wechat.NAME);
        share.disableSSOWhenAuthorize();
        share.setTitle(this.title);
        share.setText(this.content);
        share.setUrl(this.url);
        share.setImageUrl(this.avatarUrl);
        share.show(this.context);
    }

    private final void shareToWechatMoments() {
        OnekeyShare share = new OnekeyShare();
        share.setPlatform(WechatMoments.NAME);
        share.disableSSOWhenAuthorize();
        share.setTitle(this.title);
        share.setText(this.content);
        share.setUrl(this.url);
        share.setImageUrl(this.avatarUrl);
        share.show(this.context);
    }

    private final void shareToSinaWeibo() {
        OnekeyShare share = new OnekeyShare();
        share.setPlatform(SinaWeibo.NAME);
        share.disableSSOWhenAuthorize();
        share.setText(this.title + "-" + this.content + " " + this.url);
        share.show(this.context);
    }

    public final void setShareContent(String title, String content, String url, String avatarUrl) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(title, "title");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(content, "content");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(url, "url");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(avatarUrl, "avatarUrl");
        this.title = title;
        this.content = content;
        this.url = url;
        this.avatarUrl = avatarUrl;
    }

    @Override
    protected int getLayoutId() {
        return this.layoutId;
    }

    @Override
    protected int getBackgroundColor() {
        return this.backgroundColorResId;
    }

    @Override
    protected boolean isFullHeight() {
        return this.fullScreen;
    }

    public MyCardSharePopupWindow init() {
        super.create();
        return this;
    }

    @Override
    protected void initContentView(View rootView) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(rootView, "rootView");
        RecyclerView rv = this.getRv();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(rv, "rv");
        rv.setLayoutManager(new GridLayoutManager(this.context, 4));
        RVAdapter adapter = new MyCardSharePopupWindow.RVAdapter();
        rv = this.getRv();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(rv, "rv");
        rv.setAdapter(adapter);
        adapter.setData(CollectionsKt.listOf(new ShareItem[]{new ShareItem(R.drawable.mycard_share_sinaweibo, R.string.share_sinaweibo, new ShareSinaWeiboAction(this)), new ShareItem(R.drawable.mycard_share_wechat, R.string.share_wechat, new ShareWechatAction(this)), new ShareItem(R.drawable.mycard_share_wechatmoments, R.string.share_wechatmoments, new ShareWechatMomentsAction(this)), new ShareItem(R.drawable.mycard_share_qq, R.string.share_qq, new ShareQqAction(this))}));
    }

    public MyCardSharePopupWindow(Context context) {
        super(context);
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        this.layoutId = R.layout.main_my_card_share_popup;
        this.fullScreen = true;
        this.backgroundColorResId = R.color.blackAlpha60;
        this.title = "";
        this.content = "";
        this.url = "";
        this.avatarUrl = "";
        this.rvLazy = kotlin.LazyKt.lazy(new SharePopupRecyclerLazy(this));
    }

    public static final void triggerQQShare(MyCardSharePopupWindow window) {
        window.shareToQQ();
    }

    public static final void triggerSinaWeiboShare(MyCardSharePopupWindow window) {
        window.shareToSinaWeibo();
    }

    public static final void triggerWechatShare(MyCardSharePopupWindow window) {
        window.shareToWechat();
    }

    public static final void triggerWechatMomentsShare(MyCardSharePopupWindow window) {
        window.shareToWechatMoments();
    }

    @Metadata(d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\b\u0082\u0004\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J \u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\u00022\u0006\u0010\t\u001a\u00020\nH\u0014J\u0010\u0010\u000b\u001a\u00020\n2\u0006\u0010\f\u001a\u00020\nH\u0014\u00a8\u0006\r", d2 = {"Lcom/tortenia/sytg/view/main/mycard/MyCardSharePopupWindow$RVAdapter;",
            "Lcom/tortenia/sytg/widget/utils/v7/RecyclerViewAdapter;",
            "Lcom/tortenia/sytg/view/main/mycard/MyCardSharePopupWindow$ItemData;",
            "(Lcom/tortenia/sytg/view/main/mycard/MyCardSharePopupWindow;)V", "bind", "", "holder",
            "Lcom/tortenia/sytg/widget/utils/v7/VH;", "data", "position", "", "getLayoutID", "viewType",
            "app_lineProductRelease"}, mv = {1, 1, 15})
    final class RVAdapter extends RecyclerViewAdapter<ShareItem> {
        final MyCardSharePopupWindow popupWindow = MyCardSharePopupWindow.this;

        @Override
        protected void bind(VH holder, ShareItem data, int position) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(holder, "holder");
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(data, "data");
            holder.setText(R.id.tvTitle, data.getTitleRes());
            ((ImageView) holder.getView(R.id.ivLogo)).setImageResource(data.getIconRes());
            holder.itemView.setOnClickListener(new ShareItemClickListener(this, data));
        }

        @Override
        protected int getLayoutID(int viewType) {
            return R.layout.main_my_card_share_popup_rv_item;
        }

        public RVAdapter() {
        }
    }

    public static final class ShareItem {
        private final kotlin.jvm.functions.Function0<kotlin.Unit> handler;
        private final int iconRes;
        private final int titleRes;

        public final kotlin.jvm.functions.Function0<kotlin.Unit> getHandler() {
            return this.handler;
        }

        public final int getIconRes() {
            return this.iconRes;
        }

        public final int getTitleRes() {
            return this.titleRes;
        }

        public ShareItem(int iconRes, int titleRes, kotlin.jvm.functions.Function0<kotlin.Unit> handler) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(handler, "handler");
            this.iconRes = iconRes;
            this.titleRes = titleRes;
            this.handler = handler;
        }
    }
}
