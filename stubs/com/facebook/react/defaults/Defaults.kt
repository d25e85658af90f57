// Stand-in for React Native's defaults.
package com.facebook.react.defaults

import android.content.Context
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.ReactHost
import com.facebook.react.ReactPackage

object DefaultReactHost {
  fun getDefaultReactHost(context: Context, packages: List<ReactPackage>) = ReactHost(context, packages)
}

/**
 * The activity is dropped here; React Native's delegate keeps and uses it.
 */
class DefaultReactActivityDelegate(activity: ReactActivity, name: String, val fabricEnabled: Boolean) :
    ReactActivityDelegate(name)

// Turned on when React Native loads.
object DefaultNewArchitectureEntryPoint {
  var fabricEnabled = false
}
