// Stand-in for the Hikvision video player SDK.
package com.hikvision.open.hikvideoplayer;

public interface HikVideoPlayerCallback {
  void onPlayerStatus(Status status, int errorCode);

  enum Status { SUCCESS, FAILED, EXCEPTION }
}
