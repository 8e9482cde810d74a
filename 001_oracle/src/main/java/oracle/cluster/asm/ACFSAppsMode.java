package oracle.cluster.asm;

/**
 * The mode of the ACFS applications of a cluster: on the vault storage (EXC), remote ACFS (ACFSR),
 * or none supported.
 */
public enum ACFSAppsMode
{
  EXC, ACFSR, UNSUPPORTED
}
