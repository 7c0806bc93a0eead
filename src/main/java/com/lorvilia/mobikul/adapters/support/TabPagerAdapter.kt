/*
 * Pages through fragments in the order they were added, with a title list that runs in parallel. A
 * position indexes both lists. Fragments must be added before the pager reads the count, or the
 * adapter must be notified afterwards.
 */
package com.lorvilia.mobikul.adapters.support

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TabPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager) {
    private val fragments: MutableList<Fragment> = ArrayList<Fragment>()
    private val titles: MutableList<String> = ArrayList()
    override fun getItem(position: Int): Fragment {
        return fragments.get(position)
    }

    override fun getCount(): Int {
        return fragments.size
    }

    fun addFragment(fragment: Fragment, title: String) {
        // Both lists grow together, so position i always has a fragment and its title.
        fragments.add(fragment)
        titles.add(title)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles.get(position)
    }
}
