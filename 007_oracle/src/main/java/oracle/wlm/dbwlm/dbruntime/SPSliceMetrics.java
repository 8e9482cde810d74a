/*
 * Holds one cycle's workload measurements for a single slice of a server pool: success and other
 * request rates, response and active time, a list of per-resource metrics that the factories fill
 * with cpu, io and gc entries, and an optional list of per-PDB breakdowns. Static factories build
 * the normal, baseline and missing variants. NaN in a rate or time marks an unknown value, while
 * 0.0 rates with NaN times mark a slice that saw no arrivals. from makes a deep copy, and
 * toHistSPSliceMetrics flattens the slice into history rows, one per PDB or a single row when
 * there are none.
 */
package oracle.wlm.dbwlm.dbruntime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.wlm.servercommon.datacollection.CycleId;

public class SPSliceMetrics extends TimestampMetric {
  // Server Pool Slice Metrics
  private static final long serialVersionUID = 1L;
  private final String m_spId;
  private final String m_sliceName;
  /**
   * Count of PC observers; the valued of sets 1, the baseline of sets 0, and fromCopyZeroArrivals
   * restores it from its source.
   */
  private int m_numPCObservers;
  /**
   * Count of missing observations; the valued of sets 1 when the success rate is NaN and 0
   * otherwise.
   */
  private int m_numMissing;
  private double m_reqRateSuccess;
  private double m_reqRateOther;
  private double m_respTime;
  private double m_activeTime;
  private List<RsrcMetrics> m_rsrcMetrics;
  private List<SPSlicePDBMetrics> m_slicePdbMetrics;

  /**
   * Copies the varargs resource metrics into a fresh ArrayList so later adds do not touch the
   * caller's array; the PDB list always starts empty.
   */
  private SPSliceMetrics(String spId, String sliceName, int numPcObservers, int numMissing, double reqRateSuccess, double reqRateOther
                       , double respTime, double activeTime, RsrcMetrics... rsrcMetrics) {
    m_spId = spId;
    m_sliceName = sliceName;
    m_numPCObservers = numPcObservers;
    m_numMissing = numMissing;
    m_reqRateSuccess = reqRateSuccess;
    m_reqRateOther = reqRateOther;
    m_respTime = respTime;
    m_activeTime = activeTime;
    m_rsrcMetrics = new ArrayList<>();
    m_rsrcMetrics.addAll(Arrays.asList(rsrcMetrics));
    m_slicePdbMetrics = new ArrayList<>();
  }

  public static SPSliceMetrics of(String spId, String sliceName) {
    // Baseline with every value 0.0, both counts 0 and one default entry each for cpu, io and gc;
    // because the times are 0.0 rather than NaN, isZeroArrivalRate is false for it.
    return new SPSliceMetrics(spId, sliceName, 0, 0, 0.0, 0.0, 0.0, 0.0, RsrcMetrics.of("cpu"), RsrcMetrics.of("io"), RsrcMetrics.of("gc"));
  }

  public static SPSliceMetrics of(String spId, String sliceName, double reqRateSuccess, double reqRateOther
                                , double respTime, double activeTime, RsrcMetrics... rsrcMetrics) {
    // Records one observer and counts it as missing only when the success rate is NaN; for example
    // a rate of 12.5 gives numMissing 0, while NaN gives 1.
    return new SPSliceMetrics(spId, sliceName, 1, Double.isNaN(reqRateSuccess) ? 1 : 0,
        reqRateSuccess, reqRateOther, respTime, activeTime, rsrcMetrics);
  }

  // deep copy
  static SPSliceMetrics from(SPSliceMetrics other) {
    // Built without varargs, so the resource list starts empty and is replaced below by per-entry
    // copies; changes to the copy's nested metrics then do not reach other.
    SPSliceMetrics spsm = new SPSliceMetrics(other.m_spId, other.m_sliceName, other.m_numPCObservers, other.m_numMissing,
                                             other.m_reqRateSuccess, other.m_reqRateOther, other.m_respTime, other.m_activeTime);
    List<RsrcMetrics> rsrcMetrics = new ArrayList<>();
    for (RsrcMetrics rsrcm : other.m_rsrcMetrics) {
      rsrcMetrics.add(RsrcMetrics.from(rsrcm));
    }
    spsm.m_rsrcMetrics = rsrcMetrics;
    List<SPSlicePDBMetrics> slicePdbMetrics = new ArrayList<>();
    for (SPSlicePDBMetrics pdbMetrics : other.m_slicePdbMetrics) {
      slicePdbMetrics.add(SPSlicePDBMetrics.from(pdbMetrics));
    }
    spsm.m_slicePdbMetrics = slicePdbMetrics;
    return spsm;
  }

  static SPSliceMetrics fromCopyZeroArrivals(SPSliceMetrics other) {
    // Names come from other but every measurement is reset: rates become 0.0 and times NaN, so the
    // result reports isZeroArrivalRate, and its PDB list is empty.
    SPSliceMetrics spMetrics = ofMissingMetrics(other.getSpId(), other.getSliceName(), true);
    // ensure these are set properly since ofMissingMetrics will set them to 1 and 0 respectively
    spMetrics.setNumPCObservers(other.getNumPCObservers());
    spMetrics.setNumMissing(other.getNumMissing());
    return spMetrics;
  }

