package app.concurrent;

import android.os.Handler;

/** Holds the handler that DispatchingExecutor posts to in mode 0. */
public final class HandlerHolder {

   public final Handler handler;

   public HandlerHolder(Handler handler) {
      this.handler = handler;
   }
}
