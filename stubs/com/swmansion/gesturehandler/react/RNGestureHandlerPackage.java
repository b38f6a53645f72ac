// Stand-in for react-native-gesture-handler.
package com.swmansion.gesturehandler.react;

/**
 * Registers no modules or view managers, unlike the real gesture-handler package.
 */
public class RNGestureHandlerPackage implements com.facebook.react.ReactPackage {}
