/*
 * Maps one image record to the IMAGES table through JPA, storing plain fields directly and
 * flattening structured values into strings. The state and version are kept as their string forms,
 * the group map as NAME=value entries, and ACEs through ACEImpl's ACE2String and string2ACE.
 * Getters rebuild these objects on each call. List setters clear and refill the existing list
 * object. List getters return copies, so callers cannot change the mapped collections. Type, owner
 * and roles are held as their Impl entity classes, so their setters cast to those classes.
 */
package oracle.gridhome.impl.repository12201;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OrderColumn;
import javax.persistence.Table;

import oracle.cluster.database.OracleGroupsEnum;
import oracle.cluster.resources.PrCgMsgID;
import oracle.gridhome.repository12201.ACE;
import oracle.gridhome.repository12201.ACEException;
import oracle.gridhome.repository12201.Image;
import oracle.gridhome.repository12201.ImageException;
import oracle.gridhome.repository12201.ImageState;
import oracle.gridhome.repository12201.ImageType;
import oracle.gridhome.repository12201.OSUser;
import oracle.gridhome.repository12201.Role;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;

/**
 * An image: a gold copy of a home kept by the fleet server, with its type,
 * owner, state, where it is stored and what it contains. Maps to table IMAGES.
 */
@Entity
@Table(name="IMAGES")
public class ImageImpl extends StoreImpl implements Image
{
  /**
   * The image name is the primary key, and toString returns it as well.
   */
  @Id
  @Column(name="IMAGENAME")
  private String m_imageName;

  /**
   * Many images can point at one image type, which is joined through the IMGTYPENAME column.
   */
  @ManyToOne
  @JoinColumn(name="IMGTYPENAME")
  private ImageTypeImpl m_imageType;

  @ManyToOne
  @JoinColumn(name="OWNER")
  private OSUserImpl m_owner;

  /**
   * A new image starts as PUBLISHED until setImageState is called, and getImageState turns this
   * string back into the enum.
   */
  @Basic
  @Column(name="IMAGESTATE")
  private String m_state = ImageState.PUBLISHED.toString();

  @Basic
  @Column(name="HOMEPATH")
  private String m_homePath;

  @Basic
  @Column(name="PREVIMAGE")
  private String m_prevImage;

  @Basic
  @Column(name="IMAGESIZE")
  private int m_imageSize;

  @Basic
  @Column(name="SITENAME")
  private String m_siteName;

  @Basic
  @Column(name="ONACFS")
  private boolean m_onACFS;

  @Basic
  @Column(name="COMPLETE")
  private boolean m_complete;

  @Basic
  @Column(name="NONROLLING")
  private boolean m_nonrolling;

  /**
   * Holds the Version's string form; null means no version is set, and getdbswVersion then returns
   * null.
   */
  @Basic
  @Column(name="DBSWVERSION")
  private String m_version;

  @Basic
  @Column(name="PLATFORM")
  private String m_platform;

  @Basic
  @Column(name="DISKGROUP")
  private String m_diskGroup;

  @Basic
  @Column(name="VOLUME")
  private String m_volume;

  /**
   * The OS groups of the home, kept as GROUP=name strings.
   */
  @ElementCollection(fetch = FetchType.EAGER)
  @CollectionTable(name="IMAGEGROUPS")
  private List<String> m_groups = new ArrayList<String>();

  /**
   * The order column keeps bug numbers, and patches below, in their list order across reloads;
   * groups and ACEs have none, so the mapping does not fix their order.
   */
  @ElementCollection(fetch = FetchType.EAGER)
  @CollectionTable(name="IMAGEBUGS")
  @OrderColumn
  private List<String> m_bugNumbers = new ArrayList<String>();

  @ElementCollection(fetch = FetchType.EAGER)
  @CollectionTable(name="IMAGEPATCHES")
  @OrderColumn
  private List<String> m_patches = new ArrayList<String>();

  /**
   * access control ACE list, kept as strings as the image types keep theirs.
   */
  @ElementCollection(fetch = FetchType.EAGER)
  @CollectionTable(name="IMAGEACE")
  private List<String> m_aceList = new ArrayList<String>();

