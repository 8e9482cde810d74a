/*
 * Holds one immutable sample of database-instance metrics for an SP, machine, slice, instance, PDB
 * and PC in one collection cycle. The @Column annotations give a name and position to the fields
 * exposed as a SensorValue, while the SP, machine and slice ids are carried but left unannotated.
 * Instances come only from the static factories: one takes explicit values, one reads a JDBC row,
 * and the ofMissingMetrics variants build placeholder rows.
 */
package oracle.wlm.dbwlm.dbruntime;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.wlm.servercommon.datacollection.Column;
import oracle.wlm.servercommon.datacollection.CycleId;
import oracle.wlm.servercommon.datacollection.SensorValue;

public class RawDBInstMetrics implements SensorValue {

    private final String             m_spId;
    private final String             m_machineId;
    private final String             m_sliceName;

    /**
     * Column positions follow the numbered order 1 to 14, which differs from the field order of
     * the constructor arguments (pdbName is position 14 but is passed before pcName).
     */
    @Column(name="timestamp",position=1)
    private final CycleId            m_cycleId;

    @Column(name="instance.id",position=2)
    private final String             m_instId;

    @Column(name="pc.name",position=3)
    private final String             m_pcName;

    @Column(name="req.per.sec",position=4)
    private final double             m_reqPerSec;

    @Column(name="errors.per.sec",position=5)
    private final double             m_errorsPerSec;

    @Column(name="resp.time",position=6)
    private final double             m_respTime;

    /**
     * No latency is passed in; the constructor copies the response time here, so "lat" always
     * equals "resp.time".
     */
    @Column(name="lat",position=7)
    private final double             m_latTime;

    @Column(name="cpu.use",position=8)
    private final double             m_cpuUse;

    @Column(name="cpu.wait",position=9)
    private final double             m_cpuWait;

    @Column(name="io.use",position=10)
    private final double             m_ioUse;

    @Column(name="io.wait",position=11)
    private final double             m_ioWait;

    @Column(name="gc.use",position=12)
    private final double             m_gcUse;

    @Column(name="gc.wait",position=13)
    private final double             m_gcWait;
	
    @Column(name="pdb.name",position=14)
    private final String m_pdbName;

    private RawDBInstMetrics(CycleId cycleId, String spId, String machineId,
            String sliceName,String instId, String pdbName, String pcName, double reqPerSec,
            double errorsPerSec, double respTime, double cpuUse,
            double cpuWait, double ioUse, double ioWait, double gcUse,
            double gcWait) {
        super();
        m_cycleId = cycleId;
        m_spId    = spId;
        m_machineId  = machineId;
        m_sliceName  = sliceName;
        m_instId = instId;
	m_pdbName = pdbName;
        m_pcName = pcName;
        m_reqPerSec = reqPerSec;
        m_errorsPerSec = errorsPerSec;
        m_respTime = respTime;
        // Assigned from m_respTime after that field is set, so both fields hold the same number.
        m_latTime = m_respTime;
        m_cpuUse = cpuUse;
        m_cpuWait = cpuWait;
        m_ioUse = ioUse;
        m_ioWait = ioWait;
        m_gcUse = gcUse;
        m_gcWait = gcWait;
    }

    public static RawDBInstMetrics of(CycleId cycleId, String spId, String machineId,
            String sliceName,String instId, String pdbName, String pcName, double reqPerSec,
            double errorsPerSec, double respTime, double cpuUse,
            double cpuWait, double ioUse, double ioWait, double gcUse,
            double gcWait) {
        return new RawDBInstMetrics(cycleId, spId, machineId, sliceName,
                instId, pdbName, pcName, reqPerSec, errorsPerSec, respTime,
                cpuUse, cpuWait, ioUse, ioWait, gcUse, gcWait);
    }

    /**
     * Reads a row whose first eleven columns must be, in order: pdb name, PC name, requests/s,
     * errors/s, response time, CPU use, CPU wait, IO use, IO wait, GC use, GC wait. Under JDBC,
     * getDouble returns 0 for an SQL NULL, so a null metric reads as 0, not NaN.
     */
    static RawDBInstMetrics of(CycleId cycleId, String spName, String machineId,
            String sliceName,String instId, ResultSet rs) throws SQLException {
        return of(cycleId, spName, machineId, sliceName, instId, rs.getString(1),
                rs.getString(2), rs.getDouble(3), rs.getDouble(4),
                rs.getDouble(5), rs.getDouble(6), rs.getDouble(7),
                rs.getDouble(8), rs.getDouble(9), rs.getDouble(10),
                rs.getDouble(11));
    }

