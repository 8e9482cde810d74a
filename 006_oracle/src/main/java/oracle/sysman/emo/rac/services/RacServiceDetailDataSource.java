package oracle.sysman.emo.rac.services;

import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.sysman.db.rac.util.SrvctlDatabaseInfo;
import oracle.sysman.db.rac.util.SrvctlServiceInfo;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;
import oracle.sysman.eml.mntr.target.TargetUtil;
import oracle.sysman.emo.util.DBStateResult;

import org.apache.log4j.Category;

/**
 * This class provide the data for the Service Details Table.
 */
public class RacServiceDetailDataSource extends SimpleTableUIDataSource
{
	//------------------------------------- CONSTANTS -------------------------------------//
	//coloumn indexes
	public static final int INSTNAMECOL = 0;
	public static final int SERVICESTATUSCOL = 1;
	public static final int INSTSTATUSCOL = 2;
	public static final int CONFIGURATIONCOL = 3;
	public static final int RESPONSE_TIME_COL = 4;
	public static final int CPU_TIME_COL = 5;
	/**
	 * ADVICECOL is the last titled column. Index 7 has no constant; getDataAt returns the row's
	 * instance name there, and that value identifies the selected row.
	 */
	public static final int ADVICECOL = 6;

	//------------------------------------ MEMBER VARIABLES -------------------------------//
	//private service name
	private String m_servName;
	//the SrvctlServiceInfo object
	private SrvctlServiceInfo m_serviceInfo;
	//the SrvctlDatabaseInfo object
	private SrvctlDatabaseInfo m_dbInfo;
	//the DBStateResult object, can contain the SrvctlDatabaseInfo object
	private DBStateResult m_dbRes = null;
	//RAC message bundle
	private ResourceBundle m_racMsgBundle;
	//RAC common messages bundle
	private ResourceBundle m_racCommonMsgBundle;
	private Hashtable m_instMap;
	//service target name
	private String m_targetName;
	//service target type
	private String m_targetType;
	//contextPath
	private String m_contextPath;
	//PageInfo object, used to reach the servlet context
	private PageInfo m_pageInfo;
	//Mapping between sids and em instance names
	private Hashtable m_sidToEMNameMapping;

	/**
	 * Constructor, gets a reference to the RAC message bundle and the RAC common messages
	 * bundle.
	 */
	public RacServiceDetailDataSource(ResourceBundle racBund, ResourceBundle resourcesBundle)
	{
		m_racMsgBundle = racBund;
		m_racCommonMsgBundle = resourcesBundle;
		// The table starts at its first row.
		setIndexOfFirstVisibleRow(0);
	}


	//-------------------------------------- PUBLIC METHODS ---------------------------------//
	private final String[] columnNameID = {
                                                                    "INSTANCENAME",
                                                                    "SERVICE_STATUS_FORINST",
                                                                    "INSTANCE_STATUS",
                                                                    "CONFIGURATION",
                                                                    "RESPONSE_TIME_FORINST",
                                                                    "CPU_TIME_FORINST",
                                                                    "ADVICE",
                                                                    ""
                                                              };
    /**
     * Both arrays hold 8 entries, one more than the named column constants; index 7 is the
     * trailing column with an empty name. getColumnType and getColumnAlignment index them
     * directly, so their length and order must match columnNameID.
     */
    private static final int []  columnTypes       = {0, 103, 101,
                                                      100, 103, 103, 103, 105};
    private static final int []  columnAlignments  = {200, 203, 200, 200, 200, 200, 201, 200}; 

    /**
     * Every column's item 0 is reported as type 101. In the response time and CPU time columns,
     * item 1 is type 100, which holds the value that getUrlAt links. Other items are type 0. The
     * item overloads below follow this split, with images on item 0 and text or links on item 1.
     */
    public int getItemType(int columnIndex, int itemIndex)
    {
        if (itemIndex == 0)
            return 101;
        if(columnIndex == RESPONSE_TIME_COL || columnIndex == CPU_TIME_COL)
            return 100;
        return 0;
    }

