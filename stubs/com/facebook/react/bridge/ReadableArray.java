// Stand-in for React Native.
package com.facebook.react.bridge;

public class ReadableArray extends java.util.ArrayList<Object> {
  public String getString(int index) {
    return (String) get(index);
  }
}
