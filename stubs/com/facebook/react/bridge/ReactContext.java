// Stand-in for React Native.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReactContext extends ContextWrapper {
  private final Map<String, NativeModule> mNativeModules;
  private final List<LifecycleEventListener> mLifecycleEventListeners;

  public ReactContext(Context base) {
    super(base);
    mNativeModules = new HashMap<>();
    mLifecycleEventListeners = new ArrayList<>();
  }

  protected ReactContext(ReactContext reactContext, Context base) {
    super(base);
    mNativeModules = reactContext.mNativeModules;
    mLifecycleEventListeners = reactContext.mLifecycleEventListeners;
  }

  public void addNativeModule(NativeModule module) {
    mNativeModules.put(module.getName(), module);
  }

  public NativeModule getNativeModule(String name) {
    return mNativeModules.get(name);
  }

  public <T> T getJSModule(Class<T> jsInterface) {
    // Unlike React Native's JavaScript proxy, this stub returns the UIManager module cast to the
    // interface, so emitted events reach its log.
    return jsInterface.cast(getNativeModule("UIManager"));
  }

  public void addLifecycleEventListener(LifecycleEventListener listener) {
    mLifecycleEventListeners.add(listener);
  }

  public void removeLifecycleEventListener(LifecycleEventListener listener) {
    mLifecycleEventListeners.remove(listener);
  }

  public void onHostResume() {
    mLifecycleEventListeners.forEach(LifecycleEventListener::onHostResume);
  }

  public void onHostPause() {
    mLifecycleEventListeners.forEach(LifecycleEventListener::onHostPause);
  }

  public void onHostDestroy() {
    mLifecycleEventListeners.forEach(LifecycleEventListener::onHostDestroy);
  }
}
