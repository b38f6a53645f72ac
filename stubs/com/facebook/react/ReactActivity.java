// Stand-in for React Native.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.UIManagerModule;

public abstract class ReactActivity extends Activity {
  private ReactApplicationContext mReactContext;

  protected abstract String getMainComponentName();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ReactNativeHost host = ((ReactApplication) getApplication()).getReactNativeHost();
    mReactContext = host.getReactContext();
    FrameLayout rootView = new FrameLayout(this);
    setContentView(rootView);
    ((UIManagerModule) mReactContext.getNativeModule("UIManager"))
        .addRootView(rootView, new ThemedReactContext(mReactContext, this));
    // Unlike React Native, which runs the bundle in a ReactRootView, this stub renders nothing and
    // only logs which bundle it would run.
    String bundle = host.getUseDeveloperSupport() ? host.getJSMainModuleName() : host.getJSBundleFile();
    Log.i("ReactNative", "Running \"" + getMainComponentName() + "\" from " + bundle
        + " with " + host.getReactPackages().size() + " packages");
  }

  @Override
  protected void onResume() {
    super.onResume();
    mReactContext.onHostResume();
  }

  @Override
  protected void onPause() {
    super.onPause();
    mReactContext.onHostPause();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    mReactContext.onHostDestroy();
  }
}