  /**
   * Roles are linked through the IMAGE_ROLES join table, pairing IMAGENAME with ROLENAME.
   */
  @ManyToMany(fetch = FetchType.EAGER)
  @JoinTable(name="IMAGE_ROLES", joinColumns=@JoinColumn(name="IMAGENAME"),
             inverseJoinColumns=@JoinColumn(name="ROLENAME"))
  private List<RoleImpl> m_roleList = new ArrayList<RoleImpl>();

  /**
   * default constructor for JPA.
   */
  public ImageImpl()
  {
  }

  /**
   * Sets only the key; every other field keeps its default: PUBLISHED state, false flags, size 0,
   * null strings and empty lists.
   */
  public ImageImpl(String name)
  {
    m_imageName = name;
  }

  @Override
  public String getImageName()
  {
    return m_imageName;
  }

  @Override
  public void setImageName(String name) throws ImageException
  {
    m_imageName = name;
  }

  @Override
  public void setContainsNonrollingPatch(boolean containsNonrollingPatch)
  {
    m_nonrolling = containsNonrollingPatch;
  }

  @Override
  public boolean containsNonrollingPatch()
  {
    return m_nonrolling;
  }

  @Override
  public void setBugNumbersList(List<String> bugNumbersList)
  {
    // A null argument leaves the list empty, and the same list object stays in the field.
    m_bugNumbers.clear();
    if (bugNumbersList != null)
      m_bugNumbers.addAll(bugNumbersList);
  }

  @Override
  public List<String> getBugNumbersList()
  {
    // Returns a copy, so changes to it are not saved until setBugNumbersList is called.
    return new ArrayList<String>(m_bugNumbers);
  }

  @Override
  public void setIsOnACFS(boolean isOnACFS) throws ImageException
  {
    m_onACFS = isOnACFS;
  }

  @Override
  public boolean isOnACFS() throws ImageException
  {
    return m_onACFS;
  }

  @Override
  public String getPrevImage() throws ImageException
  {
    return m_prevImage;
  }

  @Override
  public void setPrevImage(String prevImage) throws ImageException
  {
    m_prevImage = prevImage;
  }

  @Override
  public String getHomePath() throws ImageException
  {
    return m_homePath;
  }

  @Override
  public void setHomePath(String homePath) throws ImageException
  {
    m_homePath = homePath;
  }

  @Override
  public ImageState getImageState() throws ImageException
  {
    return ImageState.getEnumMember(m_state);
  }

  @Override
  public void setImageState(ImageState state) throws ImageException
  {
    m_state = state.toString();
  }

  @Override
  public void setImageType(ImageType type) throws ImageException
  {
    // The cast throws ClassCastException for any non-null ImageType that is not an ImageTypeImpl.
    m_imageType = (ImageTypeImpl)type;
  }

  @Override
  public ImageType getImageType() throws ImageException
  {
    return m_imageType;
  }

  @Override
  public int getImageSize() throws ImageException
  {
    return m_imageSize;
  }

  @Override
  public void setImageSize(int size) throws ImageException
  {
    m_imageSize = size;
  }

  @Override
  public String getSiteName() throws ImageException
  {
    return m_siteName;
  }

  @Override
  public void setSiteName(String siteName) throws ImageException
  {
    m_siteName = siteName;
  }

  @Override
  public void setACEList(List<ACE> aceList)
  {
    m_aceList.clear();
    // Every element must be an ACEImpl, since each is cast and turned into its string form.
    for (ACE ace : aceList)
      m_aceList.add(((ACEImpl)ace).ACE2String());
  }

  @Override
  public List<ACE> getACEList() throws ACEException
  {
    // Builds a fresh ACEImpl from each stored string, and string2ACE may throw ACEException;
    // editing the returned ACEs changes nothing until they are passed back to setACEList.
    List<ACE> rlist = new ArrayList<ACE>();
    for (String s : m_aceList)
    {
      ACEImpl aci = new ACEImpl();
      aci.string2ACE(s);
      rlist.add(aci);
    }
    return rlist;
  }

