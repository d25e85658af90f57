/*
 * Registers InstallReferrerModule with React Native as the package's only native module; the
 * package contributes no view managers.
 */
package com.lannera.app

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class InstallReferrerPackage : ReactPackage {
    /**
     * Each call builds a new module bound to the given context.
     */
    override fun createNativeModules(context: ReactApplicationContext): List<NativeModule> =
        listOf(InstallReferrerModule(context))

    override fun createViewManagers(context: ReactApplicationContext): List<ViewManager<*, *>> =
        emptyList()
}
