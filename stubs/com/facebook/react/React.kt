// Stand-in for React Native's core types: only what the app calls.
package com.facebook.react

import android.app.Application
import android.content.Context
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.uimanager.ViewManager

interface ReactApplication {
  val reactHost: ReactHost
}

// Keeps the native modules by the name JS looks them up by.
class ReactHost(context: Context, packages: List<ReactPackage>) {
  val nativeModules =
      packages.flatMap { it.createNativeModules(ReactApplicationContext(context)) }.associateBy { it.getName() }
}

interface ReactPackage {
  fun createNativeModules(context: ReactApplicationContext): List<NativeModule>

  fun createViewManagers(context: ReactApplicationContext): List<ViewManager<*, *>>
}

// The autolinked packages: none here.
class PackageList(application: Application) {
  val packages = mutableListOf<ReactPackage>()
}

open class ReactActivityDelegate(val mainComponentName: String)

object ReactNativeApplicationEntryPoint {
  /**
   * Only turns on the Fabric flag here; React Native's real entry point also loads its native
   * libraries.
   */
  fun loadReactNative(context: Context) {
    DefaultNewArchitectureEntryPoint.fabricEnabled = true
  }
}
