/*
 * Decides at start whether the installed build may continue. onCreate sets the default Calligraphy
 * font and requests the current version code for the platform "android". onEvent parses the
 * returned version string and passes it to checkUpdateRequired. That method compares it with the
 * installed versionCode and either shows a non-cancelable ForceUpdateDialogFragment or opens
 * HomePageActivity, forwarding the launch intent's extras. A Firestore read can feed the same
 * comparison from a stored document.
 */
package com.bradevex.app.ui.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.bradevex.app.R
import com.bradevex.app.model.VersionCode.VersionCodeRequest
import com.bradevex.app.model.VersionCode.VersionCodeResponse
import com.bradevex.app.network.NetworkServiceHandler
import com.bradevex.app.network.RestClient
import com.bradevex.app.ui.fragment.ForceUpdateDialogFragment

import uk.co.chrisjenx.calligraphy.CalligraphyConfig

class SplashScreenActivity : BaseActivity() {
    private var TAG = SplashScreenActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the app-wide default font from a string resource before the version check runs.
        CalligraphyConfig.initDefault(CalligraphyConfig.Builder()
                .setDefaultFontPath(resources.getString(R.string.fontRegularText))
                .setFontAttrId(R.attr.fontPath)
                .build())
        callGetVersionCodeApi()


    }

    fun callGetVersionCodeApi() {
        val request = VersionCodeRequest("android")
        val call = RestClient.get().getVersionCode(request)
        NetworkServiceHandler.processCallBack(call, this, false)
    }

    fun onEvent(versionCodeResponse: VersionCodeResponse) {
        if (versionCodeResponse.response_code == 200) {
            // If the response code is not 200 or the data has no versionCode, nothing further
            // happens and no next screen is started.
            val playStoreVersion = if (versionCodeResponse.data.versionCode != null) Integer.parseInt(versionCodeResponse.data.versionCode) else null
            if (playStoreVersion != null) {
                checkUpdateRequired(playStoreVersion)
            }
        }
    }

    private fun checkUpdateRequired(playStoreVersion: Int) {
        val packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        Log.d("versionInfo", "PackageName = " + packageInfo.packageName + "\nVersionCode = " + packageInfo.versionCode + "\nVersionName = " + packageInfo.versionName + "\nPermissions = " + packageInfo.permissions)

        // A strictly greater server value forces the update: with 42 from the server and 41
        // installed, the dialog shows, while 41 against 41 continues to the home screen.
        if (playStoreVersion > packageInfo.versionCode) {
            startForceUpdateDialog()
        } else {
            val intent = getIntent()
            val bundle = intent.getExtras()
            val newIntent = Intent(this, HomePageActivity::class.java)
            // Extras of the launching intent, if there are any, are copied onto the home intent so
            // they reach HomePageActivity; finish() then removes this screen from the back stack.
            if (bundle != null) {
                newIntent.putExtras(bundle)
            }
            startActivity(newIntent)
            finish()
        }
    }

    private fun startForceUpdateDialog() {
        val dialogFragment = ForceUpdateDialogFragment.getInstance()
        // Because the dialog is not cancelable, a back press or an outside touch cannot dismiss
        // it, so the user cannot get past this screen.
        dialogFragment.isCancelable = false
        // The guard avoids calling show on a fragment that is already added or visible.
        if (!dialogFragment.isAdded && !dialogFragment.isVisible()) {
            dialogFragment.show(getFragmentManager(), "dialog")
        }
    }

    /**
     * Reads the VersionCode string field of document PlayStoreVersion in collection
     * Bradevex_Android and applies the same comparison. A missing document or a failed read is
     * only logged.
     */
    private fun checkPlayStoreVersionFromFireStore() {
        val db = FirebaseFirestore.getInstance()
        val docRef = db.collection("Bradevex_Android").document("PlayStoreVersion")
        docRef.get().addOnCompleteListener(object : OnCompleteListener<DocumentSnapshot> {
            override fun onComplete(task: Task<DocumentSnapshot>) {
                // Runs asynchronously when the read completes; only a successful task with an
                // existing document reaches the comparison.
                if (task.isSuccessful()) {
                    val document = task.getResult()
                    if (document!!.exists()) {
                        Log.d(TAG, document!!.getString("VersionCode"))
                        val playStoreVersion = if (document!!.getString("VersionCode") != null) Integer.parseInt(document!!.getString("VersionCode")) else null
                        checkUpdateRequired(playStoreVersion!!)
                    } else {
                        Log.d(TAG, "Not successful")
                    }
                } else {
                    Log.d(TAG, "Error")
                }
            }
        })
    }
}
