/*
 * Robolectric tests of the app's wiring: MainActivity's delegate must name the LanneraApp
 * component with Fabric on, and the install referrer native module, looked up through the
 * application's ReactHost, is run against a faked Play Store. installPlayStore registers the
 * store's package, service and intent filter and routes bindService for that component to the stub
 * service, whose read lambda gives the referrer or throws. getReferrer records what the module
 * hands its promise, a value on resolve or the code on reject.
 */
package com.lannera.app

import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Looper
import android.os.RemoteException
import com.android.vending.GetInstallReferrerService
import com.facebook.react.bridge.Promise
import com.facebook.react.defaults.DefaultReactActivityDelegate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppTest {
  private val app = RuntimeEnvironment.getApplication() as MainApplication

  @Test
  fun mainActivityOpensLanneraAppWithFabric() {
    val delegate = Robolectric.setupActivity(MainActivity::class.java).reactActivityDelegate as DefaultReactActivityDelegate
    assertEquals("LanneraApp" to true, delegate.mainComponentName to delegate.fabricEnabled)
  }

  // The device's part: a Play Store with its referrer service.
  private fun installPlayStore(read: () -> String) {
    val store = ComponentName("com.android.vending",
        "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
    val pm = shadowOf(app.packageManager)
    pm.installPackage(PackageInfo().apply { packageName = store.packageName; versionCode = 80837300 })
    pm.addServiceIfNotPresent(store)
    pm.addIntentFilterForService(store, IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"))
    // Binding the store component connects straight to the stub's binder, so the read lambda
    // decides the outcome.
    shadowOf(app).setComponentNameAndServiceForBindService(store, GetInstallReferrerService(read))
  }

  private fun getReferrer(): List<Any?> {
    val outcome = mutableListOf<Any?>()
    (app.reactHost.nativeModules["LanneraInstallReferrer"] as InstallReferrerModule).getReferrer(object : Promise {
      override fun resolve(value: Any?) { outcome += value }
      override fun reject(code: String, throwable: Throwable) { outcome += code }
    })
    // Runs what is queued on the main looper, so callbacks posted there reach outcome before it is
    // returned.
    shadowOf(Looper.getMainLooper()).idle()
    return outcome
  }

  @Test
  fun resolvesTheStoresReferrerAndEndsTheConnection() {
    installPlayStore { "utm_source=news&utm_medium=email" }
    assertEquals(listOf("utm_source=news&utm_medium=email"), getReferrer())
    // One unbound connection shows the module unbinds after a successful read.
    assertEquals(1, shadowOf(app).unboundServiceConnections.size)
  }

  @Test
  fun resolvesNullWithoutPlayStore() = assertEquals(listOf(null), getReferrer())

  @Test
  fun rejectsWhenTheReadFails() {
    installPlayStore { throw RemoteException() }
    // The list holds the reject code, not the throwable.
    assertEquals(listOf("INSTALL_REFERRER"), getReferrer())
  }
}
