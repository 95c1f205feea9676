/*
 * Builds the home tab: a search entry, a grid of navigation tiles and a paged leaderboard list.
 * onViewCreated fills the grid from navItems, connects the list to RVAdapter and adds the refresh
 * and load-more listeners. The first time the tab is visible, the presenter's refresh is called
 * directly. The presenter reports back through the LeaderBoardView methods: setItems empties the
 * fragment's own list and both paths then go through appendItems, which hands the whole list to
 * the adapter and decides whether more pages may load. Lazy fields build the Glide requests,
 * presenter, adapter and tile list on first use.
 */
package com.tortenia.sytg.view.main;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tortenia.sytg.GlideRequest;
import com.tortenia.sytg.GlideRequests;
import com.tortenia.sytg.R;
import com.tortenia.sytg.avatar.AvatarKt;
import com.tortenia.sytg.net.models.RespLeaderBoard;
import com.tortenia.sytg.text.TextViewExtKt;
import com.tortenia.sytg.widget.LazyFragment;
import com.tortenia.sytg.widget.utils.v7.RecyclerViewAdapter;
import com.tortenia.sytg.widget.utils.v7.VH;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

/**
 * The home tab: search, the navigation tiles and the total-return leaderboard (pull to refresh, pull up for
 * the next page; a row opens that expert's page).
 */
public final class HomeFragment extends LazyFragment implements LeaderBoardView {
    /**
     * A page of at least this many rows keeps load-more on: 15 rows keep it on, and 9 rows turn it
     * off.
     */
    private static final int PAGE_SIZE = 15;
    private final Lazy glideRequests = LazyKt.lazy(new HomeGlideRequestsLazy(this));
    private final Lazy avatarRequest = LazyKt.lazy(new HomeDrawableRequestsLazy(this));
    private final Lazy presenter = LazyKt.lazy(new LazyLeaderBoardPresenter(this));
    private final Lazy rvAdapter = LazyKt.lazy(new LazyRVAdapter(this));
    private final Lazy navItems = LazyKt.lazy(new HomeNavItemsProvider(this));
    /**
     * The fragment owns the growing list and passes all of it to the adapter after each page.
     */
    private final List<RespLeaderBoard> items = new ArrayList<>();
    private SmartRefreshLayout srl;

    @Override
    protected String getFlag() {
        return "HomeFragment";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.home_fragment;
    }

    @Override
    protected boolean isLogHelper() {
        return false;
    }

    private LeaderBoardPresenter getPresenter() {
        return (LeaderBoardPresenter) presenter.getValue();
    }

    private RVAdapter getRvAdapter() {
        return (RVAdapter) rvAdapter.getValue();
    }

    @SuppressWarnings("unchecked")
    private GlideRequest<Drawable> getAvatarRequest() {
        return (GlideRequest<Drawable>) avatarRequest.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.home_vSearch).setOnClickListener(new SearchClickListener(this));
        GridLayout grid = view.findViewById(R.id.home_glNavi);
        // Each entry adds one tile; the grid's column count comes from the layout.
        for (NavItem item : (List<NavItem>) navItems.getValue()) {
            View tile = getLayoutInflater().inflate(R.layout.home_navi_item, grid, false);
            ((ImageView) tile.findViewById(R.id.home_navi_ivIcon)).setImageResource(item.getIconRes());
            ((TextView) tile.findViewById(R.id.home_navi_tvTitle)).setText(item.getTitleRes());
            tile.setOnClickListener(new FunctionClickListener(item.getClick()));
            // A column weight of 1 with width 0 makes the tiles in a row share its width equally.
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            grid.addView(tile, params);
        }
        RecyclerView rv = view.findViewById(R.id.home_rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(getRvAdapter());
        srl = view.findViewById(R.id.home_srl);
        srl.setOnRefreshListener(new HomeRefreshListener(this));
        // Load-more goes straight to the presenter, while refresh goes through
        // HomeRefreshListener.
        srl.setOnLoadMoreListener(layout -> getPresenter().loadMore());
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        // Calls the presenter directly rather than through the refresh layout, so the first load
        // shows no pull-down header.
        getPresenter().refresh();
    }

    @Override
    public void setLoading(boolean loading) {
        // The flag is ignored, so every call just ends any refresh that is showing.
        srl.finishRefresh();
    }

    @Override
    public void finishLoading() {
        srl.finishLoadMore();
    }

    @Override
    public void setItems(Collection<? extends RespLeaderBoard> page) {
        // Clearing first lets a refresh reuse the append path: the new page becomes the whole list
        // and sets load-more the same way.
        items.clear();
        appendItems(page);
    }

    /** A page shorter than a full one is the last. */
    @Override
    public void appendItems(Collection<? extends RespLeaderBoard> page) {
        items.addAll(page);
        // The adapter gets the full list each time, not only the new page.
        getRvAdapter().setData(items);
        srl.setEnableLoadMore(page.size() >= PAGE_SIZE);
    }

    /**
     * Static accessors for the listener classes defined outside this fragment.
     */
    public static final GlideRequests getGlideRequests(HomeFragment fragment) {
        return (GlideRequests) fragment.glideRequests.getValue();
    }

    public static final LeaderBoardPresenter getPresenter(HomeFragment fragment) {
        return fragment.getPresenter();
    }

    /** A navigation tile: icon, title and what a tap does. */
    public static final class NavItem {
        private final int iconRes;
        private final int titleRes;
        /**
         * Run through FunctionClickListener when the tile is tapped.
         */
        private final Function1 click;

        public NavItem(int iconRes, int titleRes, Function1 click) {
            this.iconRes = iconRes;
            this.titleRes = titleRes;
            this.click = click;
        }

        public final int getIconRes() {
            return iconRes;
        }

        public final int getTitleRes() {
            return titleRes;
        }

        public final Function1 getClick() {
            return click;
        }
    }

    /** The leaderboard rows: rank, avatar, nickname, return. */
    public final class RVAdapter extends RecyclerViewAdapter<RespLeaderBoard> {
        /**
         * The enclosing fragment, kept as a field.
         */
        final HomeFragment fragment = HomeFragment.this;

        @Override
        protected int getLayoutID(int viewType) {
            return R.layout.home_leaderboard_item;
        }

        @Override
        protected void bind(VH holder, RespLeaderBoard item, int position) {
            // The rank is the list position plus one, not a value from the data.
            holder.setText(R.id.home_item_tvRank, String.valueOf(position + 1));
            holder.setText(R.id.home_item_tvName, item.getNickName());
            TextViewExtKt.setPercent((TextView) holder.getView(R.id.home_item_tvRate), item.getRewardsRate(), true, true, false);
            CircleImageView avatar = (CircleImageView) holder.getView(R.id.home_item_civAvatar);
            // clone gives each row its own copy of the shared avatar request, so setting this
            // row's URL does not change the request held by the fragment.
            AvatarKt.loadFixAvatarUrl(getAvatarRequest().clone(), item.getIconSmallUrl()).into(avatar);
            // A new listener is made on every bind, so it always carries the row currently bound
            // to this holder.
            holder.itemView.setOnClickListener(new LeaderItemClickListener(this, item, avatar, holder));
        }
    }
}
