package oracle.sysman.emo.util.reports.security.audit;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.TreeSet;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.ip.render.reg.IPTarget;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * This shows failed login
 */
public class AuditLoginFailedChartRenderBean extends BaseAuditChartTargetRenderBean{

/**
 * Created lazily by getSqlDateFormat and then reused by this bean.
 */
private SimpleDateFormat m_sqlDateFormat = null;

	static final String WIDTH = "500";
	static final String EFFECT_3D = "3d";	
	static final String JAVA_DATE_FORMAT = "MM:dd:yyyy";
	
	// All our private instance variables
	Connection m_connection = null;
	IPTarget[] m_targets = null;
	Vector m_users = new Vector();
	Locale m_locale = null;
	/**
	 * Set during validateParameters and read by getQueryString and processColumnData, so
	 * validation must run before the queries are built.
	 */
	boolean m_bAuditTrailXML = false; 

	/**
	 * Constructs the date of the login failure rendering bean.
	 * 
	 * @param HttpServletRequest
	 */
	public
	AuditLoginFailedChartRenderBean(HttpServletRequest request)
	{
		super(request);
		// Initialize the system for our current locale:
		m_locale = NLSUtil.getClientLocale(request);
	}


// *****Public Methods***********************************************************
	protected boolean validateParameters(ServletContext context,
                                     HttpServletRequest request, 
									 HashMap params,
                                     IPTarget[] targets)
   {
      // The audit trail mode is fixed here, before the super checks and before any query is built.
      this.setIsAuditTrailXML(context, request, params, targets);

	// always call super
	return super.validateParameters(context, request, params, targets);    
   }

   
   /**
    * This method reads the colums of the resultset and returns an array
    * that contains the x values of the chart.  this is created in a user
    * friendly format from the resultset
    */
   protected ArrayList processResultSet(HttpServletRequest request,ResultSet result, ArrayList columnData, HashMap params)
      throws SQLException
   {
	   	ArrayList chartData = new ArrayList();
	   	long numRows = 0;
	   	// Build a new array list to fit the XyDataSet which is a 2D array
	   	// with columnData labels in the first row
		int NUM_COLS = 3;
		int upperLimit = 0;

		Vector records = new Vector();


		// retrieve the data. We need to find all timestamps first
		String[] oneRecord = null;
		// Reading stops after getMaxNumberOfRowsAllowed() rows. The limit is tested after next(),
		// so one extra row may be advanced but is not kept. Each record holds the day as
		// "MM:DD:YYYY", the failure count as a string and the user name.
		while (result.next() && (numRows<this.getMaxNumberOfRowsAllowed()))
		{
			numRows++;
			oneRecord = new String[NUM_COLS];
			oneRecord[0] = result.getString(1);
			oneRecord[1] = result.getString(2);
			// 3rd column is a username
			oneRecord[2] = result.getString(3);
			records.add(oneRecord);
		}

		// now we have all records, let's find the distinct sorted timestamps
		int size = records.size();
		// The TreeSet drops duplicate days and sorts the "MM:DD:YYYY" strings by year, then month,
		// then day.
		TreeSet keys = new TreeSet(new Comparator() {
			public int compare(Object a, Object b)
			{
				String s1 = (String) a;
				String s2 = (String) b;
				return (s1.substring(6) + s1.substring(0, 5)).compareTo(s2.substring(6) + s2.substring(0, 5));
			}
		});
		Object[] keysArr = null;
		for (int i=0;i<size;i++)
		{
			keys.add(((String[])(records.elementAt(i)))[0]);
		}

		int numKeys = keys.size();
			
		upperLimit = numKeys;		
		keysArr = keys.toArray();
		
		
		for (int i=0; i < upperLimit; i++)
		{
			// One chart row per day. Slot 0 holds the localized day, and slot j+1 holds the count
			// for the user labelled in column j+1, or 0 if that user had no failures that day. For
			// example, two users over three days give 3 rows of 3 objects.
			Object[] objects = new Object[columnData.size()];
			chartData.add(objects);
			objects[0] = this.getNLSDateFormatString((String) keysArr[i]);
			// for each user (skip the first column as it's the label for y axis)
			for (int j=0;j< columnData.size()-1;j++)
			{
				// for temporal chart
				//
				String userKey = (String)((HashMap)columnData.get(j+1)).get(this.DISPLAY_LABEL_KEY);
				int value = this.getValueFromVec(records, (String) keysArr[i], userKey);

				objects[j+1] = new Integer(value); 
			}
		}
	   return chartData;
   }
   
   
   /**
    * return the total values from vector upto selected index 
    */
   private int getAccumValueFromVec(int curIndexInVec, Object[] keysArr, Vector records, 
												String timeKey, String userKey)
   {
		//
		// first get the value for timeKey and userKey.
		//
		int value = this.getValueFromVec(records, timeKey, userKey);

		//
		// now accumulate the values of the same user for all earlier time keys
		//
		for (int i=0; i <curIndexInVec; i++)
		{
			value += this.getValueFromVec(records, (String)keysArr[i], userKey);
		}

		return value;
   }

