/*
 * Holds the state of a segment shrink flow and turns the user's choices into a scheduled SQL
 * script job. The choices are which recommendation list to show, whether to shrink one object, one
 * tablespace or everything, and the offline mode. Recommendation sets come in as beans; setting
 * the auto or the all set also makes it the current set that getShrinkSQL reads. getJobParameters
 * makes sure a job name exists, builds a PL/SQL block from the shrink statements, and packs it
 * with host and database credentials. submitJob needs the PageInfo so it can fetch a repository
 * connection before delegating to the inherited submission.
 */
package oracle.sysman.emo.util.shrinkAdv;

import java.sql.Connection;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Random;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.rsc.shrinkAdv.ShrinkAdvMsg;
import oracle.sysman.db.util.DBLoginUtil;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.util.jdbc.EMConnection;

public class ShrinkBean extends DBJobObject
implements ShrinkAdvConstants
{
  /**
   * Current recommendation set, used by getShrinkSQL for every selection mode except "singleTb".
   */
  private ShrinkAdvRecommendationsBean m_recommendationsBean = null;
  private ShrinkAdvRecommendationsBean m_autoRecommendationsBean = null;
  private ShrinkAdvRecommendationsBean m_allRecommendationsBean = null;
  private ShrinkAdvRecommendationsBean m_origRecommendations = null;
  
  private String m_shrinkOfflineMode= "offline";
  /**
   * Defaults to "spaceSegs", so getShowSpaceSegs is true until the display mode changes.
   */
  private String m_displayRecommendations= "spaceSegs";
  private String m_objId = null;
  private String m_objectSelected ="objectList";
  private String m_cancelURL;
  private PageInfo m_pageInfo;
  private String m_pageHeader;
  private ResourceBundle m_resources;
  
  public void setLocale(Locale locale)
  {
    super.setLocale(locale);
    m_resources = ResourceBundle.getBundle(ShrinkAdvMsg.class.getName(), locale);
  }
  
  public String getPageHeader()
  {
	  return m_pageHeader;
  }
   
  public void setPageHeader(String pageHeader)
  {
   m_pageHeader = pageHeader;
  }
  
  public String getCancelURL()
  {
   return m_cancelURL;
  }
 
  public void setCancelURL(String cancelURL)
  {
   m_cancelURL = cancelURL;
  }

  public String getObjId() { return m_objId;}
  
  public void setObjId(String objId)
  {
    m_objId = objId;
  }
 
  public String getObjectSelected() { return m_objectSelected;}
  
  public void setObjectSelected(String objectSelected)
  {
	  m_objectSelected = objectSelected;
  }
  
  public String getShrinkOfflineMode()
  {
    return m_shrinkOfflineMode;
  }
  
  public void setShrinkOfflineMode(String shrinkOfflineMode)
  {
    m_shrinkOfflineMode = shrinkOfflineMode;
  }
  
  public String getDisplayRecommendations()
  {
    return m_displayRecommendations;
  }
  
  public void setDisplayRecommendations(String displayRecommendations)
  {
    m_displayRecommendations = displayRecommendations;
  }
  
  public boolean getShowRecommendation()
  {
    // True only for the "segsToShrink" view on a 10.2+ target, and each call checks the target
    // version again.
    if(m_displayRecommendations.equals("segsToShrink") && getIfVersion10GR2OrHigher())
      return true;
    else 
      return false;
  }
  
  public boolean getShowChainedRows()
  {
    if(m_displayRecommendations.equals("rowChainingSegs") && getIfVersion10GR2OrHigher())
      return true;
    else 
      return false;
  }

  public boolean getShowSpaceSegs()
  {
    if(m_displayRecommendations.equals("spaceSegs"))
      return true;
    else 
      return false;
  }
 
  public String getJobType()
  {
    return "SQLScript";
  }
  
  public void setPageInfo(PageInfo pageInfo)
  {
    m_pageInfo = pageInfo;
  }
  
  protected String getUniqueJobName(String prefix, int id)
  {
    java.util.Random rng = new java.util.Random();
    // The suffix is a random number from 0 to 9999998, so a prefix "SHRINK" yields something like
    // "SHRINK_482913".
    String UID = String.valueOf(rng.nextInt(9999999));
    
    return prefix + "_" + UID;
  }
  
  public String getSecretTargetPassword () 
  {
    // A stored password shows as six asterisks, and an absent or empty one shows as an empty
    // string, so the real value never reaches the page.
    if (getTargetPassword() != null && !getTargetPassword().equals(""))
      return "******";
    else 
      return "";
  }

  public void setSecretTargetPassword (String targetPassword) 
  {
    // When a form posts back the asterisk mask unchanged, the stored password is kept. A null
    // value is ignored, but an empty string does replace it.
    if (targetPassword != null && !targetPassword.equals ("******"))
      setTargetPassword(targetPassword);
  }
  
  public ShrinkAdvRecommendationsBean getRecommendationsBean()
  {
    return m_recommendationsBean;
  }
  
  public void setRecommendationsBean(ShrinkAdvRecommendationsBean recommendationsBean)
  {
    m_recommendationsBean = recommendationsBean;
  }
  
  public ShrinkAdvRecommendationsBean getAutoRecommendationsBean()
  {
    return m_autoRecommendationsBean;
  }
  
  public void setAutoRecommendationsBean(ShrinkAdvRecommendationsBean recommendationsBean)
  {
    m_autoRecommendationsBean = recommendationsBean;
    // Setting the auto set also replaces the current set, so later SQL generation works from it.
    m_recommendationsBean = recommendationsBean;
  }
  
  public ShrinkAdvRecommendationsBean getAllRecommendationsBean()
  {
    return m_allRecommendationsBean;
  }
  
  public void setAllRecommendationsBean(ShrinkAdvRecommendationsBean recommendationsBean)
  {
    m_allRecommendationsBean = recommendationsBean;
    m_recommendationsBean = recommendationsBean;
  }
  
  public ShrinkAdvRecommendationsBean getOrigRecommendations()
  {
    return m_origRecommendations;
  }
  
  public void setOrigRecommendations(ShrinkAdvRecommendationsBean shrinkRecommendations)
  {
    m_origRecommendations= shrinkRecommendations;
  }
  
  public void validateDBScheduleOptions(Hashtable errors)
  {
      if (getJobName() == null || getJobName().equals (""))
        errors.put("jobName" , getMessage("MSG_NO_JOB_NAME"));      
  }
  
  public Vector getShrinkSQL()
  {
    ArrayList shrinkSql = new ArrayList();
    // "singleObject" shrinks only m_objId from the current set, "singleTb" treats m_objId as a
    // tablespace and uses the original set, and any other value shrinks every entry in the current
    // set.
    if(m_objectSelected.equals("singleObject"))
      shrinkSql =m_recommendationsBean.generateShrinkSQL(m_shrinkOfflineMode,m_objId);
    else if(m_objectSelected.equals("singleTb"))
      shrinkSql =m_origRecommendations.generateShrinkSQLForTablespace(m_shrinkOfflineMode,m_objId);
    else 
      shrinkSql =m_recommendationsBean.generateShrinkSQL(m_shrinkOfflineMode);  
    
    return new Vector(shrinkSql);
  }
  
  public String getMessage(String id) 
  {   
    
    // The bundle is looked up again for getLocale() on each call, and a missing key throws from
    // getString.
    ResourceBundle rb = ResourceBundle.getBundle(ShrinkAdvMsg.class.getName(), getLocale());  
    return rb.getString(id);
  }
  
  //check if targets version >= 10gR2
  public boolean getIfVersion10GR2OrHigher()
   {
     try{
          EMConnection conn= getTargetConnection();
          if(conn.isVersionEqualOrHigher("10.2.0.0"))
            return true;
          else
            return false;
        }
      catch (Exception e) { return true; }
   }
  
  
  public OracleConnection getRepositoryConnection() {
	    // This depends on setPageInfo having been called first.
	    return getRepositoryConnection(m_pageInfo);
  }
  
  //get repository connection 
  
  private OracleConnection getRepositoryConnection(PageInfo pageInfo)
  {
    ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
    EMConnection conn  = null;
    try
    {
      conn = (EMConnection) connSrv.getConnection(pageInfo.getServletRequest());
    }
    catch (Exception e)
    {
      throw new RuntimeException(e.getMessage(), e);
    }
    // Any failure from the service, or a result that is not an EMConnection, is rethrown.
    return conn;
  }
    
  // create a connection to the target database with the target credentials
  private Connection getEMThickConnection(PageInfo pageInfo)
  {
    ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    Connection conn  = null;
    try
    {
      String service = DBLoginUtil.getConnectString(pageInfo);
      // Opens a new connection with the target credentials and role. Any failure is swallowed,
      // leaving null as the result.
      conn = (EMConnection) connSrv.createConnection(service, getTargetUserName(),getTargetPassword(), getTargetRole(), true);
      
    }
    catch (Exception e)
    {
    }
    return conn;

  }
  
  
  public String submitJob(PageInfo pageInfo)
  {
   String error = null;
   try
   {
      // The repository connection goes into the inherited m_repConn before super.submitJob() runs.
      m_repConn =  getRepositoryConnection(pageInfo);
      super.submitJob();
      
   }
   catch(Exception e)
   {
     MessageFormat mf = new MessageFormat(getMessage("SUBMIT_JOB_FAILED_EXC"));
     Object [] args = {e.getMessage()};
     // Returns null on success, otherwise the localized failure message with the exception text
     // filled in.
     error = mf.format(args);
   }
   return error;
 
  }
  
  
  public oracle.sysman.emSDK.job.dtd.Parameter[] getJobParameters()
  {
    Parameter[] params = new Parameter[5];
    
    String dbuser = getTargetUserName();
    String dbpass = getTargetPassword();
    // Called before the parameters are built so that a blank job name is generated and stored
    // first.
    getJobName();
    getJobDescription();

    
    String test_sql =generateAnalysisSQL(getShrinkSQL());
    
    String userName = getHostUserName();
       
    String password = getHostPassword();
    
    // The job receives exactly these five named parameters, in this order.
    params[0] = new Parameter("sql_script", test_sql);
    params[1] = new Parameter("host_username", userName);
    params[2] = new Parameter("host_password", password);
    params[3] = new Parameter("db_username", dbuser);
    params[4] = new Parameter("db_password", dbpass);
    
    return params;
  }
  
 public String generateAnalysisSQL(Vector sqlList)
 {
   StringBuffer shrinkSqlScript = new StringBuffer();
   shrinkSqlScript.append("\n begin ");
  
   for (Iterator iter = sqlList.iterator(); iter.hasNext();)
  {
    String sql = (String)iter.next();
    // Each statement is wrapped as a quoted dynamic SQL string, so ["ALTER TABLE T SHRINK SPACE"]
    // becomes "begin EXECUTE IMMEDIATE 'ALTER TABLE T SHRINK SPACE'; end;". An empty list puts
    // begin directly before end.
    shrinkSqlScript.append("\n EXECUTE IMMEDIATE '");
    shrinkSqlScript.append(sql);
    shrinkSqlScript.append("'; ");

  }
   
  shrinkSqlScript.append("\n end; ");
  return shrinkSqlScript.toString();
 
 }
  
 public String getJobName()
 {
    String jobName = super.getDBJobName();
    if(jobName == null || jobName.trim().length() == 0)
    {
      jobName = generateTaskId();
      // The generated name is stored, so repeated calls return the same name instead of drawing a
      // new random one.
      this.setDBJobName(jobName);
    }
    return jobName;
 }
 
 protected String generateTaskId()
  {
    java.util.Random rng = new java.util.Random();
    String UID = String.valueOf(rng.nextInt(9999999));
    // With job type "SQLScript" this produces names like "SQLSCRIPT_1234567".
    return (getJobType()+"_"+UID).toUpperCase();
  }

}
