// Stand-in for react-native-file-picker.
package com.github.musicode.filepicker;

public class RNTFilePickerPackage implements com.facebook.react.ReactPackage {}
