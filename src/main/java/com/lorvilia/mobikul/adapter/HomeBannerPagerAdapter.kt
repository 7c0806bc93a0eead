/*
 * Supplies banner pages to a ViewPager, one data-bound page per HomeBanner. instantiateItem
 * inflates and binds a page, adds it to the container itself and returns the root view as the page
 * key. destroyItem removes that same view and isViewFromObject matches on identity, so all three
 * rely on the root view being the key.
 */
package com.lorvilia.mobikul.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.bradevex.app.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.binding.HomeBannerBinding
import com.lorvilia.mobikul.handlers.HomeBannerClickHandler
import com.lorvilia.mobikul.helpers.AppHelper
import com.lorvilia.mobikul.viewmodels.HomeBanner

class HomeBannerPagerAdapter(private val activity: BaseActivity, private val items: ArrayList<HomeBanner>) : PagerAdapter() {

    override fun instantiateItem(viewPagerFragment: ViewGroup, i: Int): Any {

        // The page inflates with attachToRoot false and is bound with !!, so a layout without data
        // binding throws a NullPointerException here.
        val binding: HomeBannerBinding = DataBindingUtil.bind<HomeBannerBinding>(LayoutInflater.from(activity).inflate(R.layout.item_home_banner_view_pager, viewPagerFragment, false))!!

        binding.item = items[i]

        binding.handler = HomeBannerClickHandler(activity)

        binding.executePendingBindings()

        // PagerAdapter does not add pages itself; without this call the page is never shown.
        viewPagerFragment.addView(binding.root)

        // Mirror the banner for the right-to-left Arabic layout
        if (AppHelper.getLanguageCode(activity) == "ar") {
            // A 180 degree turn around the Y axis flips the container horizontally.
            binding.mainContainer.rotationY = 180f
        }
        return binding.root
    }

    override fun destroyItem(collection: ViewGroup, view: Any) {
        // The object passed in is the root view returned by instantiateItem, so the cast to View
        // holds.
        collection.removeView(view as View)
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun isViewFromObject(view: View, objectReference: Any): Boolean {
        // An identity check is enough because the key object is the page view itself.
        return view === objectReference
    }
}
