/*
 * Turns a list of WLMInternalMetrics samples into a WLMHistData document, returned either as
 * schema-validated XML text or as a JSON string. createHistDocHelper walks the samples once and
 * may drop samples depending on the metric interval. It collects deduplicated PCKey entries, plus
 * one MetricsData per PCMetrics entry and one per SPMetrics aggregate with a nonzero successful
 * request rate. The nested immutable classes HistData, PCKey, MetricsData, SystemMetrics and
 * ResourceMetrics each render themselves through toXML and toJson, and each parent renders its
 * children in list order, so output order follows input order. XML is assembled from small
 * StringBuilder fragments by the static helpers, while JSON is assembled with StringJoiner.
 */
package oracle.wlm.dbwlm.dbruntime;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.StringJoiner;
import java.util.TimeZone;

import oracle.cluster.wlm.container.framework.WLMServiceCommon;
import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.helpers.RoundingHelper;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInternalErrorException;
import oracle.wlm.servercommon.topology.PhysDomain;
import oracle.wlm.servercommon.util.SPMetrics;
import oracle.wlm.servercommon.util.SliceToSpMetricsAggregator;
import oracle.wlm.util.WLMSchemaHelper;
import oracle.wlm.util.WLMValidationException;
import oracle.wlm.util.WLMValidator;

/*
 * The DBWLMMetricsDocBuilder is used to construct the WLMHistData document
 * (XML or JSON) for the Database.
 */
