package oracle.sysman.emSDK.page.prog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Category;

/**
 * A long operation that the progress page runs while the user waits: the steps are methods
 * without arguments of the processing object, run in the order added; the first that fails ends
 * the operation. The page shows the header, the messages and each step's label and state, and
 * when the operation has ended sends the browser on to the success URL (all steps done), the
 * error URL (a step failed) or else the return URL.
 */
public class ProcessBean implements Runnable
{
  private static final Category s_log = Category.getInstance(ProcessBean.class);

  public static final int STEP_WAITING = 0;
  public static final int STEP_RUNNING = 1;
  public static final int STEP_DONE = 2;
  public static final int STEP_FAILED = 3;

  private Object m_processingObject;
  private final List m_stepMethods = new ArrayList();
  private final List m_stepLabels = new ArrayList();
  private int[] m_stepStates = new int[0];
  private Throwable[] m_stepErrors = new Throwable[0];
  private String m_pageHeader;
  private String m_primaryMessage;
  private String m_secondaryMessage;
  private String m_returnURL;
  private String m_helpTopic;
  private String m_errorURL;
  private String m_successURL;
  private String m_successEventName;
  private String m_returnEventName;
  private String m_selectedGlobalTabOrButton;
  private String m_selectedGlobalHeader;
  private String m_id;
  private boolean m_started;
  private boolean m_finished;

  public ProcessBean()
  {
  }

  public void setProcessingObject(Object obj)
  {
    m_processingObject = obj;
  }

  public Object getProcessingObject()
  {
    return m_processingObject;
  }

  /**
   * Adds a step: the method of that name (public, without arguments) of the processing object,
   * shown with the label.
   */
  public synchronized void addStep(String methodName, String label)
  {
    m_stepMethods.add(methodName);
    m_stepLabels.add(label);
    int[] states = new int[m_stepMethods.size()];
    System.arraycopy(m_stepStates, 0, states, 0, m_stepStates.length);
    m_stepStates = states;
    Throwable[] errors = new Throwable[m_stepMethods.size()];
    System.arraycopy(m_stepErrors, 0, errors, 0, m_stepErrors.length);
    m_stepErrors = errors;
  }

  public int getStepCount()
  {
    return m_stepMethods.size();
  }

  public String getStepLabel(int index)
  {
    return (String)m_stepLabels.get(index);
  }

  public synchronized int getStepState(int index)
  {
    return m_stepStates[index];
  }

  /** What the step threw, or null when it ran through (or did not run). */
  public synchronized Throwable getThrowableForStep(int index)
  {
    return index >= 0 && index < m_stepErrors.length ? m_stepErrors[index] : null;
  }

  /** Runs the steps, one after the other, until one fails. */
  public void run()
  {
    synchronized (this)
    {
      m_started = true;
    }
    for (int i = 0; i < m_stepMethods.size(); i++)
    {
      String name = (String)m_stepMethods.get(i);
      setStepState(i, STEP_RUNNING, null);
      try
      {
        Method m = m_processingObject.getClass().getMethod(name, new Class[0]);
        m.invoke(m_processingObject, new Object[0]);
        setStepState(i, STEP_DONE, null);
      }
      catch (InvocationTargetException e)
      {
        s_log.warn("step " + name + " failed", e.getCause());
        setStepState(i, STEP_FAILED, e.getCause());
        break;
      }
      catch (Exception e)
      {
        s_log.warn("step " + name + " cannot run", e);
        setStepState(i, STEP_FAILED, e);
        break;
      }
    }
    synchronized (this)
    {
      m_finished = true;
      notifyAll();
    }
  }

  private synchronized void setStepState(int index, int state, Throwable error)
  {
    m_stepStates[index] = state;
    m_stepErrors[index] = error;
  }

  /** Starts the steps in a thread of their own, once. */
  public synchronized void start()
  {
    if (m_started)
      return;
    m_started = true;
    Thread t = new Thread(this, "ProcessBean " + m_id);
    t.setDaemon(true);
    t.start();
  }

  public synchronized boolean isStarted()
  {
    return m_started;
  }

  public synchronized boolean isFinished()
  {
    return m_finished;
  }

  /** Waits at most the given time for the steps to end; true when they have. */
  public synchronized boolean waitFor(long millis) throws InterruptedException
  {
    long end = System.currentTimeMillis() + millis;
    while (!m_finished)
    {
      long left = end - System.currentTimeMillis();
      if (left <= 0)
        break;
      wait(left);
    }
    return m_finished;
  }

  /** True when every step ran through. */
  public synchronized boolean isSuccessful()
  {
    if (!m_finished)
      return false;
    for (int i = 0; i < m_stepStates.length; i++)
      if (m_stepStates[i] != STEP_DONE)
        return false;
    return true;
  }

  /** Keeps the bean in the request's session, where the progress page finds it. */
  public void storeData(HttpServletRequest request)
  {
    ProgressPageUtils.store(request, this);
  }

  String getId()
  {
    return m_id;
  }

  void setId(String id)
  {
    m_id = id;
  }

  public String getPageHeader()
  {
    return m_pageHeader;
  }

  public void setPageHeader(String pageHeader)
  {
    m_pageHeader = pageHeader;
  }

  public String getPrimaryMessage()
  {
    return m_primaryMessage;
  }

  public void setPrimaryMessage(String msg)
  {
    m_primaryMessage = msg;
  }

  public String getSecondaryMessage()
  {
    return m_secondaryMessage;
  }

  public void setSecondaryMessage(String msg)
  {
    m_secondaryMessage = msg;
  }

  /** The help topic of the progress page. */
  public String getHelpTopic()
  {
    return m_helpTopic;
  }

  public void setHelpTopic(String topic)
  {
    m_helpTopic = topic;
  }

  public String getReturnURL()
  {
    return m_returnURL;
  }

  public void setReturnURL(String url)
  {
    m_returnURL = url;
  }

  public String getErrorURL()
  {
    return m_errorURL;
  }

  public void setErrorURL(String url)
  {
    m_errorURL = url;
  }

  public String getSuccessURL()
  {
    return m_successURL;
  }

  public void setSuccessURL(String url)
  {
    m_successURL = url;
  }

  public String getSuccessEventName()
  {
    return m_successEventName;
  }

  public void setSuccessEventName(String name)
  {
    m_successEventName = name;
  }

  public String getReturnEventName()
  {
    return m_returnEventName;
  }

  public void setReturnEventName(String name)
  {
    m_returnEventName = name;
  }

  public String getSelectedGlobalTabOrButton()
  {
    return m_selectedGlobalTabOrButton;
  }

  public void setSelectedGlobalTabOrButton(String tab)
  {
    m_selectedGlobalTabOrButton = tab;
  }

  public String getSelectedGlobalHeader()
  {
    return m_selectedGlobalHeader;
  }

  public void setSelectedGlobalHeader(String header)
  {
    m_selectedGlobalHeader = header;
  }
}
