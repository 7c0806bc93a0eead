// Stand-in for the payment SDK's item click listener (the SDK module is not published; payment is
// a service not rebuilt).
package com.syvino.library.payment.Listener;

public interface OnItemClickListener {

    void getPosition(int position);
}
