package oracle.aurora.rdbms.security;

import java.security.Permission;
import java.security.PermissionCollection;
import java.security.Permissions;
import java.security.Policy;
import java.security.ProtectionDomain;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;

import oracle.aurora.rdbms.Schema;
import oracle.aurora.vm.Id;
import oracle.aurora.vm.IdManager;

/**
 * The Java policy of the database: the grants and restricts of permissions to schemas, kept as
 * rows of a table (kind#, grantee#, type_schema#, type_name, name, action, status#, key) and read
 * through a JDBC connection. The permissions of a schema are answered from a cache of the active
 * rows, read once and again after each change of the table's time stamp.
 */
public class PolicyTable extends Policy
{
  /** Names and kinds (number or text) of the columns, by their number in the select list (1 to 8). */
  static final String[] columnNames =
  { null, "kind#", "grantee#", "type_schema#", "type_name", "name", "action", "status#", "key" };
  static final boolean[] isInt = { false, true, true, true, false, false, false, true, true };

  /** The permission class whose rows stand for all of a schema's permissions. */
  static final Class jsPermissionClass = Permission.class;

  String tableName;
  /** Set once the permissions are read through the row cache. */
  boolean usingRowCache;

  private final Connection connection;
  private final IdManager manager;
  private long timeStamp = System.currentTimeMillis();
  private RowCache rowCache;
  private final HashMap schemaPermissions = new HashMap();
  private SQLException lastError;

  PolicyTable(Connection connection, String tableName, IdManager manager)
  {
    this.connection = connection;
    this.tableName = tableName;
    this.manager = manager;
  }

  Connection connection()
  { return connection; }

  String getTableName()
  { return tableName; }

  IdManager getManager()
  { return manager; }

  /** Changes whenever what was read from the table is dropped, so that the proxies read it again. */
  public long getTimeStamp()
  { return timeStamp; }

  /** Records a failed query; the last error is kept and, with debugging on, printed. */
  void noteError(SQLException ex)
  {
    lastError = ex;
    if (debugLevel() > 0)
      output("error on " + tableName + ": " + ex.getMessage());
  }

  SQLException getLastError()
  { return lastError; }

  /** Every row of the table. */
  Iterator allRows()
  { return new PolicyTableQuery(this, "1 = 1", null, 0).rows(); }

  synchronized RowCache getRowCache()
  {
    if (rowCache == null)
      rowCache = new RowCache(allRows());
    return rowCache;
  }

  /** Drops what was read, so that the next check reads the table again. */
  public synchronized void refresh()
  {
    rowCache = null;
    schemaPermissions.clear();
    timeStamp++;
  }

  /** The permissions bound to a schema's protection domain: they consult this table when checked. */
  public PermissionCollection getProxy(Schema schema)
  {
    return new PolicyTableProxy(schema, new PolicyTableProxy.TableGetter() {
        public PolicyTable table() { return PolicyTable.this; }
      });
  }

  /** All the permissions of a schema. */
  public synchronized PermissionCollection getPermissionsFor(Id schema)
  {
    SchemaPermissions result = (SchemaPermissions) schemaPermissions.get(schema);
    if (result == null)
    {
      result = new SchemaPermissions(this, schema);
      schemaPermissions.put(schema, result);
    }
    return result;
  }

  /** The permissions of a schema of the class of the implicand. */
  public PermissionCollection getPermissions(Id schema, Permission implicand)
  { return ((SchemaPermissions) getPermissionsFor(schema)).getTypePermissionsFor(implicand); }

  public PermissionCollection getPermissions(ProtectionDomain domain)
  {
    if (domain instanceof SchemaProtectionDomain)
      return getPermissionsFor(((SchemaProtectionDomain) domain).getSchema());
    return new Permissions();
  }

  public boolean implies(ProtectionDomain domain, Permission permission)
  {
    if (domain instanceof SchemaProtectionDomain)
      return getPermissions(((SchemaProtectionDomain) domain).getSchema(), permission).implies(permission);
    return false;
  }

  /** Before the session's state is saved for hot loading: the table is read anew afterwards. */
  public static void initForHotLoading()
  { PolicyTableManager.reset(); }

  static int debugLevel()
  { return PolicyTableManager.getDebugLevel(); }

  static void output(String msg)
  { System.out.println(msg); }
}
