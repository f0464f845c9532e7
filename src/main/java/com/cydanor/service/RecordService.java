/*
 * Records the screen into a file on external storage. A bound client gets the instance through
 * RecordBinder, supplies a MediaProjection and optionally the size and density, then calls
 * startRecording and stopRecording. Starting configures the MediaRecorder, mirrors the projection
 * into a virtual display that draws onto the recorder's input surface, and begins capture.
 * Stopping tears this down and has the media scanner index the new file. The recorder is created
 * once in onCreate and reset after each session, so it is reused until onDestroy releases it.
 */
package com.cydanor.service;

import android.app.Service;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.MediaScannerConnection;
import android.media.projection.MediaProjection;
import android.os.Binder;
import android.os.Environment;
import android.os.HandlerThread;
import android.os.IBinder;

import java.io.File;
import java.io.IOException;

public class RecordService extends Service {

    //视频名称
    private String outputPath;
    private MediaProjection mediaProjection;
    private MediaRecorder mediaRecorder;
    private VirtualDisplay virtualDisplay;
    /**
     * True only between a successful startRecording and the next stopRecording, so neither call
     * does anything when repeated.
     */
    private boolean recording;
    private HandlerThread serviceThread;
    /**
     * Defaults used when setScreenParams is never called; screenDensity then stays 0.
     */
    private int screenWidth = 720;
    private int screenHeight = 1080;
    private int screenDensity;

    @Override
    public IBinder onBind(Intent intent) {
        return new RecordBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        serviceThread = new HandlerThread("service_thread",
                android.os.Process.THREAD_PRIORITY_BACKGROUND);
        serviceThread.start();

        recording = false;
        mediaRecorder = new MediaRecorder();
    }

    @Override
    public void onDestroy() {
        if (virtualDisplay != null) {
            virtualDisplay.release();
        }
        if (mediaProjection != null) {
            mediaProjection.stop();
        }
        recording = false;
        mediaRecorder.release();
        serviceThread.quit();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service if it is killed; onCreate then
        // starts with recording false and no projection.
        return START_STICKY;
    }

    public void setScreenParams(int width, int height, int density) {
        screenWidth = width;
        screenHeight = height;
        screenDensity = density;
    }

    public void setMediaProjection(MediaProjection mediaProjection) {
        this.mediaProjection = mediaProjection;
    }

    /**
     * Returns false with nothing started when no projection is set, a recording is already
     * running, or preparation left outputPath null.
     */
    public boolean startRecording() {
        if (mediaProjection == null || recording) {
            return false;
        }
        prepareRecorder();
        if (outputPath == null) {
            return false;
        }
        // The display must be created after prepare, because the recorder only has an input
        // surface once it is prepared.
        createVirtualDisplay();
        mediaRecorder.start();
        recording = true;
        return true;
    }

    public boolean stopRecording() {
        if (!recording) {
            return false;
        }
        recording = false;
        mediaRecorder.stop();
        // reset returns the recorder to its idle state, so the next startRecording can configure
        // it from the start.
        mediaRecorder.reset();
        virtualDisplay.release();
        // The projection is stopped too, so the client must pass a fresh one through
        // setMediaProjection before recording again.
        mediaProjection.stop();
        MediaScannerConnection.scanFile(getApplicationContext(), new String[]{ outputPath }, null, null);
        return true;
    }

    private void createVirtualDisplay() {
        virtualDisplay = mediaProjection.createVirtualDisplay("MainScreen", screenWidth, screenHeight,
                screenDensity, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, mediaRecorder.getSurface(),
                null, null);
    }

    /**
     * Any failure sets outputPath to null, which is how startRecording learns that preparation did
     * not succeed.
     */
    private void prepareRecorder() {
        String savePath = getSavePath();
        if (savePath == null) {
            outputPath = null;
            return;
        }
        // MediaRecorder needs the sources before the output format, and the format before the
        // file, size, encoders and rates; calling them out of order throws IllegalStateException.
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        // The name is the current time in milliseconds, so each recording gets its own file inside
        // the ScreenRecord folder.
        outputPath = savePath + System.currentTimeMillis() + ".mp4";
        mediaRecorder.setOutputFile(outputPath);
        mediaRecorder.setVideoSize(screenWidth, screenHeight);
        mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        // 5 * 1024 * 1024 = 5,242,880 bits per second.
        mediaRecorder.setVideoEncodingBitRate(5 * 1024 * 1024);
        mediaRecorder.setVideoFrameRate(30);
        try {
            mediaRecorder.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            mediaRecorder.reset();
            outputPath = null;
        }
    }


    /**
     * 绑定时返回，用于获取Service实例
     */
    public class RecordBinder extends Binder {
        public RecordService getService() {
            return RecordService.this;
        }
    }

    /**
     * Returns the ScreenRecord directory path with a trailing slash, creating it if absent, or
     * null when external storage is not mounted or the directory cannot be made.
     */
    public String getSavePath(){
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ScreenRecord/";
            File dir = new File(filePath);
            if (!dir.exists()) {
                if (!dir.mkdirs()) {
                    return null;
                }
            }
            return filePath;
        } else {
            return null;
        }
    }
}