    /**
     * Returns a String array with the column names.
     * @return the String array with the column names.
     */
	public String[] getColumnNames()
	{
		String[] newcol = new String[columnNameID.length];
		for (int i = 0; i < columnNameID.length; i++){
			if (columnNameID[i].equals("")) newcol[i] = "";
			else newcol[i] = m_racMsgBundle.getString(columnNameID[i]);
		}
		return newcol;
	}

	/**
	 * Returns the name of the form value submitted for a selected row.
	 */
	public String getFormValueName(int columnIndex)
	{
		// Every column submits under this one name. The submitted value is the instance name from
		// the trailing column.
		return "instid";
	}

	/**
	 * Returns the data to put into the given row at the given columnIndex.
	 * @param rowIndex the rowIndex where the data will be put in.
	 * @param columnIndex the columnIndex where the data will be put in.
	 * @return the data to display in the specified column and row.
	 */
	public Object getDataAt(int rowIndex, int columnIndex)
		{
        // The check skips building the message string when debug logging is off.
        if(s_log.isDebugEnabled())
            s_log.debug("RacServiceDetailsDataSource.getDataAt: service name="+m_servName);
        // A row index is the instance's position in the service's instance list, the same list
        // getRowCount sizes.
        if (columnIndex == INSTNAMECOL) return m_serviceInfo.getInstName(m_servName, rowIndex);
        else if (columnIndex == CONFIGURATIONCOL) return getConfigForInst(rowIndex);
        else if (columnIndex == columnTypes.length-1)
			{
				// the unmodified instance id identifies the selected row
				String instID = m_serviceInfo.getInstName(m_servName, rowIndex);
				return instID;
			}
		// Status, advice, response time and CPU time are served per item by the three-argument
		// overloads, so this single-item call returns a blank for them.
		return " ";
		}

    public Object getDataAt(int rowIndex, int columnIndex, int itemIndex)
        {
        // Only item 1 carries text; item 0 is the icon from getImageAt.
        if(itemIndex == 1)
            {
            if (columnIndex == SERVICESTATUSCOL)
                return getServiceStatusForInst(rowIndex);
            else if (columnIndex == ADVICECOL)
                return getAdviceTextForInst(rowIndex);
            else if (columnIndex == RacServiceDetailDataSource.CPU_TIME_COL)
                {
                // Metric values are only read when the service is started on the instance.
                // Otherwise the row shows the not-available text, and getImageAt and getUrlAt
                // return null for the same cell.
                if(m_serviceInfo.isInstStarted(m_servName, rowIndex))
                    {
                    String instName = m_serviceInfo.getInstName(m_servName, rowIndex);
                    return m_serviceInfo.getInstanceCPUTimeForServiceValue(m_servName, instName);
                    }
                return m_racCommonMsgBundle.getString("NOT_AVALIABLE");
                }
            else if (columnIndex == RESPONSE_TIME_COL)
                {
                if(m_serviceInfo.isInstStarted(m_servName, rowIndex))
                    {
                    String instName = m_serviceInfo.getInstName(m_servName, rowIndex);
                    return m_serviceInfo.getInstanceResponseTimeForServiceValue(m_servName, instName);
                    }
                return m_racCommonMsgBundle.getString("NOT_AVALIABLE");
                }
            }
        return null;
        }

	/**
	 * Returns images to put into the given row at the given columnIndex.
	 * @param rowIndex the rowIndex where the data will be put in.
	 * @param columnIndex the columnIndex where the data will be put in.
	 * @return the images to display in the specified column and row.
	 */
	public String getImageAt(int rowIndex, int columnIndex)
		{
		if (columnIndex == INSTSTATUSCOL) return getInstStatusForInst(rowIndex);
		else return null;
		}

