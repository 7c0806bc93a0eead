/*
 * Shows the signed-in user's club point history as HTML in a WebView. onViewCreated sets the
 * toolbar title, configures the WebView and then requests the history for the logged-in user id.
 * onEvent receives the UserClubPointHistoryResponse and, on response code 200, loads its data
 * string into the WebView as UTF-8 HTML.
 */
package com.bradevex.app.ui.activity

import android.webkit.WebChromeClient

import com.orhanobut.logger.Logger
import com.bradevex.app.R
import com.bradevex.app.model.MyAccount.UserDashboardRequest
import com.bradevex.app.model.BradevexClub.UserClubPointHistoryResponse
import com.bradevex.app.network.NetworkServiceHandler
import com.bradevex.app.network.RestClient

import kotlinx.android.synthetic.main.activity_bradevex_club.*

class BradevexClubActivity : BaseActivity() {
    override fun initializeLayout() {
        super.initializeLayout()
        setContentView(R.layout.activity_bradevex_club)
        initializeButterKnife()
    }

    override fun onViewCreated() {
        super.onViewCreated()
        setToolbarTitle(getString(R.string.bradevex_club));
        // The WebView is configured before the request is sent, so JavaScript and zoom are already
        // set when the history is loaded.
        initObjects()
        callApiForUserClubPointHistory()
    }

    private fun initObjects() {
        webView!!.getSettings().setJavaScriptEnabled(true);

        webView!!.webChromeClient = WebChromeClient()
        webView.getSettings().setBuiltInZoomControls(true)
    }


    private fun callApiForUserClubPointHistory() {
        val request = UserDashboardRequest()
        request.userId = getLoggedInUserId().toInt()

        val call = RestClient.get().getUserClubPointHistory(request)
        NetworkServiceHandler.processCallBack(call, this)
    }

    fun onEvent(response: UserClubPointHistoryResponse?) {
        // Any code other than 200 is only logged, and the WebView is left as it was.
        if (response != null && response!!.response_code == 200) {
            loadData(response!!.data)
        } else {
            Logger.d("Response code: " + response!!.response_code)
        }
    }

    private fun loadData(data: String) {
        webView!!.loadDataWithBaseURL("", data, "text/html", "UTF-8", "")
    }

}
