package oracle.install.commons.system.filemgmt;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The installer's file system queries.
 */
public class FileSystem
{
  private static final Logger logger = Logger.getLogger(FileSystem.class.getName());

  private FileSystem()
  {
  }

  /**
   * The home directory of the user that runs the installer.
   */
  public static File getHomeDirectory()
  {
    return new File(System.getProperty("user.home"));
  }

  /**
   * Copies the file (or folder) into the destination folder, under its own name.
   *
   * @return whether all was copied
   */
  public static boolean copy(File source, File destinationDir)
  {
    return copy(source, new File(destinationDir, source.getName()), null);
  }

  /**
   * Copies a file, or a folder with all it holds (only the entries that the filter accepts, all
   * without one), to the destination path.
   *
   * @return whether all was copied
   */
  public static boolean copy(File source, File destination, FileFilter filter)
  {
    try
    {
      if (source.isDirectory())
      {
        destination.mkdirs();
        File[] entries = (filter != null) ? source.listFiles(filter) : source.listFiles();
        boolean copied = (entries != null);
        if (entries != null)
        {
          for (File entry : entries)
            copied &= copy(entry, new File(destination, entry.getName()), filter);
        }
        return copied;
      }
      if (destination.getParentFile() != null)
        destination.getParentFile().mkdirs();
      Files.copy(source.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING,
                 StandardCopyOption.COPY_ATTRIBUTES);
      return true;
    }
    catch (IOException e)
    {
      logger.log(Level.WARNING, "Unable to copy " + source + " to " + destination, e);
      return false;
    }
  }

  /**
   * Deletes a file, or a folder with all it holds.
   *
   * @return whether it is gone
   */
  public static boolean delete(File file)
  {
    File[] entries = file.isDirectory() && !Files.isSymbolicLink(file.toPath()) ? file.listFiles() : null;
    if (entries != null)
    {
      for (File entry : entries)
        delete(entry);
    }
    return file.delete() || !file.exists();
  }
}
