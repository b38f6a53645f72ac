// Stand-in for react-native-sound.
package com.zmxv.RNSound;

public class RNSoundPackage implements com.facebook.react.ReactPackage {}
