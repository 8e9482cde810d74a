/*
 * Turns the performance figures on a RacDB into two chart models for a page. One is an
 * active-sessions bar split into CPU, user I/O and other wait; the other is a host CPU bar split
 * into this database's share and all other use. The constructor does all the work: it clamps
 * negative inputs to zero, builds the SimpleChartDataSource rows and matching image-map items, and
 * labels them from the DBMsg bundle with URLs built from the request context path. Getters return
 * the stored results, except the width and name getters, which read the RacDB again on each call.
 */
package oracle.sysman.emo.rac;

import java.text.DecimalFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.chart.EmChartImageMapDataSource;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.perf.metric.rt.PerfColorUtil;

/**
 * oracle.sysman.emo.rac package contains classes needed
 * to display and manage RAC clusterware and the database
 *
 * Class RacPerfChart supplies the active sessions and host CPU
 * chart data of a RAC database.
 */

public class RacPerfChart
{
    private static final int _VALUE = 0;
    private static final int _MSGID  = 1;
    private static final int _COLOR = 2;
    private static final int _URL   = 3;

    //RAC custom fields
    private RacDB                    m_racdb = null;
    /**
     * DBMsg bundle in the database's locale; each getString on a key it lacks throws
     * MissingResourceException.
     */
    private ResourceBundle           m_rb;

    /**
     * Active-sessions chart data; its image map must keep the same row and column shape, one row
     * by three series.
     */
    private SimpleChartDataSource    m_actSessDS = null;
    private EmChartImageMapDataSource m_actSessImageMapDS = null;

    /**
     * Host CPU chart data, shaped one row by two series, with its image map kept to the same
     * shape.
     */
    private SimpleChartDataSource    m_hostCPUDS = null;
    private EmChartImageMapDataSource m_hostCPUImageMapDS = null;

    private String m_runQueueLink = "";
    private String m_activeSessLink = "";
    /**
     * Stays "1" when all three session inputs are negative, because only the else branch in the
     * constructor assigns it.
     */
    private String m_activeSessMaxValue = "1";
    private String m_userIOLink = "";

