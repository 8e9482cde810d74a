package oracle.ops.util;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.cluster.deployment.EnvironmentInformationKeys;
import oracle.cluster.deployment.OperatingSystemInfo;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterOperationException;
import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.command.util.RunCtlCommand;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * All members are static. The environment checks cache their answers in static fields, and apart
 * from isPingSupported and performHTTPQuery they are not synchronized.
 */
public class Utils
{

  /**
   * Keyed by lower-case node name; entries live for the process.
   */
  private static Hashtable<String, InetAddress> m_nodeIPAddressMap = new Hashtable<String, InetAddress>();

  private Utils()
  {
  }

  /**
   * Puts separator between elements, so {"a","b"} with "," gives "a,b". An empty array gives ""
   * and null gives null. A null first element throws NullPointerException from the StringBuffer
   * constructor; later nulls appear as "null".
   */
  public static String getString(String[] sArray, String separator)
  {
    if (sArray == null){
      return null;
    }

    StringBuffer sb = null;
    if (sArray.length > 0)
    {
      for (int i=0; i<sArray.length; i++)
      {
        if (i>0)
          sb.append(separator+sArray[i]);
        else
          sb = new StringBuffer(sArray[i]);
      }
    }
    else
      sb = new StringBuffer();

        return sb.toString();
  }

  public static String getString(Collection strList, String separator)
    {

        int i = 0;
        if (null==strList)
        {
            return null;
        }

        StringBuffer sb = new StringBuffer();

        Iterator iter = strList.iterator();
        while (iter.hasNext())
        {
            // Every element must be a String or the cast throws ClassCastException; a null element
            // is appended as "null". Each element is traced.
            String str = (String)iter.next();

            Trace.out("==========Str is "+str);
            if (0 == i++)
            {
                sb.append(str);
            }
            else
            {
                sb.append(separator + str);
            }
        }

        return sb.toString();
    }

  public static String[] getStringArray(String mString, String separator)
  {
    if (mString == null)
      return new String[0] ;

    // separator is a set of delimiter characters and empty tokens are dropped. "a,,b" with ","
    // gives {"a","b"}, and ", " splits at either character.
    StringTokenizer st = new StringTokenizer(mString, separator);

    String[] sArray = new String[st.countTokens()];

    int i = 0;

    while(st.hasMoreTokens()){
      sArray[i++]=st.nextToken();
    }

    return sArray;
  }

  /**
   * Reads the file twice. loadProperties collects every name=value pair, then lines containing
   * File.separator are parsed again and override those entries. Returns null when no key matches.
   */
  public static String getPropertyValue
  (
    String fileName
   ,String propName
   ,boolean  ignoreCase
  ) throws FileNotFoundException, IOException
  {
    String propValue = null;
    BufferedReader reader = null;
    try
    {
      Properties props = loadProperties(fileName);

      reader = new BufferedReader(new FileReader(fileName));

         /*
          *  Extract the properties from the file
          */
      String line;
      while ((line = reader.readLine()) != null)
      {
        if (line.indexOf(File.separator) != -1)
        {
          // StringTokenizer on '=' keeps only the text up to the next '=', and the key is not
          // trimmed, so "dir = /a/b" also stores "dir " -> "/a/b". Lines starting with '#' are not
          // skipped in this pass.
          StringTokenizer st = new StringTokenizer(line, "=");
          String keyName = st.nextToken();
          if (st.hasMoreTokens())
          {
            propValue = st.nextToken().trim();
            Trace.out("keyName=" + keyName + " props.val=" +
                        props.getProperty(keyName) + " propValue=" + propValue);
            props.setProperty(keyName, propValue);
          }
        }
      }

      // Reset so a value left over from the parsing loop is not returned when no key matches
      // below.
      propValue = null;

          /*
           * We assume the 'propName' is a single token (word) only. We cannot be sure that
           * 'propName' will not have spaces and hence we use StringTokenizer
           */

      StringTokenizer st1 = new StringTokenizer(propName);

      // A single-token name with ignoreCase false uses the exact lookup. Otherwise keys are
      // compared token by token on whitespace, so "my  key" matches "my key", and trailing spaces
      // on keys from the second pass do not matter.
      if (ignoreCase || (st1.countTokens() != 1))
      {
              // Propname might differ in the white spaces - space, tab, etc.

        Enumeration e = props.propertyNames();
        while (e.hasMoreElements())
        {
          String keyName = (String)e.nextElement();

          st1 = new StringTokenizer(propName);
          StringTokenizer st2 = new StringTokenizer(keyName);

          if (st1.countTokens() == st2.countTokens())
          {
            // Here we expect the token count to be one only.. So the following
            // while loop will iterate just for once (in a normal case). It can
            // be used if the propName has white spaces or special characters with
            // which the file name is being constructed by the callers.
            boolean propMatched = true;

            while(st1.hasMoreTokens())
            {
              String token1 = st1.nextToken().trim();
              String token2 = st2.nextToken().trim();
              propMatched &= (ignoreCase ? token1.equalsIgnoreCase(token2) : token1.equals(token2));
            }

            if (propMatched)
            {
              propValue = props.getProperty(keyName);
              // The first matching key wins. Properties enumerates in hash order, so when two keys
              // differ only in case, which one is returned is not fixed.
              break;
            }
          }
        }
      }
      else
      {
        propValue = props.getProperty(propName);
      }
    }
    catch (FileNotFoundException e)
    {
      // Both exceptions are only traced and rethrown unchanged.
      Trace.out(e);
      throw e;
    }
    catch (IOException e)
    {
      Trace.out(e);
      throw e;
    }
    finally
    {
      if (reader != null)
      {
        reader.close();
      }
    }

    Trace.out("propName=" + propName + " propValue=" + propValue);
    return propValue;
  }




  public static Properties loadProperties(String filePathname)
    throws FileNotFoundException, IOException
  {
    Properties properties = new Properties();
    extractPropertiesFromFile(properties, filePathname);
    return properties;
  }


