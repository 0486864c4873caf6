/*
 * Exposes the ApiService calls together with the ApiHeader that holds the session token.
 */
package `in`.evrivia.farmerapp.central.repository.network

interface ApiRepository : ApiService {

    fun getApiHeader(): ApiHeader

}
