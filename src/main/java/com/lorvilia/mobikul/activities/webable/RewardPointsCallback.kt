/*
 * Turns the reward history response into the screen's content. It stores the list on the activity,
 * totals the amounts, hides the progress animation, and fills a two-tab pager with a points tab
 * and a history tab. A failure is only logged and a non-successful response is ignored, so in both
 * cases the progress animation stays visible.
 */
package com.lorvilia.mobikul.activities.webable

import android.util.Log
import android.view.View
import com.bradevex.app.R
import com.lorvilia.mobikul.adapters.support.TabPagerAdapter
import com.lorvilia.mobikul.models.extra.rewards.RewardPointsHistory
import com.lorvilia.mobikul.rewardpoints.RewardPointsFragment
import com.lorvilia.mobikul.rewardpoints.RewardPointsHistoryFragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RewardPointsCallback(val activity: RewardPointsActivity) : Callback<List<RewardPointsHistory>> {
    override fun onFailure(call: Call<List<RewardPointsHistory>>, t: Throwable) {
        Log.i("REWARDPOINTS_FAILD", t.localizedMessage)
    }

    override fun onResponse(call: Call<List<RewardPointsHistory>>, response: Response<List<RewardPointsHistory>>) {
        if (response.isSuccessful){
            val rewardPointsHistory = response.body()!!
            Log.i("REWARDPOINTS_SUCCESSFUL", rewardPointsHistory.size.toString())
            activity.rewardPointsHistory = rewardPointsHistory
            // Total points are the sum of all history entries
            val totalRewardPoints = activity.rewardPointsHistory.map { it.amount }.sum().toString()
            activity.mContentViewBinding.progressAnimation.visibility = View.GONE
            val tabPagerAdapter = TabPagerAdapter(activity.supportFragmentManager)
            // Tabs appear in the order they are added: points first, then history.
            tabPagerAdapter.addFragment(RewardPointsFragment(totalRewardPoints), activity.getString(R.string.reward_points_vp_tab_points))
            tabPagerAdapter.addFragment(RewardPointsHistoryFragment(activity.rewardPointsHistory), activity.getString(R.string.reward_points_vp_tab_history))
            activity.mContentViewBinding.rewardPointsHistoryVp.adapter = tabPagerAdapter
            activity.mContentViewBinding.rewardPointsTabLayout.setupWithViewPager(activity.mContentViewBinding.rewardPointsHistoryVp)
        }
    }
}
