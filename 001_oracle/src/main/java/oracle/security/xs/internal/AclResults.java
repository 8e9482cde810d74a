package oracle.security.xs.internal;

/**
 * The result of evaluating an ACL for a session, as the session keeps it by the ACL's id.
 */
public class AclResults
{
}
