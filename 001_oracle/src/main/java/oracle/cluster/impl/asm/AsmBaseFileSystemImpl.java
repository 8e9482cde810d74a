/*
 * Wraps a file system's clusterware resource. The constructor parses the disk group and volume out
 * of the resource name, the getters read trimmed attribute values through attr, and modify turns
 * optional arguments into attribute updates and ACL grants. Whether the resource is local or
 * cluster is decided on each call from its TYPE attribute, so the node, server pool and
 * application getters and relocation all depend on it. Clusterware failures surface as
 * AsmClusterFileSystemException, except a missing resource in crsResource.
 */
package oracle.cluster.impl.asm;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import oracle.cluster.asm.AsmBaseFileSystem;
import oracle.cluster.asm.AsmClusterFileSystemException;
import oracle.cluster.asm.FileSystemOptionalArgs;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.crs.RelocateException;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.RelocatableImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourcePermissionsImpl;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;

/**
 * A file system resource "ora.DG.VOLUME.acfs" (or ".fs" for another type than ACFS): a local
 * resource mounted on every node, or a cluster resource mounted on its nodes (HOSTING_MEMBERS) or
 * in its server pools. The mount point's owner, group and permissions are its MOUNT_ACL
 * ("owner:group:perms"); the users allowed to start and stop it are the user entries of its ACL.
 */
public abstract class AsmBaseFileSystemImpl extends SoftwareModuleImpl implements AsmBaseFileSystem
{
  protected final String m_diskGroup;
  protected final String m_volume;

  /**
   * Parsing runs before any other field is set, so a malformed name throws and no object is built.
   * The display name is rebuilt from the upper-cased parts: "ora.data.vol1.acfs" gives
   * "DATA.VOL1".
   */
  protected AsmBaseFileSystemImpl(CRSResourceImpl res) throws AsmClusterFileSystemException
  {
    m_crsResource = res;
    m_name = res.getName();
    String[] dgVol = getUserAssignedNames(m_name);
    m_diskGroup = dgVol[0];
    m_volume = dgVol[1];
    m_displayName = m_diskGroup + "." + m_volume;
  }

  /**
   * @return the disk group and the volume of a file system's resource name
   * @throws AsmClusterFileSystemException if it is no file system's name
   */
  public static String[] getUserAssignedNames(String resName) throws AsmClusterFileSystemException
  {
    // Pattern.quote makes the dot literal, since split takes a regular expression.
    // "ora.data.vol1.acfs" gives four parts, while "ora.data.acfs" gives three and is rejected.
    String[] v = resName.split(Pattern.quote("."));
    // Prefix and suffix are compared ignoring case, so "ORA.data.vol1.ACFS" is accepted too.
    if (v.length != 4 || !"ora".equalsIgnoreCase(v[0])
        || !(ResourceLiterals.ACFS.toString().equalsIgnoreCase(v[3]) || ResourceLiterals.FS.toString().equalsIgnoreCase(v[3])))
    {
      throw new AsmClusterFileSystemException(PrCrMsgID.RES_ATTR_VALUE_INVALID, ResourceType.AsmClusterFileSystem.NAME.name(), resName);
    }
    return new String[] {v[1].toUpperCase(), v[2].toUpperCase()};
  }

  /**
   * Narrows the inherited lookup's exceptions: NotExistsException passes through unchanged, and
   * any other SoftwareModuleException is wrapped in the file system's exception type.
   */
  @Override
  public CRSResource crsResource() throws NotExistsException, AsmClusterFileSystemException
  {
    try
    {
      return super.crsResource();
    }
    catch (NotExistsException e)
    {
      throw e;
    }
    catch (SoftwareModuleException e)
    {
      throw new AsmClusterFileSystemException(e);
    }
  }

  /**
   * A null attribute value reads as the empty string and blanks are trimmed, so the getters built
   * on this can test isEmpty without a null check.
   */
  protected String attr(String name) throws AsmClusterFileSystemException
  {
    try
    {
      String v = m_crsResource.getAttribute(name).getValue();
      return v == null ? "" : v.trim();
    }
    catch (CRSException e)
    {
      throw new AsmClusterFileSystemException(e);
    }
  }

  public String getDiskGroup()
  {
    return m_diskGroup;
  }

  public String getVolumeName()
  {
    return m_volume;
  }

  public String getMountPoint() throws AsmClusterFileSystemException
  {
    return attr(ResourceType.BaseFileSystem.MOUNTPOINT_PATH.name());
  }

  public String getVolumeDevice() throws AsmClusterFileSystemException
  {
    return attr(ResourceType.BaseFileSystem.VOLUME_DEVICE.name());
  }

  public String getCanonicalVolumeDevice() throws AsmClusterFileSystemException
  {
    return attr(ResourceType.BaseFileSystem.CANONICAL_VOLUME_DEVICE.name());
  }

