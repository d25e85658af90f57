// Stand-in for the Play Store's install referrer service: answers with the store's read.
package com.android.vending

import android.os.Bundle
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService

class GetInstallReferrerService(private val read: () -> String) : IGetInstallReferrerService.Stub() {
  override fun c(args: Bundle) = Bundle().apply { putString("install_referrer", read()) }
}