  /**
    Reads 'name=value' lines from the file into the given Properties object,
    skipping empty lines and lines starting with '#'.

    @param properties
        The Properties object to be updated with properties obtained
        from the file.

    @param filePathname
        The properties are read from this file

    @exception java.io.FileNotFoundException
        If the file is inaccessible

    @exception java.io.IOException
        If read error occurs
  */
  private static void extractPropertiesFromFile
    (Properties properties, String filePathname)throws FileNotFoundException, IOException
  {

    int BUFFER_SIZE = 1024;
    String END_OF_STREAM = null;
    String COMMENT_IDENTIFIER = "#";

    BufferedInputStream bufInStream =
      new BufferedInputStream(new FileInputStream(filePathname),BUFFER_SIZE);
    BufferedReader bufferedReader =
      new BufferedReader(new InputStreamReader(bufInStream));

    String currLine;
    int indexOfEqualsSymbol;

    // Each line is split at its first '=', so "a=b=c" gives a -> "b=c". Lines without '=' are
    // ignored, and a repeated name keeps the last value. Bytes are decoded with the platform
    // default charset.
    while ((currLine = bufferedReader.readLine()) != END_OF_STREAM)
    {
         /*
          *  Strip off the leading/trailing spaces
          */
      currLine=currLine.trim();
      if ((!currLine.equals(""))&&(!currLine.startsWith(COMMENT_IDENTIFIER)))
      {
        indexOfEqualsSymbol = currLine.indexOf("=");
        if (indexOfEqualsSymbol != -1)
        {
          String propertyName = currLine.substring(0,indexOfEqualsSymbol).trim();
          String propertyValue = currLine.substring(indexOfEqualsSymbol+1).trim();
          properties.setProperty(propertyName,propertyValue);
        }
      }

    }
    bufInStream.close();
    bufferedReader.close();
  }


  /*
   * Returns the short hostname of the local host. If the lookup fails on a
   * unix system, the hostname command is run as a fallback.
   */
    public static String getLocalHost() throws UnknownHostException
    {
        String hostName = null;
        String longHostName = null;
        NativeSystem system = new SystemFactory().CreateSystem();
        try
        {
            longHostName = InetAddress.getLocalHost().getHostName();
        }
        catch (UnknownHostException e)
        {
            Trace.out(e.getClass().getSimpleName() + " : " + e.getMessage());
            // The fallback runs only on a unix system. Elsewhere longHostName stays null and the
            // method returns null instead of throwing.
            if (system.isUnixSystem() && (longHostName == null || longHostName.isEmpty()))
            {
                Trace.out("Executing hostname cmd on unix system");
                String cmd = "/bin/hostname";
                RunCtlCommand cmdTool = new RunCtlCommand(cmd, new String[] {}, new String[] {});
                cmdTool.execute();
                CommandResult cr = cmdTool.getCommandResult();
                // A failed command or empty output rethrows the original lookup exception.
                if (cr.getResultString() == null || cr.getResultString().length == 0 ||
                        !cr.getStatus())
                {
                    throw e;
                }
                // Only the first whitespace-separated word of the first output line is used.
                longHostName = cr.getResultString()[0].split("\\s+")[0].trim();
                Trace.out("cmdTool longHostName " + longHostName);
            }
        }
        hostName = getShortHostname(longHostName);
        Trace.out("Hostname retrieved: " + longHostName + ", returned: " + hostName);
        return hostName;
    }

     /**
     * Determines if this is the ODA environment
     * @return true if ODA env, false otherwise.
     */
    public static boolean isODAEnvironment()
    {
        // The answer is cached for the process after the first call. This method is not
        // synchronized, so concurrent first calls may each scan.
        if(!m_isODAEnvChecked)
        {
            m_isODAEnvChecked = true;
            for(String file : ODA_FILE_ARR)
            {
                File oDAFile = new File(file);
                // check if file exists
                m_isODAEnv = oDAFile.exists();
                // If file doesn't exists
                if(!m_isODAEnv)
                {
                    String fileName = oDAFile.getName();
                    // getParent() is non-null here because every entry in ODA_FILE_ARR is an
                    // absolute path.
                    File directory = new File(oDAFile.getParent());
                    // check if directory exists
                    if(directory.exists())
                    {
                        // The file name is used as a regular expression, not a glob, and find()
                        // accepts a match anywhere in an entry name. In "liboak*.so" the '*'
                        // repeats the 'k' and '.' is any character, so "liboak.so" matches. For
                        // the "/opt/oracle/oak" entry, any name containing "oak" in /opt/oracle
                        // matches.
                        Pattern p    = Pattern.compile(fileName);
                        // get the files associated to directory
                        File[] fileList = directory.listFiles();
                        // given directory is there but there are no files in the dir
                        if(fileList != null && fileList.length >0)
                        {
                            String name;
                            for(File f : fileList)
                            {
                                name = f.getName();
                                Trace.out("Checking File (" + name + ")");
                                Matcher matcher = p.matcher( name );
                                if (matcher.find())
                                {
                                    Trace.out("ODA file (" + file + ") exists. This is an ODA env.");
                                    m_isODAEnv = true;
                                    break;
                                }
                            }
                        }
                    }
                }
                // The first entry that exists or matches stops the scan.
                if (m_isODAEnv)
                {
                    Trace.out("This is an ODA environment. Returning true.");
                    break;
                }
             }
             if (!m_isODAEnv)
             {
                Trace.out("This is not an ODA environment. Returning false.");
             }
        }
        else
        {
            Trace.out("Already checked if an ODA environment. Returning from cache.");
        }
        return m_isODAEnv;
    }

    /**
     * Determine if ping is supported in current environment or not.
     * @return false in Oracle cloud environments that are not containers, true for rest of the environments.
     */
    public synchronized static boolean isPingSupported()
    {
        if(!m_pingSupportChecked)
        {
            m_pingSupportChecked = true;
            // Ping counts as unsupported only in Oracle cloud outside a container. isOracleCloud()
            // does not run the HTTP query, and if this is the first cloud check it fixes the
            // cached cloud answer.
            m_isPingDisabledEnv = (isOracleCloud() && !OperatingSystemInfo.getInstance().isContainerEnvironment());
            Trace.out("Ping supported env : " + !m_isPingDisabledEnv);
        }

        return !m_isPingDisabledEnv;
    }

