package oracle.ops.mgmt.rawdevice;

import oracle.ops.mgmt.nativesystem.NativeResult;

/**
 * Outcome of a call to the cluster registry: its status, the registry's error code and message.
 */
public class OCRResult extends NativeResult
{
  private int m_errorCode = 0;
  private String m_errorMessage = null;

  public int getErrorCode()
  {
    return m_errorCode;
  }

  /**
   * Set by the registry's native layer.
   */
  public void setErrorCode(int errorCode)
  {
    m_errorCode = errorCode;
  }

  public String getErrorMessage()
  {
    return m_errorMessage;
  }

  /**
   * Set by the registry's native layer.
   */
  public void setErrorMessage(String errorMessage)
  {
    m_errorMessage = errorMessage;
  }
}
