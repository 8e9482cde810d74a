package oracle.sysman.emo.ob;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;

import oracle.sysman.db.ob.VolumesDS;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/****
 *
 *         A long obtool operation of the backup pages run in a thread of its
 *         own while the process page polls it (see ObController.onRefresh):
 *         a device action's command run through the object it was built by,
 *         or the loading of the volumes table. Its errors and warnings are
 *         those of the object when it is done.
 *
 ****/
public class ObRemoteOpProcessBean implements Runnable
{
  private static final Category m_logger = Category.getInstance("em.ob");

  private static int s_lastId = 0;

  private final String m_processId;
  private ObObject m_obj = null;
  private String m_command = null;
  private VolumesDS m_volumesDS = null;
  private String m_adminHost = null;
  private String m_osUser = null;
  private String m_osPassword = null;
  private String m_filter = null;
  private String m_search = null;
  private EMConnection m_conn = null;
  private PageInfo m_pageInfo = null;
  private String m_action = null;
  private String m_destination = null;
  private Thread m_thread = null;
  private boolean m_done = false;
  private Hashtable m_errors = new Hashtable();
  private Hashtable m_warnings = new Hashtable();

  /*****
   * A process that runs the obtool command through the object.
   *****/
  public ObRemoteOpProcessBean(ObObject obj, String command)
  {
    m_processId = nextId();
    m_obj = obj;
    m_command = command;
  }

  /*****
   * A process that loads the volumes table of the administrative server,
   * filtered, over the connection given (closed with closeRepConnection).
   *****/
  public ObRemoteOpProcessBean(VolumesDS ds, String adminHost, String osUser, String osPassword,
                               String filter, String search, EMConnection conn, PageInfo pageInfo)
  {
    m_processId = nextId();
    m_volumesDS = ds;
    m_adminHost = adminHost;
    m_osUser = osUser;
    m_osPassword = osPassword;
    m_filter = filter;
    m_search = search;
    m_conn = conn;
    m_pageInfo = pageInfo;
  }

  private static synchronized String nextId()
  {
    s_lastId++;
    return "obProcess" + s_lastId;
  }

  public String getProcessId()
  {
    return m_processId;
  }

  public String getAction()
  {
    return m_action;
  }

  public void setAction(String action)
  {
    m_action = action;
  }

  public String getDestination()
  {
    return m_destination;
  }

  public void setDestination(String destination)
  {
    m_destination = destination;
  }

  public VolumesDS getVolumesDS()
  {
    return m_volumesDS;
  }

  /*****
   * Starts the operation in a thread of its own, once.
   *****/
  public synchronized void startProcessing()
  {
    if (m_thread != null)
      return;
    m_thread = new Thread(this, m_processId);
    m_thread.setDaemon(true);
    m_thread.start();
  }

  public void run()
  {
    try
    {
      if (m_volumesDS != null)
      {
        ObObject volumes = m_volumesDS.populate(m_conn, m_adminHost, m_osUser, m_osPassword,
                                                m_filter, m_search, m_pageInfo);
        if (volumes != null)
          keepMessages(volumes);
      }
      else if (m_obj != null && m_command != null)
      {
        ArrayList results = m_obj.runObCommand(m_command);
        if (results != null)
        {
          String errorCode = (String)results.get(0);
          if (!errorCode.equals("0"))
            m_obj.handleRemoteOpError(results);
          else
            m_obj.handleOBError(results);
        }
        keepMessages(m_obj);
      }
    }
    catch (Exception e)
    {
      m_logger.error("ObRemoteOpProcessBean.run(): " + e);
      synchronized (this)
      {
        m_errors.put("titleText", e.getClass().getName());
        m_errors.put("mainText", String.valueOf(e.getMessage()));
      }
    }
    finally
    {
      synchronized (this)
      {
        m_done = true;
        notifyAll();
      }
    }
  }

  private synchronized void keepMessages(ObObject obj)
  {
    m_errors.putAll(obj.getErrors());
    m_warnings.putAll(obj.getWarnings());
  }

  /*****
   * Whether the operation has ended.
   *****/
  public synchronized boolean processingDone()
  {
    return m_done;
  }

  /*****
   * Waits at most the given time for the operation to end; true when it has.
   *****/
  public synchronized boolean waitFor(long millis) throws InterruptedException
  {
    long end = System.currentTimeMillis() + millis;
    while (!m_done && System.currentTimeMillis() < end)
      wait(Math.max(1, end - System.currentTimeMillis()));
    return m_done;
  }

  public synchronized Hashtable getErrors()
  {
    return m_errors;
  }

  public synchronized Hashtable getWarnings()
  {
    return m_warnings;
  }

  /*****
   * Closes the repository connection the operation ran over.
   *****/
  public void closeRepConnection()
  {
    if (m_obj != null)
      m_obj.closeRepConnection();
    if (m_conn != null)
    {
      try
      {
        m_conn.close();
      }
      catch (SQLException e)
      {
        m_logger.error("ObRemoteOpProcessBean.closeRepConnection(): " + e);
      }
      m_conn = null;
    }
  }
}
