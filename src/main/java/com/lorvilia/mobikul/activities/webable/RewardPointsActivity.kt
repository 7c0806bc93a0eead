/*
 * Opens the reward points screen. After inflating the layout and setting the title, it requests
 * the reward history for the customer id from AppHelper. It hands the result to
 * RewardPointsCallback, which fills rewardPointsHistory and builds the tabs. The handler is bound
 * straight away, before any response arrives, so it must not rely on the history being loaded.
 */
package com.lorvilia.mobikul.activities.webable

import android.os.Bundle
import android.view.Menu
import androidx.databinding.DataBindingUtil
import com.google.gson.JsonObject
import com.bradevex.app.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.binding.ActivityRewardPointsBinding
import com.lorvilia.mobikul.handlers.webable.RewardPointsHandler
import com.lorvilia.mobikul.models.extra.rewards.RewardPointsHistory
import com.lorvilia.mobikul.helpers.AppHelper
import com.lorvilia.mobikul.services.BradevexClient
import com.lorvilia.mobikul.services.BradevexServices

class RewardPointsActivity : BaseActivity() {

    lateinit var mContentViewBinding: ActivityRewardPointsBinding
    /**
     * Set only by RewardPointsCallback after a successful response; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rewardPointsHistory : List<RewardPointsHistory>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_reward_points)
        supportActionBar?.title = getString(R.string.reward_points_menu_title)
        val retrofit = BradevexClient.createService(BradevexServices::class.java)
        val jsonObject = JsonObject()
        jsonObject.addProperty("customer_id", AppHelper.getCustomerId(this))
        val rewardPointsCall = retrofit.getRewardPointsHistory(jsonObject)
        // enqueue returns at once, and the callback runs later, after onCreate has finished.
        rewardPointsCall.enqueue(RewardPointsCallback(this))
        mContentViewBinding.setHandler((RewardPointsHandler(this)))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }



}