   /**
    * return one value from vector 
    */
   private int getValueFromVec(Vector records, String key1, String key2)
   {
	   // A linear scan that returns the count of the first record matching day key1 and user key2.
	   // The query groups by day and user, so at most one record matches. It returns 0 when none
	   // match.
	   String[] oneElem = null;
	   int size = records.size();

	   for (int i =0; i< size; i++)
	   {
		   oneElem = (String[])records.elementAt(i);

		   if (oneElem[0].equals(key1) && oneElem[2].equals(key2))
			   return Integer.parseInt(oneElem[1]);
	   }

	   return 0;
   }
   
   // returns the width of the chart
   public String getWidth()
   {
	  return WIDTH;
   }
   
   // returns if the chart should be 3d or 2d
   public String getShadowEffect()
   {
	  return EFFECT_3D;
   }
   
   // Returns the string representation of the required date format
   protected String getNLSDateFormatString(String sqlDate)
   {
	   // On any parse or format failure the raw SQL date string is returned unchanged.
	   String nlsDate = sqlDate;

	   try
	   {
           Calendar cal = new GregorianCalendar(); 
           Date aDate = getSqlDateFormat().parse(sqlDate);

           cal.setTime(aDate);
           nlsDate  =  getNLSDateFormat().format(cal.getTime());

	   } catch (Exception e)
	   {

	   }

	   return nlsDate;
   }

   private DateFormat getNLSDateFormat()
   {
	   // A new short date format for the client locale is created on every call.
	   return DateFormat.getDateInstance(DateFormat.SHORT, m_locale);
   }

   // parses dates in the format returned by the query
   private SimpleDateFormat getSqlDateFormat()
   {

	   // The pattern "MM:dd:yyyy" with Locale.US matches to_char(..., 'MM:DD:YYYY') in the
	   // queries.
	   if (m_sqlDateFormat == null)
          m_sqlDateFormat = new SimpleDateFormat(JAVA_DATE_FORMAT, Locale.US);

	   return m_sqlDateFormat;
   }

   
   private Object[] getShortFmtTimestampArr(Object[] origValues)
   {
		int len = origValues.length;	
		Object[] newValues = new Object[len];
	   	String yearKey = "";
		String prevYearKey = "";

		for (int i = 0; i < len ; i++)
		{
			String value = (String) origValues[i];
			//
			// if the year is different, keep different  
			//
			yearKey = value.substring(6, value.length());
			if (!prevYearKey.equals(yearKey))
			{
				newValues[i] = origValues[i];
			}
			else
			{
				newValues[i] = ((String)origValues[i]).substring(0,4);
			}

			prevYearKey = yearKey;

		}

		
		return newValues;
   }

