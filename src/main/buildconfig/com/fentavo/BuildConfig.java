/**
 * Automatically generated file. DO NOT MODIFY
 * (the build copies it from src/main/buildconfig with the value of the property customer.version)
 */
package com.fentavo;

public final class BuildConfig {
  // Field from build type: 客服版
  public static final boolean customer_version = ${customer.version};
}
