// Stand-in for react-native-syan-image-picker.
package com.syanpicker;

public class RNSyanImagePickerPackage implements com.facebook.react.ReactPackage {}
