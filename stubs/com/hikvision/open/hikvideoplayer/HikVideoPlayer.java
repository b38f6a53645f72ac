// Stand-in for the Hikvision video player SDK: it opens the RTSP session and watches it; no decoder.
package com.hikvision.open.hikvideoplayer;

import android.graphics.SurfaceTexture;

import java.io.IOException;
import java.net.Socket;
import java.net.URI;

public class HikVideoPlayer {
  private volatile Socket mSocket = new Socket();
  private int mLastError;

  public void setSurfaceTexture(SurfaceTexture surfaceTexture) {}

  public boolean startRealPlay(String url, HikVideoPlayerCallback callback) {
    Socket socket;
    try {
      URI uri = URI.create(url);
      socket = mSocket = new Socket(uri.getHost(), uri.getPort() < 0 ? 554 : uri.getPort());
      socket.getOutputStream().write(("OPTIONS " + url + " RTSP/1.0\r\nCSeq: 1\r\n\r\n").getBytes());
      if (!new String(socket.getInputStream().readNBytes(12)).equals("RTSP/1.0 200")) {
        stopPlay();
        throw new IOException();
      }
    } catch (IOException | IllegalArgumentException e) {
      mLastError = 1;
      return false;
    }
    callback.onPlayerStatus(HikVideoPlayerCallback.Status.SUCCESS, 0);
    new Thread(() -> {
      try {
        while (socket.getInputStream().read() >= 0) {}
      } catch (IOException e) {
        // stopPlay closed it, or the stream broke
      }
      if (!socket.isClosed()) {
        callback.onPlayerStatus(HikVideoPlayerCallback.Status.EXCEPTION, 0);
      }
    }).start();
    return true;
  }

  public void stopPlay() {
    try {
      mSocket.close();
    } catch (IOException e) {
      // already closed
    }
  }

  public int getLastError() {
    return mLastError;
  }
}
