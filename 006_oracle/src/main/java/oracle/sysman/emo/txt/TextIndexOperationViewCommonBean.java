package oracle.sysman.emo.txt;

/**
 * What the Text index operation pages (sync, optimize, rebuild, resume a failed operation) share:
 * the time limit (minutes) and the lock wait of a sync, the token and token type of a token
 * optimization, and whether the operation is logged (CTX_OUTPUT) to the log file given, which it
 * may overwrite. Its SQL wraps an operation's call in the log's start and end.
 */
public class TextIndexOperationViewCommonBean
{
  private Integer m_timeOut;
  private Integer m_syncLock;
  private boolean m_logEnabled;
  private String m_logFileName;
  private boolean m_overWriteLog;
  private String m_token;
  private String m_tokenType;

  public Integer getTimeOut() { return m_timeOut; }
  public void setTimeOut(Integer timeOut) { m_timeOut = timeOut; }
  public Integer getSyncLock() { return m_syncLock; }
  public void setSyncLock(Integer syncLock) { m_syncLock = syncLock; }
  public boolean isLogEnabled() { return m_logEnabled; }
  public void setLogEnabled(boolean logEnabled) { m_logEnabled = logEnabled; }
  public String getLogFileName() { return m_logFileName; }
  public void setLogFileName(String logFileName) { m_logFileName = logFileName; }
  public boolean getOverWriteLog() { return m_overWriteLog; }
  public void setOverWriteLog(boolean overWriteLog) { m_overWriteLog = overWriteLog; }
  public String getToken() { return m_token; }
  public void setToken(String token) { m_token = token; }
  public String getTokenType() { return m_tokenType; }
  public void setTokenType(String tokenType) { m_tokenType = tokenType; }

  /** A PL/SQL block of the calls given, logged when logging is on. */
  String block(String calls)
  {
    StringBuffer sb = new StringBuffer("BEGIN ");
    if (m_logEnabled)
      sb.append("CTX_OUTPUT.START_LOG(").append(quote(m_logFileName)).append(", ")
        .append(m_overWriteLog ? "TRUE" : "FALSE").append("); ");
    sb.append(calls);
    if (m_logEnabled)
      sb.append(" CTX_OUTPUT.END_LOG;");
    return sb.append(" END;").toString();
  }

  /** A text as a SQL literal; NULL for none. */
  static String quote(String s)
  {
    return s == null ? "NULL" : "'" + s.replace("'", "''") + "'";
  }

  /** A number as a SQL literal; NULL for none. */
  static String number(Number n)
  {
    return n == null ? "NULL" : n.toString();
  }
}
