package oracle.sysman.emx.ui;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emx.ManagementPlugin;
import oracle.sysman.emx.ManagementPluginInfo;
import oracle.sysman.emx.ManagementPluginKey;
import oracle.sysman.emx.NewAPIUtil;
import oracle.sysman.emx.StatusInfo;

import org.apache.log4j.Category;

/**
 * Loads one plug-in's details when constructed. Any failure leaves a stored error message, and
 * getShowDetails returns "no".
 */
public class DetailsBean
{

  // Data members

  protected String    m_header;
  protected String    m_name;
  protected String    m_version;
  protected String    m_description;
  protected String    m_deploymentRequirements;
  protected int       m_successfulDeployments;
  protected int       m_failedDeployments;
  protected String    m_mostRecentDeployment;
  protected boolean   m_showDetails;
    
  /**
   * The log4j category handle.
   */
  private static final Category m_log = Category.getInstance(DetailsBean.class);

  /**
   * The page bean constructor.
   * @param pageInfo Stores information on the request.
   */
  public DetailsBean(PageInfo pageInfo)
  {
    m_header = "";
    m_name = null;
    m_version = null;
    m_description = "";
    m_deploymentRequirements = "";
    initData(pageInfo);
  }

  /**
   * Reads the plug-in name from the "type" parameter. A missing parameter keeps the earlier value,
   * which is null after construction and leads to the error header.
   */
  public void initData(PageInfo pageInfo)
  {

    HttpServletRequest request = pageInfo.getServletRequest();
    ServletContext context = pageInfo.getServletContext();
    HttpSession session = request.getSession();
    Map params = pageInfo.getQueryParams();
    ResourceBundle bundle = NLSUtil.getBundle(MPMsg.class.getName(),pageInfo.getServletRequest());

    // Error message to show; stays null when all goes well
    String errMsg = null;

    // Set data items we're getting from the query
    if(params.get("type") != null)
    {
      m_name = (String)params.get("type");
    }
    if(params.get("version") != null)
    {
      m_version = (String)params.get("version");
    }

    // Both name and version are needed to look up a specific management plug-in
    if(m_name != null && m_version != null)
    {
      // Set the correct header now that we have both name and version
      m_header = MessageFormat.format(bundle.getString("DETAILS_TITLE"),
				      new Object[] { m_name, m_version });

      // Get the management plug-in information from the EMX API
      String serviceName = ConnectionService.class.getName();
      ConnectionService connSrv =
        (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(), serviceName);
      Connection conn = null;
      ManagementPluginKey key = new ManagementPluginKey(m_name,m_version);
      HashSet keys = new HashSet();
      keys.add(key);
      Map info = null;
      // Only SQLException is turned into an error message; other exceptions propagate.
      try
      {
        conn = connSrv.getConnection(pageInfo.getServletRequest());
        info = NewAPIUtil.getCompleteManagementPluginInfo(keys, conn);
      }
      catch(SQLException e)
      {
        m_log.debug("EMX error while getting complete management plug-in info");
        m_log.error(e,e);
        errMsg = MessageFormat.format(bundle.getString("DETAILS_ERROR"),
                                      new Object[] { m_name, m_version });
        info = null;
      }
      if(info!=null)
      {
        // The info map is keyed by ManagementPluginKey; no entry for this key is reported as a
        // details error.
        ManagementPluginInfo mpInfo = (ManagementPluginInfo)info.get(key);
        if(mpInfo==null)
        {
          errMsg = MessageFormat.format(bundle.getString("DETAILS_ERROR"),
                                        new Object[] { m_name, m_version });
        }
        else
        {
          ManagementPlugin mp = mpInfo.getManagementPlugin();
          // Simple data items
          m_description = mp.getFunctionalDesc(null);
          m_deploymentRequirements = mp.getRequirementsDesc(null);

          // Deployment counts and the most recent deployment date
          Set deployments = mpInfo.getDeployments();
          Iterator cursor = deployments.iterator();
          StatusInfo status;
          // Counters are reset here, so calling initData again does not accumulate. On error paths
          // they keep their current values.
          m_successfulDeployments = 0;
          m_failedDeployments = 0;
          m_mostRecentDeployment = null;
          Date mostRecentDepDate = null;

          while(cursor.hasNext())
          {
            status = (StatusInfo)cursor.next();
            // status 1 is a successful deployment, 0 a failed one
            if(status.getStatus()==1)
            {
              m_successfulDeployments++;
            }
            else if(status.getStatus()==0)
            {
              m_failedDeployments++;
            }
            // Every status counts toward the most recent date, including one that is neither 1 nor
            // 0.
            if (mostRecentDepDate == null)
            {
              mostRecentDepDate = status.getDate();
            }
            else
            {
              if (mostRecentDepDate.before(status.getDate()))
              {
                mostRecentDepDate = status.getDate();
              }
            }
          }
        
          // With no deployments at all, the not-applicable text is shown instead of a date.
          if (mostRecentDepDate == null)
          {
            m_mostRecentDeployment = bundle.getString("NOT_APPL");
          }
          else
          {
            // Date.toString uses the JVM default time zone and a fixed English format, not the
            // client locale.
            m_mostRecentDeployment = mostRecentDepDate.toString();
          }
        }
      }
    }
    else
    {
      // Different header
      m_header = bundle.getString("DETAILS_ERROR_TITLE");
      errMsg = bundle.getString("DETAILS_ERROR_SUMMARY");
    }

    // Check for an error and set the display of the content table accordingly
    if(errMsg != null)
    {
      // The error text goes through MPUtil for display, and the summary table is hidden.
      m_showDetails = false;
      MPUtil.setErrorMessage(context, session, errMsg);
    }
    else
    {
      m_showDetails = true;
    }
  }
    
