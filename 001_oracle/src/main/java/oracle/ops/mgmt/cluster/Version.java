package oracle.ops.mgmt.cluster;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * Version information.
 */
public class Version implements Serializable
{
  /**
   * Keep this value fixed, or previously serialized Version objects will no longer deserialize.
   */
  static final long serialVersionUID = 6472177181665279479L;
  /**
   * The defaults make a no-arg Version equal to the current software version, and isHigher relies
   * on that.
   */
  protected String majorVersion = VersionConstants.MAJORVERSION;
  protected String minorVersion = VersionConstants.MINORVERSION;
  protected String releaseVersion = VersionConstants.RELEASEVERSION;
  protected String patchSetVersion = VersionConstants.PATCHSETVERSION;
  protected String osVersion = VersionConstants.OSVERSION;
  private static ArrayList s_prevVersion = null;

  /**
   * Order matters: getPrevVersions hands this list out most recent first.
   */
  static
  {
    // create an array of previous versions, most recent first, going back to
    // 9.2

    s_prevVersion = new ArrayList();

    s_prevVersion.add(get20000Version());
    s_prevVersion.add(get19100Version());
    s_prevVersion.add(get19000Version());
    s_prevVersion.add(get18100Version());
    s_prevVersion.add(get18000Version());
    s_prevVersion.add(get12101Version());
    s_prevVersion.add(get12100Version());
    s_prevVersion.add(get11204Version());
    s_prevVersion.add(get11203Version());
    s_prevVersion.add(get11202Version());
    s_prevVersion.add(get11201Version());
    s_prevVersion.add(get111Version());
    s_prevVersion.add(get102Version());
    s_prevVersion.add(get101Version());
    s_prevVersion.add(get92Version());
  }
  
  /**
    This enum encapsulates the available Version enums.
   */
  public static enum VersionEnum {
    V92000(Version.get92Version()),
    V10100(Version.get101Version()),
    V10200(Version.get102Version()),
    V10205(Version.get10205Version()),
    V11100(Version.get111Version()),
    V11107(Version.get11107Version()),
    V11201(Version.get11201Version()),
    V11202(Version.get11202Version()),
    V11203(Version.get11203Version()),
    V11204(Version.get11204Version()),
    V12100(Version.get12100Version()),
    V12101(Version.get12101Version()),
    V12102(Version.get12102Version()),
    V12200(Version.get122Version()),
    V12201(Version.get12201Version()),
    V18000(Version.get18000Version()),
    V18100(Version.get18100Version()),
    V19000(Version.get19000Version()),
    V19100(Version.get19100Version()),
    V20000(Version.get20000Version()),
    V21000(Version.get21000Version()),
    V23000(Version.get23000Version()),
    VCURR(Version.getCurrentVersion());

    private Version m_ver;

    /**
      Local constructor
     */
    private VersionEnum(Version ver) {
      m_ver = ver;
    }

    /**
      Returns string representation of the wrapped version enum.
     */
    public String toString() {
      return m_ver.toString();
    }

    /**
      Returns the wrapped version enum.
     */
    public Version toVersion() {
      return m_ver;
    }

