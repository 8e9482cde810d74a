package oracle.assistants.common.lib;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.AclEntry;
import java.nio.file.attribute.AclEntryPermission;
import java.nio.file.attribute.AclEntryType;
import java.nio.file.attribute.AclFileAttributeView;
import java.nio.file.attribute.UserPrincipal;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;

/**
 * What the assistants ask of Windows security: whether the home user (the owner of the
 * home) may read a file, from the file's access control list.
 */
public class WindowsSecurityInfo
{
  private static Logger logger = Logger.getLogger(WindowsSecurityInfo.class.getName());
  private static WindowsSecurityInfo s_instance = null;

  private WindowsSecurityInfo()
  {
  }

  public static synchronized WindowsSecurityInfo getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new WindowsSecurityInfo();
    }
    return s_instance;
  }

  /**
   * @return whether the owner of the home is the file's owner or is allowed to read its data
   *         by an entry of the file's access control list (a denying entry met first refuses)
   */
  public boolean checkAclsForOHUser(String file, String oracleHome) throws AssistantException
  {
    try
    {
      Path path = Paths.get(file);
      UserPrincipal homeUser = Files.getOwner(Paths.get(oracleHome));
      if (homeUser.equals(Files.getOwner(path)))
      {
        return true;
      }
      AclFileAttributeView view = Files.getFileAttributeView(path, AclFileAttributeView.class);
      if (view == null)
      {
        return false;
      }
      for (AclEntry entry : view.getAcl())
      {
        if (entry.principal().equals(homeUser) && entry.permissions().contains(AclEntryPermission.READ_DATA))
        {
          logger.info("ACL entry of " + homeUser.getName() + " on " + file + ": " + entry.type());
          return entry.type() == AclEntryType.ALLOW;
        }
      }
      return false;
    }
    catch (IOException e)
    {
      throw new AssistantException(e);
    }
  }
}
