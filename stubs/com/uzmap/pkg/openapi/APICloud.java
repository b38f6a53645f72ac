// Stand-in for the APICloud SDK.
package com.uzmap.pkg.openapi;

public class APICloud {
  public static void initialize(android.content.Context context) {}
}
