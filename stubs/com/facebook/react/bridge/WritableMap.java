// Stand-in for React Native.
package com.facebook.react.bridge;

public class WritableMap extends java.util.HashMap<String, Object> {
  public void putString(String key, String value) {
    put(key, value);
  }
}
