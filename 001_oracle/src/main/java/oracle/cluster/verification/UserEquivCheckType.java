/*
 * The three kinds of user equivalence check: SSH, RSH and XWIN.
 */
package oracle.cluster.verification;

public enum UserEquivCheckType
{
  CV_EQUIV_SSH, CV_EQUIV_RSH, CV_EQUIV_XWIN;
}
