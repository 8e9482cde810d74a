package oracle.sysman.db.adm.inst;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * The work of a SimpleProcessBean, run on a thread of its own: doRun does it and returns null when
 * it worked, else the message of what failed.
 */
public abstract class SimpleProcessThread implements Runnable
{
  private SimpleProcessBean m_processBean = null;

  /** Does the work; null when it worked, else the error's message. */
  protected abstract String doRun();

  /** The connection the process was given (SimpleProcessBean.setEMConnection). */
  protected EMConnection getEMConnection()
  {
    return m_processBean == null ? null : m_processBean.getEMConnection();
  }

  void setProcessBean(SimpleProcessBean processBean)
  {
    m_processBean = processBean;
  }

  public void run()
  {
    String error;
    try
    {
      error = doRun();
    }
    catch (RuntimeException e)
    {
      error = e.toString();
    }
    m_processBean.finished(error);
  }
}
