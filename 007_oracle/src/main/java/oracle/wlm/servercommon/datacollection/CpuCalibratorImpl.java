/*
 * Rewrites the CPU use and CPU wait of each RawDBInstMetrics row using per-machine rows from a
 * SystemHistoryImpl. MachineCpuInfo rows first give each machine id a DeflationType and an alpha
 * vector. RawMachineOSMetrics rows then turn those into one deflation factor per machine. Every
 * instance row is then rebuilt through RawDBInstMetrics.of with adjusted CPU values and its other
 * values copied across. When a needed row type is missing or an error row is present, the input
 * list comes back unchanged.
 */
package oracle.wlm.servercommon.datacollection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.wlm.dbwlm.dbruntime.RawDBInstMetrics;
import oracle.wlm.rulefacts.DataCollectionError;
import oracle.wlm.rulefacts.MachineCpuInfo;
import oracle.wlm.rulefacts.PDReportsCpuInfo;
import oracle.wlm.rulefacts.RawMachineOSMetrics;
import oracle.wlm.servercommon.models.CpuScaling;
import oracle.wlm.servercommon.models.CpuScaling.DeflationType;
import oracle.wlm.servercommon.models.LDQueue;

public final class CpuCalibratorImpl implements
        CpuCalibrator<RawDBInstMetrics, SystemHistoryImpl> {

    @Override
    public List<RawDBInstMetrics> calibrate(final List<RawDBInstMetrics> metrics, final SystemHistoryImpl systemHistory) {
        // Null arguments, or a history whose isInstant() is false, throw IllegalArgumentException
        // with no message.
        if(metrics == null || systemHistory == null || !systemHistory.isInstant()) {
            throw new IllegalArgumentException();
        }
        // The caller gets back the very same list object here, not a copy, so an empty metrics
        // list also returns itself.
        if(systemHistory.getRows(PDReportsCpuInfo.class).isEmpty() ||
                !systemHistory.getRows(DataCollectionError.class).isEmpty() ||
                metrics.isEmpty() ||
                systemHistory.getRows(MachineCpuInfo.class).isEmpty() ||
                systemHistory.getRows(RawMachineOSMetrics.class).isEmpty()) {
            /*We are not correcting for all cpu usages in physical domain of configid. So, metrics are returned as is*/
            /*We are not correcting errored metric rows. So, metrics are returned as is*/
            return metrics;
        }
        final List<MachineCpuInfo> machineCpuInfoList = systemHistory.getRows(MachineCpuInfo.class);
        // Both maps are keyed by machine id; if two MachineCpuInfo rows share an id, the later
        // row's values replace the earlier ones.
        final Map<String, DeflationType> deflationTypePerMachine = new HashMap<>();
        final Map<String, double[]> alphaVectorPerMachine = new HashMap<>();
        for (MachineCpuInfo machineCpuInfo : machineCpuInfoList) {
            final String machineId = machineCpuInfo.getMachineId();
            final DeflationType deflationType = CpuScaling.getDeflationType(machineCpuInfo);
            deflationTypePerMachine.put(machineId, deflationType);
            double[] alphaVector = LDQueue.UNKNOWN_ALPHA;
            if (deflationType != DeflationType.UNKNOWN &&
                    deflationType != DeflationType.NOT_REQUIRED) {
                if (deflationType == DeflationType.FAST_CORE) {
                    // For FAST_CORE the alpha vector comes from a MachineCpuInfo with the same
                    // cycle, machine and cpu type, but with 1 and the ratio getStrands() /
                    // getCores() as its counts; for example, 16 strands over 8 cores passes 2.
                    alphaVector = CpuScaling.alpha(new MachineCpuInfo(machineCpuInfo.getCycleId(), machineId, 1,
                            machineCpuInfo.getStrands() / machineCpuInfo.getCores(), machineCpuInfo.getCpuType()));
                } else {
                    alphaVector = CpuScaling.alpha(machineCpuInfo);
                }
            }
            alphaVectorPerMachine.put(machineId, alphaVector);
        }
        final List<RawMachineOSMetrics> machineCpuUsageList = systemHistory.getRows(RawMachineOSMetrics.class);
        final Map<String, Double> deflationFactorPerMachine = new HashMap<>();
        for(RawMachineOSMetrics machineCpuUsage : machineCpuUsageList) {
            final String machineId = machineCpuUsage.getMachineId();
            // Every machine id here needs a MachineCpuInfo row, because switching on a null
            // DeflationType throws NullPointerException.
            final DeflationType deflationType = deflationTypePerMachine.get(machineId);
            final double[] alphaVector = alphaVectorPerMachine.get(machineId);
            final double deflationFactor;
            switch(deflationType) {
            case UNKNOWN:
                deflationFactor = Double.NaN;
                break;
            case NOT_REQUIRED:
                deflationFactor = 1d;
                break;
            case NON_IDLE_TIME_BASED:
                // This factor divides the instance CPU use further down.
                deflationFactor = LDQueue.useInflation(machineCpuUsage.getCpuUse(), alphaVector);
                break;
            case FAST_CORE:
                // FAST_CORE uses the last entry of the alpha vector, and this factor multiplies
                // the instance CPU use further down.
                deflationFactor = alphaVector[alphaVector.length - 1];
                break;
            default:
                deflationFactor = Double.NaN;
            }
            deflationFactorPerMachine.put(machineId, deflationFactor);
        }
        final List<RawDBInstMetrics> adjustedDbMetrics = new ArrayList<>();
        for(RawDBInstMetrics oldMetrics : metrics) {
            final String machineId = oldMetrics.getMachineId();
            final double oldCpuUse = oldMetrics.getCpuUse();
            final double oldCpuWait = oldMetrics.getCpuWait();
            final double oldBalance = oldCpuUse + oldCpuWait;
            double newCpuUse = oldCpuUse;
            double newCpuWait = oldCpuWait;
            final DeflationType deflationType = deflationTypePerMachine.get(machineId);
            // An instance on a machine with no MachineCpuInfo row gets NaN for both CPU use and
            // CPU wait.
            if(deflationType == null) {
                //set cpuuse and waits to NaN values
                newCpuWait = Double.NaN;
                newCpuUse = Double.NaN;
            } else if(deflationType != DeflationType.NOT_REQUIRED) {
                // Unboxing needs a RawMachineOSMetrics row for this machine; a missing one gives
                // null and a NullPointerException.
                final double deflationFactor = deflationFactorPerMachine.get(machineId);
                if(deflationType == DeflationType.UNKNOWN) {
                    newCpuWait = Double.NaN;
                    newCpuUse = Double.NaN;
                } else if(deflationType == DeflationType.NON_IDLE_TIME_BASED) {
                    // Use plus wait is kept constant: use 4, wait 2 and factor 2 give use 2 and
                    // wait 4, still 6 in total.
                    newCpuUse = oldCpuUse / deflationFactor;
                    newCpuWait = oldBalance - newCpuUse;
                } else if(deflationType == DeflationType.FAST_CORE) {
                    // Only CPU use is scaled here and CPU wait keeps its old value; for example,
                    // use 3 at factor 1.5 becomes 4.5.
                    newCpuUse =  oldCpuUse * deflationFactor;
                    final double otherRsrcUse = oldMetrics.getIoUse() + oldMetrics.getIoWait() +
                            oldMetrics.getGcUse() + oldMetrics.getGcWait();
                    final double newBalance = newCpuUse + oldCpuWait + otherRsrcUse;
                    // If the scaled total exceeds the latency time, both values become NaN; for
                    // example, 4.5 use, 1 wait and 2 of IO and GC give 7.5, which fails against a
                    // latency time of 7.
                    if(newBalance > oldMetrics.getLatTime()) {
                        newCpuWait = Double.NaN;
                        newCpuUse = Double.NaN;
                    }
                }
            }
            // NOT_REQUIRED rows reach this point with their old CPU use and wait untouched.
            final RawDBInstMetrics newMetrics = RawDBInstMetrics.of(
                    oldMetrics.getCycleId(),
                    oldMetrics.getSpId(),
                    machineId,
                    oldMetrics.getSliceName(),
                    oldMetrics.getInstId(),
                    oldMetrics.getPdbName(),
                    oldMetrics.getPcName(),
                    oldMetrics.getReqPerSec(),
                    oldMetrics.getErrorsPerSec(),
                    oldMetrics.getRespTime(),
                    newCpuUse,
                    newCpuWait,
                    oldMetrics.getIoUse(),
                    oldMetrics.getIoWait(),
                    oldMetrics.getGcUse(),
                    oldMetrics.getGcWait());
            adjustedDbMetrics.add(newMetrics);
        }
        // The result is a new list with one row per input row, in the same order.
        return adjustedDbMetrics;
    }

}