    public RacPerfChart(RacDB racdb, PageInfo pageInfo)
    {
        m_racdb = racdb;
        m_rb = ResourceBundle.getBundle(DBMsg.class.getName(), racdb.getLocale());

        // get the chart data

        if (m_racdb.m_userCpuTime < 0.0 && m_racdb.m_userioWait < 0.0 && m_racdb.m_otherWait < 0.0)
        {
            // An empty source is used only when all three inputs are negative; if any one is zero
            // or more, the chart is drawn with the negatives clamped to 0.
            m_actSessDS = new SimpleChartDataSource(new String[0][0]);
            m_actSessImageMapDS = new EmChartImageMapDataSource(new EmChartImageMapItem[0][0]);
        }
        else
        {
            // Clamping example: CPU 1.5, I/O -1 and wait 0.25 become 1.5, 0 and 0.25.
            double dCpuVal = m_racdb.m_userCpuTime;
            if(dCpuVal < 0.0) dCpuVal = 0.0;
            double dIOVal = m_racdb.m_userioWait;
            if(dIOVal < 0.0) dIOVal = 0.0;
            double dWaitVal = m_racdb.m_otherWait;
            if(dWaitVal < 0.0) dWaitVal = 0.0;
            // Series order is CPU, user I/O, other wait; the legends and the imageMapData1 columns
            // below depend on this same order.
            Object[][] data = new Object[][] {
                {
                    "sessions",
                    new Double(dCpuVal), new Double(dIOVal), new Double(dWaitVal)
                }
            };
            m_actSessDS = new SimpleChartDataSource(data);
            double dActiveSessSum = dCpuVal + dIOVal + dWaitVal;
            // Example: with maxCpu 4 and a sum of 1.75 the result is "4". With maxCpu 2 and a sum
            // of 3.5 it is "3.5". When the two are equal the Double form wins, so 2 and 2.0 give
            // "2.0".
            m_activeSessMaxValue = racdb.m_maxCpu > dActiveSessSum ? Integer.toString(racdb.m_maxCpu) : Double.toString(dActiveSessSum);
            // Each legend prefixes its tooltip with the value formatted as "(1.50) " and links to
            // the database performance page.
            EmChartImageMapItem legends[] = new EmChartImageMapItem[] {
                new EmChartImageMapItem(getStringForValue(dCpuVal) + m_rb.getString("CPU_TOOLTIP"), getDBPerfLink(pageInfo, racdb)),
                new EmChartImageMapItem(getStringForValue(dIOVal) + m_rb.getString("IO_TOOLTIP"), getDBPerfLink(pageInfo, racdb)),
                new EmChartImageMapItem(getStringForValue(dWaitVal) + m_rb.getString("WAIT_TOOLTIP"), getDBPerfLink(pageInfo, racdb))
            };
            EmChartImageMapItem imageMapData1[][] = new EmChartImageMapItem[1][3];
            imageMapData1[0][0] = new EmChartImageMapItem(m_rb.getString("USING_CPU"), getDBPerfLink(pageInfo, racdb));
            imageMapData1[0][1] = new EmChartImageMapItem(m_rb.getString("IO_HDR"), getDBPerfLink(pageInfo, racdb));
            imageMapData1[0][2] = new EmChartImageMapItem(m_rb.getString("WAIT_HDR"), getDBPerfLink(pageInfo, racdb));
            m_actSessImageMapDS = new EmChartImageMapDataSource(imageMapData1);
            m_actSessImageMapDS.setLegendItems(legends);
        }

        m_activeSessLink = getDBPerfLink(pageInfo, racdb);
        m_userIOLink = getDBPerfLink(pageInfo, racdb);

        // Unlike the sessions chart, either negative input alone is enough to empty this chart.
        if(m_racdb.m_actInstCPU < 0.0 || m_racdb.m_cpuUsagePct < 0.0)
        {
            m_hostCPUDS = new SimpleChartDataSource(new String[0][0]);
            m_hostCPUImageMapDS = new EmChartImageMapDataSource(new EmChartImageMapItem[0][0]);
        }
        else
        {
            double instanceData = m_racdb.m_actInstCPU;
            if(instanceData <= 0.0) instanceData = 0.0;
            // Example: with 30 for this instance and 45 in total, other is 15. With 50 against a
            // total of 45, other would be -5 and is clamped to 0.
            double otherData = m_racdb.m_cpuUsagePct - instanceData;
            if(otherData <= 0.0) otherData = 0.0;
            String dbName = m_racdb.m_dbName;
            Object[][] data1 = new Object[][]
            {
              { dbName, new Double(instanceData), new Double(otherData) }
            };
            m_hostCPUDS = new SimpleChartDataSource(data1);

            // Only the "other" slice links to the cluster performance page; the database slice
            // links to the database page.
            String otherLink = getClusterPerfLink(pageInfo, racdb);
            String instLink = getDBPerfLink(pageInfo, racdb);

            // These legends use getPecStringForValue, e.g. "(30.00%) " followed by the database
            // name.
            EmChartImageMapItem legends[] = new EmChartImageMapItem[] {
                new EmChartImageMapItem(getPecStringForValue(instanceData) + dbName, instLink),
                new EmChartImageMapItem(getPecStringForValue(otherData) + m_rb.getString("OTHER"), otherLink)
            };
            EmChartImageMapItem imageMapData2[][] = new EmChartImageMapItem[1][2];
            imageMapData2[0][0] = new EmChartImageMapItem(dbName, instLink);
            imageMapData2[0][1] = new EmChartImageMapItem(m_rb.getString("OTHER"), otherLink);
            m_hostCPUImageMapDS = new EmChartImageMapDataSource(imageMapData2);
            m_hostCPUImageMapDS.setLegendItems(legends);
        }

        m_runQueueLink = getDBPerfLink(pageInfo, racdb);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Gets the URL for the perf page of the given database.
    ///////////////////////////////////////////////////////////////////////////
    private String getDBPerfLink(PageInfo pageInfo, RacDB racdb)
    {
        // Builds a link to the rac_database site map with pageNum 2 and event doLoad. Hashtable
        // rejects null values, so a null target name from racdb throws NullPointerException here.
        HttpServletRequest request = pageInfo.getServletRequest();

        //Construct the parameters
        Hashtable params = new Hashtable();
        params.put("pageNum", "2");
        params.put("target", racdb.getTargetName());
        params.put("type", "rac_database");
        params.put("event", "doLoad");

        String path = URLUtil.getURL(request.getContextPath() + "/console/rac/racSitemap",params);

        return path;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Gets the URL for the perf page of the cluster of the given database.
    ///////////////////////////////////////////////////////////////////////////
    private String getClusterPerfLink(PageInfo pageInfo, RacDB racdb)
    {
        // Same construction as getDBPerfLink but for the cluster site map; a null cluster name
        // throws NullPointerException in Hashtable.put.
        HttpServletRequest request = pageInfo.getServletRequest();

        //Construct the parameters
        Hashtable params = new Hashtable();
        params.put("pageNum", "2");
        params.put("target", racdb.getClusterName());
        params.put("type", "cluster");
        params.put("event", "doLoad");

        String path = URLUtil.getURL(request.getContextPath() + "/console/rac/cluster/racClusterSitemap",params);

        return path;
    }

    /**
     * Has no rows when all three session inputs were negative.
     */
    public SimpleChartDataSource getActSessDataSource()

    {
        return m_actSessDS;
    }

    public EmChartImageMapDataSource getActSessImageMap()
    {
        return m_actSessImageMapDS;
    }

    public SimpleChartDataSource getHostCPUDataSource()

    {
        return m_hostCPUDS;
    }

    public EmChartImageMapDataSource getHostCPUImageMap()
    {
        return m_hostCPUImageMapDS;
    }

    /**
     * Returns "1" by default, otherwise an integer or decimal string such as "4" or "3.5".
     */
    public String getActiveSessMaxValue()
    {
        return m_activeSessMaxValue;
    }

    public String getHostChartWidth()
    {
       // Repeats the constructor's test, so the wider "200" pairs with the empty chart and "90"
       // with the drawn one.
       if(m_racdb.m_actInstCPU < 0.0 || m_racdb.m_cpuUsagePct < 0.0)
       {
           return "200";
       }
       else
       {
         return "90";
       }
    }

    public String getWaitsChartWidth()
    {
       // Same all-negative test as the constructor, so an empty chart gets "200".
       if(m_racdb.m_userCpuTime < 0.0 && m_racdb.m_userioWait < 0.0 && m_racdb.m_otherWait < 0.0)
       {
           return "200";
       }
       else
       {
           // The first test wins, so a value strictly between 100 and 1000 gives "150" even if
           // another exceeds 1000. Exactly 100 or 1000 fails both tests and gives "100"; 1500
           // alone gives "200".
           if((m_racdb.m_userCpuTime > 100.0  && m_racdb.m_userCpuTime < 1000.0 )
             || (m_racdb.m_userioWait > 100.0 && m_racdb.m_userioWait < 1000.0)
             || (m_racdb.m_otherWait > 100.0 && m_racdb.m_otherWait < 1000.0))
           {
               return "150";
           }
           else if((m_racdb.m_userCpuTime > 1000.0 )
             || (m_racdb.m_userioWait > 1000.0)
             || (m_racdb.m_otherWait > 1000.0))
           {
               return "200";
           }
           else
           {
               return "100";
           }
       }
    }

    public String getActiveSessLink()
    {
        return m_activeSessLink;
    }

    public String getRunQueueLink()
    {
        return m_runQueueLink;
    }

    public String getUserIOLink()
    {
        return m_userIOLink;
    }

    /**
     * Read from the RacDB on each call, not stored at construction.
     */
    public String getDbName()
    {
        return m_racdb.m_dbName;
    }

    /**
     * Each color getter turns a PerfColorUtil constant into its RGB string; the wait color comes
     * from a method call instead of a constant.
     */
    public String getCpuColor()
    {
        return PerfColorUtil.getRGBValue(PerfColorUtil.CPU_COLOR);
    }

    public String getWaitColor()
    {
        return PerfColorUtil.getRGBValue(PerfColorUtil.getWaitColor());
    }

    public String getUserIOColor()
    {
        return PerfColorUtil.getRGBValue(PerfColorUtil.USERIO_COLOR);
    }

    public String getSecondaryCpuColor()
    {
        return PerfColorUtil.getRGBValue(PerfColorUtil.SECONDARY_CPU_COLOR);
    }

    private String getStringForValue(double value)
    {
        // Formats in the RacDB's locale, so the separator follows it: 1.5 becomes "1.50" or
        // "1,50".
        DecimalFormat df = (DecimalFormat) DecimalFormat.getNumberInstance(m_racdb.getLocale());
        df.applyPattern("#0.00");
        // Example: 0 gives "(0.00) " with a trailing space before the tooltip text.
        return  "(" +  df.format(value)  + ") ";
    }

    private String getPecStringForValue(double value)
    {
        DecimalFormat df = (DecimalFormat) DecimalFormat.getNumberInstance(m_racdb.getLocale());
        df.applyPattern("#0.00");
        // The "%" is appended as text outside the pattern, so the value is not multiplied by 100:
        // 30 gives "(30.00%) ".
        return  "(" +  df.format(value)  + "%) ";
    }
}
