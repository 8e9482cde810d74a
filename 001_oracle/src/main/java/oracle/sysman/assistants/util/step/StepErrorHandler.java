package oracle.sysman.assistants.util.step;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.sqlEngine.SQLErrorHandler;

/**
 * The error handler of the session's SQL: the step that runs sets the errors (codes such as
 * ORA-00600, or any text the error line holds) that are fatal to it and those that may be
 * ignored. Errors named ignorable pass; any other error is fatal. With error collection on, a
 * failed step's exception is kept here instead of stopping the session.
 */
public class StepErrorHandler implements SQLErrorHandler
{
  private final Vector<String> m_fatalErrors = new Vector<String>();
  private final Vector<String> m_ignorableErrors = new Vector<String>();
  private boolean m_errorCollectionEnabled = false;
  private final List<StepExecutionException> m_collectedExceptions = new ArrayList<StepExecutionException>();
  private ErrorListener m_errorListener = null;

  /** forgets the errors collected and the listener of an earlier step */
  public void clearErrors()
  {
    m_collectedExceptions.clear();
    m_errorListener = null;
  }

  /** the step told of each error that may not be ignored */
  public void setErrorListener(ErrorListener errorListener)
  {
    m_errorListener = errorListener;
  }

  public void setFatalErrors(Vector errors)
  {
    m_fatalErrors.clear();
    m_fatalErrors.addAll(errors);
  }

  public void setIgnorableErrors(Vector errors)
  {
    m_ignorableErrors.clear();
    m_ignorableErrors.addAll(errors);
  }

  public void addFatalError(String error)
  {
    m_fatalErrors.add(error);
  }

  public void addIgnorableError(String error)
  {
    m_ignorableErrors.add(error);
  }

  public void removeFatalErrors(Vector errors)
  {
    m_fatalErrors.removeAll(errors);
  }

  public void removeIgnorableErrors(Vector errors)
  {
    m_ignorableErrors.removeAll(errors);
  }

  public void removeFatalError(String error)
  {
    m_fatalErrors.remove(error);
  }

  public void removeIgnorableError(String error)
  {
    m_ignorableErrors.remove(error);
  }

  public boolean isErrorCollectionEnabled()
  {
    return m_errorCollectionEnabled;
  }

  public void setErrorCollectionEnabled(boolean enabled)
  {
    m_errorCollectionEnabled = enabled;
  }

  public void collectException(StepExecutionException se)
  {
    Trace.out("Collected step error: " + se.getMessage());
    m_collectedExceptions.add(se);
  }

  /** the exceptions of the steps that failed while error collection was on */
  public List<StepExecutionException> getCollectedExceptions()
  {
    return m_collectedExceptions;
  }

  @Override
  public boolean handleError(String errorStr)
  {
    return handleError(new String[] { errorStr });
  }

  /**
   * @return true when the errors may be ignored: none of them is fatal and each is ignorable
   */
  @Override
  public boolean handleError(String[] errors)
  {
    for (String error : errors)
    {
      if (matches(error, m_fatalErrors))
      {
        Trace.out("Fatal error: " + error);
        notifyError();
        return false;
      }
    }
    for (String error : errors)
    {
      if (error.trim().length() > 0 && !matches(error, m_ignorableErrors))
      {
        notifyError();
        return false;
      }
    }
    return true;
  }

  private void notifyError()
  {
    if (m_errorListener != null)
    {
      m_errorListener.gotError();
    }
  }

  private static boolean matches(String error, Vector<String> patterns)
  {
    for (String pattern : patterns)
    {
      if (error.indexOf(pattern) != -1)
      {
        return true;
      }
    }
    return false;
  }

  @Override
  public void handleSubStep(boolean skippedStatus)
  {
    Trace.out("Sub-step done, skipped=" + skippedStatus);
  }

  @Override
  public void handleSubStep(String progressItem, String status)
  {
    Trace.out("Sub-step done: " + progressItem + " " + status);
  }
}
