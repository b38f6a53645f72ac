// Stand-in for react-native-orientation.
package com.github.yamill.orientation;

public class OrientationPackage implements com.facebook.react.ReactPackage {}
