package oracle.cluster.deployment.ractrans;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermission;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import oracle.cluster.resources.PrCfMsgID;

/**
 * A file, directory or symbolic link of a transfer, with the attributes the transfer copies: its
 * permissions (octal, as chmod takes them), its owner and group IDs and, for a link, the path it
 * points to. The attributes are read once, when the descriptor is made.
 */
public class FileDescriptor extends File
{
  private static final long serialVersionUID = 1L;

  private boolean m_isLink;
  private String m_linkDestination = null;
  private String m_permissions = "0";
  private int m_ownerID = -1;
  private int m_groupID = -1;
  private final boolean m_isLinkDestination;
  /** the links of the transfer whose destination this is */
  private final List<FileDescriptor> m_linksPointingHere = new ArrayList<FileDescriptor>();

  /**
   * @throws FileNotFoundException if the path does not exist
   * @throws RACTransErrorException if it is a link whose target does not exist
   */
  public FileDescriptor(String pathname) throws FileNotFoundException, RACTransErrorException
  {
    super(pathname);
    m_isLinkDestination = false;
    Path path = toPath();
    if (!Files.exists(path, LinkOption.NOFOLLOW_LINKS))
    {
      throw new FileNotFoundException(pathname);
    }
    if (!Files.exists(path))
    {
      throw new RACTransErrorException(PrCfMsgID.LINK_DEST_NOT_FOUND, pathname);
    }
    readAttributes(path);
  }

  /**
   * @param mustResolve whether a link whose target does not exist is refused
   * @param isLinkDestination whether the path is the destination of a link of the transfer
   * @throws FileNotFoundException if mustResolve and the path is a link whose target does not exist
   * @throws RACTransErrorException if the path does not exist
   */
  public FileDescriptor(String pathname, boolean mustResolve, boolean isLinkDestination)
      throws FileNotFoundException, RACTransErrorException
  {
    super(pathname);
    m_isLinkDestination = isLinkDestination;
    Path path = toPath();
    if (!Files.exists(path, LinkOption.NOFOLLOW_LINKS))
    {
      throw new RACTransErrorException(PrCfMsgID.NON_EXISTING_PATHNAME, pathname);
    }
    if (mustResolve && !Files.exists(path))
    {
      throw new FileNotFoundException(pathname);
    }
    readAttributes(path);
  }

  private void readAttributes(Path path)
  {
    m_isLink = Files.isSymbolicLink(path);
    try
    {
      if (m_isLink)
      {
        m_linkDestination = Files.readSymbolicLink(path).toString();
      }
      Set<PosixFilePermission> perms = Files.getPosixFilePermissions(path, LinkOption.NOFOLLOW_LINKS);
      int mode = 0;
      for (PosixFilePermission p : perms)
      {
        mode |= 1 << (8 - p.ordinal());
      }
      m_permissions = Integer.toOctalString(mode);
      m_ownerID = ((Number)Files.getAttribute(path, "unix:uid", LinkOption.NOFOLLOW_LINKS)).intValue();
      m_groupID = ((Number)Files.getAttribute(path, "unix:gid", LinkOption.NOFOLLOW_LINKS)).intValue();
    }
    catch (IOException | UnsupportedOperationException | IllegalArgumentException e)
    {
      // attributes this file system does not keep stay at their defaults
    }
  }

  public boolean isLink()
  {
    return m_isLink;
  }

  @Override
  public boolean isFile()
  {
    return !m_isLink && super.isFile();
  }

  @Override
  public boolean isDirectory()
  {
    return !m_isLink && super.isDirectory();
  }

  /**
   * @return the path the link points to, as the link holds it, or null if this is not a link
   */
  public String getLinkDestination()
  {
    return m_linkDestination;
  }

  public boolean isLinkDestination()
  {
    return m_isLinkDestination;
  }

  /**
   * @return the permissions in octal, for example "755"
   */
  public String getPermissions()
  {
    return m_permissions;
  }

  public int getOwnerID()
  {
    return m_ownerID;
  }

  public int getGroupID()
  {
    return m_groupID;
  }

  /**
   * @return the path of this file relative to the given directory, or its whole path if it does
   *         not lie under it
   */
  public String getRelativePath(String topDirPath)
  {
    String path = getPath();
    String top = topDirPath;
    if (top.endsWith(File.separator) && top.length() > 1)
    {
      top = top.substring(0, top.length() - 1);
    }
    if (path.equals(top))
    {
      return "";
    }
    if (path.startsWith(top + File.separator))
    {
      return path.substring(top.length() + 1);
    }
    return path;
  }

  /**
   * @return the directory that holds this one, or null at the top of the file system
   * @throws RACTransErrorException if it does not exist
   */
  public FileDescriptor getParentDir() throws RACTransErrorException
  {
    String parent = getParent();
    if (parent == null)
    {
      return null;
    }
    try
    {
      return new FileDescriptor(parent, false, false);
    }
    catch (FileNotFoundException fnfe)
    {
      throw new RACTransErrorException(PrCfMsgID.DIR_NOT_EXISTS, parent);
    }
  }

  /**
   * @return the links of the transfer whose destination this is
   */
  public List<FileDescriptor> getLinksPointingHere()
  {
    return m_linksPointingHere;
  }

  void addLinkPointingHere(FileDescriptor link)
  {
    if (!m_linksPointingHere.contains(link))
    {
      m_linksPointingHere.add(link);
    }
  }
}
