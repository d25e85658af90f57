/*
 * Builds the app's React host from the autolinked packages plus InstallReferrerPackage, and loads
 * React Native when the application is created.
 */
package com.lannera.app

import android.app.Application
import com.facebook.react.PackageList
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeApplicationEntryPoint
import com.facebook.react.defaults.DefaultReactHost

class MainApplication : Application(), ReactApplication {

  // Autolinked packages plus the hand-written InstallReferrerPackage, which
  // has to be registered explicitly.
  override val reactHost: ReactHost by lazy {
    // Because of lazy, this package list and the host are built once, on the first access of
    // reactHost.
    val packages = PackageList(this).packages.apply {
      add(InstallReferrerPackage())
    }
    DefaultReactHost.getDefaultReactHost(applicationContext, packages)
  }

  override fun onCreate() {
    super.onCreate()
    ReactNativeApplicationEntryPoint.loadReactNative(this)
  }
}
