/*
 * Sends messages to Android logcat at verbose, debug, info, warn and error priority. Once
 * initLogDir has opened the log file, it also appends each message there with a timestamp and the
 * caller's location. Every public overload funnels into one of two private log methods: the
 * one-argument forms derive a tag from the calling stack frame via getTag, and the two-argument
 * forms use the given tag. The shared static stream fos stays null until initLogDir succeeds, and
 * until then only logcat is written. Exceptions and throwables are turned into their stack-trace
 * text and logged as errors.
 */
package com.dramero.base.util;

import android.os.Environment;
import android.util.Log;

import androidx.annotation.RequiresPermission;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class LogUtil {
    public static final LogUtil INSTANCE = new LogUtil();
    /**
     * Resolved once at class load, so the log directory is fixed for the life of the process.
     */
    private static final String EXTERNAL_STOREPATH = Environment.getExternalStorageDirectory().getAbsolutePath();
    private static final String LOG_DIR;
    private static final SimpleDateFormat sdf;
    /**
     * Null until initLogDir opens it; every later log call writes to it.
     */
    private static FileOutputStream fos;

    private LogUtil() {
    }

    static {
        LOG_DIR = EXTERNAL_STOREPATH + File.separator + "dramero" + File.separator + "log";
        sdf = new SimpleDateFormat("MM-dd HH:mm:ss SSS");
    }

    private static String buildMsg(String msg) {
        Date d = new Date();
        String sysTime;
        // SimpleDateFormat keeps mutable state and is not thread-safe, so threads share it under
        // this lock.
        synchronized (sdf) {
            sysTime = sdf.format(d);
        }
        // Starts at index 4 and skips any further LogUtil frames, so extra wrapper layers inside
        // LogUtil are not reported as the caller.
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        int index = 4;
        while (index < elements.length - 1
                && LogUtil.class.getName().equals(elements[index].getClassName())) {
            index++;
        }
        // Once index reaches the last frame the scan stops there, even if that frame belongs to
        // LogUtil.
        StackTraceElement caller = elements[index];
        StringBuffer buffer = new StringBuffer();
        // Builds one line: the time as month-day hour:minute:second millis, a space, then
        // [thread:file:line:method()], the message and a newline, e.g.
        // "[main:MainActivity.java:42:onCreate()] started".
        buffer.append(sysTime)
                .append(" ")
                .append("[").append(Thread.currentThread().getName()).append(":")
                .append(caller.getFileName()).append(":")
                .append(caller.getLineNumber()).append(":")
                .append(caller.getMethodName()).append("()] ")
                .append(msg)
                .append("\n");
        return buffer.toString();
    }

    private static String getTag() {
        String className = LogUtil.class.getCanonicalName();
        String threadName = Thread.class.getCanonicalName();
        StackTraceElement[] threadElements = Thread.currentThread().getStackTrace();
        // Fallback used if no frame passes the filter below.
        StackTraceElement invokedElement = threadElements[0];
        Intrinsics.checkNotNullExpressionValue(threadElements, "elements");
        // Skips frames whose class name contains LogUtil's name, Thread's name or
        // dalvik.system.VMStack, and takes the first other frame as the caller.
        for (StackTraceElement element : threadElements) {
            String current = element.getClassName();
            Intrinsics.checkNotNullExpressionValue(current, "element.className");
            Intrinsics.checkNotNull(className);
            if (!StringsKt.contains(current, className, false)) {
                Intrinsics.checkNotNull(threadName);
                if (!StringsKt.contains(current, threadName, false) &&
                        !StringsKt.contains(current, "dalvik.system.VMStack", false)) {
                    invokedElement = element;
                    break;
                }
            }
        }
        String fullClass = invokedElement.getClassName();
        Intrinsics.checkNotNullExpressionValue(fullClass, "invokedClass");
        String prefix = fullClass.substring(StringsKt.indexOf(fullClass, ".", 0, false) + 1);
        Intrinsics.checkNotNullExpressionValue(prefix, "this as java.lang.String).substring(startIndex)");
        return prefix + "-" + invokedElement.getLineNumber();
    }


    public final void v(String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        // 2 is Log.VERBOSE; the other levels pass 3 for DEBUG, 4 for INFO, 5 for WARN and 6 for
        // ERROR.
        log(2, content);
    }

    public final void v(String tag, String content) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(content, "content");
        log(2, tag, content);
    }

    public final void e(Exception e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // The trace text, including any causes, is logged at error priority with a tag taken from
        // the first non-LogUtil frame.
        String errMsg = Log.getStackTraceString(e);
        Intrinsics.checkNotNullExpressionValue(errMsg, "getStackTraceString(e)");
        e(errMsg);
    }

    public final void e(Throwable tr) {
        Intrinsics.checkNotNullParameter(tr, "tr");
        String errMsg = Log.getStackTraceString(tr);
        Intrinsics.checkNotNullExpressionValue(errMsg, "getStackTraceString(tr)");
        e(errMsg);
    }

    public final void e(String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        log(6, content);
    }

    public final void e(String tag, String content) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(content, "content");
        log(6, tag, content);
    }

    public final void w(String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        log(5, content);
    }

    public final void w(String tag, String content) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(content, "content");
        log(5, tag, content);
    }

    public final void i(String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        log(4, content);
    }

    public final void i(String tag, String content) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(content, "content");
        log(4, tag, content);
    }

    public static void d(String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        log(3, content);
    }

    public static void d(String tag, String content) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(content, "content");
        log(3, tag, content);
    }

    private static void log(int type, String tag, String content) {
        try {
            // Logcat is written first, so a failing file write still leaves the message in logcat.
            Log.println(type, tag, content);

            if (fos != null) {
                fos.write(buildMsg(content).getBytes(Charsets.UTF_8));
            }
        } catch (IOException e) {
            // The IOException reaches the caller of the log method unchecked and unwrapped.
            throw sneakyThrow(e);
        }
    }

    private static void log(int type, String content) {
        try {
            // Deriving the tag walks the whole thread stack on every call.
            Log.println(type, getTag(), content);

            if (fos != null) {
                fos.write(buildMsg(content).getBytes(Charsets.UTF_8));
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Opens <external storage>/dramero/log/app.log. FileOutputStream without append truncates the
     * existing file on every call. On failure the error is only logged and fos keeps its previous
     * value.
     */
    @RequiresPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public final void initLogDir() {
        String logFile = LOG_DIR + "/app.log";
        try {
            if (FileUtil.INSTANCE.createOrExistsFile(logFile)) {
                // The stream is opened only after the file and its parent directories exist.
                fos = new FileOutputStream(logFile);
            } else {
                e("create " + logFile + " failed!");
            }
        } catch (IOException e) {
            e(e);
        }
    }

    // Rethrows a checked exception to the caller without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
