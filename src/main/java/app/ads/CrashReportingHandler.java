/*
 * Uncaught-exception handler that records the throwable through the shared log holder. It then
 * passes the same thread and throwable on to the handler it wraps.
 */
package app.ads;

import com.jalneto.modmelonskins.MyApp;

import logging.LogHolder;

public final class CrashReportingHandler implements Thread.UncaughtExceptionHandler {
   public final Thread.UncaughtExceptionHandler defaultHandler;

   public CrashReportingHandler(Thread.UncaughtExceptionHandler defaultHandler) {
      this.defaultHandler = defaultHandler;
   }

   @Override
   public final void uncaughtException(Thread thread, Throwable throwable) {
      MyApp app = MyApp.instance;
      LogHolder.instance.logException(throwable);
      // With a null wrapped handler, the exception is only logged.
      if (this.defaultHandler != null) {
         this.defaultHandler.uncaughtException(thread, throwable);
      }
   }
}
