/*
 * Boots the React Native app. The application object owns one ReactNativeHost, which takes its
 * JavaScript bundle through CodePush, lists the native packages the bundle can call and names
 * "index" as the entry module. onCreate prepares native libraries (SoLoader, the Hik video player
 * library and APICloud) before any activity starts. React Native reaches the host through
 * getReactNativeHost.
 */
package com.quadeza;

import android.app.Application;

import com.BV.LinearGradient.LinearGradientPackage;
import com.RNFetchBlob.RNFetchBlobPackage;
import com.beefe.picker.PickerViewPackage;
import com.bolan9999.SpringScrollViewPackage;
import com.brentvatne.react.ReactVideoPackage;
import com.dieam.reactnativepushnotification.ReactNativePushNotificationPackage;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;
import com.facebook.soloader.SoLoader;
import com.fileopener.FileOpenerPackage;
import com.github.musicode.filepicker.RNTFilePickerPackage;
import com.github.yamill.orientation.OrientationPackage;
import com.hikvision.open.hikvideoplayer.HikVideoPlayerFactory;
import com.horcrux.svg.SvgPackage;
import com.learnium.RNDeviceInfo.RNDeviceInfo;
import com.masteratul.exceptionhandler.ReactNativeExceptionHandlerPackage;
import com.microsoft.codepush.react.CodePush;
import com.oblador.vectoricons.VectorIconsPackage;
import com.react.rnspinkit.RNSpinkitPackage;
import com.reactnativecommunity.asyncstorage.AsyncStoragePackage;
import com.reactnativecommunity.netinfo.NetInfoPackage;
import com.reactnativecommunity.webview.RNCWebViewPackage;
import com.quadeza.thirdpart.ReactHikRealplayPackage;
import com.swmansion.gesturehandler.react.RNGestureHandlerPackage;
import com.syanpicker.RNSyanImagePickerPackage;
import com.thirdpart.ReactApiCloudPackage;
import com.uzmap.pkg.openapi.APICloud;
import com.zmxv.RNSound.RNSoundPackage;

import java.util.Arrays;
import java.util.List;

import org.devio.rn.splashscreen.SplashScreenReactPackage;

import ui.fileselector.RNFileSelectorPackage;

public class MainApplication extends Application implements ReactApplication {

  /**
   * Created once with the application and reused for every request; the anonymous subclass
   * supplies the bundle source, the package list and the entry module.
   */
  private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
    @Override
    public boolean getUseDeveloperSupport() {
      // Always false, so there is no developer menu or packager connection, whatever
      // BuildConfig.DEBUG holds.
      return false;
    }

    @Override
    protected String getJSBundleFile() {
        // The bundle path comes from CodePush rather than a fixed asset, so deployed updates can
        // replace the shipped JavaScript.
        return CodePush.getJSBundleFile();
    }

    @Override
    protected List<ReactPackage> getPackages() {
      // Every native module or view the JavaScript uses must be listed here, and MainReactPackage
      // supplies the core modules. The CodePush package takes its deployment key and debug flag
      // from BuildConfig and its server address from the CodePushServerUrl string resource.
      return Arrays.<ReactPackage>asList(
              new MainReactPackage(),
              new ReactNativeExceptionHandlerPackage(),
              new SplashScreenReactPackage(),
              new RNSoundPackage(),
              new NetInfoPackage(),  //android网络检测
              new CodePush(
                      BuildConfig.CODEPUSH_KEY,
                      MainApplication.this.getApplicationContext(),
                      BuildConfig.DEBUG,
                      MainApplication.this.getResources().getString(R.string.CodePushServerUrl)
              ),
              new ReactNativePushNotificationPackage(),
              new OrientationPackage(),
              new SpringScrollViewPackage(),
              new ReactVideoPackage(),
              new RNCWebViewPackage(),
              new AsyncStoragePackage(),
              new RNSpinkitPackage(),
              new VectorIconsPackage(),
              new LinearGradientPackage(),
              new RNGestureHandlerPackage(),
              new RNDeviceInfo(),
              new PickerViewPackage(),// Picker选择器
              new ReactHikRealplayPackage(),
              new SvgPackage(),
              new RNSyanImagePickerPackage(),// 图片选择器
              new RNFetchBlobPackage(),//获取Blob和二进制数据
              new FileOpenerPackage(),//使用RN打开系统原生文件
              new RNFileSelectorPackage(),//文件选择
              new RNTFilePickerPackage(),//文件选择
              new ReactApiCloudPackage()//APICloud
      );
    }

    @Override
    protected String getJSMainModuleName() {
      return "index";
    }

  };

  @Override
  public ReactNativeHost getReactNativeHost() {
    // Returns the same host on every call, so React Native works with one instance manager for the
    // whole app.
    return mReactNativeHost;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Loads native code with exopackage off; React Native needs this before it creates its
    // instance.
    SoLoader.init(this, false);
    // Application.onCreate runs before any activity, so the Hik player library is set up before
    // any RNTHikRealplay view asks the factory for a player.
    HikVideoPlayerFactory.initLib(null,true);
    APICloud.initialize(this);
  }
}
