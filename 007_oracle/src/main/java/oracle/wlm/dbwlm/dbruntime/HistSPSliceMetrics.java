/*
 * Holds one immutable historical row of per-PDB slice metrics and rebuilds SPSliceMetrics objects
 * from a list of such rows. Each row carries its keys (cycle id, system name, pc, pool id, slice
 * name, PDB name), two observer counts and ten double measurements. toSPSliceMetrics drives the
 * conversion in three steps. First, getHistMapForTimestamp keeps the rows for one cycle, system
 * and pc and groups them by pool id. Next, getHistSPSliceMap splits each pool group by slice name.
 * Last, each slice group is summed into one SPSliceMetrics with the per-PDB entries attached. All
 * grouping maps are local to a call, so calls share no state.
 */
package oracle.wlm.dbwlm.dbruntime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.wlm.servercommon.datacollection.Column;
import oracle.wlm.servercommon.datacollection.CycleId;
import oracle.wlm.servercommon.datacollection.SensorValue;

@SuppressWarnings("serial")
public class HistSPSliceMetrics implements SensorValue {
    
    /**
     * Each field carries a Column name and position, and the positions run 1 through 18 in
     * declaration order with no gaps.
     */
    @Column(name = "TIMESTAMP", position = 1)
    private final CycleId m_timestamp;

    @Column(name = "SYSTEM_NAME", position = 2)
    private final String m_systemName;

    @Column(name = "PC", position = 3)
    private final String m_pc;
    
    @Column(name = "SERVER_POOL_ID", position = 4)
    private final String m_poolId;

    @Column(name = "SLICE_NAME", position = 5)
    private final String m_sliceName;

    @Column(name = "PDB_NAME", position = 6)
    private final String m_pdbName;
    
    /**
     * NUM_PC_OBSERVERS and NUM_MISSING are copied as they are into SPSliceMetrics and are never
     * summed across PDB rows.
     */
    @Column(name = "NUM_PC_OBSERVERS", position = 7)
    private final int m_numPCObservers;
    
    @Column(name = "NUM_MISSING", position = 8)
    private final int m_numMissing;
    
    /**
     * Each of the ten double fields is stored on the matching SPSlicePDBMetrics by
     * toSPSliceMetrics and is also added into the slice total.
     */
    @Column(name = "REQ_RATE_SUCCESS", position = 9)
    private final double m_reqRateSuccess;

    @Column(name = "REQ_RATE_OTHER", position = 10)
    private final double m_reqRateOther;

    @Column(name = "RESP_TIME", position = 11)
    private final double m_respTime;

    @Column(name = "ACTIVE_TIME", position = 12)
    private final double m_activeTime;

    @Column(name = "CPU_USE", position = 13)
    private final double m_cpuUse;
  
    @Column(name = "CPU_WAIT", position = 14)
    private final double m_cpuWait;
    
    @Column(name = "IO_USE", position = 15)
    private final double m_ioUse;

    @Column(name = "IO_WAIT", position = 16)
    private final double m_ioWait;
    
    @Column(name = "GC_USE", position = 17)
    private final double m_gcUse;
  
    @Column(name = "GC_WAIT", position = 18)
    private final double m_gcWait;

    /**
     * Stores every argument unchanged, with no validation, and the argument order matches Column
     * positions 1 through 18.
     */
    public HistSPSliceMetrics(final CycleId cycleId, final String systemName, final String pc, final String poolId, final String sliceName,
            final String pdbName, final int numPCObservers, final int numMissing, 

            final double reqRateSuccess, 
        
            final double reqRateOther, 
        
            final double respTime, 
        
            final double activeTime, 
        
            final double cpuUse,
            final double cpuWait,
        
            final double ioUse, 
             final double ioWait,
        
             final double gcUse,
            final double gcWait) {
        m_timestamp = cycleId;
        m_systemName = systemName;
        m_pc = pc;
        m_poolId = poolId;
        m_sliceName = sliceName;
        m_pdbName = pdbName;
        m_numPCObservers = numPCObservers;
        m_numMissing = numMissing;
        
        m_reqRateSuccess = reqRateSuccess;
        m_reqRateOther = reqRateOther;
        m_respTime = respTime;
        m_activeTime = activeTime;
        m_cpuUse = cpuUse;
        m_cpuWait = cpuWait;
        m_ioUse = ioUse;
        m_ioWait = ioWait;
        m_gcUse = gcUse;
        m_gcWait = gcWait;
        
    }