    /**
     * check if i am running in an Oracle Cloud Env even if it's not OCI.
     *
     * @return true for cloud enviroment.
     */
    public static boolean isOracleCloud()
    {
        return isOCICloud(false);
    }

    /**
     * check if i am running on OCI.
     *
     * @return true if i am running on OCI.
     */
    public static boolean isOCICloud()
    {
        return isOCICloud(true);
    }

    /**
     * check if i am running on OCI.
     *
     * @param inPerformHTTPQuery Whether to perform an HTTP Query or not.
     * @return true if i am running on OCI.
     */
    public static boolean isOCICloud(final boolean inPerformHTTPQuery)
    {
        boolean       performHTTPQuery = inPerformHTTPQuery;
        boolean       performCloudQuery = true;

        // The checked flag is set once per process, so the first caller decides whether the
        // metadata HTTP query or the chassis asset tag file is used. A later isOCICloud(true)
        // after isOracleCloud() returns the cached answer without querying.
        if (!m_oracleCloudChecked)
        {
                // Set before any lookup, so a failed cache read, query or file read is not retried
                // within the process.
                m_oracleCloudChecked = true;

                String oraCloudVal = null;
                try
                {
                    oraCloudVal = ClusterEnvironmentCache.getValue(EnvironmentInformationKeys.ORACLE_CLOUD);
                }
                catch (ClusterException ce)
                {
                    Trace.out("Failed to read the key " + EnvironmentInformationKeys.ORACLE_CLOUD +
                        " from the environment information cache file. Error is " + ce.getMessage());
                }

                // Only "true" or "false" (trimmed, any case) in the cache count as an answer. Any
                // other value falls through to detection and is then overwritten.
                if (oraCloudVal != null)
                {
                    oraCloudVal = oraCloudVal.trim().toLowerCase();
                    if (oraCloudVal.equalsIgnoreCase("true"))
                    {
                        m_isOracleCloud = true;
                        performHTTPQuery = false;
                        performCloudQuery = false;
                    }
                    else if (oraCloudVal.equalsIgnoreCase("false"))
                    {
                        m_isOracleCloud = false;
                        performHTTPQuery = false;
                        performCloudQuery = false;
                    }
                }

                if (performHTTPQuery)
                {
                        final HashMap<String, String>  cloudQueryMap = performHTTPQuery();
                        String                         key;
                        String                         value;

                        // Searches for pattern in all the keys, doesn't have to match directly to a key
                        // The map is empty if no cloud related information was found
                        for (Object keObj : cloudQueryMap.keySet())
                        {
                                key = (String)keObj;
                                value = cloudQueryMap.get(key);

                                // Keys are matched case-insensitively against the enum names, so a
                                // response key "id" matches ID. The value only needs the
                                // instance-id prefix.
                                if (key.equalsIgnoreCase(OCIQueryKeys.ID.name()) && value.startsWith(OCI_CLOUD_ID_STR))
                                {
                                        Trace.out("Matching pattern found with Key (" + key + ") Value (" + value + ")");
                                        Trace.out("Detected Oracle cloud. Returning true.");
                                        m_isOracleCloud = true;
                                }
                        }
                }
                else if (performCloudQuery)
                {
                        Trace.out("Perform file based approach to detect the cloud env");

                        String                         line;
                        BufferedReader                 reader;

                        File tagFile = new File(ORACLE_CLOUD_CHASSIS_ASSET_TAG_FILE);

                        // With no tag file, or on a read error, the result stays false and false
                        // is still written to the cache below.
                        if (tagFile.exists())
                        {
                                Trace.out("File " + ORACLE_CLOUD_CHASSIS_ASSET_TAG_FILE + " exist");

                                try
                                {
                                        reader = new BufferedReader(new FileReader(ORACLE_CLOUD_CHASSIS_ASSET_TAG_FILE));

                                        line = null;

                                        while ((line = reader.readLine()) != null)
                                        {
                                                Trace.out("line = " + line);

                                                if (line.trim().contains(ORACLE_CLOUD_COM))
                                                {
                                                        m_isOracleCloud = true;
                                                        break;
                                                }
                                        }

                                        reader.close();
                                }
                                catch(IOException ioe)
                                {
                                        Trace.out("IOException while reading file " + ORACLE_CLOUD_CHASSIS_ASSET_TAG_FILE);
                                }
                        }
                }

                // Both flags are false only when the cache already answered, so the cache is
                // written only with a freshly detected value.
                if (performHTTPQuery || performCloudQuery)
                {
                    try
                    {
                        ClusterEnvironmentCache.create(EnvironmentInformationKeys.ORACLE_CLOUD, Boolean.toString(m_isOracleCloud));
                    }
                    catch (ClusterException ce)
                    {
                        Trace.out("Failed to create the key " + EnvironmentInformationKeys.ORACLE_CLOUD +
                            " in environment information cache file. Error is " + ce.getMessage());
                    }
                }

                Trace.out("m_isOracleCloud env: " + m_isOracleCloud);
        }

        return m_isOracleCloud;
    }

