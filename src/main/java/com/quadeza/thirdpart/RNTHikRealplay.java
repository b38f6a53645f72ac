/*
 * Shows a live RTSP stream from the Hik player SDK on a TextureView and reports playback state to
 * JavaScript as "videoLoad" events with a status string: "1" playing, "0" failed, "-1" stopped or
 * exception, and "2" resumed from background. startPlay binds the surface and starts the stream on
 * a new thread. The SDK's results arrive through onPlayerStatus, which the handler moves onto the
 * thread that built the view before it updates mPlayerStatus. mPlayerStatus ties the lifecycle
 * together: pausing the host turns a playing stream into FAILED and stops it. When the surface
 * becomes available again, any FAILED stream restarts with the saved rtspUrl, while stopPlay
 * clears the status to null so nothing restarts.
 */
package com.quadeza.thirdpart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.TextureView;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.hikvision.open.hikvideoplayer.HikVideoPlayer;
import com.hikvision.open.hikvideoplayer.HikVideoPlayerCallback;
import com.hikvision.open.hikvideoplayer.HikVideoPlayerFactory;

public class RNTHikRealplay extends TextureView implements TextureView.SurfaceTextureListener,HikVideoPlayerCallback,LifecycleEventListener {
    private HikVideoPlayer mPlayer;
    private SurfaceTexture surface;
    /**
     * Null before the first result and after stopPlay; only FAILED causes a restart when the
     * surface comes back.
     */
    private Status mPlayerStatus;
    /**
     * The last address passed to startPlay, reused for automatic restarts.
     */
    private String rtspUrl;

    /**
     * Built without a Looper, so it posts to the looper of the thread that constructs the view;
     * callbacks from player threads are routed through it.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * Only this constructor obtains a player and registers the surface listener, and it is the one
     * the view manager calls.
     */
    public RNTHikRealplay(Context context) {
        this(context,null);
        mPlayer = HikVideoPlayerFactory.provideHikVideoPlayer();
        setSurfaceTextureListener(this);
    }

    public RNTHikRealplay(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RNTHikRealplay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
    }
    @Override
    public void setBackgroundDrawable(Drawable background) {
        // Always passes null, because TextureView rejects non-null background drawables; any
        // background React sets is dropped.
        super.setBackgroundDrawable(null);
    }
    @Override
    public void onHostResume() {
        // Reuses the surface callback to restart a stream that onHostPause marked FAILED. The "2"
        // event is sent whenever the texture is available, even if no stream was restarted.
        if (this.isAvailable()){
            //手动调用，播放
            this.onSurfaceTextureAvailable(this.getSurfaceTexture(), getWidth(), getHeight());
            int viewId = getId();
            WritableMap event = Arguments.createMap();
            ReactContext reactContext = (ReactContext) getContext();
            event.putString("status", "2");//从后台恢复，此时播放状态为 2 。
            reactContext.getJSModule(RCTEventEmitter.class).receiveEvent(viewId, "videoLoad", event);
        }
    }
    @Override
    public void onHostPause() {
        // Stops through the same path as surface destruction, so a playing stream becomes FAILED
        // and is replayed on resume.
        if (this.isAvailable()){
            //手动调用暂停
            onSurfaceTextureDestroyed(this.getSurfaceTexture());
        }
    }
    @Override
    public void onHostDestroy() {
    }
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        this.surface=surface;
        mPlayer.setSurfaceTexture(this.surface);
        if (mPlayerStatus == Status.FAILED){
            startPlay(rtspUrl);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Only a playing stream is stopped and marked for restart; other states are left as they
        // are.
        if (mPlayerStatus == Status.SUCCESS){
            mPlayerStatus=Status.FAILED;
            mPlayer.stopPlay();
        }
        // Returning false tells TextureView not to release the SurfaceTexture itself.
        return false;
    }
    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }
    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }
    /**
     * 开始预览，预览的结果见回调
     *
     * @param rtspUrl 预览地址
     */
    public void startPlay(final String rtspUrl){
        // The surface may still be null if the texture is not ready yet; onSurfaceTextureAvailable
        // binds it later.
        if (this.surface != null) {
            mPlayer.setSurfaceTexture(this.surface);
        }
        this.rtspUrl = rtspUrl;
        // startRealPlay runs off the calling thread. A false return is reported as FAILED along
        // with the SDK's last error code, which onPlayerStatus does not use.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!mPlayer.startRealPlay(rtspUrl, RNTHikRealplay.this)) {
                    onPlayerStatus(Status.FAILED, mPlayer.getLastError());
                }
            }
        }).start();
    }
    @SuppressLint("DrawAllocation")
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }
    /**
     * 停止预览
     */
    public void stopPlay(){
        if (mPlayer!=null){
            // Clearing the status before stopping keeps onSurfaceTextureAvailable from restarting
            // the stream.
            mPlayerStatus=null;
            mPlayer.stopPlay();
            int viewId = getId();
            WritableMap event = Arguments.createMap();
            ReactContext reactContext = (ReactContext) getContext();
            event.putString("status", "-1");//停止播放 -1
            reactContext.getJSModule(RCTEventEmitter.class).receiveEvent(viewId, "videoLoad", event);
        }
    }
    @WorkerThread
    @Override
    public void onPlayerStatus(@NonNull final Status status, final int errorCode) {
        // Both the state change and the event emission run on the handler's thread, so
        // mPlayerStatus is only written there from this callback.
        handler.post(new Runnable() {
            @Override
            public void run() {
                int viewId = getId();
                WritableMap event = Arguments.createMap();
                ReactContext reactContext = (ReactContext) getContext();
                switch (status){
                    case SUCCESS:
                        mPlayerStatus=Status.SUCCESS;
                        event.putString("status", "1");//播放成功 1
                        reactContext.getJSModule(RCTEventEmitter.class).receiveEvent(viewId, "videoLoad", event);
                        break;
                    case EXCEPTION:
                        mPlayerStatus=Status.EXCEPTION;
                        mPlayer.stopPlay();
                        event.putString("status", "-1");//播放异常 -1
                        reactContext.getJSModule(RCTEventEmitter.class).receiveEvent(viewId, "videoLoad", event);
                        break;
                    case FAILED:
                        mPlayerStatus=Status.FAILED;
                        System.out.println("播放失败----");
                        event.putString("status", "0");//播放失败 0
                        reactContext.getJSModule(RCTEventEmitter.class).receiveEvent(viewId, "videoLoad", event);
                        break;
                }
            }
        });
    }
}