  public String[] getAuxVolumes() throws AsmClusterFileSystemException
  {
    String aux = attr(ResourceType.BaseFileSystem.AUX_VOLUMES.name());
    // Entries are split on a comma with any blanks around it: "v1 , v2" gives ["v1", "v2"]. An
    // empty attribute gives an empty array, not the one-element array that split would return.
    return aux.isEmpty() ? new String[0] : aux.split("\\s*,\\s*");
  }

  public String getFSOptions() throws AsmClusterFileSystemException
  {
    return attr(ResourceType.BaseFileSystem.FS_OPTIONS.name());
  }

  public String getFSDescription() throws AsmClusterFileSystemException
  {
    return attr(ResourceType.BaseFileSystem.FS_DESCRIPTION.name());
  }

  /** the field of MOUNT_ACL ("owner:group:perms") */
  private String mountAcl(int field) throws AsmClusterFileSystemException
  {
    // The -1 limit keeps empty trailing fields, so "grid::" still yields three fields. A field
    // past the end reads as empty: an unset ACL splits into one empty field, and fields 1 and 2
    // fall back to "".
    String[] acl = attr(ResourceType.BaseFileSystem.MOUNT_ACL.name()).split(":", -1);
    return field < acl.length ? acl[field] : "";
  }

  public String getMountOwner() throws AsmClusterFileSystemException
  {
    return mountAcl(0);
  }

  public String getMountGroup() throws AsmClusterFileSystemException
  {
    return mountAcl(1);
  }

  public String getMountPerms() throws AsmClusterFileSystemException
  {
    return mountAcl(2);
  }

  public String[] getMountUsers() throws AsmClusterFileSystemException
  {
    try
    {
      List<String> users = ((ResourcePermissionsImpl) m_crsResource.getPermissions()).getUsers();
      return users.toArray(new String[users.size()]);
    }
    catch (CRSException e)
    {
      throw new AsmClusterFileSystemException(e);
    }
  }

  /** a local resource is of the ACFS type whose instances run on every node */
  public boolean isLocalResource() throws AsmClusterFileSystemException
  {
    // This is an exact match of TYPE against the ACFS type name, so a resource of any other type,
    // including a ".fs" one, counts as a cluster resource.
    return ResourceType.AsmClusterFileSystem.NAME.toString().equals(attr(ResourceLiterals.TYPE.name()));
  }

  public boolean isClusterResource() throws AsmClusterFileSystemException
  {
    return !isLocalResource();
  }

  public String getNodeNames() throws AsmClusterFileSystemException
  {
    // For a cluster resource, the space-separated HOSTING_MEMBERS become a comma list: "node1
    // node2" gives "node1,node2". An empty attribute gives "".
    return isLocalResource() ? "" : String.join(",", attr(ResourceType.BaseFileSystem.HOSTING_MEMBERS.name()).split("\\s+"));
  }

  public String getServerPools() throws AsmClusterFileSystemException
  {
    return isLocalResource() ? "" : String.join(",", attr(ResourceType.BaseFileSystem.SERVER_POOLS.name()).split("\\s+"));
  }

  public String getApplicationID() throws AsmClusterFileSystemException
  {
    return isLocalResource() ? "" : attr(ResourceType.BaseFileSystem.APPLICATION_ID.name());
  }

  public void relocate(boolean force) throws NotRunningException, RelocateException, AsmClusterFileSystemException
  {
    relocateTo(null, force);
  }

  public void relocateTo(Node node, boolean force)
    throws NotRunningException, RelocateException, AsmClusterFileSystemException
  {
    // A local resource is refused before any relocation is attempted.
    if (isLocalResource())
    {
      throw new AsmClusterFileSystemException(PrCrMsgID.RES_RELOCATE_FAILED, m_name);
    }
    ((RelocatableImpl) m_crsResource).relocateTo(node, force);
  }

