// Stand-in for the old JDK compiler's sun.tools.java.ClassFile (gone from JDK 9 on): a file found along a class path, in a folder or in a zip file.
package sun.tools.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ClassFile
{
  private final File m_file;
  private final ZipFile m_zip;
  private final ZipEntry m_entry;

  public ClassFile(File file)
  {
    m_file = file;
    m_zip = null;
    m_entry = null;
  }

  public ClassFile(ZipFile zip, ZipEntry entry)
  {
    m_file = null;
    m_zip = zip;
    m_entry = entry;
  }

  public InputStream getInputStream() throws IOException
  {
    return m_file != null ? new FileInputStream(m_file) : m_zip.getInputStream(m_entry);
  }

  /** The path of the file, or zip(entry) for a file in a zip. */
  public String getPath()
  {
    return m_file != null ? m_file.getPath() : m_zip.getName() + "(" + m_entry.getName() + ")";
  }

  public long lastModified()
  {
    return m_file != null ? m_file.lastModified() : m_entry.getTime();
  }

  public String toString()
  {
    return getPath();
  }
}
