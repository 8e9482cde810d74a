/*
 * The status that VerificationResultSet and CollectionResultSet report for a whole run.
 */
package oracle.cluster.verification;

public enum OverallStatus
{
  SUCCESSFUL, VERIFICATION_FAILED, OPERATION_FAILED, WARNING, INFORMATION, UNKNOWN;
}
