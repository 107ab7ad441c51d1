package io.sentry;

public final class a1_2 implements p0_2 {
  public final Runtime a;

  public a1_2() {
    a = Runtime.getRuntime();
  }

  @Override
  public void a(c2_2 container) {
    final long now = System.currentTimeMillis();
    // Used heap is total minus free: 64 MB total with 16 MB free gives 48 MB.
    final long usedMemory = a.totalMemory() - a.freeMemory();
    container.a = new p1_2(now, usedMemory, -1L);
  }

  @Override
  public void b() {
    // No-op
  }
}
