// Stand-in for the cluster library's Unix native layer: the access control lists of this host's files and whether a path is on ACFS, for the native methods of oracle.ops.mgmt.nativesystem.UnixNative.
package standin.oracle.ops.mgmt.nativesystem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.FileStore;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import oracle.ops.mgmt.nativesystem.NativeResult;

/**
 * Answers from the host: a file has an access control list when ls marks its mode with "+"; a
 * file system supports them unless it is mounted with noacl or does not keep POSIX modes.
 */
public class UnixNative
{
  /**
   * Sets the boolean result: whether any of the files has an access control list.
   */
  public static void isAclSet(String[] paths, NativeResult result)
  {
    for (String path : paths)
    {
      List<String> out = run("ls", "-ld", "--", path);
      if (out == null || out.isEmpty())
      {
        result.setStatus(false);
        result.setOSString("cannot read the mode of " + path);
        return;
      }
      String mode = out.get(0).split("\\s+")[0];
      if (mode.length() > 10 && mode.charAt(10) == '+')
      {
        result.setStatus(true);
        result.setBooleanResult(true);
        return;
      }
    }
    result.setStatus(true);
    result.setBooleanResult(false);
  }

  /**
   * Sets the boolean result: whether the file system of the path supports access control lists.
   */
  public static void isAclSupported(String path, NativeResult result)
  {
    try
    {
      Path p = Paths.get(path);
      while (p != null && !Files.exists(p))
        p = p.getParent();
      if (p == null)
        throw new IOException("no such path " + path);
      FileStore store = Files.getFileStore(p);
      boolean noacl = false;
      for (String line : Files.readAllLines(Paths.get("/proc/mounts")))
      {
        String[] f = line.split("\\s+");
        if (f.length > 3 && f[0].equals(store.name()) && f[2].equals(store.type()))
          noacl |= ("," + f[3] + ",").contains(",noacl,");
      }
      result.setStatus(true);
      result.setBooleanResult(!noacl && store.supportsFileAttributeView("posix"));
    }
    catch (IOException e)
    {
      result.setStatus(false);
      result.setOSString(e.getMessage());
    }
  }

  /**
   * Sets the boolean result: whether the path (its nearest existing folder) is on an ASM cluster
   * file system (a file system of type acfs).
   */
  public static void isACFS(String path, NativeResult result)
  {
    try
    {
      Path p = Paths.get(path);
      while (p != null && !Files.exists(p))
        p = p.getParent();
      if (p == null)
        throw new IOException("no such path " + path);
      result.setStatus(true);
      result.setBooleanResult("acfs".equalsIgnoreCase(Files.getFileStore(p).type()));
    }
    catch (IOException e)
    {
      result.setStatus(false);
      result.setOSString(e.getMessage());
    }
  }

  private static List<String> run(String... cmd)
  {
    try
    {
      Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
      List<String> lines;
      try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream())))
      {
        lines = r.lines().collect(java.util.stream.Collectors.toList());
      }
      return (p.waitFor() == 0) ? lines : null;
    }
    catch (IOException | InterruptedException e)
    {
      return null;
    }
  }
}
