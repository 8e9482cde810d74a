package oracle.sysman.oii.oiix;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.GroupPrincipal;
import java.nio.file.attribute.PosixFileAttributeView;
import java.nio.file.attribute.PosixFilePermission;
import java.nio.file.attribute.UserPrincipal;
import java.nio.file.attribute.UserPrincipalLookupService;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.Set;
import java.util.stream.Stream;

/**
 * File operations of the installer: making directories, their permissions, deleting trees.
 */
public class OiixFileOps
{
  /**
   * Makes the directory and those above it.
   *
   * @param owner the user the new directories belong to, or null for the current one
   * @param group their group, or null for the current one's
   * @throws IOException if it cannot be made
   */
  public void mkdirs(String dir, String owner, String group) throws IOException
  {
    Path path = Paths.get(dir);
    Files.createDirectories(path);
    if (owner != null || group != null)
    {
      PosixFileAttributeView view = Files.getFileAttributeView(path, PosixFileAttributeView.class);
      UserPrincipalLookupService lookup = path.getFileSystem().getUserPrincipalLookupService();
      if (owner != null)
      {
        UserPrincipal user = lookup.lookupPrincipalByName(owner);
        view.setOwner(user);
      }
      if (group != null)
      {
        GroupPrincipal g = lookup.lookupPrincipalByGroupName(group);
        view.setGroup(g);
      }
    }
  }

  /**
   * Sets the permissions of the file or directory.
   *
   * @param mode the permissions as an octal number ("0775")
   * @return 0 when they were set, 1 when they could not be
   */
  public static int changePermissions(String path, String mode)
  {
    try
    {
      int bits = Integer.parseInt(mode, 8);
      Set<PosixFilePermission> perms = EnumSet.noneOf(PosixFilePermission.class);
      PosixFilePermission[] all = PosixFilePermission.values();
      for (int i = 0; i < all.length; i++)
      {
        // OWNER_READ is bit 8 (0400) down to OTHERS_EXECUTE, bit 0 (0001)
        if ((bits & (1 << (8 - i))) != 0)
        {
          perms.add(all[i]);
        }
      }
      Files.setPosixFilePermissions(Paths.get(path), perms);
      return 0;
    }
    catch (IOException | RuntimeException e)
    {
      System.err.println("Cannot change the permissions of " + path + ": " + e);
      return 1;
    }
  }

  /**
   * Gives the file or directory to the group.
   *
   * @return 0 when it was done, 1 when it could not be
   */
  public static int changeGroup(String path, String group)
  {
    try
    {
      PosixFileAttributeView view = Files.getFileAttributeView(Paths.get(path), PosixFileAttributeView.class);
      view.setGroup(FileSystems.getDefault().getUserPrincipalLookupService().lookupPrincipalByGroupName(group));
      return 0;
    }
    catch (IOException | RuntimeException e)
    {
      System.err.println("Cannot change the group of " + path + " to " + group + ": " + e);
      return 1;
    }
  }

  /**
   * Deletes the file, or the directory with everything under it.
   *
   * @return whether everything was deleted
   */
  public boolean recdelete(File file)
  {
    if (!file.exists())
    {
      return true;
    }
    try (Stream<Path> paths = Files.walk(file.toPath()))
    {
      for (Path p : (Iterable<Path>)paths.sorted(Comparator.reverseOrder())::iterator)
      {
        Files.delete(p);
      }
      return true;
    }
    catch (IOException e)
    {
      return false;
    }
  }

  /**
   * @return the bytes free for this user on the volume that holds the path
   * @throws IOException if the path does not exist
   */
  public static long getVolumeFreeSpace(String path) throws IOException
  {
    return Files.getFileStore(Paths.get(path)).getUsableSpace();
  }

  /**
   * Copies a file.
   *
   * @param overwrite whether a file already at the destination is replaced
   * @param makeDirs whether the directories above the destination are made when missing
   * @throws IOException if it cannot be copied
   */
  public static void copyFile(String source, String destination, boolean overwrite, boolean makeDirs) throws IOException
  {
    Path target = Paths.get(destination);
    if (makeDirs && target.getParent() != null)
      Files.createDirectories(target.getParent());
    if (overwrite)
      Files.copy(Paths.get(source), target, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
    else
      Files.copy(Paths.get(source), target);
  }

  /**
   * The names of the volumes of this machine: the roots of its file systems (C:\, D:\, ... on
   * Windows, / elsewhere).
   */
  public static String[] getAllVolumeNames()
  {
    File[] roots = File.listRoots();
    String[] names = new String[roots.length];
    for (int i = 0; i < roots.length; i++)
    {
      names[i] = roots[i].getPath();
    }
    return names;
  }
}
