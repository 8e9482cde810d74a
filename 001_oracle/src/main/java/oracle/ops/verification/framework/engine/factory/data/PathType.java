/*
 * Plain set of path-kind constants; DIR and DIRECTORY are two distinct values, not aliases.
 */
package oracle.ops.verification.framework.engine.factory.data;

public enum PathType
{
  FILE, DIR, DIRECTORY, LINK, FRAMEWORK_HOME, REGULAR_EXPRESSION, NON_REGULAR_EXPRESSION, UNKNOWN;
}
