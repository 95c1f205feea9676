/*
 * Keeps its own copy of expert rows and binds each one to a rank, name, return rate and avatar.
 * setItems replaces the copy and redraws every row, while appendItems adds rows at the end and
 * notifies only the new range. The class also serves Glide's ListPreloader: each position yields
 * its row when it has an avatar URL, and preloadSizeProvider learns the avatar size from the
 * created holders.
 */
package com.tortenia.sytg.view.leaderboard

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.util.ViewPreloadSizeProvider
import com.tortenia.sytg.GlideRequest
import com.tortenia.sytg.R
import com.tortenia.sytg.avatar.AvatarKt
import com.tortenia.sytg.net.models.RespLeaderBoard
import com.tortenia.sytg.text.TextViewExtKt
import com.tortenia.sytg.view.master.MasterActivity
import com.tortenia.sytg.widget.utils.v7.VH

/**
 * Rows of experts (leaderboards, search results): rank, avatar, name and return; the first [topCount] ranks are
 * marked in red. A row opens the expert's profile. Also hands Glide the avatars to preload.
 */
class LeaderBoardRVAdapter(
    private val activity: FragmentActivity,
    private val topCount: Int,
    private val avatarRequest: GlideRequest<Drawable>
) : RecyclerView.Adapter<VH>(), ListPreloader.PreloadModelProvider<RespLeaderBoard> {

    /**
     * Given the avatar view of each new holder, so preloads are sized like the views that will
     * show them.
     */
    val preloadSizeProvider = ViewPreloadSizeProvider<RespLeaderBoard>()

    private val items = ArrayList<RespLeaderBoard>()

    fun setItems(data: Collection<RespLeaderBoard>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun appendItems(data: Collection<RespLeaderBoard>) {
        items.addAll(data)
        // The insert starts at the old size: with 15 rows and 15 new ones, the range is positions
        // 15 to 29.
        notifyItemRangeInserted(items.size - data.size, data.size)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val holder = VH(LayoutInflater.from(parent.context).inflate(R.layout.leaderboard_item, parent, false))
        preloadSizeProvider.setView(holder.getView(R.id.leaderboard_item_civAvatar))
        return holder
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]
        val tvRank = holder.getView(R.id.leaderboard_item_tvRank) as TextView
        // The rank comes from the list position rather than from the data, so row 0 shows 1.
        tvRank.text = (position + 1).toString()
        tvRank.setTextColor(ContextCompat.getColor(activity, if (position < topCount) R.color.textColorRed else R.color.textColorGrey3))
        // An empty nickname falls back to the numeric user ID.
        holder.setText(R.id.leaderboard_item_tvName, if (item.nickName.isEmpty()) item.userID.toString() else item.nickName)
        TextViewExtKt.setPercent(holder.getView(R.id.leaderboard_item_tvRate) as TextView, item.rewardsRate, true, true, false)
        val civAvatar = holder.getView(R.id.leaderboard_item_civAvatar) as ImageView
        // An empty URL shows the bundled default avatar instead of starting a load.
        if (item.iconSmallUrl.isEmpty()) {
            civAvatar.setImageResource(R.mipmap.default_avatar)
        } else {
            AvatarKt.loadFixAvatarUrl(avatarRequest, item.iconSmallUrl).into(civAvatar)
        }
        // The listener is set again on every bind, so a recycled holder opens the expert of its
        // current row.
        holder.itemView.setOnClickListener {
            MasterActivity.launcher.start(activity, item.userID, civAvatar, holder.getView(R.id.leaderboard_item_tvName))
        }
    }

    /**
     * Yields at most one row per position; a row without an avatar URL gives an empty list, so
     * nothing is preloaded for it.
     */
    override fun getPreloadItems(position: Int) = items.subList(position, position + 1).filter { it.iconSmallUrl.isNotEmpty() }

    override fun getPreloadRequestBuilder(item: RespLeaderBoard) = AvatarKt.loadFixAvatarUrl(avatarRequest, item.iconSmallUrl)
}
