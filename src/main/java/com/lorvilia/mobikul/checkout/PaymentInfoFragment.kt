/*
 * Loads the review-and-payment data for the chosen shipping method, builds one radio button per
 * supported payment method, and keeps the price breakdown in step with the selected method.
 * onActivityCreated starts fetchReviewsAndPayments; on success populateReviewsAndPayments stores
 * the model in reviewsAndPaymanetData, binds the checkout address (from the arguments or a second
 * request), and starts the EMI tenure and bkash number requests. PaymentMethodListener is attached
 * only after that, so every selection can read the stored model. On each selection it shows the
 * matching extra-information text, rebuilds the Order Total row (and, for EMI, a Convenience Fee
 * row) from cart totals kept in preferences, and arms click handlers that open the EMI or bkash
 * bottom sheets. All UI work goes through mContentViewBinding, so onCreateView must have run
 * before any of it.
 */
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
import java.io.IOException
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.adapter.PriceDetailsAdapter
import com.lorvilia.mobikul.adapter.ProductsReviewAdapter
import com.lorvilia.mobikul.binding.FragmentPaymentInfoBinding
import com.lorvilia.mobikul.models.BaseResponse
import com.lorvilia.mobikul.models.checkout.CheckoutAddress
import com.lorvilia.mobikul.models.checkout.CheckoutData
import com.lorvilia.mobikul.models.checkout.ReviewsAndPaymentsResponseModel
import com.lorvilia.mobikul.models.extra.emi.Bank
import com.lorvilia.mobikul.models.extra.checkout.PhoneNumber
import com.lorvilia.mobikul.helpers.DialogHelper
import com.lorvilia.mobikul.helpers.NetworkHelper
import com.lorvilia.mobikul.helpers.PaymentHelper
import com.lorvilia.mobikul.helpers.Utils
import com.lorvilia.mobikul.network.NetworkService
import com.lorvilia.mobikul.network.ResponseCallback
import com.lorvilia.mobikul.handlers.CheckoutAddressListener
import com.lorvilia.mobikul.services.EmiService
import com.lorvilia.mobikul.services.BradevexClient
import com.lorvilia.mobikul.services.BradevexServices
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.OkHttpClient

/**
 * @see [PaymentInfoFragment] is shown when user chooses shippingInfo method.
 * This fragment provides functionality of Payment info page
 */

class PaymentInfoFragment : BaseFragment() {
    /**
     * Inflated in onCreateView. Every method, the companion helpers and PaymentMethodListener
     * reach views and bound models through it, so it must not be read before onCreateView.
     */
    lateinit var mContentViewBinding: FragmentPaymentInfoBinding
    /**
     * Set by populateReviewsAndPayments on a successful fetch. The payment listener reads its
     * quoteId and orderSummary.totals, and that listener is attached only after this field is
     * assigned.
     */
    lateinit var reviewsAndPaymanetData: ReviewsAndPaymentsResponseModel

    /**
     * A new dialog is created each time the EMI option is tapped. onDestroy dismisses it only if
     * it was ever created.
     */
    lateinit var mEmiBottomSheetDialog: BottomSheetDialog
    /**
     * A new dialog is created on each bkash tap and handed to BkashNumberAdapter.
     */
    lateinit var mBkashBottomSheetDialog: BottomSheetDialog
    /**
     * The EMI tap handler returns early while this is uninitialized. Each time the sheet opens,
     * every bank and tenure is reset to uncollapsed.
     */
    lateinit var emiBanks: ArrayList<Bank>
    /**
     * The bkash tap handler returns early while this is uninitialized. Each time the sheet opens,
     * the entries' isSelected flags are rewritten against the stored bkash number.
     */
    lateinit var bkashAgreements: ArrayList<PhoneNumber>

    private val gson: Gson = Gson()
    /**
     * Used only from the background thread that posts EMI data, through blocking execute() calls.
     */
    var okHttpClient = OkHttpClient()
    /**
     * Content type of the JSON body sent with the EMI quote update.
     */
    val jsonMediaType = MediaType.parse("application/json; charset=utf-8")

    /**
     * Holds the fragment explicitly and reaches its binding, model and dialogs through it.
     * Installed on paymentMethodRg only when at least one supported method produced a button.
     */
    class PaymentMethodListener(private val fragment: PaymentInfoFragment) : RadioGroup.OnCheckedChangeListener {

