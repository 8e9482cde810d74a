package oracle.sysman.db.adm.inst;

import java.util.Locale;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicLong;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * A background process of a page: its work (a SimpleProcessThread) runs on a thread of its own
 * while the page shows the processing page and asks for it again by its id; once done, the page
 * goes on to the success URL, or to the error URL with the error.
 */
public class SimpleProcessBean
{
  private static final AtomicLong s_nextId = new AtomicLong(System.currentTimeMillis());

  private final String m_processId = String.valueOf(s_nextId.incrementAndGet());
  private final Locale m_locale;
  private final SimpleProcessThread m_thread;
  private final Vector<String> m_steps = new Vector<String>();
  private EMConnection m_conn = null;
  private String m_successURL = null;
  private String m_errorURL = null;
  private String m_controllerDest = null;
  private String m_title = null;
  private volatile boolean m_done = false;
  private volatile boolean m_cancelled = false;
  private volatile String m_error = null;

  public SimpleProcessBean(Locale locale, SimpleProcessThread thread)
  {
    m_locale = locale;
    m_thread = thread;
    thread.setProcessBean(this);
  }

  public String getProcessId()
  {
    return m_processId;
  }

  public void setEMConnection(EMConnection conn)
  {
    m_conn = conn;
  }

  EMConnection getEMConnection()
  {
    return m_conn;
  }

  public void setSuccessURL(String url)
  {
    m_successURL = url;
  }

  public String getSuccessURL()
  {
    return m_successURL;
  }

  public void setErrorURL(String url)
  {
    m_errorURL = url;
  }

  public String getErrorURL()
  {
    return m_errorURL;
  }

  /** The page (its controller's URL) that the processing page asks again. */
  public void setControllerDest(String dest)
  {
    m_controllerDest = dest;
  }

  public void setTitle(String title)
  {
    m_title = title;
  }

  /** A step of the work that the processing page lists. */
  public void addStep(String step)
  {
    m_steps.addElement(step);
  }

  /** Starts the work on a thread of its own. */
  public void startProcessing()
  {
    Thread t = new Thread(m_thread, "SimpleProcess-" + m_processId);
    t.setDaemon(true);
    t.start();
  }

  void finished(String error)
  {
    m_error = error;
    m_done = true;
  }

  public boolean processingDone()
  {
    return m_done;
  }

  public boolean processingCancelled()
  {
    return m_cancelled;
  }

  public boolean encounterErrors()
  {
    return m_error != null;
  }

  /** What failed, or null. */
  public String getError()
  {
    return m_error;
  }

  public String toString()
  {
    return m_title + " " + m_steps + (m_done ? " done" : " running") + (m_error == null ? "" : ": " + m_error);
  }
}