    /**
     * Builds a placeholder row: with zeroArrivalRate true, requests/s and errors/s are 0.0 and
     * every other metric is NaN; with it false, all metrics are NaN, marking them as unknown.
     */
    static RawDBInstMetrics ofMissingMetrics(CycleId cycleId, String spName,
            String machineId, String sliceName, String instId, String pdbName, String pcName,
            boolean zeroArrivalRate) {
        double reqPerSec = zeroArrivalRate ? 0.0 : Double.NaN;

        return RawDBInstMetrics.of(cycleId, spName, machineId, sliceName,
                instId, pdbName, pcName, reqPerSec, reqPerSec, Double.NaN,
                Double.NaN, Double.NaN, Double.NaN, Double.NaN, Double.NaN,
                Double.NaN);
    }

    /**
     * Builds one zero-arrival placeholder per PC name; an empty set gives an empty list.
     */
    static List<RawDBInstMetrics> ofMissingMetrics(CycleId cycleId,
            String spName, String machineId, String sliceName,
            String instId, String pdbName, Set<String> pcNames) {
        List<RawDBInstMetrics> metrics = new ArrayList<>();
        for (String pcName : pcNames) {
            metrics.add(ofMissingMetrics(
                    cycleId, spName, machineId, sliceName, instId, pdbName, pcName, true));
        }
        return metrics;
    }

    /**
     * Like the set form, but each PC's Boolean picks zero (true) or unknown (false) rates; a null
     * value fails with a NullPointerException when it is unboxed.
     */
    static List<RawDBInstMetrics> ofMissingMetrics(CycleId cycleId,
            String spName, String machineId, String sliceName,
            String instId, String pdbName, Map<String, Boolean> pcZeroARMap) {
        List<RawDBInstMetrics> metrics = new ArrayList<>();
        // Iteration follows the map's own key order, so the output order is the order of the map
        // passed in.
        for (String pcName : pcZeroARMap.keySet()) {
            metrics.add(ofMissingMetrics(
                    cycleId, spName, machineId, sliceName, instId, pdbName, pcName,
                    pcZeroARMap.get(pcName)));
        }
        return metrics;
    }
    
    public CycleId getCycleId() {
        return m_cycleId;
    }

    public String getSpId() {
        return m_spId;
    }

    public String getMachineId() {
        return m_machineId;
    }

    public String getSliceName() {
        return m_sliceName;
    }

    public String getInstId() {
        return m_instId;
    }
	
    public String getPdbName() {
        return m_pdbName;
    }

    public String getPcName() {
        return m_pcName;
    }

    public double getReqPerSec() {
        return m_reqPerSec;
    }

    public double getErrorsPerSec() {
        return m_errorsPerSec;
    }

    public double getRespTime() {
        return m_respTime;
    }

    public double getLatTime() {
        return m_latTime;
    }

    public double getCpuUse() {
        return m_cpuUse;
    }

    public double getCpuWait() {
        return m_cpuWait;
    }

    public double getIoUse() {
        return m_ioUse;
    }

    public double getIoWait() {
        return m_ioWait;
    }

    public double getGcUse() {
        return m_gcUse;
    }

    public double getGcWait() {
        return m_gcWait;
    }

    /**
     * Lists every field, including the unannotated SP, machine and slice ids, for logging.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RawDBInstMetrics [");
        sb.append("m_cycleId=").append(m_cycleId);
        sb.append(", spId=").append(m_spId);
        sb.append(", machineId=").append(m_machineId);
        sb.append(", sliceName=").append(m_sliceName);
        sb.append(", instId=").append(m_instId);
        sb.append(", pdbName=").append(m_pdbName);
        sb.append(", pcName=").append(m_pcName);
        sb.append(", reqPerSec=").append(m_reqPerSec);
        sb.append(", errorsPerSec=").append(m_errorsPerSec);
        sb.append(", respTime=").append(m_respTime);
        sb.append(", latTime=").append(m_latTime);
        sb.append(", cpuUse=").append(m_cpuUse);
        sb.append(", cpuWait=").append(m_cpuWait);
        sb.append(", ioUse=").append(m_ioUse);
        sb.append(", ioWait=").append(m_ioWait);
        sb.append(", gcUse=").append(m_gcUse);
        sb.append(", gcWait=").append(m_gcWait);
        sb.append("]");
        return sb.toString();
    }

}