    /**
     * check if i am running in VM on an Oracle Cloud Env.
     *
     * @return true for VMcluster on cloud enviroment.
     */
    public static boolean isVMCloud()
    {
        // Outside Oracle cloud this returns false without reading or writing the VM_CLOUD cache
        // key.
        if (!isOracleCloud())
        {
            return false;
        }
        if (!m_vmOnCloudChecked)
        {
            boolean performHTTPQuery = true;
            m_vmOnCloudChecked = true;

            String vmCloudVal = null;
            try
            {
                vmCloudVal = ClusterEnvironmentCache.getValue(EnvironmentInformationKeys.VM_CLOUD);
            }
            catch (ClusterException ce)
            {
                Trace.out("Failed to read the key " + EnvironmentInformationKeys.VM_CLOUD +
                    " from the environment information cache file. Error is " + ce.getMessage());
            }

            if (vmCloudVal != null)
            {
                vmCloudVal = vmCloudVal.trim().toLowerCase();
                if (vmCloudVal.equals("true"))
                {
                    m_isVMOnCloud = true;
                    performHTTPQuery = false;
                }
                else if (vmCloudVal.equals("false"))
                {
                    m_isVMOnCloud = false;
                    performHTTPQuery = false;
                }
            }

            // Unlike isOCICloud there is no file-based fallback. The cache is written only after
            // an HTTP query, and a shape starting with "VM." sets true.
            if (performHTTPQuery)
            {
                    final HashMap<String, String>  cloudQueryMap = performHTTPQuery();
                    String                         key;
                    String                         value;

                    // Searches for pattern in all the keys, doesn't have to match directly to a key
                    // The map is empty if no cloud related information was found
                    for (Object keObj : cloudQueryMap.keySet())
                    {
                        key = (String)keObj;
                        value = cloudQueryMap.get(key);

                        if (key.equalsIgnoreCase(OCIQueryKeys.SHAPE.name()) && value.startsWith(OCI_VM_SHAPE_NAME_STR))
                        {
                            Trace.out("Matching pattern found with Key (" + key + ") Value (" + value + ")");
                            Trace.out("Detected VM on cloud. Returning true.");
                            m_isVMOnCloud = true;
                        }
                    }

                    try
                    {
                        ClusterEnvironmentCache.create(EnvironmentInformationKeys.VM_CLOUD, Boolean.toString(m_isVMOnCloud));
                    }
                    catch (ClusterException ce)
                    {
                        Trace.out("Failed to create the key " + EnvironmentInformationKeys.VM_CLOUD +
                            " in environment information cache file. Error is " + ce.getMessage());
                    }
            }
            Trace.out("isVMCloud env: " + m_isVMOnCloud);
        }

        return m_isVMOnCloud;
    }

    /**
     * check if i am running in an Exadata Cloud Service environment,
     * without performing an HTTP query.
     *
     * @return true if Exadata Cloud Service.
     */
    public static boolean isExadataCloud()
    {
        return isExadataCloudService(false);
    }

    public static boolean isExadataCloudService()
    {
        return isExadataCloudService(true);
    }

    public static boolean isExadataCloudService(boolean performHTTPQuery)
    {
        boolean performCloudQuery = true;

        // isOracleCloud() runs first, so with a cold cache the cloud answer is fixed without the
        // HTTP query even when this is called with true.
        if(!isOracleCloud())
        {
                Trace.out("Not in OCI. Returning false");
                return false;
        }

        // On a non-unix system the block below is skipped: the checked flag is not set, the cache
        // is untouched and the default false is returned.
        final NativeSystem system = new SystemFactory().CreateSystem();

        // ExaCS and ExaCC is supported only on UNIX
        if (system.isUnixSystem())
        {
                if (!m_exaCSChecked)
                {
                        m_exaCSChecked = true;

                        String exaCSVal = null;
                        try
                        {
                            exaCSVal = ClusterEnvironmentCache.getValue(EnvironmentInformationKeys.EXA_CS);
                        }
                        catch (ClusterException ce)
                        {
                            Trace.out("Failed to read the key " + EnvironmentInformationKeys.EXA_CS +
                                " from the environment information cache file. Error is " + ce.getMessage());
                        }
                        if (exaCSVal != null)
                        {
                            exaCSVal = exaCSVal.trim().toLowerCase();
                            if (exaCSVal.equalsIgnoreCase("true"))
                            {
                                m_isExaCS = true;
                                performHTTPQuery = false;
                                performCloudQuery = false;
                            }
                            else if (exaCSVal.equalsIgnoreCase("false"))
                            {
                                m_isExaCS = false;
                                performHTTPQuery = false;
                                performCloudQuery = false;
                            }
                        }

                        if (performHTTPQuery)
                        {
                                final HashMap<String, String>  cloudQueryMap = performHTTPQuery();
                                String                         key;
                                String                         value;

                                // Searches for pattern in all the keys, doesn't have to match directly to a key
                                // The map is empty if no cloud related information was found
                                for (Object keObj : cloudQueryMap.keySet())
                                {
                                    key = (String)keObj;
                                    value = cloudQueryMap.get(key);

                                    // A shape starting with "Exadata" or with "VM." counts, so a
                                    // VM shape in Oracle cloud also reports true here.
                                    if (key.equalsIgnoreCase(OCIQueryKeys.SHAPE.name()) && (value.startsWith(OCI_SHAPE_NAME_EXA_STR) || value.startsWith(OCI_VM_SHAPE_NAME_STR)))
                                    {
                                        Trace.out("Matching pattern found with Key (" + key + ") Value (" + value + ")");
                                        Trace.out("Detected Exadata Cloud Service. Returning true.");
                                        m_isExaCS = true;
                                    }
                                }
                        }
                        else if (performCloudQuery)
                        {
                                Trace.out("Perform file based approach to detect the cloud env");

                                // Without the HTTP query, the existence of exacc.cfg alone
                                // decides; its contents are not read.
                                File exaFile = new File(EXACLOUD_DBAASRPM_FILENAME);

                                if (exaFile.exists())
                                {
                                        Trace.out("File " + EXACLOUD_DBAASRPM_FILENAME + " exist");
                                        m_isExaCS = true;
                                }
                        }

                        if (performHTTPQuery || performCloudQuery)
                        {
                            try
                            {
                                ClusterEnvironmentCache.create(EnvironmentInformationKeys.EXA_CS, Boolean.toString(m_isExaCS));
                            }
                            catch (ClusterException ce)
                            {
                                Trace.out("Failed to create the key " + EnvironmentInformationKeys.EXA_CS +
                                    " in environment information cache file. Error is " + ce.getMessage());
                            }
                        }

                        Trace.out("isExaCloudServices env: " + m_isExaCS);
            }
        }

        return m_isExaCS;
    }

