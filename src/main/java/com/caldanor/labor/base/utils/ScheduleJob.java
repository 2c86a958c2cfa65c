/*
 * Calls Listener.schedule once every delayMillis between start and stop, on the thread whose
 * Looper was current when the job was built. The Runnable reposts itself after each call while
 * running is true. stop removes the pending post and clears the flag.
 */
package com.caldanor.labor.base.utils;

import android.os.Handler;

public class ScheduleJob {
    private Handler mHandler;
    private Runnable mRunnable;
    private long mDelayMillis;
    private boolean running = false;
    private Listener mListener;

    public ScheduleJob(long delayMillis, Listener l) {
        mDelayMillis = delayMillis;
        mHandler = new Handler();
        mListener = l;
        mRunnable = new Runnable() {
            @Override
            public void run() {
                if (isRunning()) {
                    if (mListener != null) {
                        mListener.schedule();
                    }
                    // If stop ran inside schedule, this repost still happens once, but the next
                    // run sees running as false and does nothing.
                    mHandler.postDelayed(this, mDelayMillis);
                }
            }
        };
    }

    public void start() {
        if (!running) {
            // The first schedule call comes after one full delay, not at once. Calling start again
            // while running adds no extra post.
            mHandler.postDelayed(mRunnable, mDelayMillis);
            running = true;
        }
    }

    public void stop() {
        mHandler.removeCallbacks(mRunnable);
        running = false;
    }

    public boolean isRunning() {
        return running;
    }

    public interface Listener {
        void schedule();
    }
}
