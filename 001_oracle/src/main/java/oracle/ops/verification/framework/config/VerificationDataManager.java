package oracle.ops.verification.framework.config;

import java.util.Hashtable;

import oracle.ops.mgmt.trace.Trace;

/**
 * The verification data of the session, by segment, each read once when first asked for: the
 * constraint data ("constraint_data", the constraint data file read by ConstraintLoader).
 */
public class VerificationDataManager
{
  /** the segment of the constraint data */
  public static final String CONSTRAINT_DATA = "constraint_data";

  private static VerificationDataManager s_instance = null;

  private final Hashtable<String, Object> m_segments = new Hashtable<String, Object>();

  private VerificationDataManager()
  {
  }

  public static synchronized VerificationDataManager getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new VerificationDataManager();
    }
    return s_instance;
  }

  /**
   * @return the data segment of the name
   * @throws InvalidDataSegmentException when there is no such segment or its data cannot be read
   */
  public synchronized Object getDataSegment(String name) throws InvalidDataSegmentException
  {
    Object segment = m_segments.get(name);
    if (segment != null)
    {
      return segment;
    }
    if (!CONSTRAINT_DATA.equals(name))
    {
      throw new InvalidDataSegmentException("There is no data segment " + name);
    }
    try
    {
      segment = ConstraintLoader.createSegment();
    }
    catch (InvalidConstraintDataException e)
    {
      throw new InvalidDataSegmentException("The constraint data could not be read: " + e.getMessage(), e);
    }
    Trace.out("Data segment " + name + " read");
    m_segments.put(name, segment);
    return segment;
  }
}
