package com.quadeza;

import android.os.Bundle;

import com.facebook.react.ReactActivity;

import org.devio.rn.splashscreen.SplashScreen;

/**
 * The splash screen is shown before super.onCreate so that it covers the window while the React
 * host starts up.
 */
public class MainActivity extends ReactActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
      //splashscreen写在最前面
      SplashScreen.show(this);
      // The splash must come first, before the React content is attached.
      super.onCreate(savedInstanceState);
    }

    /**
     * Returns the name of the main component registered from JavaScript.
     */
    @Override
    protected String getMainComponentName() {
        return "quadeza";
    }
}
