// Stand-in for react-native-file-selector.
package ui.fileselector;

public class RNFileSelectorPackage implements com.facebook.react.ReactPackage {}
