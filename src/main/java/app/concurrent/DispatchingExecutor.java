/*
 * Executor whose target must match its mode: a HandlerHolder when mode is 0, and an
 * ExecutorService otherwise. A mismatched pair fails with a ClassCastException on the first
 * execute, not at construction.
 */
package app.concurrent;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import tasks.WrappedRunnable;

public final class DispatchingExecutor implements Executor {

   public final int mode;

   public final Object target;


   public DispatchingExecutor(Object target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   // Mode 0 posts to the holder's handler; any other mode hands a wrapped task to the executor service.
   @Override
   public final void execute(Runnable command) {
      switch (this.mode) {
         case 0:
            {
               ((Handler)((HandlerHolder)this.target).handler).post(command);
               return;
            }
         default:
            {
               // Commands are wrapped in a WrappedRunnable with a fixed argument before they reach
               // the service.
               WrappedRunnable task = new WrappedRunnable(command, 25);
               ((ExecutorService)this.target).execute(task);
               return;
            }
      }
   }
}
