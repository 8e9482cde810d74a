package oracle.sysman.emo.adm;

import java.util.Locale;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * The bean of a monitoring page of a database target (performance, health, hang analysis...).
 * The page's controller sets the target it shows, the page's locale, context path, request and
 * credentials, then calls initialize with the target's connection, which keeps the connection and
 * has the bean read its data (init).
 */
public abstract class DBMonitoringObject
{
  /** The target's connection, as given to initialize. */
  protected EMConnection m_conn = null;

  private String m_targetName = null;
  private String m_targetType = null;
  private Locale m_locale = Locale.getDefault();
  private String m_contextPath = null;
  private HttpServletRequest m_request = null;
  private Object[] m_credentials = null;

  /** The page's title. */
  public abstract String getHeader();

  /** Reads the bean's data over the connection. */
  protected abstract void init(EMConnection conn) throws Exception;

  /** Keeps the connection and reads the bean's data over it. */
  public void initialize(EMConnection conn) throws Exception
  {
    m_conn = conn;
    init(conn);
  }

  public EMConnection getConnection()
  {
    return m_conn;
  }

  public void setConnection(EMConnection conn)
  {
    m_conn = conn;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public void setTargetName(String targetName)
  {
    m_targetName = targetName;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public void setTargetType(String targetType)
  {
    m_targetType = targetType;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  /** The console's context path, that the bean's links start with. */
  public String getContextPath()
  {
    return m_contextPath;
  }

  public void setContextPath(String contextPath)
  {
    m_contextPath = contextPath;
  }

  /** The request of the page being shown. */
  public HttpServletRequest getServletRequest()
  {
    return m_request;
  }

  public void setServletRequest(HttpServletRequest request)
  {
    m_request = request;
  }

  /**
   * What the bean reaches the console's services with: the servlet context first, then what the
   * page adds (the target's credentials).
   */
  public Object[] getCredentials()
  {
    return m_credentials;
  }

  public void setCredentials(Object[] credentials)
  {
    m_credentials = credentials;
  }

  /** The console's servlet context: the first of the credentials; null before they are set. */
  public ServletContext getServletContext()
  {
    return m_credentials == null ? null : (ServletContext)m_credentials[0];
  }
}
