/*
 * Copies files and folders over SFTP clients. Each entry point parses the custom mode once, makes
 * the destination folder chain and then recurses per source. put reads this node's files and
 * writes them with sftp.write. get stats the node's path and writes locally. transfer streams from
 * one client to the other without a local copy. Node paths are built with "/" through unixPath.
 * Every IOException becomes a ChannelException with CHANNEL_FAILED_ERR naming the node, or both
 * nodes for a transfer, and the operation, which stops the remaining sources.
 */
package oracle.install.commons.pilot.engine;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;
import java.util.List;
import java.util.Set;

import oracle.install.commons.pilot.bean.ExecutionResult;
import oracle.install.commons.pilot.resource.DriverErrorCode;
import oracle.install.commons.pilot.util.FileSystem.FileTransferMode;

import org.apache.sshd.sftp.client.SftpClient;

/**
 * Moves files and folders through SFTP: from this node to a node (put), from a node to this node
 * (get) and from one node to another (transfer), keeping the sources' permissions or setting the
 * custom ones given in octal ("750"). The filter chooses the files of this node's folders.
 */
class MinaFileTransferHelper
{
  void putPaths(SftpClient sftp, File destDir, List<File> sourceFiles, FileFilter filter, boolean preservePermission,
                String customPerm, FileTransferMode fileTransferMode, ExecutionResult executionResult, String node)
    throws ChannelException
  {
    Set<PosixFilePermission> perms = FileTransferHelper.toPermissions(customPerm);
    try
    {
      // The destination folder must exist on the node before anything is written into it, because
      // sftp.write does not create parent folders.
      makeDirs(sftp, unixPath(destDir));
      for (File source : sourceFiles)
        put(sftp, source, unixPath(destDir) + "/" + source.getName(), filter, preservePermission, perms, executionResult);
    }
    catch (IOException e)
    {
      throw new ChannelException(e, DriverErrorCode.CHANNEL_FAILED_ERR, node, "sftp put");
    }
  }

  void getPaths(SftpClient sftp, File destDir, List<File> sourceFiles, FileFilter filter, boolean preservePermission,
                String customPerm, FileTransferMode fileTransferMode, ExecutionResult executionResult, String node)
    throws ChannelException
  {
    Set<PosixFilePermission> perms = FileTransferHelper.toPermissions(customPerm);
    try
    {
      Files.createDirectories(destDir.toPath());
      for (File source : sourceFiles)
        get(sftp, unixPath(source), new File(destDir, source.getName()), preservePermission, perms, executionResult);
    }
    catch (IOException e)
    {
      throw new ChannelException(e, DriverErrorCode.CHANNEL_FAILED_ERR, node, "sftp get");
    }
  }

  void transferPaths(SftpClient source, SftpClient dest, File destDir, List<File> sourceFiles, FileFilter filter,
                     boolean preservePermission, String customPerm, FileTransferMode fileTransferMode,
                     ExecutionResult executionResult, String sourceNode, String destNode)
    throws ChannelException
  {
    Set<PosixFilePermission> perms = FileTransferHelper.toPermissions(customPerm);
    try
    {
      makeDirs(dest, unixPath(destDir));
      for (File file : sourceFiles)
        transfer(source, unixPath(file), dest, unixPath(destDir) + "/" + file.getName(), preservePermission, perms,
                 executionResult);
    }
    catch (IOException e)
    {
      throw new ChannelException(e, DriverErrorCode.CHANNEL_FAILED_ERR,
                                 sourceNode + " -> " + destNode, "sftp");
    }
  }

  private void put(SftpClient sftp, File source, String dest, FileFilter filter, boolean preservePermission,
                   Set<PosixFilePermission> perms, ExecutionResult executionResult) throws IOException
  {
    if (source.isDirectory())
    {
      makeDirs(sftp, dest);
      File[] children = filter == null ? source.listFiles() : source.listFiles(filter);
      if (children != null)
        for (File child : children)
          put(sftp, child, dest + "/" + child.getName(), filter, preservePermission, perms, executionResult);
    }
    else
    {
      // The handle is closed by try-with-resources before the path is recorded as output, so only
      // files written completely are listed.
      try (OutputStream out = sftp.write(dest))
      {
        Files.copy(source.toPath(), out);
      }
      executionResult.addOutput(dest);
    }
    if (perms != null)
      setMode(sftp, dest, toMode(perms));
    else if (preservePermission)
      setMode(sftp, dest, toMode(Files.getPosixFilePermissions(source.toPath())));
  }

