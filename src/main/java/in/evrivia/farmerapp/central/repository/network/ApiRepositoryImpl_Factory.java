/*
 * Builds ApiRepositoryImpl objects from two providers, one for ApiHeader and one for ApiService,
 * asking each provider again every time get is called rather than caching their results.
 */
package in.evrivia.farmerapp.central.repository.network;

import javax.inject.Provider;

import s7.CaptchaTask;

public final class ApiRepositoryImpl_Factory implements CaptchaTask<ApiRepositoryImpl> {
  private final Provider<ApiHeader> apiHeaderProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ApiRepositoryImpl_Factory(Provider<ApiHeader> apiHeaderProvider,
      Provider<ApiService> apiServiceProvider) {
    this.apiHeaderProvider = apiHeaderProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ApiRepositoryImpl get() {
    // The header is fetched before the service, matching newInstance's argument order, and each
    // call yields a separate repository.
    return newInstance(apiHeaderProvider.get(), apiServiceProvider.get());
  }

  public static ApiRepositoryImpl_Factory create(Provider<ApiHeader> apiHeaderProvider,
      Provider<ApiService> apiServiceProvider) {
    return new ApiRepositoryImpl_Factory(apiHeaderProvider, apiServiceProvider);
  }

  /**
   * Lets callers that already hold both dependencies skip the providers entirely.
   */
  public static ApiRepositoryImpl newInstance(ApiHeader header, ApiService service) {
    return new ApiRepositoryImpl(header, service);
  }
}
