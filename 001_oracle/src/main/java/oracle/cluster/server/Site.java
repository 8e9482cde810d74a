package oracle.cluster.server;

import java.util.List;

/**
 * A site of an extended cluster: a group of its nodes in one place.
 */
public interface Site
{
  public String getSiteName();

  public String getSiteGUID();

  /** the names of the site's nodes */
  public List<String> getNodeNames();
}
