package oracle.sysman.dbTarget.swb.framework.emcoreAccess;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.ITargetAccess;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.ITargetTopologyManager;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.Target;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.TargetManager;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.eml.mntr.util.EMDLocator;

import org.apache.log4j.Logger;

/**
 * EMD URL storage holds EMD URLs for targets. Once a EMD for a particular target
 * type / name is requested, this class can be used to hold the information and
 * fetch back in the form of a EMD URL.
 */
public class EMDUrlStorage
{
    
    private static final Logger s_logger = Logger.getLogger(EMDUrlStorage.class.getName());

  /**
   * Created lazily by getInstance under the class lock; all stored URLs live in this one instance.
   */
  static EMDUrlStorage s_theInstance = null;

  /**
   * The Map to hold EMD URLs
   */
  private Map<String, String> m_emdurlMap = null;

  /**
   * Returns the single instance of EMDUrlStorage in the process
   * 
   * @return the EMDUrlStorage instance
   */
  public static synchronized EMDUrlStorage getInstance()
  {
    if (s_theInstance == null) s_theInstance = new EMDUrlStorage();
    return s_theInstance;
  }

  /**
   * Hidden constructor
   */
  private EMDUrlStorage()
  {
    m_emdurlMap = new HashMap<String, String>();
  }

  /**
   * Return the hash key for the target type / name
   */
  private String getTargetKey(String targetType, String targetName)
  {
    // For example, type "oracle_database" and name "orcl" give the key "oracle_database.orcl".
    // Every setter and getEMDUrl must build keys the same way.
    return (targetType + "." + targetName);
  }

  /**
   * Set a target, with targetType, targetName, and a target access
   */
  public synchronized void setTarget(ITargetAccess accs, String targetType,
      String targetName)
  {
    // Unlike the other setters, this one never checks the map first: it always queries and
    // replaces any stored URL. Lookup errors are logged, not rethrown.
    if (accs != null)
    {
      String emdUrl = null;
      ITargetTopologyManager tgtTopoMgr = TargetManager.getInstance()
          .getTopologyManager();
      try
      {
        Target tgt = tgtTopoMgr.getTarget(accs, targetName, targetType);
        if (tgt != null)
          emdUrl = tgt.getEmdUrl();
      } catch (Exception x)
      {
          s_logger.error(x.getMessage(), x);
      }
      // A null URL is not stored, so an earlier entry survives a failed lookup.
      if (emdUrl != null) {
          m_emdurlMap.put(getTargetKey(targetType, targetName), emdUrl);
      }
    }
  }

  /**
   * Set a target, with targetType, targetName, and a HTTPRequest context
   */
  public synchronized void setTarget(HttpServletRequest request,
      String targetType, String targetName)
  {
    if (request == null) return;
    String key = getTargetKey(targetType, targetName);
    String emdUrl = m_emdurlMap.get(key);
    // The EMD is located only when no URL is stored for this key yet.
    if (emdUrl == null)
    {
      // getSession() creates a session if the request has none.
      HttpSession session = request.getSession();
      ServletContext ctx = session.getServletContext();
      emdUrl = EMDLocator.locateEMD(ctx,request,targetName,targetType);
      if (emdUrl == null)
      {
        // The EMD_URL property is used as a fallback only in embedded DB console mode.
        if (EMServletUtil.isEmbeddedDBConsoleMode(ctx))
        {
          ConfigManager mgr = ConfigManager.getInstance(ctx);
          emdUrl = mgr.getProperty("EMD_URL");
        }
      }
      // A null result is stored as well. get then still returns null, so the next call looks it up
      // again.
      m_emdurlMap.put(key, emdUrl);
    }
  }

  /**
   * Set a target, with targetType, targetName, and a connection
   */
  public synchronized void setTarget(Connection conn, String targetType,
      String targetName)
  {
    String key = getTargetKey(targetType, targetName);
    String emdUrl = m_emdurlMap.get(key);
    if (emdUrl == null)
    {
      // conn is passed on unchecked, and a null result is stored and retried just as in the
      // request overload.
      emdUrl = EMDLocator.locateEMD(conn, targetName, targetType);
      m_emdurlMap.put(key, emdUrl);
    }
  }

  /**
   * Get the EMD URL for the specified target type / name
   */
  public synchronized String getEMDUrl(String targetType, String targetName)
  {
    // Returns null until some setTarget overload has stored a URL for this type and name.
    String key = getTargetKey(targetType, targetName);
    return m_emdurlMap.get(key);
  }
}
