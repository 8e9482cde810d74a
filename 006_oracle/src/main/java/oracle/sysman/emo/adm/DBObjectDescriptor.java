package oracle.sysman.emo.adm;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.cabo.PageUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * This class is a buffer storing attributes of one type of DB object (table, view, etc.)
 * and building the URLs used to drill down into objects of that type.
 */
public class DBObjectDescriptor
{
  //--------------------------------------------------------------
  // Private variables
  //--------------------------------------------------------------

	private String m_id;             // DB object id
  private String m_internalName;   // DB dictionary name
  private int    m_internalId;     // DB dictionary id
  private String m_className;      // EMO class name

  private String []                m_operationIds;   // allowable operations
  private DBObjectCommandHandler   m_commandHandler; // Command handler responsible for processing the table operation
  private String                   m_url;            // viewing/creating URL
  private DBObjectsMCWInfo         m_mcw;            // MCW info
  private int    m_nameColumnIndex;    // Object name column index
  private int    m_schemaColumnIndex;  // Schema name column index

  /** Page properties default contents */
  public static final String SEARCH_PG_REDISPLAY       = "/console/database/databaseObjectsSearch?event=redisplay";
  public static final String EM2GO_SEARCH_PG_REDISPLAY = "/console/database/em2go/databaseObjectsSearch?event=redisplay";
  public static final String SEARCH_PG_PARAMS = "target,type,objectType,otype";

  //--------------------------------------------------------------
  // Public methods
  //--------------------------------------------------------------

  /**
   * Constructs a {@link DBObjectDescriptor} using the specified DB object ID,
   * DB dictionary name and ID, URL for viewing/creation of the DB object, operations
   * permitted on it, the command handler used to handle the operation
   * and the descriptor used to construct the table of results generated
   * from an object query on tables.
   */
  public DBObjectDescriptor (String id, String internalName, int internalId,
				  					    String className, String url, String [] operationIds,
		                DBObjectCommandHandler commandHandler, DBObjectsMCWInfo mcw,
		                int nameColumnIndex, int schemaColumnIndex)
  {
    m_id             = id;
    m_internalName   = internalName;
    m_internalId     = internalId;
    m_className      = className;
    m_commandHandler = commandHandler;
    m_mcw            = mcw;
    m_url            = url;
    m_operationIds   = operationIds;
    m_nameColumnIndex   = nameColumnIndex;
    m_schemaColumnIndex = schemaColumnIndex;
  }

  /**
   * Returns the ID of this DB object.
   */
  public String getId ()
  {
    return m_id;
  }

  /**
   * Returns the class name of the EMO class that handles this command.
   */
  public String getEMOClassName ()
  {
    return m_className;
  }

  /**
   * Returns the display name of this DB object.
   */
  public String getDisplayName ()
  {
    return m_id;
  }

  /**
   * Returns the internal dictionary name of this DB object.
   */
  public String getDBDictionaryName ()
  {
    return m_internalName;
  }

  /**
   * Returns the internal dictionary ID of this DB object.
   */
  public int getDBDictionaryId ()
  {
    return m_internalId;
  }

  /**
   * Gets the operations String[]
   */
  public String [] getOperationIds ()
  {
    return m_operationIds;
  }

  /**
   * Gets the command handler.
   */
  public DBObjectCommandHandler getCommandHandler ()
  {
    return m_commandHandler;
  }

  /**
   * Gets the operations String array.
   */
  public String [] getOperations ()
  {
    return m_operationIds;
  }

  /**
   * Gets the URL for viewing/creation of objects of this type.
   */
  public String getUrl ()
  {
    return m_url;
  }

