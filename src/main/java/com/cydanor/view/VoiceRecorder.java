/*
 * Records mono AMR-NB microphone audio to a timestamped file under FileUtils.getStorageDir.
 * startRecording starts a MediaRecorder plus a thread that posts amplitude levels while recording
 * is true. stopRecording finishes the file and returns its length; cancelRecording stops it and
 * deletes the file. Starting again releases any previous recorder.
 */
package com.cydanor.view;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.text.format.Time;
import android.util.Log;

import com.cydanor.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.Date;

public class VoiceRecorder {
    MediaRecorder recorder;
    private File outputFile = null;
    boolean recording = false;
    private String filePath = null;
    private String tempFileName = null;
    private long startTime;
    final Handler handler;

    public VoiceRecorder(Handler handler) {
        this.handler = handler;
    }

    public String getFilePath() {
        return filePath;
    }

    public boolean isRecording() {
        return recording;
    }

    /**
     * Returns 0 if no recorder exists, and 401 if the output file is missing, not a file, or empty
     * (an empty file is deleted). Otherwise it returns whole seconds since start, e.g. 7900 ms
     * gives 7.
     */
    public int stopRecording() {
        int length = 0;
        if (recorder != null) {
            // Clearing the flag first ends the amplitude thread's loop.
            recording = false;
            recorder.stop();
            recorder.release();
            recorder = null;
            length = 401;
            if (outputFile == null || !outputFile.exists() || !outputFile.isFile())
                return length;
            if (outputFile.length() == 0) {
                outputFile.delete();
                return length;
            }
            length = (int) (new Date().getTime() - startTime) / 1000;
        }
        return length;
    }


    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // Releases a recorder that was never stopped.
        if (recorder != null) {
            recorder.release();
        }
    }


    public String startRecording(Context appContext) {
        outputFile = null;
        try {
            if (recorder != null) {
                recorder.release();
                recorder = null;
            }
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setAudioChannels(1);
            recorder.setAudioSamplingRate(8000);
            recorder.setAudioEncodingBitRate(64);
            tempFileName = generateFileName("temp");
            filePath = FileUtils.getStorageDir() + File.separator
                    + "voice_temp_"+System.currentTimeMillis()+".amr";
            Log.d("voiceFilePath--->", filePath);
            outputFile = new File(filePath);
            // outputFile is set before prepare; a failed prepare clears it, so no path is returned.
            recorder.setOutputFile(outputFile.getAbsolutePath());
            recorder.prepare();

            recording = true;
            recorder.start();
        } catch (IOException e) {
            // Only IOException is caught; after it, null is returned, yet the amplitude thread
            // below still starts and loops only while recording is true.
            recorder.release();
            recorder = null;
            outputFile = null;
        }
        new Thread(new AmplitudeRunnable(this)).start();
        // Duration is measured from here, after start and the thread launch.
        startTime = new Date().getTime();
        return outputFile == null ? null : outputFile.getAbsolutePath();
    }

    public String getTempFileName() {
        return tempFileName;
    }

    /**
     * Stops and releases the recorder and deletes a non-directory output file; the flag is cleared
     * even when stop throws.
     */
    public void cancelRecording() {
        if (recorder != null) {
            try {
                recorder.stop();
                recorder.release();
                recorder = null;
                if (outputFile != null && outputFile.exists()) {
                    if (!outputFile.isDirectory()) {
                        outputFile.delete();
                    }
                }
            } catch (RuntimeException e) {
            }
            recording = false;
        }
    }

    private String generateFileName(String newFileName) {
        Time time = new Time();
        time.setToNow();
        // Keeps the first 15 characters of Time.toString(), its compact yyyyMMdd'T'HHmmss stamp.
        return newFileName + time.toString().substring(0, 15) + ".amr";
    }
}