  private void get(SftpClient sftp, String source, File dest, boolean preservePermission,
                   Set<PosixFilePermission> perms, ExecutionResult executionResult) throws IOException
  {
    // The node's attributes decide between folder and file and are reused below for preserving the
    // source's mode.
    SftpClient.Attributes attributes = sftp.stat(source);
    if (attributes.isDirectory())
    {
      Files.createDirectories(dest.toPath());
      for (SftpClient.DirEntry entry : sftp.readDir(source))
      {
        // readDir lists "." and ".." as entries, and following them would recurse without end.
        if (entry.getFilename().equals(".") || entry.getFilename().equals(".."))
          continue;
        get(sftp, source + "/" + entry.getFilename(), new File(dest, entry.getFilename()), preservePermission, perms,
            executionResult);
      }
    }
    else
    {
      try (InputStream in = sftp.read(source))
      {
        Files.copy(in, dest.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
      }
      executionResult.addOutput(dest.getPath());
    }
    if (perms != null)
      Files.setPosixFilePermissions(dest.toPath(), perms);
    else if (preservePermission)
      Files.setPosixFilePermissions(dest.toPath(), FileTransferHelper.toPermissions(
          Integer.toOctalString(attributes.getPermissions() & 0777)));
  }

  private void transfer(SftpClient source, String sourcePath, SftpClient dest, String destPath,
                        boolean preservePermission, Set<PosixFilePermission> perms,
                        ExecutionResult executionResult) throws IOException
  {
    SftpClient.Attributes attributes = source.stat(sourcePath);
    if (attributes.isDirectory())
    {
      makeDirs(dest, destPath);
      for (SftpClient.DirEntry entry : source.readDir(sourcePath))
      {
        if (entry.getFilename().equals(".") || entry.getFilename().equals(".."))
          continue;
        transfer(source, sourcePath + "/" + entry.getFilename(), dest, destPath + "/" + entry.getFilename(),
                 preservePermission, perms, executionResult);
      }
    }
    else
    {
      try (InputStream in = source.read(sourcePath); OutputStream out = dest.write(destPath))
      {
        // This copies in 32 KiB chunks straight from the source node's stream to the destination
        // node's stream.
        byte[] buffer = new byte[32768];
        int n;
        while ((n = in.read(buffer)) != -1)
          out.write(buffer, 0, n);
      }
      executionResult.addOutput(destPath);
    }
    if (perms != null)
      setMode(dest, destPath, toMode(perms));
    else if (preservePermission)
      setMode(dest, destPath, attributes.getPermissions() & 0777);
  }

  private static void makeDirs(SftpClient sftp, String dir) throws IOException
  {
    StringBuilder path = new StringBuilder();
    // Each prefix is made in turn from the root: "/u01/app" gives "/u01" and then "/u01/app", and
    // a path without a leading slash is built the same way.
    for (String part : dir.split("/"))
    {
      if (part.isEmpty())
        continue;
      path.append('/').append(part);
      try
      {
        sftp.stat(path.toString());
      }
      catch (IOException missing)
      {
        // A failed stat is taken to mean the folder is missing. If mkdir then fails, its
        // IOException goes to the caller.
        sftp.mkdir(path.toString());
      }
    }
  }

  private static void setMode(SftpClient sftp, String path, int mode) throws IOException
  {
    // A new Attributes carries only the permissions, so setStat is asked to change the mode alone.
    SftpClient.Attributes attributes = new SftpClient.Attributes();
    attributes.setPermissions(mode);
    sftp.setStat(path, attributes);
  }

  private static int toMode(Set<PosixFilePermission> perms)
  {
    int mode = 0;
    // This relies on PosixFilePermission's order (OWNER_READ first, OTHERS_EXECUTE last). Ordinal
    // 0 maps to bit 8, so rwxr-x--- gives 256+128+64+32+8 = 488, which is 0750, the inverse of
    // toPermissions.
    for (PosixFilePermission perm : perms)
      mode |= 1 << (8 - perm.ordinal());
    return mode;
  }

  private static String unixPath(File file)
  {
    // Backslashes become "/" so that node paths use forward slashes even when this node uses
    // backslash separators.
    return file.getPath().replace('\\', '/');
  }
}
