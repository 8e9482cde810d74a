/*
 * Holds one cycle's workload measurements for a single PDB within a server pool slice: success and
 * other request rates, response and active time, and a list of per-resource metrics that the
 * factories fill with cpu, io and gc entries. Instances come from raw instance metrics, from a
 * copy of another PDB entry or of a parent slice's values, or as zero-arrival or missing
 * placeholders, following the same NaN and 0.0 rules as the slice metrics. The class holds no
 * observer counts, so toHistSPSliceMetrics takes them from the parent slice when it builds a
 * history row.
 */
package oracle.wlm.dbwlm.dbruntime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.wlm.servercommon.datacollection.CycleId;

public class SPSlicePDBMetrics extends TimestampMetric {
  // Server Pool Slice PDB Metrics
  private static final long serialVersionUID = 1L;
  public static final String NON_PDB = "_NON_PDB_";
  private final String m_spId;
  private final String m_sliceName;
  private final String m_pdbName;
  private double m_reqRateSuccess;
  private double m_reqRateOther;
  private double m_respTime;
  private double m_activeTime;
  private List<RsrcMetrics> m_rsrcMetrics;


  /**
   * Copies the varargs resource metrics into a new ArrayList; with no varargs the list starts
   * empty and can still take the adds made by from and fromSlice.
   */
  private SPSlicePDBMetrics(String spId, String sliceName, String pdbName, double reqRateSuccess, double reqRateOther, double respTime, double activeTime, RsrcMetrics... rsrcMetrics) {
    m_spId = spId;
    m_sliceName = sliceName;
    m_pdbName = pdbName;
    m_reqRateSuccess = reqRateSuccess;
    m_reqRateOther = reqRateOther;
    m_respTime = respTime;
    m_activeTime = activeTime;
    m_rsrcMetrics = new ArrayList<>();
    m_rsrcMetrics.addAll(Arrays.asList(rsrcMetrics));
  }

  static SPSlicePDBMetrics of(String spId, String sliceName, String pdbName) {
    // Baseline with every value 0.0 and default cpu, io and gc entries; the 0.0 times keep
    // isZeroArrivalRate false.
    return new SPSlicePDBMetrics(spId, sliceName, pdbName, 0.0, 0.0, 0.0, 0.0, RsrcMetrics.of("cpu"), RsrcMetrics.of("io"), RsrcMetrics.of("gc"));
  }

  static SPSlicePDBMetrics of(String spId, String sliceName, String pdbName, double reqRateSuccess, double reqRateOther, double respTime, double activeTime, RsrcMetrics... rsrcMetrics) {
    return new SPSlicePDBMetrics(spId, sliceName, pdbName, reqRateSuccess, reqRateOther, respTime, activeTime, rsrcMetrics);
  }

  static SPSlicePDBMetrics fromRawMetrics(RawDBInstMetrics rawMetrics) {
    // Maps errors per second onto the other request rate and latency time onto the active time;
    // each resource takes its use and wait values from the raw metrics.
    return new SPSlicePDBMetrics(rawMetrics.getSpId(), rawMetrics.getSliceName(), rawMetrics.getPdbName(),
        rawMetrics.getReqPerSec(), rawMetrics.getErrorsPerSec(), rawMetrics.getRespTime(), rawMetrics.getLatTime(),
        RsrcMetrics.of("cpu", rawMetrics.getCpuUse(), rawMetrics.getCpuWait() ),
        RsrcMetrics.of("io", rawMetrics.getIoUse(), rawMetrics.getIoWait()),
        RsrcMetrics.of("gc", rawMetrics.getGcUse(), rawMetrics.getGcWait()));
  }

  static SPSlicePDBMetrics from(SPSlicePDBMetrics other) {
    // Starts with an empty resource list and appends a copy of each source entry, so the two
    // objects share no RsrcMetrics.
    SPSlicePDBMetrics spspm = new SPSlicePDBMetrics(other.m_spId, other.m_sliceName, other.m_pdbName,
        other.m_reqRateSuccess,other.m_reqRateOther, other.m_respTime, other.m_activeTime);

    for (RsrcMetrics rsrcMetrics : other.m_rsrcMetrics) {
      spspm.getRsrcMetrics().add(RsrcMetrics.from(rsrcMetrics));
    }

    return spspm;
  }

  public static SPSlicePDBMetrics fromSlice(SPSliceMetrics spsm, String pdbName) {
    // Takes the slice's rates, times and copied resources under the given PDB name; the slice's
    // observer counts and its own PDB list are not carried over.
    SPSlicePDBMetrics spspm = new SPSlicePDBMetrics(spsm.getSpId(), spsm.getSliceName(), pdbName, spsm.getReqRateSuccess(), spsm.getReqRateOther(), spsm.getRespTime(), spsm.getActiveTime());
    for (RsrcMetrics rsrcMetrics : spsm.getRsrcMetrics()) {
      spspm.getRsrcMetrics().add(RsrcMetrics.from(rsrcMetrics));
    }
    return spspm;
  }

