package oracle.cluster.mgmtcommon;

import java.io.File;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import oracle.cluster.credentials.CredentialsException;
import oracle.cluster.impl.credentials.CredentialsFactoryImpl;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.trace.Trace;

/**
 * The management repository's section of a cluster manifest file. A manifest is a wrap file of
 * the credentials ("SECTION.KEY=value" lines, CredentialsFactoryImpl): the repository's
 * properties (MgmtManifestFileProperties) are its section GIMR_PROPERTIES, next to the section of
 * the credentials that the credential store exports and imports.
 */
public class MgmtManifestFile
{
  private static final String SECTION = "GIMR_PROPERTIES";
  private static final String FIRST_VERSION = "1";

  /**
   * @return the repository's properties of the manifest, none when it has no such section
   * @throws MgmtDBException (messageID) when the file cannot be read
   */
  private static Map<MgmtManifestFileProperties, String> readProps(String manifestFile, String messageID)
      throws MgmtDBException
  {
    Map<MgmtManifestFileProperties, String> props =
        new EnumMap<MgmtManifestFileProperties, String>(MgmtManifestFileProperties.class);
    Map<String, String> section;
    try
    {
      section = CredentialsFactoryImpl.readWrapSection(manifestFile, SECTION);
    }
    catch (NotExistsException e)
    {
      Trace.out(8, "No section " + SECTION + " in " + manifestFile);
      return props;
    }
    catch (CredentialsException e)
    {
      throw new MgmtDBException(messageID, e);
    }
    for (Map.Entry<String, String> e : section.entrySet())
    {
      try
      {
        props.put(MgmtManifestFileProperties.valueOf(e.getKey()), e.getValue());
      }
      catch (IllegalArgumentException iae)
      {
        Trace.out(8, "Unknown property " + e.getKey() + " in " + manifestFile);
      }
    }
    return props;
  }

  private static String getProp(String manifestFile, MgmtManifestFileProperties prop, String messageID)
      throws MgmtDBException
  {
    return readProps(manifestFile, messageID).get(prop);
  }

  /**
   * Adds the properties to the manifest's section, keeping the properties it holds already (the
   * manifest is made when there is none).
   */
  public static void addPropstoClusterManifestFile(String manifestFile, Map<MgmtManifestFileProperties, String> propMap)
      throws MgmtDBException
  {
    Map<MgmtManifestFileProperties, String> props = new File(manifestFile).exists()
        ? readProps(manifestFile, "1162")
        : new EnumMap<MgmtManifestFileProperties, String>(MgmtManifestFileProperties.class);
    props.putAll(propMap);
    Map<String, String> section = new LinkedHashMap<String, String>();
    for (Map.Entry<MgmtManifestFileProperties, String> e : props.entrySet())
    {
      section.put(e.getKey().name(), e.getValue());
    }
    try
    {
      CredentialsFactoryImpl.getInstance().setPropertiesOnWrapFile(manifestFile, SECTION, section);
    }
    catch (CredentialsException e)
    {
      throw new MgmtDBException("1162", e);
    }
    Trace.out(8, "Added " + propMap.keySet() + " to the manifest " + manifestFile);
  }

  public static boolean isGIMRPropertyInManifestFile(String manifestFile, MgmtManifestFileProperties prop)
      throws MgmtDBException
  {
    return readProps(manifestFile, "1161").containsKey(prop);
  }

  /**
   * @return the GUID of the member cluster that the manifest was made for, null when it names none
   */
  public static String getClientClusterGUID(String manifestFile) throws MgmtDBException
  {
    return getProp(manifestFile, MgmtManifestFileProperties.MEMBER_CLUSTER_GUID, "1157");
  }

  /**
   * @return the GUID of the domain services cluster that made the manifest
   */
  public static String getDomainClusterGUIDFromCredFile(String manifestFile) throws MgmtDBException
  {
    return getProp(manifestFile, MgmtManifestFileProperties.DOMAIN_CLUSTER_GUID, "1157");
  }

