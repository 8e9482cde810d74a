package oracle.sysman.emo.adm.security.audit;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

/**
 * The database's default audit options, the options that objects made from now on are audited
 * with (AUDIT ... ON DEFAULT). The page edits the current attributes; applying them audits (by
 * session or by access) or no longer audits each statement whose option changed, for success
 * and failure apart.
 */
public class DefaultAuditOptionItem extends DBObject implements AuditConstants
{
  private String m_urlPrefix = null;
  private DefaultAuditDataSource m_dataSource = null;

  public DefaultAuditOptionItem()
  {
    setCurrentAttributes(new DefaultAuditOptionsAttributes());
    setOriginalAttributes(new DefaultAuditOptionsAttributes());
  }

  /** The context path of the console's pages. */
  public String getUrlPrefix()
  {
    return m_urlPrefix;
  }

  public void setUrlPrefix(String urlPrefix)
  {
    m_urlPrefix = urlPrefix;
  }

  /** The page's table of the options, made from the current attributes the first time. */
  public DefaultAuditDataSource getDefaultOptionsDataSource(PageInfo pageInfo)
  {
    if (m_dataSource == null)
    {
      m_dataSource = new DefaultAuditDataSource();
      m_dataSource.setLocale(getLocale());
      m_dataSource.setValues((DefaultAuditOptionsAttributes)getCurrentAttributes());
    }
    return m_dataSource;
  }

  public EMObjectInitializer getInitializer()
  {
    return DBDefaultAuditInitializer.getInstance();
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return new DBObjectSQLGenerator()
    {
      public Vector getEditSQLs(BaseAdminObject obj)
      {
        return getChangeSQLs();
      }
    };
  }

  /** The statements that set each option changed since the options were read. */
  private Vector getChangeSQLs()
  {
    Vector sqls = new Vector();
    Vector current = ((DefaultAuditOptionsAttributes)getCurrentAttributes()).m_defaultOptionsVec;
    Vector original = ((DefaultAuditOptionsAttributes)getOriginalAttributes()).m_defaultOptionsVec;
    for (int i = 0; i < current.size(); i++)
    {
      DefaultAuditOption option = (DefaultAuditOption)current.elementAt(i);
      DefaultAuditOption was = null;
      for (int j = 0; j < original.size() && was == null; j++)
        if (option.m_statement.equals(((DefaultAuditOption)original.elementAt(j)).m_statement))
          was = (DefaultAuditOption)original.elementAt(j);
      if (was == null || !option.m_succOption.equals(was.m_succOption))
        sqls.add(auditSQL(option.m_statement, option.m_succOption, "SUCCESSFUL"));
      if (was == null || !option.m_failOption.equals(was.m_failOption))
        sqls.add(auditSQL(option.m_statement, option.m_failOption, "NOT SUCCESSFUL"));
    }
    return sqls;
  }

  /** AUDIT (by session: S, by access: A) or NOAUDIT (-) of a statement on default. */
  private static String auditSQL(String statement, String option, String whenever)
  {
    if ("-".equals(option))
      return "NOAUDIT " + statement + " ON DEFAULT WHENEVER " + whenever;
    return "AUDIT " + statement + " ON DEFAULT BY " + ("A".equals(option) ? "ACCESS" : "SESSION") + " WHENEVER " + whenever;
  }
}
