package com.lorvilia.mobikul.checkout

import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bradevex.app.R
import com.lorvilia.mobikul.ResourceIds
import com.lorvilia.mobikul.activities.CheckoutActivity
import com.lorvilia.mobikul.adapter.BkashNumberAdapter
import com.lorvilia.mobikul.adapter.EmiBankAdapter
import com.lorvilia.mobikul.helpers.AppHelper
import com.lorvilia.mobikul.model.price.PriceDetail
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject
import java.text.NumberFormat
import java.util.Locale

class PaymentInfoFragment : Fragment() {

    /**
     * Reacts to a change of payment method. The checked radio button's tag is the method code. For
     * "emi" and "bkash" it attaches a click listener to that button, so the bottom sheet opens
     * when the button is tapped, not when it is checked.
     */
    class PaymentMethodListener(private val fragment: PaymentInfoFragment) : RadioGroup.OnCheckedChangeListener {

        override fun onCheckedChanged(paymentMethodRg: RadioGroup, checkId: Int) {

            val currentCheckedRadioButton: RadioButton = paymentMethodRg.findViewById(checkId)
            // Every payment radio button needs a tag, because the tag is the value the view model
            // stores as the payment method.
            fragment.mContentViewBinding.paymentViewModel!!.paymentMethod = currentCheckedRadioButton.tag.toString()

            // Hides every extra-information view first, so that at most one is visible: the one
            // tagged "extraInformation" plus the method code.
            fragment.getViewsByTag(fragment.mContentViewBinding.paymentMethodRg, "extraInformation").forEach {
                it.visibility = View.GONE
            }

            // The matching view is cast to TextView, so any view tagged this way must be a
            // TextView.
            fragment.mContentViewBinding.paymentMethodRg.findViewWithTag<View>("extraInformation" + currentCheckedRadioButton.tag.toString())?.let {
                (it as TextView).visibility = View.VISIBLE
            }

            Log.i("SELECTED_PAYMENT", currentCheckedRadioButton.tag.toString())

            if (currentCheckedRadioButton.tag.toString() == "emi") {
                currentCheckedRadioButton.setOnClickListener {
                    val context = fragment.context as CheckoutActivity

                    // Clears the saved EMI choice each time the sheet opens. The apply button
                    // needs a bank other than "" and a tenure other than "0", so the user must
                    // pick both again.
                    AppHelper.setEmiBankName(context, "")
                    AppHelper.setEmiInterest(context, "0")
                    AppHelper.setEmiTenure(context, "0")
                    AppHelper.setPaymentMode(context, "0")

                    val emiInfoView = fragment.layoutInflater.inflate(R.layout.bottom_sheet_dialog_emi_info, null)
                    fragment.mEmiBottomSheetDialog = BottomSheetDialog(context)
                    fragment.mEmiBottomSheetDialog.setContentView(emiInfoView)
                    fragment.mEmiBottomSheetDialog.setOnShowListener { dialog ->
                        /* Open the sheet fully expanded. */
                        (dialog as BottomSheetDialog).findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.let {
                            BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }

                    fragment.mEmiBottomSheetDialog.show()

                    val emiBankListRv = fragment.mEmiBottomSheetDialog.findViewById<RecyclerView>(ResourceIds.Id.emi_bank_list_rv)!!
                    val emiLinearLayoutManager = LinearLayoutManager(context)

                    // Every bank and tenure starts expanded each time the sheet opens.
                    fragment.apply {
                        emiBanks.forEach {
                            it.isCollapsed = false
                            it.emiTenures.forEach {
                                it.isCollapsed = false
                            }
                        }
                    }

                    // This already runs on the main thread inside a click listener, so
                    // runOnUiThread runs the block at once.
                    context.runOnUiThread(emiListRvUiRunnable@ object : Runnable {

                        override fun run() {
                            val emiBankAdapter = EmiBankAdapter(fragment.emiBanks, fragment.context as CheckoutActivity)
                            emiBankListRv.adapter = emiBankAdapter
                            emiBankListRv.layoutManager = emiLinearLayoutManager
                            emiBankAdapter.notifyDataSetChanged()

                            // The apply button is shown only after the bank adapter is attached.
                            val emiApplyBtn = fragment.mEmiBottomSheetDialog.findViewById<AppCompatButton>(ResourceIds.Id.emi_apply_btn)!!
                            emiApplyBtn.visibility = View.VISIBLE
                        }
                    })

                    val emiPaymentMethodRadioGroup = fragment.mEmiBottomSheetDialog.findViewById<RadioGroup>(ResourceIds.Id.emi_payment_method_rg)!!
                    emiPaymentMethodRadioGroup.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                        override fun onCheckedChanged(emiPaymentMethodRg: RadioGroup, checkedId: Int) {
                            val emiPaymentMethod = emiPaymentMethodRg.findViewById<RadioButton>(checkedId)
                            /* Save selected emi payment method to shared preference. */
                            AppHelper.getSharedPreferenceEditor(fragment.context as CheckoutActivity, "customerPreference").putString("emiPaymentMethod", emiPaymentMethod.tag.toString()).apply()
                        }
                    })

                    val emiApplyButton = fragment.mEmiBottomSheetDialog.findViewById<AppCompatButton>(ResourceIds.Id.emi_apply_btn)!!
                    emiApplyButton.setOnClickListener {
                        val context = fragment.context as CheckoutActivity

                        /* Check if EMI option is properly selected and submit EMI info to the server */
                        if (AppHelper.getEmiBankName(context) != "" && AppHelper.getEmiTenure(context) != "0") {

                            val context = fragment.context as CheckoutActivity
                            val emiQuoteId = fragment.reviewsAndPaymentData.quoteId
                            val emiBankName = AppHelper.getEmiBankName(context)
                            // Read straight from the "customerPreference" key
                            // "emiPaymentInterest", with "0" as the default.
                            val emiInterest = AppHelper.getSharedPreference(context, "customerPreference").getString("emiPaymentInterest", "0")
                            val emiTenureMonths = AppHelper.getEmiTenure(context)
                            val emiPaymentMode = AppHelper.getPaymentMode(context)

                            val emiInfoJson = JSONObject().put("quoteData", JSONObject()
                                    .put("quote_id", emiQuoteId)
                                    .put("emi_bank_name", emiBankName)
                                    .put("emi_interest", emiInterest)
                                    .put("emi_tenure_months", emiTenureMonths)
                                    .put("payment_mode", emiPaymentMode)).toString()

                            Log.i("CART_TOTLA_SHARED_PREF", AppHelper.cartTotal(context))

                            // OkHttp's execute() blocks, and Android forbids network calls on the
                            // main thread, so the request runs on its own thread.
                            val updateQuoteWithEmiDataThread = object : Thread() {

                                override fun run() {
                                    val requestBody = RequestBody.create(fragment.JSON, emiInfoJson)
                                    val request = Request.Builder().url("https://shop.example/rest/V1/emibanksinterest/update-quote").header("Content-Type", "application/json").post(requestBody).build()
                                    val response = fragment.client.newCall(request).execute()

                                    // On a failed response nothing is recalculated and the sheet
                                    // stays open.
                                    if (response.isSuccessful) {
                                        val emiDataResponse = response.body()!!
                                        // string() consumes the body, so the response can be read
                                        // only once.
                                        Log.i("EMI_QUOTE_UPDATE_DATA", emiDataResponse.string())

                                        // The totals list is rebuilt in place. The "Order Total"
                                        // row and any "Convenience Fee" row are removed, then the
                                        // fee row and the total are added back at the end, so
                                        // "Order Total" stays last. The list must contain an
                                        // "Order Total" row, or the !! below throws.
                                        val priceDetails = fragment.reviewsAndPaymentData.orderSummary.totals
                                        val orderTotal = priceDetails.firstOrNull {
                                            it.label == "Order Total"
                                        }
                                        priceDetails.remove(orderTotal)

                                        priceDetails.firstOrNull {
                                            it.label == "Convenience Fee"
                                        }?.let {
                                            priceDetails.remove(it)
                                        }

                                        val convenienceFee = PriceDetail()
                                        convenienceFee.label = "Convenience Fee"
                                        convenienceFee.setAmount(AppHelper.convenienceFee(fragment.context as CheckoutActivity))

                                        orderTotal!!.apply {

                                            // The total is the cart total plus the fee, with "৳"
                                            // and commas stripped before parsing. For example,
                                            // "৳1,250.50" plus "৳25" gives 1275.5, shown as
                                            // "৳1,275.5".
                                            setAmount("৳" + NumberFormat.getNumberInstance(Locale.US)
                                                    .format(AppHelper.cartTotal(fragment.context as CheckoutActivity)
                                                            .removePrefix("৳")
                                                            .replace(",", "").toFloat() + convenienceFee.amount
                                                            .removePrefix("৳")
                                                            .replace(",", "").toFloat())
                                            )

                                            // When the fee is exactly "0", no fee row is added.
                                            if (AppHelper.convenienceFee(fragment.context as CheckoutActivity) != "0") {
                                                setAmount("৳" + NumberFormat.getNumberInstance(Locale.US)
                                                        .format(AppHelper.cartTotal(fragment.context as CheckoutActivity)
                                                                .removePrefix("৳")
                                                                .replace(",", "").toFloat() + convenienceFee.amount
                                                                .removePrefix("৳")
                                                                .replace(",", "").toFloat())
                                                )

                                                convenienceFee.setAmount("৳" + NumberFormat.getNumberInstance(Locale.US)
                                                        .format(convenienceFee.amount
                                                                .replace(",", "").toFloat()).toString())

                                                priceDetails.add(convenienceFee)
                                            }

                                            priceDetails.add(this)

                                            (fragment.context as CheckoutActivity).runOnUiThread(object : Runnable {

                                                override fun run() {
                                                    // The list was changed on the worker thread; the
                                                    // adapter and the amount view are updated on the
                                                    // main thread.
                                                    fragment.mContentViewBinding.paymentViewModel!!.priceDetailsAdapter.setItems(priceDetails)
                                                    fragment.mContentViewBinding.priceDetailsRv.adapter!!.notifyDataSetChanged()
                                                    val amountToPayTv = fragment.requireView().findViewById<AppCompatTextView>(ResourceIds.Id.amount_to_pay_tv)
                                                    // this@apply is the "Order Total" row, so the amount
                                                    // to pay shows the recalculated total.
                                                    amountToPayTv.text = this@apply.amount
                                                }
                                            })
                                        }

                                        (fragment.context as CheckoutActivity).runOnUiThread(object : Runnable {

                                            override fun run() {
                                                fragment.mEmiBottomSheetDialog.hide()
                                            }
                                        })
                                    }
                                }
                            }

                            updateQuoteWithEmiDataThread.start()
                            Log.i("SELECTED_EMI_INFO", emiInfoJson)
                        } else {
                            Toast.makeText((fragment.context as CheckoutActivity), R.string.select_emi, Toast.LENGTH_LONG).show()
                        }
                    }
                }
            } else {
                // Any other method drops the convenience fee. The total goes back to the plain
                // cart total, for example "৳1,250.50" becomes "৳1,250.5".
                Log.i("NOT_EMI", currentCheckedRadioButton.tag.toString())

                val priceDetails = fragment.reviewsAndPaymentData.orderSummary.totals
                val orderTotal = priceDetails.firstOrNull {
                    it.label == "Order Total"
                }
                priceDetails.remove(orderTotal)

                priceDetails.firstOrNull {
                    it.label == "Convenience Fee"
                }?.let {
                    priceDetails.remove(it)
                }

                // This also requires an "Order Total" row in the totals list.
                orderTotal!!.apply {

                    setAmount("৳" + NumberFormat.getNumberInstance(Locale.US)
                            .format(AppHelper.cartTotal(fragment.context as CheckoutActivity)
                                    .removePrefix("৳")
                                    .replace(",", "").toFloat())
                    )

                    priceDetails.add(this)

                    (fragment.context as CheckoutActivity).runOnUiThread(object : Runnable {

                        override fun run() {
                            fragment.mContentViewBinding.paymentViewModel!!.priceDetailsAdapter.setItems(priceDetails)
                            fragment.mContentViewBinding.priceDetailsRv.adapter!!.notifyDataSetChanged()
                            val amountToPayTv = fragment.requireView().findViewById<AppCompatTextView>(ResourceIds.Id.amount_to_pay_tv)
                            amountToPayTv.text = this@apply.amount
                        }
                    })
                }
            }

