package oracle.cluster.gns;

/**
 * The role of a cluster's GNS instance: the primary server, a secondary server that copies the
 * primary's zone, or a client of another cluster's GNS.
 */
public enum GNSRole
{
  PRIMARY, SECONDARY, CLIENT;

  /** the role named by a resource's ROLE attribute; an empty value is the primary */
  public static GNSRole getRole(String value)
  {
    if (value == null || value.trim().isEmpty())
    {
      return PRIMARY;
    }
    return valueOf(value.trim().toUpperCase());
  }
}
