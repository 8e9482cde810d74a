package oracle.install.ivw.crs.validator;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.logging.Logger;

import oracle.cluster.credentials.CredentialsException;
import oracle.cluster.credentials.GNSProperties;
import oracle.cluster.credentials.SCANProperties;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.impl.credentials.CredentialsFactoryImpl;
import oracle.cluster.install.InstallException;
import oracle.cluster.util.NotExistsException;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.library.resource.CommonErrorCode;

/**
 * Checks the client data files (wrap files) that a domain services cluster exports for its
 * member clusters: the file is given, is a readable file and holds only "SECTION.KEY=value"
 * lines (the form that CredentialsFactoryImpl reads and writes); the GNS and SCAN files hold
 * their section with the values that a client needs.
 */
public class WrapfileValidationHelper
{
  private static final Logger logger = Logger.getLogger(WrapfileValidationHelper.class.getName());
  private static WrapfileValidationHelper instance;

  private WrapfileValidationHelper()
  {
  }

  public static synchronized WrapfileValidationHelper getInstance()
  {
    if (instance == null)
    {
      instance = new WrapfileValidationHelper();
    }
    return instance;
  }

  /**
   * @param service the service whose client data file it is, as the messages name it
   */
  public void validateWrapfile(String wrapFile, String service) throws ValidationException
  {
    if (wrapFile == null || wrapFile.trim().isEmpty())
    {
      throw new ValidationException(CommonErrorCode.INSTALL_COMMON_WRAPFILE_PATH_EMPTY, service);
    }
    File file = new File(wrapFile.trim());
    if (!file.exists())
    {
      throw new ValidationException(CommonErrorCode.INSTALL_COMMON_WRAPFILE_NOT_EXIST, service);
    }
    if (!file.isFile())
    {
      throw new ValidationException(CommonErrorCode.INSTALL_COMMON_WRAPFILE_NOT_FILE, service);
    }
    if (!file.canRead())
    {
      throw new ValidationException(CommonErrorCode.INSTALL_COMMON_WRAPFILE_NOT_READ, service);
    }
    try
    {
      for (String line : Files.readAllLines(file.toPath()))
      {
        String entry = line.trim();
        if (!entry.isEmpty() && !entry.startsWith("#") && !entry.startsWith("!")
            && !entry.matches("[^.=:\\s]+\\.[^=:\\s]+\\s*[=:].*"))
        {
          logger.warning("Not a SECTION.KEY=value line of the " + service + " client data file " + wrapFile + ": " + line);
          throw new ValidationException(CommonErrorCode.INSTALL_COMMON_WRAPFILE_NOT_WELL_FORMED, service);
        }
      }
    }
    catch (IOException e)
    {
      throw new ValidationException(e, CommonErrorCode.INSTALL_COMMON_WRAPFILE_INVALID, service);
    }
  }

  /** a GNS client data file: its GNS section names the subdomain that GNS serves */
  public void validateGNSWrapfile(String wrapFile) throws ValidationException
  {
    validateWrapfile(wrapFile, "GNS");
    GNSProperties properties;
    try
    {
      properties = new ClusterwareInfo().getGNSPropertiesFromManifest(wrapFile.trim());
    }
    catch (InstallException | CredentialsException | NotExistsException e)
    {
      throw new ValidationException(e, CommonErrorCode.GNSWRAPFILE_GET_GNSPROPERTIES_EXCEPTION);
    }
    try
    {
      if (properties.getGNSSubDomain().isEmpty())
      {
        throw new ValidationException(CommonErrorCode.GNSWRAPFILE_GET_GNSSUBDOMAIN_EXCEPTION);
      }
    }
    catch (CredentialsException e)
    {
      throw new ValidationException(e, CommonErrorCode.GNSWRAPFILE_GET_GNSSUBDOMAIN_EXCEPTION);
    }
  }

  /** a SCAN client data file: its SCAN section names the shared SCAN and its endpoints */
  public void validateSCANWrapfile(String wrapFile) throws ValidationException
  {
    validateWrapfile(wrapFile, "SCAN");
    SCANProperties properties;
    try
    {
      properties = CredentialsFactoryImpl.getInstance().getSCANProperties(wrapFile.trim());
    }
    catch (NotExistsException e)
    {
      throw new ValidationException(e, CommonErrorCode.SCAN_WRAPFILE_SCAN_SECTION_NOT_EXISTS_EXCEPTION);
    }
    catch (CredentialsException e)
    {
      throw new ValidationException(e, CommonErrorCode.SCAN_WRAPFILE_GET_SCAN_PROPERTIES_EXCEPTION);
    }
    if (properties.getScanName() == null || properties.getScanName().trim().isEmpty())
    {
      throw new ValidationException(CommonErrorCode.SCAN_WRAPFILE_GET_SCAN_NAME_EXCEPTION);
    }
    if (properties.getScanEndpoints() == null || properties.getScanEndpoints().trim().isEmpty())
    {
      throw new ValidationException(CommonErrorCode.SCAN_WRAPFILE_GET_SCAN_ENDPOINTS_EXCEPTION);
    }
  }
}
