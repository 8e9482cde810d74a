package oracle.install.commons.util.progress;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.DefaultErrorMessage;
import oracle.install.commons.util.exception.ErrorMessage;
import oracle.install.commons.util.exception.Severity;

/**
 * A unit of work of the installer with its progress: its id and description, its status (changes
 * are told to listeners of "Job.status"), its progress from 0 to 1 ("Job.progress"), its weight
 * among its siblings, whether it must succeed, how it is retried, and the messages of what went
 * wrong. Its work is the Callable that getWork() gives.
 */
public abstract class Job
{
  private static final Logger logger = Logger.getLogger(Job.class.getName());

  public static final String STATUS_PROPERTY = "Job.status";
  public static final String PROGRESS_PROPERTY = "Job.progress";

  private final PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);
  private Object id;
  private String description;
  private Status status = Status.PENDING;
  private float progress;
  private float weightage = 1.0f;
  private float actualWeightage = 1.0f;
  private boolean required = true;
  private boolean retryEnabled;
  private boolean hidden;
  private Retriable<?> retriable;
  private boolean revertEnabled = true;
  private Revertible revertible;
  private StatusMessages<ErrorMessage> statusMessages = new StatusMessages<ErrorMessage>();

  public Job()
  {
  }

  public Job(Object id, String description)
  {
    this.id = id;
    this.description = description;
  }

  public Job(Object id, String description, float weightage)
  {
    this(id, description);
    this.weightage = weightage;
  }

  /**
   * The work of the job, or null when it has none.
   */
  public abstract Callable<?> getWork();

  public Object getId()
  {
    return id;
  }

  public void setId(Object id)
  {
    this.id = id;
  }

  public String getDescription()
  {
    return description;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public Status getStatus()
  {
    return status;
  }

  public void setStatus(Status status)
  {
    Status old = this.status;
    this.status = status;
    if (status == Status.SUCCEEDED || status == Status.SUCCEEDED_PARTIALLY)
      setProgress(1.0f);
    changeSupport.firePropertyChange(STATUS_PROPERTY, old, status);
  }

  public float getProgress()
  {
    return progress;
  }

  public void setProgress(float progress)
  {
    float old = this.progress;
    this.progress = progress;
    changeSupport.firePropertyChange(PROGRESS_PROPERTY, Float.valueOf(old), Float.valueOf(progress));
  }

  public float getWeightage()
  {
    return weightage;
  }

  public void setWeightage(float weightage)
  {
    this.weightage = weightage;
  }

  /**
   * The job's share of the whole tree of jobs, as its composite's calibrate() works it out.
   */
  public float getActualWeightage()
  {
    return actualWeightage;
  }

  void setActualWeightage(float actualWeightage)
  {
    this.actualWeightage = actualWeightage;
  }

  public boolean isRequired()
  {
    return required;
  }

  public void setRequired(boolean required)
  {
    this.required = required;
  }

  public boolean isRetryEnabled()
  {
    return retryEnabled;
  }

  public void setRetryEnabled(boolean retryEnabled)
  {
    this.retryEnabled = retryEnabled;
  }

  public Retriable<?> getRetriable()
  {
    return retriable;
  }

  public void setRetriable(Retriable<?> retriable)
  {
    this.retriable = retriable;
  }

  public void setRevertEnabled(boolean revertEnabled)
  {
    this.revertEnabled = revertEnabled;
  }

  /**
   * What reverts the job: the one set, else the job itself where it is Revertible; none while
   * reverting is not enabled.
   */
  public Revertible getRevertible()
  {
    if (!revertEnabled)
      return null;
    if (revertible != null)
      return revertible;
    return this instanceof Revertible ? (Revertible)this : null;
  }

  public void setRevertible(Revertible revertible)
  {
    this.revertible = revertible;
  }

  public boolean isHidden()
  {
    return hidden;
  }

  public void setHidden(boolean hidden)
  {
    this.hidden = hidden;
  }

  public StatusMessages<ErrorMessage> getStatusMessages()
  {
    return statusMessages;
  }

  public void setStatusMessages(StatusMessages<? extends ErrorMessage> messages)
  {
    statusMessages = new StatusMessages<ErrorMessage>();
    statusMessages.addAll(messages);
  }

  /**
   * Makes the message the job's only one; null clears them.
   */
  public void setStatusMessage(ErrorMessage message)
  {
    statusMessages.clear();
    statusMessages.add(message);
  }

  public void addStatusMessage(ErrorMessage message)
  {
    statusMessages.add(message);
  }

  /**
   * The messages of errors (of severity ERROR or graver) among the job's messages.
   */
  public StatusMessages<ErrorMessage> getErrorMessages()
  {
    StatusMessages<ErrorMessage> errors = new StatusMessages<ErrorMessage>();
    for (ErrorMessage message : statusMessages)
    {
      if (message.getSeverity() == null || message.getSeverity().isFatal())
        errors.add(message);
    }
    return errors;
  }

  /**
   * The gravest severity of the job's messages, or null when it has none.
   */
  public Severity getFailureSeverity()
  {
    Severity gravest = null;
    for (ErrorMessage message : statusMessages)
    {
      Severity severity = message.getSeverity();
      if (severity != null && (gravest == null || severity.compareTo(gravest) < 0))
        gravest = severity;
    }
    return gravest;
  }

  /**
   * What the job does with an exception of its work: it fails with the exception's message.
   */
  public void handleException(Throwable exception)
  {
    logger.log(Level.WARNING, "Job " + id + " failed", exception);
    addStatusMessage(new DefaultErrorMessage(exception));
    setStatus(Status.FAILED);
  }

  /**
   * Runs the job again through its Retriable; a retry that leaves it in progress succeeded.
   */
  public void retryJob() throws Exception
  {
    if (retriable == null)
      return;
    statusMessages.clear();
    setStatus(Status.INPROGRESS);
    retriable.retry();
    if (status == Status.INPROGRESS)
      setStatus(Status.SUCCEEDED);
  }

  /**
   * Takes back what the job did, where it can; whether it did.
   */
  public boolean revertJob() throws Exception
  {
    Revertible reverter = getRevertible();
    return reverter != null && reverter.revert();
  }

  public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener)
  {
    changeSupport.addPropertyChangeListener(propertyName, listener);
  }

  public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener)
  {
    changeSupport.removePropertyChangeListener(propertyName, listener);
  }

  public String toString()
  {
    return String.valueOf(id) + ((description != null) ? " (" + description + ")" : "");
  }
}
