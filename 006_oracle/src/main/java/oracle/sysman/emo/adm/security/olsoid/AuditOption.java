package oracle.sysman.emo.adm.security.olsoid;

/**
 * The audit setting of one policy operation (APPLY, REMOVE, SET or PRIVILEGES): whether it is
 * audited, by ACCESS or SESSION, and on SUCCESSFUL or NOT SUCCESSFUL operations (null: both).
 */
public class AuditOption
{
  private String operation;
  private Boolean enabled = Boolean.FALSE;
  private String auditBy;
  private String auditOn;

  public AuditOption(String operation)
  {
    this.operation = operation;
  }

  public String getOperation()
  {
    return operation;
  }

  public Boolean getEnabled()
  {
    return enabled;
  }

  public void setEnabled(Boolean enabled)
  {
    this.enabled = enabled;
  }

  public String getAuditBy()
  {
    return auditBy;
  }

  public void setAuditBy(String auditBy)
  {
    this.auditBy = auditBy;
  }

  public String getAuditOn()
  {
    return auditOn;
  }

  public void setAuditOn(String auditOn)
  {
    this.auditOn = auditOn;
  }

  public String toString()
  {
    return operation + "|" + enabled + "|" + auditBy + "|" + auditOn;
  }
}
