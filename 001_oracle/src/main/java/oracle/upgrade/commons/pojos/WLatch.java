package oracle.upgrade.commons.pojos;

import java.util.concurrent.TimeUnit;

/**
 * A count-down latch that can be set again: an inspector reuses one for each run of its checks
 * or fixups, and the threads waiting on it are released when the count reaches zero.
 */
public final class WLatch {

    private long count;

    private WLatch(long count) {
        this.count = count;
    }

    public static WLatch newInstance() {
        return new WLatch(0);
    }

    public static WLatch newInstance(int count) {
        return new WLatch(count);
    }

    /**
     * Sets a new count; waiters are released at once when it is zero.
     */
    public synchronized void reset(int count) {
        this.count = count;
        if (this.count <= 0) {
            notifyAll();
        }
    }

    public synchronized void countDown() {
        if (count > 0) {
            count--;
            if (count == 0) {
                notifyAll();
            }
        }
    }

    public synchronized long getCount() {
        return count;
    }

    /**
     * Waits until the count reaches zero.
     */
    public synchronized void await() throws InterruptedException {
        while (count > 0) {
            wait();
        }
    }

    /**
     * Waits until the count reaches zero or the time is up.
     *
     * @return true when the count reached zero
     */
    public synchronized boolean await(long timeout, TimeUnit unit) throws InterruptedException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (count > 0) {
            long left = end - System.nanoTime();
            if (left <= 0) {
                return false;
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return true;
    }
}