    public String getImageAt(int rowIndex, int columnIndex, int itemIndex)
        {
        if(itemIndex != 0)
            return null;
        // Any exception while reading instance state or metric status yields no icon, so one bad
        // row does not stop the table from rendering.
        try {
            if (columnIndex == SERVICESTATUSCOL)
                return getServiceStatusImageForInst(rowIndex);
            else if (columnIndex == ADVICECOL)
                return getAdviceImageForInst(rowIndex);
            else if (columnIndex == RESPONSE_TIME_COL)
                {
                if(!m_serviceInfo.isInstStarted(m_servName, rowIndex))
                    return null;
                return getMetricStatusImageAt(rowIndex,columnIndex);
                }
            else if (columnIndex == RacServiceDetailDataSource.CPU_TIME_COL)
                {
                if(!m_serviceInfo.isInstStarted(m_servName, rowIndex))
                    return null;
                return getMetricStatusImageAt(rowIndex,columnIndex);
                }
            } catch (Exception e) { return null;}
        return null;
        }

	/**
	 * Returns the URLs specified by rowIndex and columnIndex.
	 * @param rowIndex the rowIndex where the url will be put in.
	 * @param columnIndex the columnIndex where the url will be put in.
	 * @return the url as String.
	 */
	public String getUrlAt(int rowIndex, int columnIndex)
		{
		return null;
		}

    public String getUrlAt(int rowIndex, int columnIndex, int itemIndex)
        {
        // Only the metric value item is linked, and only in the two metric columns.
        if(itemIndex != 1)
            return null;
        if (columnIndex == CPU_TIME_COL)
            {
            if(!m_serviceInfo.isInstStarted(m_servName, rowIndex))
                return null;
            // The sid shown in the row is turned into the EM instance target name.
            // setSidToEMNameMapping and setPageInfo must have been called first, or this throws
            // NullPointerException.
            String instanceName = (String)getDataAt(rowIndex, INSTNAMECOL);
            String emName = (String)m_sidToEMNameMapping.get(instanceName);
            String consoleServletPath = EMServletUtil.getConsoleServletPath(m_pageInfo.getServletContext());
            // The link targets the per-day detail of the instance's service metric, keyed by this
            // service's name.
            String destPage = consoleServletPath + "/" + "monitoring/metricDetail";
            return TargetUtil.getMetricDetailDest(destPage,null,emName, "oracle_database",null,"service",
                    "cpu_cs","byDay", getServiceName(), false, false);
            }
        else if (columnIndex == RESPONSE_TIME_COL)
            {
            if(!m_serviceInfo.isInstStarted(m_servName, rowIndex))
                return null;
            String instanceName = (String)getDataAt(rowIndex, INSTNAMECOL);
            String emName = (String)m_sidToEMNameMapping.get(instanceName);
            String consoleServletPath = EMServletUtil.getConsoleServletPath(m_pageInfo.getServletContext());
            String servletFilePath = getContextPath()+"/console/"+"monitoring/metricDetail";
            String destPage = consoleServletPath + "/" + "monitoring/metricDetail";
            return TargetUtil.getMetricDetailDest(destPage,null,emName, "oracle_database",null,"service",
                    "elapsed_cs", "byDay",  getServiceName(), false, false);
            }
        return null;
        }

