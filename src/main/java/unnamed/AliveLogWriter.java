/*
 * Writes the held text to the owner's log file, then offers the owner's signal to its queue, so
 * the signal is only queued after the write call returns.
 */
package unnamed;

public class AliveLogWriter implements Runnable {
  public final com.fm.openinstall.tracker.StatsTracker owner;

  public final String content;

  public AliveLogWriter(com.fm.openinstall.tracker.StatsTracker owner, String content) {
    this.owner = owner;
    this.content = content;
  }

  @Override
  public void run() {
    com.fm.openinstall.core.FileStore.writeFile(this.owner.getLogFile(), this.content);
    this.owner.queue.offer(this.owner.signal);
  }
}
