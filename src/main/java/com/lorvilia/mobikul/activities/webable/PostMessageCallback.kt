/*
 * Reports the result of posting a support ticket reply with toasts. A transport failure gets one
 * message. A successful HTTP response reports success or failure, depending on the first reply's
 * statusCode.
 */
package com.lorvilia.mobikul.activities.webable

import android.widget.Toast
import com.lorvilia.mobikul.models.webable.support.SupportTicketReply
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PostMessageCallback(val activity: SupportTicketDetailsActivity) : Callback<List<SupportTicketReply>> {
    override fun onFailure(call: Call<List<SupportTicketReply>>, t: Throwable) {
        Toast.makeText(activity.applicationContext, "Support Ticket Message Failed", Toast.LENGTH_LONG).show()
    }

    override fun onResponse(call: Call<List<SupportTicketReply>>, response: Response<List<SupportTicketReply>>) {
        if (response.isSuccessful){
            val reply = response.body()!!
            // A statusCode of 200 in element 0 means the message was posted; later elements are
            // ignored. A non-successful HTTP response shows nothing.
            if (reply[0].statusCode == 200){
                Toast.makeText(activity.applicationContext, "Message Successfully Posted", Toast.LENGTH_LONG).show()
            } else {
                Toast.makeText(activity.applicationContext, "Message Failed", Toast.LENGTH_LONG).show()
            }
        }
    }
}