  /**
   * Gets the URL at the given row index.
   */
  public String getUrlAt (int rowIndex, int colIndex, DBObjectsTwoDUIDataSource uiDataSource)
  {
    int onameColumnIndex = getNameColumnIndex ();

    // Get the object name at the given row index
    String objectName = "";

    if (onameColumnIndex != -1)
    	objectName = (String) uiDataSource.getDataAt (rowIndex, onameColumnIndex);

    //If on the user page, tablespace is the linkable object so drilldown to the tablespace view page.
    //If under the temporary tablespace group column branch into tablespace or temp.group as appropriate.
    //If under tablespace column branch into tablespace.

    if ( getId().equals("USER") )
    {
      EMConnection emconn = getMCWInfo().getEMConnection();
      if (emconn != null)
      {
        if (emconn.isVersionEqualOrHigher("10.0"))
        {
          //Check if tablespace group
          PreparedStatement stmt = null;
          ResultSet result = null;
          boolean tmptbsgrpfound = false;
          try
          {
            //guess if tablespace group
            stmt = emconn.prepareStatement(
            		"select group_name " +
                "from dba_tablespace_groups " +
                "where group_name like ? ");
            stmt.setString(1,(String)uiDataSource.getDataAt(rowIndex,colIndex));
            for(result = stmt.executeQuery(); result.next();)
            {
              tmptbsgrpfound = true;
            }
          }
          catch(SQLException e)
          {
            // Failed to check for a tablespace group
        		logStackTrace(e);
          }
          finally
          {
            JDBCUtil.close(stmt,result);
          }
          // For a group name, column 3 links as a tablespace and column 4 as a temporary
          // tablespace group. Other columns fall through to the generic link.
          if (tmptbsgrpfound)
          {
            if (colIndex == 3)
            {
              HashMap props = new HashMap();
					    props.put("oname", uiDataSource.getDataAt(rowIndex,colIndex));
					    props.put("event", "view");
					    props.put("otype", "TABLESPACE");
					    props.put("cancelURL", "/em/console/database/databaseObjectsSearch?event=redisplay");
					    String url = DBObjectDescriptors.getDescriptor("TABLESPACE").getUrl();
					    return URLUtil.getURL(url, props);
            }
            else if (colIndex == 4)
            {
              HashMap props = new HashMap();
					    props.put("oname", uiDataSource.getDataAt(rowIndex,colIndex));
					    props.put("event", "view");
					    props.put("otype", "TMPTBSGRP");
					    props.put("cancelURL", "/em/console/database/databaseObjectsSearch?event=redisplay");
					    String url = DBObjectDescriptors.getDescriptor("TMPTBSGRP").getUrl();
					    return URLUtil.getURL(url, props);
            }
          }
          else
          {
            if (colIndex == 3 || colIndex == 4)
            {
              HashMap props = new HashMap();
					    props.put("oname", uiDataSource.getDataAt(rowIndex,colIndex));
					    props.put("event", "view");
					    props.put("otype", "TABLESPACE");
					    props.put("cancelURL", "/em/console/database/databaseObjectsSearch?event=redisplay");
					    String url = DBObjectDescriptors.getDescriptor("TABLESPACE").getUrl();
					    return URLUtil.getURL(url, props);
            }
          }
        }
        else
        {
      	  if (colIndex == 3 || colIndex == 4)
          {
            HashMap props = new HashMap();
				    props.put("oname", uiDataSource.getDataAt(rowIndex,colIndex));
				    props.put("event", "view");
				    props.put("otype", "TABLESPACE");
				    props.put("cancelURL", "/em/console/database/databaseObjectsSearch?event=redisplay");
				    String url = DBObjectDescriptors.getDescriptor("TABLESPACE").getUrl();
				    return URLUtil.getURL(url, props);
          }
        }
      }
    }
    // Check if we need to switch to the Monitoring Integration Page.
    if(this.requiresMntrIntg(this.getId(), colIndex))
    {
      // Get the URL for monitoring integration for the object at the given row index.
      if(objectName.length()>0)
      {
        return getMntrIntgUrl(uiDataSource, objectName, "monitoring/metricDetail", "problemTbsp", "pctUsed", "byDay",
                              "doLoad");
      }
      else
      {
        return "";
      }
    }

		DBObjectsDataSource dataSource = (DBObjectsDataSource)uiDataSource.getTwoDDataSource();

		HashMap props = new HashMap ();  // Properties of the URL

		// The schema name of the object if any

		int columnIndex = getSchemaColumnIndex ();

		// The schema name is added only for types that declare a schema column.
		if (columnIndex != -1)
			props.put ("sname", (String) uiDataSource.getDataAt (rowIndex, columnIndex));

		// The object name if any

		if (objectName.length () > 0) props.put ("oname", objectName);

		// The object type

		props.put ("event", "view");
		props.put ("otype", getId ());

		// The cancel URL back to the search object page
		
		HttpServletRequest request = dataSource.getPageInfo ().getServletRequest ();
		String cancelUrl = null;
		// Requests from the em2go app return to the em2go search page; all others return to the
		// standard search page.
		if (EMServletUtil.isEm2goApp (((DBObjectsDataSource)uiDataSource.getTwoDDataSource ()).getPageInfo ().getServletRequest ())){
			cancelUrl = ParamUtil.appendParams (request.getContextPath ()+"/console/database/em2go/databaseObjectsSearch?event=redisplay", SEARCH_PG_PARAMS, request);
		} else {
			cancelUrl = ParamUtil.appendParams (request.getContextPath ()+"/console/database/databaseObjectsSearch?event=redisplay", SEARCH_PG_PARAMS, request);
		}

		props.put ("cancelURL", cancelUrl);
		String url = getUrl ();

		return URLUtil.getURL(url, props);
  }