  public static SPSliceMetrics ofMissingMetrics(String spId, String spSliceName, boolean zeroArrivalRate) {
    // With zeroArrivalRate false both rates are NaN, so of sets numMissing to 1 and
    // isUnknownArrivalRate is true; with true the rates are 0.0 and numMissing is 0.
    double reqPerSec = zeroArrivalRate ? 0.0 : Double.NaN;
    return SPSliceMetrics.of(spId, spSliceName, reqPerSec, reqPerSec, Double.NaN, Double.NaN,
      RsrcMetrics.ofMissingMetrics("cpu", false), RsrcMetrics.ofMissingMetrics("io", false), RsrcMetrics.ofMissingMetrics("gc", false));
  }


  public String getSpId() { return m_spId; }
  public String getSliceName() { return m_sliceName; }
  public int getNumPCObservers()                        { return m_numPCObservers; }
  public void setNumPCObservers(int numPcObservers)     { m_numPCObservers = numPcObservers; }
  public int getNumMissing()                            { return m_numMissing; }
  public void setNumMissing(int numMissing)             { m_numMissing = numMissing; }
  public double getReqRateSuccess()                     { return m_reqRateSuccess; }
  public void setReqRateSuccess(double reqRateSuccess)  { m_reqRateSuccess = reqRateSuccess; }
  public double getReqRateOther()                       { return m_reqRateOther; }
  public void setReqRateOther(double reqRateOther)      { m_reqRateOther = reqRateOther; }

  public double getRespTime() { return m_respTime; }
  public void setRespTime(double respTime)     { m_respTime = respTime; }

  public double getActiveTime() { return m_activeTime; }
  public void setActiveTime(double activeTime)     { m_activeTime = activeTime; }

  /**
   * Returns the live list, so a caller that adds or removes entries changes this slice.
   */
  public List<RsrcMetrics> getRsrcMetrics() { return m_rsrcMetrics; }

  /**
   * Linear search returning the first entry whose name equals rsrcName, or null when none matches.
   */
  public RsrcMetrics getRsrcMetrics(String rsrcName) {
    for (RsrcMetrics rsrcMetrics : m_rsrcMetrics) {
      if (rsrcMetrics.getRsrcName().equals(rsrcName)) {
        return rsrcMetrics;
      }
    }
    return null;
  }

  public List<SPSlicePDBMetrics> getSlicePdbMetrics() { return m_slicePdbMetrics; }

  public boolean isZeroArrivalRate() {
    // Compares both rates exactly with 0.0 and requires both times to be NaN, the shape that
    // ofMissingMetrics produces with zeroArrivalRate true; a 0.0 rate with a 0.0 response time
    // does not count as zero arrivals.
    return getReqRateSuccess() == 0.0 && getReqRateOther() == 0.0 && Double.isNaN(getRespTime()) && Double.isNaN(getActiveTime());
  }

  public boolean isUnknownArrivalRate() {
    // since this can be NaN for unknown but set to 0 for zero if here we demand it must match
    return Double.isNaN(getReqRateSuccess());
  }

  List<HistSPSliceMetrics> toHistSPSliceMetrics(CycleId cycleId, String systemName, String pcName) {
    List<HistSPSliceMetrics> retVal = new ArrayList<>();

    // check if table doesn't contain any PDBs
    if (m_slicePdbMetrics.isEmpty()) {
      retVal.add(getHistPCMetricsNoPdbs(cycleId, pcName, systemName));
    } else {
      for (SPSlicePDBMetrics item : m_slicePdbMetrics) {
        retVal.add(item.toHistSPSliceMetrics(cycleId, systemName, pcName, getNumPCObservers(), getNumMissing()));
      }
    }

    return retVal;

  }

  private HistSPSliceMetrics getHistPCMetricsNoPdbs(CycleId cycleId, String pcName, String systemName) {
    // Expects cpu, io and gc entries to exist; if one is absent, getRsrcMetrics returns null and
    // the usage or wait call throws NullPointerException.
    return new HistSPSliceMetrics(cycleId, systemName, pcName, getSpId(), getSliceName(), "", m_numPCObservers,
        m_numMissing, getReqRateSuccess(), getReqRateOther(), getRespTime(), getActiveTime(), getRsrcMetrics("cpu").getUsage(),
        getRsrcMetrics("cpu").getWait(), getRsrcMetrics("io").getUsage(), getRsrcMetrics("io").getWait(),
        getRsrcMetrics("gc").getUsage(), getRsrcMetrics("gc").getWait());
  }

  @Override
  public String toString() {
    StringBuilder metricsStr = new StringBuilder();

    metricsStr.append("SPSliceMetrics name: ").append(m_sliceName)
              .append(", SvrPoolId: ").append(m_spId)
              .append(", NumPCObservers: ").append(m_numPCObservers)
              .append(", numMissing: ").append(m_numMissing)
              .append(", reqRateSucc: ").append(m_reqRateSuccess)
              .append(", reqRateOther: ").append(m_reqRateOther)
              .append(", respTime: ").append(m_respTime)
              .append(", activeTime: ").append(m_activeTime)
              .append(", rsrcMetrics: [");

    // Every resource is followed by a comma and a space, the last one included; each PDB entry
    // below starts on a new line.
    for (RsrcMetrics metrics : m_rsrcMetrics) {
      metricsStr.append(metrics).append(", ");
    }

    metricsStr.append("], pdbMetrics: [");

    for (SPSlicePDBMetrics slicePdbMetrics : m_slicePdbMetrics) {
      metricsStr.append(System.lineSeparator()).append(slicePdbMetrics);
    }

    metricsStr.append("]");
    return metricsStr.toString();
  }


}
