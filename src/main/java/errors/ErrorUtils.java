package errors;

import android.util.Log;

import java.util.ArrayList;

/**
 * Pigeon's error reply: a FlutterError's code, message and details, or else the exception's class
 * name, its text and its cause with the stack trace.
 */
public final class ErrorUtils {
    public static ArrayList<Object> wrapError(Throwable exception) {
        ArrayList<Object> errorList = new ArrayList<>(3);
        if (exception instanceof FlutterError) {
            FlutterError error = (FlutterError) exception;
            errorList.add(error.code);
            errorList.add(error.getMessage());
            errorList.add(error.details);
            return errorList;
        }
        errorList.add(exception.getClass().getSimpleName());
        errorList.add(exception.toString());
        errorList.add("Cause: " + exception.getCause() + ", Stacktrace: " + Log.getStackTraceString(exception));
        return errorList;
    }
}
