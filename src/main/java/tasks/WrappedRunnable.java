package tasks;

/** Runs the wrapped command on the calling thread; kind is kept as the caller passed it. */
public final class WrappedRunnable implements Runnable {

   public final Runnable command;

   public final int kind;

   public WrappedRunnable(Runnable command, int kind) {
      this.command = command;
      this.kind = kind;
   }

   @Override
   public void run() {
      this.command.run();
   }
}