  /*
    METHOD INFORMATION
	Name:   getHeader
	Type:   String
	Args:   None
	Use:    Returns the page title
	*/
  public String getHeader()
  {
    return m_header;
  }

  /*
    METHOD INFORMATION
	Name:   getName
	Type:   String
	Args:   None
	Use:    Returns the management plug-in name
    */
  public String getName()
  {
    return m_name;
  }

  /*
    METHOD INFORMATION
	Name:   getVersion
	Type:   String
	Args:   None
	Use:    Returns the management plug-in version
	*/
  public String getVersion()
  {
    return m_version;
  }
    
  /*
    METHOD INFORMATION
	Name:   getDescription
	Type:   String
	Args:   None
	Use:    Returns the value for the functional description data item from the Plugin info object
    */
  public String getDescription()
  {
    return m_description;
  }
    
  /*
    METHOD INFORMATION
	Name:   getDeploymentRequirements
	Type:   String
	Args:   None
	Use:    Returns the value for the requirements description data item from the Plugin info object
    */  
  public String getDeploymentRequirements()
  {
    return m_deploymentRequirements;
  }
    
  /*
    METHOD INFORMATION
	Name:   getSuccessfulDeployments
	Type:   String
	Args:   None
	Use:    Returns the number of successful deployments
    */ 
  public String getSuccessfulDeployments()
  {
    return String.valueOf(m_successfulDeployments);
  }
    
  /*
    METHOD INFORMATION
	Name:   getFailedDeployments
	Type:   String
	Args:   None
	Use:    Returns the number of failed deployments
    */
  public String getFailedDeployments()
  {
    return String.valueOf(m_failedDeployments);
  }
    
  /*
    METHOD INFORMATION
	Name:   getDeployedHostsUrl
	Type:   String
	Args:   None
	Use:    Return the URL to the Deployment Results page
	*/
  public String getDeployedHostsUrl()
  {
    Map params = new HashMap();
    params.put("type", m_name);
    params.put("version", m_version);
    params.put("event", "preset");
    return URLUtil.getURL("deploymentStatus", params);
  }

  /*
    METHOD INFORMATION
	Name:   getDeployUrl
	Type:   String
	Args:   None
	Use:    Return the URL to the Deployment Plug-in wizard
	*/
  public String getDeployUrl()
  {
    Map params = new HashMap();
    params.put("type", m_name);
    params.put("version", m_version);
    params.put("src", "details");
    return URLUtil.getURL("deploy", params);
  }

  /*
    METHOD INFORMATION
	Name:   getUndeployUrl
	Type:   String
	Args:   None
	Use:    Return the URL to the Undeployment Plug-in wizard
	*/
  public String getUndeployUrl()
  {
    Map params = new HashMap();
    params.put("type", m_name);
    params.put("version", m_version);
    params.put("src", "details");
    return URLUtil.getURL("undeploy", params);
  }


  public String getMostRecentDeployment()
  {
    return m_mostRecentDeployment;
  }

  /*
   * Method information:
   *	Name:	getShowDetails
   *	Type:	String
   *	Args:	None
   *	Use:	Return whether the Summary table needs to be shown or not
   */
  public String getShowDetails()
  {
    // The page tests these literal strings rather than a boolean.
    if(m_showDetails)
    {
      return "yes";
    }
    return "no";
  }

}
