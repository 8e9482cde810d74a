package oracle.install.ivw.crs.validator;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.Version;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.install.library.crs.CRSInfo;

/**
 * The checks before nodes are added to a cluster from its grid home: the clusterware must be
 * configured and run on this node, and the home must be the installing user's.
 */
public class CRSPreAddnodeChecksValidator
{
  private static final Logger logger = Logger.getLogger(CRSPreAddnodeChecksValidator.class.getName());

  private CRSPreAddnodeChecksValidator()
  {
  }

  /**
   * @param currentOracleHome the home the node addition runs from
   * @param isCRSConfigured whether the cluster's clusterware is configured
   * @param configuredHome the configured clusterware home
   * @param configuredVersion its version
   * @return the findings
   */
  public static StatusMessages<ValidationStatusMessage> validateCRSPreAddnodeChecks(String currentOracleHome,
                                                                                    boolean isCRSConfigured,
                                                                                    String configuredHome,
                                                                                    Version configuredVersion)
  {
    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
    logger.info("Add node from " + currentOracleHome + ", configured home " + configuredHome + " " + configuredVersion);
    if (!isCRSConfigured || !CRSInfo.getInstance().isCRSRunningOnLocalNode(configuredHome))
      messages.add(new ValidationStatusMessage(CommonErrorCode.ADD_NODE_CRS_NOT_RUNNING_ON_LOCAL_NODE));
    if (currentOracleHome != null && Files.exists(Paths.get(currentOracleHome)))
    {
      String user = System.getProperty("user.name");
      try
      {
        if (!Files.getOwner(Paths.get(currentOracleHome)).getName().equals(user))
          messages.add(new ValidationStatusMessage(CommonErrorCode.ADD_NODE_USER_NOT_SAME_AS_INSTALLING_USER, user));
      }
      catch (IOException e)
      {
        logger.log(Level.WARNING, "Cannot read the owner of " + currentOracleHome, e);
      }
    }
    return messages;
  }
}
