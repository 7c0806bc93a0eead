/*
 * Binds Website entries into a list of rows, giving each row its Website model and a newly created
 * WebsiteClickHandler as presenter. The CheckoutFragment passed in is used only to supply the
 * inflation context; the click handler is built without it.
 */
package com.lorvilia.mobikul.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradevex.app.R
import com.lorvilia.mobikul.databinding.ItemNavDrawerWebsitesBinding
import com.lorvilia.mobikul.checkout.CheckoutFragment
import com.lorvilia.mobikul.handlers.WebsiteClickHandler
import com.lorvilia.mobikul.models.home.Website

/**
 * Adapter to bind Website list items to nav drawer
 */

class WebsiteAdapter(private val mFragmentContext: CheckoutFragment, private val mListData: ArrayList<Website>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // The fragment's context is null while the fragment is detached, so holders can only be
        // created while it is attached.
        val v = LayoutInflater.from(mFragmentContext.context).inflate(R.layout.item_nav_drawer_websites, parent, false)
        return WebsiteViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val website = mListData[position]
        val websiteViewHolder = holder as WebsiteViewHolder
        websiteViewHolder.binding?.website = website
        // A new handler is created on every bind; it takes no arguments, so rows share no handler
        // state.
        websiteViewHolder.binding?.presenter = WebsiteClickHandler()
        websiteViewHolder.binding?.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return mListData.size
    }

    class WebsiteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * bind returns null if the layout has no data binding. Every use goes through ?., so such
         * a row would simply stay unbound.
         */
        val binding: ItemNavDrawerWebsitesBinding? = DataBindingUtil.bind(itemView)
    }
}