	//------------------------------------ PUBLIC METHODS ---------------------------------//
	/**
	 * Returns the correct advice text to display for each instance.
	 * @param instIndex the instance index.
	 * @return the advice text to display for the instance.
	 */
	public String getAdviceTextForInst(int instIndex)
	{
		String instName = m_serviceInfo.getInstName(m_servName, instIndex);
		// The preferred check comes before the available check. Within each, the database-level
		// stopped state is tested before the service's disabled flag, so a down instance reports
		// down even when the service is also disabled there. An available instance whose service
		// is merely stopped gets no advice.
		if (m_serviceInfo.isInstPref(m_servName, instIndex)) //preferred
		{
			if (m_dbInfo.isInstStopped(instName)) return m_racMsgBundle.getString("ADVICE_DETAIL_WARNING_PREFINST_DOWN");
			else if(m_serviceInfo.isInstDisabled(m_servName, instIndex)) return m_racMsgBundle.getString("ADVICE_DETAIL_WARNING_PREFINST_DISABLED");
			else if (m_serviceInfo.isInstStopped(m_servName, instIndex)) return m_racMsgBundle.getString("ADVICE_DETAIL_WARNING_PREFINST_STOPPED");
		}
		else if (m_serviceInfo.isInstAvail(m_servName, instIndex)) //available
		{
			if (m_dbInfo.isInstStopped(instName)) return m_racMsgBundle.getString("ADVICE_DETAIL_WARNING_AVAILINST_DOWN");
			else if(m_serviceInfo.isInstDisabled(m_servName, instIndex)) return m_racMsgBundle.getString("ADVICE_DETAIL_WARNING_AVAILINST_DISABLED");
		}
		// Instances with no problem, or that are neither preferred nor available, get empty advice
		// text.
		return "";
	}

	/**
	 * Returns the correct advice image to display for each instance.
	 * @param instIndex the instance index.
	 * @return the advice image to display for the instance.
	 */
	public String getAdviceImageForInst(int instIndex)
	{
        String warnImage = "/em" + MetricUtil.getSeverityIconSource(20);
        String errImage = "/em" + MetricUtil.getSeverityIconSource(25);
        String allGoodImage = "/em" + MetricUtil.getSeverityIconSource(15);
		String instName = m_serviceInfo.getInstName(m_servName, instIndex);
		// The branches mirror getAdviceTextForInst: every case that returns advice text returns
		// the warning icon here, and all others return the all-good icon. Keep the two methods in
		// step.
		if (m_serviceInfo.isInstPref(m_servName, instIndex)) //preferred
		{
			if (m_dbInfo.isInstStopped(instName)) { return warnImage;}
			else if(m_serviceInfo.isInstDisabled(m_servName, instIndex)) return warnImage;
			else if (m_serviceInfo.isInstStopped(m_servName, instIndex)) return warnImage;
		}
		else if (m_serviceInfo.isInstAvail(m_servName, instIndex)) //available
		{
			if (m_dbInfo.isInstStopped(instName)) return warnImage;
			else if(m_serviceInfo.isInstDisabled(m_servName, instIndex)) return warnImage;
		}
		return allGoodImage;
	}

	/**
	 * Returns the correct status image to display for each instance.
	 * @param instIndex the instance index.
	 */
	public String getInstStatusForInst(int instIndex)
	{
		String instName = m_serviceInfo.getInstName(m_servName, instIndex);
		// Instance status comes from the database info, not the service info, so setDBInfo or
		// setDBResult must run before rendering. An instance that is neither started nor stopped
		// gets the third icon.
		if (m_dbInfo.isInstStarted(instName)) return "/em" + MetricUtil.getAvailShortIconSource(1);
		else if (m_dbInfo.isInstStopped(instName)) return "/em" + MetricUtil.getAvailShortIconSource(0);
		else return "/em" + MetricUtil.getAvailShortIconSource(6);
	}

	/**
	 * Returns the correct status text to display for each instance.
	 * @param instIndex the instance index.
	 * @return the status text to display for the instance.
	 */
	public String getServiceStatusForInst(int instIndex)
	{
		// This combined case must be tested before the plain disabled check. If it were not, a
		// disabled service that is still running would show only "Disabled".
		if (m_serviceInfo.isInstDisabled(m_servName, instIndex) && m_serviceInfo.isInstStarted(m_servName, instIndex))
			return m_racMsgBundle.getString("STARTED_TEXT") + " ("+
			m_racMsgBundle.getString("DISABLED_TEXT")+")";
		else if (m_serviceInfo.isInstDisabled(m_servName, instIndex)) return m_racMsgBundle.getString("DISABLED_TEXT");
		else if (m_serviceInfo.isInstStopped(m_servName, instIndex)) return m_racMsgBundle.getString("STOPPED_TEXT");
		else if (m_serviceInfo.isInstStarted(m_servName, instIndex)) return m_racMsgBundle.getString("STARTED_TEXT");
		else if (m_serviceInfo.isInstUnknown(m_servName, instIndex)) return m_racMsgBundle.getString("UNKNOWN_TEXT");
		return "";
	}

