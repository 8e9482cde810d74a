package oracle.sysman.emo.adm.security.audit;

import java.util.Vector;
import java.util.regex.Pattern;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

/**
 * An audit option (of privileges or of statements) that the page makes or drops: for every user,
 * for the users named (separated by commas), or for proxies acting for clients (entries
 * Proxy(Client) separated by commas). A new option first reads what can be audited
 * (initCreating).
 */
public abstract class BaseAuditItem extends DBObject implements AuditConstants
{
  private static final Pattern PROXY = Pattern.compile("\\s*[^\\s(),]+\\s*\\(\\s*[^\\s(),]+\\s*\\)\\s*");

  private String m_useUserProxy = AUDIT_ALL;
  private String m_byUserName = "";
  private String m_byProxyName = "";

  public String getUseUserProxy() { return m_useUserProxy; }
  public void setUseUserProxy(String use) { m_useUserProxy = use == null ? AUDIT_ALL : use; }
  public String getByUserName() { return m_byUserName; }
  public void setByUserName(String names) { m_byUserName = names; }
  public String getByProxyName() { return m_byProxyName; }
  public void setByProxyName(String names) { m_byProxyName = names; }

  /** Whether the text is a proxy entry: Proxy(Client). */
  public boolean isValidProxyFormat(String proxy)
  {
    return proxy != null && PROXY.matcher(proxy).matches();
  }

  /** Reads what a new option can name. */
  protected void initCreating()
  {
  }

  /** A new option reads what can be audited; an existing one is read by its initializer. */
  public void initialize() throws AdminObjectException
  {
    if (isCreating())
      initCreating();
    else
      super.initialize();
  }

  /** The options the item audits: the privileges and roles, or the statements, chosen. */
  private Vector getAuditOptions()
  {
    Vector options = new Vector();
    Attributes current = getCurrentAttributes();
    if (current instanceof AuditPrivItemAttributes)
    {
      AuditPrivItemAttributes p = (AuditPrivItemAttributes)current;
      options.addAll(p.m_selectedPrivOptions);
      if (p.m_roleConnect)
        options.add("CONNECT");
      if (p.m_roleDBA)
        options.add("DBA");
      if (p.m_roleResource)
        options.add("RESOURCE");
    }
    else if (current instanceof AuditStmtItemAttributes)
      options.addAll(((AuditStmtItemAttributes)current).m_selectedStmtOptions);
    return options;
  }

  /** AUDIT (create) or NOAUDIT (drop) of the options for whom the item names. */
  private Vector statements(String verb)
  {
    Vector sqls = new Vector();
    Vector options = getAuditOptions();
    if (options.isEmpty())
      return sqls;
    StringBuffer opts = new StringBuffer();
    for (int i = 0; i < options.size(); i++)
      opts.append(i > 0 ? ", " : "").append(options.elementAt(i));
    String base = verb + " " + opts;
    if (AUDIT_BY_USER.equals(m_useUserProxy))
      sqls.add(base + " BY " + m_byUserName.trim());
    else if (AUDIT_BY_PROXY.equals(m_useUserProxy))
    {
      String[] entries = m_byProxyName.split(",");
      for (int i = 0; i < entries.length; i++)
      {
        String e = entries[i].trim();
        int open = e.indexOf('(');
        if (open < 0)
          sqls.add(base + " BY " + e);
        else
          sqls.add(base + " BY " + e.substring(0, open).trim() + " ON BEHALF OF "
                   + e.substring(open + 1, e.lastIndexOf(')')).trim());
      }
    }
    else
      sqls.add(base);
    return sqls;
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return new DBObjectSQLGenerator()
    {
      public Vector getCreateSQLs(BaseAdminObject obj)
      {
        return statements("AUDIT");
      }

      public Vector getDropSQLs(DBObject obj)
      {
        return statements("NOAUDIT");
      }
    };
  }
}
