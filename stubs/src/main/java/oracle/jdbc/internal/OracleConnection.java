// Stand-in for the database maker's internal connection interface: the same connection to the stand-in database (see oracle.jdbc.OracleDriver).
package oracle.jdbc.internal;

import java.sql.SQLException;
import java.util.Properties;

import oracle.sql.TIMESTAMPTZ;

public interface OracleConnection extends oracle.jdbc.driver.OracleConnection
{
  /** The handles of the client library (OCI) under the connection: a connection to the stand-in has none. */
  default java.util.Properties getOCIHandles() throws java.sql.SQLException
  {
    throw new java.sql.SQLException("not an OCI connection: the stand-in database has no OCI handles");
  }

  /** The operations on application sessions that the driver sends, by their codes. */
  enum XSSessionOperationCode
  {
    SESSION_CREATE(1);

    private final int code;

    XSSessionOperationCode(int code)
    {
      this.code = code;
    }

    public int getCode()
    {
      return code;
    }
  }

  /** How a session is created: by a middle tier (SECURE) or as trusted by the database (TRUSTED). */
  enum XSSessionModeFlag
  {
    SECURE(1), TRUSTED(2);

    private final int code;

    XSSessionModeFlag(int code)
    {
      this.code = code;
    }

    public int getCode()
    {
      return code;
    }
  }

  /** The changes of a session's settings: its cookie, its inactivity timeout. */
  enum XSSessionSetOperationCode
  {
    COOKIE(1), INACTIVITY_TIMEOUT(2);

    private final int code;

    XSSessionSetOperationCode(int code)
    {
      this.code = code;
    }

    public int getCode()
    {
      return code;
    }
  }

  /** The operations on a session's namespaces (no caller of the stand-in names one). */
  enum XSOperationCode
  {
    ;

    public int getCode()
    {
      return ordinal() + 1;
    }
  }

  /**
   * What the database tells of the session at logon: AUTH_SC_INSTANCE_ID (the stand-in's one
   * instance, 1) and AUTH_SC_INSTANCE_START_TIME (when the stand-in database started in this process).
   */
  default Properties getServerSessionInfo() throws SQLException
  {
    Properties p = new Properties();
    p.setProperty("AUTH_SC_INSTANCE_ID", "1");
    p.setProperty("AUTH_SC_INSTANCE_START_TIME", standin.db.XsSessions.startTime());
    return p;
  }

  default byte[] doXSSessionCreateOp(XSSessionOperationCode op, XSSecureId secureId, byte[] cookie, XSPrincipal user,
                                     String tenant, XSNamespace[] namespaces, XSSessionModeFlag mode, XSKeyval keyValues)
    throws SQLException
  {
    return standin.db.XsSessions.create(this, op.getCode(), secureId, cookie, user, tenant, namespaces, mode.getCode());
  }

  default void doXSSessionAttachOp(int opCode, byte[] sid, XSSecureId secureId, byte[] cookie, XSPrincipal user,
                                   String[] disabledRoles, String[] enabledRoles, String[] externalRoles,
                                   XSNamespace[] namespaces, XSNamespace[] cachedNamespaces,
                                   XSNamespace[] deletedNamespaces, TIMESTAMPTZ midTierTimestamp,
                                   TIMESTAMPTZ authenticationTimestamp, int roleVersion, long flags,
                                   XSKeyval keyValues, int[] outputRoleVersion)
    throws SQLException
  {
    standin.db.XsSessions.attach(this, this, opCode, sid, secureId, cookie, user, disabledRoles, enabledRoles,
                                 externalRoles, namespaces, cachedNamespaces, deletedNamespaces, midTierTimestamp,
                                 authenticationTimestamp, roleVersion, outputRoleVersion);
  }

  default void doXSSessionDetachOp(int opCode, byte[] sid, XSSecureId secureId, boolean sessionChanged)
    throws SQLException
  {
    standin.db.XsSessions.detach(this, opCode, sid, secureId, sessionChanged);
  }

  default void doXSSessionDestroyOp(byte[] sid, XSSecureId secureId, byte[] cookie) throws SQLException
  {
    standin.db.XsSessions.destroy(this, sid, secureId, cookie);
  }

  default void doXSSessionChangeOp(XSSessionSetOperationCode op, byte[] sid, XSSecureId secureId, String value,
                                   byte[] cookie, Integer timeout)
    throws SQLException
  {
    standin.db.XsSessions.change(this, op.getCode(), sid, secureId, value, cookie, timeout);
  }

  default void addXSEventListener(XSEventListener listener) throws SQLException
  {
    standin.db.XsSessions.addListener(this, listener);
  }

  default void removeXSEventListener(XSEventListener listener) throws SQLException
  {
    standin.db.XsSessions.removeListener(this, listener);
  }

  default void removeAllXSEventListener() throws SQLException
  {
    standin.db.XsSessions.removeAllListeners(this);
  }
}
