package oracle.sysman.emo.rac.services;

import oracle.sysman.db.rac.util.SrvctlServiceInfo;

import org.apache.log4j.Category;

/**
 * Bean used to track the state of a "processing" operation. This bean starts
 * a new thread that performs either a service operation or a page load in the
 * background, and records its result and error state.
 */
public class RacServicesProcessBean
{
  public RacServicesProcessBean(RacServices servObj, int opType, 
                                boolean isServiceOp)
  {
    // The process ID is the creation time in milliseconds as a decimal string, e.g. 1500 ms gives
    // "1500".
    m_processId = String.valueOf(System.currentTimeMillis());
    m_servicesObj = servObj;
    m_opType = opType;
    m_isServiceOp = isServiceOp;
    // This is an operation process, so m_loadMainPage stays false and m_doFullRefresh is not used.
    m_isOpProcess = true;
  }

  public RacServicesProcessBean(RacServices servObj, boolean loadMainPage, 
                                boolean doFullRefresh)
  {
    m_processId = String.valueOf(System.currentTimeMillis());
    m_servicesObj = servObj;
    m_loadMainPage = loadMainPage;
    // This is a page-load process. m_opType keeps its default of 0, and getResult stays null
    // because the load threads never set m_result.
    m_isOpProcess = false;
    m_doFullRefresh = doFullRefresh;
  }
   
  /**
   * Checks whether or not the background processing has finished
   */
  public boolean processingDone()
  {
    return m_processingDone;
  }

  /**
   * Returns the unique process ID associated with this process
   * @return the unique process ID associated with this process
   */
  public String getProcessId()
  {
    return m_processId;
  }

  /**
   * Returns the type of active service operation
   * @return the int representation of the service operation.
   */
  public int getOpType()
  {
    return m_opType;
  }

  /**
   * Checks to see if this process runs an operation rather than a page load.
   * @return true if an operation is run, false otherwise
   */
  public boolean isOpProcess()
  {
    return m_isOpProcess;
  }

  /**
   * Checks to see if an instance or a service operation was run.
   * @return true if a service, false if an instance
   */
  public boolean isServiceOp()
  {
    return m_isServiceOp;
  }

  /**
   * Checks to see if the last operation has an error
   * @return true if an error exists
   *         false otherwise
   */
  public boolean hasError()
  {
    return m_hasErr;
  }

  /**
   * Gets the error type
   * @return the error type
   */
  public int getErrorType()
  {
    return m_errType;
  }

  /**
   * Gets the error Message
   * @return the error Message
   */
  public String getErrorMsg()
  {
    return m_errMsg;
  }

  public boolean isMainPage()
  {
    return m_loadMainPage;
  }

  /**
   * Returns the result object for this thread
   * @return the result object for this thread, null if nothing has been
   * set yet
   */
  public SrvctlServiceInfo getResult()
  {
    return m_result;
  }

  /**
   * Starts the operation processing in a new thread
   */
  public void startOpProcessing()
  {
    // Reset before starting, so processingDone() reads false and getResult() reads null until the
    // new thread finishes. Calling this again replaces m_progressThread without waiting for the
    // earlier thread.
    m_processingDone = false;
    m_result = null;
    m_progressThread = new Thread(new OpThread());
    m_progressThread.start();
  }

  /**
   * Thread's runnable class for background service operation
   */
  private class OpThread implements Runnable
  {
    public void run()
    {
      if (s_log.isDebugEnabled())
      {
        s_log.debug("RacServicesProcessBean.OpThread.run: " +
                    "operation thread has been launched.");
      }

      // run the operation and record its result and error state
      m_result = m_servicesObj.doOperation(m_opType, m_isServiceOp);
      // m_result must be non-null here, since the error state is copied from it.
      m_hasErr = m_result.hasError();
      m_errType = m_result.getErrorType();
      m_errMsg = m_result.getErrorMsg();
      // Set last, only after the result and the error fields have been recorded.
      m_processingDone = true;
    }; // END of run()
  }; // END of thread's runnable class

  /**
   * Starts a new thread to retrieve/populate information in a background thread 
   */
  public void startPageLoadProcessing()
  {
    m_processingDone = false;
    m_result = null;
    // The choice is fixed by the loadMainPage constructor argument. A bean built with the
    // operation constructor has it false, so it would load the detail page.
    if(m_loadMainPage)
    {
      m_progressThread = new Thread(new MainPageLoadThread());
    }
    else
    {
      m_progressThread = new Thread(new DetailPageLoadThread());
    }
    m_progressThread.start();
  }

  /**
   * Thread's runnable class for background main page loading
   */
  private class MainPageLoadThread implements Runnable
  {
    public void run()
    {
      if (s_log.isDebugEnabled())
      {
        s_log.debug("RacServicesProcessBean.MainPageLoadThread.run: " +
                    "main page load thread has been launched.");
      }

      m_servicesObj.populateMainPage();
      // release the repository connection once the page data is loaded
      m_servicesObj.closeRepDBConnection();
      // The error state is read after the page is populated and the connection is closed. It comes
      // from RacServices' main-page accessors rather than from a result object.
      m_hasErr = m_servicesObj.mainResultHasError();
      m_errType = m_servicesObj.getMainErrorType();
      m_errMsg = m_servicesObj.getMainErrorMsg();
      m_processingDone = true;
    }; // END of run()
  }; // END of thread's runnable class

  /**
   * Thread's runnable class for background detail page loading
   */
  private class DetailPageLoadThread implements Runnable
  {
    public void run()
    {
      if (s_log.isDebugEnabled())
      {
        s_log.debug("RacServicesProcessBean.DetailPageLoadThread.run: " +
                    "detail page load thread has been launched.");
      }

      // m_doFullRefresh from the constructor is used only here.
      m_servicesObj.populateDetailPage(m_doFullRefresh);
      // release the repository connection once the page data is loaded
      m_servicesObj.closeRepDBConnection();
      m_hasErr = m_servicesObj.detailResultHasError();
      m_errType = m_servicesObj.getDetailErrorType();
      m_errMsg = m_servicesObj.getDetailErrorMsg();
      m_processingDone = true;
    }; // END of run()
  }; // END of thread's runnable class

  private static Category s_log = Category.getInstance("em.rac.services");
  private volatile boolean m_processingDone = false;
  private Thread m_progressThread = null;
  private String m_processId = null;
  private RacServices m_servicesObj = null;
  private volatile SrvctlServiceInfo m_result = null;
  private int m_opType;
  private boolean m_isOpProcess = false;
  private boolean m_isServiceOp = false;
  private boolean m_loadMainPage = false;
  private boolean m_doFullRefresh = false;
  private boolean m_hasErr = false;
  private int m_errType;
  private String m_errMsg = null;
}
