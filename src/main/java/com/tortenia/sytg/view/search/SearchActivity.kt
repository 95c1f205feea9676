/*
 * Runs a keyword search screen whose results appear in a pull-to-refresh list with a load-more
 * footer. Each text change is pushed into a PublishSubject, and only a value left unchanged for
 * 500 ms on the main thread reaches SearchTextConsumer. The presenter then reports back through
 * setTotal, setItems, appendItems, setLoading, finishLoading and showMasters. A total of zero
 * turns off refresh and load-more and requests recommended masters, which replace the list. The
 * companion's peek functions let code outside the class body read the private fields.
 */
package com.tortenia.sytg.view.search

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.tortenia.sytg.GlideApp
import com.tortenia.sytg.GlideRequest
import com.tortenia.sytg.GlideRequests
import com.tortenia.sytg.R
import com.tortenia.sytg.net.models.RespLeaderBoard
import com.tortenia.sytg.view.base.BaseTitleBarActivity
import com.tortenia.sytg.view.leaderboard.LeaderBoardRVAdapter
import com.tortenia.sytg.widget.utils.v7.VH
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import kotterknife.bindView
import java.util.concurrent.TimeUnit

/**
 * 搜索
 */
class SearchActivity : BaseTitleBarActivity(), ISearchView {

    override fun getLayoutResId() = R.layout.search_activity

    /**
     * The companion is named Launcher, and its launcher field refers to the companion object
     * itself.
     */
    companion object Launcher {
        @JvmField val launcher = this
        @JvmStatic fun peekEtKey(a: SearchActivity) = a.etKey
        @JvmStatic fun peekSrl(a: SearchActivity) = a.srl
        @JvmStatic fun peekPresenter(a: SearchActivity) = a.presenter
        @JvmStatic fun peekTypingStream(a: SearchActivity) = a.typingStream
        @JvmStatic fun peekGlideRequests(a: SearchActivity) = a.glideRequests
        @JvmStatic fun peekAvatarRequest(a: SearchActivity) = a.avatarRequest

        fun start(activity: Activity) {
            val intent = Intent(activity, SearchActivity::class.java)
            // The options bundle asks for a scene-transition animation with no shared elements.
            val bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle()
            activity.startActivity(intent, bundle)
        }
    }

    override fun isStatusBarLightMode() = true

    /**
     * The presenter is built when the activity object is constructed, before any view is bound,
     * and gets this activity for both constructor arguments.
     */
    private val presenter = SearchPresenter(this, this)

    private val etKey by bindView<EditText>(R.id.search_etKey)
    private val vDeleteWord by bindView<View>(R.id.master_vDeleteWord)
    private val tvCancel by bindView<TextView>(R.id.search_tvCancel)
    private val tvCount by bindView<TextView>(R.id.search_tvCount)
    private val gMasterRecommend by bindView<Group>(R.id.search_gMasterRecommend)

    private val srl by bindView<SmartRefreshLayout>(R.id.search_srl)
    private val rv by bindView<RecyclerView>(R.id.search_rv)
    private val comListEmpty by bindView<View>(R.id.com_listEmpty)

    /**
     * These three values are lazy, so each factory runs only on first access; rvAdapter is first
     * read in initViews, after the layout exists.
     */
    private val glideRequests: GlideRequests by lazy(SearchGlideFactory(this))
    private val avatarRequest: GlideRequest<Drawable> by lazy(SearchGlideRequestsFactory(this))
    private val rvAdapter: LeaderBoardRVAdapter by lazy(LeaderBoardAdapterFactory(this))

