package oracle.ops.mgmt.operation.ha;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.RuntimeExec;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;

/**
 * Static entry points that build CRS command lines and run them through runCommand. Several
 * operations here only throw UnsupportedOperationException.
 */
public class HAOperationImpl implements HALiterals {
  public static HAOperationResult start(HAStartOperation op)
  {
    throw new UnsupportedOperationException();
  }
  public static HAOperationResult stop(HAStopOperation op)
  {
    throw new UnsupportedOperationException();
  }
  public static HAOperationResult updatePolicy(HAPolicyOperation op)
  {
    // Builds "<verb> -update <name>", then appends "-a <script>" if the Oracle home changed and
    // "-o <options>" if the policy changed.
    String resourceName = op.getResourceName();
    int index = 0;
    String oUser;
    boolean oHomeChanged = op.isOHomeUpdate();
    boolean policyChanged = op.isPolicyUpdate();

    // Command structure:
    //   <verb> -update <name> [-a <actionscript>] [-o <options>]

    String[] cmd = null;
    // Seven slots hold the three fixed words plus both option pairs. Five slots hold the fixed
    // words plus one pair.
    if (oHomeChanged && policyChanged)
    {
      cmd = new String[7];
    }
    else
    {
      cmd = new String[5];
    }
    cmd[index++] = op.getVerb();
    cmd[index++] = "-update";
    cmd[index++] = resourceName;

    if (oHomeChanged)
    {
      // VIP, DB, GSD and ONS calls racgwrap from CRS_HOME
      // other types calls racgwrap from its ORA_HOME
      cmd[index++] = "-a";
      NativeSystem nativeSystem = (new SystemFactory()).CreateSystem();

      if (op.getResourceType().equals("vip") ||
          op.getResourceType().equals("db") ||
          op.getResourceType().equals("gsd") ||
          op.getResourceType().equals("ons"))
      {
        String actionScriptCRS = op.getCrsHome() +
            java.io.File.separator + "bin" + java.io.File.separator +
            "racgwrap";

        // The racgwrap path goes through the native system's script-name mapping before it is put
        // on the command line.
        actionScriptCRS = nativeSystem.getScriptFileName(actionScriptCRS);
        cmd[index++] = actionScriptCRS;
      }
      else
      {
        String actionScript = op.getOracleHome() +
            java.io.File.separator + "bin" + java.io.File.separator +
            "racgwrap";
        actionScript = nativeSystem.getScriptFileName(actionScript);
        cmd[index++] = actionScript;
      }
    }

    if (policyChanged)
    {
      // If profile.properties is missing, this is empty and every option gets an empty value, e.g.
      // "ra=,as=".
      Properties properties = HAOperationImpl.loadProfileProperties();
      StringBuffer oraOptions = new StringBuffer();
      cmd[index++] = "-o";

      Trace.out("modifying profile properties for resourcetype " + op.getResourceType());
      // A null policy takes the AUTOMATIC branch. The comparison ignores case.
      if(op.getManagementPolicy() != null &&
          !op.getManagementPolicy().equalsIgnoreCase("AUTOMATIC"))
      {
        if(op.getResourceType().equals("inst"))
        {
          // Only the last option of each pair omits the trailing comma, so the result reads like
          // "ra=<v>,as=<v>". Keep that call last if the order changes.
          addOraOption(oraOptions, "INST.MANUAL", "ra", properties);
          addOraOption(oraOptions, "INST.MANUAL", "as", properties, false);
        }

        else
        {
          addOraOption(oraOptions, "LSNR.MANUAL", "ra", properties);
          addOraOption(oraOptions, "LSNR.MANUAL", "as", properties, false);
        }

      }
      else // management policy is AUTOMATIC or not set
      {
        if(op.getResourceType().equals("inst"))
        {
          addOraOption(oraOptions, "INST", "as", properties);
          addOraOption(oraOptions, "INST", "ra", properties, false);
        }
        else
          if (op.getResourceType().equals("srv") ||
              op.getResourceType().equals("cs") ||
              op.getResourceType().equals("db"))
          {
            Trace.out("adding ra and as attributes ");
            addOraOption(oraOptions, "SRV", "as", properties);
            addOraOption(oraOptions, "SRV", "ra", properties, false);
          }
          else
          { // other types get only the start dependency attribute
            Trace.out("adding as attributes ");
            // Only one option is written here, so it has no comma.
            addOraOption(oraOptions, "LSNR", "as", properties, false);

          }

      }

      cmd[index++] = oraOptions.toString();
    }

    HAOperationResult result = runCommand(cmd);
    // On non-Unix systems a successful update also sets ownership to the Oracle user. The setperm
    // result then replaces the update's result.
    if (result.getStatus() == 0 &&
        !(new SystemFactory()).CreateSystem().isUnixSystem())
    {
      Trace.out("Windows: Registration is done.. Setting ownership");
      HASetPermOperation setpermOp = null;
      oUser = null;

      try
      {
        Util hasUtl = new Util();
        oUser = hasUtl.getOracleUser(op.getCrsHome(), null);
        Trace.out("oracle user is " + oUser);
        Trace.out("Setting ownership to : " + oUser);
        setpermOp = new HASetPermOperation(op.getResourceName(),
                                           "-o", oUser, new Version());
        result = setperm(setpermOp);
        Trace.out("Ownership is set successfully");
      }
      catch (UtilException e)
      {
        // A failure to find the user or to set ownership turns a successful update into status 2
        // and carries the exception.
        result.setStatus(2);
        result.setException(e);
      }
      catch (HAOperationException hae)
      {
        result.setStatus(2);
        result.setException(hae);
      }
    }

    return result;
  }
  public static HAOperationResult register(HARegisterOperation op)
  {
    throw new UnsupportedOperationException();
  }
  public static HAOperationResult unregister(HAUnregisterOperation op)
  {
    throw new UnsupportedOperationException();
  }
  public static HAOperationResult status(HAStatusOperation op)
  {
    throw new UnsupportedOperationException();
  }
  public static HAOperationResult relocate(HARelocateOperation op)
  {
    throw new UnsupportedOperationException();
  }
  public static HAOperationResult profile(HAProfileOperation op)
  {
    throw new UnsupportedOperationException();
  }
  public static HAOperationResult setperm(HASetPermOperation op)
  {
    throw new UnsupportedOperationException();
  }
  public static HAOperationResult getperm(HAGetPermOperation op)
  {
    throw new UnsupportedOperationException();
  }
  /**
   * Positional command "<verb> <type> <db> <instance> <service>". The order of the entries is the
   * argument order.
   */
  public static HAOperationResult racgwrap(HARacgWrapOperation op)
  {
    // <verb> <type> <DB> <instance> <service>
    int count = 5;
    String [] cmd = new String [count];

    count = 0;
    cmd[count++] = op.getVerb();
    cmd[count++] = op.getOpType();
    cmd[count++] = op.getDatabaseName();
    cmd[count++] = op.getInstanceName();
    cmd[count++] = op.getServiceName();

    HAOperationResult result = runCommand(cmd);
    return result;
  }

