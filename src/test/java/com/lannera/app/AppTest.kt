package com.lannera.app

import com.facebook.react.defaults.DefaultReactActivityDelegate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {
  private val app = RuntimeEnvironment.getApplication() as MainApplication

  @Test
  fun mainActivityOpensLanneraAppWithFabric() {
    val delegate = Robolectric.setupActivity(MainActivity::class.java).reactActivityDelegate as DefaultReactActivityDelegate
    assertEquals("LanneraApp" to true, delegate.mainComponentName to delegate.fabricEnabled)
  }
}