    /**
      Get VersionEnum for a given version string
     */
    public static VersionEnum getEnumMember(String versionString) throws ConfigurationException {
      int dot1 = -1;
      int dot2 = -1;
      int dot3 = -1;
      int dot4 = -1;
      // Parts the string omits stay "0": "19" becomes 19.0.0.0.0 and "12.1" becomes 12.1.0.0.0.
      // Everything after the fourth dot becomes osVer, so "12.1.0.2.0.1" gives osVer "0.1".
      String majorVer = "0", minorVer = "0", releaseVer = "0", patchSetVer = "0", osVer = "0";

      // split the version string using "."
      dot1 = versionString.indexOf(".");

      if (dot1 == -1) 
        majorVer = versionString;
      else {
        majorVer = versionString.substring(0,dot1);
        dot2 = versionString.indexOf(".",dot1+1);
        if (dot2 == -1) 
          minorVer = versionString.substring(dot1+1);
        else {
          minorVer = versionString.substring(dot1+1,dot2);
          dot3 = versionString.indexOf(".",dot2+1);
          if (dot3 == -1) 
            releaseVer = versionString.substring(dot2+1);
          else {
            releaseVer = versionString.substring(dot2+1,dot3);
            dot4 = versionString.indexOf(".", dot3+1);
            if (dot4 == -1) 
              patchSetVer = versionString.substring(dot3+1);
            else {
              patchSetVer = versionString.substring(dot3+1,dot4);
              osVer = versionString.substring(dot4+1);
            }
          }
        }
      }
      Version version = new Version(majorVer, minorVer, releaseVer, patchSetVer, osVer);
      Trace.out("majorVer="+majorVer+"\n"+"minorVer="+minorVer+"\n"+"releaseVer="+releaseVer+"\n"+"patchsetVer="+patchSetVer+"\n"+"osVer="+osVer+"\n");

      int matchedLevel = 0; //0 no match, 1 major, 2 minor, 3 release, 4 patchset
      VersionEnum retval = null;

      for(VersionEnum g : values()) {
        if (g.m_ver.getMajorVersion().equals(version.getMajorVersion())) {
          if( matchedLevel<1 ) { matchedLevel=1; retval=g; }
          if (g.m_ver.getMinorVersion().equals(version.getMinorVersion())) {
            if( matchedLevel<2 ) { matchedLevel=2; retval=g; }
            if (g.m_ver.getReleaseVersion().equals(version.getReleaseVersion())) {
              if( matchedLevel<3 ) { matchedLevel=3; retval=g; }
              if (g.m_ver.getPatchSetVersionVersion().equals(version.getPatchSetVersionVersion())) {
                if( matchedLevel<4 ) { matchedLevel=4; retval=g; break; }
              }
            }
          }
        }
      }
      if( matchedLevel == 4 ) {
        Trace.out("Version Match Successful: returning version object "+retval.m_ver.toString4());
        return retval;
      }
      else {
        throw new ConfigurationException(MessageBundle.getMessageBundle("Prkc").getMessage("1137",true,new Object[] {versionString}));
      }
    }
  }

  public Version()
  {
  }
  
  /**
   * Subclasses pass their five parts here so that the inherited getters and toString apply.
   */
  protected Version(String majorVer, String minorVer, String releaseVer, String patchSetVer, String osVer){
    this.majorVersion = majorVer;
    this.minorVersion = minorVer;
    this.releaseVersion = releaseVer;
    this.patchSetVersion = patchSetVer;
    this.osVersion = osVer;
  }
  /**
   * @return version as a String.
   */
  public String toString()
  {
    // Gives five parts, for example "12.1.0.2.0"; toString4 drops the OS part.
    return majorVersion + "." + minorVersion + "." + releaseVersion + "."
      + patchSetVersion + "." + osVersion;
  }

  /**
   * @return version as a 4 digit String.
   */
  public String toString4()
  {
    return majorVersion + "." + minorVersion + "." + releaseVersion + "."
      + patchSetVersion;
  }

  /**
   * @return the major version.
   */
  public String getMajorVersion()
  {
    return majorVersion;
  }

  /**
   * @return the minor version.
   */
  public String getMinorVersion()
  {
    return minorVersion;
  }
 
  public String getReleaseVersion()
  {
    return releaseVersion;
  }

  /**
   * @return the patch version.
   */
  public String getPatchSetVersionVersion()
  {
    return patchSetVersion;
  }

  /**
     @return the OS version.
   */
  public String getOsVersion()
  {
    return osVersion;
  }

  public static Version get92Version()
  {
    return new Version92();
  }

  public static Version get101Version()
  {
    return new Version101();
  }

  public static Version get102Version()
  {
    return new Version102();
  }

  public static Version get10205Version()
  {
    return new Version10205();
  }

  public static Version get11107Version()
  {
    return new Version11107();
  }

  public static Version get111Version()
  {
    return new Version111();
  }

  public static Version get11201Version()
  {
    return new Version11201();
  }

  public static Version get11202Version()
  {
    return new Version11202();
  }

  public static Version get11203Version()
  {
    return new Version11203();
  }

  public static Version get11204Version()
  {
    return new Version11204();
  }

  public static Version get12100Version()
  {
    return new Version12100();
  }

  public static Version get12101Version()
  {
    return new Version("12", "1", "0", "1", "0");
  }

  public static Version get12102Version()
  {
    return new Version12102();
  }

  public static Version get122Version()
  {
    return new Version("12", "2", "0", "0", "0");
  }

  public static Version get12201Version()
  {
    return new Version12201();
  }

  public static Version get18000Version()
  {
    return new Version18000();
  }

  public static Version get18100Version()
  {
    return new Version18100();
  }

  public static Version get19000Version()
  {
    return new Version19000();
  }

  public static Version get19100Version()
  {
    return new Version19100();
  }

  public static Version get20000Version()
  {
    return new Version20000();
  }

  public static Version get21000Version()
  {
    return new Version21000();
  }

  public static Version get23000Version()
  {
    return new Version23000();
  }

