/*
 * Exposes one JavaScript-callable method that opens a URL in ApiCloudActivity, passing the URL as
 * the startUrl intent extra.
 */
package com.thirdpart;

import android.content.Intent;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class ReactApiCloudModule extends ReactContextBaseJavaModule {

    public ReactApiCloudModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        // The module is registered and looked up under this name, as the test does with
        // getNativeModule("ApiCloud").
        return "ApiCloud";
    }

    /**
     * Opens the APICloud page at url: the SDK starts its activity from the startUrl extra.
     */
    @ReactMethod
    public void open(String url) {
        Intent intent = new Intent(getReactApplicationContext(), ApiCloudActivity.class);
        intent.putExtra("startUrl", url);
        // Needed because the start comes from the application context rather than an activity, and
        // Android refuses such starts without a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getReactApplicationContext().startActivity(intent);
    }
}