public final class DBWLMMetricsDocBuilder {
    private static final String UTC = "UTC";
    private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";
    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own instance through the
     * ThreadLocal. The zone is fixed to UTC, so the XXX offset in DATE_FORMAT prints as "Z", and
     * dateToStr renders every instant in UTC whatever zone the passed Calendar carries.
     */
    private static final ThreadLocal<SimpleDateFormat> SDF = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            SimpleDateFormat sdf = (SimpleDateFormat)DateFormat.getDateTimeInstance();
            sdf.setTimeZone(TimeZone.getTimeZone(UTC));
            sdf.applyPattern(DATE_FORMAT);
            return sdf;
        }
    };
    /**
     * These tokens are the pieces the XML helpers concatenate. Element and attribute names double
     * as JSON keys through the same constants, so renaming one changes both output forms.
     */
    private static final String HEADER      = "<?xml version = '1.0' encoding = 'UTF-8'?>";
    private static final String XML_NS      = "xmlns";
    private static final String WLM_NS      = "http://xmlns.oracle.com/wlm";
    private static final String LT          = "<";
    private static final String GT          = ">";
    private static final String SLASH       = "/";
    private static final String DQ          = "\"";
    private static final String SPACE       = " ";
    private static final String EQUALS      = "=";

    private static final String HISTDATA    = "WLMHistData";

    private static final String START_TIME  = "startTime";
    private static final String END_TIME  = "endTime";

    private static final String PC_KEY      = "PCKey";
    private static final String KEY         = "key";

    private static final String PCN     = "PCN";
    private static final String SPN     = "SPN";
    private static final String SPT     = "SPT";
    private static final String EDGE    = "edge";
    private static final String MD      = "MD";
    private static final String TS      = "TS";
    private static final String KEY_REF = "keyRef";
    private static final String SM    = "SM";
    private static final String RCS   = "RCS";
    private static final String RCO   = "RCO";
    private static final String PSM   = "PSM";
    private static final String AV    = "AV";
    private static final String LAT   = "LAT";
    private static final String RM = "RM";
    private static final String RN = "RN";
    private static final String RU = "RU";
    private static final String RW = "RW";
    private static final String COMMA = ",";
    private static final String OPENED_CURLY_BRACKET  = "{";
    private static final String CLOSED_CURLY_BRACKET  = "}";

    /**
     * Each JSON opener already holds the quoted key, the colon and the opening bracket, so the
     * matching StringJoiner only needs the closing bracket as its suffix.
     */
    private static final String OPEN_SM = "\"SM\": {";
    private static final String OPEN_RM = "\"RM\": [";
    private static final String CLOSED_SQUARE_BRACKET = "]";
    private static final String OPEN_PCKEY = "\"PCKey\": [";
    private static final String OPEN_MD = "\"MD\": [";

    private static final String JSON_SEP = "\": \"";
    private static final String DOUBLE_QUOTE = "\"";

    private static final String HASH        = "#";
    
    private static final String SP_TYPE_DB  = "DB";

    /**
     * Copies the list into an array so it can be handed to the varargs helpers such as elem.
     */
    private static CharSequence[] toArray(List<CharSequence> list) {
        return list.toArray(new CharSequence[list.size()]);
    }

    private static String dateToStr(Calendar calendar) {
        return SDF.get().format(calendar.getTime());
    }

    /**
     * Sums all lengths first so the StringBuilder is allocated once at the exact final size; for
     * example, "<", "SM", "/", ">" give capacity 5. Parts may be StringBuilders made by earlier
     * calls, and a null part throws NullPointerException in the length loop.
     */
    private static StringBuilder buildStr(CharSequence... parts) {
        int capacity = 0;
        for (CharSequence part : parts) {
            capacity += part.length();
        }
        StringBuilder sb = new StringBuilder(capacity);
        for (CharSequence part : parts) {
            sb.append(part);
        }
        return sb;
    }

    private static StringBuilder buildStr(List<CharSequence> parts) {
        return buildStr(parts.toArray(new CharSequence[parts.size()]));
    }

    /**
     * Produces "<name a1 a2>", or with close set the self-closing "<name a1 a2/>"; attributes must
     * already be rendered by attr. For elem("RM", a, b, c) the list is sized 3 + 6 + 1 = 10 parts.
     */
    private static StringBuilder doElem(CharSequence name,
                                        boolean close,
                                        CharSequence... attrs) {
        // number of parts: '<', name and '>' (3), plus ' ' and the attr
        // for each of the N attributes (2 * N), plus '/' if closed
        int length = 3 + 2 * attrs.length + (close ? 1 : 0);
        List<CharSequence> parts = new ArrayList<>(length);
        parts.add(LT);
        parts.add(name);
        for (CharSequence attr : attrs) {
            parts.add(SPACE);
            parts.add(attr);
        }
        if (close) {
            parts.add(SLASH);
        }
        parts.add(GT);
        return buildStr(parts);
    }

    private static StringBuilder elem(String name, CharSequence... attrs) {
        return doElem(name, true, attrs);
    }

    private static StringBuilder openElem(String name, CharSequence... attrs) {
        return doElem(name, false, attrs);
    }

    /**
     * Joins name and value as "name": "value", so every value, numbers and booleans included, is
     * emitted as a JSON string.
     */
    private static String jsonElem(String name, String value) {
        StringJoiner joiner = new StringJoiner(JSON_SEP, DOUBLE_QUOTE, DOUBLE_QUOTE);
        return joiner.add(name).add(value).toString();
    }

    /**
     * Closing tag such as "</MD>", matching a prior openElem with the same name.
     */
    private static StringBuilder closeElem(String name) {
        return buildStr(LT, SLASH, name, GT);
    }

    /**
     * Renders name="value". The double overload below goes through String.valueOf, so 0.25 becomes
     * "0.25", 0.0001 becomes "1.0E-4", and NaN would print as "NaN".
     */
    private static StringBuilder attr(String name, CharSequence value) {
        return buildStr(name, EQUALS, DQ, value, DQ);
    }

    private static StringBuilder attr(String key, double value)  {
        return attr(key, String.valueOf(value));
    }

    /**
     * Default-namespace attribute built from WLM_NS; only the root WLMHistData element carries it.
     */
    private static StringBuilder wlmNs() {
        return attr(XML_NS, WLM_NS);
    }

    /**
     * Root of the document model, holding the reporting window and the key and metrics lists in
     * the order they are rendered. Either time may be null when createHistDocHelper never set it.
     */
    static final class HistData {
        private final Calendar m_startTime;
        private final Calendar m_endTime;
        private final List<PCKey> m_pcKeys;
        private final List<MetricsData> m_metricsData;

        private HistData(final Calendar startTime,
                         final Calendar endTime,
                         final List<PCKey> pcKeys,
                         final List<MetricsData> metricsData) {
            m_startTime = startTime;
            m_pcKeys = pcKeys;
            m_metricsData = metricsData;
            m_endTime = endTime;
        }

        static HistData of(final Calendar startTime,
                           final Calendar endTime,
                           final List<PCKey> pcKeys,
                           final List<MetricsData> metricsData) {
            return new HistData(startTime, endTime, pcKeys, metricsData);
        }

        Calendar getStartTime() {
            return m_startTime;
        }

        Calendar getEndTime() {
            return m_endTime;
        }

        List<PCKey> getPcKeys() {
            return m_pcKeys;
        }

        List<MetricsData> getMetricsData() {
            return m_metricsData;
        }

        String toXML() {
            // Six fixed parts (header, root open tag, the three startTime parts, root close tag)
            // plus one per key and one per metrics entry; for example, 2 keys and 5 entries give
            // capacity 13.
            int length = 6 + getPcKeys().size() + getMetricsData().size();
            List<CharSequence> parts = new ArrayList<>(length);

            parts.add(HEADER);
            parts.add(openElem(HISTDATA, wlmNs()));

            // Only startTime goes into the XML. endTime is written only in the JSON form. A
            // document without samples has no startTime.
            if (getStartTime() != null) {
                parts.add(openElem(START_TIME));
                parts.add(dateToStr(getStartTime()));
                parts.add(closeElem(START_TIME));
            }

            for (PCKey pcKey : getPcKeys()) {
                parts.add(pcKey.toXML());
            }
            for (MetricsData metricsData : getMetricsData()) {
                parts.add(metricsData.toXML());
            }

            parts.add(closeElem(HISTDATA));
            return new String(buildStr(parts));
        }

        /**
         * Builds {"startTime": ..., "endTime": ..., "PCKey": [...], "MD": [...]}. The PCKey array
         * is left out when the list is null or empty, but MD is always written, as "MD": [] when
         * there are no entries.
         */
        String toJson() {
            StringJoiner joiner = new StringJoiner(COMMA, OPENED_CURLY_BRACKET, CLOSED_CURLY_BRACKET);
            // A document without samples has neither time.
            if (getStartTime() != null) {
                joiner.add(jsonElem(START_TIME, dateToStr(getStartTime())));
            }
            if (getEndTime() != null) {
                joiner.add(jsonElem(END_TIME, dateToStr(getEndTime())));
            }
            if (getPcKeys() != null && getPcKeys().size() > 0) {
                StringJoiner pcKeyStr = new StringJoiner(COMMA, OPEN_PCKEY, CLOSED_SQUARE_BRACKET);
                for (PCKey pcKey : getPcKeys()) {
                    pcKeyStr.add(pcKey.toJson());
                }
                joiner.add(pcKeyStr.toString());
            }
            StringJoiner mdStr = new StringJoiner(COMMA, OPEN_MD, CLOSED_SQUARE_BRACKET);
            for (MetricsData metricsData : getMetricsData()) {
                mdStr.add(metricsData.toJson());
            }
            joiner.add(mdStr.toString());
            return joiner.toString();
        }
    }

    /**
     * One key entry that MetricsData rows point to through keyRef. A plain entry carries only key
     * and PCN; an entry made by ofSp adds SPN and SPT. Both factories pass edge as true.
     */
    static final class PCKey {
        private final String m_key;
        private final String m_pcName;
        private final String m_spName;
        private final String m_spType;
        private final boolean m_edge;

        private PCKey(final String key,
                      final String pcName,
                      final String spName,
                      final String spType,
                      final boolean edge) {
            m_key = key;
            m_pcName = pcName;
            m_spName = spName;
            m_spType = spType;
            m_edge = edge;
        }

        static PCKey ofPc(final String key, final String pcName) {
            return new PCKey(key, pcName, null, null, true);
        }

        static PCKey ofSp(final String key,
                          final String pcName,
                          final String spName,
                          final String spType) {
            return new PCKey(key, pcName, spName, spType, true);
        }

        String getKey() {
            return m_key;
        }

        String getPcName() {
            return m_pcName;
        }

        String getSpName() {
            return m_spName;
        }

        String getSpType() {
            return m_spType;
        }

        boolean isEdge() {
            return m_edge;
        }

        StringBuilder toXML() {
            //if SP, 3 + L(SPN) + L(SPT) = 3 + 1 + 1 = 5
            //else, 3
            int length = 3 + (getSpName() != null ? 2 : 0);
            List<CharSequence> attrs = new ArrayList<>(length);

            attrs.add(attr(KEY, getKey()));
            attrs.add(attr(PCN, getPcName()));
            if (getSpName() != null) {
                attrs.add(attr(SPN, getSpName()));
                attrs.add(attr(SPT, getSpType()));
            }
            // The boolean is rendered as the text "true" or "false".
            attrs.add(attr(EDGE, String.valueOf(isEdge())));
            return elem(PC_KEY, toArray(attrs));
        }

        String toJson() {
            StringJoiner joiner = new StringJoiner(COMMA, OPENED_CURLY_BRACKET, CLOSED_CURLY_BRACKET);
            joiner.add(jsonElem(KEY, getKey()));
            joiner.add(jsonElem(PCN, getPcName()));
            if (getSpName() != null) {
                joiner.add(jsonElem(SPN, getSpName()));
                joiner.add(jsonElem(SPT, getSpType()));
            }
            joiner.add(jsonElem(EDGE, String.valueOf(isEdge())));
            return joiner.toString();
        }
    }

    /**
     * One sample row: a timestamp, the key it refers to, one SM block and an optional RM list. The
     * list is null for rows made by ofPcMetrics.
     */
    static final class MetricsData {
        private final Calendar m_timestamp;
        private final String m_keyRef;
        private final SystemMetrics m_systemMetrics;
        private final List<ResourceMetrics> m_rsrcMetrics;
    
        private MetricsData(final Calendar timestamp,
                            final String keyRef,
                            final SystemMetrics systemMetrics,
                            final List<ResourceMetrics> rsrcMetrics) {
            m_timestamp = timestamp;
            m_keyRef = keyRef;
            m_systemMetrics = systemMetrics;
            m_rsrcMetrics = rsrcMetrics;
        }

        static MetricsData of(final Calendar timestamp,
                              final String keyRef,
                              final SystemMetrics systemMetrics,
                              final List<ResourceMetrics> rsrcMetrics) {
            return new MetricsData(timestamp, keyRef, systemMetrics, rsrcMetrics);
        }

        /**
         * keyRef is the PC name itself, which matches the key createHistDocHelper registers
         * through PCKey.ofPc for that name. No resource list is attached.
         */
        static MetricsData ofPcMetrics(final Calendar timestamp,
                                       final PCMetrics pcm) {
            return new MetricsData(timestamp, pcm.getPCName(), SystemMetrics.ofPcMetrics(pcm), null);
        }

        /**
         * Scales the aggregate's resource figures by its share of the parent's successful
         * requests, weight = spm success rate / spAllReqSucc. Example: 30 of 120 gives weight
         * 0.25, so usage 0.8 becomes 0.2 and wait 0.4 becomes 0.1 before
         * RoundingHelper.roundDownTo6. createHistDocHelper only calls this for aggregates with a
         * nonzero success rate.
         */
        static MetricsData ofSpMetrics(final Calendar timestamp,
                                       final String keyRef,
                                       final SPMetrics spm,
                                       final double spAllReqSucc) {
            List<ResourceMetrics> rsrcMetrics = new ArrayList<>();
            double weight = spm.getReqRateSuccess()/spAllReqSucc;
            for (RsrcMetrics rsrc : spm.getRsrcMetrics()) {
                rsrcMetrics.add(ResourceMetrics.of(rsrc.getRsrcName(), 
                        RoundingHelper.roundDownTo6(weight*rsrc.getUsage()), 
                        RoundingHelper.roundDownTo6(weight*rsrc.getWait())));
            }
            return new MetricsData(timestamp, keyRef,
                    SystemMetrics.ofSpMetrics(spm,spAllReqSucc),
                    rsrcMetrics);
        }

        public Calendar getTimestamp() {
            return m_timestamp;
        }

        public String getKeyRef() {
            return m_keyRef;
        }

        public SystemMetrics getSystemMetrics() {
            return m_systemMetrics;
        }

        public List<ResourceMetrics> getRsrcMetrics() {
            return m_rsrcMetrics;
        }

        /**
         * Renders <MD TS="..." keyRef="...">, then the SM element and any RM elements, then </MD>.
         * The capacity counts the open tag, SM and the close tag plus one part per resource.
         */
        StringBuilder toXML() {
            int length = 3 + (getRsrcMetrics() != null ? getRsrcMetrics().size() : 0);
            List<CharSequence> parts = new ArrayList<>(length);
            parts.add(openElem(MD, attr(TS, dateToStr(getTimestamp())), attr(KEY_REF, getKeyRef())));
            parts.add(getSystemMetrics().toXML());
            if (getRsrcMetrics() != null) {
                for (ResourceMetrics rsrcm : getRsrcMetrics()) {
                    parts.add(rsrcm.toXML());
                }
            }
            parts.add(closeElem(MD));
            return buildStr(parts);
        }

        String toJson() {
            int length = 3 + (getRsrcMetrics() != null ? getRsrcMetrics().size() : 0);
            List<CharSequence> parts = new ArrayList<>(length);
            parts.add(openElem(MD, attr(TS, dateToStr(getTimestamp())), attr(KEY_REF, getKeyRef())));
            parts.add(getSystemMetrics().toJson());
            if (getRsrcMetrics() != null) {
                for (ResourceMetrics rsrcm : getRsrcMetrics()) {
                    parts.add(rsrcm.toJson());
                }
            }
            parts.add(closeElem(MD));
            // The returned object is built from mdStr alone: TS, keyRef, the "SM" pair and, only
            // when the list is non-empty, an "RM" array. For example, {"TS": "...", "keyRef":
            // "P1", "SM": {...}}.
            StringJoiner mdStr = new StringJoiner(COMMA, OPENED_CURLY_BRACKET, CLOSED_CURLY_BRACKET);
            mdStr.add(jsonElem(TS, dateToStr(getTimestamp())));
            mdStr.add(jsonElem(KEY_REF, getKeyRef()));
            mdStr.add(getSystemMetrics().toJson());
            if (getRsrcMetrics() != null && getRsrcMetrics().size() > 0) {
                StringJoiner rmStr = new StringJoiner(COMMA, OPEN_RM, CLOSED_SQUARE_BRACKET);
                for (ResourceMetrics rsrcm : getRsrcMetrics()) {
                    rmStr.add(rsrcm.toJson());
                }
                mdStr.add(rmStr.toString());
            }
            return mdStr.toString();
        }
    }

    /**
     * Holds the SM figures for either kind of row. The NaN placeholders set by the factories are
     * never rendered, because each branch of toXML and toJson writes only the four fields of its
     * own kind.
     */
    static final class SystemMetrics {
        private final boolean m_pcMetrics; //pc or sp metrics
        private final double m_reqCountSucc;
        private final double m_reqCountOther;
        private final double m_psm; //only for PC, not applicable for SP
        private final double m_avgValue;
        private final double m_layerActiveTime; //not applicable for PC

        private SystemMetrics(final boolean pcMetrics,
                              final double reqCountSucc,
                              final double reqCountOther,
                              final double psm,
                              final double avgValue,
                              final double layerActiveTime) {
            m_pcMetrics = pcMetrics;
            m_reqCountSucc = reqCountSucc;
            m_reqCountOther = reqCountOther;
            m_psm = psm;
            m_avgValue = avgValue;
            m_layerActiveTime = layerActiveTime;
        }

        /**
         * Values come from the parent's totals, each passed through RoundingHelper.roundTo6; the
         * layer active time is NaN.
         */
        static SystemMetrics ofPcMetrics(PCMetrics pcm) {
            return new SystemMetrics(true,
                    RoundingHelper.roundTo6(pcm.getAllSpReqRateSucc()),
                    RoundingHelper.roundTo6(pcm.getAllSpReqRateOther()),
                    RoundingHelper.roundTo6(pcm.getPSM()),
                    RoundingHelper.roundTo6(pcm.getAllSpAvgValue()),
                    Double.NaN);
        }

        /**
         * AV carries the response time. LAT is the active time scaled by the same share used for
         * resource metrics; for example, active time 2.0 with 30 of 120 successes gives 0.5 before
         * roundUpTo6. PSM is NaN.
         */
        static SystemMetrics ofSpMetrics(SPMetrics spm,
                                         double spAllReqSucc) {
            return new SystemMetrics(false,
                    RoundingHelper.roundTo6(spm.getReqRateSuccess()),
                    RoundingHelper.roundTo6(spm.getReqRateOther()),
                    Double.NaN,
                    RoundingHelper.roundUpTo6(spm.getRespTime()),
                    RoundingHelper.roundUpTo6(spm.getActiveTime()*(spm.getReqRateSuccess()/spAllReqSucc)));
        }

        boolean isPcMetrics() {
            return m_pcMetrics;
        }

        double getReqCountSucc() {
            return m_reqCountSucc;
        }

        double getReqCountOther() {
            return m_reqCountOther;
        }

        double getPsm(){
            return m_psm;
        }

        double getAvgValue() {
            return m_avgValue;
        }

        double getLayerActiveTime() {
            return m_layerActiveTime;
        }

        StringBuilder toXML() {
            // The attribute order differs between the two branches (RCS, AV, RCO, PSM versus RCS,
            // RCO, AV, LAT), and toJson repeats the same key order.
            if (isPcMetrics()) {
                return elem(SM, 
                        attr(RCS, getReqCountSucc()),
                        attr(AV, getAvgValue()),
                        attr(RCO, getReqCountOther()),
                        attr(PSM, getPsm()));
            }
            return elem(SM, 
                    attr(RCS, getReqCountSucc()),
                    attr(RCO, getReqCountOther()),
                    attr(AV, getAvgValue()),
                    attr(LAT, getLayerActiveTime()));
        }

        String toJson() {
            // OPEN_SM supplies the "SM": { prefix, so the result is a key/value pair ready to be
            // joined into the enclosing MD object rather than a standalone object.
            StringJoiner smStr = new StringJoiner(COMMA, OPEN_SM, CLOSED_CURLY_BRACKET);
            if (isPcMetrics()) {
                smStr.add(jsonElem(RCS, Double.toString(getReqCountSucc())));
                smStr.add(jsonElem(AV, Double.toString(getAvgValue())));
                smStr.add(jsonElem(RCO, Double.toString(getReqCountOther())));
                smStr.add(jsonElem(PSM, Double.toString(getPsm())));
                return smStr.toString();
            }
            smStr.add(jsonElem(RCS, Double.toString(getReqCountSucc())));
            smStr.add(jsonElem(RCO, Double.toString(getReqCountOther())));
            smStr.add(jsonElem(AV, Double.toString(getAvgValue())));
            smStr.add(jsonElem(LAT, Double.toString(getLayerActiveTime())));
            return smStr.toString();
        }
    }

    /**
     * One RM entry with a name, a usage and a wait value. ofSpMetrics fills it with values already
     * weighted and rounded.
     */
    static final class ResourceMetrics {
        private final String m_name;
        private final double m_usage;
        private final double m_wait;

        private ResourceMetrics(final String name, final double usage, final double wait) {
            m_name = name;
            m_usage = usage;
            m_wait = wait;
        }

        static ResourceMetrics of(final String name, final double usage, final double wait) {
            return new ResourceMetrics(name, usage, wait);
        }

        public String getName() {
            return m_name;
        }

        public double getUsage() {
            return m_usage;
        }

        public double getWait() {
            return m_wait;
        }

        /**
         * Renders <RM RN="..." RU="..." RW="..."/> with the doubles written through
         * String.valueOf.
         */
        StringBuilder toXML() {
            return elem(RM,
                    attr(RN, getName()),
                    attr(RU, getUsage()),
                    attr(RW, getWait()));
        }

        String toJson() {
            StringJoiner rmStr = new StringJoiner(COMMA, OPENED_CURLY_BRACKET, CLOSED_CURLY_BRACKET);
            rmStr.add(jsonElem(RN, getName()));
            rmStr.add(jsonElem(RU, Double.toString(getUsage())));
            rmStr.add(jsonElem(RW, Double.toString(getWait())));
            return rmStr.toString();
        }
    }

    /**
     * startTime is the first kept sample's end time, rounded up to the minute for SIXTYSECS, and
     * stays null for any other interval. endTime is the raw end timestamp of the last sample that
     * ran to the end of the loop, and stays null for an empty list.
     */
    private static HistData createHistDocHelper(List<WLMInternalMetrics> metricsList,
                                                WLMServiceCommon.WLMMetricInterval metricsInterval,
                                                PhysDomain physDomain) {
        TimeZone utc = TimeZone.getTimeZone(UTC);
        // timeRecord works as a flag for FIVESEC, set to 1 after the first sample. For SIXTYSECS
        // it holds the last kept minute in epoch milliseconds.
        long timeRecord = 0;
        Calendar startTime = null;
        Calendar endTime = null;
        // keysSet makes each key appear once in pcKeys across all samples, while MetricsData rows
        // for the same key repeat per sample.
        Set<String> keysSet = new HashSet<String>();
        List<PCKey> pcKeys = new ArrayList<PCKey>();
        List<MetricsData> metricsData = new ArrayList<MetricsData>();
        WLMInternalMetrics lastWlmMetrics = null;
        
        for (WLMInternalMetrics wlmMetrics : metricsList) {            
            // A fresh Calendar per sample is needed because every MetricsData from this sample,
            // and possibly startTime, keeps a reference to this same object.
            Calendar time = Calendar.getInstance();
            time.setTimeZone(utc);
            time.setTime(wlmMetrics.getEndTimestamp());
            if (metricsInterval == WLMServiceCommon.WLMMetricInterval.FIVESEC) {
                if (timeRecord == 0) {
                    timeRecord = 1;
                    startTime = time;
                }
            }
            else if (metricsInterval == WLMServiceCommon.WLMMetricInterval.SIXTYSECS) {
                // round up to the next full minute and skip samples already covered
                if (time.getTime().getTime()%60000 != 0) {
                    // Example: an end of 12:00:35.200 UTC becomes 12:01:35.200, and clearing
                    // seconds and milliseconds gives 12:01:00.000. A timestamp already on the
                    // minute is left as is. Clearing SECOND lands on an epoch minute boundary
                    // because the calendar is in UTC.
                    time.setTimeInMillis(time.getTime().getTime()+60000);
                    time.set(Calendar.SECOND, 0);
                    time.set(Calendar.MILLISECOND, 0);
                }
                long timeCnt = time.getTime().getTime();
                if (timeRecord == 0) {
                    startTime = time;
                }
                else if (timeCnt <= timeRecord) {
                    // A later sample that rounds to the same or an earlier minute is dropped
                    // entirely. It adds no keys or rows, and it does not become lastWlmMetrics.
                    continue;
                }
                timeRecord = timeCnt;
            }   
            
            for (PCMetrics pcm : wlmMetrics.getPCMetrics()) {
                String pcName = pcm.getPCName();
                // The parent's success-rate total serves as the denominator for every aggregate's
                // share below.
                double spAllReqSucc = pcm.getAllSpReqRateSucc();

                if (!keysSet.contains(pcName)) {
                    // The PC name serves as both key and PCN, the same value that
                    // MetricsData.ofPcMetrics uses as keyRef.
                    pcKeys.add(PCKey.ofPc(pcName,
                                          pcName));
                    keysSet.add(pcName);
                }
                metricsData.add(MetricsData.ofPcMetrics(time,
                                                        pcm));

                //Server Pool Level Reporting
                List<SPMetrics> spMetricsList = SliceToSpMetricsAggregator.aggregate(wlmMetrics.getSpDisplayIdMap(),
                                                                                     pcm.getAllSliceMetrics());
                for (SPMetrics spMetrics : spMetricsList) {
                    String spId = spMetrics.getSPId();
                    //Map the internal SP id to its display name using the physical domain.
                    String spDisplayName = physDomain.getSpDisplayName(spId);

                    // For example, PC "P1" with display name "S1" gives the key "#P1#S1", which
                    // the SP rows below use as keyRef.
                    String pcSpKey = buildStr(HASH, pcName, HASH, spDisplayName).toString();

                    // The key is registered before the zero-rate check, so an aggregate without
                    // successes still gets a PCKey entry but no MD rows.
                    if (!keysSet.contains(pcSpKey)) {
                        pcKeys.add(PCKey.ofSp(pcSpKey,
                                              pcName,
                                              spDisplayName,
                                              SP_TYPE_DB));
                        keysSet.add(pcSpKey);
                    }
                    if (spMetrics.getReqRateSuccess() == 0) continue;
                    metricsData.add(MetricsData.ofSpMetrics(time,
                                                          pcSpKey,
                                                          spMetrics,
                                                          spAllReqSucc));
                }
            }
            lastWlmMetrics = wlmMetrics;
        }
        // endTime is built from the raw, unrounded timestamp, even for SIXTYSECS, and only when at
        // least one sample ran to the end of the loop.
        if (lastWlmMetrics != null) {
            endTime = Calendar.getInstance();
            endTime.setTimeZone(utc);
            endTime.setTime(lastWlmMetrics.getEndTimestamp());
        }
        return HistData.of(startTime, endTime, pcKeys, metricsData);
    }

    public static String createHistDoc(List<WLMInternalMetrics> metricsList,
                                       WLMServiceCommon.WLMMetricInterval metricsInterval,
                                       PhysDomain physDomain,
                                       WLMLogger wlmLogger) {
        // The XML is checked with SAX against the HISTDATA schema before it is returned. A
        // validation failure becomes a WLMUncheckedInternalErrorException with code "Wlmf-3016",
        // so the caller never receives an invalid document.
        HistData histData = createHistDocHelper(metricsList, metricsInterval, physDomain);

        String xml = histData.toXML();
        try {
            WLMValidator.saxValidate(xml, 
                                     WLMSchemaHelper.WLMSchemaLocation.HISTDATA_KEY.value(),
                                     WLMSchemaHelper.WLMSchemaType.HISTDATA,
                                     wlmLogger);
            return xml;
        }
        catch (WLMValidationException ve) {
            throw new WLMUncheckedInternalErrorException("Wlmf-3016", ve);
        }
    }

    public static String createHistDocJson(List<WLMInternalMetrics> metricsList,
                                           WLMServiceCommon.WLMMetricInterval metricsInterval,
                                           PhysDomain physDomain,
                                           WLMLogger wlmLogger) {
        // Builds the same model as createHistDoc and returns its JSON form without any schema
        // validation.
        HistData histData = createHistDocHelper(metricsList, metricsInterval, physDomain);
        return histData.toJson();
    }
}
