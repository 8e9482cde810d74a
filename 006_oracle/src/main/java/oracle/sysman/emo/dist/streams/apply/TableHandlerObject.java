package oracle.sysman.emo.dist.streams.apply;

/**
 * A DML handler of an apply process: the table (owner, object), the operation and the procedure
 * that handles it, and whether it is an error handler.
 */
public class TableHandlerObject
{
  private String m_applyName;
  private String m_owner = null;
  private String m_object = null;
  private String m_operation = null;
  private String m_procedure = null;
  private String m_errorHandler = null;

  public TableHandlerObject(String applyName)
  {
    m_applyName = applyName;
  }

  public String getApplyName()
  {
    return m_applyName;
  }

  public String getOwner()
  {
    return m_owner;
  }

  public void setOwner(String owner)
  {
    m_owner = owner;
  }

  public String getObject()
  {
    return m_object;
  }

  public void setObject(String object)
  {
    m_object = object;
  }

  public String getOperation()
  {
    return m_operation;
  }

  public void setOperation(String operation)
  {
    m_operation = operation;
  }

  public String getProcedure()
  {
    return m_procedure;
  }

  public void setProcedure(String procedure)
  {
    m_procedure = procedure;
  }

  public String getErrorHandler()
  {
    return m_errorHandler;
  }

  public void setErrorHandler(String errorHandler)
  {
    m_errorHandler = errorHandler;
  }
}
