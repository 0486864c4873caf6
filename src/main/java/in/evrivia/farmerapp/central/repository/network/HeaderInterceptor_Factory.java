/*
 * Builds HeaderInterceptor objects from an ApiHeader provider, asking the provider for a header on
 * each get call rather than storing one.
 */
package in.evrivia.farmerapp.central.repository.network;

import javax.inject.Provider;

import s7.CaptchaTask;

public final class HeaderInterceptor_Factory implements CaptchaTask<HeaderInterceptor> {
  private final Provider<ApiHeader> apiHeaderProvider;

  public HeaderInterceptor_Factory(Provider<ApiHeader> apiHeaderProvider) {
    this.apiHeaderProvider = apiHeaderProvider;
  }

  @Override
  public HeaderInterceptor get() {
    return newInstance(apiHeaderProvider.get());
  }

  public static HeaderInterceptor_Factory create(Provider<ApiHeader> apiHeaderProvider) {
    return new HeaderInterceptor_Factory(apiHeaderProvider);
  }

  /**
   * Usable directly when a header is already at hand, while create wraps a provider for deferred
   * lookup.
   */
  public static HeaderInterceptor newInstance(ApiHeader header) {
    return new HeaderInterceptor(header);
  }
}