	/**
	 * Retrieves the query string used to pull back data for this report.
	 * 
	 * @return String
	 */
   	protected String getQueryString(ServletContext context, HttpServletRequest request, HashMap params, 
                                        IPTarget[] targets)
	{
		// Kept for processColumnData, which binds the same start and end dates, so getQueryString
		// has to be called before it.
		m_params = params;
		// The inner query picks at most five users (rownum < 6) with the most failed logins in the
		// range, with ties ordered by user name. The outer query counts their failures per day,
		// ordered by the day string. Both bounds are exclusive.
		String query = "select to_char(timestamp, 'MM:DD:YYYY'), count(*), username from dba_audit_session where returncode<>0 and username in "+
		"  (select * from (select username from dba_audit_session "+
            		"    where returncode<>0 and "+
            		"    timestamp > ??EMIP_BIND_START_DATE?? and "+
            		"    timestamp < ??EMIP_BIND_END_DATE??"+
            		"     group by username order by count(*) desc, username) where rownum < 6) and "+
            	"  timestamp > ??EMIP_BIND_START_DATE?? and "+
            	"  timestamp < ??EMIP_BIND_END_DATE?? "+
		"  group by to_char(timestamp, 'MM:DD:YYYY'), username "+
		"  order by to_char(timestamp, 'MM:DD:YYYY')"
		;

		// for 10g database, has to use extended_timestamp
		m_bDBVersionGTE10 = this.isDBVersionGTE("10", context,
				request, params,
				targets);
		if (m_bDBVersionGTE10)
		{
			// From version 10 the range is checked on extended_timestamp with inclusive bounds,
			// while days are still grouped by timestamp.
			query = "select to_char(timestamp, 'MM:DD:YYYY'), count(*), username from dba_audit_session where returncode<>0 and username in "+
			"  (select * from (select username from dba_audit_session "+
				"    where returncode<>0 and "+
				"    extended_timestamp >= ??EMIP_BIND_START_DATE?? and "+
				"    extended_timestamp <= ??EMIP_BIND_END_DATE??"+
				"     group by username order by count(*) desc, username) where rownum < 6) and "+
				"  extended_timestamp >= ??EMIP_BIND_START_DATE?? and "+
				"  extended_timestamp <= ??EMIP_BIND_END_DATE?? "+
			"  group by to_char(timestamp, 'MM:DD:YYYY'), username "+
			"  order by to_char(timestamp, 'MM:DD:YYYY')"
			;
		}

        // if the DB audit trail is set to XML, then use the extended_timestamp
		// from the dba_common_audit_trail view
        if (m_bAuditTrailXML)
		{
			// The XML check comes last, so it overrides the version-based query. It reads
			// dba_common_audit_trail using db_user and action between 100 and 102.
			query = "select to_char(extended_timestamp, 'MM:DD:YYYY'), count(*), db_user from dba_common_audit_trail where returncode<>0 and action between 100 and 102 and db_user in "+
			"  (select * from (select db_user from dba_common_audit_trail "+
				"    where returncode<>0 and action between 100 and 102 and "+
				"    extended_timestamp >= ??EMIP_BIND_START_DATE?? and "+
				"    extended_timestamp <= ??EMIP_BIND_END_DATE??"+
				"     group by db_user order by count(*) desc, db_user) where rownum < 6) and "+
				"    extended_timestamp >= ??EMIP_BIND_START_DATE?? and "+
				"    extended_timestamp <= ??EMIP_BIND_END_DATE?? "+
			"    group by to_char(extended_timestamp, 'MM:DD:YYYY'), db_user "+
			"    order by to_char(extended_timestamp, 'MM:DD:YYYY')"
			;
		}


		return query;
	}

   //
   // set the instance variable depending on the audit settings
   //
   protected void setIsAuditTrailXML(ServletContext context,
                             HttpServletRequest request, 
                             HashMap params,
                             IPTarget[] targets)
   {

      m_bAuditTrailXML = this.isAuditTrailXML(context, request, params, targets);
   }

