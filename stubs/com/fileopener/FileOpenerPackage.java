// Stand-in for react-native-file-opener.
package com.fileopener;

public class FileOpenerPackage implements com.facebook.react.ReactPackage {}