  /**
   * Keeps only the identifying names; rates are 0.0 and times are NaN, marking zero arrivals.
   */
  static SPSlicePDBMetrics fromCopyZeroArrivals(SPSlicePDBMetrics other) {
    // The resources here are new RsrcMetrics.of entries, whereas the slice version of this method
    // uses RsrcMetrics.ofMissingMetrics.
    return SPSlicePDBMetrics.of(other.getSpId(), other.getSliceName(), other.getPdbName(), 0.0, 0.0, Double.NaN, Double.NaN,
        RsrcMetrics.of("cpu"), RsrcMetrics.of("io"), RsrcMetrics.of("gc"));
  }

  public static SPSlicePDBMetrics ofMissingMetrics(String spId, String sliceName, String pdbName, boolean zeroArrivalRate) {
    // zeroArrivalRate true gives 0.0 rates and NaN times, so isZeroArrivalRate holds; false gives
    // NaN rates, so isUnknownArrivalRate holds instead.
    double reqPerSec = zeroArrivalRate ? 0.0 : Double.NaN;
    return SPSlicePDBMetrics.of(spId, sliceName, pdbName, reqPerSec, reqPerSec, Double.NaN, Double.NaN,
      RsrcMetrics.ofMissingMetrics("cpu", false), RsrcMetrics.ofMissingMetrics("io", false), RsrcMetrics.ofMissingMetrics("gc", false));
  }

  public String getSpId() { return m_spId; }

  public String getSliceName() { return m_sliceName; }

  public String getPdbName() { return m_pdbName; }

  public double getReqRateSuccess()                    { return m_reqRateSuccess; }
  public void setReqRateSuccess(double reqRateSuccess) { m_reqRateSuccess = reqRateSuccess; }
  public double getReqRateOther()                      { return m_reqRateOther; }
  public void setReqRateOther(double reqRateOther)     { m_reqRateOther = reqRateOther; }

  public double getRespTime() { return m_respTime; }
  public void setRespTime(double respTime)     { m_respTime = respTime; }

  public double getActiveTime() { return m_activeTime; }
  public void setActiveTime(double activeTime)     { m_activeTime = activeTime; }

  /**
   * Returns the live list, so a caller that adds or removes entries changes this object.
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

  public boolean isZeroArrivalRate() {
    // Needs exact 0.0 rates and NaN times; a 0.0 rate paired with a 0.0 response time does not
    // count as zero arrivals.
    return getReqRateSuccess() == 0.0 && getReqRateOther() == 0.0 && Double.isNaN(getRespTime()) && Double.isNaN(getActiveTime());
  }

  public boolean isUnknownArrivalRate() {
    // since this can be NaN for unknown but set to 0 for zero if here we demand it must match
    return Double.isNaN(getReqRateSuccess());
  }

  /**
   * The caller supplies numPCObservers and numMissing because this class keeps none; cpu, io and
   * gc entries must exist, or the lookup returns null and the usage or wait call throws.
   */
  HistSPSliceMetrics toHistSPSliceMetrics(CycleId cycleId, String systemName, String pcName, int numPCObservers, int numMissing) {
    return new HistSPSliceMetrics(cycleId, systemName, pcName, getSpId(), getSliceName(), getPdbName(), numPCObservers,
        numMissing, getReqRateSuccess(), getReqRateOther(), getRespTime(), getActiveTime(), getRsrcMetrics("cpu").getUsage(),
        getRsrcMetrics("cpu").getWait(), getRsrcMetrics("io").getUsage(), getRsrcMetrics("io").getWait(),
        getRsrcMetrics("gc").getUsage(), getRsrcMetrics("gc").getWait());
  }

  @Override
  public String toString() {
    StringBuilder metricsStr = new StringBuilder();

    metricsStr.append("SPSlicePDBMetrics spId: ").append(m_spId)
              .append(", sliceName: ").append(m_sliceName)
              .append(", pdbName: ").append(m_pdbName)
              .append(", reqRateSucc: ").append(m_reqRateSuccess)
              .append(", reqRateOther: ").append(m_reqRateOther)
              .append(", respTime: ").append(m_respTime)
              .append(", activeTime: ").append(m_activeTime)
              .append(", rsrcMetrics: [");

    // Every resource is followed by a comma and a space, the last one included.
    for (RsrcMetrics metrics : m_rsrcMetrics) {
      metricsStr.append(metrics).append(", ");
    }

    metricsStr.append("]");
    return metricsStr.toString();
  }

}