    /**
     * check if i am running in an Exadata at Customer environment.
     *
     *
     * @return true if Exadata at Customer.
     */
    public static boolean isExadataCloudAtCustomer()
    {
        // This check does not depend on isOracleCloud(). On a non-unix system it returns the
        // default false.
        NativeSystem system = new SystemFactory().CreateSystem();

        // ExaCS and ExaCC is supported only on UNIX
        if (system.isUnixSystem())
        {
            if (!m_exaCCChecked)
            {
                boolean runCmd = true;

                m_exaCCChecked = true;

                String exaCCVal = null;
                try
                {
                    exaCCVal = ClusterEnvironmentCache.getValue(EnvironmentInformationKeys.EXA_CC);
                }
                catch (ClusterException ce)
                {
                    Trace.out("Failed to read the key " + EnvironmentInformationKeys.EXA_CC +
                        " from the environment information cache file. Error is " + ce.getMessage());
                }
                if (exaCCVal != null)
                {
                    exaCCVal = exaCCVal.trim().toLowerCase();
                    if (exaCCVal.equals("true"))
                    {
                        m_isExaCC = true;
                        runCmd = false;
                    }
                    else if (exaCCVal.equals("false"))
                    {
                        m_isExaCC = false;
                        runCmd = false;
                    }
                }

                // When the cache holds no answer and cprops.ini is absent, the result stays false
                // in memory and nothing is cached, so another process checks the file again.
                File exaCCFile = new File(EXA_CC_FILE);
                if (runCmd && exaCCFile.exists())
                {
                    String tmpVal;
                    // ExaCC if the properties file defines the ExaCC key
                        try
                        {
                            // Any value for common_nat_fileserver, with the name matched
                            // case-insensitively, gives true; even "common_nat_fileserver=" stores
                            // "" and counts. Only a missing key gives false.
                            tmpVal = getPropertyValue(EXA_CC_FILE, EXA_CC_KEY, true);
                                if (tmpVal != null)
                                {
                                    m_isExaCC = true;
                                }
                                else
                                {
                                    m_isExaCC = false;
                                }

                                // Cached only after the file was read; on an IOException nothing
                                // is cached and the result stays false.
                                ClusterEnvironmentCache.create(EnvironmentInformationKeys.EXA_CC,
                                    Boolean.toString(m_isExaCC));
                        }
                        catch (FileNotFoundException fe)
                        {
                             Trace.out("Ignoring FileNotFoundException: " + fe.getMessage());
                        }
                        catch (IOException ie)
                        {
                            Trace.out("Failed to load the properties from the file " +
                                "/var/opt/oracle/cprops/cprops.ini. Ignoring IOException: " +
                                    ie.getMessage());
                        }
                    catch (ClusterException ce)
                    {
                        Trace.out("Failed to create the key " + EnvironmentInformationKeys.EXA_CC +
                            " in environment information cache file. Ignoring Error: " + ce.getMessage());
                    }
                }

                Trace.out("isExaCloudAtCustomer env: " + m_isExaCC);
            }
        }

        return m_isExaCC;
    }

    /**
     * check if i am running in ExaBM on an Oracle Cloud Env.
     * Also applies to Exadata Cloud Service
     *
     * @return true for BM on Orcale cloud or Exadata Cloud Service
     */
    public static boolean isBareMetalCloud()
    {
        if(!isOracleCloud())
        {
                Trace.out("Not in OCI. Returning false");
                return false;
        }

        // Check if we are running on Exadata Service. If so, this is also considered BM
        // Just return true in that case
        if (isExadataCloudService())
        {
            // An Exadata Cloud Service result returns before the BM_CLOUD cache is read. The flag
            // is set without marking it checked or writing the cache, and isExadataCloudService()
            // here may run the HTTP query.
            Trace.out("Found Exadata Cloud service on OCI. (i.e. BM Coud)");
            m_isBMOnCloud = true;
            return m_isBMOnCloud;
        }

        // Reached only when not Exadata Cloud Service. The BM_CLOUD cache key is consulted first,
        // and a shape starting with "BM." sets true.
        if (!m_bmOnCloudChecked)
        {
            boolean performHTTPQuery = true;

            m_bmOnCloudChecked = true;

            String exabmcVal = null;
            try
            {
                exabmcVal = ClusterEnvironmentCache.getValue(EnvironmentInformationKeys.BM_CLOUD);
            }
            catch (ClusterException ce)
            {
                Trace.out("Failed to read the key " + EnvironmentInformationKeys.BM_CLOUD +
                    " from the environment information cache file. Error is " + ce.getMessage());
            }
            if (exabmcVal != null)
            {
                exabmcVal = exabmcVal.trim().toLowerCase();
                if (exabmcVal.equals("true"))
                {
                    m_isBMOnCloud = true;
                    performHTTPQuery = false;
                }
                else if (exabmcVal.equals("false"))
                {
                    m_isBMOnCloud = false;
                    performHTTPQuery = false;
                }
            }

            if (performHTTPQuery)
            {
                final HashMap<String, String>  cloudQueryMap = performHTTPQuery();
                String                         key;
                String                         value;

                // Searches for pattern in all the keys, doesn't have to match directly to a key
                // The map is empty if no cloud related information was found
                for (Object keObj : cloudQueryMap.keySet())
                {
                    key = (String)keObj;
                    value = cloudQueryMap.get(key);

                    if (key.equalsIgnoreCase(OCIQueryKeys.SHAPE.name()) && value.startsWith(OCI_BM_SHAPE_NAME_STR))
                    {
                        Trace.out("Matching pattern found with Key (" + key + ") Value (" + value + ")");
                        Trace.out("Detected Oracle Bare Metal cloud. Returning true.");
                        m_isBMOnCloud = true;
                    }
                }


                try
                {
                    ClusterEnvironmentCache.create(EnvironmentInformationKeys.BM_CLOUD, Boolean.toString(m_isBMOnCloud));
                }
                catch (ClusterException ce)
                {
                    Trace.out("Failed to create the key " + EnvironmentInformationKeys.BM_CLOUD +
                        " in environment information cache file. Error is " + ce.getMessage());
                }
            }
            Trace.out("isBareMetalCloud env: " + m_isBMOnCloud);
        }

        return m_isBMOnCloud;
    }

