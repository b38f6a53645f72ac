// Stand-in for React Native.
package com.facebook.react.uimanager;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;

import java.util.Map;

public abstract class ViewManager<T extends View> {
  public abstract String getName();

  protected abstract T createViewInstance(ThemedReactContext reactContext);

  /**
   * These three are abstract here, while React Native's ViewManager gives them default bodies.
   */
  public abstract Map<String, Integer> getCommandsMap();

  public abstract void receiveCommand(T root, int commandId, ReadableArray args);

  public abstract Map getExportedCustomBubblingEventTypeConstants();

  public void onDropViewInstance(T view) {}
}
