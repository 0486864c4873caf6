/*
 * Checks under Robolectric that the generated resources can be used. The splash layout inflates
 * through its binding class, the binding's logo field is the same view that findViewById returns,
 * and app_name resolves to its string.
 */
package com.application.pmfby

import android.app.Application
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import com.application.pmfby.databinding.FragmentSplashBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The aapt-made resources reach Robolectric: a layout inflates through its binding class. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceChainTest {

    @Test
    fun layoutInflatesThroughItsBindingAndStringsResolve() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The app theme is set before inflating, so that theme attributes used by the layout can
        // resolve.
        context.setTheme(R.style.AppTheme)
        val binding = FragmentSplashBinding.inflate(LayoutInflater.from(context))

        assertSame(binding.ivLoginLogo, binding.root.findViewById(R.id.iv_login_logo))
        assertEquals("Crop Insurance", binding.root.resources.getString(R.string.app_name))
    }
}
