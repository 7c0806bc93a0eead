/*
 * Shows a list of reward point history entries in a RecyclerView, one row per item. Each row is
 * inflated from item_reward_points_history and then filled in onBindViewHolder by looking up five
 * text views. The holder keeps no view references, so every bind repeats these lookups. The list
 * is only read by position and is never changed here.
 */
package com.lorvilia.mobikul.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bradevex.app.R
import com.lorvilia.mobikul.ResourceIds
import com.lorvilia.mobikul.models.extra.rewards.RewardPointsHistory

class RewardPointsAdapter(private val items: List<RewardPointsHistory>, private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RewardPointsViewHolder(LayoutInflater.from(context).inflate(R.layout.item_reward_points_history, parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        holder.itemView.findViewById<AppCompatTextView>(ResourceIds.Id.reward_history_comment).text = items[position].comment
        holder.itemView.findViewById<AppCompatTextView>(ResourceIds.Id.reward_history_id).text = items[position].transactionId.toString()
        // The plus sign is added here and not taken from the data, so an amount of 25 is shown as
        // "+25".
        holder.itemView.findViewById<AppCompatTextView>(ResourceIds.Id.reward_history_points).text = "+" + items[position].amount.toString()
        holder.itemView.findViewById<AppCompatTextView>(ResourceIds.Id.reward_history_created).text = items[position].getRelativeTime(items[position].createdAt)
        holder.itemView.findViewById<AppCompatTextView>(ResourceIds.Id.reward_history_status).text = "Expires on ${items[position].getRelativeTime(items[position].expiresAt)}"

    }

    inner class RewardPointsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            // This logs once for each created holder, not for each bind, because recycled holders
            // skip this init.
            Log.i("VIEW_INITIALIZED", "Reward Points History Recycler View")
        }
    }
}