    /**
     * Copies every value from other except the timestamp, which is replaced by cycleId, so an
     * existing row can be re-stamped for another cycle. other must be non-null, and the String
     * fields share other's references.
     */
    public HistSPSliceMetrics(final CycleId cycleId, final HistSPSliceMetrics other) {
        m_timestamp = cycleId;
        m_systemName = other.getSystemName();
        m_pc = other.getPc();
        m_poolId = other.getPoolId();
        m_sliceName = other.getSliceName();
        m_pdbName = other.getPdbName();
        m_numPCObservers = other.m_numPCObservers;
        m_numMissing = other.getNumMissing();
        
        m_reqRateSuccess = other.getReqRateSuccess();
        m_reqRateOther = other.getReqRateOther();
        m_respTime = other.getRespTime();
        m_activeTime = other.getActiveTime();
        m_cpuUse = other.getCpuUse();
        m_cpuWait = other.getCpuWait();
        m_ioUse = other.getIoUse();
        m_ioWait = other.getIoWait();
        m_gcUse = other.getGcUse();
        m_gcWait = other.getGcWait();
    }

    public CycleId getTimestamp() {
        return m_timestamp;
    }

    public String getSystemName() {
        return m_systemName;
    }

    public String getPc() {
        return m_pc;
    }

    public String getPoolId() {
        return m_poolId;
    }
    
    public String getSliceName() {
        return m_sliceName;
    }
    
    public String getPdbName() {
        return m_pdbName;
    }
    
    public int getNumPCObservers() {
        return m_numPCObservers;
    }
    
    public int getNumMissing() {
        return m_numMissing;
    }
    
    public double getReqRateSuccess() {
        return m_reqRateSuccess;
    }

    public double getReqRateOther() {
        return m_reqRateOther;
    }

    public double getRespTime() {
        return m_respTime;
    }

