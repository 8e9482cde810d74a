package oracle.ops.verification.framework.engine.component;

import oracle.cluster.cvu.CVU;
import oracle.cluster.cvu.CVUException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Updates an attribute of the CVU resource on a thread of its own, so that the caller can bound
 * its wait; the exception the update met is kept for the caller.
 */
public class UpdateCVUAttribute extends Thread
{
  /**
   * The attributes of the CVU resource that are updated this way.
   */
  public enum UpdateAttributeType
  {
    SPACE_ALERT;
  }

  private CVU m_cvu;
  private Object m_value;
  private UpdateAttributeType m_type;
  private CVUException m_cvuException = null;

  public UpdateCVUAttribute(CVU cvu, Object value, UpdateAttributeType type)
  {
    m_cvu = cvu;
    m_value = value;
    m_type = type;
  }

  @Override
  public void run()
  {
    try
    {
      switch (m_type)
      {
        case SPACE_ALERT:
          m_cvu.setSpaceAlertState((CVU.SpaceAlertState) m_value);
          break;
      }
      Trace.out("Updated " + m_type + " of the CVU resource to " + m_value);
    }
    catch (CVUException e)
    {
      Trace.out("Failed to update " + m_type + " of the CVU resource: " + e.getMessage());
      m_cvuException = e;
    }
  }

  /**
   * @return the exception the update met, or null
   */
  public CVUException getCVUException()
  {
    return m_cvuException;
  }
}
