/*
 * Wipes the local account state and then logs out on the server, using Completables on the IO
 * scheduler. Construction copies the stored access token into the api header so that the later
 * logout call can carry it.
 */
package `in`.evrivia.farmerapp.central.domain

import f8.BankAccountRepository
import g8.LandRepository
import h8.PendingPolicyRepository
import i8.PolicyCropRepository
import `in`.evrivia.farmerapp.central.repository.network.ApiRepository
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import y8.PreferencesRepository

/**
 * Lors de la déconnexion, efface toutes les données stockées concernant le compte local,
 * puis effectue la déconnexion auprès du service.
 */
open class LogOutUseCase(private val preferencesRepository: PreferencesRepository,
                         private val policyCropRepository: PolicyCropRepository,
                         private val bankAccountRepository: BankAccountRepository,
                         private val pendingPolicyRepository: PendingPolicyRepository,
                         private val landRepository: LandRepository,
                         private val apiRepository: ApiRepository) {

    init {
        apiRepository.getApiHeader().accessToken = preferencesRepository.getAccessToken()
    }

    fun clearLocalData(): Completable {

        // These two preference calls run as soon as clearLocalData is called, not when the
        // returned Completable is subscribed.
        preferencesRepository.setLoggedIn(false)
        preferencesRepository.clearPreferences()

        // andThen runs each deletion only after the previous one completes. The first error stops
        // the chain, so the remaining deletions are skipped.
        return policyCropRepository.deleteAll()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .andThen(bankAccountRepository.deleteAll())
            .andThen(pendingPolicyRepository.deleteAll())
            .andThen(landRepository.deleteAll())

    }

    fun logOut(): Completable {
        // Local data is wiped before the server call, so a failed server logout still leaves the
        // device signed out locally.
        return clearLocalData()
            .subscribeOn(Schedulers.io())
            .andThen(apiRepository.logout())
    }

    class LogoutFailedException: RuntimeException()

}
