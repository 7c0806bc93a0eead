/*
 * Shows home offer banners in a RecyclerView. Each row is inflated from the banner layout and
 * bound to one HomeBanner entry. The adapter holds the HomeActivity it was given and uses it in
 * two roles: as a Context for inflating, and as a BaseActivity passed to each row's
 * HomeBannerClickHandler. It reads the banner list live, without copying it.
 */
package com.lorvilia.mobikul.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bradevex.app.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.binding.OfferBannersBinding
import com.lorvilia.mobikul.handlers.HomeBannerClickHandler

class OfferBannersAdapter(private val mContext: HomeActivity,
                          private val mListData: java.util.ArrayList<com.lorvilia.mobikul.viewmodels.HomeBanner>)
    : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        // The activity is used only as a Context here, to get a LayoutInflater.
        return OfferBannerViewHolder(LayoutInflater.from(mContext as Context).inflate(R.layout.item_offer_banners_rv, parent, false))
    }

    override fun getItemCount(): Int {
        return mListData.size
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        (holder as OfferBannerViewHolder).let {
            it.binding?.let {
                it.banner = mListData[position]
                // Every bind creates a new handler that wraps the same activity instance.
                it.handler = HomeBannerClickHandler(mContext as BaseActivity)
                // Applying the bindings at once stops a recycled banner row from briefly showing
                // the previous banner.
                it.executePendingBindings()
            }
        }
    }

    class OfferBannerViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {

        /**
         * Resolved once per inflated row. When it is null, the row is skipped during binding.
         */
        internal val binding: OfferBannersBinding? = DataBindingUtil.bind(itemView)
    }
}
