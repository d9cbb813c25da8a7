package com.google.android.play.core.tasks;

/** Stand-in for Play Core's tasks OnCompleteListener (com.google.android.play:core). */
public interface OnCompleteListener<ResultT> {
    void onComplete(Task<ResultT> task);
}
