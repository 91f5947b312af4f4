/*
 * Logs the current thread's stack at info level through AdvancedDatapackMod.LOGGER, outermost
 * frame first, one line per frame with class, method and line number.
 */
package cn.miralio.adm.utils;

import cn.miralio.adm.AdvancedDatapackMod;

public class PrintTrace {
    public static void print(){
        Thread currentThread = Thread.currentThread();
        StackTraceElement[] trace = currentThread.getStackTrace();
        // Index 0 is the innermost frame and is skipped; with four frames, index 3 gets no prefix
        // and indexes 2 and 1 get a tab.
        for (int i = trace.length-1; i >=0 ; i--) {
            if(i==0){
                continue;
            }
            StackTraceElement traceElement = trace[i];
            AdvancedDatapackMod.LOGGER.info("{}: {}.{} (Line: {})",
                    (trace.length - 1 - i) != 0 ? "\t":"",
                    traceElement.getClassName(),
                    traceElement.getMethodName(),
                    traceElement.getLineNumber()
                    );
        }
    }
}
