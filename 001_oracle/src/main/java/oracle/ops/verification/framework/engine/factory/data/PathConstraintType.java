package oracle.ops.verification.framework.engine.factory.data;

/**
 * Where the path of an ownership and permissions constraint lies: under the base, in the
 * software home, elsewhere on the host (a path without variables), or unknown.
 */
public enum PathConstraintType
{
  UNKNOWN, ORACLE_BASE, SOFTWARE_HOME, LOCAL_HOST;
}