    public double getActiveTime() {
        return m_activeTime;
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
     * Keeps only the rows whose timestamp, system name and pc all equal the arguments, then groups
     * them by pool id, keeping input order inside each list. equals is called on the row's own
     * values, so each row needs a non-null timestamp, system name and pc, and a null pool id
     * becomes its own HashMap key. Example: rows (c1,sysA,pc1,P1), (c1,sysA,pc1,P2) and
     * (c2,sysA,pc1,P1) with timeStamp c1 give {P1:[first row], P2:[second row]}.
     */
    private static Map<String, List<HistSPSliceMetrics>> getHistMapForTimestamp( final CycleId timeStamp, final String systemName,
            final  String pcName, final List<HistSPSliceMetrics> sliceMetricsList) {
        Map<String, List<HistSPSliceMetrics>> retVal = new HashMap<>();
        
        for(HistSPSliceMetrics histSliceMetrics:sliceMetricsList) {
            if(histSliceMetrics.getTimestamp().equals(timeStamp) && histSliceMetrics.getSystemName().equals(systemName) &&
                    histSliceMetrics.getPc().equals(pcName)) {
                String spId = histSliceMetrics.getPoolId();
                // The first row seen for a pool id starts a new list, and later rows append to
                // that list.
                if(retVal.keySet().contains(spId) == false) {
                    List<HistSPSliceMetrics> tmpSliceMetricsList = new ArrayList<>();
                    tmpSliceMetricsList.add(histSliceMetrics);
                    retVal.put(spId, tmpSliceMetricsList);
                }
                else {
                    List<HistSPSliceMetrics> list = retVal.get(spId);
                    list.add(histSliceMetrics);
                }
            }
        } // end for
       return retVal;
    }
    
    /**
     * Groups one pool's rows by slice name, keeping input order within each list, and a null slice
     * name is allowed as a key. Putting an existing list back stores the same reference again, so
     * the map is unchanged.
     */
    private static Map<String, List<HistSPSliceMetrics>> getHistSPSliceMap(final List<HistSPSliceMetrics>  histSPSliceMetricsList) {
        Map<String,  List<HistSPSliceMetrics>> retVal = new HashMap<>();
        for(HistSPSliceMetrics metrics:histSPSliceMetricsList) {
            String sliceName = metrics.getSliceName();
            List<HistSPSliceMetrics> metricsList = retVal.keySet().contains(sliceName) ? retVal.get(sliceName) : new ArrayList<>();
            metricsList.add(metrics);
            retVal.put(sliceName, metricsList);
        } // end for
        return retVal;
    }
    
    /**
     * Builds one SPSliceMetrics per pool id and slice name pair found among the rows that match
     * timeStamp, systemName and pcName. Output order follows HashMap iteration and is unspecified.
     * Slice totals are plain sums of the per-PDB values, respTime included. Example: slice s1 with
     * PDB rows of cpuUse 0.2 and 0.3 gives a slice cpu usage of 0.5, plus two PDB entries holding
     * 0.2 and 0.3. An empty list, or one with no matching rows, yields an empty result.
     */
    public static List<SPSliceMetrics> toSPSliceMetrics(final CycleId timeStamp, final String systemName,
            final  String pcName, final List<HistSPSliceMetrics> sliceMetricsList) {
        List<SPSliceMetrics> retVal = new ArrayList<>();
        Map<String, List<HistSPSliceMetrics>> histMap = getHistMapForTimestamp(timeStamp, systemName, pcName, sliceMetricsList);
        for(String spId:histMap.keySet()) {
            List<HistSPSliceMetrics> histSliceMetricsList = histMap.get(spId);
            Map<String, List<HistSPSliceMetrics>> sliceMap =getHistSPSliceMap(histSliceMetricsList);
            for(String sliceName:sliceMap.keySet()) {
                // A group keyed by a null pool id produces no SPSliceMetrics, because this check
                // skips every slice in that group.
                if(spId == null) {
                    continue;
                }
                SPSliceMetrics sliceMetrics =SPSliceMetrics.of(spId, sliceName);
                // The running totals restart at 0.0 for each slice, so sums never carry over from
                // one slice to the next.
                double sliceReqRateSuccess = 0.0;
                double sliceReqRateOther =0.0;
                double sliceRespTime =0.0; 
                double sliceActiveTime =0.0;
                double sliceCpuUse =0.0;
                double sliceCpuWait  =0.0; 
                double sliceIoUse =0.0; 
                double sliceIoWait =0.0;
                double sliceGcUse =0.0;
                double sliceGcWait =0.0;
                for(HistSPSliceMetrics histPDBMetrics:sliceMap.get(sliceName)) {
                    // These counts are overwritten on each row, so the slice keeps the values from
                    // the last row in its list.
                    sliceMetrics.setNumMissing(histPDBMetrics.getNumMissing());
                    sliceMetrics.setNumPCObservers(histPDBMetrics.getNumPCObservers());
                    // For the pc named "Default_pc" no per-PDB entries are built and every sum
                    // stays 0.0. The slice is still emitted, carrying only its counts and zero
                    // totals.
                    if(pcName.equals("Default_pc") == false) {
                        // Each row yields an SPSlicePDBMetrics keyed by pool id, slice name and
                        // the row's PDB name. Its cpu, io and gc RsrcMetrics receive the row's
                        // usage and wait, and the same values are added to the slice sums.
                        SPSlicePDBMetrics pdbMetrics = SPSlicePDBMetrics.of(spId, sliceName, histPDBMetrics.getPdbName());
                        RsrcMetrics cpuRsrcMetrics = pdbMetrics.getRsrcMetrics("cpu");
                        sliceCpuUse += histPDBMetrics.getCpuUse();
                        
                        cpuRsrcMetrics.setUsage(histPDBMetrics.getCpuUse());
                        sliceCpuWait += histPDBMetrics.getCpuWait();
                        cpuRsrcMetrics.setWait(histPDBMetrics.getCpuWait());

                        RsrcMetrics ioRsrcMetrics = pdbMetrics.getRsrcMetrics("io");
                        sliceIoUse += histPDBMetrics.getIoUse();
                        ioRsrcMetrics.setUsage(histPDBMetrics.getIoUse());
                        sliceIoWait += histPDBMetrics.getIoWait();
                        ioRsrcMetrics.setWait(histPDBMetrics.getIoWait());
                        
                        RsrcMetrics gcRsrcMetrics= pdbMetrics.getRsrcMetrics("gc");
                        sliceGcUse += histPDBMetrics.getGcUse();
                        gcRsrcMetrics.setUsage(histPDBMetrics.getGcUse());
                        sliceGcWait += histPDBMetrics.getGcWait();
                        gcRsrcMetrics.setWait(histPDBMetrics.getGcWait());
                    
                        sliceActiveTime += histPDBMetrics.getActiveTime();
                        pdbMetrics.setActiveTime(histPDBMetrics.getActiveTime());
                        
                        sliceReqRateSuccess += histPDBMetrics.getReqRateSuccess();
                        pdbMetrics.setReqRateSuccess(histPDBMetrics.getReqRateSuccess());
                        
                        sliceReqRateOther += histPDBMetrics.getReqRateOther();
                        pdbMetrics.setReqRateOther(histPDBMetrics.getReqRateOther());
                        
                        sliceRespTime += histPDBMetrics.getRespTime();
                        pdbMetrics.setRespTime(histPDBMetrics.getRespTime());
                        
                        // Adds the filled per-PDB entry to the slice's own list.
                        sliceMetrics.getSlicePdbMetrics().add(pdbMetrics);
                    }
                } // end for in sliceMap.get(sliceName)
                
                    // The slice-level setters run after the row loop so they receive the completed
                    // sums.
                    sliceMetrics.setActiveTime(sliceActiveTime);
                    sliceMetrics.setReqRateSuccess(sliceReqRateSuccess);
                    sliceMetrics.setRespTime(sliceRespTime);
                    sliceMetrics.setReqRateOther(sliceReqRateOther);
                    
                    sliceMetrics.getRsrcMetrics("cpu").setUsage(sliceCpuUse);
                    sliceMetrics.getRsrcMetrics("cpu").setWait(sliceCpuWait);
                  
                    sliceMetrics.getRsrcMetrics("io").setUsage(sliceIoUse);
                    sliceMetrics.getRsrcMetrics("io").setWait(sliceIoWait);
                    
                    sliceMetrics.getRsrcMetrics("gc").setUsage(sliceGcUse);
                    sliceMetrics.getRsrcMetrics("gc").setWait(sliceGcWait);
                    
                    retVal.add(sliceMetrics);   
        
            } // end for in sliceMap.keySet()
        } // end for in histMap.keySet()
        return retVal;
        
    }
    /**
     * Returns the same CycleId as getTimestamp.
     */
    public CycleId getCycleId() { return m_timestamp; }
     
    /**
     * Formats every field on one bracketed line, with the PDB name placed after the timing values
     * and before the cpu, io and gc figures.
     */
    @Override
    public String toString() {
        final StringBuilder metricsStr = new StringBuilder();
        metricsStr.append("[HistSPSliceMetrics:  ");
        metricsStr.append("Timestamp: ");
        metricsStr.append(m_timestamp);
        metricsStr.append(", Slice name: ");
        metricsStr.append(m_sliceName);
        metricsStr.append(", pc name: ");
        metricsStr.append(m_pc);
        metricsStr.append(", System name: ");
        metricsStr.append(m_systemName);    
        metricsStr.append(", SvrPoolId: ");
        metricsStr.append(m_poolId);
        metricsStr.append(", NumPCObservers: ");
        metricsStr.append(m_numPCObservers);
        metricsStr.append(", numMissing: ");
        metricsStr.append(m_numMissing);
        
        metricsStr.append(", reqRateSucc: ");
        metricsStr.append(m_reqRateSuccess);
        metricsStr.append(", reqRateOther: ");
        metricsStr.append(m_reqRateOther);
        metricsStr.append(", respTime: ");
        metricsStr.append(m_respTime);
        metricsStr.append(", activeTime: ");
        metricsStr.append(m_activeTime);
        
        metricsStr.append(", pdb name: ");
        metricsStr.append(m_pdbName);
        metricsStr.append(", cpuUse: ");
        metricsStr.append(m_cpuUse);
        metricsStr.append(", cpuWait: ");
        metricsStr.append(m_cpuWait);
        metricsStr.append(", ioUse: ");
        metricsStr.append(m_ioUse);
        metricsStr.append(", ioWait: ");
        metricsStr.append(m_ioWait);
        metricsStr.append(", gcUse: ");
        metricsStr.append(m_gcUse);
        metricsStr.append(", gcWait: ");
        metricsStr.append(m_gcWait);
        metricsStr.append("]");
        return metricsStr.toString();
    }

}
