package oracle.sysman.emo.adm.security.audit;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * The database's audit settings: the audit trail, whether operations of SYS are audited, where
 * the audit files go, and how many default object options, object, privilege and statement
 * audit options are set.
 */
public class AuditAttributes extends Attributes
{
  public String m_auditTrail = null;
  public String m_auditSysOp = null;
  public String m_auditFileDest = null;
  public int m_numDefAudOpts = 0;
  public int m_iNumAuditObjs = 0;
  public int m_iNumAuditPrivs = 0;
  public int m_iNumAuditStmts = 0;
}