    /**
     * Queries the OCI instance metadata service once and caches the
     * key/value pairs found in the response.
     */
    private static synchronized HashMap <String, String> performHTTPQuery()
    {
        // The query runs at most once per process. On any failure the map stays empty, and later
        // calls get that empty map without a retry.
        if(!m_ociHttpQueryPerformed)
        {
            m_ociHttpQueryPerformed = true;

            Trace.out("Performing HTTP query");

            try
            {
                URLConnection oracleURLConn;
                URL           oracleCloudURL = new URL(OCI_CLOUD_URL);

                oracleURLConn = oracleCloudURL.openConnection();

                // Both timeouts are in milliseconds, so the connect and the read can each wait up
                // to 5 seconds.
                oracleURLConn.setConnectTimeout(CLOUD_URL_TIME_OUT);
                oracleURLConn.setReadTimeout(CLOUD_URL_TIME_OUT);
                String         lineStr = null;
                List<String>   outPutLines = new LinkedList<String>();

                try (BufferedReader inStream = new BufferedReader(new InputStreamReader (oracleURLConn.getInputStream())))
                {
                    while ((lineStr = inStream.readLine()) != null)
                    {
                        outPutLines.add(lineStr);
                    }
                }

                for (String line : outPutLines)
                {
                        Trace.out("Processing line (" + line + ")");

                        if (line.contains(":"))
                        {
                                // Only the text between the first and second colon is kept as the
                                // value, so a value that itself contains ':' is cut at that colon.
                                String split[] = line.split(":");

                                if (split.length > 1)
                                {
                                        String key = split[0].trim();
                                        String value = split[1].trim();

                                        // Exactly the first and last characters are dropped. For a
                                        // line such as "shape" : "VM.x", the value keeps its
                                        // closing quote as VM.x", which the prefix checks in the
                                        // callers still match.
                                        if (key.startsWith("\""))
                                        {
                                                key = key.substring(1, key.length() - 1).trim();
                                        }

                                        if (value.startsWith("\""))
                                        {
                                                value = value.substring(1, value.length() - 1).trim();
                                        }

                                        // Lines from nested objects land in the same flat map, and
                                        // a later line with the same key overwrites an earlier
                                        // one.
                                        if (key.length() > 0 && value.length() > 0)
                                        {
                                                Trace.out("Adding Key (" + key + ") = Value (" + value + ")");
                                                m_cloudQueryMap.put(key, value);
                                        }
                                }
                        }
                }
            } catch (MalformedURLException mue)
            {
                Trace.out("Caught MalformedURLException " + mue.getMessage());
            } catch (IOException ioe)
            {
                Trace.out("Caught IOException " + ioe.getMessage());
                Trace.out("Expected the IOException in non Oracle cloud environment. Returning false.");
            }
        }

        // The same mutable map is returned to every caller.
        return m_cloudQueryMap;
    }

    /**
      Determines weather we are running in JINIT development environement

      @return         <code>true</code> if running in JINIT development env (i.e. needs
                      some extra flexibility such as more messages in verbose mode, auto
                      cleanup on error, etc).
                      <code>false</code> is running in normal RAC hosting env
     */
    public static boolean isDevelopmentEnv( )
    {
        try
        {
            // An unset variable gives null, which equalsIgnoreCase treats as false.
            return ("TRUE".equalsIgnoreCase((System.getenv("_SCLS_DEVELOPMENT"))));
        }
        catch(SecurityException e)
        {
            return false;
        }
    }
  
    /**
      Determines whether we are running in HAS install LRG environment.
     
      @return         <code>true</code> if running in HAS install LRG env.
                      <code>false</code> otherwise.
    */
    public static boolean isHasInstallLRGEnv( )
    {
        try 
        {
            return ("TRUE".equalsIgnoreCase((System.getenv("HAS_INSTALL_LRG_ENV"))));
        }
        catch(SecurityException e)
        {
            return false;
        }
    }

    public static boolean isSandboxEnv()
    {
        // Same test as above, but a SecurityException here propagates to the caller.
        return ("TRUE".equalsIgnoreCase((System.getenv("CRS_SANDBOX_MODE"))));
    }

    public static String getShortHostname(String longHostname)
    {
        if (longHostname == null)
        {
            return null;
        }

        int dotIdx = longHostname.indexOf(".");

        return (dotIdx != -1) ? longHostname.substring(0, dotIdx)
            : longHostname;
    }


    /**
        @param nodeList list of nodes that are to checked for local host alias
        @return the lower case short names of the nodes that resolve to the local
        host's IP but differ from the local host name.
     */
    public static Set<String> getLocalHostAliasesFromNodeList(String[] nodeList) throws UnknownHostException
    {
        Set<String> aliasList = new HashSet <String>();
        String localHost = InetAddress.getLocalHost().getHostName();


        Trace.out("Local host name is (" + localHost + ")");
        // Each name is compared by the single address it resolves to, taken from the getIPOfNode
        // cache.
        InetAddress localNodeIP = getIPOfNode(localHost);

        for (String node : nodeList)
        {
            InetAddress nodeIP = getIPOfNode(node);

            Trace.out("IP of the node (" + node + ") is (" + nodeIP.getHostAddress() + ")");

            // A node is an alias when it resolves to the local address and is not the local name
            // ignoring case. A qualified form such as "host1.example.com" against local "host1" is
            // therefore added, as "host1". Any unresolvable node aborts with UnknownHostException,
            // and nodeList must not be null.
            if(nodeIP.equals(localNodeIP) &&
            !localHost.equalsIgnoreCase(node))
            {
                Trace.out("The host (" + node + ") with IP " + nodeIP.getHostAddress() +
                    " is pointing to local host " + localHost);
                aliasList.add(getShortHostname(node).toLowerCase());
            }
        }

        return aliasList;
    }

