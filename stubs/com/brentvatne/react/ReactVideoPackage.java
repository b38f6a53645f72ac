// Stand-in for react-native-video.
package com.brentvatne.react;

public class ReactVideoPackage implements com.facebook.react.ReactPackage {}
