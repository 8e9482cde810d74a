package oracle.commonx.pojos.pojos;

import java.io.Serializable;

/**
 * CPUs of a database server: its cpu_count and the hardware threads it runs on.
 */
public class DbCpu implements Serializable {

    private static final long serialVersionUID = -3128876203124487223L;

    private final int cpuCount;
    private final int totalThreads;

    public DbCpu(int cpuCount, int totalThreads) {
        this.cpuCount = cpuCount;
        this.totalThreads = totalThreads;
    }

    /**
     * The CPUs of the machine this program runs on, for a database on the same host.
     */
    public static DbCpu fromThisMachine() {
        int n = Runtime.getRuntime().availableProcessors();
        return new DbCpu(n, n);
    }

    public int getCpuCount() {
        return cpuCount;
    }

    public int getTotalThreads() {
        return totalThreads;
    }

    @Override
    public String toString() {
        return "cpu_count=" + cpuCount + " threads=" + totalThreads;
    }
}