    /**
     * Gets the IP address for the node name. Lookups are cached,
     * keyed by the lower case node name.
     *
     * @param node Node name
     * @return Node of IP InetAddress
     * @exception  UnknownHostException Error
     */
    public static InetAddress getIPOfNode(String node) throws UnknownHostException
    {
        // The check and the put are separate steps, so two threads may both resolve the same name
        // and the later put wins. Entries are never evicted, so a name keeps its first resolved
        // address for the process. A null node throws NullPointerException.
        if (!m_nodeIPAddressMap.containsKey(node.toLowerCase()))
        {
            m_nodeIPAddressMap.put(node.toLowerCase(), InetAddress.getByName(node));
        }

        return m_nodeIPAddressMap.get(node.toLowerCase());
    }
    /**
     *  function dodes the following , since we want to return always the shortname
     *  1. removes domain name
     *  2. returns in small letters
     *
     * @param hostName FQDN name of the host
     * @return  node name
     */
    public static String getNodeName(String hostName) throws UnknownHostException
    {
        String nodeName = null;

        // hostName must not be null; getShortHostname returns null for it and toLowerCase then
        // throws NullPointerException.
        nodeName = getShortHostname(hostName).toLowerCase();
        Trace.out("Hostname : " + hostName + " is converted to nodeName : " + nodeName);

        return nodeName;

    }

    /**
     * Returns the local node name
     *
     * @return Local Host name with out domain name, in lower case
     * @exception  UnknownHostException
     */
    public static String getLocalNodeName() throws UnknownHostException
    {
        // If getLocalHost() returns null after a non-unix lookup failure, getNodeName throws
        // NullPointerException.
        return getNodeName(getLocalHost());
    }

    public static boolean isSRVCTLInterruptTest()
    {
        // Only the current thread's stack is searched, and any class name containing
        // "OPSCTLDriver" counts. True also needs both the development variable and the system
        // property.
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        for(StackTraceElement elem : stack)
        {
            if(elem.getClassName().contains("OPSCTLDriver"))
            {
                return isDevelopmentEnv() && "true".equalsIgnoreCase(System.getProperty("TEST_SRVCTL_CTRLC_PROPERTY"));
            }
        }
        return false;
    }
    
    /**
     * Checks whether the Exadata cell configuration file exists on the active nodes.
     *
     * @return false if there are no active nodes or the file is not found.
     */
    public static boolean isExadataEnv() throws ClusterUtilException, ClusterOperationException, ClusterException
    {
        boolean isPath = false;
        String nodeList[] = null;

        oracle.ops.mgmt.has.ClusterUtil clusterUtil = new oracle.ops.mgmt.has.ClusterUtil();
        nodeList = clusterUtil.getActiveNodes(); 

        // With no active nodes the file is not checked and false is returned.
        if ( nodeList.length > 0) {
            
            oracle.ops.mgmt.cluster.ClusterCmd clusterCmd = new  oracle.ops.mgmt.cluster.ClusterCmd();

            if ( clusterCmd.pathExists(nodeList, EXADATA_CHECK_FILE,Constants.PTYPE_FILE)){
                isPath = true;
            }
        }
        return isPath;
    }

    /**
     * function used to assert that given object is not null
     * @param input input value
     * @param argName argument name
     * @throws ClusterException
     */
    public static void assertInputNotNull(Object input, String argName) throws ClusterException
    {
        if(input == null)
        {
            Trace.out("Exception thrown because " + argName + " was null.");
            // Both assertions throw with the same message id, filled with argName.
            throw new ClusterException(s_msgBundle.getMessage("1179", true, new String[]{argName}));
        }
    }

    /**
     * function used to assert that given string is not null or empty
     * @param input input value
     * @param argName argument name
     * @throws ClusterException
     */
    public static void assertInput(String input, String argName) throws ClusterException
    {
        if(input == null || input.isEmpty())
        {
            Trace.out("Exception thrown because " + argName + " was null or empty.");
            throw new ClusterException(s_msgBundle.getMessage("1179", true, new String[]{argName}));
        }
    }

    /**
     * Returns the list of remote nodes
     *
     * @param nodeList list of nodes
     * @return list of remote nodes
     */
    public static String[] getRemoteNodes(String nodeList[]) throws ClusterException, UnknownHostException
    {
        assertInputNotNull(nodeList, "nodeList");

        Vector<String> remoteNodes = new Vector<String>();
        InetAddress localHost      = InetAddress.getLocalHost();

        for(String nodeName : nodeList)
        {
            // A node whose address equals the local host's is dropped. Input order is kept, and an
            // unresolvable name aborts with UnknownHostException.
            InetAddress node = InetAddress.getByName(nodeName);

            if( !localHost.equals(node))
            {
                remoteNodes.add(nodeName);
            }
        }

        return remoteNodes.toArray(new String[0]);
    }

    /**
     * Checks that every host resolves and contains no underscore.
     *
     * @param hosts hosts to be checked
     * @exception ClusterException Hosts cannot resolve correctly
     */
    public static void validateHostNames(List<String> hosts) throws ClusterException
    {
        assertInputNotNull(hosts, "Utils-validateHostNames-1");

        List<String> invalidHosts = new ArrayList<String>();

        for(String host : hosts)
        {
            Trace.out("validating host %s ...", host);

            try
            {
                InetAddress.getByName(host);
            }
            catch(UnknownHostException uhe)
            {
                Trace.out(uhe);

                invalidHosts.add(host);
                // An unresolvable host is listed once and skips the underscore check.
                continue;
            }

            Trace.out("host was resolvable");
            // Check if the host has character '_' in it
            if ( host.contains(String.valueOf('_')) )
            {
                Trace.out("hostname contained underscore");
                invalidHosts.add(host);
            }
        }

        if(!invalidHosts.isEmpty())
        {
            String errStr = invalidHosts.toString();

            Trace.out("invalid hosts are %s", errStr);

            // All invalid hosts are gathered before the single throw. The list's brackets are
            // stripped for the message, so [a, b_c] becomes "a, b_c".
            throw new ClusterException(m_msgBundle_prku.getMessage("1064", true, new String[]
            {errStr.substring(1, errStr.length() - 1)}));
        }
    }

