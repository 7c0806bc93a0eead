/*
 * Lists checkout addresses for AddressListFragment and marks one as selected, based on which
 * checkout step is on screen. Each bind looks up the shipping and payment fragments by class
 * simple name in the CheckoutActivity's fragment manager. Whichever is visible supplies the
 * selected shipping code and becomes the target of the row's click handler. The fragment's context
 * must be a CheckoutActivity, and that step's view-model data must be non-null.
 */
package com.lorvilia.mobikul.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradevex.app.R
import com.lorvilia.mobikul.activities.CheckoutActivity
import com.lorvilia.mobikul.binding.CheckoutAddressBinding
import com.lorvilia.mobikul.checkout.AddressListFragment
import com.lorvilia.mobikul.checkout.CheckoutShippingFragment
import com.lorvilia.mobikul.checkout.PaymentInfoFragment
import com.lorvilia.mobikul.handlers.FragmentClickHandler
import com.lorvilia.mobikul.models.checkout.CheckoutAddress

class CheckoutAddressAdapter(private val mFragmentContext: AddressListFragment, private val mListData: ArrayList<CheckoutAddress>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mFragmentContext.context).inflate(R.layout.item_checkout_address, parent, false)
        return CheckoutAddressViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CheckoutAddressViewHolder
        val addressItem = mListData[position]
        // Position and address are always bound. isSelected and the handler change only if one of
        // the steps below is visible. Otherwise they keep their previous values.
        viewHolder.binding?.position = position
        viewHolder.binding?.checkoutAddress = addressItem

        // shipping step is showing: mark the address that matches its checkout data
        val shippingFragment = (mFragmentContext.context as CheckoutActivity).supportFragmentManager.findFragmentByTag(CheckoutShippingFragment::class.java.simpleName)
        if (shippingFragment != null && shippingFragment.isVisible) {
            // Each row compares its own code to the shipping code. If the checkout data's code is
            // "A", only the address with code "A" becomes selected and every other row is set to
            // false.
            addressItem.isSelected = addressItem.code == (shippingFragment as CheckoutShippingFragment).viewModel.checkoutData!!.shipping.code
            viewHolder.binding?.handler = FragmentClickHandler(shippingFragment)
        }

        // payment step is showing: mark the address that matches its review data
        val paymentFragment = (mFragmentContext.context as CheckoutActivity).supportFragmentManager.findFragmentByTag(PaymentInfoFragment::class.java.simpleName)
        // This runs after the shipping check, so if both fragments were visible, the payment
        // step's code and handler would win.
        if (paymentFragment != null && paymentFragment.isVisible) {
            addressItem.isSelected = addressItem.code == (paymentFragment as PaymentInfoFragment).viewModel.reviewCheckoutData!!.shipping.code
            viewHolder.binding?.handler = FragmentClickHandler(paymentFragment)
        }

        // Flushes position, address, selection and handler to the views in a single pass before
        // the row is drawn.
        viewHolder.binding?.executePendingBindings()

    }

    override fun getItemCount() = mListData.size

    class CheckoutAddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * If bind returns null, every binding?. call above is skipped and the row stays as
         * inflated.
         */
        val binding: CheckoutAddressBinding? = DataBindingUtil.bind(itemView)
    }
}
