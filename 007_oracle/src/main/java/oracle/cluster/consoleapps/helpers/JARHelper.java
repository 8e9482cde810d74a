package oracle.cluster.consoleapps.helpers;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * The files that the console applications' jar holds under a directory, and their contents as
 * resources of the class path.
 */
public class JARHelper
{
  /**
   * @param jar the jar
   * @param directory a directory of the jar, "a/b/"
   * @return the names of the files under the directory (at any depth), directories left out
   */
  public static List<String> getListOfFiles(Path jar, String directory) throws IOException
  {
    List<String> files = new ArrayList<String>();
    try (JarFile jarFile = new JarFile(jar.toFile()))
    {
      for (Enumeration<JarEntry> e = jarFile.entries(); e.hasMoreElements();)
      {
        JarEntry entry = e.nextElement();
        if (!entry.isDirectory() && entry.getName().startsWith(directory))
        {
          files.add(entry.getName());
        }
      }
    }
    return files;
  }

  /**
   * @param path the absolute name of a resource of the class path, "/a/b/c.js"
   * @return its contents, null when there is no such resource
   */
  public static InputStream getFileInJar(String path)
  {
    return JARHelper.class.getResourceAsStream(path);
  }
}