	/**
	 * Returns the correct status image to display for each instance.
	 * @param instIndex the instance index.
	 * @return the status image to display for the instance.
	 */
	public String getServiceStatusImageForInst(int instIndex)
	{
		// Started wins over disabled, which matches the "Started (Disabled)" text. Stopped and
		// disabled share one icon. If no state matches, an empty path is returned.
		if (m_serviceInfo.isInstStarted(m_servName, instIndex)) return "/em" + MetricUtil.getAvailShortIconSource(1);
		else if (m_serviceInfo.isInstStopped(m_servName, instIndex) || m_serviceInfo.isInstDisabled(m_servName, instIndex)) return "/em" + MetricUtil.getAvailShortIconSource(0);
		else if (m_serviceInfo.isInstUnknown(m_servName, instIndex)) return "/em" + MetricUtil.getAvailShortIconSource(6);
		return "";
	}

	/**
	 * Returns the correct configuration text to display for each instance.
	 * @param instIndex the instance index.
	 * @return the configuration text to display for the instance.
	 */
	public String getConfigForInst(int instIndex)
	{
		// If an instance is flagged both preferred and available, it shows as preferred.
		if (m_serviceInfo.isInstPref(m_servName, instIndex)) return m_racMsgBundle.getString("PREFERRED_TEXT");
		else if (m_serviceInfo.isInstAvail(m_servName, instIndex)) return m_racMsgBundle.getString("AVAILABLE_TEXT");
		else return "";
	}
	//----------------------------------IMPLEMENTING ABSTRACT METHODS-------------------//

	/**
	 * Returns the number of columns.
	 * @return the number of columns.
	 */
	public int getColumnCount()
	{
		return columnNameID.length;
	}

	/**
	 * Returns the number of rows.
	 * @return the number of rows.
	 */
	public int getRowCount()
	{
        // There is one row per instance configured for the service. m_serviceInfo and m_servName
        // must be set before the table asks for this.
        return (m_serviceInfo.getAllInstances(m_servName)).size();
	}

	/**
	 * Returns the type of data.
	 * @param columnIndex the columnIndex.
	 * @return the type of data.
	 */
	public int getColumnType(int columnIndex)
	{
        // columnIndex must be between 0 and 7.
        return columnTypes[columnIndex];
	}

	/**
	 * Returns the alignment of the column.
	 * @param columnIndex the columnIndex.
	 * @return the alignment.
	 */
	public int getColumnAlignment(int columnIndex)
	{
		return columnAlignments[columnIndex];
	}

	/**
	 * Returns whether the field is read-only.
	 * @param rowIndex the rowIndex.
	 * @param columnIndex the columnIndex.
	 * @return true if the field is read-only, false otherwise.
	 */
	public boolean isReadOnly(int rowIndex, int columnIndex)
	{
		return true;
	}

	//----------------------------------GETTERS AND SETTERS-------------------//
	/**
	 * Returns the service name.
	 * @return the service name.
	 */
	public String getServiceName()
	{
		return m_servName;
	}

	/**
	 * Sets the service name.
	 * @param servName the service name
	 */
	public void setServiceName(String servName)
	{
		m_servName = servName;
	}

	/**
	 * Returns the SrvctlServiceInfo object.
	 * @return the SrvctlServiceInfo object.
	 */
	public SrvctlServiceInfo getServiceInfo()
	{
		return m_serviceInfo;
	}

	/**
	 * Sets the SrvctlServiceInfo object.
	 * @param servInfo the SrvctlServiceInfo object.
	 */
	public void setServiceInfo(SrvctlServiceInfo servInfo)
	{
		m_serviceInfo = servInfo;
	}

