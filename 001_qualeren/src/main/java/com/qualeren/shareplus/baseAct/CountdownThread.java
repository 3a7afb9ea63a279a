/*
 * Counts remainingMillis down in 500 ms steps on its own thread, then sends an empty message with
 * what 0 to the activity's handler.
 */
package com.qualeren.shareplus.baseAct;

// 倒计时结束后向 activity 的 handler 发送消息
class CountdownThread extends Thread{
    final WebViewActivity activity;
    public long remainingMillis = 10 * 1000;//剩余毫秒数
    CountdownThread(WebViewActivity activity1){//构造方法
        super();
        activity = activity1;
    }
    @Override
    public void run(){
        while (remainingMillis>0){
            try{
                sleep(500);
            }catch (InterruptedException e1){
                e1.printStackTrace();
            }
            // Runs even after an interrupt, so interrupting cannot end the count early.
            remainingMillis -=500;
        }
        activity.handler.sendEmptyMessage(0);
    }
}
