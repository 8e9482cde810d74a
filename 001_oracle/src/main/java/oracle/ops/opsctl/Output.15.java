package oracle.ops.opsctl;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import oracle.cluster.asm.FSEnums;
import oracle.cluster.hanfs.ExportType;
import oracle.cluster.hanfs.Platform;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.FullVersionException;
import oracle.ops.mgmt.nativesystem.DeterminePlatform;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

class Output implements Constants {
  private static  MessageBundle msgBndl_Prko;
  private static  MessageBundle msgBndl_Prkf;
  private static PrintStream m_ps = System.out;
  private static PrintStream fileStream = null;

  // Cached lists of supported types, computed on first use
  private String m_supportedFSTypes = null;
  private String m_supportedExportTypes = null;

  /**
   * Print message to file.
   * msgStr - Message that gets written to a file.
   * fileName - Name of the file where msgStr needs to be written.
   */
  static void msg2File(String msgStr, String fileName)
  {
      // If file doesn't exists, then create it
      try
      {
        Path path = Paths.get(fileName);

        if(!Files.exists(path))
        {
          Files.createFile(path);
        }

        // On failure the message is written to standard output instead
        fileStream = new PrintStream (fileName);
        fileStream.print(msgStr);
        fileStream.flush();
      }
      catch(FileNotFoundException fnfe)
      {
        Trace.out(" Hit FileNotFoundException " + fnfe.getMessage());
        // fileStream is static and keeps pointing at System.out until the next call reassigns it.
        fileStream = System.out;
        fileStream.print(msgStr);
        fileStream.flush();
      }
      catch(IOException ioe)
      {
        Trace.out("Hit IOException" + ioe.getMessage());
        fileStream = System.out;
          fileStream.print(msgStr);
          fileStream.flush();
      }
  }
   // Routines for configuration
  static void msg(String envKey, String envValue)
  {
    msg(envKey, envValue, "=");
  }
  static void msg(String envKey, String envValue, String separator)
  {
    // Nothing is printed for a null or blank key or a null value; an empty value still prints as
    // "key=".
    if (!( (envKey == null)
          || (envKey.trim().length() <= 0)
          || (envValue == null)
          )
    )
    {
      m_ps.println(envKey + separator + envValue);
      m_ps.flush();
    }
  }

  /**
   * By default only the release version is printed, not the full version.
   */
  static synchronized void version()
  {
    version(true,false);
  }
  
  /**
   * Print RAC software release version and/or patch version.
   */
  static synchronized void version(boolean bVersion, 
                                   boolean bFullVersion)
  {
    if (bVersion)
    {
      StringBuffer outputStr = new StringBuffer();
      outputStr.append(msgBndl_Prko.getMessage("2201", false));
      outputStr.append(Cluster.getVersionString());
      m_ps.println(outputStr.toString());
    }
    
    if (bFullVersion)
    {
      StringBuffer outputStr = new StringBuffer();
      outputStr.append(msgBndl_Prkf.getMessage("1414", false));
      try
      {
        outputStr.append(Cluster.getFullVersion().toString());
        m_ps.println(outputStr.toString());
      }
      catch (FullVersionException e)
      {
        // On failure only the exception message is printed, without the full-version label.
        m_ps.println(e.getMessage());
      }
    }
  }
  
  static synchronized void getVersionString()
  {
    getVersionString(true,false);
  }
  
  static synchronized void getVersionString(boolean bVersion, 
                                            boolean bFullVersion)
  {
    int indx = 0;
    ArrayList<String> keys = new ArrayList<String>(1);
    ArrayList<String> values = new ArrayList<String>(1);
    if (bVersion)
    {
      keys.add("version");
      values.add(Cluster.getVersionString());
    }
    if (bFullVersion)
    {
      try
      {
        keys.add("fullversion");
        values.add(Cluster.getFullVersion().toString());
      }
      catch (FullVersionException e)
      {
        m_ps.println(e.getMessage());
      }
    }
    // All collected pairs go out in one call with index 0.
    output2OEM(indx++, keys, values);
  }
  
  private MsgObj idFSTypesDef()
  {
    String fsTypes = getPlatformFSTypes();
    return getMsg(msgBndl_Prkf, "_001", OptEnum.FSTYPE, new String[]{fsTypes});
  }
  
  public MsgObj idAddFSsUsage()
  {
    String fsTypes = getPlatformFSTypes();
    return getMsg(msgBndl_Prko,  "__193", new String[] {fsTypes});
  }
  
  private String getPlatformFSTypes()
  {
    //already set, no need to compute
    if (m_supportedFSTypes != null)
    {
      return m_supportedFSTypes;
    }
    FSEnums.PlatformEnum platform;
    try
    {
      Trace.out("Platform name: " + DeterminePlatform.getOSName());
      // The Windows group is checked first. Any other OS is looked up by its name, and a name with
      // no matching member throws EnumConstantNotPresentException.
      platform = 
        DeterminePlatform.getOSGroup().equalsIgnoreCase(FSEnums.PlatformEnum.WINDOWS.getValue()) ?
          FSEnums.PlatformEnum.WINDOWS : FSEnums.PlatformEnum.getMember(DeterminePlatform.getOSName());
    }
    catch (EnumConstantNotPresentException e)
    {
      Trace.out("Platform name not found, reverting to Linux by default.");
      //default: linux platform
      platform = FSEnums.PlatformEnum.LINUX;
    }
    
    List<FSEnums.FSTypeEnum> fstypeList = platform.supportedFSType();
    
    // Braces only wrap a list of more than one type. For example, two types A and B give "{A|B}",
    // one type gives "A" and an empty list gives "".
    String fsTypes = (fstypeList.size() > 1) ? "{" : "";
    String pipeStr = "";
    
    for (FSEnums.FSTypeEnum fs : fstypeList)
    {
      fsTypes += (pipeStr + fs.getValue().toUpperCase());
      pipeStr = "|";
    }
    
    if (fstypeList.size() > 1)
    {
      fsTypes += "}";
    }
        
    Trace.out("Supported file system types: " + fsTypes);
    m_supportedFSTypes = fsTypes;
    return fsTypes;

}
  
  public String getSupportedExportTypes()
  {
    //already set, no need to compute
    if (m_supportedExportTypes != null)
    {
      return m_supportedExportTypes;
    }
    
    // Export types depend only on Unix versus non-Unix, not on the OS name used for file system
    // types.
    boolean isUnix = (new SystemFactory().CreateSystem().isUnixSystem());  	
    Platform platform = (isUnix) ? Platform.UNIX : Platform.WINDOWS;
    List<ExportType> exportTypeList = platform.supportedExportTypes();
    
    String expTypes = (exportTypeList.size() > 1) ? "{" : "";
    String pipeStr = "";
    
    for (ExportType type : exportTypeList)
    {
      expTypes += (pipeStr + type.getValue().toUpperCase());
      pipeStr = "|";
    }
    
    if (exportTypeList.size() > 1)
    {
      expTypes += "}";
    }
        
    Trace.out("Supported export types: " + expTypes);
    m_supportedExportTypes = expTypes;
    return expTypes;
  }
}