	/**
	 * Returns the SrvctlDatabaseInfo object.
	 * @return the SrvctlDatabaseInfo object.
	 */
	public SrvctlDatabaseInfo getDBInfo()
	{
		return m_dbInfo;
	}

	/**
	 * Sets the SrvctlDatabaseInfo object.
	 * @param dbInfo the SrvctlDatabaseInfo object.
	 */
	public void setDBInfo(SrvctlDatabaseInfo dbInfo)
	{
		m_dbInfo = dbInfo;
	}

	/**
	 * Returns the DBStateResult object.
	 * @return the DBStateResult object.
	 */
	public DBStateResult getDBResult()
	{
		return m_dbRes;
	}

	/**
	 * Sets the DBStateResult object, and gets the SrvctlDatabaseInfo object from it.
	 * @param dbRes the DBStateResult object.
	 */
	public void setDBResult(DBStateResult dbRes)
	{
        m_dbRes = dbRes;
        // A null result still clears m_dbRes but keeps any earlier m_dbInfo, so status columns
        // keep showing the previous database info.
        if (dbRes != null) m_dbInfo = dbRes.getDBInfo();
        else s_log.error("RacServiceDetailDataSource.setDBResult: DBStateResult object is null, could not set database info.");
	}

	/**
	 * Returns the service target name.
	 * @return the service target name.
	 */
	public String getTargetName()
	{
		return m_targetName;
	}

	/**
	 * Sets the service target name.
	 * @param name the service target name.
	 */
	public void setTargetName(String name)
	{
		m_targetName = name;
	}

	/**
	 * Returns the service target type.
	 * @return the service target type.
	 */
	public String getTargetType()
	{
		return m_targetType;
	}

	/**
	 * Sets the service target type.
	 * @param type the service target type.
	 */
	public void setTargetType(String type)
	{
		m_targetType = type;
	}

	/**
	 * Returns the contextPath.
	 * @return the contextPath.
	 */
	public String getContextPath()
	{
		return m_contextPath;
	}

	/**
	 * Sets the contextPath.
	 * @param path the contextpath.
	 */
	public void setContextPath(String path)
	{
		m_contextPath = path;
	}

	/**
	 * Returns the PageInfo object.
	 * @return the PageInfo object.
	 */
	public PageInfo getPageInfo()
	{
		return m_pageInfo;
	}

	/**
	 * Sets the PageInfo object.
	 * @param p the PageInfo object.
	 */
	public void setPageInfo(PageInfo p)
	{
		m_pageInfo = p;
	}

    /**
     * Sets the mapping between sids and em instance names.
     * @param ht the mapping.
     */
    public void setSidToEMNameMapping(Hashtable ht)
    {
        m_sidToEMNameMapping = ht;
    }

    public String getMetricStatusImageAt(int instIndex, int colIndex)
    {
        String warnImage = "/em" + MetricUtil.getSeverityIconSource(20);
        String errImage = "/em" + MetricUtil.getSeverityIconSource(25);
        String allGoodImage = "/em" + MetricUtil.getSeverityIconSource(15);
        String instName = m_serviceInfo.getInstName(m_servName, instIndex);
        // Columns other than the two metric columns keep "normal" and get the all-good icon. A
        // status is matched without regard to case; a null or unrecognised status gives no icon.
        String status = "normal";
        if(colIndex == RacServiceDetailDataSource.CPU_TIME_COL)
            status = m_serviceInfo.getInstanceCPUTimeForServiceStatus(m_servName, instName);
        else if(colIndex == RESPONSE_TIME_COL)
            status = m_serviceInfo.getInstanceResponseTimeForServiceStatus(m_servName, instName);
        if("normal".equalsIgnoreCase(status))
            return allGoodImage;
        if("warning".equalsIgnoreCase(status))
            return warnImage;
        if("critical".equalsIgnoreCase(status))
            return errImage;
        return null;
    }
    //-------------------------------- VARIABLES -------------------------------------//
    private static Category s_log = Category.getInstance ("em.rac.services");
}
