// Stand-in for the old JDK compiler's sun.tools.java.ClassPath (gone from JDK 9 on): finds files along a class path of folders and zip/jar files.
package sun.tools.java;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ClassPath
{
  private final List<File> m_dirs = new ArrayList<>();
  private final List<ZipFile> m_zips = new ArrayList<>();
  /** The order of the entries: a folder (index into m_dirs) or a zip (-1 - index into m_zips). */
  private final List<Integer> m_order = new ArrayList<>();

  /** The entries of the path, separated by File.pathSeparator; those that do not exist are left out. */
  public ClassPath(String pathstr)
  {
    for (String entry : pathstr.split(File.pathSeparator))
    {
      File f = new File(entry.isEmpty() ? "." : entry);
      if (f.isDirectory())
      {
        m_order.add(m_dirs.size());
        m_dirs.add(f);
      }
      else if (f.isFile())
      {
        try
        {
          m_order.add(-1 - m_zips.size());
          m_zips.add(new ZipFile(f));
        }
        catch (IOException e)
        {
          m_order.remove(m_order.size() - 1);
        }
      }
    }
  }

  /** The first file of the name (separated by File.separatorChar) along the path, or null. */
  public ClassFile getFile(String name)
  {
    for (int at : m_order)
    {
      if (at >= 0)
      {
        File f = new File(m_dirs.get(at), name);
        if (f.isFile())
          return new ClassFile(f);
      }
      else
      {
        ZipFile zip = m_zips.get(-1 - at);
        ZipEntry e = zip.getEntry(name.replace(File.separatorChar, '/'));
        if (e != null && !e.isDirectory())
          return new ClassFile(zip, e);
      }
    }
    return null;
  }

  /** Closes the zip files of the path. */
  public void close() throws IOException
  {
    for (ZipFile zip : m_zips)
      zip.close();
  }
}
