// Stand-in for the maker's Oracle Net configuration library (oracle.net.config): the network parameter files of an Oracle home (or given by name), each read with the name-value parser.
package oracle.net.config;

import java.io.File;
import java.io.FileNotFoundException;

import oracle.net.nl.NLException;
import oracle.net.nl.NLParamParser;

public class Config
{
  /** the files by number: 1 sqlnet.ora, 2 tnsnames.ora, 3 listener.ora */
  public static final int SQLNET = 1;
  public static final int TNSNAMES = 2;
  public static final int LISTENER = 3;

  private static final String[] FILES = {null, "sqlnet.ora", "tnsnames.ora", "listener.ora"};

  private final String[] m_files = new String[4];

  /**
   * @param homeOrFile an Oracle home (mode 1: its network/admin files, or those of tnsAdmin when
   *        given) or a parameter file (mode 0: the files of its directory)
   */
  public Config(String homeOrFile, int mode, String tnsAdmin) throws ConfigException
  {
    if (homeOrFile == null)
    {
      throw new ConfigException("no Oracle home or file given");
    }
    File dir = (mode == 0) ? new File(homeOrFile).getAbsoluteFile().getParentFile()
                           : (tnsAdmin != null ? new File(tnsAdmin) : new File(new File(homeOrFile, "network"), "admin"));
    for (int i = 1; i < FILES.length; i++)
    {
      m_files[i] = new File(dir, FILES[i]).getPath();
    }
  }

  public void setFilename(int which, String file)
  {
    m_files[which] = file;
  }

  public String getFilename(int which)
  {
    return m_files[which];
  }

  /** the parser of a parameter file, read now */
  public NLParamParser getNlpa(int which) throws ConfigException, FileNotFoundException
  {
    try
    {
      return new NLParamParser(m_files[which], (byte) which);
    }
    catch (NLException e)
    {
      throw new ConfigException(e.getMessage());
    }
  }
}
