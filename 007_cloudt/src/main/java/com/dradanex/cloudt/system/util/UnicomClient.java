package com.dradanex.cloudt.system.util;

import java.util.function.Supplier;

public class UnicomClient {

    public static <T> T supply(Supplier<T> executor, String unicomTag){
        UnicomSession.setCurrentUnicomTag(unicomTag);
        try{
            return executor.get();
        } finally {
            // Removes rather than restores, so a tag set by an enclosing call is gone after a
            // nested call returns.
            UnicomSession.clearCurrentUnicomTag();
        }
    }

    public static void run(Runnable executor, String unicomTag){
        UnicomSession.setCurrentUnicomTag(unicomTag);
        try{
            executor.run();
        } finally {
            UnicomSession.clearCurrentUnicomTag();
        }
    }






}
