/*
 * Runs a task with a thread-local tag from UnicomSession set around it, then puts back the tag the
 * thread held before, so nested calls each see their own tag.
 */
package com.dradanex.cloudt.system.util;

import java.util.function.Supplier;

public class UnicomClient {

    public static <T> T supply(Supplier<T> executor, String unicomTag){
        String previous = UnicomSession.getCurrentUnicomTag();
        // A null unicomTag fails the not-null assertion here, before the task runs, leaving the
        // previous tag untouched.
        UnicomSession.setCurrentUnicomTag(unicomTag);
        try{
            return executor.get();
        } finally {
            // Restores the tag set by an enclosing call, or clears it when there is none.
            restoreTag(previous);
        }
    }

    private static void restoreTag(String previous){
        // Clearing rather than setting null, which the setter rejects.
        if (previous == null) {
            UnicomSession.clearCurrentUnicomTag();
        } else {
            UnicomSession.setCurrentUnicomTag(previous);
        }
    }

    public static void run(Runnable executor, String unicomTag){
        String previous = UnicomSession.getCurrentUnicomTag();
        UnicomSession.setCurrentUnicomTag(unicomTag);
        try{
            executor.run();
        } finally {
            restoreTag(previous);
        }
    }






}
