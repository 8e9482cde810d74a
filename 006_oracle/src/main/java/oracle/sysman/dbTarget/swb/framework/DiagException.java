package oracle.sysman.dbTarget.swb.framework;

/**
 * The error of an operation of the diagnosability framework: its code (DiagErrCode), where it
 * came from and what the layer that raised it knows of it (the internal detail).
 */
public class DiagException extends Exception
{
  private DiagErrCode m_errCode;
  private String      m_internalDetail;

  public DiagException(DiagErrCode errCode)
  {
    this(errCode, null);
  }

  public DiagException(DiagErrCode errCode, String internalDetail)
  {
    this(errCode, null, 0, internalDetail, null);
  }

  public DiagException(DiagErrCode errCode, String module, int errNumber,
                       String internalDetail, Throwable cause)
  {
    super(message(errCode, module, errNumber, internalDetail), cause);
    m_errCode = errCode;
    m_internalDetail = internalDetail;
  }

  /**
   * The code's text (its name when it has none), the module's error number when a module gave one,
   * then the detail.
   */
  private static String message(DiagErrCode errCode, String module, int errNumber,
                                String internalDetail)
  {
    String text = DiagErrCode.toString(errCode);
    if (text.length() == 0)
      text = String.valueOf(errCode);
    if (module != null)
      text = text + " (" + module + "-" + errNumber + ")";
    return (internalDetail == null) ? text : text + ": " + internalDetail;
  }

  public DiagErrCode getErrCode()
  {
    return m_errCode;
  }

  /**
   * What the raising layer knows of the error, empty when it gave nothing.
   */
  public String getInternalDetailMsg()
  {
    return (m_internalDetail == null) ? "" : m_internalDetail;
  }
}