  /**
   * Runs "<status verb> -p <name>" and writes each output line plus '\n' to
   * <profileHome>/<name>.cap. An existing file is overwritten. Bytes use the platform default
   * charset.
   */
  protected static void writeProfileOnDisk(HAOperation op) throws IOException
  {
    String resourceName = op.getResourceName();
    String[] cmd = new String[3];
    cmd[0] = op.getCrsStatusVerb();
    cmd[1] = "-p";
    cmd[2] = resourceName;

    Trace.out("Writing the profile on disk for " + resourceName);
    // get the profile
    Trace.out("Running " + cmd[0] + " for " + cmd[2]);
    HAOperationResult result = runCommand(cmd);

    // store the profile on disk for future reference
    String[] output = result.getOutput();
    String profileFileName = op.getProfileHome() +
        java.io.File.separator + resourceName + ".cap";

    Trace.out("Writing profile on disk at " + profileFileName);
    FileOutputStream outputFile = new FileOutputStream(profileFileName);

    try
    {
      for (int i = 0; i < output.length; i++)
      {
        outputFile.write(output[i].getBytes());
        outputFile.write('\n');
      }
    }
    finally
    {
      outputFile.close();
    }
  }

  /**
   * Removes <profileHome>/<name>.cap. File.delete reports failure only through its return value,
   * which is ignored, so a missing file is not an error.
   */
  private static void deleteProfileOnDisk(HAOperation op)
  {
    // delete the .cap file
    String resourceName = op.getResourceName();
    String profileFileName = op.getProfileHome() +
        java.io.File.separator + resourceName + ".cap";
    File profileFile = new File(profileFileName);
    profileFile.delete();
  }

  /**
   * Returns the CRS Home path.
   * Whenever possible, this value should be obtained via this method.
   *
   * @return String representing the CRS home value
   */

  public static String getHasHome() {
    // Stays null when Util throws UtilException, so callers must handle a null home.
    String hasHome = null;
    try
    {
      Util hasUtil = new Util();
      hasHome  = hasUtil.getCRSHome();
    }
    catch (UtilException ue)
    {
      Trace.out("UtilException caught in getHasHome");
      Trace.out("CRS_HOME not defined");
    }
    Trace.out("CRS_HOME: " + hasHome);
    return hasHome;
  }

  /**
   * run CRS command
   *
   * @param cmd command and its arguments
   * @return HAOperationResult the object encapsulating the output from the
   *         CRS command
   */

  public static HAOperationResult runCommand(String[] cmd) {

    return runCommand(cmd, null, null);
  }
  /**
   * run CRS command
   *
   * @param cmd command and its arguments
   * @param input input lines for the command, may be null
   * @param env environment for the command, may be null
   * @return HAOperationResult the object encapsulating the output from the
   *         CRS command
   */