  public static Version getCurrentVersion()
  {
    return new Version(VersionConstants.MAJORVERSION, VersionConstants.MINORVERSION, VersionConstants.RELEASEVERSION, VersionConstants.PATCHSETVERSION, VersionConstants.OSVERSION);
  }

  /**
   * The OS part is ignored: "12.1.0.2.0" equals "12.1.0.2.5".
   */
  private boolean equals4(Version v)
  {
    return (this.toString4().compareTo(v.toString4()) == 0);
  }

  /**
   * This overloads rather than overrides Object.equals, so collection lookups still compare by
   * identity.
   */
  public boolean equals(Version v)
  {
    return equals4(v);
  }

  public static boolean isPre10i(Version v)
  {
    return isPre(v, 10);
  }
  public static boolean isPre11i(Version v)
  {
    return isPre(v, 11);
  }
  public static boolean isPre112(Version v)
  {
    return isPre(v, 11, 2);
  }

  public static boolean isPre11202(Version v)
  {
    return isPre(v, 11, 2, 2);
  }

  public static boolean isPre11203(Version v)
  {
    return isPre(v, 11, 2, 3);
  }

  public static boolean isPre11204(Version v)
  {
    return isPre(v, 11, 2, 4);
  }

  public static boolean isPre12c(Version v)
  {
    return isPre(v, 12);
  }

  public static boolean isPre12101(Version v)
  {
    return isPre(v, 12, 1, 1);
  }

  public static boolean isPre12102(Version v)
  {
    return isPre(v, 12, 1, 2);
  }

  public static boolean isPre122(Version v)
  {
    return isPre(v, 12, 2);
  }

  public static boolean isPre12202(Version v)
  {
    return isPre(v, 12, 2, 2);
  }

  public static boolean isPre18(Version v)
  {
    return isPre(v, 18);
  }

  public static boolean isPre19(Version v)
  {
    return isPre(v, 19);
  }

  public static boolean isPre20(Version v)
  {
    return isPre(v, 20);
  }

  public static boolean isPre21(Version v)
  {
    return isPre(v, 21);
  }

  public static boolean isPre23(Version v)
  {
    return isPre(v, 23);
  }

  public static boolean isPreCurrentVersion(Version v)
  {
    return isPre(v, Integer.valueOf(VersionConstants.MAJORVERSION).intValue(), Integer.valueOf(VersionConstants.MINORVERSION).intValue(), Integer.valueOf(VersionConstants.PATCHSETVERSION).intValue());
  }

  public static boolean isPre10205(Version v)
  {
    return isPre(v, 10, 2, 5);
  }

  public static boolean isPre11107(Version v)
  {
    return isPre(v, 11, 1, 7);
  }

  /**
   * A null version or a null major counts as earlier. A non-numeric major throws
   * NumberFormatException.
   */
  private static boolean isPre(Version v, int targetMajorVersion)
  {
    Trace.out("version to be checked " + v
              + " major version to check against " + targetMajorVersion);

    String majorVer = (v != null ? v.getMajorVersion() : null);
    if (majorVer == null
        || Integer.valueOf(majorVer).intValue() < targetMajorVersion)
    {
      Trace.out("isPre.java: Returning TRUE");
      return true;
    }
    else
    {
      Trace.out("isPre.java: Returning FALSE");
      return false;
    }
  }

  /**
   * For example, with target 11.2: 11.1 gives true, while 11.2 and 12.0 give false.
   */
  private static boolean isPre(Version v, int targetMajorVersion,
                               int targetMinorVersion)
  {

    boolean majorvercheck = isPre(v, targetMajorVersion);

    if (majorvercheck == false)
    {
      // v is non-null here, because a null v already made the major check return true.
      Trace.out("version to be checked " + v.toString()
                + " major version to check against " + targetMajorVersion
                + " minor version to check against " + targetMinorVersion);

      String majorVer = (v != null ? v.getMajorVersion() : null);
      if (majorVer != null
          && Integer.valueOf(majorVer).intValue() > targetMajorVersion)
      {
        // higher than targetMajorVersion
        Trace.out("isPre: Returning FALSE for major version check");
        return false;
      }
      else
      {
        // A null minor counts as not earlier, which is the opposite of a null major.
        String minorVer = (v != null ? v.getMinorVersion() : null);
        if (minorVer != null
            && Integer.valueOf(minorVer).intValue() < targetMinorVersion)
        {
          // less than targetMinorVersion
          Trace.out("isPre: Returning TRUE for minor version check");
          return true;
        }
        else
        {
          Trace.out("isPre: Returning FALSE");
          return false;
        }
      }
    }
    return majorvercheck;
  }

