// Stand-in for React Native: marks what JavaScript may call.
package com.facebook.react.bridge;

/**
 * Unlike React Native's, this annotation is not kept at runtime.
 */
public @interface ReactMethod {}
