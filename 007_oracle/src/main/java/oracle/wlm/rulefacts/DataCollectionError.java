/*
 * Records one data-collection failure as a SensorValue fact: cycle id, physical domain and store
 * ids, an ErrorType category, a number and a text. Instances can be built without a rule time,
 * with one, or by copying another error under a new time. All values except the time are taken
 * unchanged.
 */
package oracle.wlm.rulefacts;

import oracle.wlm.servercommon.datacollection.CycleId;
import oracle.wlm.servercommon.datacollection.SensorValue;

public class DataCollectionError extends JtsImpl implements SensorValue
{
  private static final long serialVersionUID = 0;

  public enum ErrorType
  {
    /**
     * toString returns the display label, not the constant name, e.g. CRED prints as Credential;
     * DataCollectionError.toString uses it.
     */
    GIMR("GIMR"), CRED("Credential"), BAD_DATA("Bad Data");

    private final String m_errType;

    private ErrorType(String errType)
    {
      m_errType = errType;
    }

    @Override
    public String toString()
    {
      return m_errType;
    }
  };

  private final CycleId m_cycleId;
  private final String m_physDomainId;
  private final String m_storeId;
  ErrorType m_errorType;
  private final int m_errorNum;
  private final String m_errorText;

  /**
   * No time argument, so the time is whatever JtsImpl's no-argument constructor sets.
   */
  public DataCollectionError(CycleId cycleId, String physDomainId, String storeId, DataCollectionError.ErrorType errorType,
      int errorNum, String errorText)
  {
    m_cycleId = cycleId;
    m_physDomainId = physDomainId;
    m_storeId = storeId;
    m_errorType = errorType;
    m_errorNum = errorNum;
    m_errorText = errorText;
  }

  /**
   * Creates a new DataCollectionError JTS from an existing DataCollectionError JTS
   */
  public DataCollectionError(int time, DataCollectionError other)
  {
    // Only the time differs from other; the six values, including the CycleId reference, are
    // shared by assignment, not copied.
    super(time);

    this.m_cycleId = other.m_cycleId;
    this.m_physDomainId = other.m_physDomainId;
    this.m_storeId = other.m_storeId;
    this.m_errorType = other.m_errorType;
    this.m_errorNum = other.m_errorNum;
    this.m_errorText = other.m_errorText;
  }
  
  /**
   * Creates a new DataCollectionError JTS from the given error values
   */
  public DataCollectionError(int time, CycleId cycleId, String physDomainId, String storeId, DataCollectionError.ErrorType errorType,
      int errorNum, String errorText)
  {
    super(time);
    
    m_cycleId = cycleId;
    m_physDomainId = physDomainId;
    m_storeId = storeId;
    m_errorType = errorType;
    m_errorNum = errorNum;
    m_errorText = errorText;
  }

  @Override
  public CycleId getCycleId()
  {
    return m_cycleId;
  }

  public String getPhysDomainId()
  {
    return m_physDomainId;
  }

  public String getStoreId()
  {
    return m_storeId;
  }

  public DataCollectionError.ErrorType getErrorType()
  {
    return m_errorType;
  }

  public int getErrorNum()
  {
    return m_errorNum;
  }

  public String getErrorText()
  {
    return m_errorText;
  }

  /**
   * Returns the same object as DataCollectionError.class.
   */
  public static Class<DataCollectionError> getClassLiteral()
  {
    return DataCollectionError.class;
  }

  @Override
  public String toString()
  {
    // Calls toString on the error type directly, so a null error type makes this throw
    // NullPointerException.
    return "DataCollectionError [rules time stamp = " + getTime() + ", cycleId = " + m_cycleId + ", physDomainId = " +
        m_physDomainId + ", storeId = " + m_storeId + ", error type = " + m_errorType.toString() +  ", error num = " + m_errorNum +
        ", error text = " + m_errorText + "]";
  }
}