  /**
   * Gets the MCW Info.
   */
  public DBObjectsMCWInfo getMCWInfo ()
  {
    return m_mcw;
  }

  /**
   * Gets the object name column index.
   */
  public int getNameColumnIndex ()
  {
    return m_nameColumnIndex;
  }

  /**
   * Gets the schema column index.
   */
  public int getSchemaColumnIndex ()
  {
    return m_schemaColumnIndex;
  }

  /**
   * Returns the unencoded destination string, given the page name, page properties and event
   * parameters. The form the properties should be in is similar to this:
   * <p>pageName$property1=value1$property2=value2... OR some other pageName$property1=value
   * Example:  /console/section/page$oname=SCOTT$otype=VIEWS$event=edit
   * </p>
   * Event parameters are appended after a '?' and separated by '&'.
   */
  public static String getUnencodedDestination(String pageName, Dictionary pageProperties, Dictionary eventParams)
  {
    StringBuffer dest = new StringBuffer(100);

    // First part of URL

    if (pageName != null)
    	dest.append (pageName);

    // Page properties

    if ((pageProperties != null) && !pageProperties.isEmpty())
    {
      Enumeration theEnum = pageProperties.keys();
      String      key;
      String      val;

      while (theEnum.hasMoreElements())
      {
        key = (String)theEnum.nextElement();
        dest.append('$');
        dest.append(key);
        dest.append('=');
        val = (String)pageProperties.get(key);
        dest.append(val);
      }
    }

    // Event parameters

    if ((eventParams != null) && !eventParams.isEmpty())
    {
      dest.append('?');

      int         keycnt = eventParams.size();
      int         count  = 0;
      Enumeration theEnum = eventParams.keys();
      String      key;
      String      val;

      while (theEnum.hasMoreElements())
      {
        key = (String)theEnum.nextElement();
        dest.append(key);
        dest.append('=');
        val = (String)eventParams.get(key);
        dest.append(val);

        // Puts '&' between pairs but not after the last: with three keys it follows only the first
        // two.
        if (count < (keycnt-1))
          dest.append('&');

        count++;
      }
    }

    return dest.toString();
  }

  static private Category s_log = Category.getInstance ("emo.adm.DBObjectDescriptor");

  /**
   * Logs the stack trace of the given throwable as an error.
   */
  public static final void logStackTrace (Throwable t)
  {
    StringWriter stack = new StringWriter (1000);
	  t.printStackTrace (new PrintWriter (stack));
    s_log.error (stack.toString ());
  }
  
  
  /**
   * Return the url for switching to the Monitoring Integration Page.
   */
  protected static String getMntrIntgUrl(DBObjectsTwoDUIDataSource uiDataSource, String oname, String pageName,
                                       String metricName, String metricColumn, String pageType, String event)
  {
    //Get the object type and target.
    DBObjectsDataSource dataSource = (DBObjectsDataSource)uiDataSource.getTwoDDataSource();
    HttpServletRequest request = dataSource.getPageInfo().getServletRequest();

    String target = request.getParameter("target");
    if (target == null)
      target = (String)request.getAttribute("target");
    String type = request.getParameter("type");
    if (type == null)
      type = (String)request.getAttribute("type");

    Hashtable eventParams = new Hashtable(1, 1);
    Hashtable mdMap = new Hashtable(6, 1);
   
    eventParams.put("event", event);
    if(metricColumn != null){mdMap.put("metricColumn", metricColumn);}
    if(metricName != null){mdMap.put("metric", metricName);}
    if(type != null){mdMap.put("type", type);}
    if(target != null){mdMap.put("target", target);}
    if(pageType != null){mdMap.put("pageType", pageType);}
    if(oname != null){mdMap.put("keyValue", oname);}

    return PageUtil.getDestination(EMServletUtil.getConsoleServletPath(dataSource.getPageInfo().getServletContext()) + "/" + pageName, mdMap, eventParams);
  }
  

  /**
   * True only for TABLESPACE on a column named ALLOCATED_SPACE_USED_PCT. An index past the end of
   * the names yields false.
   */
  protected boolean requiresMntrIntg(String otype, int colIndex)
  {
    String[]  names = this.getMCWInfo().getColumnNames();
    if(names != null && names.length > colIndex)
    {
      if("TABLESPACE".equals(otype) && "ALLOCATED_SPACE_USED_PCT".equals(names[colIndex])){
        return true;
      }
    }
    
    return false;
  }
}
