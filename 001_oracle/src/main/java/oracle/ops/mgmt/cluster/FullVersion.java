package oracle.ops.mgmt.cluster;

import java.util.regex.Pattern;

import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;

/**
 * Utility class to hold CRS full version information. This class can be used to decide if
 * a CRS version is of a later version or an earlier version compared to another CRS
 * version.
 */
public class FullVersion
{
  // CRS Full version fields
  protected int                              m_VSNMAJ   = 0;
  /**
   * Fields missing from the parsed string keep 0, so "19.3" reads as 19.3.0.0.0.
   */
  protected int                              m_VSNRU    = 0;
  protected int                              m_VSNRUR   = 0;
  protected int                              m_VSNINC   = 0;
  protected int                              m_VSNEXT   = 0;

  /**
   * Constructor creates the object with CRS full version from the current crs active
   * version.
   * @throws FullVersionException if CRS full version cannot be read or parsed
   */
  public FullVersion() throws FullVersionException
  {
    String fullVerStr;
    try
    {
      // A NativeException is reduced to its message when rethrown.
      NativeSystem nativeSystem = new SystemFactory().CreateSystem();
      // get full CRS version as a period delimitted string
      fullVerStr = nativeSystem.getFullVersion();
      // parse the full version string
      parseVerStr(fullVerStr);
    }
    catch (NativeException e)
    {
      throw new FullVersionException(e.getMessage());
    }
  }

  /**
   * Constructor creates the object with CRS full version from ORAVSN attribute in
   * oraversion.sav
   * @param locOravsn file name for oraversion.sav file
   * @throws FullVersionException if CRS full version cannot be read or parsed
   */
  public FullVersion(String locOravsn) throws FullVersionException
  {
    String fullVerStr;
    try
    {
      ClusterwareInfo clstInfo = new ClusterwareInfo();
      // An InstallException is reduced to its message when rethrown.
      fullVerStr = clstInfo.getCompositeVersion(locOravsn);
      parseVerStr(fullVerStr);
    }
    catch (InstallException e)
    {
      throw new FullVersionException (e.getMessage());
    }
  }

  /**
   * Checks if this object logically is an earlier release update version than another
   * object hierarchially. An exception is thrown if major versions of this
   * object and into which this object is compared are not equal. In general a higher
   * version of the software is compatible with its major version lower version.
   * @param vsn2 CRS full version object to which this object is to be compared
   * @return true if this object is an earlier release update version compared to vsn2;
   *         else false.
   * @throws FullVersionException thrown if major versions of this object and vsn2 are not
   *           equal.
   */
  public boolean isPreRU(FullVersion vsn2) throws FullVersionException
  {
    // Only the RU field decides, and RUR, INC and EXT are ignored, so 19.7.1 against 19.7.9 gives
    // false. Major versions must match, or error "1194" is thrown.
    if (this.getVSNMAJ() != vsn2.getVSNMAJ())
      throw new FullVersionException("1194", this.toString(), vsn2.toString());
    return this.getVSNRU() < vsn2.getVSNRU() ? true: false;
  }

  /**
   * Checks if this object logically is an earlier release update revision version than
   * another object hierarchially. An exception is thrown if major versions of
   * this object and into which this object is compared are not equal. In general a higher
   * version of the software is compatable with its major version lower version. This is
   * similar to isPreRU except that it also raises an exception if the RUs of this object
   * and vsn2 differ.
   * @param vsn2 CRS full version object to which this object is to be compared
   * @return true if this object is an earlier release update revision version compared to
   *         vsn2; else false.
   * @throws FullVersionException thrown if major versions or RUs of this object and vsn2
   *           are not equal.
   */
  public boolean isPreRUR(FullVersion vsn2) throws FullVersionException
  {
    // For example, 19.7.1 against 19.7.3 gives true, while 19.7.x against 19.8.y throws "1196"
    // instead of returning.
    if (this.getVSNMAJ() != vsn2.getVSNMAJ())
      throw new FullVersionException("1195", this.toString(), vsn2.toString());
    if (this.getVSNRU() != vsn2.getVSNRU())
      throw new FullVersionException("1196", this.toString(), vsn2.toString());

    return this.getVSNRUR() < vsn2.getVSNRUR() ? true: false;
  }

