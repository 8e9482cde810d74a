package oracle.sysman.db.dg.crt;

import java.sql.SQLException;
import java.util.ResourceBundle;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The processing of the standby creation wizard: the backing object's work (addConfig) runs apart
 * from the page, which shows the steps (the current one moves on with nextStep) until the work is
 * done, has failed (its error; the broker's changes are undone by handleFailure) or was cancelled.
 */
public class CreateProcBean
{
  protected final ResourceBundle m_DGBundle;
  protected final CreateConfigBean m_bean;
  private PageInfo m_pageInfo;
  private OracleConnection m_repSess;
  private volatile int m_curStep;
  private volatile boolean m_done;
  private volatile boolean m_cancelled;
  private volatile String m_error;

  public CreateProcBean(ResourceBundle bundle, PageInfo pageInfo, CreateConfigBean bean)
  {
    m_DGBundle = bundle;
    m_pageInfo = pageInfo;
    m_bean = bean;
  }

  public void setPageInfo(PageInfo pageInfo)
  {
    m_pageInfo = pageInfo;
  }

  /** The repository session of the page the processing was started from. */
  public OracleConnection getRepSess() throws SQLException
  {
    if (m_repSess == null)
      m_repSess = StandbyUtil.getRepConnection(m_pageInfo);
    return m_repSess;
  }

  /** The steps the processing page lists. */
  public String[] getSteps()
  {
    return new String[] {m_DGBundle.getString("CREATE_PROC_STEP_BROKER"), m_DGBundle.getString("CREATE_PROC_STEP_DONE")};
  }

  /** The step being carried out (from 0). */
  public int getCurStep()
  {
    return m_curStep;
  }

  /** Runs the backing object's work on a thread of its own. */
  public void startProcessing()
  {
    Thread t = new Thread(this::process, "dg-create");
    t.setDaemon(true);
    t.start();
  }

  private void process()
  {
    try
    {
      m_bean.addConfig();
    }
    catch (Exception e)
    {
      StandbyUtil.logger.error("CreateProcBean: " + e.getMessage());
      m_error = "DGCreateCancel".equals(e.getMessage()) ? m_DGBundle.getString("CREATE_PROC_CANCELLED")
                : String.valueOf(e.getMessage());
      m_bean.handleFailure();
    }
  }

  public void nextStep()
  {
    m_curStep++;
  }

  public void sleep(int seconds)
  {
    try
    {
      Thread.sleep(seconds * 1000L);
    }
    catch (InterruptedException e)
    {
      Thread.currentThread().interrupt();
    }
  }

  public void setProcessingDone()
  {
    m_done = true;
  }

  public boolean processingDone()
  {
    return m_done;
  }

  /** Asks the work to stop: it is cancelled unless it is already done. */
  public synchronized void cancelProcessing()
  {
    if (!m_done && m_error == null && !m_noCancel)
      m_cancelled = true;
  }

  public boolean processingCancelled()
  {
    return m_cancelled;
  }

  public boolean processingError()
  {
    return m_error != null;
  }

  public String getError()
  {
    return m_error;
  }

  private volatile boolean m_noCancel;

  /** From here on the work can no longer be cancelled (a job has been set going). */
  public synchronized void setNoCancel()
  {
    m_noCancel = true;
  }
}