        // Runs on every change of the checked button. It stores the option id on the view model
        // and swaps the visible extra-info text. It then either recomputes totals with the EMI
        // handlers armed, or resets totals to the plain cart total. Finally, for bkash, it arms
        // the number-picker handler.
        override fun onCheckedChanged(paymentMethodRg: RadioGroup, checkId: Int) {

            // The tag is the payment option id set when the button was built in
            // populateReviewsAndPayments.
            val currentCheckedRadioButton: RadioButton = paymentMethodRg.findViewById(checkId)
            fragment.mContentViewBinding.paymentViewModel!!.paymentMethod = currentCheckedRadioButton.tag.toString()

            // findTaggedViews matches by substring, so this hides the info text of every method.
            // For example, the tag "extraInformationbkash" contains "extraInformation".
            fragment.findTaggedViews(fragment.mContentViewBinding.paymentMethodRg, "extraInformation").forEach {
                it.visibility = View.GONE
            }

            // Exact tag lookup: for id "emi" it finds "extraInformationemi". Methods without
            // extraInfo have no such view, so nothing is shown.
            fragment.mContentViewBinding.paymentMethodRg.findViewWithTag<View>("extraInformation" + currentCheckedRadioButton.tag.toString())?.let {
                (it as TextView).visibility = View.VISIBLE
            }

            Log.i("SELECTED_PAYMENT", currentCheckedRadioButton.tag.toString())

            // EMI keeps the current totals until Apply succeeds. Every other method falls to the
            // else branch, which drops any fee and resets the total.
            if (currentCheckedRadioButton.tag.toString() == "emi") {
                currentCheckedRadioButton.setOnClickListener {
                    // Taps made before the EMI tenure list exists do nothing.
                    if (!fragment::emiBanks.isInitialized) return@setOnClickListener
                    val context = fragment.context as CheckoutActivity

                    // Clears any earlier EMI choice. The Apply check below therefore fails until a
                    // bank and tenure are chosen again during this opening of the sheet.
                    AppHelper.setEmiBankName(context, "")
                    AppHelper.setEmiInterest(context, "0")
                    AppHelper.setEmiTenure(context, "0")
                    AppHelper.setPaymentMode(context, "0")

                    // Inflated without a parent because the view becomes the content of a new
                    // dialog.
                    val emiInfoView = fragment.layoutInflater.inflate(R.layout.bottom_sheet_dialog_emi_info, null)
                    fragment.mEmiBottomSheetDialog = BottomSheetDialog(context)
                    fragment.mEmiBottomSheetDialog.setContentView(emiInfoView)
                    fragment.mEmiBottomSheetDialog.setOnShowListener { dialog ->
                        /* Open the sheet fully expanded. */
                        (dialog as BottomSheetDialog).findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.let {
                            BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }

                    // The views below are looked up from the dialog after it has been shown.
                    fragment.mEmiBottomSheetDialog.show()

                    val emiBankListRv = fragment.mEmiBottomSheetDialog.findViewById<RecyclerView>(ResourceIds.Id.emi_bank_list_rv)!!
                    val emiLinearLayoutManager = LinearLayoutManager(context)

                    // Reset on every opening so each bank and its tenures start uncollapsed,
                    // whatever state the previous opening left.
                    fragment.apply {
                        emiBanks.forEach {
                            it.isCollapsed = false
                            it.emiTenure?.forEach {
                                it.isCollapsed = false
                            }
                        }
                    }

                    // Called from a click handler, which already runs on the UI thread, so
                    // runOnUiThread runs this block immediately.
                    context.runOnUiThread(emiListRvUiRunnable@ object : Runnable {

                        override fun run() {
                            val emiBankAdapter = EmiBankAdapter(fragment.emiBanks, fragment.context as CheckoutActivity)
                            emiBankListRv.adapter = emiBankAdapter
                            emiBankListRv.layoutManager = emiLinearLayoutManager
                            emiBankAdapter.notifyDataSetChanged()

                            // The Apply button is made visible once the bank list has been bound.
                            val emiApplyBtn = fragment.mEmiBottomSheetDialog.findViewById<AppCompatButton>(ResourceIds.Id.emi_apply_btn)!!
                            emiApplyBtn.visibility = View.VISIBLE
                        }
                    })

                    // Stores the tag of the chosen EMI payment method under "emiPaymentMethod" in
                    // the "customerPreference" preferences.
                    val emiPaymentMethodRadioGroup = fragment.mEmiBottomSheetDialog.findViewById<RadioGroup>(ResourceIds.Id.emi_payment_method_rg)!!
                    emiPaymentMethodRadioGroup.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                        override fun onCheckedChanged(emiPaymentMethodRg: RadioGroup, checkedId: Int) {
                            val emiPaymentMethod = emiPaymentMethodRg.findViewById<RadioButton>(checkedId)
                            /* Save selected emi payment method to shared preference. */
                            AppHelper.getSharedPreferenceEditor(fragment.context as CheckoutActivity, "customerPreference").putString("emiPaymentMethod", emiPaymentMethod.tag.toString()).apply()
                        }
                    })

                    // Apply validates the selection, then posts it to the server off the UI
                    // thread.
                    val emiApplyButton = fragment.mEmiBottomSheetDialog.findViewById<AppCompatButton>(ResourceIds.Id.emi_apply_btn)!!
                    emiApplyButton.setOnClickListener {
                        val context = fragment.context as CheckoutActivity

                        /* Check if EMI option is properly selected and submit EMI info to the server */
                        if (AppHelper.getEmiBankName(context) != "" && AppHelper.getEmiTenure(context) != "0") {

                            val context = fragment.context as CheckoutActivity
                            // The quote id comes from the fetched review-and-payment model.
                            val emiQuoteId = fragment.reviewsAndPaymanetData.quoteId
                            val emiBankName = AppHelper.getEmiBankName(context)
                            // The interest is read from the "emiPaymentInterest" key with a
                            // default of "0", not through getEmiInterest.
                            val emiInterest = AppHelper.getSharedPreference(context, "customerPreference").getString("emiPaymentInterest", "0")
                            val emiTenureMonths = AppHelper.getEmiTenure(context)
                            val emiPaymentMode = AppHelper.getPaymentMode(context)

                            // Body shape:
                            // {"quoteData":{"quote_id":…,"emi_bank_name":…,"emi_interest":…,"emi_tenure_months":…,"payment_mode":…}}.
                            val emiInfoJson = JSONObject().put("quoteData", JSONObject()
                                    .put("quote_id", emiQuoteId)
                                    .put("emi_bank_name", emiBankName)
                                    .put("emi_interest", emiInterest)
                                    .put("emi_tenure_months", emiTenureMonths)
                                    .put("payment_mode", emiPaymentMode)).toString()

                            Log.i("CART_TOTLA_SHARED_PREF", AppHelper.cartTotal(context))

                            // execute() blocks, so the request runs on its own thread. Every view
                            // change it causes is posted back with runOnUiThread.
                            val updateQuoteWithEmiDataThread = object : Thread() {

                                override fun run() {
                                    val requestBody = RequestBody.create(fragment.jsonMediaType, emiInfoJson)
                                    val request = Request.Builder().url("https://shop.example/rest/V1/emibanksinterest/update-quote").header("Content-Type", "application/json").post(requestBody).build()
                                    // On an IOException the thread logs and ends. The sheet stays
                                    // open and the totals are unchanged.
                                    val response = try {
                                        fragment.okHttpClient.newCall(request).execute()
                                    } catch (e: IOException) {
                                        Log.e("EMI_QUOTE_UPDATE_DATA", "Request failed", e)
                                        return
                                    }

                                    // Only a successful response updates totals and closes the
                                    // sheet. Otherwise the response is closed and nothing on
                                    // screen changes.
                                    if (response.isSuccessful) {
                                        val emiDataResponse = response.body()!!
                                        Log.i("EMI_QUOTE_UPDATE_DATA", emiDataResponse.string())

                                        // The fetched model's totals list is edited in place, so
                                        // each selection rebuilds it from whatever the previous
                                        // selection left.
                                        val priceDetails = fragment.reviewsAndPaymanetData.orderSummary.totals
                                        // Order Total and any Convenience Fee row are removed so
                                        // they can be re-added at the end, fee first and total
                                        // last. If no "Order Total" row exists, orderTotal is null
                                        // and the !! below throws on this thread.
                                        val orderTotal = priceDetails.firstOrNull {
                                            it.label == "Order Total"
                                        }
                                        priceDetails.remove(orderTotal)

                                        priceDetails.firstOrNull {
                                            it.label == "Convenience Fee"
                                        }?.let {
                                            priceDetails.remove(it)
                                        }

                                        // A fresh fee row is built from the convenience fee held
                                        // in preferences.
                                        val convenienceFee = PriceDetail()
                                        convenienceFee.label = "Convenience Fee"
                                        convenienceFee.setAmount(AppHelper.convenienceFee(fragment.context as CheckoutActivity))

                                        orderTotal!!.apply {

                                            // The stored cart total and fee are stripped of "৳"
                                            // and commas, added, and formatted with US grouping.
                                            // For example, "৳1,250" plus "50" gives 1250.0 + 50.0
                                            // = 1300.0, which formats as "1,300" and is shown as
                                            // "৳1,300".
                                            setAmount("৳" + NumberFormat.getNumberInstance(Locale.US)
                                                    .format(AppHelper.cartTotal(fragment.context as CheckoutActivity)
                                                            .removePrefix("৳")
                                                            .replace(",", "").toFloat() + convenienceFee.amount
                                                            .removePrefix("৳")
                                                            .replace(",", "").toFloat())
                                            )

                                            // A fee row is shown only when the stored fee is not
                                            // "0". With a fee of "0" the total is still computed,
                                            // with nothing added, and no fee row appears.
                                            if (AppHelper.convenienceFee(fragment.context as CheckoutActivity) != "0") {
                                                setAmount("৳" + NumberFormat.getNumberInstance(Locale.US)
                                                        .format(AppHelper.cartTotal(fragment.context as CheckoutActivity)
                                                                .removePrefix("৳")
                                                                .replace(",", "").toFloat() + convenienceFee.amount
                                                                .removePrefix("৳")
                                                                .replace(",", "").toFloat())
                                                )

                                                // The fee row is reformatted for display; for
                                                // example, "1200" becomes "৳1,200".
                                                convenienceFee.setAmount("৳" + NumberFormat.getNumberInstance(Locale.US)
                                                        .format(convenienceFee.amount
                                                                .replace(",", "").toFloat()).toString())

                                                priceDetails.add(convenienceFee)
                                            }

                                            // Order Total always goes back as the last row.
                                            priceDetails.add(this)

                                            (fragment.context as CheckoutActivity).runOnUiThread(object : Runnable {

                                                override fun run() {
                                                    // The adapter gets the rebuilt list, and
                                                    // amount_to_pay_tv shows the new total string.
                                                    fragment.mContentViewBinding.paymentViewModel!!.priceDetailsAdapter.setItems(priceDetails)
                                                    fragment.mContentViewBinding.priceDetailsRv.adapter!!.notifyDataSetChanged()
                                                    val amountToPayTv = fragment.requireView().findViewById<AppCompatTextView>(ResourceIds.Id.amount_to_pay_tv)
                                                    amountToPayTv.text = this@apply.amount
                                                }
                                            })
                                        }

                                        (fragment.context as CheckoutActivity).runOnUiThread(object : Runnable {

                                            override fun run() {
                                                // The sheet is dismissed only after the server
                                                // accepted the EMI data.
                                                fragment.mEmiBottomSheetDialog.dismiss()
                                            }
                                        })
                                    } else {
                                        response.close()
                                    }
                                }
                            }

                            // The thread runs in the background, so the log below does not wait
                            // for the request.
                            updateQuoteWithEmiDataThread.start()
                            Log.i("SELECTED_EMI_INFO", emiInfoJson)
                        } else {
                            // Shown when Apply is pressed without both a bank and a tenure chosen.
                            Toast.makeText((fragment.context as CheckoutActivity), R.string.select_emi, Toast.LENGTH_LONG).show()
                        }
                    }
                }
            } else {
                Log.i("NOT_EMI", currentCheckedRadioButton.tag.toString())

                // For non-EMI methods any Convenience Fee row is dropped and Order Total is set
                // back to the cart total alone. For example, "৳1,250" is reformatted as "৳1,250".
                val priceDetails = fragment.reviewsAndPaymanetData.orderSummary.totals
                val orderTotal = priceDetails.firstOrNull {
                    it.label == "Order Total"
                }
                priceDetails.remove(orderTotal)

                priceDetails.firstOrNull {
                    it.label == "Convenience Fee"
                }?.let {
                    priceDetails.remove(it)
                }

                // Throws if the totals list has no "Order Total" row.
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

            // Checked separately from the EMI branch, so for bkash the totals reset above runs
            // first and then the number-picker handler is armed.
            if (currentCheckedRadioButton.tag.toString() == "bkash") {
                currentCheckedRadioButton.setOnClickListener {
                    // Taps made before the bkash number list exists do nothing.
                    if (!fragment::bkashAgreements.isInitialized) return@setOnClickListener
                    val bkashNumbersView = fragment.layoutInflater.inflate(R.layout.bottom_sheet_dialog_bkash_numbers, null)
                    val context = fragment.context as CheckoutActivity
                    fragment.mBkashBottomSheetDialog = BottomSheetDialog(context)
                    fragment.mBkashBottomSheetDialog.setContentView(bkashNumbersView)
                    fragment.mBkashBottomSheetDialog.show()

                    val bkashNumberListRv = fragment.mBkashBottomSheetDialog.findViewById<RecyclerView>(ResourceIds.Id.bkash_number_list_rv)
                    val linearLayoutManager = LinearLayoutManager(context)

                    // Every entry except the stored number is deselected. When the stored value is
                    // "newNumber", every entry is deselected at first, including "New Number" (its
                    // text differs), and the second check then re-selects "New Number".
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
                            // The adapter is given the dialog itself.
                            val bkashNumberAdapter = BkashNumberAdapter(fragment.bkashAgreements, fragment.context as CheckoutActivity, fragment.mBkashBottomSheetDialog)
                            bkashNumberListRv!!.adapter = bkashNumberAdapter
                            bkashNumberListRv.layoutManager = linearLayoutManager
                            bkashNumberAdapter.notifyDataSetChanged()
                        }
                    })
                }
            }
        }
    }

    /**
     * The binding must be created here, before onActivityCreated or any listener uses it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_info, container, false)
        return mContentViewBinding.root
    }

    /**
     * Sets the review title and accent color, then starts the fetch. onDestroy restores the
     * shipping title and divider color.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (context as CheckoutActivity).supportActionBar?.title = getString(R.string.review_payment)
        (context as CheckoutActivity).binding().accentBar.setBackgroundColor(ContextCompat.getColor((context as CheckoutActivity), R.color.colorAccent))
        fetchReviewsAndPayments()
    }

    /**
     * Shows the activity's progress flag and requests review-and-payment data for the
     * "shippingMethod" argument. arguments!! throws if the fragment was created without arguments.
     */
    private fun fetchReviewsAndPayments() {
        (context as CheckoutActivity).binding().progress = true
        NetworkService
                .reviewsAndPayments((context as CheckoutActivity), arguments!!.getString("shippingMethod"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ResponseCallback((context as CheckoutActivity), true) {
                    // onSuccess and onNext both route the model to populate.
                    override fun onSuccess(model: BaseResponse) {
                        populate(model as ReviewsAndPaymentsResponseModel)
                    }

                    override fun onNext(response: BaseResponse) {
                        populate(response as ReviewsAndPaymentsResponseModel)
                    }

                    // Hides progress and shows a failure dialog that offers retry.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        (activityContext as CheckoutActivity).binding().progress = false
                        showReviewsAndPaymentsFailure(this@PaymentInfoFragment, e)
                    }

                    // Clears progress, then either binds the data or shows an error dialog when
                    // success is false.
                    private fun populate(reviewsAndPaymentsResponseModel: ReviewsAndPaymentsResponseModel) {
                        super.onSuccess(reviewsAndPaymentsResponseModel)
                        (activityContext as CheckoutActivity).binding().progress = false
                        if (reviewsAndPaymentsResponseModel.success) {
                            populateReviewsAndPayments(this@PaymentInfoFragment, reviewsAndPaymentsResponseModel)

                            // The "Order Total" price value is saved as "emiCartTotal". find!!
                            // throws if no price carries that label.
                            val cartTotal = reviewsAndPaymentsResponseModel.details.prices.find{ e -> e.label.equals("Order Total") }!!.value
                            AppHelper.preferences(activityContext!!, "customerPreference").putString("emiCartTotal", cartTotal).apply()
                        } else {
                            showReviewsAndPaymentsError(this@PaymentInfoFragment, reviewsAndPaymentsResponseModel)
                        }
                    }
                })
    }

    /**
     * Recursive depth-first search. A child's matching descendants are added before the child
     * itself; the group passed in is not checked, and views without a tag are skipped. Matching is
     * by substring, so "extraInformation" also matches "extraInformationemi".
     */
    private fun findTaggedViews(group: ViewGroup, childMatchWith: String) : ArrayList<View> {
        val matchedChilds = ArrayList<View>()
        for(idx in 0 until group.childCount) {
            val child = group.getChildAt(idx)

            if(child is ViewGroup) {
                matchedChilds.addAll(findTaggedViews(child, childMatchWith))
            }

            if(child.getTag()?.toString()?.contains(childMatchWith) == true){
                matchedChilds.add(child)
            }
        }

        return matchedChilds
    }

    /**
     * Runs only when the fragment's arguments carry no "checkoutAddressData". Progress and error
     * handling mirror fetchReviewsAndPayments.
     */
    private fun fetchCheckoutAddress() {
        (context as CheckoutActivity).binding().progress = true
        NetworkService
                .checkoutAddress((context as CheckoutActivity))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ResponseCallback((context as CheckoutActivity), true) {
                    override fun onSuccess(model: BaseResponse) {
                        populate(model as CheckoutData)
                    }

                    override fun onNext(response: BaseResponse) {
                        populate(response as CheckoutData)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        (activityContext as CheckoutActivity).binding().progress = false
                        showCheckoutAddressFailure(this@PaymentInfoFragment, e)
                    }

                    private fun populate(checkoutAddressInfoResponseModel: CheckoutData) {
                        super.onSuccess(checkoutAddressInfoResponseModel)
                        (activityContext as CheckoutActivity).binding().progress = false
                        if (checkoutAddressInfoResponseModel.success) {
                            bindCheckoutAddress(checkoutAddressInfoResponseModel)
                        } else {
                            showCheckoutAddressError(this@PaymentInfoFragment, checkoutAddressInfoResponseModel)
                        }
                    }
                })
    }

    /**
     * Marks billing and shipping as the same. For guests it also rebuilds the address list and
     * picks a billing address before installing CheckoutAddressListener.
     */
    private fun bindCheckoutAddress(checkoutData: CheckoutData) {

        mContentViewBinding.checkoutData = checkoutData
        mContentViewBinding.checkoutData!!.addressInfo.isBillingSame = true
        mContentViewBinding.checkoutData!!.addressInfo.isShippingSame = true

        // For guests, the list becomes the saved addresses. A "new" entry built from addressInfo
        // is appended when its email is not blank, and the first entry becomes the billing
        // address; an empty list leaves the billing address unset.
        if ((context as CheckoutActivity).isGuest) {
            mContentViewBinding.checkoutData!!.isGuest = false
            mContentViewBinding.checkoutData!!.addressData = AppHelper.savedAddress(context!!)
            if (!mContentViewBinding.checkoutData!!.addressInfo.email.isBlank()) {
                mContentViewBinding.checkoutData!!.isNewAddress = true
                val address = CheckoutAddress().apply {
                    type = "new"
                    setFields(mContentViewBinding.checkoutData!!.addressInfo.toAddress())
                }
                mContentViewBinding.checkoutData!!.addressData.add(address)
            }
            if (!mContentViewBinding.checkoutData!!.addressData.isEmpty()) {
                setBillingAddress(mContentViewBinding.checkoutData!!.addressData[0])
            }
        }
        // onActivityResult calls retry() on this listener.
        mContentViewBinding.listener = CheckoutAddressListener(this)
    }
    /**
     * Sets the billing address on the bound checkout data.
     */
    fun setBillingAddress(billingAddress: CheckoutAddress) {
        mContentViewBinding.checkoutData!!.billingAddress = billingAddress
        // Re-assigning the same data refreshes the bound views
        mContentViewBinding.checkoutData = mContentViewBinding.checkoutData!!
        Log.i("BILING_ADDRESS", billingAddress.type)
    }

    /**
     * Dismisses the EMI sheet only if one was ever created, then restores the title and accent
     * color set in onActivityCreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::mEmiBottomSheetDialog.isInitialized) {
            mEmiBottomSheetDialog.dismiss()
        }
        (context as CheckoutActivity).supportActionBar?.title = getString(R.string.shipping)
        (context as CheckoutActivity).binding().accentBar.setBackgroundColor(ContextCompat.getColor((context as CheckoutActivity), R.color.divider_color))
    }

    companion object Factory {
        /**
         * shippingMethod is always stored. checkoutData is optional; without it
         * populateReviewsAndPayments fetches the address over the network.
         */
        fun newInstance(shippingMethod: String, checkoutData: CheckoutData?): PaymentInfoFragment {
            val paymentInfoFragment = PaymentInfoFragment()
            val args = Bundle().apply {
                putString("shippingMethod", shippingMethod)
                if (checkoutData != null) {
                    putParcelable("checkoutAddressData", checkoutData)
                }
            }
            paymentInfoFragment.arguments = args
            return paymentInfoFragment
        }

        /**
         * Stores the model before the loop, because the EMI request below reads
         * reviewsAndPaymanetData.quoteId.
         */
        private fun populateReviewsAndPayments(paymentInfoFragment: PaymentInfoFragment, reviewsAndPaymentsResponseModel: ReviewsAndPaymentsResponseModel) {
            paymentInfoFragment.mContentViewBinding.reviewsAndPayments = reviewsAndPaymentsResponseModel
            paymentInfoFragment.reviewsAndPaymanetData = reviewsAndPaymentsResponseModel
            if (paymentInfoFragment.arguments!!.containsKey("checkoutAddressData")) {
                val payBundle = paymentInfoFragment.arguments!!
                val address = payBundle.getParcelable<Parcelable>("checkoutAddressData")
                paymentInfoFragment.bindCheckoutAddress(address as CheckoutData)
            } else {
                paymentInfoFragment.fetchCheckoutAddress()
            }

            // Decides whether any payment option can be chosen and whether the selection listener
            // is attached.
            var atLeastOneMethodAdded = false
            for (paymentOption in paymentInfoFragment.mContentViewBinding.reviewsAndPayments!!.paymentMethods) {
                // Only ids found in PaymentHelper.supportedMethods() get a button. Unsupported
                // options are skipped entirely, including their EMI or bkash requests.
                if (PaymentHelper.supportedMethods().indexOf(paymentOption.id) >= 0) {
                    val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    val button = RadioButton(paymentInfoFragment.context)
                    button.layoutParams = lp
                    button.text = paymentOption.label
                    button.textSize = 14f
                    button.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                    button.setTextColor(paymentInfoFragment.resources.getColor(R.color.text_color_primary))
                    // The id is stored as the tag; PaymentMethodListener reads it for selection,
                    // info lookup and the emi/bkash checks.
                    button.setTag(paymentOption.id)

                    // A non-empty agreementUrl starts BkashAgreementsTask for this button. An
                    // exception while starting it is printed and the button is still added.
                    if(paymentOption.agreementUrl.isNotEmpty()){
                        val bkashURL = paymentOption.agreementUrl
                        try {
                            BkashAgreementsTask(paymentInfoFragment, bkashURL, button).execute()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    paymentInfoFragment.mContentViewBinding.paymentMethodRg.addView(button)

                    // The info text is added right after its button inside the radio group and
                    // stays hidden until that button is checked. Horizontal padding is
                    // spacing_generic plus the group's own padding on each side, with 10 px top
                    // and bottom.
                    if (paymentOption.extraInfo.isNotEmpty()) {
                        val infoTv = TextView(paymentInfoFragment.context)
                        infoTv.layoutParams = lp
                        infoTv.tag = "extraInformation${paymentOption.id}"
                        infoTv.text = paymentOption.extraInfo
                        val extraSpacing = paymentInfoFragment.resources.getDimension(R.dimen.spacing_generic).toInt()
                        val horizontalPadding = extraSpacing + paymentInfoFragment.mContentViewBinding.paymentMethodRg.paddingLeft
                        infoTv.setPadding(horizontalPadding,10,extraSpacing + paymentInfoFragment.mContentViewBinding.paymentMethodRg.paddingRight,10)
                        infoTv.visibility = View.GONE
                        infoTv.setBackgroundColor(ContextCompat.getColor(paymentInfoFragment.context!!, R.color.grey_200))
                        paymentInfoFragment.mContentViewBinding.paymentMethodRg.addView(infoTv)
                    }

                    // The EMI tenure request is keyed by the quote id, and its callback receives
                    // the fragment.
                    if (paymentOption.id == "emi") {
                        val emiService = BradevexClient.ServiceFactory.createService(EmiService::class.java)

                        val req = JsonObject()
                        req.addProperty("quoteid", paymentInfoFragment.reviewsAndPaymanetData.quoteId)

                        emiService.getEmiTenures(req)
                                .enqueue(EmiTenuresCallback(paymentInfoFragment))
                    }

                    // The bkash number request is keyed by the current customer id.
                    if (paymentOption.id == "bkash") {
                        val bkashService : BradevexServices = BradevexClient.ServiceFactory.createService(BradevexServices::class.java)
                        val req = JsonObject()
                        req.addProperty("customer_id", AppHelper.customerId(paymentInfoFragment.context as CheckoutActivity))
                        bkashService.getBkashNumbers(req)
                                .enqueue(BkashNumbersCallback(paymentInfoFragment))
                    }

                    atLeastOneMethodAdded = true
                }
            }
            // With no supported method, paymentEnabled is false and no selection listener is
            // attached.
            if (atLeastOneMethodAdded) {
                paymentInfoFragment.mContentViewBinding.paymentEnabled = true
                paymentInfoFragment.mContentViewBinding.paymentMethodRg.setOnCheckedChangeListener(PaymentMethodListener(paymentInfoFragment))
            } else {
                paymentInfoFragment.mContentViewBinding.paymentEnabled = false
            }
            // The price list starts from details.prices. Later selections replace its items with
            // the rebuilt orderSummary.totals.
            paymentInfoFragment.mContentViewBinding.productsReviewRv.addItemDecoration(DividerItemDecoration(paymentInfoFragment.context, DividerItemDecoration.VERTICAL))
            paymentInfoFragment.mContentViewBinding.productsReviewRv.adapter = ProductsReviewAdapter(paymentInfoFragment.context!!, paymentInfoFragment.mContentViewBinding.reviewsAndPayments!!.details.products)
            paymentInfoFragment.mContentViewBinding.priceDetailsRv.adapter = PriceDetailsAdapter(paymentInfoFragment.context!!, paymentInfoFragment.mContentViewBinding.reviewsAndPayments!!.details.prices)
        }

        /**
         * An errorCode of 0 gets a dialog with only OK; any other code also offers Try again
         * through RetryReviewsAndPaymentsListener.
         */
        private fun showReviewsAndPaymentsError(paymentInfoFragment: PaymentInfoFragment, reviewsAndPaymentsResponseModel: ReviewsAndPaymentsResponseModel) {
            when (reviewsAndPaymentsResponseModel.errorCode) {
                0 -> DialogHelper.showDialog(paymentInfoFragment.context as BaseActivity,
                        paymentInfoFragment.getString(R.string.error),
                        reviewsAndPaymentsResponseModel.message,
                        false,
                        paymentInfoFragment.getString(R.string.ok),
                        DialogInterface.OnClickListener { p0, _ -> p0!!.dismiss() })
                else -> DialogHelper.showDialog(paymentInfoFragment.context as BaseActivity,
                        paymentInfoFragment.getString(R.string.error),
                        reviewsAndPaymentsResponseModel.message,
                        false,
                        paymentInfoFragment.getString(R.string.try_again),
                        RetryReviewsAndPaymentsListener(paymentInfoFragment, reviewsAndPaymentsResponseModel),
                        paymentInfoFragment.getString(R.string.dismiss),
                        DialogInterface.OnClickListener { p0, _ -> p0!!.dismiss() })
            }
        }

        /**
         * Shown when the request itself failed; the message comes from NetworkHelper and Try again
         * re-runs the request.
         */
        private fun showReviewsAndPaymentsFailure(paymentInfoFragment: PaymentInfoFragment, e: Throwable) {
            DialogHelper.showDialog(paymentInfoFragment.context as BaseActivity,
                    paymentInfoFragment.getString(R.string.error),
                    NetworkHelper.errorMessage(paymentInfoFragment.context as CheckoutActivity, e),
                    false,
                    paymentInfoFragment.getString(R.string.try_again),
                    RetryReviewsAndPaymentsFailureListener(paymentInfoFragment),
                    paymentInfoFragment.getString(R.string.dismiss),
                    DialogInterface.OnClickListener { p0, _ -> p0!!.dismiss() })
        }

        /**
         * Shown when the address response reports no success; both buttons get fragment-bound
         * listeners.
         */
        private fun showCheckoutAddressError(paymentInfoFragment: PaymentInfoFragment, checkoutData: CheckoutData) {
            DialogHelper.showDialog(paymentInfoFragment.context as BaseActivity,
                    paymentInfoFragment.getString(R.string.error),
                    checkoutData.message,
                    false,
                    paymentInfoFragment.getString(R.string.try_again),
                    RetryCheckoutAddressListener(paymentInfoFragment),
                    paymentInfoFragment.getString(R.string.dismiss),
                    DismissCheckoutAddressListener(paymentInfoFragment))
        }

        /**
         * Shown when the address request itself failed.
         */
        private fun showCheckoutAddressFailure(paymentInfoFragment: PaymentInfoFragment, e: Throwable) {
            DialogHelper.showDialog(paymentInfoFragment.context as BaseActivity,
                    paymentInfoFragment.getString(R.string.error),
                    NetworkHelper.errorMessage(paymentInfoFragment.context as CheckoutActivity, e),
                    false,
                    paymentInfoFragment.getString(R.string.try_again),
                    RetryCheckoutFailureListener(paymentInfoFragment),
                    paymentInfoFragment.getString(R.string.dismiss),
                    DismissCheckoutFailureListener(paymentInfoFragment))
        }
    }

    /**
     * A non-OK result finishes the activity only for request code 1009 and is otherwise ignored.
     * On OK, 1009 retries through the bound listener and 1008 applies the returned address.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == 1009) {
                activity?.finish()
            }
            return
        }
        when (requestCode) {
            1009 -> mContentViewBinding.listener?.retry()
            1008 -> {
                // Throws if the result carries no "addressData" extra.
                mContentViewBinding.checkoutData!!.address = data?.getParcelableExtra("addressData")!!
                AppHelper.saveAddress(context!!, mContentViewBinding.checkoutData!!.addressInfo)
                // If the last entry is already a "new" address, it is updated in place, so
                // repeated edits do not pile up "new" entries. Otherwise one is appended and
                // isNewAddress is set.
                if(mContentViewBinding.checkoutData!!.addressData.isNotEmpty() &&
                    mContentViewBinding.checkoutData!!.addressData[mContentViewBinding.checkoutData!!.addressData.size-1].type == "new"){
                    mContentViewBinding.checkoutData!!.addressData[mContentViewBinding.checkoutData!!.addressData.size-1].setFields(mContentViewBinding.checkoutData!!.addressInfo.toAddress())
                }else {
                    val address = CheckoutAddress().apply {
                        type = "new"
                        setFields(mContentViewBinding.checkoutData!!.addressInfo.toAddress())
                    }

                    mContentViewBinding.checkoutData!!.addressData.add(address)
                    mContentViewBinding.checkoutData!!.isNewAddress = true
                }
                // The last entry, whether updated or appended, becomes the billing address.
                setBillingAddress(mContentViewBinding.checkoutData!!.addressData[mContentViewBinding.checkoutData!!.addressData.size-1])
            }
        }
    }
}
