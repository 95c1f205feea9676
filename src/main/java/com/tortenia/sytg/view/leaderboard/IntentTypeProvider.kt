package com.tortenia.sytg.view.leaderboard

/**
 * The leaderboard type the activity was started with (extra "type"), 0 when absent.
 */
internal class IntentTypeProvider(private val activity: LeaderBoardActivity) : () -> Int {
    override fun invoke() = activity.intent.getIntExtra("type", 0)
}
