/*
 * Defines the contract for an image record kept in the repository as a Store. It covers the
 * image's identity and lifecycle state, its type, size and site, and where its home lives (path,
 * ACFS disk group and volume). It also covers who owns and may act on it (owner, access-control
 * entries, groups, roles), and which patches and bug numbers it carries, with version and
 * platform. Most accessors declare ImageException, yet several setters and getters declare no
 * checked exception, so callers must check each signature rather than assume one.
 */
package oracle.gridhome.repository12201;

import java.util.EnumMap;
import java.util.List;

import oracle.cluster.database.OracleGroupsEnum;
import oracle.ops.mgmt.cluster.Version;

public interface Image extends Store
{
  String getImageName();

  void setContainsNonrollingPatch(boolean containsNonrollingPatch);

  boolean containsNonrollingPatch();

  void setBugNumbersList(List<String> bugNumbersList);

  List<String> getBugNumbersList();

  /**
   * The ACFS flag and the disk-group and volume accessors below all declare ImageException.
   */
  void setIsOnACFS(boolean isOnACFS) throws ImageException;

  boolean isOnACFS() throws ImageException;

  String getPrevImage() throws ImageException;

  String getHomePath() throws ImageException;

  ImageState getImageState() throws ImageException;

  void setImageType(ImageType type) throws ImageException;

  ImageType getImageType() throws ImageException;

  int getImageSize() throws ImageException;

  /**
   * @return String getSiteName
   * @throws ImageException
   */
  String getSiteName() throws ImageException;

  /**
   * Setting the entry list declares nothing, while reading it back declares ACEException, not
   * ImageException.
   */
  void setACEList(List<ACE> ace);

  /**
   * @return List<ACE>
   * @throws ACEException
   */
  List<ACE> getACEList() throws ACEException;

  String toString();

  public void setSiteName(String siteName) throws ImageException;

  public void setImageName(String name) throws ImageException;

  public void setImageSize(int size) throws ImageException;

  public void setPrevImage(String prevImage) throws ImageException;

  public void setHomePath(String homePath) throws ImageException;

  public void setImageState(ImageState type) throws ImageException;

  void setComplete(boolean bComplete);

  /**
   *
   * @return boolean
   */
  boolean isComplete();

  /**
   * The version setter declares no checked exception while its getter declares ImageException;
   * getVersionStr declares none.
   */
  void setdbswVersion(Version imgversion);

  /**
   *
   * @return Version
   */
  Version getdbswVersion() throws ImageException;

  /**
   *
   * @return String
   */
  String getVersionStr();

  void setPlatform(String platform);

  /**
   *
   * @return String
   */
  String getPlatform();

  void setGroups(EnumMap<OracleGroupsEnum, String> groups);

  EnumMap<OracleGroupsEnum, String> getGroups() throws ImageException;

  void setDiskGroup(String diskGroup) throws ImageException;

  String getDiskGroup() throws ImageException;

  void setVolume(String volume) throws ImageException;

  String getVolume() throws ImageException;

  void setOwner(OSUser user) throws ImageException;

  OSUser getOwner() throws ImageException;

  void setPatchesList(List<String> bPatchesList);

  /**
   *
   * @return List
   */
  List<String> getPatchesList();

  void setRoles(List<Role> roles) throws ImageException;

  List<Role> getRoles() throws ImageException;

}
