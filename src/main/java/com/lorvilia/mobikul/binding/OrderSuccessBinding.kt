/*
 * Binds an order-success layout to a save-order reply and routes its three clicks. Setters and
 * observed property changes set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under a lock, then refreshes the order id text, email text and summary
 * card visibility; on a full invalidate it also attaches the click listeners. Each listener is a
 * ClickHandler carrying an id that comes back to onClick, which opens order details, goes home, or
 * shows a dialog built from the reply.
 */
package com.lorvilia.mobikul.binding

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.bradevex.app.R
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.activities.OrderDetailsActivity
import com.lorvilia.mobikul.activities.OrderPlacedActivity
import com.lorvilia.mobikul.checkout.OrderSuccessDialogFragment
import com.lorvilia.mobikul.callback.click.ClickHandler
import com.lorvilia.mobikul.viewmodels.OrderPlacedViewModel
import com.lorvilia.mobikul.models.checkout.SaveOrderResponse

class OrderSuccessBinding : BaseOrderSuccessBinding, ClickHandler.ClickListener {
  
// views
  private val layoutRoot: LinearLayoutCompat
  private val homeButton: androidx.appcompat.widget.AppCompatButton
  private val summaryCard: androidx.cardview.widget.CardView
  // listeners
  private val orderDetailsClickListener: android.view.View.OnClickListener
  private val saveOrderClickListener: android.view.View.OnClickListener
  private val homeClickListener: android.view.View.OnClickListener

  /**
   * Bit 0x1 means the reply changed, 0x2 means the view model changed, and 0x4 means a full
   * invalidate; the starting value of -1 has every bit set until the constructor's invalidateAll
   * replaces it.
   */
  private var mDirtyFlags: Long = -1
  companion object {
    
    private val sIncludes: androidx.databinding.ViewDataBinding.IncludedLayouts?
    private val sViewsWithIds: android.util.SparseIntArray
    init {
        sIncludes = null
        sViewsWithIds = android.util.SparseIntArray()
        // The msg view has no data expression and is found only by its id; it is placed in slot 6
        // of the binding array so the constructor can hand it to the base class.
        sViewsWithIds.put(com.bradevex.app.R.id.msg, 6)

    }
  }


