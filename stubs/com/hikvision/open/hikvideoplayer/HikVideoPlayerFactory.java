// Stand-in for the Hikvision video player SDK.
package com.hikvision.open.hikvideoplayer;

public class HikVideoPlayerFactory {
  public static void initLib(String logPath, boolean printLog) {}

  public static HikVideoPlayer provideHikVideoPlayer() {
    return new HikVideoPlayer();
  }
}
