/*
 * Launch activity that shows SplashFragment inside a locale-wrapped context. It exposes its
 * injected Dagger injector through b().
 */
package `in`.evrivia.farmerapp.central.ui.splash

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import databinding.SplashBinding
import helper.LocaleHelper
import `in`.evrivia.farmerapp.central.R
import javax.inject.Inject
import q7.a_2
import q7.b_2
import splashscreen.SplashFragment

class SplashActivity : AppCompatActivity(), b_2 {

    private lateinit var binding: SplashBinding

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * The context is wrapped before the activity is attached, so resources loaded from it use
     * LocaleHelper's configuration.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.get(base.applicationContext).wrap(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        a_2.a(this)
        binding = SplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it, which avoids a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.container,SplashFragment()).commit()
        }
    }

    override fun b(): AndroidInjector<Any> {
        return androidInjector
    }

}
