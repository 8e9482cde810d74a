package oracle.wlm.rulefacts;

/**
 * The kind of a server pool of a policy: the generic pool (the servers of no
 * pool of their own) or a pool of RAC databases.
 */
public enum SpType
{
  Generic, Rac
}
