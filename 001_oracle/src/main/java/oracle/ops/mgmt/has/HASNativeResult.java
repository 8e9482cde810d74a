package oracle.ops.mgmt.has;

import oracle.ops.mgmt.nativesystem.NativeResult;

/**
 * Outcome of a call into the high-availability services library: the status of the call itself
 * (getStatus) and the result of the native operation (getNativeResult), with the exception the
 * library reported, if any.
 */
public class HASNativeResult extends NativeResult
{
  private boolean m_nativeResult = false;

  public HASNativeResult()
  {
    super();
  }

  public boolean getNativeResult()
  {
    return m_nativeResult;
  }

  /**
   * Set by the native layer.
   */
  public void setNativeResult(boolean nativeResult)
  {
    m_nativeResult = nativeResult;
  }
}
