/*
 * Shows one leaderboard in a pull-to-refresh list, paging requests through a presenter built with
 * the type from the fragment arguments. The first time the page is visible it triggers an
 * automatic refresh. Refresh results replace the rows through setItems and load-more results are
 * appended through appendItems. Both turn load-more off once a page comes back with a row count
 * other than 15.
 */
package com.tortenia.sytg.view.leaderboard

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tortenia.sytg.GlideApp
import com.tortenia.sytg.R
import com.tortenia.sytg.avatar.AvatarKt
import com.tortenia.sytg.net.ApiRepository
import com.tortenia.sytg.net.models.RespLeaderBoard
import com.tortenia.sytg.view.base.BasePresenter
import com.tortenia.sytg.view.main.LeaderBoardView
import com.tortenia.sytg.widget.LazyFragment
import kotterknife.bindView

/**
 * One leaderboard (its type in the arguments): pages of api/gt/leaderboard, pull to refresh, scroll on to load
 * more; a row opens the expert.
 */
class LeaderBoardFragment : LazyFragment(), LeaderBoardView {

    companion object {
        /**
         * The "type" key must match the one read when the presenter is built.
         */
        fun argsFor(type: Int) = Bundle().apply { putInt("type", type) }
    }

    /** Pages of the leaderboard of one type. */
    class Presenter(context: Context, view: LeaderBoardView, private val type: Int) :
        BasePresenter<RespLeaderBoard>(context, view) {
        /**
         * Asks for pages of 15 rows using the inherited user, token and page state. The 15 checks
         * in setItems and appendItems depend on this size: a page of 15 keeps load-more on, and a
         * page of 14 turns it off.
         */
        override fun createRequest() = ApiRepository.INSTANCE.leaderBoard(userID, token, type, page, 15)
    }

    private val srl by bindView<SmartRefreshLayout>(R.id.leaderboard_srl)
    private val rv by bindView<RecyclerView>(R.id.leaderboard_rv)
    private val comListEmpty by bindView<View>(R.id.com_listEmpty)

    /**
     * requireArguments throws if the fragment was created without arguments, and a missing "type"
     * key yields 0.
     */
    private val presenter by lazy { Presenter(requireContext(), this, requireArguments().getInt("type")) }
    private val rvAdapter by lazy {
        // topCount 3 means ranks 1 to 3 are shown in red.
        LeaderBoardRVAdapter(requireActivity(), 3, AvatarKt.avatarRequest(GlideApp.with(this)))
    }

    override fun getFlag() = "LeaderBoardFragment"

    override fun getLayoutResId() = R.layout.leaderboard_fragment

    override fun isLogHelper() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = rvAdapter
        srl.setOnRefreshListener { presenter.refresh() }
        srl.setOnLoadMoreListener { presenter.loadMore() }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // autoRefresh shows the refresh header and fires the refresh listener, which calls
        // presenter.refresh.
        srl.autoRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.releaseCallbacks()
    }

    override fun setLoading(loading: Boolean) {
        // The flag is ignored, so every call just ends the refresh animation.
        srl.finishRefresh()
    }

    override fun finishLoading() {
        srl.finishLoadMore()
    }

    override fun setItems(items: Collection<RespLeaderBoard>) {
        // An empty refresh result shows the empty view, and it also disables load-more because 0
        // is not 15.
        comListEmpty.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        srl.setEnableLoadMore(items.size == 15)
        rvAdapter.setItems(items)
    }

    override fun appendItems(items: Collection<RespLeaderBoard>) {
        srl.setEnableLoadMore(items.size == 15)
        rvAdapter.appendItems(items)
    }
}
