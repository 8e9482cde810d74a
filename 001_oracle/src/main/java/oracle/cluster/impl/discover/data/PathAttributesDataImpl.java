/*
 * Holds a path with its owner id, group id and permission string as four final strings supplied by
 * the caller. It renders all four on one line.
 */
package oracle.cluster.impl.discover.data;

import oracle.cluster.discover.data.PathAttributesData;

/**
 * The owner, group and permissions of a path, as the operating system gives them.
 */
public class PathAttributesDataImpl implements PathAttributesData
{
  private final String m_path;
  private final String m_uid;
  private final String m_gid;
  private final String m_permissions;

  public PathAttributesDataImpl(String path, String uid, String gid, String permissions)
  {
    m_path = path;
    m_uid = uid;
    m_gid = gid;
    m_permissions = permissions;
  }

  @Override
  public String getPath()
  {
    return m_path;
  }

  @Override
  public String getUid()
  {
    return m_uid;
  }

  @Override
  public String getGid()
  {
    return m_gid;
  }

  @Override
  public String getPermissions()
  {
    return m_permissions;
  }

  @Override
  public String toString()
  {
    // Null fields print as the word null. For example, path /u01, uid 54321, gid 54322 and mode
    // 755 give "/u01 (uid 54321, gid 54322, mode 755)".
    return m_path + " (uid " + m_uid + ", gid " + m_gid + ", mode " + m_permissions + ")";
  }
}
