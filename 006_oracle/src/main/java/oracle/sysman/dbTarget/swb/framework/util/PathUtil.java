package oracle.sysman.dbTarget.swb.framework.util;

/**
 * Splits the paths of the diagnostic repository's files, written with / or \ as separator.
 */
public class PathUtil
{
  /**
   * The name after the last separator; the whole path when it has none.
   */
  public static String getFileName(String path)
  {
    int sep = lastSeparator(path);
    return (sep < 0) ? path : path.substring(sep + 1);
  }

  /**
   * The folder before the last separator, without it; empty when the path has none.
   */
  public static String getFilePath(String path)
  {
    int sep = lastSeparator(path);
    return (sep < 0) ? "" : path.substring(0, sep);
  }

  private static int lastSeparator(String path)
  {
    return Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
  }
}
