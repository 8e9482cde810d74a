/*
 * Whether a shell limit is the soft one or the hard one.
 */
package oracle.cluster.verification;

public enum ShellLimitType
{
  SOFT, HARD;
}
