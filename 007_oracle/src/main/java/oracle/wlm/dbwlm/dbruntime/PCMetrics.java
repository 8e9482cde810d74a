/*
 * Holds the per-interval metrics of one PC as a list of SP slices plus a map of slices whose
 * success request rate was zero, and derives aggregate rates, a demand-weighted response time and
 * a PSM value from them. Slices are added at construction, then compress() moves the zero-rate
 * slices out of the list into the map, once only. After that, getSliceMetrics, getAllSliceMetrics
 * and toString rebuild placeholder slices for the zero-rate entries with
 * SPSliceMetrics.ofMissingMetrics. calculatePSM feeds getAllSpAvgValue into
 * MetricHelper.calculatePSM, but only while m_PSM still holds the PSM_NOT_CALCULATED sentinel.
 */
package oracle.wlm.dbwlm.dbruntime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.wlm.helpers.MetricHelper;
import oracle.wlm.rulefacts.PerfObj;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInternalErrorException;

/*
 * 
 * NOTE: The copy constructor makes deep copies of the slice metrics
 * and of the zero arrival rate slices.
 */
public class PCMetrics  extends TimestampMetric  {
    private static final long serialVersionUID = 1L;

    private final String m_PCName;

    /**
     * Maps an SP id to the names of its zero-arrival-rate slices; it is always replaced whole with
     * the unmodifiable map built by cloneZeroARSlices, never edited in place.
     */
    private Map<String, Set<String>> m_ZeroARSlices;

    // List of SPSliceMetrics which have non-zero incoming arrival rate.
    private final List<SPSliceMetrics> m_SPSlices;

    /*
     * price_sensivity_metric.
     */
    private static final int PSM_NOT_CALCULATED = 2;
    /**
     * Holds PSM_NOT_CALCULATED (2) until calculatePSM stores a computed value, unless the
     * constructor was given another value.
     */
    private double m_PSM;

    // psm period; default is 0;
    private int m_PSMPeriod;

    // psm values
    private String m_PSMValues;

    // boolean flag to check if object is already compressed
    // to prevent compressing it twice
    private boolean m_isCompressed = false;

    /**
     * Starts with the PSM sentinel, so a later calculatePSM call will compute the value.
     */
    public PCMetrics(String pcName, SPSliceMetrics... slices) {
        this(pcName, PSM_NOT_CALCULATED, slices);
    }

    public PCMetrics(String pcName, double psm, SPSliceMetrics... slices) {
        m_PCName = pcName;
        m_PSM = psm;
        m_PSMPeriod = 0;
        m_PSMValues = new String ();
        m_SPSlices = new ArrayList<SPSliceMetrics>();
        for (SPSliceMetrics slice : slices) {
            // Each stored entry is the result of SPSliceMetrics.from, not the caller's argument
            // object.
            m_SPSlices.add(SPSliceMetrics.from(slice));
        }
        m_ZeroARSlices = new HashMap<> ();
    }

    PCMetrics(PCMetrics pcMetrics) {
        m_PCName = pcMetrics.m_PCName;
        m_PSM = pcMetrics.getPSM();
        m_PSMPeriod = pcMetrics.getPSMPeriod();
        m_PSMValues = pcMetrics.getPSMValues();
        m_SPSlices = new ArrayList<SPSliceMetrics>();
        for (SPSliceMetrics slice : pcMetrics.m_SPSlices) {
            m_SPSlices.add(SPSliceMetrics.from(slice));
        }
        // The map is rebuilt with new inner sets, so edits made through the source's sets do not
        // reach this copy.
        m_ZeroARSlices = cloneZeroARSlices(pcMetrics.m_ZeroARSlices);
    }

    /**
     * Copies each slice-name set into a new HashSet and wraps the outer map as unmodifiable; the
     * inner sets stay mutable but are private to this copy.
     */
    private final Map<String, Set<String>> cloneZeroARSlices(Map<String, Set<String>> zeroArSlices) {
        Map<String,Set<String>> rv = new HashMap<>();
        for(Map.Entry<String,Set<String>> e: zeroArSlices.entrySet()) {
            rv.put(e.getKey(), new HashSet<>(e.getValue()));
        }
        return Collections.unmodifiableMap(rv);
    }

    public String getPCName() {
        return m_PCName;
    }

    /**
     * Returns the live list, which compress() shrinks in place; callers outside the package get
     * the read-only view below.
     */
    List<SPSliceMetrics> getSPSlices() {
        return m_SPSlices;
    }

    public List<SPSliceMetrics> getNonZeroArrRateSPSlices() {
        // Read-only view over the live list, so it reflects slices that compress() removes later.
        return Collections.unmodifiableList(m_SPSlices);
    }

    Map<String, Set<String>> getZeroARSlices() {
        return cloneZeroARSlices(m_ZeroARSlices);
    }

    void setZeroARSlices(Map<String, Set<String>> sliceIds) {
        m_ZeroARSlices = cloneZeroARSlices(sliceIds);
    }

    public SPSliceMetrics getSliceMetrics(String spId, String sliceName) {
        // Zero-rate slices are checked first and get a fresh placeholder on each call; otherwise
        // the list is searched linearly, and null means the SP/slice pair is in neither place.
        if (m_ZeroARSlices != null &&
                m_ZeroARSlices.keySet().contains(spId) &&
                m_ZeroARSlices.get(spId).contains(sliceName)) {
            return SPSliceMetrics.ofMissingMetrics(spId, sliceName, true);
        }

        for (SPSliceMetrics slice : m_SPSlices) {
            if (slice.getSliceName().equals(sliceName) && slice.getSpId().equals(spId)) {
                return slice;
            }
        }
        return null;
    }

