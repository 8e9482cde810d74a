/*
 * Creates and looks up credential domains as CredDomainImpl files, and reads and writes sections
 * of wrap files, which are Java properties files. A domain is handled only by its path: creation
 * writes its NAME key, and lookup only checks that its file exists. Wrap sections are read into
 * maps with the section prefix stripped and written back with it added; the SCAN, ONS and GNS
 * property classes are built from those maps.
 */
package oracle.cluster.impl.credentials;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import oracle.cluster.credentials.CredDomain;
import oracle.cluster.credentials.CredentialsException;
import oracle.cluster.credentials.GNSProperties;
import oracle.cluster.credentials.ONSProperties;
import oracle.cluster.credentials.SCANProperties;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCtMsgID;
import oracle.cluster.resources.PrCzMsgID;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.trace.Trace;

/**
 * The credential domains of the cluster, kept under the clusterware home (crsdata/credentials:
 * one file per domain, "ocr" for the cluster's domains, "olr" for the local ones), and the wrap
 * files: exports of named sections ("SCAN_PROPERTIES", "ONS_PROPERTIES", "GNS_PROPERTIES",
 * "ONS_WALLET", ...) of "SECTION.KEY=value" lines.
 */
public class CredentialsFactoryImpl
{
  /**
   * Created on the first getInstance call; it holds no other state, since every domain is read
   * from its file.
   */
  private static CredentialsFactoryImpl s_instance;

  private CredentialsFactoryImpl()
  {
  }

