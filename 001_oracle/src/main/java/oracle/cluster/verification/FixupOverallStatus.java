/*
 * The overall fixup outcome that FixupResultSet.getFixupOverallStatus returns for a task.
 */
package oracle.cluster.verification;

public enum FixupOverallStatus
{
  SUCCESSFUL, FAILED, NOT_FIXABLE, UNKNOWN;
}