  static HAOperationResult runCommand(String[] cmd, String[] input,
                                      String[] env)
  {
    // The joined command line is built only when trace level 16 is on, so normal runs skip the
    // string work.
    if (Trace.isLevelEnabled(16))
    {
      // construct the cmd line
      StringBuffer cmdline = new StringBuffer();
      for (int i = 0; i < cmd.length; i++)
      {
        cmdline.append(cmd[i] + " ");
      }
      Trace.out("CRS cmd is: " + cmdline.toString());
    }
    RuntimeExec rtExec = new RuntimeExec(cmd, input, env);
    int signedret = rtExec.runCommand();
    int ret = signedret;
    // to be sure that we have the same result
    // on win32 and unixes
    Trace.out("signed exit value = " + signedret);
    // A negative exit value keeps only its low byte. For example, -46 & 0xFF = 210, so the same
    // code compares equal on every platform.
    if (signedret < 0)
    {
      ret = signedret & 0xFF;
      Trace.out("Unsigned return code = " + ret);
    }
    int status;
    // Only 0, 210, 211, 212, 216 and 123 pass through unchanged. Any other nonzero code becomes 1.
    if (ret == 0) {
      Trace.out("set status OK");
      status = 0;
    }
    else if (ret == 210)
    {
      Trace.out("set status HA_RES_NOT_EXIST_ERR");
      status = 210;
    }
    else if (ret == 211)
    {
      Trace.out("set status HA_RES_ALREADY_REGISTERED");
      status = 211;
    }
    else if (ret == 212)
    {
      Trace.out("set status HA_RES_NOT_REGISTERED");
      status = 212;
    }
    else if (ret == 216)
    {
      Trace.out("set status HA_CANNOT_STOP_RES");
      status = 216;
    }
    else if (ret == 123)
    {
      Trace.out("set status HA_RES_RELOCATE_ERR");
      status = 123;
    }
    else
    {
      Trace.out("set status FAILED");
      status = 1;
    }
    // create the result object
    HAOperationResult result =
      new HAOperationResult( status, rtExec.getOutput(),
                             rtExec.getError());

    return result;
  }
  /**
   * Load the profile properties from profile.properties in the same
   * classpath dir.
   * @return a Properties object
   */
  public static Properties loadProfileProperties()
  {
    // Returns an empty Properties when the resource is missing or unreadable, never null.
    InputStream in = null;
    Properties properties = new Properties();
    Trace.out("loading profile properties from " +
              "profile.properties");
    try
    {
      in = HAOperationImpl.class.getResourceAsStream("profile.properties");
      if (in == null)
      {
        Trace.out("Could not find the input resource");
      }
      else
      {
        properties.load(in);
        Trace.out("loaded properties from " +
                  "profile.properties");
      }

    }
    catch (IOException e)
    {
      Trace.out("Can't read properties file:" + e);
    }
    finally
    {
      if (in != null)
      {
        try { in.close(); } catch (IOException e2) { }
        in = null;
      }
    }
    return properties;
  }

  /**
   * Add an agent -o command line parameter to the specified prefix.
   * The output string is of the form:
   * param1=value1,param2=value2,....
   * @param optBuffer the StringBuffer to append to
   * @param type instance,listener, etc.
   * @param key the option name
   * @param properties the Properties object to load from
   */

  private static void addOraOption(StringBuffer optBuffer,
                                   String type, String key,
                                   Properties properties)
  {
    addOraOption(optBuffer, type, key, properties, true);
  }
  /**
   * Add an agent -o command line parameter to the specified prefix.
   * The output string is of the form:
   * param1=value1,param2=value2,....
   * @param optBuffer the StringBuffer to append to
   * @param type instance,listener, etc.
   * @param key the option name
   * @param properties the Properties object to load from
   * @param appendComma whether to append a trailing comma
   */

  private static void addOraOption(StringBuffer optBuffer,
                                   String type, String key,
                                   Properties properties,
                                   boolean appendComma)
  {
    // The property name is "ha.profile.<type>.<key>", e.g. "ha.profile.INST.MANUAL.ra". A missing
    // property is appended as an empty value: "ra=".
    String propertyName = "ha.profile" + "." +
                            type + "." + key;
    String val = properties.getProperty(propertyName, "");
    Trace.out("read property " + propertyName+ " = [" + val + "]");
    optBuffer.append(key + "=");
    optBuffer.append(val);
    if(appendComma)
      optBuffer.append(",");
  }
  /**
   * replace suffix in a string with  (i.e x.y --> x.<suffix> )
   * @param inStr input string, must have an existing suffix
   * @param newSuffix new suffix, without the leading "."
   * @return a new string, x.<suffix>
   */

  private static String replaceSuffix(String inStr, String newSuffix)
  {
    // With no "." in inStr, lastIndexOf returns -1 and substring throws
    // StringIndexOutOfBoundsException. For example, "a.b.c" with "d" gives "a.b.d".
    String base = inStr.substring(0, inStr.lastIndexOf("."));
    return base + "." + newSuffix;
  }

  protected static HAOperationResult handleException(HAOperationException haoe)
  {
    // Defaults to status 1 with no output lines.
    return handleException(1, null, haoe);
  }
  protected static HAOperationResult handleException(int status, String[] output,
                                                   Exception haoe)
  {
    // The exception message becomes the only error line. A null exception leaves the error array
    // null.
    return new HAOperationResult(status, output,
                                 (haoe != null) ? new String[] { haoe.getMessage() } : null);
  }

}