  /**
   * Checks if two versions are equal.
   * @param vsn2 CRS full version object to be compared to this object.
   * @return true if this object is same as vsn2; else false.
   */
  public boolean equals(FullVersion vsn2)
  {
    // INC and EXT are not compared, so 19.7.1.0.0 equals 19.7.1.3.5. This overloads rather than
    // overrides equals(Object), so collections and hash lookups do not use it. A null vsn2 throws
    // NullPointerException.
    if ((this.m_VSNMAJ == vsn2.getVSNMAJ()) && (this.m_VSNRU == vsn2.getVSNRU())
        && (this.m_VSNRUR == vsn2.getVSNRUR()))
      return true;
    else
      return false;
  }

  /**
   * Get VSNMAJ field for this object
   * @return VSNMAJ field for this object
   */
  public int getVSNMAJ()
  {
    return m_VSNMAJ;
  }

  /**
   * Get VSNRU field for this object
   * @return VSNRU field for this object
   */
  public int getVSNRU()
  {
    return m_VSNRU;
  }

  /**
   * Get VSNRUR field for this object
   * @return VSNRUR field for this object
   */
  public int getVSNRUR()
  {
    return m_VSNRUR;
  }

  /**
   * Get VSNINC field for this object
   * @return VSNINC field for this object
   */
  public int getVSNINC()
  {
    return m_VSNINC;
  }

  /**
   * Return full version for this object as a string
   * @return full version for this object as a string. A period is used as field
   *         separator.
   */
  public String toString()
  {
    // All five fields are printed, so "19.3" parses and prints back as "19.3.0.0.0".
    return m_VSNMAJ + "." + m_VSNRU + "." + m_VSNRUR + "." + m_VSNINC + "." + m_VSNEXT;
  }

  /**
   * Static method that is same as constructor but better for readability. e.g. nimBase =
   * FullVersion.getFullVersion(locOravsn) rather than nimBase = new
   * FullVersion(locOravsn);
   * @param locOravsn file name for oraversion.sav file
   * @return full version object read from locOravsn
   * @throws FullVersionException if CRS full version cannot be read or parsed
   */
  public static FullVersion getFullVersion(String locOravsn) throws FullVersionException
  {
    return new FullVersion(locOravsn);
  }

  // //////////////////////////////////// PRIVATE METHODS ///////////////////////

  /**
   * Parses full version string (period delimited) into VSNMAJ, VSNRU, VSNRUR, VSNINC and
   * VSNEXT fields for this object.
   * @param fullVerStr full version of CRS as a string.
   * @throws FullVersionException if full version string received is not a valid string.
   */
  private void parseVerStr(String fullVerStr) throws FullVersionException
  {
    boolean invalid = false; // invalid full version string or not
    int verlen = 0;
    // split period delimited full version string into an array
    String[] verstr = fullVerStr.split(Pattern.quote(String.valueOf('.')));

    // check if full version string is incorrectly formatted
    if (fullVerStr.endsWith(String.valueOf('.')) || verstr.length > 5) invalid = true;

    if (!invalid)
    {
      // parse array of full version strings into integers
      verlen = verstr.length;
      try
      {
        // An empty field, as in "", "19..3" or ".19", fails parseInt and marks the string invalid.
        // A negative field such as "-1" parses without error. Fields parsed before a bad one stay
        // set, but the exception below then ends the constructor.
        if (verlen > 0) m_VSNMAJ = Integer.parseInt(verstr[0]);
        if (verlen > 1) m_VSNRU = Integer.parseInt(verstr[1]);
        if (verlen > 2) m_VSNRUR = Integer.parseInt(verstr[2]);
        if (verlen > 3) m_VSNINC = Integer.parseInt(verstr[3]);
        if (verlen > 4) m_VSNEXT = Integer.parseInt(verstr[4]);
      }
      catch (NumberFormatException e)
      {
        Trace.out("Format incorrect : " + e.getMessage());
        invalid = true;
      }
    }

    if (invalid) throw new FullVersionException("1177", fullVerStr);
  }

}
