/*
 * Receives cloud game player and stream callbacks and logs each one, so subclasses override only
 * the events they act on. Errors are also shown as a short toast with code and message. Rotation
 * reports become a requested screen orientation through setRotation, while the screen hooks and
 * getLayoutId are empty defaults.
 */
package com.dranoren.dkwgames.activity;

import android.content.pm.ActivityInfo;
import android.widget.Toast;

import com.dranoren.dkwgames.utils.LogUtil;
import com.volcengine.androidcloud.common.model.StreamStats;
import com.volcengine.cloudcore.common.mode.LocalStreamStats;
import com.volcengine.cloudcore.common.mode.QueueInfo;
import com.volcengine.cloudphone.apiservice.outinterface.IGamePlayerListener;
import com.volcengine.cloudphone.apiservice.outinterface.IStreamListener;

import java.util.List;
import java.util.Map;

public class BasePlayActivity extends BaseActivity implements IGamePlayerListener, IStreamListener {

    private long lastBackPress;

    /**
     * Returns 0 here; a subclass that shows content supplies its own layout id for
     * BaseActivity.setContentView.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void setViewClick(int viewId) {

    }

    /**
     * The empty body skips super, so the back key does nothing on this screen unless a subclass
     * overrides it.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Logs the session identifiers on one line and keeps no state.
     */
    @Override
    public void onPlaySuccess(String roundId, int clarityId, Map<String, String> extra, String gameId, String reservedId) {
        LogUtil.d("[onPlaySuccess] roundId " + roundId + " clarityId " + clarityId + "extra:" + extra + "gameId : " + gameId + " reservedId" + reservedId);
    }

    /**
     * Errors reach the user as well as the log; the other callbacks only log.
     */
    @Override
    public void onError(int errorCode, String errorMessage) {
        LogUtil.e("[onError] " + "errorCode: " + errorCode + ", errorMessage: " + errorMessage);
        Toast.makeText(this, "[onError] " + "errorCode: " + errorCode + ", errorMessage: " + errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onWarning(int warningCode, String warningMessage) {
        LogUtil.d("[onWarning] " + "warningCode: " + warningCode + ", warningMessage: " + warningMessage);

    }

    @Override
    public void onNetworkChanged(int networkType) {
        LogUtil.d("[onNetworkChanged] " + "networkType: " + networkType);

    }

    @Override
    public void onServiceInit() {
        LogUtil.d("[onServiceInit]");

    }

    @Override
    public void onQueueUpdate(List<QueueInfo> list) {
        LogUtil.d("[onQueueUpdate] " + "list: " + list);
    }

    @Override
    public void onQueueSuccessAndStart(int i) {
        LogUtil.d("[onQueueSuccessAndStart] " + "remainTime: " + i);
    }

    @Override
    public void onFirstAudioFrame(String s) {
        LogUtil.d("[onFirstAudioFrame] " + "audioStreamId: " + s);
    }

    @Override
    public void onFirstRemoteVideoFrame(String s) {
        LogUtil.d("[onFirstRemoteVideoFrame] " + "videoStreamId: " + s);
    }

    @Override
    public void onStreamStarted() {
        LogUtil.d("[onStreamStarted]");

    }

    @Override
    public void onStreamPaused() {
        LogUtil.d("[onStreamPaused]");

    }

    @Override
    public void onStreamResumed() {
        LogUtil.d("[onStreamResumed]");

    }

    @Override
    public void onStreamStats(StreamStats streamStats) {
        LogUtil.d("[onStreamStats] " + "streamStats: " + streamStats);

    }

    @Override
    public void onLocalStreamStats(LocalStreamStats localStreamStats) {
        LogUtil.d("[onLocalStreamStats] " + "localStreamStats: " + localStreamStats);
    }

    @Override
    public void onStreamConnectionStateChanged(int i) {
        LogUtil.d("[onStreamConnectionStateChanged] " + "connectionState: " + i);

    }

    @Override
    public void onDetectDelay(long l) {
        LogUtil.d("[onDetectDelay] " + "detectDelay: " + l);

    }

    @Override
    public void onRotation(int i) {
        LogUtil.d("[onRotation] " + "rotation: " + i);
        setRotation(i);
    }

    @Override
    public void onPodExit(int i, String reasonMessage) {
        LogUtil.d("[onPodExit] " + "reasonCode: " + i + ", reasonMessage: " + reasonMessage);
    }

    @Override
    public void onNetworkQuality(int quality) {
        LogUtil.d("[onNetworkQuality] " + "quality: " + quality);
    }

    /**
     * Short toast helper for subclasses, shown in this activity's context.
     */
    protected void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Maps degrees to sensor-based orientations: 0 and 180 give portrait, 90 and 270 give
     * landscape, and the sensor picks which side is up, e.g. 270 requests
     * SCREEN_ORIENTATION_SENSOR_LANDSCAPE. Any other value leaves the orientation unchanged.
     */
    protected void setRotation(int rotation) {
        switch (rotation) {
            case 0:
            case 180:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                break;
            case 90:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                break;
            case 270:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                break;
        }
    }

}