    /**
     * This method will validate the value of the input string against the standard ASCII groups
     * <ul>
     *   <li><code>ALPHA</code>   - upper and lower case letters</li>
     *   <li><code>DIGIT</code>   - decimals</li>
     *   <li>underscore</li>
     * </ul>
     * @param val input string
     * @return <code>true</code> if it is valid group else 'false'
     */
    public static boolean validateGroupValue(String val)
    {
        // The '+' needs at least one character, so "" gives false; a null val throws
        // NullPointerException.
        return val.matches("[A-Za-z0-9_]+");
    }

    /**
     * Checks whether the host is local or not
     *
     * @param nodeName host name
     * @return true if we are testing for local host or false if remote host
     * @throws ClusterException as part of validation
     * @throws UnknownHostException if constructing InetAddr fails
     */
    public static boolean isHostLocal(String nodeName) throws ClusterException, UnknownHostException
    {
        assertInputNotNull(nodeName, "nodeName");

        InetAddress localHost = InetAddress.getLocalHost();
        InetAddress node      = InetAddress.getByName(nodeName);

        // Only the first address each name resolves to is compared; a name with several addresses
        // counts as local only if its first one matches.
        return localHost.equals(node)?true:false;
    }
	
	/**
     * This method prints information about the given process and its parent process hierarchy.
     * 
     * @param pid The process ID (PID) to start the hierarchy from.
     * @param depth The current depth in the hierarchy for proper indentation.
     */
    public static void printParentHierarchy(long pid, int depth) {
        // Fetch process information for the given PID
        Optional<ProcessHandle> process = ProcessHandle.of(pid);

        // If the process exists, proceed with printing information
        if (process.isPresent()) {
            // Get the parent process of the current process
            Optional<ProcessHandle> parentProcess = process.get().parent();

            // If a parent process is found:
            parentProcess.ifPresentOrElse(parent -> {
                // Extract the parent process ID (PID)
                long parentPID = parent.pid();
                // Extract the parent process command, fallback to "N/A" if not available
                String parentCommand = parent.info().command().orElse("N/A");

                // Create indentation for hierarchical display based on the current depth
                String indent = "|---".repeat(Math.max(0, depth));

                // Print the process details with appropriate indentation
                Trace.out(indent + "Parent Process ID: " + parentPID);
                // Recursion adds one stack frame per ancestor and stops where no parent is
                // reported. Depth 2 gives the indent "|---|---", and a negative depth is treated
                // as 0.
                Trace.out(indent + "Parent Process Command: " + parentCommand);

                // Recursively call the method for the parent process at the next depth level
                printParentHierarchy(parentPID, depth + 1);
            },
            // If no parent process is found:
            () -> Trace.out("|--- No more parent process for PID: " + pid)
            );
        } else {
            // If the given process ID doesn't exist, print an error message
            Trace.out("|--- Process not found for PID: " + pid);
        }
    }

    private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Prkc");
    private static MessageBundle m_msgBundle_prku = MessageBundle.getMessageBundle("Prku");
    public static final String EXADATA_CHECK_FILE = "/etc/oracle/cell/network-config/cellip.ora";
    private static boolean m_isODAEnvChecked = false;
    private static boolean m_isODAEnv        = false;

    private static final String YODA_IN_BMC_COMMAND      = "/bin/cat /proc/cmdline";
    private static boolean      m_isYodaInBMCEnvChecked  = false;
    private static boolean      m_isYodaInBMCEnv         = false;

    private static final String ODA_FILE_ARR[] = {"/opt/oracle/oak","/opt/oracle/extapi/64/liboak*.so","/opt/oracle/extapi/64/oak/liboak*.so", "/opt/oracle/extapi/64/liboak.*.so","/opt/oracle/extapi/64/oak/liboak.*.so"};
    /**
     * In milliseconds, as setConnectTimeout and setReadTimeout expect.
     */
    private static final int    CLOUD_URL_TIME_OUT       = 5000;
    private static final String ORACLE_CLOUD_CHASSIS_ASSET_TAG_FILE = "/sys/devices/virtual/dmi/id/chassis_asset_tag";
    private static final String ORACLE_CLOUD_COM         = "OracleCloud.com";
    private static final String OCI_CLOUD_URL            = "http://169.254.169.254/opc/v1/instance/";
    private static final String OCI_CLOUD_ID_STR         = "ocid1.instance.";
    private static final String OCI_BM_SHAPE_NAME_STR    = "BM.";
    private static final String OCI_SHAPE_NAME_EXA_STR   = "Exadata";
    private static final String OCI_VM_SHAPE_NAME_STR    = "VM.";
    private static final String EXACLOUD_DBAASRPM_FILENAME = "/var/opt/oracle/ocde/assistants/exacc/exacc.cfg";
    private static final String EXA_CC_FILE            = "/var/opt/oracle/cprops/cprops.ini";
    private static final String EXA_CC_KEY             = "common_nat_fileserver";

    private enum  OCIQueryKeys {ID, SHAPE, IMAGE, STATE};

    /**
     * Filled at most once by performHTTPQuery and shared by all cloud checks.
     */
    private static HashMap<String, String>  m_cloudQueryMap = new HashMap<String, String>();
    /**
     * Each checked flag guards the matching m_is value below; once set, that value is returned for
     * the rest of the process.
     */
    private static boolean                  m_oracleCloudChecked     = false;
    private static boolean                  m_exaCSChecked        = false;
    private static boolean                  m_exaCCChecked        = false;
    private static boolean                  m_bmOnCloudChecked       = false;
    private static boolean                  m_vmOnCloudChecked       = false;
    private static boolean                  m_ociHttpQueryPerformed  = false;
    private static boolean                  m_pingSupportChecked = false;

    private static boolean                  m_isOracleCloud = false;
    private static boolean                  m_isBMOnCloud   = false;
    private static boolean                  m_isExaCS       = false;
    private static boolean                  m_isExaCC       = false;
    private static boolean                  m_isVMOnCloud   = false;
    private static boolean                  m_isPingDisabledEnv = false;
}
