package oracle.aurora.rdbms.security;

import java.security.AllPermission;
import java.security.Permission;
import java.security.PermissionCollection;
import java.security.Permissions;
import java.util.Enumeration;
import java.util.HashMap;

import oracle.aurora.vm.Id;

/** A read-only PermissionCollection that answers permission checks for a schema
 * by consulting the PolicyTable.
 * The "implies" relation is delegated to per-permission-class PermissionCollections,
 * which are created lazily on first use and kept in an internal map.
 **/


public class PolicyTableProxy
  extends PermissionCollection
{

  /** Creates a new collection for SCHEMA.
   * No connection is established here. 
   **/
  public PolicyTableProxy(Id schema, TableGetter tableGetter)
  {
    // No table access happens here. Lookups reach the table only when a permission is checked or
    // the collection is enumerated.
    this.schema = schema;
    this.tableGetter = tableGetter;
    typePermissions = new HashMap ();
    // The collection is read-only from construction, and add below ignores its argument.
    setReadOnly();
  }

  public String toString()
  { return "PolicyTableProxy(" + schema + ")"; }

  public void add(Permission permission)
  { ; }

  private static final Permission ALL_PERM = new AllPermission ();

  public boolean implies(Permission permission)
  {
    // An AllPermission grant for the schema satisfies any check. That lookup creates and caches
    // its own Type entry on first use.
    return getPermissionsFor(permission).implies(permission) ||
                     getPermissionsFor(ALL_PERM).implies(ALL_PERM);
  }

  /** Returns an inner object that implies all Permissions of implicand type.  **/
  public PermissionCollection getPermissionsFor(Permission implicand)
  {
    // Collections are keyed by the concrete permission class. The first implicand of a class
    // becomes the label of that class's Type.
    Class pClass = implicand.getClass();
    PermissionCollection pc = (PermissionCollection) typePermissions.get(pClass);
    // SchemaPrivsPermission gets a SchemaPrivsPermissionCollection. Every other class gets a Type.
    if (pc == null)
    {
      // default to just make a new Type from the singleton Permission implicand
      pc = (pClass == SchemaPrivsPermission.theClass ?
            (PermissionCollection) new SchemaPrivsPermissionCollection (schema) :
            (PermissionCollection) new Type (implicand));
      typePermissions.put(pClass, pc);
    }
    return pc;
  }


  private PermissionCollection permissions; // lazily set, if null, table not accessed yet
  public PermissionCollection getPermissions()
  {
    // The permissions are rebuilt whenever the table's timestamp differs from the last one seen.
    if (permissions == null || tableChanged())
    {
      PolicyTable table = getTable();
      if (table == null) return new Permissions();
      else permissions = table.getPermissionsFor(schema);
    }
    return permissions;
  }

  public Enumeration elements()
  { return getPermissions().elements(); }

  PolicyTable getTable()
  { return tableGetter.table(); }


  /**
   * This records the new timestamp as a side effect, so it returns true once per change. Only the
   * proxy's own permissions use that timestamp; each Type keeps its own.
   */
  boolean tableChanged()
  {
    boolean result = false;
    PolicyTable table = getTable();
    if (table == null) return true;
    long newTime = table.getTimeStamp();
    if (newTime != timeStamp)
    {
      timeStamp = newTime;
      result = true;
    }
    return result;
  }

  class Type
    extends PermissionCollection
  {

    Type(Permission type)
    { this.type = type; }

    PolicyTableProxy getProxy()
    { return PolicyTableProxy.this; }

    public Enumeration elements()
    { throw new Error ("Not Yet Implemented"); }

    public void add(Permission permission)
    {; }

    public boolean implies(Permission implicand)
    {
      PolicyTable table = getTable();
      // A missing table caches nothing, so the next call tries again.
      if (table == null) return false; // table down cannot imply anything
      long newTime = table.getTimeStamp();
      if (granted == null || newTime != grantedTime)
      {
        // Only grants matching the class of the triggering implicand are loaded.
        granted = table.getPermissions(schema, implicand);
        grantedTime = newTime;
      }
      return granted.implies(implicand);
    }

    public String toString()
    { return "PolicyTableProxy.Type(" + schema + "," + type + ")"; }

    private Permission type;
    private PermissionCollection granted;
    private long grantedTime;
  }

  private Id schema;
  private long timeStamp;
  private TableGetter tableGetter;
  private HashMap typePermissions;


  public interface TableGetter
  {
    PolicyTable table();
  }
}
