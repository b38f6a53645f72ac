// Stand-in for React Native.
package com.facebook.react;

import android.app.Application;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.UIManagerModule;

import java.util.List;

public abstract class ReactNativeHost {
  private final Application mApplication;
  private List<ReactPackage> mReactPackages;
  private ReactApplicationContext mReactContext;

  protected ReactNativeHost(Application application) {
    mApplication = application;
  }

  public ReactApplicationContext getReactContext() {
    // Unlike React Native's background ReactInstanceManager, this stub builds the context
    // synchronously on first call, registering every package's modules and views.
    if (mReactContext == null) {
      mReactPackages = getPackages();
      mReactContext = new ReactApplicationContext(mApplication);
      UIManagerModule uiManager = new UIManagerModule();
      mReactContext.addNativeModule(uiManager);
      for (ReactPackage reactPackage : mReactPackages) {
        reactPackage.createNativeModules(mReactContext).forEach(mReactContext::addNativeModule);
        reactPackage.createViewManagers(mReactContext).forEach(uiManager::addViewManager);
      }
    }
    return mReactContext;
  }

  public List<ReactPackage> getReactPackages() {
    return mReactPackages;
  }

  public abstract boolean getUseDeveloperSupport();

  protected abstract String getJSBundleFile();

  protected abstract String getJSMainModuleName();

  protected abstract List<ReactPackage> getPackages();
}
