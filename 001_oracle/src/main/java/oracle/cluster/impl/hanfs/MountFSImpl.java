/*
 * Represents one clusterware mount resource and exposes its settings and user list. Every getter
 * reads the live resource attributes through attr(), which wraps CRSException as MountFSException.
 * The static attributes() turns a MountFSArgs into the attribute list for an update, merging the
 * users into the ACL it is given. modifyMountFS feeds the resource's current ACL into attributes()
 * and applies the result with a single update.
 */
package oracle.cluster.impl.hanfs;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.crs.CRSException;
import oracle.cluster.hanfs.MountFS;
import oracle.cluster.hanfs.MountFSArgs;
import oracle.cluster.hanfs.MountFSException;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourcePermissionsImpl;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.resources.PrCrMsgID;

/**
 * A mounted file system of an export server, the resource "ora.NAME.mount" of the type
 * ora.mount.type: MOUNTPOINT_PATH, FS_OPTIONS, EXPORT_SERVER, EXPORT_PATH and MOUNT_TYPE hold
 * the mount; the users who may run it besides its owner are the users of its ACL.
 */
public class MountFSImpl extends SoftwareModuleImpl implements MountFS
{
  public MountFSImpl(CRSResourceImpl res)
  {
    // The resource is kept and read on every call, so getters always reflect its current
    // attributes rather than a cached copy.
    m_crsResource = res;
    m_name = res.getName();
    // For example, "ora.fs1.mount" gives the display name "fs1".
    m_displayName = getUserAssignedName(m_name);
  }

  /** "ora." + name + ".mount" */
  public static String getResourceName(String name)
  {
    return "ora." + name + "." + ResourceLiterals.MOUNTFS;
  }

  private static String getUserAssignedName(String resName)
  {
    // The "ora." prefix is matched without regard to case, and a name without it is kept whole.
    String name = resName.toLowerCase().startsWith("ora.") ? resName.substring(4) : resName;
    String suffix = "." + ResourceLiterals.MOUNTFS;
    // Only a trailing "." + MOUNTFS is cut, so a name that has neither the prefix nor the suffix
    // comes back unchanged.
    return name.toLowerCase().endsWith(suffix) ? name.substring(0, name.length() - suffix.length()) : name;
  }

  /**
   * The attributes that the arguments set: the mount's own, and the ACL (from acl, the current
   * one) with the arguments' users given read and execute rights.
   */
  public static List<ResourceAttribute> attributes(MountFSArgs args, String resName, String acl) throws CRSException
  {
    List<ResourceAttribute> attrs = new ArrayList<ResourceAttribute>();
    String[][] values = { { ResourceType.MountFS.MOUNTPOINT_PATH.name(), args.getMountPointPath() },
                          { ResourceType.MountFS.EXPORT_SERVER.name(), args.getExportServer() },
                          { ResourceType.MountFS.EXPORT_PATH.name(), args.getExportPath() },
                          { ResourceType.MountFS.FS_OPTIONS.name(), args.getMountOptions() } };
    for (String[] v : values)
    {
      // A null argument adds no attribute, so an update built from this list leaves that setting
      // as it is.
      if (v[1] != null)
      {
        attrs.add(new ResourceAttribute(v[0], v[1]));
      }
    }
    if (args.getUser() != null)
    {
      // The permissions start from the given ACL, so existing entries are kept and the users are
      // added on top of them.
      ResourcePermissionsImpl perm = CRSFactoryImpl.getInstance().getPermissions(resName, acl);
      // Users are comma-separated; "a, ,b" grants a and b and skips the blank entry, with each
      // name trimmed.
      for (String user : args.getUser().split(","))
      {
        if (!user.trim().isEmpty())
        {
          perm.setPerm(ResourceType.ACL.USER, user.trim(), ResourceType.ACL_PERM.READ, ResourceType.ACL_PERM.EXECUTE);
        }
      }
      // The ACL attribute is sent only when users were given, and it carries the whole merged ACL
      // rather than only the new entries.
      attrs.add(new ResourceAttribute(ResourceLiterals.ACL_ATTR.toString(), perm.getAclString()));
    }
    return attrs;
  }

  private String attr(String name) throws MountFSException
  {
    try
    {
      return m_crsResource.getAttribute(name).getValue();
    }
    catch (CRSException e)
    {
      throw new MountFSException(e);
    }
  }

  public String getMountFSName()
  {
    return m_displayName;
  }

  public String getMountPointPath() throws MountFSException
  {
    return attr(ResourceType.MountFS.MOUNTPOINT_PATH.name());
  }

  public String getMountOptions() throws MountFSException
  {
    return attr(ResourceType.MountFS.FS_OPTIONS.name());
  }

  public String getExportServer() throws MountFSException
  {
    return attr(ResourceType.MountFS.EXPORT_SERVER.name());
  }

  public String getExportPath() throws MountFSException
  {
    return attr(ResourceType.MountFS.EXPORT_PATH.name());
  }

  public String getType() throws MountFSException
  {
    return attr(ResourceType.MountFS.MOUNT_TYPE.name());
  }

  public List<String> getUsers() throws MountFSException
  {
    try
    {
      // The ACL is parsed into its entries, and perm.getUsers() yields every user named in it,
      // owner included.
      ResourcePermissionsImpl perm = CRSFactoryImpl.getInstance().getPermissions(m_name, attr(ResourceLiterals.ACL_ATTR.toString()));
      List<String> users = perm.getUsers();
      // The owner is dropped because it holds its rights anyway; only the users granted access
      // besides it are returned.
      users.remove(perm.getOwner());
      return users;
    }
    catch (CRSException e)
    {
      throw new MountFSException(e);
    }
  }

  public void modifyMountFS(MountFSArgs args) throws MountFSException
  {
    try
    {
      // If reading the current ACL fails, attr() throws a plain MountFSException, so only failures
      // after that point are reported as RES_MODIFY_FAILED.
      List<ResourceAttribute> attrs = attributes(args, m_name, attr(ResourceLiterals.ACL_ATTR.toString()));
      m_crsResource.update(attrs.toArray(new ResourceAttribute[attrs.size()]));
    }
    catch (CRSException e)
    {
      throw new MountFSException(PrCrMsgID.RES_MODIFY_FAILED, e, m_name);
    }
  }
}