  public static synchronized CredentialsFactoryImpl getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new CredentialsFactoryImpl();
    }
    return s_instance;
  }

  /** the directory of the domains of the cluster's (isOCR) or the local registry */
  static File storeDir(boolean isOCR) throws CredentialsException
  {
    try
    {
      // Example: with the clusterware home /u01/grid, the cluster's domains live in
      // /u01/grid/crsdata/credentials/ocr and the local ones in its olr sibling; a failure to find
      // the home becomes a CredentialsException.
      return new File(new Util().getCRSHome(), "crsdata" + File.separator + "credentials"
                      + File.separator + (isOCR ? "ocr" : "olr"));
    }
    catch (UtilException e)
    {
      throw new CredentialsException(e);
    }
  }

  public CredDomain createDomain(String name, String path, boolean isOCR) throws CredentialsException
  {
    if (path == null || path.trim().isEmpty())
    {
      throw new CredentialsException(PrCcMsgID.INVALID_PARAM_VALUE, "path");
    }
    CredDomainImpl dom = new CredDomainImpl(path.trim(), isOCR);
    // No existence or parent check here: an existing domain keeps its keys and only gets its NAME
    // reset.
    dom.create(name);
    return dom;
  }

  /** a new domain of the cluster's store, its parent domains existing */
  public CredDomain createDomain(String path) throws CredentialsException, AlreadyExistsException
  {
    if (path == null || path.trim().isEmpty())
    {
      throw new CredentialsException(PrCcMsgID.INVALID_PARAM_VALUE, "path");
    }
    CredDomainImpl dom = new CredDomainImpl(path.trim(), true);
    // Only the cluster's store is used; an existing domain file is refused.
    if (dom.exists())
    {
      throw new AlreadyExistsException(PrCzMsgID.FILE_ALREADY_EXISTS, path);
    }
    // Example: "a/b/c" needs "a/b" to exist and is named "c"; "top" has no parent check and is
    // named "top"; a leading slash gives 0, so no parent check and the name after the slash.
    int slash = path.trim().lastIndexOf('/');
    if (slash > 0 && !new CredDomainImpl(path.trim().substring(0, slash), true).exists())
    {
      throw new CredentialsException(PrCzMsgID.CRED_NOT_EXISTS, path.trim().substring(0, slash));
    }
    dom.create(slash < 0 ? path.trim() : path.trim().substring(slash + 1));
    return dom;
  }

  public CredDomain getDomainByPath(String path, boolean isOCR) throws NotExistsException, CredentialsException
  {
    // A null path throws NullPointerException from trim.
    CredDomainImpl dom = new CredDomainImpl(path.trim(), isOCR);
    if (!dom.exists())
    {
      throw new NotExistsException(PrCzMsgID.CRED_NOT_EXISTS, path);
    }
    return dom;
  }

  /** the keys of one section of a wrap file, without the section prefix */
  public static Map<String, String> readWrapSection(String wrapFile, String section)
    throws NotExistsException, CredentialsException
  {
    File f = new File(wrapFile);
    // A missing or unreadable file is an invalid path, not a missing section.
    if (!f.isFile() || !f.canRead())
    {
      throw new CredentialsException(PrCtMsgID.INVALID_FILE_PATH, wrapFile);
    }
    Properties p = new Properties();
    try (InputStream in = new FileInputStream(f))
    {
      p.load(in);
    }
    catch (IOException e)
    {
      throw new CredentialsException(PrCzMsgID.CRED_IMPORT_FAILED, e, wrapFile);
    }
    Map<String, String> map = new LinkedHashMap<String, String>();
    String prefix = section + ".";
    // Example: "SCAN_PROPERTIES.SCAN_NAME" becomes "SCAN_NAME"; keys of other sections are
    // skipped.
    for (String key : p.stringPropertyNames())
    {
      if (key.startsWith(prefix))
      {
        map.put(key.substring(prefix.length()), p.getProperty(key));
      }
    }
    // A section with no keys counts as absent.
    if (map.isEmpty())
    {
      throw new NotExistsException(PrCzMsgID.CRED_NOT_EXISTS, section);
    }
    return map;
  }

  /** writes (or replaces) one section of a wrap file, keeping its other sections */
  public void setPropertiesOnWrapFile(String wrapFile, String section, Map<String, String> props)
    throws CredentialsException
  {
    if (wrapFile == null || wrapFile.isEmpty())
    {
      throw new CredentialsException(PrCcMsgID.INVALID_PARAM_VALUE, "wrapFile");
    }
    File f = new File(wrapFile);
    Properties p = new Properties();
    try
    {
      if (f.isFile())
      {
        try (InputStream in = new FileInputStream(f))
        {
          p.load(in);
        }
        // Old keys of the section go first so keys missing from props do not survive; other
        // sections stay as loaded.
        p.keySet().removeIf(k -> ((String) k).startsWith(section + "."));
      }
      for (Map.Entry<String, String> e : props.entrySet())
      {
        // Properties cannot hold null, so a null value is written as an empty string.
        p.setProperty(section + "." + e.getKey(), e.getValue() == null ? "" : e.getValue());
      }
      // The whole file is rewritten; comments and key order of the old file are not kept.
      try (OutputStream out = new FileOutputStream(f))
      {
        p.store(out, null);
      }
      Trace.out("Wrote section " + section + " to wrap file " + wrapFile);
    }
    catch (IOException e)
    {
      throw new CredentialsException(PrCzMsgID.CRED_EXPORT_FAILED, e, wrapFile);
    }
  }

  public SCANProperties getSCANProperties(String wrapFile) throws NotExistsException, CredentialsException
  {
    // Each builder throws NotExistsException when its section is absent from the file.
    return new SCANPropertiesImpl(readWrapSection(wrapFile, SCANPropertiesImpl.SECTION));
  }

  public ONSProperties getONSProperties(String wrapFile) throws NotExistsException, CredentialsException
  {
    return new ONSPropertiesImpl(readWrapSection(wrapFile, ONSPropertiesImpl.SECTION));
  }

  /** the GNS properties of a GNS client data file */
  public GNSProperties getGNSPropertiesFromManifest(String manifestFile) throws NotExistsException, CredentialsException
  {
    return new GNSPropertiesImpl(readWrapSection(manifestFile, GNSPropertiesImpl.SECTION));
  }
}
