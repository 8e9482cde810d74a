/*
 * Holds display values for one capture process, nearly all as strings that callers set and read
 * back, together with a connection, a locale and a chart data source. The two statement builders
 * read captureName and the connection and bind the name into SQL, so setCaptureName and
 * setEMConnection must be called before them; getTitle needs the locale in the same way.
 * Statements are returned unexecuted, and the bean neither runs nor closes them or the connection.
 */
package oracle.sysman.emo.dist.streams.capture;

import java.sql.PreparedStatement;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.streams.CaptureMsg;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class CaptureStatsBean 
{
	private static final Category s_log = Category.getInstance("eml.streams.capture");
	/**
	 * These text fields start as empty strings, so their getters return "" rather than null until
	 * a setter runs.
	 */
	private String captureName = "";
	private String state = "";
	private String captureTime = "";
	private String enqueueTime = "";
	private String startupTime = "";
	private String elapCapTime = "";
	private String elapRulTime = "";
	private String totalMessagesCaptured = "";
	private String capturedMessageNo = "";
	private String capturedMessageCreateTime = "";
	private String availableMessageNo = "";
	private String availableMessageCreateTime = "";
	private String totalMessageEnqd = "";
	private String enqdMessageNo = "";
	private String enqdMessageCreateTime = "";
	/**
	 * Shared by getQStatement and getMsgStatement; with none set, both log the resulting
	 * NullPointerException and return null.
	 */
	private EMConnection emcon = null;
	/**
	 * Unlike the text fields above, these four start as null, so their getters return null until
	 * set.
	 */
	private String elapLCRTime = null;
	private String sessionID = null;
	private String serialNo = null;
	private String captureProcessNo = null;
	private SimpleChartDataSource msgStatsDataSource = null;
	private Locale locale = null;
	private String applyName = "";
	private String applyDBLink = "";
	private String applyMsgsSent = "";
	private String applyBytesSent = "";



	public void setLocale(Locale locale)
	{
		this.locale = locale;
	}
	public Locale getLocale()
	{
		return locale;
	}
	
	public String getCaptureName()
	{
		return captureName;
	}

	public void setCaptureName(String cpn)
	{
		captureName = cpn;
	}

	public void setState(String s)
	{
		state = s;
	}
	public String getState()
	{
		return state;
	}

	public void setCaptureTime(String s)
	{
		captureTime = s;
	}
	public String getCaptureTime()
	{
		return captureTime;
	}

	public void setEnqueueTime(String s)
	{
		enqueueTime = s;
	}
	public String getEnqueueTime()
	{
		return enqueueTime;
	}

	public void setStartupTime(String s)
	{
		startupTime = s;
	}

	public String getStartupTime()
	{
		return startupTime;
	}

	public void setElapCapTime(String s)
	{
		elapCapTime = s;
	}
	public String getElapCapTime()
	{
		return elapCapTime;
	}

	public void setElapRulTime(String s)
	{
		elapRulTime = s;
	}
	public String getElapRulTime()
	{
		return elapRulTime;
	}

	public void setTotalMessagesCaptured(String s)
	{
		totalMessagesCaptured = s;
	}
	public String getTotalMessagesCaptured()
	{
		return totalMessagesCaptured;
	}

	public void setCapturedMessageNo(String s)
	{
		capturedMessageNo = s;
	}
	public String getCapturedMessageNo()
	{
		return capturedMessageNo;
	}

	public void setCapturedMessageCreateTime(String s)
	{
		capturedMessageCreateTime = s;
	}
	public String getCapturedMessageCreateTime()
	{
		return capturedMessageCreateTime;
	}

	public void setAvailableMessageNo(String s)
	{
		availableMessageNo = s;
	}
	public String getAvailableMessageNo()
	{
		return availableMessageNo;
	}

	public void setAvailableMessageCreateTime(String s)
	{
		availableMessageCreateTime = s;
	}
	public String getAvailableMessageCreateTime()
	{
		return availableMessageCreateTime;
	}
	
	public void setTotalMessageEnqd(String s)
	{
		totalMessageEnqd = s;
	}
	public String getTotalMessageEnqd()
	{
		return totalMessageEnqd;
	}
	
	public void setEnqdMessageNo(String s)
	{
		enqdMessageNo = s;
	}
	public String getEnqdMessageNo()
	{
		return enqdMessageNo;
	}

	public void setEnqdMessageCreateTime(String s)
	{
		enqdMessageCreateTime = s;
	}
	public String getEnqdMessageCreateTime()
	{
		return enqdMessageCreateTime;
	}

	public void setEMConnection(EMConnection con)
	{
		emcon = con;
	}

	public EMConnection getEMConnection()
	{
		return emcon;
	}
	/**
	 * Returns a statement that is bound but not run; the caller executes and closes it. Any
	 * failure is logged as an error, so the caller gets null (for example when no
	 * connection was set) and must check for that.
	 */
	public PreparedStatement getQStatement()
	{
		PreparedStatement qStatement = null;
		try
		{
			// Both subqueries find the capture's queue by the same name, so the name is bound
			// twice below. The first column is the spilled message count and the second the rest:
			// with NUM_MSGS 100 and SPILL_MSGS 30 over the matched rows, the row reads 30, 70.
			// With no matching queue, SUM still yields one row, of nulls.
			qStatement = emcon.prepareStatement(" SELECT SUM(SPILL_MSGS),SUM(NUM_MSGS)-SUM(SPILL_MSGS)"+
							    " FROM V$BUFFERED_QUEUES"+
							    " WHERE QUEUE_NAME = (SELECT QUEUE_NAME FROM DBA_CAPTURE WHERE CAPTURE_NAME = ?)"+
							    " AND QUEUE_SCHEMA = (SELECT QUEUE_OWNER FROM DBA_CAPTURE WHERE CAPTURE_NAME = ?)");
		       	
			qStatement.setString(1,captureName);
			qStatement.setString(2,captureName);
		}
		catch(Exception ex)
		{
			s_log.error("CaptureStatsBean.getQStatsStmt() -> exception : "+ex.toString(), ex);
			// Closes a statement that was prepared before a bind failed, so it is not left open
			// when null is returned.
			JDBCUtil.close(qStatement);
			qStatement = null;
		}
		// Guarding on the debug level skips building the message string when debug logging is off.
		if(s_log.isDebugEnabled())
			s_log.debug("CaptureStatsBean.getQStatsStmt() -> qStatement : "+qStatement);
		return qStatement;
	}

	public PreparedStatement getMsgStatement()
	{
		PreparedStatement msgStatement = null;
		try 
		{
			// Returns the current time as formatted text plus the two running totals for the named
			// capture; DUAL has a single row, so joining it does not multiply rows. Only one
			// parameter is bound here, unlike getQStatement.
			msgStatement = emcon.prepareStatement(" SELECT to_char(SYSDATE,'DD/MM/YYYY HH24:MI AM'), TOTAL_MESSAGES_CAPTURED, "+
							      " TOTAL_MESSAGES_ENQUEUED FROM V$STREAMS_CAPTURE , DUAL"+
							      " WHERE CAPTURE_NAME = ? ");
		       	msgStatement.setString(1,captureName);
		}
		catch(Exception ex)
		{
			s_log.error("CaptureStatsBean.getMsgStatement() -> exception : "+ex.toString(), ex);
			JDBCUtil.close(msgStatement);
			msgStatement = null;
		}
		if(s_log.isDebugEnabled())
			s_log.debug("CaptureStatsBean.getMsgStatement() -> msgStatement : "+msgStatement);
		return msgStatement;
	}

	public void setMsgStatsDataSource(SimpleChartDataSource src)
	{
		msgStatsDataSource = src;
	}
	
	/**
	 * Returns whatever was last passed to setMsgStatsDataSource, or null; the bean does not build
	 * the chart data itself.
	 */
	public SimpleChartDataSource getMsgStatsDataSource() 
	{             
		if(s_log.isDebugEnabled())
	    		s_log.debug("CaptureStatsBean.getMsgStatsData() -> IN ");       
          	return msgStatsDataSource;
    	}

	public String getElapLCRTime()
	{
		return elapLCRTime;
	}
	public void setElapLCRTime(String cpn)
	{
		elapLCRTime = cpn;
	}

	public String getSessionID()
	{
		return sessionID;
	}

	public void setSessionID(String cpn)
	{
		sessionID = cpn;
	}

	public String getSerialNo()
	{
		return serialNo;
	}
	public void setSerialNo(String cpn)
	{
		serialNo = cpn;
	}

	public String getCaptureProcessNo()
	{
		return captureProcessNo;
	}
	public void setCaptureProcessNo(String cpn)
	{
		captureProcessNo = cpn;
	}
	public String getTitle()
	{
		// The bundle is looked up on each call with the stored locale, so setLocale must run
		// first, as ResourceBundle.getBundle throws NullPointerException for a null locale;
		// getString throws MissingResourceException if TITLE is absent. The result is the
		// localized label, a colon and space, then the capture name.
		ResourceBundle rb = ResourceBundle.getBundle(CaptureMsg.class.getName(), locale);
		return rb.getString("TITLE") + ": " +getCaptureName();
	}
	public String getApplyName()
	{
		return applyName;
	}

	public void setApplyName(String apn)
	{
		applyName = apn;
	}

	public String getApplyDBLink()
	{
		return applyDBLink;
	}
	public void setApplyDBLink(String apn)
	{
		applyDBLink = apn;
	}

	public String getApplyMsgsSent()
	{
		return applyMsgsSent;
	}
	public void setApplyMsgsSent(String apn)
	{
		applyMsgsSent = apn;
	}
	
	public String getApplyBytesSent()
	{
		return applyBytesSent;
	}
	public void setApplyBytesSent(String apn)
	{
		applyBytesSent = apn;
	}
	
}
