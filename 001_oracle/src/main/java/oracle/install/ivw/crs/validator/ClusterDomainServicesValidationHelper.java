package oracle.install.ivw.crs.validator;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import oracle.cluster.credentials.CredentialsException;
import oracle.cluster.impl.credentials.CredentialsFactoryImpl;
import oracle.cluster.util.NotExistsException;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.ivw.crs.bean.CRSInstallSettings.ServiceType;
import oracle.install.library.resource.CommonErrorCode;

/**
 * The member cluster manifest file that a domain services cluster exports for a member cluster:
 * a client data (wrap) file with one section for each service that the domain offers the member:
 * ASM_PROPERTIES (ASM storage), IOS_PROPERTIES (the IO service of that storage), GIMR_PROPERTIES
 * (the management repository), GNS_PROPERTIES (the shared GNS) and SCAN_PROPERTIES (the shared
 * SCAN).
 */
public class ClusterDomainServicesValidationHelper
{
  private static final Logger logger = Logger.getLogger(ClusterDomainServicesValidationHelper.class.getName());
  private static final String MANIFEST = "Member Cluster";
  private static final Map<ServiceType, String> SECTIONS = new EnumMap<ServiceType, String>(ServiceType.class);
  static
  {
    SECTIONS.put(ServiceType.ASM, "ASM_PROPERTIES");
    SECTIONS.put(ServiceType.IO, "IOS_PROPERTIES");
    SECTIONS.put(ServiceType.GIMR, "GIMR_PROPERTIES");
    SECTIONS.put(ServiceType.GNS, "GNS_PROPERTIES");
    SECTIONS.put(ServiceType.SCAN, "SCAN_PROPERTIES");
  }

  /**
   * @return the services whose sections the manifest file holds
   * @throws ValidationException when the file is not given or is no readable client data file
   */
  public static List<ServiceType> getClusterServices(String dataFile) throws ValidationException
  {
    WrapfileValidationHelper.getInstance().validateWrapfile(dataFile, MANIFEST);
    List<ServiceType> services = new ArrayList<ServiceType>();
    for (Map.Entry<ServiceType, String> section : SECTIONS.entrySet())
    {
      try
      {
        CredentialsFactoryImpl.readWrapSection(dataFile.trim(), section.getValue());
        services.add(section.getKey());
      }
      catch (NotExistsException e)
      {
        logger.info("The manifest file " + dataFile + " offers no " + section.getKey() + " service");
      }
      catch (CredentialsException e)
      {
        throw new ValidationException(e, CommonErrorCode.INSTALL_COMMON_WRAPFILE_INVALID, MANIFEST);
      }
    }
    logger.info("Services of the manifest file " + dataFile + ": " + services);
    return services;
  }
}