    override fun initViews(savedInstanceState: Bundle?) {

        etKey.addTextChangedListener(SearchTextWatcher(this))

        // 初始化输入框
        initTypingStream()

        vDeleteWord.setOnClickListener(ClearClickListener(this))
        tvCancel.setOnClickListener(BackClickListener(this))
        srl.setOnRefreshListener(RefreshListener(this))
        srl.setOnLoadMoreListener(LoadMoreListener(this))

        // 初始化列表
        rv.layoutManager = LinearLayoutManager(this).apply { isSmoothScrollbarEnabled = true }
        rv.setHasFixedSize(true)
        rv.adapter = rvAdapter
        // The preloader starts Glide loads for up to 10 items ahead of the scroll position, using
        // the adapter's size provider.
        val preloader = RecyclerViewPreloader(GlideApp.with(this@SearchActivity), rvAdapter, rvAdapter.preloadSizeProvider, 10)
        rv.addOnScrollListener(preloader)
        // With no item view cache, a view that scrolls off goes straight to the recycled pool, so
        // the recycler listener below runs for it.
        rv.setItemViewCacheSize(0)
        rv.setRecyclerListener(object : RecyclerView.RecyclerListener {
            override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
                // The cast assumes the adapter only creates VH holders, and any other holder type
                // throws here.
                val vh = holder as VH

                // Clearing the avatar request stops an image that is still loading from landing on
                // a holder reused for another row.
                glideRequests.clear(vh.getView(R.id.leaderboard_item_civAvatar))
            }
        })

        // Until a first result arrives, the screen shows the empty view and hides both the count
        // and the recommendation group.
        comListEmpty.visibility = View.VISIBLE
        tvCount.visibility = View.GONE
        gMasterRecommend.visibility = View.GONE

    }

    /**
     * Surrounding whitespace is dropped, so "  abc " becomes "abc".
     */
    override fun getKeyword(): String
        = etKey.text.toString().trim()

    /**
     * 输入流订阅
     */
    private fun initTypingStream() {
        // With debounce, typing "a", "ab" and "abc" less than 500 ms apart passes only "abc" to
        // the consumer.
        disposable = (typingStream
                .debounce(500L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(SearchTextConsumer(this)))
    }

    private val typingStream = PublishSubject.create<String>()

    /**
     * The subscription is kept here so that onDestroy can dispose it.
     */
    private var disposable: Disposable? = null

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    override fun onStop() {
        super.onStop()
        // Presenter callbacks are released at onStop, while the typing subscription is only
        // disposed in onDestroy.
        presenter.releaseCallbacks()
    }

    override fun setTotal(count: Int) {
        tvCount.visibility = View.VISIBLE
        // For a count of 3, the template is filled with the string "3".
        tvCount.text = resources.getString(R.string.search_result_count_template, count.toString())

        // A zero count switches the list to recommended masters. Their results replace the list
        // contents in showMasters.
        if (count == 0) {
            srl.setEnableLoadMore(false)
            srl.setEnableRefresh(false)
            gMasterRecommend.visibility = View.VISIBLE

            presenter.reqRecommendMaster()
        } else {
            gMasterRecommend.visibility = View.GONE
            srl.setEnableLoadMore(true)
            srl.setEnableRefresh(true)
        }
    }

    override fun setItems(records: Collection<RespLeaderBoard>) {
        // Only this method and the initial setup change the empty view; appendItems and
        // showMasters leave it as it is.
        if (records.isEmpty()) {
            comListEmpty.visibility = View.VISIBLE
        } else {
            comListEmpty.visibility = View.GONE
        }

        rvAdapter.setItems(records)
    }

    override fun setLoading(success: Boolean) {
        // Ends the pull-to-refresh animation.
        srl.finishRefresh()
    }

    override fun finishLoading() {
        // Ends the load-more footer animation.
        srl.finishLoadMore()
    }

    override fun appendItems(records: Collection<RespLeaderBoard>) {
        rvAdapter.appendItems(records)
    }

    override fun showMasters(masterList: Collection<RespLeaderBoard>) {
        // Only an empty recommendation list hides the group. A non-empty one keeps the visibility
        // setTotal set.
        if (masterList.isEmpty()) {
            gMasterRecommend.visibility = View.GONE
        }
        rvAdapter.setItems(masterList)
    }

}
