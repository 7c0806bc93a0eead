/*
 * Shows the wish-list sharing screen. It inflates the data-bound layout and sets the action bar
 * title. It then binds a fresh WishListSharingItemsModel as data and a WishListSharingHandler
 * holding this activity, so actions in the layout reach that handler.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.view.Menu
import androidx.databinding.DataBindingUtil
import com.bradevex.app.R
import com.lorvilia.mobikul.binding.ActivityWishListSharingBinding
import com.lorvilia.mobikul.handlers.WishListSharingHandler
import com.lorvilia.mobikul.models.wishlist.WishListSharingItemsModel

class WishListSharingActivity : BaseActivity() {

    lateinit var mContentViewBinding: ActivityWishListSharingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_wish_list_sharing)
        supportActionBar?.title = getString(R.string.activity_title_wish_list_sharing)
        mContentViewBinding.setData((WishListSharingItemsModel()))
        mContentViewBinding.setHandler((WishListSharingHandler(this)))
    }

    /**
     * Returns true without calling super or inflating anything, so this method adds no menu items.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }
}
