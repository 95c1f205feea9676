/*
 * This handles a tap on one leaderboard row in HomeFragment's list by opening MasterActivity for
 * that row's user. The launcher receives the user ID, the row's avatar view and the row's name
 * view. The listener keeps the adapter, the data item and the views that were captured when the
 * row was bound.
 */
package com.tortenia.sytg.view.main;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tortenia.sytg.R;
import com.tortenia.sytg.net.models.RespLeaderBoard;
import com.tortenia.sytg.view.master.MasterActivity;
import com.tortenia.sytg.widget.utils.v7.VH;

import de.hdodenhof.circleimageview.CircleImageView;

final class LeaderItemClickListener implements View.OnClickListener {
    final HomeFragment.RVAdapter adapter;
    final RespLeaderBoard leaderBoard;
    final CircleImageView avatarView;
    final VH viewHolder;

    @Override
    public final void onClick(View view) {
        MasterActivity.Launcher launcher = MasterActivity.launcher;
        FragmentActivity activity = this.adapter.fragment.getActivity();

        // If the adapter's fragment has lost its activity, the tap throws NullPointerException.
        if (activity == null) {
            throw new NullPointerException();
        }

        // The name view is looked up through the view holder by the id home_item_tvName at the
        // moment of the click.
        launcher.start(activity, this.leaderBoard.getUserID(), this.avatarView, this.viewHolder.getView(R.id.home_item_tvName));
    }

    LeaderItemClickListener(HomeFragment.RVAdapter adapter, RespLeaderBoard leaderBoard, CircleImageView avatarView, VH viewHolder) {
        this.adapter = adapter;
        this.leaderBoard = leaderBoard;
        this.avatarView = avatarView;
        this.viewHolder = viewHolder;
    }
}
