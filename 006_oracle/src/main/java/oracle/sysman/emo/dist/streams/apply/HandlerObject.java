package oracle.sysman.emo.dist.streams.apply;

/**
 * The handlers of an operation (INSERT, UPDATE, DELETE, LOB_UPDATE) on a table that an apply
 * process applies: the DML and error handlers of the apply process and the general ones.
 */
public class HandlerObject
{
  private String m_operationType = null;
  private String m_dmlHandler = null;
  private String m_errorHandler = null;
  private String m_generalDmlHandler = null;
  private String m_generalErrorHandler = null;

  public String getOperationType()
  {
    return m_operationType;
  }

  public void setOperationType(String operationType)
  {
    m_operationType = operationType;
  }

  public String getDmlHandler()
  {
    return m_dmlHandler;
  }

  public void setDmlHandler(String dmlHandler)
  {
    m_dmlHandler = dmlHandler;
  }

  public String getErrorHandler()
  {
    return m_errorHandler;
  }

  public void setErrorHandler(String errorHandler)
  {
    m_errorHandler = errorHandler;
  }

  public String getGeneralDmlHandler()
  {
    return m_generalDmlHandler;
  }

  public void setGeneralDmlHandler(String generalDmlHandler)
  {
    m_generalDmlHandler = generalDmlHandler;
  }

  public String getGeneralErrorHandler()
  {
    return m_generalErrorHandler;
  }

  public void setGeneralErrorHandler(String generalErrorHandler)
  {
    m_generalErrorHandler = generalErrorHandler;
  }
}
