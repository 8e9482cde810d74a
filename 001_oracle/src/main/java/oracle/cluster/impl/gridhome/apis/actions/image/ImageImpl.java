/*
 * Wraps one repository image and answers its read-only properties, each read from the wrapped
 * object on every call with nothing cached. Repository image failures are rethrown as the API's
 * ImageException. State, type, owner and groups come back as null when the repository has none.
 * Image queries filter on the type name, version, platform and client name this class returns.
 */
package oracle.cluster.impl.gridhome.apis.actions.image;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.gridhome.apis.actions.image.Image;
import oracle.cluster.gridhome.apis.actions.image.ImageException;
import oracle.gridhome.repository12201.ImageState;
import oracle.gridhome.repository12201.OSUser;
import oracle.gridhome.repository12201.Role;

/**
 * A gold image as the fleet server's repository keeps it.
 */
public class ImageImpl implements Image
{
  /**
   * The repository image every getter reads from; set once at construction.
   */
  private final oracle.gridhome.repository12201.Image m_image;

  public ImageImpl(oracle.gridhome.repository12201.Image image)
  {
    m_image = image;
  }

  public String getImageName()
  {
    return m_image.getImageName();
  }

  /** The client cluster (site) the image belongs to, null for the server's own. */
  public String getClientName() throws ImageException
  {
    try
    {
      return m_image.getSiteName();
    }
    catch (oracle.gridhome.repository12201.ImageException e)
    {
      throw new ImageException(e);
    }
  }

  public List<String> getRolesAsStr() throws ImageException
  {
    try
    {
      List<String> roles = new ArrayList<String>();
      // Role names in the order the repository returns the roles; an image with no roles gives an
      // empty list.
      for (Role role : m_image.getRoles())
        roles.add(role.getRoleName());
      return roles;
    }
    catch (oracle.gridhome.repository12201.ImageException e)
    {
      throw new ImageException(e);
    }
  }

  public List<String> getPatchesList()
  {
    return m_image.getPatchesList();
  }

  public String getParentImageName() throws ImageException
  {
    try
    {
      // The parent is the previous image's name as the repository records it.
      return m_image.getPrevImage();
    }
    catch (oracle.gridhome.repository12201.ImageException e)
    {
      throw new ImageException(e);
    }
  }

  public String getHomePath() throws ImageException
  {
    try
    {
      return m_image.getHomePath();
    }
    catch (oracle.gridhome.repository12201.ImageException e)
    {
      throw new ImageException(e);
    }
  }

  public String getImageState() throws ImageException
  {
    try
    {
      ImageState state = m_image.getImageState();
      // A missing state stays null rather than becoming the text "null".
      return state == null ? null : state.toString();
    }
    catch (oracle.gridhome.repository12201.ImageException e)
    {
      throw new ImageException(e);
    }
  }

  public String getImageTypeName() throws ImageException
  {
    try
    {
      // The type is fetched twice, once for the null check and once for its name; a missing type
      // gives null.
      return m_image.getImageType() == null ? null : m_image.getImageType().getImageTypeName();
    }
    catch (oracle.gridhome.repository12201.ImageException e)
    {
      throw new ImageException(e);
    }
  }

  public Integer getImageSize() throws ImageException
  {
    try
    {
      return m_image.getImageSize();
    }
    catch (oracle.gridhome.repository12201.ImageException e)
    {
      throw new ImageException(e);
    }
  }

  public String getVersionStr()
  {
    return m_image.getVersionStr();
  }

  public String getOwner() throws ImageException
  {
    try
    {
      OSUser owner = m_image.getOwner();
      // Only the owner's user name is exposed; an image with no owner gives null.
      return owner == null ? null : owner.getUserName();
    }
    catch (oracle.gridhome.repository12201.ImageException e)
    {
      throw new ImageException(e);
    }
  }

  public Boolean getComplete()
  {
    return m_image.isComplete();
  }

  public String getPlatformName()
  {
    return m_image.getPlatform();
  }

  public Boolean isNonRollingPatch()
  {
    return m_image.containsNonrollingPatch();
  }

  /** The OS groups the image's home is configured with, e.g. "OSDBA=dba,OSOPER=oper"; null for none. */
  public String getGroupsConfigured() throws ImageException
  {
    try
    {
      EnumMap<?, String> groups = m_image.getGroups();
      // A null map and an empty map both give null, so callers never get an empty string.
      if (groups == null || groups.isEmpty())
        return null;
      StringBuilder sb = new StringBuilder();
      for (Map.Entry<?, String> e : groups.entrySet())
        sb.append(sb.length() > 0 ? "," : "").append(e.getKey()).append('=').append(e.getValue());
      return sb.toString();
    }
    catch (oracle.gridhome.repository12201.ImageException e)
    {
      throw new ImageException(e);
    }
  }

  /** The database templates the image holds: the repository keeps none, so none. */
  public List<String> getTemplateWithDataFiles()
  {
    return null;
  }

  public List<String> getTemplateWithoutDataFiles()
  {
    // Likewise null rather than an empty list, so callers must check for null.
    return null;
  }
}
