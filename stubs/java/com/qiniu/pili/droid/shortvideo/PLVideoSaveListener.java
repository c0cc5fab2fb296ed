/* Stand-in for the Qiniu short-video SDK (com.qiniu.pili.droid.shortvideo): the transcoder's result listener. */
package com.qiniu.pili.droid.shortvideo;

public interface PLVideoSaveListener {

    void onSaveVideoSuccess(String destFile);

    /** 13: the source can't be read; 14: source and destination are the same file; -1: writing failed. */
    void onSaveVideoFailed(int errorCode);

    void onSaveVideoCanceled();

    /** From 0 to 1. */
    void onProgressUpdate(float percentage);
}
