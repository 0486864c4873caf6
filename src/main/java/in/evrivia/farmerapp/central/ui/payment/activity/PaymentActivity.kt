/*
 * Hosts the payment gateway screens inside the activity_payment_gateway layout. It exposes the
 * injected view model, the Dagger injector, and the nested NavController to its base class and
 * child fragments. A fragment starts it for a result and passes a salt string as an extra.
 * Pressing back reports RESULT_CANCELED and closes the activity.
 */
package `in`.evrivia.farmerapp.central.ui.payment.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import b9.BaseActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import `in`.evrivia.farmerapp.central.R
import fa.PaymentGateWayViewModel
import javax.inject.Inject
import q7.HasInjector

class PaymentActivity : BaseActivity<PaymentGateWayViewModel>(), HasInjector {
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var paymentGateWayViewModel: PaymentGateWayViewModel

    /**
     * Sets RESULT_CANCELED with an empty Intent, so the caller gets no result data on back.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        super.setResult(RESULT_CANCELED, Intent())
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_gateway)
    }

    override val viewModel: PaymentGateWayViewModel
        get() = paymentGateWayViewModel

    /**
     * Fragments hosted here get their dependencies through this dispatching injector.
     */
    override fun injector(): AndroidInjector<Any> = androidInjector

    /**
     * Resolved on every read, and only valid after onCreate has set the layout that contains
     * nav_host_fragment.
     */
    override val navController: NavController
        get() = findNavController(R.id.nav_host_fragment)

    companion object Launcher {
        // The salt goes under the key "saltString". The result is delivered to the given fragment
        // with requestCode. requireActivity throws if the fragment is not attached.
        fun start(salt: String, requestCode: Int, fragment: Fragment) {

            val intent = Intent(fragment.requireActivity(), PaymentActivity::class.java)
            intent.putExtra("saltString", salt)
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
