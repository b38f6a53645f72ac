// Stand-in for react-native-exception-handler.
package com.masteratul.exceptionhandler;

/**
 * Registers no native modules, unlike the real exception-handler package.
 */
public class ReactNativeExceptionHandlerPackage implements com.facebook.react.ReactPackage {}