  public static boolean isPre(Version ver1, Version ver2)
  {
    return isPre(ver1, Integer.valueOf(ver2.getMajorVersion()).intValue(),
                 Integer.valueOf(ver2.getMinorVersion()).intValue(),
                 Integer.valueOf(ver2.getPatchSetVersionVersion()).intValue());
  }

  private static boolean isPre(Version v, int targetMajorVersion,
                               int targetMinorVersion,
                               int targetPatchsetVersion)
  {

    boolean majorvercheck = isPre(v, targetMajorVersion);

    if (majorvercheck == false)
    {
      Trace.out("version to be checked " + v.toString()
                + " major version to check against " + targetMajorVersion
                + " minor version to check against " + targetMinorVersion
                + " patchset version to check against " + targetPatchsetVersion);
      String majorVer = (v != null ? v.getMajorVersion() : null);
      if (majorVer != null
          && Integer.valueOf(majorVer).intValue() > targetMajorVersion)
      {
        // higher than targetMajorVersion
        Trace.out("isPre: Returning FALSE for major version check");
        return false;
      }
      else
      {
        String minorVer = (v != null ? v.getMinorVersion() : null);
        if (minorVer != null)
        {
          if (Integer.valueOf(minorVer).intValue() < targetMinorVersion)
          {
            // less than targetMinorVersion
            Trace.out("isPre: Returning TRUE for minor version check");
            return true;
          }
          else if (Integer.valueOf(minorVer).intValue() > targetMinorVersion)
          {
            // higher than targetMinorVersion
            Trace.out("isPre: Returning FALSE for minor version check");
            return false;
          }
        }
        // An equal major and minor fall through to here; a null patchset counts as earlier.
        String patchSetVer = (v != null ? v.getPatchSetVersionVersion() : null);
        Trace.out("Patchset version in isPre is" + patchSetVer);
        if (patchSetVer != null
            && Integer.valueOf(patchSetVer).intValue() >= targetPatchsetVersion)
        {
          // at or above targetPatchsetVersion
          Trace.out("isPre: Returning FALSE for patchset version check");
          return false;
        }
        else
        {
          Trace.out("isPre: Returning TRUE for patchset version check");
          return true;
        }
      }
    }
    return majorvercheck;
  }

  /**
   * Get a Collection of Version objects (previous) versions, most recent first, going back to 9.2.0.
   * 
   * @return Collection of Version objects
   */
  public static Collection getPrevVersions() {
    // A read-only view of the list, which is built once in the static block.
    return Collections.unmodifiableCollection(s_prevVersion);
  }
  
  /**
    This method converts a given version into its corresponding Version enum, if possible. Otherwise,
    it throws an exception. The string may also be 4-digit, which is treated as 5-digit upon conversion.
    @param  versionString A version string in the following format:
                          `majorVer>.<minorVer>.<releaseVer>.<patchsetVer>.<osVer>`
                          I.e. "10.1.0.1.0".
    @returns the Version, based on the supplied string. If the Version doesn't match
             any of the available versions, an exception is thrown.
    
    @throws ConfigurationException exception if the supplied version does not exactly
                                   match any of the available versions.
   */
  public static Version getVersion(String versionString) throws ConfigurationException {
    // With checkFV false, the shown path never throws FutureVersionException; the catch keeps
    // callers down to ConfigurationException.
    try {
      return getVersion(versionString, false);
    }
    catch (FutureVersionException fve) {
      // Wrap FutureVersionException in a ConfigurationException.
      throw new ConfigurationException(fve.getMessage());
    }
  }
  
  /**
   * This method converts a given version into its corresponding Version enum, if possible. Otherwise,
   * it throws an exception. The string may also be 4-digit, which is treated as 5-digit upon conversion.
   * @param  versionString A version string in the following format:
   *                       `majorVer>.<minorVer>.<releaseVer>.<patchsetVer>.<osVer>`
   *                        I.e. "10.1.0.1.0".
   * @param  checkFV Whether to check for invalid (future) version.  &nbsp;
   * 	Passing <code>true</code> explicitly requests that a check be done to ensure the version 
   * 		provided is not greater than the current version.  If <code>true</code> and future version,
   * 		{@link FutureVersionException} will be thrown.  If <code>false</code>, no check is performed.
   * @returns the Version, based on the supplied string. If the Version doesn't match
   *          any of the available versions, an exception is thrown.
   *   
   * @throws ConfigurationException exception if the supplied version does not exactly
   *                                match any of the available versions (and not an invalid/future version).
   * @throws FutureVersionException exception if the supplied version is higher than the current version.
   * @see FutureVersionException
   */
   
