package oracle.ops.verification.framework.util;

import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.client.CluvfyDriver;
import oracle.ops.verification.framework.config.VDMUtil;

public class CVUAutoUpdateManager
{

    /**
     * These two must stay above m_derivedCVUHome. Its initializer reads them, and static fields
     * initialize in textual order, so moving them below would leave them null or false at that
     * point.
     */
    private static URL              jarLocation = CluvfyDriver.class.getProtectionDomain().getCodeSource().getLocation();
    private static boolean          s_unix      = new SystemFactory().CreateSystem().isUnixSystem();

    private static String           m_derivedCVUHome = getDerivedCVUHome();
    private static String[] s_remExecServerFiles = null;

    private static String[] s_remExecFiles = null;
    private static String s_remExecFilesStr = null;

    /**
     * Returns the location of the cvu file.
     * If derived cvu home does not have this file, then the path under
     * VerificationUtil.getCVHome() is returned.
     *
     * @param cvuFileRelativePath The relative path of the file from cvuHome.
     * @return The location of the file as a string.
     */
    public static String getCVUFileLocation(String cvuFileRelativePath)
    {
        String derivedPath = m_derivedCVUHome + File.separator + cvuFileRelativePath;
        String cvHome = VerificationUtil.getCVHome();
        
        // When both homes match, the cv home path is returned without checking that the file
        // exists.
        if (m_derivedCVUHome.equals(cvHome))
        {
          return cvHome + File.separator + cvuFileRelativePath;
        }
        else if (new File(derivedPath).exists())
        {
          return derivedPath;
        }
        else
        {
          return cvHome   + File.separator +  cvuFileRelativePath;
        }
    }

    /**
     * Returns the cvu home directory derived from the location of the cvu jar.
     *
     * @return The derived cvu home as a string.
     */
    public static String getDerivedCVUHome()
    {
        // Computed once and cached. Later calls ignore any change to the jar location.
        if (m_derivedCVUHome != null)
        {
        	return m_derivedCVUHome;
        }
      
        String cvuJarLocation = getJarLocation();
         
        File jarFile = new File(cvuJarLocation);
        // A jar at /a/b/cvu/jlib/cv.jar gives /a/b/cvu.
        String cvuHome = jarFile.getParentFile().getParent();
        
        // For a jar under an ext directory, such as /a/b/ext/jlib/cv.jar, the home becomes the
        // sibling /a/b/cvu.
        if (cvuHome.endsWith("ext"))
        {
          cvuHome = jarFile.getParentFile().getParentFile().getParent();
          cvuHome = cvuHome + VerificationUtil.FILE_SEPARATOR +"cvu";
        }

        m_derivedCVUHome = cvuHome;

        return m_derivedCVUHome;
    }

    /**
     * Returns the location of the cvu jar file.
     *
     * @return The location of the jar as a string.
     */
    public static String getJarLocation()
    {
        String path = jarLocation.getPath();
        try
        {
          String decodedPath = jarLocation.toURI().getPath();
          if (decodedPath != null)
          {
            path = decodedPath;
          }
        }
        catch (URISyntaxException e)
        {
          Trace.out("Could not convert jar location to URI: " + e.getMessage());
        }
        
        // On Windows the URL path "/C:/x/cv.jar" becomes "C:\x\cv.jar". The leading slash is
        // dropped and separators are converted.
        if (!s_unix) 
        {
          if (path.charAt(0) == '/') 
          {
            path = path.substring(1);
          }

          path = path.replace("/", VerificationUtil.FILE_SEPARATOR);  
        }


        return path;
    }

    /** 
     *  Returns the directory where lsnodes utility can be executed from
     * 
     * @param isAPIMode whether the ext directory relative to the cv home is used
     * @return the lsnodes directory
     */
    public static String getLSNodesHome(boolean isAPIMode)
    {
      String cvHome = VerificationUtil.getCVHome();
      String lsnodesHome = cvHome;
      if (isAPIMode)
      {
        // The "..<sep>ext<sep>" suffix is appended directly to cvHome with no separator added in
        // between.
        lsnodesHome = lsnodesHome + ".." + File.separator + "ext" + File.separator;
      }  
      return lsnodesHome;
    }

