/*
 * Routes the user once the fragment is created. After the fields are injected, it reads the login
 * state synchronously. A logged-in user whose personal info is incomplete goes to the edit-details
 * screen, and everyone else goes to the landing screen.
 */
package `in`.evrivia.farmerapp.central.ui.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import d8.GetPersonalInfoUseCase
import d8.LoginUseCase
import `in`.evrivia.farmerapp.central.R
import javax.inject.Inject
import r7.a_2

class LoginCompleteFragment : Fragment() {


    @Inject
    lateinit var getPersonalInfoUseCase: GetPersonalInfoUseCase

    @Inject
    lateinit var loginUseCase: LoginUseCase


    override fun a1(savedInstanceState: Bundle?) {
        super.a1(savedInstanceState)
        // Fills the injected fields
        a_2.b(this)

        // blockingGet holds the calling thread until the login check yields a value. This line
        // must run after injection, or reading the lateinit field throws.
        val isLoggedIn: Boolean = loginUseCase.isLoggedIn().blockingGet()
        if (isLoggedIn && (!getPersonalInfoUseCase.isPersonalInfoComplete())) {
            NavHostFragment.findNavController(this)
                .navigate(R.id.action_loginCompleteFragment_to_editPersonalDetailsFragment)
        } else {
            NavHostFragment.findNavController(this)
                .navigate(R.id.action_loginCompleteFragment_to_landingFragment)
        }
    }
}
