/*
 * Shows the signed-in user's avatar and nickname on the My tab and sends its entries to the card,
 * simulated market, settings and expert screens. Each time the tab becomes visible, the stored
 * token is checked. With no token, the pager jumps back to page 0 and the login screen opens.
 * Otherwise the presenter loads the user info, which comes back through onUserInfo. Leaving the
 * tab calls releaseCallbacks on the presenter. The presenter and the base Glide request are both
 * built lazily on first use.
 */
package com.tortenia.sytg.view.main;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tortenia.sytg.AccountStore;
import com.tortenia.sytg.GlideRequest;
import com.tortenia.sytg.R;
import com.tortenia.sytg.avatar.AvatarKt;
import com.tortenia.sytg.net.models.RespUserInfo;
import com.tortenia.sytg.view.reglogin.RegLoginActivity;
import com.tortenia.sytg.widget.LazyFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The "My" tab: the user's avatar and nickname (api/gt/userinfo) and the entries to the own expert page, my
 * card, the simulated market and the settings. Without a login the tab hands over to the login screen and
 * the pager goes back to the home tab.
 */
public final class MyFragment extends LazyFragment implements MyView {
    private final Lazy presenter = LazyKt.lazy(new MyPresenterFactory(this));
    private final Lazy avatarRequest = LazyKt.lazy(new GlideRequestLazy(this));
    private CircleImageView avatarView;
    private TextView nameView;

    @Override
    protected String getFlag() {
        return "MyFragment";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.main_my_fragment;
    }

    @Override
    protected boolean isLogHelper() {
        return false;
    }

    private MyPresenter getPresenter() {
        return (MyPresenter) presenter.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        avatarView = view.findViewById(R.id.my_civAvatar);
        nameView = view.findViewById(R.id.my_tvName);
        view.findViewById(R.id.my_vMyCard).setOnClickListener(new MyCardClickListener(this));
        view.findViewById(R.id.my_vSimulation).setOnClickListener(new SimulationMarketClickListener(this));
        view.findViewById(R.id.my_vConfig).setOnClickListener(new ConfigClickListener(this));
    }

    @Override
    public void onVisible() {
        super.onVisible();
        FragmentActivity activity = requireActivity();
        // A zero-length token counts as logged out. The cast means this fragment must be hosted by
        // MainActivity, or it throws ClassCastException.
        if (AccountStore.INSTANCE.getToken(activity).length() == 0) {
            MainActivity.vpOf((MainActivity) activity).setCurrentItem(0);
            RegLoginActivity.Companion.start(activity);
        } else {
            getPresenter().loadUserInfo();
        }
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        getPresenter().releaseCallbacks();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onUserInfo(RespUserInfo user) {
        nameView.setText(user.getNickName());
        // clone() gives each load its own copy of the request, so the lazily built base request is
        // never changed by a load.
        AvatarKt.loadFixAvatarUrl(((GlideRequest<Drawable>) avatarRequest.getValue()).clone(), user.getIconSmallUrl()).into(avatarView);
        // The header and the expert entry only get a listener once user info has arrived, because
        // the listener carries that user; until then this code sets none on them.
        MasterClickListener openMaster = new MasterClickListener(this, user);
        requireView().findViewById(R.id.my_vHeader).setOnClickListener(openMaster);
        requireView().findViewById(R.id.my_vMaster).setOnClickListener(openMaster);
    }

    public static final CircleImageView getAvatarView(MyFragment fragment) {
        return fragment.avatarView;
    }

    public static final TextView getNameView(MyFragment fragment) {
        return fragment.nameView;
    }
}
