package com.application.pmfby;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_DATE = "2025-07-24 17:04:24";
  public static final String APPLICATION_ID = "com.example.farmerapp.central";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 53;
  public static final String VERSION_NAME = "4.0.16";
  public static final String BASE_CROP_IMAGES_URL = "https://media.example/app/public/img/cropimages/";
  public static final String BASE_URL = "https://portal.example/";
  public static final String BASE_URL_ABS = "https://staging.example/sandboxpython/";
  public static final String BASE_URL_LOGO = "https://staging.example/insurance_logo/";
  public static final String BASE_URL_CDN = "https://media.example/app/public/img/banklogo/";
  public static final int ITERATIONS = 10000;
  public static final int KEY_LENGTH = 64;
  public static final String ALGORITHM = "HmacSHA256";
  public static final String SALT = "YOUR_SALT_HERE";
  public static final boolean CHECK_BUILD_VALIDITY = false;
}