   //
   // Also need to override the method to get a custom column, need to show 5 users' logins trends
   //
   protected ArrayList processColumnData(Connection conn, ResultSetMetaData rsmd) throws SQLException
   {

   	//
	// make a custom column data array list
	//
	ArrayList columnData = new ArrayList();


	//
   	// we always show a timestamp followed by x # of users in the system
	//
	String sql = "select * from (select username from dba_audit_session where returncode<>0 and timestamp > ??EMIP_BIND_START_DATE?? and timestamp < ??EMIP_BIND_END_DATE?? group by username order by count(*) desc, username) where rownum<6";

	// for 10g database, match the extended_timestamp range of the data query
	if (m_bDBVersionGTE10)
	{
		sql = "select * from (select username from dba_audit_session where returncode<>0 and extended_timestamp >= ??EMIP_BIND_START_DATE?? and extended_timestamp <= ??EMIP_BIND_END_DATE?? group by username order by count(*) desc, username) where rownum<6";
	}

    // if the DB audit trail is set to XML, then use the extended_timestamp
	// from the dba_common_audit_trail view
	if (this.m_bAuditTrailXML)
	{
		// The same top-five user selection for the XML audit trail, using db_user.
		sql = "select * from (select db_user from dba_common_audit_trail where action between 100 and 102 and returncode <> 0 and extended_timestamp >= ??EMIP_BIND_START_DATE?? and extended_timestamp <= ??EMIP_BIND_END_DATE?? group by db_user order by count(*) desc, db_user) where rownum<6";
	}

	//
	// Now get the first 5 data per the query result. We assume that there are no columns named
	// the same as the bind parameters
	//
	this.m_users.removeAllElements();
	PreparedStatement stmt = null;
	ResultSet rset = null;
	try
	{
		// m_params is the map saved by getQueryString, and the statement binds its start and end
		// dates.
		stmt = this.getStatement(conn, m_params, this.getTargets(), sql);
	
		rset = stmt.executeQuery();
		// now collect the users
		while (rset.next())
		{
			// The list was cleared above, so repeated calls do not accumulate users.
			this.m_users.add(rset.getString(1));
		}
	}
	finally
	{
		// Only the statement and result set are closed. The connection stays with the caller.
		JDBCUtil.close(stmt, rset);
	}
	
	//
	// Now add to the column arraylist with the real users
	//
   for ( int i = 0; i < this.m_users.size()+1; i++ ) 
   {
      // Column 0 is the key column with an empty label, and columns 1..n carry one user each, with
      // sourceIndex equal to the position. For example, three users give four columns with
      // sourceIndex 0 to 3.
      HashMap col = new HashMap();
      if(i==0)
         col.put(this.IS_KEY_KEY, "true");
      else 
         col.put(this.IS_KEY_KEY, "false");
      col.put(this.SOURCE_INDEX_KEY, ""+i);

      if(i==0)
         col.put(this.DISPLAY_LABEL_KEY, "");
      else
      {
         String colName = (String)m_users.elementAt(i-1);

         col.put(this.DISPLAY_LABEL_KEY, colName);
      }
      
      columnData.add(col);
   }

   return columnData;
   }

	// for extracting out the params for getting users  
	private HashMap m_params = null;

	// set by getQueryString when the target database is version 10 or later
	private boolean m_bDBVersionGTE10 = false;

	// private instance variables
	 private static final String TEXT_KEY            = "text";
	 private static final String VAL_KEY             = "val";
	 private static final String TYPE_KEY            = "type";
	 private static final String COLUMN_LABEL_KEY    = "columnLabel";
	 private static final String IS_KEY_KEY          = "isKey";
	 private static final String IS_TIME_COLUMN_KEY  = "isTimeColumn";
	 private static final String SOURCE_INDEX_KEY    = "sourceIndex";
	 private static final String DISPLAY_LABEL_KEY   = "displayLabel";


}