    /**
     * This method returns the list of files that need to be copied over to a remote server
     *
     * @return The list of files that are required for remote execution
     */
    public static String[] getCmdFiles4RemExec()
    {
        String[] remExecFiles = VDMUtil.getCmdFiles4RemExec();
        String remExecFilesStr = VerificationUtil.strArr2List(remExecFiles);

        // The cache is reused only while the file list from VDMUtil is unchanged. The joined
        // string serves as the cache key.
        if (s_remExecFiles != null && remExecFilesStr.equals(s_remExecFilesStr)) 
        {
            return s_remExecFiles;
        }

        List<String> remExecFileList = new ArrayList<String>();
        String cvHome = VerificationUtil.getCVHome();
        String derivedCVHomeString     = CVUAutoUpdateManager.getDerivedCVUHome();
        
        Trace.out("cvHome="+cvHome);
        Trace.out("derivedCVHomeString="+derivedCVHomeString);
      
        if (remExecFiles != null) 
        {
            for (String file : remExecFiles) 
            {
                // Prefers the copy in the derived home. Otherwise the cv home path is used even if
                // that file does not exist.
                if (new File(derivedCVHomeString+File.separator+file).exists()) {
                  remExecFileList.add(derivedCVHomeString+File.separator+file);
                }
                else {
                  remExecFileList.add(cvHome+ File.separator+file);
                }
            }
        }
        
        s_remExecFiles = remExecFileList.toArray(new String[0]);
        s_remExecFilesStr = remExecFilesStr;
        Trace.out("s_remExecFiles="+VerificationUtil.strArr2List(s_remExecFiles));

        return s_remExecFiles;
    }
    /**
     * This method returns the list of files that need to be copied over to the remote server
     * in order to run the "internal CVU" server.
     *
     * These files include:
     *
     * <UL>
     *   <LI>a) The remote exec server files reported by the native system</LI>
     *   <LI>b) The msvcrt files (if any)</LI>
     * </UL>
     *
     * @return The list of files that are required to run the server
     */
    public static String[] getFiles4RemExecServer()
    {
      // Cached after the first call, even when the result is empty, so later changes on disk are
      // never seen.
      if (s_remExecServerFiles != null) 
      {
        return s_remExecServerFiles;
      }

      NativeSystem nativeSystem = new SystemFactory().CreateSystem();
      String[] remExecFiles  = nativeSystem.getRemoteExecServerFiles();
        
      List<String> remExecFileList = new ArrayList<String>();
      String cvHome = VerificationUtil.getCVHome();
      String derivedCVHomeString     = CVUAutoUpdateManager.getDerivedCVUHome();

      if (remExecFiles != null) 
      {
        for (String file : remExecFiles) 
        {
            // Look for the file in derived CV home (and its bin). If not found, look for in default cvu home
              if (new File(derivedCVHomeString+File.separator+file).exists())
              {
                remExecFileList.add(derivedCVHomeString+File.separator+file);
              }
              else if (new File(derivedCVHomeString+File.separator+"bin"+File.separator+file).exists())
              {
                remExecFileList.add(derivedCVHomeString+File.separator+"bin"+File.separator+file);
              }
              else if (new File(cvHome+ File.separator+file).exists())
              {
                remExecFileList.add(cvHome+ File.separator+file);
              }
              else if (new File(cvHome+ File.separator+"bin"+File.separator+file).exists())
              {
                remExecFileList.add(cvHome+ File.separator+"bin"+File.separator+file);
              } else {
                remExecFileList.add(cvHome+ File.separator+file);
              }
        }
      }

        // Determine the full path of msvcrt files to be copied on to the server
      String[] msvcFilesArr = null;

      // A failure here is logged only. The server files gathered above are still returned, without
      // msvcrt entries.
      try
      {
        msvcFilesArr = nativeSystem.getMSVCRTFullPath(new String[] {derivedCVHomeString, cvHome});
      }
      catch(NativeException e)
      {
        Trace.out("Native exception while getting full path for msvcrt files" + e.getMessage());
        VerificationLogData.logError("Native exception while getting full path for msvcrt files" + e.getMessage());
      }

      if ( msvcFilesArr != null )
      {
        for ( String msvcFile:msvcFilesArr )
        {
          remExecFileList.add (msvcFile);
        }
      }

      s_remExecServerFiles = remExecFileList.toArray(new String[0]);

      Trace.out("s_remExecServerFiles=" +  
        VerificationUtil.strArr2List(s_remExecServerFiles));
      
      VerificationLogData.logInfo("s_remExecServerFiles=" +  
        VerificationUtil.strArr2List(s_remExecServerFiles));

      return s_remExecServerFiles;
    }
}
