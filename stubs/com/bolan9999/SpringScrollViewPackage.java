// Stand-in for react-native-spring-scrollview.
package com.bolan9999;

public class SpringScrollViewPackage implements com.facebook.react.ReactPackage {}
