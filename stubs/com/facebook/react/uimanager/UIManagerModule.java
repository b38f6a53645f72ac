// Stand-in for React Native, playing JavaScript: views, commands and events.
package com.facebook.react.uimanager;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;

import java.util.HashMap;
import java.util.Map;

public class UIManagerModule implements NativeModule, RCTEventEmitter {
  private final Map<String, ViewManager> mViewManagers = new HashMap<>();
  private ViewGroup mRootView;
  private ThemedReactContext mThemedContext;

  @Override
  public String getName() {
    return "UIManager";
  }

  public void addViewManager(ViewManager manager) {
    mViewManagers.put(manager.getName(), manager);
  }

  public void addRootView(ViewGroup rootView, ThemedReactContext themedContext) {
    mRootView = rootView;
    mThemedContext = themedContext;
  }

  public View createView(int reactTag, String className) {
    ViewManager manager = mViewManagers.get(className);
    View view = manager.createViewInstance(mThemedContext);
    view.setId(reactTag);
    view.setTag(manager);
    mRootView.addView(view);
    return view;
  }

  public void dispatchViewManagerCommand(int reactTag, String commandName, ReadableArray args) {
    View view = mRootView.findViewById(reactTag);
    ViewManager manager = (ViewManager) view.getTag();
    manager.receiveCommand(view, (Integer) manager.getCommandsMap().get(commandName), args);
  }

  @Override
  public void receiveEvent(int targetTag, String eventName, WritableMap event) {
    ViewManager manager = (ViewManager) mRootView.findViewById(targetTag).getTag();
    Map type = (Map) manager.getExportedCustomBubblingEventTypeConstants().get(eventName);
    // Unlike React Native, which passes events on to JavaScript, this stub logs the bubbled prop
    // name and event map under ReactNativeJS.
    Log.i("ReactNativeJS", ((Map) type.get("phasedRegistrationNames")).get("bubbled") + " " + event);
  }
}
