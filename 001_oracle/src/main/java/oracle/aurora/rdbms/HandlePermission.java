package oracle.aurora.rdbms;

import java.security.Permission;

import oracle.aurora.rdbms.security.SchemaJServerPermission;

public class HandlePermission extends SchemaJServerPermission {

  public static final String base = "HandleInputStream";

  // target is a simple name relative to the current default schema
  public HandlePermission(String target, String actions)
  {
    super(base, target, actions);
  }

  // target is qualified by the given schema; a null target means all ("*")
  public HandlePermission(Schema schema, String target, String actions)
  {
    // The target becomes schema.toString() + ":" + target, so a null target gives "<schema>:*".
    super(base, schema.toString() + ":" + starForNull(target), actions);
  }

  private static String starForNull(String target)
  {
    return (target != null) ? target : "*";
  }

  public boolean implies(Permission p)
  {
    return super.implies(p);
  }

}
