/*
 * Supplies ApiHeader objects through CaptchaTask, sharing one factory instance while building a
 * new header on every call.
 */
package in.evrivia.farmerapp.central.repository.network;

import s7.CaptchaTask;

public final class ApiHeader_Factory implements CaptchaTask<ApiHeader> {
  @Override
  public ApiHeader get() {
    return newInstance();
  }

  public static ApiHeader_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static ApiHeader newInstance() {
    return new ApiHeader();
  }

  /**
   * The holder class loads on first use, so the shared factory is created lazily, once.
   */
  private static final class SingletonHolder {
    private static final ApiHeader_Factory INSTANCE = new ApiHeader_Factory();
  }
}
