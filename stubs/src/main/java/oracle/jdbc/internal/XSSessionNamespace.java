// Stand-in for the database maker's JDBC driver: the session's own state as the database sends it with a login (id, cookie, user, proxy, creator, updater, times and timeout).
package oracle.jdbc.internal;

import oracle.sql.TIMESTAMPTZ;

public class XSSessionNamespace
{
  private byte[] sessionId;
  private byte[] cookie;
  private XSPrincipal principal;
  private long proxyId;
  private long createdBy;
  private long updatedBy;
  private TIMESTAMPTZ createTimestamp;
  private TIMESTAMPTZ authTimestamp;
  private TIMESTAMPTZ accessTimestamp;
  private int timeout;

  public XSSessionNamespace(byte[] sessionId, byte[] cookie, XSPrincipal principal, long proxyId, long createdBy,
                            long updatedBy, TIMESTAMPTZ createTimestamp, TIMESTAMPTZ authTimestamp,
                            TIMESTAMPTZ accessTimestamp, int timeout)
  {
    this.sessionId = sessionId;
    this.cookie = cookie;
    this.principal = principal;
    this.proxyId = proxyId;
    this.createdBy = createdBy;
    this.updatedBy = updatedBy;
    this.createTimestamp = createTimestamp;
    this.authTimestamp = authTimestamp;
    this.accessTimestamp = accessTimestamp;
    this.timeout = timeout;
  }

  public byte[] getSessionId()
  {
    return sessionId;
  }

  public byte[] getCookie()
  {
    return cookie;
  }

  public XSPrincipal getPrincipal()
  {
    return principal;
  }

  public long getProxyId()
  {
    return proxyId;
  }

  public long getCreatedBy()
  {
    return createdBy;
  }

  public long getUpdatedBy()
  {
    return updatedBy;
  }

  public TIMESTAMPTZ getCreateTimestamp()
  {
    return createTimestamp;
  }

  public TIMESTAMPTZ getAuthTimestamp()
  {
    return authTimestamp;
  }

  public TIMESTAMPTZ getAccessTimestamp()
  {
    return accessTimestamp;
  }

  public int getTimeout()
  {
    return timeout;
  }
}