  /**
   * The attributes a file system resource takes from the arguments (those given): the mount
   * point, its ACL, the options, description, accelerator volumes, autostart and, for a cluster
   * resource, its nodes, server pools and application.
   */
  static List<ResourceAttribute> attributes(FileSystemOptionalArgs args, boolean cluster, String[] oldMountAcl)
  {
    // Only non-null arguments produce an attribute, so an empty list means there is nothing to
    // change.
    List<ResourceAttribute> attrs = new ArrayList<ResourceAttribute>();
    if (args.getMountPointPath() != null)
    {
      attrs.add(new ResourceAttribute(ResourceType.BaseFileSystem.MOUNTPOINT_PATH.name(), args.getMountPointPath()));
    }
    // Giving any one of owner, group or permissions rewrites the whole MOUNT_ACL, and the missing
    // parts come from oldMountAcl, which must hold owner, group and permissions in that order.
    // With the old ACL "oracle:dba:0755" and only the owner "grid" given, the value becomes
    // "grid:dba:0755".
    if (args.getMountOwner() != null || args.getMountGroup() != null || args.getMountPerm() != null)
    {
      String owner = args.getMountOwner() != null ? args.getMountOwner() : oldMountAcl[0];
      String group = args.getMountGroup() != null ? args.getMountGroup() : oldMountAcl[1];
      String perm = args.getMountPerm() != null ? args.getMountPerm() : oldMountAcl[2];
      attrs.add(new ResourceAttribute(ResourceType.BaseFileSystem.MOUNT_ACL.name(), owner + ":" + group + ":" + perm));
    }
    if (args.getFSOptions() != null)
    {
      attrs.add(new ResourceAttribute(ResourceType.BaseFileSystem.FS_OPTIONS.name(), args.getFSOptions()));
    }
    if (args.getDescription() != null)
    {
      attrs.add(new ResourceAttribute(ResourceType.BaseFileSystem.FS_DESCRIPTION.name(), args.getDescription()));
    }
    if (args.getAuxVolumes() != null)
    {
      attrs.add(new ResourceAttribute(ResourceType.BaseFileSystem.AUX_VOLUMES.name(), String.join(",", args.getAuxVolumes())));
    }
    if (args.getAutostart() != null)
    {
      attrs.add(new ResourceAttribute(ResourceType.LocalResource.AUTO_START.name(), args.getAutostart().getValue()));
    }
    // Node, server pool and application arguments are ignored for a local resource. A node list
    // also restricts placement to those nodes and sets the cardinality to their count: nodes
    // {"n1", "n2"} give HOSTING_MEMBERS "n1 n2" and CARDINALITY "2".
    if (cluster && args.getNodeNames() != null)
    {
      attrs.add(new ResourceAttribute(ResourceType.BaseFileSystem.HOSTING_MEMBERS.name(), String.join(" ", args.getNodeNames())));
      attrs.add(new ResourceAttribute(ResourceType.ClusterResource.PLACEMENT.name(), "restricted"));
      attrs.add(new ResourceAttribute(ResourceType.BaseFileSystem.CARDINALITY.name(), String.valueOf(args.getNodeNames().length)));
    }
    if (cluster && args.getServerPools() != null)
    {
      attrs.add(new ResourceAttribute(ResourceType.BaseFileSystem.SERVER_POOLS.name(), String.join(" ", args.getServerPools())));
      // With server pools, the cardinality is the pool size placeholder instead of a number. When
      // both nodes and pools are given, both CARDINALITY entries go into the list, this one last.
      attrs.add(new ResourceAttribute(ResourceType.BaseFileSystem.CARDINALITY.name(), "%CRS_SERVER_POOL_SIZE%"));
    }
    if (cluster && args.getApplicationID() != null)
    {
      attrs.add(new ResourceAttribute(ResourceType.BaseFileSystem.APPLICATION_ID.name(), args.getApplicationID()));
    }
    return attrs;
  }

  /** gives the users of the arguments the right to start and stop the file system (its ACL) */
  void setMountUsers(String[] users) throws AsmClusterFileSystemException
  {
    try
    {
      // The current permissions are read, extended in the loop and written back in a single
      // setPermissions call.
      ResourcePermissionsImpl perm = (ResourcePermissionsImpl) m_crsResource.getPermissions();
      for (String user : users)
      {
        // Names are trimmed and blank entries skipped, so {" user1 ", ""} grants read and execute
        // only to "user1".
        if (!user.trim().isEmpty())
        {
          perm.setPerm(ResourceType.ACL.USER, user.trim(), ResourceType.ACL_PERM.READ, ResourceType.ACL_PERM.EXECUTE);
        }
      }
      m_crsResource.setPermissions(perm);
    }
    catch (CRSException e)
    {
      throw new AsmClusterFileSystemException(e);
    }
  }

  /** modifies the resource with what the arguments give, forced when they say so */
  protected void modify(FileSystemOptionalArgs args, boolean cluster) throws AsmClusterFileSystemException
  {
    // The current mount ACL is read before the update, because attributes fills the MOUNT_ACL
    // parts the arguments leave out from it.
    List<ResourceAttribute> attrs = attributes(args, cluster, new String[] {getMountOwner(), getMountGroup(), getMountPerms()});
    try
    {
      // No update call is made when the arguments change no attribute.
      if (!attrs.isEmpty())
      {
        m_crsResource.update(args.isForceFlag(), attrs.toArray(new ResourceAttribute[attrs.size()]));
      }
    }
    catch (CRSException e)
    {
      // A failed update is reported as a modify failure of this resource, and the users are then
      // left untouched.
      throw new AsmClusterFileSystemException(PrCrMsgID.RES_MODIFY_FAILED, e, m_name);
    }
    // Users are granted after the attribute update and separately from it, so a failure here
    // leaves the attributes already changed.
    if (args.getUsers() != null)
    {
      setMountUsers(args.getUsers());
    }
  }

  /** modifies a file system managed as a cluster resource */
  public void modifyClusterResource(FileSystemOptionalArgs args) throws AsmClusterFileSystemException
  {
    modify(args, true);
  }
}
