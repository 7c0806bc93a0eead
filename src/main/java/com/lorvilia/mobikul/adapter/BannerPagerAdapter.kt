/*
 * Feeds home banner items into a ViewPager, one page per list entry. instantiateItem inflates and
 * binds a page, adds it to the container and returns the page's root view as the page key. Because
 * the key is that same view, isViewFromObject compares by identity and destroyItem casts the key
 * back to a View to remove it.
 */
package com.lorvilia.mobikul.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import com.bradevex.app.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.databinding.ItemCategoryBannerViewPagerBinding
import com.lorvilia.mobikul.helpers.AppHelper
import com.lorvilia.mobikul.viewmodels.HomeBanner

/**
 * Adapter to bind banners to view pager
 */

class BannerPagerAdapter(private val mContext: BaseActivity, private val mListData: ArrayList<HomeBanner>) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The bind result is force-unwrapped and cast, so the layout has to be a data-binding
        // layout that generates ItemCategoryBannerViewPagerBinding.
        val binding = DataBindingUtil.bind<ViewDataBinding>(LayoutInflater.from(mContext).inflate(R.layout.item_category_banner_view_pager, container, false))!! as ItemCategoryBannerViewPagerBinding
        binding.banner = mListData[position]
        binding.executePendingBindings()
        container.addView(binding.root)
        // When the language is exactly "ar", the page content is mirrored around the vertical
        // axis; every other language leaves it as inflated.
        if(AppHelper.getLanguage(mContext) == "ar") binding.mainContainer.rotationY = 180f
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    override fun getCount(): Int {
        return mListData.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

}
