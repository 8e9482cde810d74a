package oracle.ops.verification.framework.util;

import oracle.cluster.discover.data.PathAttributesData;

/**
 * The attributes of a path of this node (owner and group IDs, permissions), as the native
 * layer gives them.
 */
public class PathAttributes
{
  private PathAttributesData m_data;

  public PathAttributes(PathAttributesData data)
  {
    m_data = data;
  }
}