  /**
   * @return the version of the member cluster in the manifest (MGTCA-1202 when it holds none)
   */
  public static String getClientVersion(String manifestFile) throws MgmtDBException
  {
    String version = getProp(manifestFile, MgmtManifestFileProperties.MEMBER_CLUSTER_VERSION, "1202");
    if (version == null || version.trim().isEmpty())
    {
      throw new MgmtDBException("1202");
    }
    return version.trim();
  }

  /**
   * @return the member cluster's GUID of the manifest; one made anew (and written to the
   *         manifest) when it holds none yet
   */
  public static String generateOrRetreiveGUID(String manifestFile) throws MgmtDBException
  {
    String guid = getProp(manifestFile, MgmtManifestFileProperties.MEMBER_CLUSTER_GUID, "1158");
    if (guid != null && !guid.trim().isEmpty())
    {
      return guid.trim();
    }
    guid = UUID.randomUUID().toString().replace("-", "");
    Map<MgmtManifestFileProperties, String> prop =
        new EnumMap<MgmtManifestFileProperties, String>(MgmtManifestFileProperties.class);
    prop.put(MgmtManifestFileProperties.MEMBER_CLUSTER_GUID, guid);
    try
    {
      addPropstoClusterManifestFile(manifestFile, prop);
    }
    catch (MgmtDBException e)
    {
      throw new MgmtDBException("1159", e);
    }
    Trace.out(8, "Generated the GUID " + guid + " into " + manifestFile);
    return guid;
  }

  /**
   * A manifest made for a member cluster of another version than the cluster's own is refused
   * (MGTCA-1201); one that names no version was made for the default version.
   */
  public static void validateASMClusterVersion(String manifestFile, String memberClusterVersion)
      throws MgmtDBException
  {
    String version = getProp(manifestFile, MgmtManifestFileProperties.MEMBER_CLUSTER_VERSION, "1161");
    if (version != null && !version.trim().equals(memberClusterVersion))
    {
      Trace.out(15, "Manifest " + manifestFile + " is for version " + version + ", not " + memberClusterVersion);
      throw new MgmtDBException("1201");
    }
  }

  public static boolean isManifestFileExpired(String manifestFile) throws MgmtDBException
  {
    return Boolean.parseBoolean(getProp(manifestFile, MgmtManifestFileProperties.MANIFEST_FILE_EXPIRED, "1177"));
  }

  /**
   * Marks the manifest used: a member cluster deploys its schema with a manifest once.
   */
  public static void markManifestFileExpired(String manifestFile) throws MgmtDBException
  {
    Map<MgmtManifestFileProperties, String> prop =
        new EnumMap<MgmtManifestFileProperties, String>(MgmtManifestFileProperties.class);
    prop.put(MgmtManifestFileProperties.MANIFEST_FILE_EXPIRED, String.valueOf(true));
    try
    {
      addPropstoClusterManifestFile(manifestFile, prop);
    }
    catch (MgmtDBException e)
    {
      throw new MgmtDBException("1176", e);
    }
  }

  /**
   * @return whether the manifest holds every property of its version (VERSION, the first
   *         version when it names none), each with a value
   */
  public static boolean validateManifestFile(String manifestFile) throws MgmtDBException
  {
    Map<MgmtManifestFileProperties, String> props = readProps(manifestFile, "1161");
    String version = props.get(MgmtManifestFileProperties.VERSION);
    int fileVersion = Integer.parseInt(FIRST_VERSION);
    if (version != null)
    {
      try
      {
        fileVersion = Integer.parseInt(version.trim());
      }
      catch (NumberFormatException e)
      {
        Trace.out(15, "Invalid version " + version + " of the manifest " + manifestFile);
        return false;
      }
    }
    for (MgmtManifestFileProperties prop : MgmtManifestFileProperties.values())
    {
      String value = props.get(prop);
      if (Integer.parseInt(prop.version()) <= fileVersion && (value == null || value.trim().isEmpty()))
      {
        Trace.out(15, "The manifest " + manifestFile + " has no " + prop);
        return false;
      }
    }
    return true;
  }
}
