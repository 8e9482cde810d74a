package oracle.sysman.pp.paf.api;

import java.io.Serializable;

/**
 * The status of a procedure instance or of one of its states, kept in the repository as its code.
 */
public final class StatusCode implements Serializable
{
  /** Saved, not started yet. */
  public static final StatusCode SAVED = new StatusCode(0, "SAVED");
  public static final StatusCode SCHEDULED = new StatusCode(1, "SCHEDULED");
  /** Running, or waiting for the job it submitted. */
  public static final StatusCode RUNNING = new StatusCode(2, "RUNNING");
  /** Waiting for the user (a manual step). */
  public static final StatusCode ACTION_REQUIRED = new StatusCode(3, "ACTION_REQUIRED");
  /** Its job is suspended. */
  public static final StatusCode PAUSED = new StatusCode(4, "PAUSED");
  public static final StatusCode FAILED = new StatusCode(5, "FAILED");
  public static final StatusCode COMPLETED = new StatusCode(6, "COMPLETED");
  public static final StatusCode ABORTED = new StatusCode(7, "ABORTED");
  public static final StatusCode SKIPPED = new StatusCode(8, "SKIPPED");

  private static final StatusCode[] ALL =
    { SAVED, SCHEDULED, RUNNING, ACTION_REQUIRED, PAUSED, FAILED, COMPLETED, ABORTED, SKIPPED };

  private final int m_code;
  private final String m_name;

  private StatusCode(int code, String name)
  {
    m_code = code;
    m_name = name;
  }

  public int getCode()
  {
    return m_code;
  }

  /** The key of the status's text in the framework's resource bundle. */
  public String getResourceID()
  {
    return "PA_STATUS_" + m_name;
  }

  /** Whether a state of this status is over (it runs no more). */
  public boolean isFinal()
  {
    return this == COMPLETED || this == ABORTED || this == SKIPPED;
  }

  public static StatusCode[] getAllStatus()
  {
    return ALL.clone();
  }

  /** The status of the code, or null for an unknown code. */
  public static StatusCode valueOf(int code)
  {
    for (int i = 0; i < ALL.length; i++)
      if (ALL[i].m_code == code)
        return ALL[i];
    return null;
  }

  public boolean equals(Object o)
  {
    return o instanceof StatusCode && ((StatusCode)o).m_code == m_code;
  }

  public int hashCode()
  {
    return m_code;
  }

  public String toString()
  {
    return m_name;
  }

  private Object readResolve()
  {
    return valueOf(m_code);
  }
}