  public static Version getVersion(String versionString, boolean checkFV) throws ConfigurationException, FutureVersionException {
    // A null string fails with message 1130 before any parsing.
    if (versionString == null)
      throw new ConfigurationException(MessageBundle.getMessageBundle("Prkc").getMessage("1130",true));
      
    try {

      // HIGHER VERSION:
      if (isHigher(versionString)) {
        List<String> versionAsList = getVersionAsList(versionString);
        Version version = new Version(
            versionAsList.get(0), versionAsList.get(1), versionAsList.get(2), 
            versionAsList.get(3), versionAsList.get(4));
        
        if (checkFV) {
          // The target version is greater than the current version.
          Version current = getCurrentVersion();
          Object args[] = { version, current };
          throw new FutureVersionException("1218", args);
        }
        return version;
      }
      
      // LOWER VERSION
      return VersionEnum.getEnumMember(versionString).toVersion();
      
    } catch (InvalidVersionException e) {
      // Wrap in ConfigurationException.
      throw new ConfigurationException(e.getMessage(), e);
    }
  }
	
	/**
	 * Evaluates whether provided version is higher than current version.
	 * 
	 * @param targetVersion target version to check for "higher"-ness
	 * @return boolean indicating whether the target version is higher than the current version
	 * @throws InvalidVersionException
	 * @throws ConfigurationException
	 */
	public static boolean isHigher(String targetVersion) throws InvalidVersionException, ConfigurationException {
		
		// creating version object with default values.
		Version swversion = new Version(); // current version
		
		// split targetVersion
		List<String> versionAsList = getVersionAsList(targetVersion);
    // parseInt cannot fail here, because getVersionAsList already checked the first four parts and
    // padded short input with "0".
    int targetMajorVersion = Integer.parseInt(versionAsList.get(0));
    int targetMinorVersion = Integer.parseInt(versionAsList.get(1));
    int targetPatchSetVersion = Integer.parseInt(versionAsList.get(3));
    
    // perform comparison
    Trace.out("Calling isPre to compare software version " + swversion.toString() + 
            "against major ver " + targetMajorVersion + " minor ver " + targetMinorVersion + 
            " and patch set ver " + targetPatchSetVersion);
        
    // True means the current software is before the target, so the target is higher; an equal
    // version gives false.
    boolean result = Version.isPre(swversion, targetMajorVersion, 
                      targetMinorVersion, targetPatchSetVersion);

		return result;
	}
  
  
  /**
   * Validates the provided version and returns it as a List containing
   *  each version component as a separate string.
   * Returns the java.util.List: 
   *    result#0 = majorVersion
   *    result#1 = minorVersion
   *    result#2 = releaseVersion
   *    result#3 = patchSetVersion
   *    result#4 = osVersion
   * @param version
   * @return java.util.List
   * @throws InvalidVersionException if provided version fails validation
   */
  public static List<String> getVersionAsList(final String version)
    throws InvalidVersionException {
    
    boolean validVersion = true;
    
    List<String> versionElements = new ArrayList<String>();
    // Pattern.quote makes "." literal; the bare regex "." would match any character.
    String[] verstr = version.split(Pattern.quote(String.valueOf('.')));
    // split drops trailing empty strings, so without this check "12.1." would pass as two parts.
    // More than five parts is rejected.
    if (!version.endsWith(String.valueOf('.')) 
      && (verstr.length <= 5)) {
      
      for (int i=0; i<verstr.length; i++) {
        // Only the first four parts must be integers; an empty part, as in "12..1" or "", fails
        // parseInt.
        if (i >= 4)
          break;
        String element = verstr[i];
        try {
          Integer.parseInt(element);
          versionElements.add(element);
        } catch (NumberFormatException e) {
          
          Trace.out("NumberFormatException for version %s, with element: %s",
            new Object[] { version, element });
          validVersion = false;
          break;
          
        }
      }
      // The OS part must start with digits and may carry anything after them, for example "0" or
      // "0abc".
      if ((verstr.length == 5) && (!verstr[4].matches("(\\d+)(.*)"))) {
        
        Trace.out("Invalid format for osVersion element on version %s",
          version);
        validVersion = false;
      }
      if (validVersion && (verstr.length == 5)) {
        versionElements.add(verstr[4]);
      }
    } else {
      
        Trace.out("Invalid format or length for version: %s",
          version);
      validVersion = false;
    }
    if (!validVersion) {
      
      throw new InvalidVersionException("1177", new Object[] { version });
    }
    
    // Pads to five entries: "19.3" becomes [19, 3, 0, 0, 0].
    for (int i=versionElements.size(); i<5; i++) {
      versionElements.add("0");
    }
    return versionElements;
  }
}
