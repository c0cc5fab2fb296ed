/*
 * Stand-in for the Qiniu short-video SDK (com.qiniu.pili.droid.shortvideo): the transcoder. No video codec is at
 * hand, so it does not transcode: it copies the source to the destination (creating its folders) on a worker
 * thread, reporting progress from 0 to 1 and then success, all on that worker thread.
 */
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PLShortVideoTranscoder {

    private final File src;
    private final File dst;

    public PLShortVideoTranscoder(Context context, String srcPath, String dstPath) {
        src = new File(srcPath).getAbsoluteFile();
        dst = new File(dstPath).getAbsoluteFile();
    }

    /** Size, bitrate and rotation are kept as they are in the source. Always starts, so returns true. */
    public boolean transcode(int width, int height, int bitrate, int rotationDegree, PLVideoSaveListener listener) {
        new Thread(() -> copy(listener), "PLShortVideoTranscoder").start();
        return true;
    }

    private void copy(PLVideoSaveListener listener) {
        if (src.equals(dst)) {
            listener.onSaveVideoFailed(14);
            return;
        }
        InputStream in;
        try {
            in = new FileInputStream(src);
        } catch (FileNotFoundException e) {
            listener.onSaveVideoFailed(13);
            return;
        }
        long total = src.length();
        dst.getParentFile().mkdirs();
        try (InputStream input = in; OutputStream out = new FileOutputStream(dst)) {
            listener.onProgressUpdate(0f);
            byte[] buf = new byte[64 * 1024];
            long done = 0;
            int n;
            while ((n = input.read(buf)) != -1) {
                out.write(buf, 0, n);
                done += n;
                if (done < total) {
                    listener.onProgressUpdate((float) done / total);
                }
            }
        } catch (IOException e) {
            dst.delete();
            listener.onSaveVideoFailed(-1);
            return;
        }
        listener.onProgressUpdate(1f);
        listener.onSaveVideoSuccess(dst.getPath());
    }
}
