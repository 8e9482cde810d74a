package oracle.sysman.emo.adm.security.audit;

/**
 * Who an audit option is for: every user, the users named, or proxies acting for clients
 * (BaseAuditItem.getUseUserProxy).
 */
public interface AuditConstants
{
  public static final String AUDIT_ALL = "all";
  public static final String AUDIT_BY_USER = "byUser";
  public static final String AUDIT_BY_PROXY = "byProxy";
}
