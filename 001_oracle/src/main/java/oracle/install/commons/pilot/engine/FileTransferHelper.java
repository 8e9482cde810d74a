/*
 * Copies sources into a local folder. copyPaths first turns the octal mode into permissions,
 * creates the destination folder with any missing parents, then hands each source to copy. copy
 * recurses through folders and copies files over any existing file of the same name, adding each
 * copied file's destination path to the result's output. Permissions are applied only after a
 * path's content is in place. Any IOException is logged and rethrown as a ChannelException, which
 * stops the remaining sources while what was already copied stays.
 */
package oracle.install.commons.pilot.engine;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.PosixFilePermission;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.pilot.bean.ExecutionResult;
import oracle.install.commons.pilot.util.FileSystem.FileTransferMode;

/**
 * Copies files and folders on this node: each source (a folder with what the filter takes of
 * its contents) into the destination folder, keeping the sources' permissions or setting the
 * custom ones given in octal ("750").
 */
class FileTransferHelper
{
  private static final Logger logger = Logger.getLogger(FileTransferHelper.class.getName());

  void copyPaths(File destDir, List<File> sourceFiles, FileFilter filter, boolean preservePermission,
                 String customPerm, FileTransferMode fileTransferMode, ExecutionResult executionResult)
    throws ChannelException
  {
    // This is parsed before the try, so a mode that is not octal ("8") ends the call with
    // NumberFormatException rather than a ChannelException, and nothing has been created yet.
    Set<PosixFilePermission> perms = toPermissions(customPerm);
    try
    {
      Files.createDirectories(destDir.toPath());
      for (File source : sourceFiles)
      {
        copy(source, new File(destDir, source.getName()), filter, preservePermission, perms, executionResult);
      }
    }
    catch (IOException e)
    {
      logger.log(Level.WARNING, "Copying to " + destDir + " failed", e);
      throw new ChannelException(e);
    }
  }

  private void copy(File source, File dest, FileFilter filter, boolean preservePermission,
                    Set<PosixFilePermission> perms, ExecutionResult executionResult) throws IOException
  {
    if (source.isDirectory())
    {
      Files.createDirectories(dest.toPath());
      // listFiles gives null when a folder cannot be listed, and then its contents are skipped.
      // The filter is applied again at every level, so it must accept the subfolders that are to
      // be walked.
      File[] children = filter == null ? source.listFiles() : source.listFiles(filter);
      if (children != null)
      {
        for (File child : children)
          copy(child, new File(dest, child.getName()), filter, preservePermission, perms, executionResult);
      }
    }
    else
    {
      Files.copy(source.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
      executionResult.addOutput(dest.getPath());
    }
    // This runs after a folder's children are copied, so a folder mode without write ("500")
    // cannot block copying its own contents. Custom permissions win over preserving the source's.
    if (perms != null)
      Files.setPosixFilePermissions(dest.toPath(), perms);
    else if (preservePermission)
      Files.setPosixFilePermissions(dest.toPath(), Files.getPosixFilePermissions(source.toPath()));
  }

  /**
   * The permissions of an octal mode ("750"), none for an empty one.
   */
  static Set<PosixFilePermission> toPermissions(String octal)
  {
    if (octal == null || octal.trim().isEmpty())
      return null;
    int mode = Integer.parseInt(octal.trim(), 8);
    StringBuilder text = new StringBuilder();
    String letters = "rwxrwxrwx";
    for (int i = 0; i < 9; i++)
      text.append((mode & (1 << (8 - i))) != 0 ? letters.charAt(i) : '-');
    return PosixFilePermissions.fromString(text.toString());
  }
}
