// Stand-in for react-native-push-notification.
package com.dieam.reactnativepushnotification;

/**
 * Registers no native modules, unlike the real push-notification package.
 */
public class ReactNativePushNotificationPackage implements com.facebook.react.ReactPackage {}
