// Stand-in for the cluster library's native PMEM layer: the persistent memory file systems of this host, for the native methods of oracle.cluster.impl.deployment.SrvmNative.
package standin.oracle.cluster.impl.deployment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.PMEMNativeResult;

/**
 * Answers from the host's mount table (/proc/mounts): a PMEM file system is one mounted with the
 * direct access option "dax"; its sizes are those the file system reports.
 */
public class SrvmNative
{
  public static boolean isPMEMConfigured(NativeResult result)
  {
    List<String[]> mounts = pmemMounts(result);
    return mounts != null && !mounts.isEmpty();
  }

  public static boolean isFilePathPMEMFileSystem(NativeResult result, String dirPath)
  {
    List<String[]> all = mounts(result);
    if (all == null)
      return false;
    String path;
    try
    {
      path = new File(dirPath).getCanonicalPath();
    }
    catch (IOException e)
    {
      result.setStatus(false);
      result.setOSString(e.getMessage());
      return false;
    }
    String[] best = null;
    for (String[] m : all)
    {
      String mnt = m[1];
      boolean under = path.equals(mnt) || path.startsWith(mnt.endsWith("/") ? mnt : mnt + "/");
      if (under && (best == null || mnt.length() > best[1].length()))
        best = m;
    }
    return best != null && isDax(best);
  }

  public static void getPMEMFileSystems(PMEMNativeResult result)
  {
    List<String[]> mounts = pmemMounts(result);
    if (mounts == null)
      return;
    for (String[] m : mounts)
    {
      File mnt = new File(m[1]);
      long total = mnt.getTotalSpace();
      long free = mnt.getFreeSpace();
      result.addPMEMFileSystem(m[0], m[1], m[2], total - free, mnt.getUsableSpace(), total);
    }
  }

  private static List<String[]> pmemMounts(NativeResult result)
  {
    List<String[]> all = mounts(result);
    if (all == null)
      return null;
    List<String[]> pmem = new ArrayList<String[]>();
    for (String[] m : all)
    {
      if (isDax(m))
        pmem.add(m);
    }
    return pmem;
  }

  private static boolean isDax(String[] mount)
  {
    for (String opt : mount[3].split(","))
    {
      if (opt.equals("dax") || opt.startsWith("dax="))
        return !opt.equals("dax=never");
    }
    return false;
  }

  /** The rows of the mount table: device, mount point, type, options (octal escapes decoded). */
  private static List<String[]> mounts(NativeResult result)
  {
    try
    {
      List<String[]> rows = new ArrayList<String[]>();
      for (String line : Files.readAllLines(Paths.get("/proc/mounts"), StandardCharsets.UTF_8))
      {
        String[] f = line.split(" ");
        if (f.length < 4)
          continue;
        for (int i = 0; i < 4; i++)
          f[i] = unescape(f[i]);
        rows.add(f);
      }
      return rows;
    }
    catch (IOException e)
    {
      result.setStatus(false);
      result.setOSString("cannot read the mount table: " + e.getMessage());
      return null;
    }
  }

  private static String unescape(String s)
  {
    StringBuilder b = new StringBuilder();
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      if (c == '\\' && i + 3 < s.length())
      {
        b.append((char)Integer.parseInt(s.substring(i + 1, i + 4), 8));
        i += 3;
      }
      else
        b.append(c);
    }
    return b.toString();
  }
}
