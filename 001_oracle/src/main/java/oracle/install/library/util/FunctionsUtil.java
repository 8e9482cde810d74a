package oracle.install.library.util;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Small helpers of the installer: time stamps for file names, sizes for people to read, lists
 * joined into and split from text, paths in the platform's form.
 */
public class FunctionsUtil
{
  /**
   * The units of a size, each 1024 times the one before.
   */
  public enum Unit
  {
    B, KB, MB, GB, TB
  }

  private static final String TIME_STAMP_FORMAT = "yyyy-MM-dd_hh-mm-ss-a";

  /**
   * The current time, to put into file names (2026-12-16_04-30-00-PM).
   */
  public static String getTimeStamp()
  {
    return new SimpleDateFormat(TIME_STAMP_FORMAT).format(new Date());
  }

  /**
   * A size given in the unit as a person reads it, in the largest unit that keeps it at 1 or
   * more, with at most two decimals: 2560 MB gives "2.5 GB".
   */
  public static String getReadableSize(long size, Unit unit)
  {
    double value = size;
    int index = unit.ordinal();
    Unit[] units = Unit.values();
    while (value >= 1024 && index < units.length - 1)
    {
      value /= 1024;
      index++;
    }
    return new DecimalFormat("0.##").format(value) + " " + units[index];
  }

  /**
   * The values joined by the separator.
   */
  public static String implodeList(String[] values, String separator)
  {
    if (values == null)
      return "";
    return String.join(separator, values);
  }

  /**
   * The text split at the separator into its trimmed, non-empty parts.
   */
  public static String[] explodeString(String text, String separator)
  {
    List<String> parts = new ArrayList<String>();
    if (text != null)
    {
      for (String part : text.split(java.util.regex.Pattern.quote(separator)))
      {
        if (part.trim().length() > 0)
          parts.add(part.trim());
      }
    }
    return parts.toArray(new String[0]);
  }

  /**
   * The path with the platform's separator in place of each / and \.
   */
  public static String pathify(String path)
  {
    if (path == null)
      return null;
    return path.replace('/', File.separatorChar).replace('\\', File.separatorChar);
  }

  /**
   * Moves the file to the destination on each node of the list (on this node itself when the list
   * is null); a node where it cannot be moved (e.g. it has no such file) is logged and skipped.
   */
  public static void moveFileOnNodes(File source, File destination, List<String> nodes)
  {
    java.util.logging.Logger logger = java.util.logging.Logger.getLogger(FunctionsUtil.class.getName());
    List<String> all = (nodes == null) ? java.util.Collections.singletonList(MachineInfo.getInstance().getLocalMachineName()) : nodes;
    for (String node : all)
    {
      if (MachineInfo.getInstance().isLocalHost(node))
      {
        if (source.exists() && !source.renameTo(destination))
          logger.warning("Could not move " + source + " to " + destination);
        continue;
      }
      try
      {
        new oracle.ops.mgmt.cluster.ClusterCmd().moveFilesOnNode(node, source.getAbsolutePath(), destination.getAbsolutePath());
      }
      catch (oracle.ops.mgmt.cluster.ClusterException e)
      {
        logger.log(java.util.logging.Level.INFO, "Could not move " + source + " on node " + node, e);
      }
    }
  }
}
