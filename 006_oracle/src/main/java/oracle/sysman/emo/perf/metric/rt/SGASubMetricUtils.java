/*
 * Fetches SGA statistics from an EMD agent and parses the single text value returned into
 * timestamped samples, then into rows of fields. getData checks the collector's enable status and
 * queries the sga_stats metric, returning the agent's MetricResult or null. getPayloads turns that
 * result into {payload, Date} pairs, and getPayloadRows splits one payload into comma-separated
 * rows. Both parsers log through one shared category and return null rather than a partial list on
 * absent or malformed input.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.comm.NVProperty;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class SGASubMetricUtils
{
    /**
     * Each name can be passed as metricQueryName to getData, which sends it as the
     * METRIC_QUERY_NAME property of the sga_stats query.
     */
    public static final String  QUERYNAME_NUMSTATS = "NUMSTATSQUERY";
    public static final String  QUERYNAME_STATNUMS = "STATSNUMQUERY";
    public static final String  QUERYNAME_ALLSTATSHISTORY = "ALLSTATSHISTORY";
    public static final String  QUERYNAME_ALLSTATS = "ALLSTATS";
    public static final String  QUERYNAME_WAITEVENTSHISTORY = "WAITEVENTSHISTORY";
    public static final String  QUERYNAME_WAITEVENTS = "WAITEVENTS";
    public static final String  QUERYNAME_TOTALWAITSHISTORY = "TOTALWAITSHISTORY";
    public static final String  QUERYNAME_TOTALWAITS = "TOTALWAITS";

    private SGASubMetricUtils() {
    }

    /**
     * Returns null without contacting the agent when the SGA collector status reports the target
     * as disabled, so callers must handle null; getPayloads accepts that null directly. Exceptions
     * from the status lookup or the agent call propagate.
     */
    public static MetricResult getData(EMDClient clnt, String targetName,
                                       String targetType,
                                       String metricQueryName)
    throws Exception
    {
        MetricResult metricRes = null;

        SgaMetricCollectorTarget.SgaStatus sgaStatus = SgaMetricCollectorTarget.getStatus();

        if(sgaStatus.isEnableForTarget(null, targetName, targetType)) {
            metricRes = clnt.getMetric(
                            makeQuery(metricQueryName, targetName, targetType),
                            false);
        }
        return metricRes;
    }

    /**
     * Every query shares the metric name sga_stats and differs only in the METRIC_QUERY_NAME
     * property carrying metricQueryName.
     */
    private static MetricQuery makeQuery(String metricQueryName, String targetName, String targetType)
    {
        MetricQuery query = new MetricQuery(targetType, targetName,
                                            SGA_METRIC_NAME);

        NVProperty mQN = new NVProperty(SGA_METRIC_PROP, metricQueryName);

        query.addNVProperty(mQN);

        return query;        
    }

    /**
     * Reads only the first column of the first value row, which holds all samples joined by '$'.
     * Null or empty input at any level returns null, while a value with no tokens returns an empty
     * list.
     */
    public static ArrayList getPayloads(MetricResult result)
    {
        ArrayList outList = new ArrayList();

        if(result == null) {
            if(s_log.isDebugEnabled()) {
                s_log.debug("payload MetricResult == null");
            }
            return null;
        }

        Vector valueRows = result.getValueRows();
        if(valueRows == null || valueRows.isEmpty()) {

            if(s_log.isDebugEnabled()) {
                s_log.debug("payload MetricResult's value row set == null or empty");
            }
            return null;
        }

        ValueRow row = (ValueRow) valueRows.elementAt(0);
        if(row == null) {
            if(s_log.isDebugEnabled()) {
                s_log.debug("payload MetricResult's first row == null");
            }
            return null;
        }

        String sampleStrs = row.getValue(0);
        if(sampleStrs == null) {

            if(s_log.isDebugEnabled()) {
                s_log.debug("payload MetricResults' first row's first entry == null");
            }
            return null;
        }

        // StringTokenizer skips empty tokens, so leading, trailing or doubled '$' separators add
        // no samples.
        StringTokenizer sampleTok = new StringTokenizer(sampleStrs,"$");

        try
        {
            while(sampleTok.hasMoreElements()) {

                Object[] currPair = new Object[2]; 
                String sample = sampleTok.nextToken();

                // Text before the first newline is the timestamp; the rest, trimmed, is the
                // payload later passed to getPayloadRows.
                int newlineIdx = sample.indexOf("\n");
                String dateStr = sample.substring(0,newlineIdx);

                String payloadStr = sample.substring(newlineIdx+1);
                payloadStr = payloadStr.trim();

                // Splitting on space, dash and colon yields year, month, day, hour, minute and
                // second in order; Calendar months start at zero, so a month token of 1 becomes
                // January.
                StringTokenizer dateTok = new StringTokenizer(dateStr," -:");
                Calendar calendar = Calendar.getInstance();

                calendar.set(Integer.parseInt(dateTok.nextToken()),
                                Integer.parseInt(dateTok.nextToken())-1,
                                Integer.parseInt(dateTok.nextToken()),
                                Integer.parseInt(dateTok.nextToken()),
                                Integer.parseInt(dateTok.nextToken()),
                                Integer.parseInt(dateTok.nextToken()));
                // Calendar.getInstance starts from the current time in the default zone and
                // set(...) leaves milliseconds untouched, so they are cleared to make equal
                // timestamps give equal Dates.
                calendar.set(Calendar.MILLISECOND,0);
                Date parsedDate = calendar.getTime();

                currPair[0] = payloadStr;
                currPair[1] = parsedDate;

                outList.add(currPair);
            }
        }
        catch (NoSuchElementException e)
        {
            // Fewer than six timestamp fields end here, and one bad sample discards the whole
            // list.
            if(s_log.isDebugEnabled()) {
                s_log.debug("NoSuchElementException thrown while parsing SGA data");
            }
            return null;
        } catch (NumberFormatException nfx) {
            // A non-numeric timestamp field also discards every sample; the raw value is logged to
            // help diagnose it.
            if(s_log.isEnabledFor(Priority.ERROR)) {
                s_log.error("Unable to parse date from SGA metric payload");
                s_log.error("Payload: '" + sampleStrs +"'");
            }
            return null;
        }

        return outList;
    }

    /**
     * Splits on newlines into rows and each row on commas into a list of String fields.
     * StringTokenizer drops empty tokens, so blank lines vanish and an empty field shifts later
     * fields left: 'x,,y' gives [x, y]. Null input returns null.
     */
    public static ArrayList getPayloadRows(String payloadStr)
    {
        ArrayList outList;

        if(payloadStr != null) {

            outList = new ArrayList();
            StringTokenizer strTok = new StringTokenizer(payloadStr,"\n");
            try
            {
                while (strTok.hasMoreElements()) {

                    ArrayList currentList = new ArrayList();
                    String currTok = strTok.nextToken();
                    StringTokenizer currTokenizer = new StringTokenizer(currTok,
                                                                        ",");

                    while (currTokenizer.hasMoreElements()) {
                        currentList.add(currTokenizer.nextToken());
                    }

                    outList.add(currentList);
                }
            }
            catch (NoSuchElementException e)
            {
                if(s_log.isDebugEnabled()) {
                    s_log.debug("Error getting payload rows");
                }
                outList = null;
            }
        } else {
            if(s_log.isDebugEnabled()) {
                s_log.debug("payload String == null");
            }

            outList = null;
        }

        return outList;
    }

    /**
     * Metric name and property key that makeQuery puts on every query.
     */
    private static String   SGA_METRIC_NAME = new String("sga_stats");
    private static String   SGA_METRIC_PROP = new String("METRIC_QUERY_NAME");
    private static Category s_log = Category.getInstance("em.db.perf.sitemap");
}
