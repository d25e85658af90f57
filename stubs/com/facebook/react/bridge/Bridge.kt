// Stand-in for React Native's bridge types.
package com.facebook.react.bridge

import android.content.Context
import android.content.ContextWrapper

interface NativeModule {
  fun getName(): String
}

interface Promise {
  fun resolve(value: Any?)

  /**
   * Only one reject overload here; React Native's Promise has several.
   */
  fun reject(code: String, throwable: Throwable)
}

class ReactApplicationContext(base: Context) : ContextWrapper(base)

abstract class ReactContextBaseJavaModule(val reactApplicationContext: ReactApplicationContext) :
    NativeModule

annotation class ReactMethod