  @Override
  public void setComplete(boolean bComplete)
  {
    m_complete = bComplete;
  }

  @Override
  public boolean isComplete()
  {
    return m_complete;
  }

  @Override
  public void setdbswVersion(Version imgversion)
  {
    m_version = (imgversion == null) ? null : imgversion.toString();
  }

  @Override
  public Version getdbswVersion() throws ImageException
  {
    // An unset version returns null without parsing.
    if (m_version == null)
      return null;
    try
    {
      return Version.getVersion(m_version);
    }
    catch (ConfigurationException ce)
    {
      // A stored string that Version.getVersion cannot parse comes back as an ImageException
      // wrapping the ConfigurationException.
      throw new ImageException(ce, PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
                               "GHRepos-ImageImpl-getdbswVersion-error_1");
    }
  }

  @Override
  public String getVersionStr()
  {
    return m_version;
  }

  @Override
  public void setPlatform(String platform)
  {
    m_platform = platform;
  }

  @Override
  public String getPlatform()
  {
    return m_platform;
  }

  @Override
  public void setGroups(EnumMap<OracleGroupsEnum, String> groups)
  {
    m_groups.clear();
    // A key whose name() is X with value "grp" is stored as "X=grp"; a null value is written as
    // the text "null" and read back as that text.
    for (OracleGroupsEnum g : groups.keySet())
      m_groups.add(g.name() + "=" + groups.get(g));
  }

  @Override
  public EnumMap<OracleGroupsEnum, String> getGroups() throws ImageException
  {
    EnumMap<OracleGroupsEnum, String> groups =
      new EnumMap<OracleGroupsEnum, String>(OracleGroupsEnum.class);
    for (String s : m_groups)
    {
      // Enum names cannot contain '=', so the first '=' is the separator and the value may hold
      // more '='.
      int eq = s.indexOf('=');
      try
      {
        groups.put(OracleGroupsEnum.valueOf(s.substring(0, eq)), s.substring(eq + 1));
      }
      catch (IllegalArgumentException | StringIndexOutOfBoundsException e)
      {
        // With no '=', eq is -1 and substring throws; an unknown enum name makes valueOf throw;
        // both turn into this ImageException.
        throw new ImageException(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
                                 "GHRepos-ImageImpl-getGroups-error_1");
      }
    }
    return groups;
  }

  @Override
  public void setDiskGroup(String diskGroup) throws ImageException
  {
    m_diskGroup = diskGroup;
  }

  @Override
  public String getDiskGroup() throws ImageException
  {
    return m_diskGroup;
  }

  @Override
  public void setVolume(String volume) throws ImageException
  {
    m_volume = volume;
  }

  @Override
  public String getVolume() throws ImageException
  {
    return m_volume;
  }

  @Override
  public void setOwner(OSUser user) throws ImageException
  {
    // The owner must be an OSUserImpl or null, or the cast fails.
    m_owner = (OSUserImpl)user;
  }

  @Override
  public OSUser getOwner() throws ImageException
  {
    return m_owner;
  }

  @Override
  public void setPatchesList(List<String> patchesList)
  {
    m_patches.clear();
    if (patchesList != null)
      m_patches.addAll(patchesList);
  }

  @Override
  public List<String> getPatchesList()
  {
    // Returns a copy of the ordered patch list.
    return new ArrayList<String>(m_patches);
  }

  @Override
  public void setRoles(List<Role> roles) throws ImageException
  {
    // Null is rejected here, unlike setBugNumbersList and setPatchesList, which treat null as
    // empty.
    if (null == roles)
      throw new ImageException(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
                               "GHRepos-ImageImpl-setRoles-error_1");
    m_roleList.clear();
    // Each role must be a RoleImpl; a failed cast partway through leaves the list holding only the
    // roles added so far.
    for (Role rl : roles)
      m_roleList.add((RoleImpl)rl);
  }

  @Override
  public List<Role> getRoles() throws ImageException
  {
    // A copy, so adding to it does not change the join table.
    return new ArrayList<Role>(m_roleList);
  }

  @Override
  public String toString()
  {
    return m_imageName;
  }
}
