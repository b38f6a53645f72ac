// Stand-in for react-native-code-push.
package com.microsoft.codepush.react;

import android.content.Context;

import java.io.File;

public class CodePush implements com.facebook.react.ReactPackage {
  private static Context sContext;
  private static String sServerUrl;

  /**
   * Ignores the deployment key and debug flag, which react-native-code-push uses.
   */
  public CodePush(String deploymentKey, Context context, boolean isDebugMode, String serverUrl) {
    sContext = context;
    sServerUrl = serverUrl;
  }

  public static String getServerUrl() {
    return sServerUrl;
  }

  public static String getJSBundleFile() {
    File update = new File(sContext.getFilesDir(), "CodePush/index.android.bundle");
    return update.exists() ? update.getPath() : "assets://index.android.bundle";
  }
}
