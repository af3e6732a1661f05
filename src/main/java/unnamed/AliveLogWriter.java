package unnamed;

public class AliveLogWriter implements Runnable {
  public final com.fm.openinstall.e.f owner;

  public final String content;

  public AliveLogWriter(com.fm.openinstall.e.f owner, String content) {
    this.owner = owner;
    this.content = content;
  }

  /**
   * The AliveLog.txt write runs before the offer, both on the same thread.
   */
  @Override
  public void run() {
    com.fm.openinstall.f.e.a(com.fm.openinstall.e.f.e(this.owner), "AliveLog.txt", this.content);
    com.fm.openinstall.e.f.b(this.owner).offer(com.fm.openinstall.e.f.f(this.owner));
  }
}