    // Moves slices with zero arrival rate out of the slice list into the zero arrival rate map
    public void compress() {
        // A second call throws, since the list no longer holds the zero-rate slices and their
        // entries are already in the map.
        if (m_isCompressed) {
            throw new WLMUncheckedInternalErrorException("Wlmf-3016");
        }
        // remove slices with "zero" incoming arrival rates
        Set<SPSliceMetrics> sliceSet = new HashSet<>();
        for (SPSliceMetrics slice: getSPSlices()) {
            if (slice.getReqRateSuccess() == 0) {
                sliceSet.add(slice);
            }
        }
        Map<String,Set<String>> zeroSlices = new HashMap<> ();
        // Removal runs in a separate loop so the list is not changed while it is being iterated.
        // Example: slices (sp1,a,rate 0), (sp1,b,rate 5), (sp2,c,rate 0) leave only b in the list
        // and give the map {sp1:{a}, sp2:{c}}.
        for (SPSliceMetrics slice: sliceSet) {
            getSPSlices().remove(slice);
            String spId = slice.getSpId();
            if (!zeroSlices.keySet().contains(spId)) {
                zeroSlices.put(spId, new HashSet<String>());
            }
            zeroSlices.get(spId).add(slice.getSliceName());
        }
        // Replaces any earlier zero-rate map instead of merging with it.
        setZeroARSlices(zeroSlices);
        m_isCompressed = true;
    }

    public double getAllSpReqRateSucc() {
        double allReqRateSuccess = 0;
        for (SPSliceMetrics slice : m_SPSlices) {
            allReqRateSuccess += slice.getReqRateSuccess();
        }
        return allReqRateSuccess;
    }

    public double getAllSpReqRateOther() {
        double allReqRateOther = 0;
        for (SPSliceMetrics slice : m_SPSlices) {
            allReqRateOther += slice.getReqRateOther();
        }
        return allReqRateOther;
    }

    /**
     * Returns the response time averaged with success request rate as the weight. Example: rates 2
     * and 3 with response times 10 and 20 give (20+60)/5 = 16. Slices with a rate of zero or below
     * add nothing to the numerator, a NaN rate makes the result NaN, and if every rate is zero the
     * 0/0 division yields NaN.
     */
    public double getAllSpAvgValue() {
        double allAvgValueSum = 0;
        for (SPSliceMetrics slice : m_SPSlices) {
            double sliceAvgDemand = slice.getReqRateSuccess();
            if (sliceAvgDemand > 0 || Double.isNaN(sliceAvgDemand)) {
                allAvgValueSum += (slice.getRespTime() * slice.getReqRateSuccess());
            }
        }
        return allAvgValueSum / getAllSpReqRateSucc();
    }

    public double getPSM() {
        return m_PSM;
    }

    void calculatePSM(PerfObj obj) {
        // Runs the calculation only while the sentinel is in place, so a PSM passed to the
        // constructor or computed earlier is kept.
        if (m_PSM == PSM_NOT_CALCULATED) {
            m_PSM = MetricHelper.calculatePSM(obj.getPoType().getMeasureOnly(),
                                              obj.getValue(), getAllSpAvgValue());
        }
    }

    public void setPSMPeriod(int psmPeriod) {
        m_PSMPeriod = psmPeriod;
    }

    public int getPSMPeriod() {
        return m_PSMPeriod;
    }

    public void setPSMValues(String values) {
        m_PSMValues = values;
    }

    public String getPSMValues() {
        return m_PSMValues;
    }

    // Returns all SP-Slice Metrics - both with zero or non-zero arrival rate
    public Map<String, List<SPSliceMetrics>> getAllSliceMetrics() {
        // Zero-rate placeholders go into each SP's list before that SP's real slices; the returned
        // map and lists are new, but the real slice objects are the live ones.
        Map<String, List<SPSliceMetrics>> mapOfSpSlices = new HashMap<>();
        for (Map.Entry<String, Set<String>> entry: m_ZeroARSlices.entrySet()) {
            String spId = entry.getKey();
            for (String sliceName: entry.getValue()) {
                if (mapOfSpSlices.get(spId) == null) {
                    mapOfSpSlices.put(spId, new ArrayList<>());
                }
                mapOfSpSlices.get(spId).add(SPSliceMetrics.ofMissingMetrics(spId, sliceName, true));
            }
        }
        for (SPSliceMetrics slice: m_SPSlices) {
            String spId = slice.getSpId();
            if (mapOfSpSlices.get(spId) == null) {
                mapOfSpSlices.put(spId, new ArrayList<>());
            }
            mapOfSpSlices.get(spId).add(slice);
        }
        return mapOfSpSlices;
    }

    @Override
    public String toString() {
        StringBuilder metricsStr = new StringBuilder();
        metricsStr.append("PCMetrics name: ");
        metricsStr.append(m_PCName);
        metricsStr.append(" [ ");
        for (SPSliceMetrics metrics : m_SPSlices) {
            metricsStr.append(System.lineSeparator()).append(metrics);
        }
        // The null check guards the zero-rate map; each entry is printed as the placeholder that
        // ofMissingMetrics builds for it.
        if (m_ZeroARSlices != null) {
            for (Map.Entry<String, Set<String>> entry : m_ZeroARSlices.entrySet()) {
                String spId = entry.getKey();
                for (String sliceName : entry.getValue()) {
                    metricsStr.append(System.lineSeparator() + SPSliceMetrics.ofMissingMetrics(spId, sliceName, true));
                }
            }
        }
        metricsStr.append(" ]");
        return metricsStr.toString();
    }

}
