package oracle.sysman.emo.adm.security.audit;

import oracle.sysman.emo.util.UIXDataSource;

/**
 * The table of the default audit options page: a row per statement with its option when the
 * statement succeeds and when it fails (columns statement, successOption, failureOption).
 */
public class DefaultAuditDataSource extends UIXDataSource
{
  public static final int STATEMENT = 0;
  public static final int SUCCESS_OPTION = 1;
  public static final int FAILURE_OPTION = 2;

  private String m_header = null;

  public DefaultAuditDataSource()
  {
    super(3);
  }

  public String getHeader()
  {
    return m_header;
  }

  public void setHeader(String header)
  {
    m_header = header;
  }

  /** The rows of the options given, in their order. */
  public void setValues(DefaultAuditOptionsAttributes attrs)
  {
    reset();
    addRows(attrs.m_defaultOptionsVec.size());
    for (int i = 0; i < attrs.m_defaultOptionsVec.size(); i++)
    {
      DefaultAuditOption option = (DefaultAuditOption)attrs.m_defaultOptionsVec.elementAt(i);
      setDataAt(i, STATEMENT, option.m_statement);
      setDataAt(i, SUCCESS_OPTION, option.m_succOption);
      setDataAt(i, FAILURE_OPTION, option.m_failOption);
    }
  }
}