            // This is a separate check, so for "bkash" the totals have already been reset by the
            // non-EMI branch above.
            if (currentCheckedRadioButton.tag.toString() == "bkash") {
                currentCheckedRadioButton.setOnClickListener {
                    val bkashNumbersView = fragment.layoutInflater.inflate(R.layout.bottom_sheet_dialog_bkash_numbers, null)
                    val context = fragment.context as CheckoutActivity
                    fragment.bkashBottomSheetDialog = BottomSheetDialog(context)
                    fragment.bkashBottomSheetDialog.setContentView(bkashNumbersView)
                    fragment.bkashBottomSheetDialog.show()

                    val bkashNumberListRv = fragment.bkashBottomSheetDialog.findViewById<RecyclerView>(ResourceIds.Id.bkash_number_list_rv)
                    val linearLayoutManager = LinearLayoutManager(context)

                    // Only the agreement matching the saved bKash number stays selected. The "New
                    // Number" entry is selected when the saved value is "newNumber".
                    fragment.bkashAgreements.forEach {
                        if (it.number != AppHelper.getBkashNumber(fragment.context as CheckoutActivity)) {
                            it.isSelected = false
                        }

                        if (it.number == "New Number" && AppHelper.getBkashNumber(fragment.context as CheckoutActivity) == "newNumber") {
                            it.isSelected = true
                        }
                    }

                    (fragment.context as CheckoutActivity).runOnUiThread(object : Runnable {
                        override fun run() {
                            // The adapter receives the dialog as well as the list and the
                            // activity.
                            val bkashNumberAdapter = BkashNumberAdapter(fragment.bkashAgreements, fragment.context as CheckoutActivity, fragment.bkashBottomSheetDialog)
                            bkashNumberListRv!!.adapter = bkashNumberAdapter
                            bkashNumberListRv.layoutManager = linearLayoutManager
                            bkashNumberAdapter.notifyDataSetChanged()
                        }
                    })
                }
            }
        }
    }

}
