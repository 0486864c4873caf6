/*
 * Hosts the add-land form in a bare frame layout: startForResult puts the state id, SSSY id, state
 * name and optional IC code into intent extras, and onCreate reads them back under the same keys
 * to build AddLandFragment, and any result goes to the calling fragment with the given request
 * code.
 */
package `in`.evrivia.farmerapp.central.ui.land.addnew

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import base.BaseActivity
import base.BaseViewModel
import controller.ActivityController
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import di.InjectorProvider
import `in`.evrivia.farmerapp.central.R
import javax.inject.Inject

class AddLandActivity : BaseActivity<BaseViewModel>(), InjectorProvider {
    @Inject
    lateinit var baseViewModel: BaseViewModel

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    companion object {
        fun startForResult(
            fragment: Fragment,
            stateId: String,
            sssyID: String,
            stateName: String,
            icCode: String?,
            requestCode: Int
        ) {
            // These keys must match the ones read in onCreate; icCode may be null, but the other
            // three are asserted non-null there.
            val intent = Intent(fragment.requireContext(), AddLandActivity::class.java).apply {
                putExtra("STATE_ID", stateId)
                putExtra("SSSY_ID", sssyID)
                putExtra("STATE_NAME", stateName)
                putExtra("IC_CODE", icCode)
            }
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    override fun getController(): ActivityController {
        // Any call throws NotImplementedError, so nothing may ask this activity for a controller.
        throw NotImplementedError("Not needed")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.frame_layout)

        val stateId = intent.getStringExtra("STATE_ID")
        val sssyId = intent.getStringExtra("SSSY_ID")
        val stateName = intent.getStringExtra("STATE_NAME")
        val icCode = intent.getStringExtra("IC_CODE")

        // The !! asserts throw NullPointerException if the intent lacks STATE_ID, SSSY_ID or
        // STATE_NAME.
        val fragment = AddLandFragment.factory.newInstance(
            stateId!!,
            sssyId!!,
            stateName!!,
            icCode
        )

        // After recreation the fragment manager restores the earlier fragment itself, so the new
        // instance is added only on first creation, which avoids two stacked copies.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.content, fragment, null)
                .commit()
        }
    }

    override fun getViewModel(): BaseViewModel = baseViewModel

    override fun injector(): AndroidInjector<Any> = androidInjector
}
