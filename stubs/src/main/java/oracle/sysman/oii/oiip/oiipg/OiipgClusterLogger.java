// Stand-in for the universal installer's record of cluster file operations (the maker's installer library): the list file of directories to remove on the nodes.
package oracle.sysman.oii.oiip.oiipg;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

/**
 * Keeps the directories to remove on the nodes and writes them, one a line, into the list file
 * in the folder of the system property oracle.installer.racFilesLoc (else the session's log folder).
 */
public class OiipgClusterLogger
{
  private static final OiipgClusterLogger s_logger = new OiipgClusterLogger();
  private static final List<String> s_rmdirs = new ArrayList<String>();

  private File m_rmdirListFile;

  public static OiipgClusterLogger getClusterLogger()
  {
    return s_logger;
  }

  /** Records the removal of the home's directory on the nodes. */
  public static synchronized void logRmdirCommands(String home)
  {
    if (!s_rmdirs.contains(home))
      s_rmdirs.add(home);
    OiiolTextLogger.appendText("rmdir on the nodes: " + home);
  }

  /** Writes the list file of the directories recorded for the home. */
  public synchronized void updateListFiles(String home)
  {
    String dir = System.getProperty("oracle.installer.racFilesLoc", OiiolTextLogger.getLogDir());
    m_rmdirListFile = new File(dir, "rmdirlist.txt");
    List<String> lines = new ArrayList<String>();
    for (String d : s_rmdirs)
      if (d.equals(home) || d.startsWith(home + File.separator))
        lines.add(d);
    try
    {
      Files.createDirectories(m_rmdirListFile.getParentFile().toPath());
      Files.write(m_rmdirListFile.toPath(), lines);
    }
    catch (IOException e)
    {
      OiiolTextLogger.appendException(e);
    }
  }

  public synchronized String getRmdirListFile()
  {
    return (m_rmdirListFile == null) ? null : m_rmdirListFile.getPath();
  }
}
