/*
 * Shows a form for looking up orders and returns. A spinner lets the customer choose between email
 * and zip code. The spinner's listener and the view model both get a reference to this activity.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.view.Menu
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import com.bradevex.app.R
import com.lorvilia.mobikul.binding.OrdersAndReturnsBinding
import com.lorvilia.mobikul.viewmodel.OrdersAndReturnsViewModel

/**
 * Accepts customer details to view their orders and returns.
 */
class OrdersAndReturnsActivity : BaseActivity() {

    lateinit var contentViewBinding: OrdersAndReturnsBinding
    /**
     * Starts as "email", matching the spinner's first entry at position 0.
     */
    var orderBy: String = "email"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentViewBinding = DataBindingUtil.setContentView(this@OrdersAndReturnsActivity, R.layout.activity_orders_and_returns)
        supportActionBar?.title = getString(R.string.activity_title_orders_and_return)

        //Spinner Item for order by email and zip code
        var spinnerArrayList: MutableList<String> = ArrayList()
        // The order of the adds sets the spinner positions: 0 is email and 1 is zip code.
        spinnerArrayList.add(getString(R.string.email))
        spinnerArrayList.add(getString(R.string.zip_code))
        var spinnerArrayAdapter: ArrayAdapter<String> = ArrayAdapter<String>(this@OrdersAndReturnsActivity, android.R.layout.simple_spinner_dropdown_item, spinnerArrayList)
        contentViewBinding.orderBySpinner.adapter = spinnerArrayAdapter
        contentViewBinding.orderBySpinner.onItemSelectedListener = OrderByItemSelectedListener(this@OrdersAndReturnsActivity)
        
        contentViewBinding.viewModel = OrdersAndReturnsViewModel(this@OrdersAndReturnsActivity)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // No menu resource is inflated and super is not called here, so no items are added, but
        // returning true still lets the menu be shown.
        return true
    }
}
