/*
 * Exposes RNTHikRealplay to JavaScript as the native view "RNTHikRealplay". JavaScript drives it
 * with the commands startRealPlay (id 1, whose first argument is the RTSP address) and
 * stopRealPlay (id 2). It receives the view's "videoLoad" events through the bubbling prop
 * onHikVideoLoad. Each created view is registered for host lifecycle callbacks so it pauses and
 * resumes with the app, and it is unregistered and stopped when React drops it.
 */
package com.quadeza.thirdpart;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

import java.util.Map;

import javax.annotation.Nullable;

public class ReactHikRealplayManager extends SimpleViewManager<RNTHikRealplay> {
    private static final String TAG = "HikRealplayManager";
    private static final int COMMAND_PLAY_ID = 1;
    private static final int COMMAND_STOP_ID = 2;
    private static final int COMMAND_RESUME_ID = 3;
    private static final String COMMAND_PLAY_NAME = "startRealPlay";
    private static final String COMMAND_STOP_NAME = "stopRealPlay";
    private static final String COMMAND_RESUME_NAME = "resumeRealPlay";
    private String rtspUrl;

    /**
     * Only these two names are sent to JavaScript, so ids 1 and 2 are the command ids JavaScript
     * can send by name.
     */
    @Override
    public Map<String, Integer> getCommandsMap() {
        //映射需要暴露给js的方法
        return MapBuilder.of(
                COMMAND_PLAY_NAME, COMMAND_PLAY_ID,
                COMMAND_STOP_NAME, COMMAND_STOP_ID
        );
    }
    @Override
    public void receiveCommand(RNTHikRealplay root, int commandId, @Nullable ReadableArray args) {
        switch (commandId) {
            case COMMAND_STOP_ID:
                //停止预览
                root.stopPlay();
                break;
            case COMMAND_PLAY_ID:
                //开始预览
                if (args!=null){
                    this.rtspUrl = args.getString(0);
                    root.startPlay(rtspUrl);
                }
                break;
            default:
                //do nothing
        }
    }
    public static final String REACT_CLASS = "RNTHikRealplay";

    //设置ViewManager对应的标签名
    @Override
    public String getName() {
        return REACT_CLASS;
    }

    //负责创建要返回的View实例
    @Override
    protected RNTHikRealplay createViewInstance(ThemedReactContext reactContext) {
        RNTHikRealplay hikPlay= new RNTHikRealplay(reactContext);
        // Without this registration, onHostPause and onHostResume never reach the view.
        reactContext.addLifecycleEventListener(hikPlay);//生命周期
        return hikPlay;
    }
    @Override
    public void onDropViewInstance(RNTHikRealplay view) {
        super.onDropViewInstance(view);
        ((ThemedReactContext) view.getContext()).removeLifecycleEventListener(view);
        // Stops the stream and emits a final "-1" event for the dropped view.
        view.stopPlay();
    }
    @Nullable
    @Override
    public Map getExportedCustomBubblingEventTypeConstants() {
        // Maps the native event name "videoLoad" to the JavaScript prop that receives its bubbling
        // phase.
        return MapBuilder.builder()
                .put(
                        "videoLoad", MapBuilder.of(
                                "phasedRegistrationNames",
                                MapBuilder.of("bubbled", "onHikVideoLoad"
                                )
                        )
                )
                .build();
    }
}
