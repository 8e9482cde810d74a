/*
 * The fixup outcome of one node, as FixupResult.getStatus returns it.
 */
package oracle.cluster.verification;

public enum FixupStatus
{
  SUCCESSFUL, FAILED, WARNING, ERROR, UNKNOWN;
}
