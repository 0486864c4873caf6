package com.application.pmfby

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.internal.ManifestFactory
import org.robolectric.internal.ManifestIdentifier
import org.robolectric.res.Fs

/**
 * Runs tests as one of the three products, which differ only by package name: @Config(manifest =
 * "farmer" | "survey" | "aide") on the class or method, else the system property "product", else
 * the intermediary / POS app ("aide"). The build makes one resource apk per product with the
 * manifest renamed to its package (build/android.py); R stays com.application.pmfby.R.
 */
class ProductTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun getManifestFactory(config: Config): ManifestFactory {
        val properties = buildSystemApiProperties!!
        val product = config.manifest.takeIf { it in PRODUCTS } ?: System.getProperty("product") ?: "aide"
        require(product in PRODUCTS) { "Unknown product $product: one of $PRODUCTS" }
        val appApk = Fs.fromUrl(properties.getProperty("android_resource_apk"))
        val apk = if (product == "aide") appApk else appApk.resolveSibling("resources-$product.ap_")
        return ManifestFactory {
            ManifestIdentifier(
                properties.getProperty("android_custom_package"),
                Fs.fromUrl(properties.getProperty("android_merged_manifest")),
                null, null, emptyList(), apk
            )
        }
    }

    /**
     * Each test gets a new Application; Firebase keeps its apps (and with them Remote Config's
     * values) in statics, so they are dropped after each test as a new process would.
     */
    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        super.afterTest(method, bootstrappedMethod)
        bootstrappedMethod.declaringClass.classLoader.loadClass("com.google.firebase.FirebaseApp")
            .getMethod("clearInstancesForTest").invoke(null)
    }

    companion object {
        val PRODUCTS = listOf("farmer", "aide", "survey")
    }
}
