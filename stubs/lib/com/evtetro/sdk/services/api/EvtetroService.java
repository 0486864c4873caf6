/*
 * Stand-in for the map SDK's service base: a Retrofit call on the service interface S at the
 * request's base URL. The SDK's servers can't be had here, so the OkHttp client hands every
 * request to ServicesStandIn, which answers it on this machine from the request and a data file.
 */
package com.evtetro.sdk.services.api;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class EvtetroService<T, S> {
    private final Class<S> serviceType;
    private Call<T> call;

    protected EvtetroService(Class<S> serviceType) {
        this.serviceType = serviceType;
    }

    public abstract String baseUrl();

    protected abstract Call<T> initializeCall();

    /** login: the call needs the account's client credentials. */
    protected S getLoginService(boolean login) {
        int timeOut = EvtetroApiConfiguration.getInstance().getTimeOut();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ServicesStandIn(login))
                .connectTimeout(timeOut, TimeUnit.SECONDS)
                .readTimeout(timeOut, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(serviceType);
    }

    protected Call<T> getCall() {
        if (call == null) {
            call = initializeCall();
        }
        return call;
    }

    public void enqueueCall(Callback<T> callback) {
        getCall().enqueue(callback);
    }

    public Response<T> executeCall() throws IOException {
        return getCall().execute();
    }

    public void cancelCall() {
        getCall().cancel();
    }

    public boolean isExecuted() {
        return getCall().isExecuted();
    }
}
