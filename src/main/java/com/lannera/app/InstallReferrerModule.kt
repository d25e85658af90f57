package com.lannera.app

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

// Exposes the Google Play Install Referrer to JS as "LanneraInstallReferrer".
// getReferrer() resolves with the raw referrer string, or null when the
// referrer service reports anything other than OK.
class InstallReferrerModule(context: ReactApplicationContext) :
    ReactContextBaseJavaModule(context) {

    /**
     * JS looks this module up by this exact name, so renaming it breaks the lookup on the JS side.
     */
    override fun getName(): String = "LanneraInstallReferrer"

    @ReactMethod
    fun getReferrer(promise: Promise) {
        // Each call builds its own client and ends its connection in the finally block, so calls
        // never share a connection.
        val client = InstallReferrerClient.newBuilder(reactApplicationContext).build()

        client.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                try {
                    if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                        // Read only after an OK setup; this binder call can throw, which lands in
                        // the catch below.
                        val response = client.installReferrer
                        // May legitimately be null if the install did not carry
                        // a referrer.
                        promise.resolve(response.installReferrer)
                    } else {
                        // No referrer available; resolve null, same as a
                        // missing referrer, so JS has one code path.
                        promise.resolve(null)
                    }
                } catch (e: Exception) {
                    // Rejects with code "INSTALL_REFERRER" so JS can tell a failed read apart from
                    // a null referrer.
                    promise.reject("INSTALL_REFERRER", e)
                } finally {
                    // Always release the binder connection, success or not.
                    client.endConnection()
                }
            }

            override fun onInstallReferrerServiceDisconnected() {
                // Single-attempt fetch; nothing to do here.
            }
        })
    }
}