  /**
   * mapBindings walks the view tree and fills a seven-slot array, with tagged views at their
   * indexes and msg at slot 6; the private constructor then casts each slot to its view type.
   */
  constructor(bindingComponent: androidx.databinding.DataBindingComponent, root: android.view.View) : this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds))
  private constructor(bindingComponent: androidx.databinding.DataBindingComponent, root: android.view.View, bindings: Array<Any?> ) : super(bindingComponent, root, 
        bindings[5]as androidx.appcompat.widget.AppCompatButton, 
        bindings[4]as androidx.appcompat.widget.AppCompatTextView, 
        bindings[6]as androidx.appcompat.widget.AppCompatTextView, 
        bindings[1]as androidx.appcompat.widget.AppCompatTextView
        ) {
          // Clears the tags that mapBindings used to find these views, leaving the tags free for
          // other code.
          this.saveOrderButton.setTag(null)
          this.emailText.setTag(null)
          this.layoutRoot = bindings[0] as androidx.appcompat.widget.LinearLayoutCompat
          this.layoutRoot.setTag(null)
          this.homeButton = bindings[2] as androidx.appcompat.widget.AppCompatButton
          this.homeButton.setTag(null)
          this.summaryCard = bindings[3] as androidx.cardview.widget.CardView
          this.summaryCard.setTag(null)
          this.orderIdText.setTag(null)
      setRootTag(root)
      // listeners
      orderDetailsClickListener = ClickHandler(this, 1)
      saveOrderClickListener = ClickHandler(this, 3)
      homeClickListener = ClickHandler(this, 2)
      invalidateAll()
  }
    

  override fun invalidateAll(): Unit {
    synchronized(this) {
            // Assigns instead of ORing, so pending bits are replaced. The value 0x4 still passes
            // both the 0x4 test and the 0x5 test in executeBindings. For example, after
            // invalidateAll, 0x4 and 0x5 gives 0x4, which is non-zero, so the texts are recomputed
            // and the listeners are attached.
            mDirtyFlags = 0x4L
    }
    requestRebind();
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true
        }
    }
    return false;
  }

  /**
   * The view model feeds no view here; onClick reads it, and a null model blocks all three click
   * actions.
   */
  override fun setCartModel(viewModel: OrderPlacedViewModel?): Unit {
    this.viewModel = viewModel
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x2L
    }
    notifyPropertyChanged(2)
    super.requestRebind()
  }
  override fun setSaveOrderResponse(SaveOrderResponse: SaveOrderResponse?) {
    // Registers the reply as observed field 0, so its property changes come back through a with
    // localFieldId 0 and mark bit 0x1.
    updateRegistration(0, SaveOrderResponse)
    this.saveOrderResponse = SaveOrderResponse
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x1L
    }
    notifyPropertyChanged(3)
    super.requestRebind()
  }

  /**
   * Routes change callbacks by local field id, and only id 0 is registered; returning true tells
   * the binding framework that a rebind is needed.
   */
  override fun a(localFieldId: Int, fieldId: Int): Boolean {
    when (localFieldId) {
        0 -> return onSaveOrderResponseChanged(fieldId)
    }
    return false
  }
  private fun onSaveOrderResponseChanged(fieldId: Int): Boolean {
    when (fieldId) {
      // A field id of 0 is the data binding catch-all for any property, so any change notified on
      // the whole reply triggers a text refresh.
      0 -> {
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
      }
    }
    return false
  }

  override fun executeBindings(): Unit {
    var dirtyFlags: Long = 0
    // Snapshots the flags and clears them under the lock; a change that arrives during this pass
    // sets fresh bits and causes another rebind, so it is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    val saveOrderResponse = this.saveOrderResponse
        var saveOrderResponseIncrementIdJavaLangObjectNullString:String? = null
        var summaryCardViewVISIBLEViewGONE:Int = 0
        var saveOrderResponseGetHasSummary = false
        var emailTextResourcesGetStringR_string_email_address_x:String? = null
        var saveOrderResponseEmail:String? = null

        if ((dirtyFlags and 0x5L) != 0L) {

                // With a null reply, the id and email stay null and hasSummary stays false, so the
                // summary card ends up hidden.
                if (saveOrderResponse != null) {
                    // read saveOrderResponse.incrementId
                    saveOrderResponseIncrementIdJavaLangObjectNullString = saveOrderResponse.incrementId
                    // read saveOrderResponse.hasSummary
                    saveOrderResponseGetHasSummary = saveOrderResponse.hasSummary
                    // read saveOrderResponse.email
                    saveOrderResponseEmail = saveOrderResponse.email
                }


                if ((dirtyFlags and 0x5L) != 0L) {
                    // These local bits only record which branch was taken; nothing after this
                    // reads them.
                    if (saveOrderResponseGetHasSummary) {
                            dirtyFlags = dirtyFlags or 0x10L
                    }
                    else {
                            dirtyFlags = dirtyFlags or 0x8L
                    }
                }


                // read @string/your_order_id_is_x
                saveOrderResponseIncrementIdJavaLangObjectNullString = orderIdText.getResources().getString(R.string.your_order_id_is_x, saveOrderResponseIncrementIdJavaLangObjectNullString)

                // read saveOrderResponse.hasSummary ? View.VISIBLE : View.GONE
                summaryCardViewVISIBLEViewGONE = if(saveOrderResponseGetHasSummary) View.VISIBLE else View.GONE
                // read @string/email_address_x
                emailTextResourcesGetStringR_string_email_address_x = emailText.getResources().getString(R.string.email_address_x, saveOrderResponseEmail)
        }
        // Listeners are attached only on a full invalidate, because setCartModel and
        // setSaveOrderResponse set only 0x2 or 0x1.
        if ((dirtyFlags and 0x4L) != 0L) {
            // event binding
            this.saveOrderButton.setOnClickListener(saveOrderClickListener)
            this.homeButton.setOnClickListener(homeClickListener)
            this.orderIdText.setOnClickListener(orderDetailsClickListener)
        }
        // Runs for a new or changed reply (0x1) or for a full invalidate (0x4), so the texts
        // always match the reply that was current when the flags were taken.
        if ((dirtyFlags and 0x5L) != 0L) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, emailTextResourcesGetStringR_string_email_address_x)
            this.summaryCard.setVisibility(summaryCardViewVISIBLEViewGONE)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdText, saveOrderResponseIncrementIdJavaLangObjectNullString)
        }
  }

  override fun onClick(id:Int, view:android.view.View){
        when(id){

          1 -> {
            val context = view.context
            val intent = Intent(context, OrderDetailsActivity::class.java)
            val viewModel = this.viewModel
            val saveOrderResponse = this.saveOrderResponse
            // Both the view model and the reply must be set; if either is null, the tap does
            // nothing.
            if (viewModel != null && saveOrderResponse != null) {
              val incrementId = saveOrderResponse.incrementId

              intent.putExtra("incrementId", incrementId)
              context.startActivity(intent)
            }
          }

          2 -> {
            if (viewModel != null) {
              val intent = Intent(view.context, HomeActivity::class.java)
              // Clearing the task removes this screen and the screens under it, so pressing back
              // from home does not return to the order flow.
              intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
              view.context.startActivity(intent)
            }
          }

          3 -> {

            if (viewModel != null) {
              val bundle = Bundle()
              // The reply may be null here; the dialog receives whatever is set, under the key
              // saveOrderResponse.
              bundle.putParcelable("saveOrderResponse", saveOrderResponse)

              val orderSuccessDialogFragment = OrderSuccessDialogFragment()
              orderSuccessDialogFragment.arguments = bundle
              // Requires the view's context to be an OrderPlacedActivity, because the cast throws
              // otherwise; the dialog is shown on that activity's fragment manager.
              val activity = view.context as OrderPlacedActivity
              orderSuccessDialogFragment.show(activity.supportFragmentManager, orderSuccessDialogFragment.tag)

            }
          }
        }
  }
}
