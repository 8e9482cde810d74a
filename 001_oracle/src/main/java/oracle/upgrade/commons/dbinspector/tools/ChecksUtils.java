package oracle.upgrade.commons.dbinspector.tools;

import java.io.IOException;
import java.util.List;

import oracle.commonx.io.pfile.PFileScope;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.rac.ClusterwareUtils;
import oracle.commonx.utils.pojos.Instance;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.UpgradeConfig;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Tools used by check and fixup objects should be added to this class.
 * 
 */
public class ChecksUtils {

  /**
   * Executes a local command and returns the local node host name if the command produced any
   * output or failed.
   * 
   * @param uc upgrade config
   * @param logger logger
   * @param cmd command to execute
   * @return the local host name, or an empty string if the command produced no output.
   */
  public static String executeLocal(final UpgradeConfig uc, final UpgLogger logger,
                                    final String cmd) {
    String hostname = "";
    String cmdOutput;

    try {
      cmdOutput = ClusterwareUtils.executeShellLocally(cmd, logger);
    } catch (final IOException e) {
      logger.warn(e.getMessage(), e);
      logger.warn(Language.getInstance().entxt("SC_ERROR_CMD", cmd));
      // A failed command is treated like one that printed output, so the local host name is
      // returned for both cases.
      cmdOutput = ".ERROR";
    }

    // Output made only of whitespace counts as no output, and the result is then an empty string.
    if (!cmdOutput.trim().equals("")) {
      hostname = uc.getRACInfo().getLocalNode(uc).getHostName();
    }

    return hostname;
  }

  /**
   * 
   * All nodes in a RAC will execute the command provided as parameter.
   * 
   * @param uc upgrade config
   * @param logger logger
   * @param cmd command to execute
   * @return space separated host names of the nodes where the command produced output or failed
   */
  public static String executeInRac(final UpgradeConfig uc, final UpgLogger logger,
                                    final String cmd) {

    // Each flagged host name is followed by one space, e.g. "node1 node2 ". An empty result means
    // no node produced output or failed.
    final StringBuilder nodesError = new StringBuilder();
    final List<Instance> nodes = uc.getRACInfo().getNodes();

    for (final Instance instance : nodes) {
      try {
        String cmdOutput = ClusterwareUtils.remoteExecute(cmd, instance.getHostName(), logger);

        cmdOutput = cmdOutput.trim();

        if (!cmdOutput.equals("")) {
          nodesError.append(instance.getHostName()).append(" ");
        }
      } catch (final IOException e) {
        logger.warn(e.getMessage(), e);
        logger.warn(Language.getInstance().entxt("SC_ERROR_CMD_REMOTE", cmd));
        // A node whose remote call fails is listed the same way as a node whose command printed
        // something.
        nodesError.append(instance.getHostName()).append(" ");
      }
    }

    return nodesError.toString();
  }

  /**
   * Responsible for TDE related checks. Checking wallet_root and tde_configuration.
   * 
   * @param engine the check engine
   * @return true if both parameters are set during and after the upgrade.
   */
  public static boolean tdeWalletRootOk(final ChecksEngine engine) {

    final String duringWalletRoot =
        engine.getParamFromPFile("wallet_root", PFileScope.DURING_UPGRADE);
    final String duringTdeConfig =
        engine.getParamFromPFile("tde_configuration", PFileScope.DURING_UPGRADE);
    // A parameter counts as set whenever it is non-null, whatever its value.
    boolean duringOk = duringWalletRoot != null && duringTdeConfig != null;

    final String afterWalletRoot =
        engine.getParamFromPFile("wallet_root", PFileScope.AFTER_UPGRADE);
    final String afterTdeConfig =
        engine.getParamFromPFile("tde_configuration", PFileScope.AFTER_UPGRADE);
    boolean afterOk = afterWalletRoot != null && afterTdeConfig != null;

    // Both wallet_root and tde_configuration must be set in both pfile scopes.
    if (duringOk && afterOk)
      return true;

    return false;
  }

  /**
   * Verifies if a patch is present in a inventory document
   * 
   * @param patch the patch number
   * @param doc inventory document
   * @return true if the patch is found
   */
  public static boolean verifyPatch(final String patch, final Document doc) {
    // A missing inventory is reported as the patch being absent.
    if (doc == null)
      return false;

    final NodeList nodeList = doc.getElementsByTagName("patchID");

    for (int i = 0; i < nodeList.getLength(); i++) {
      final Element elem = (Element) nodeList.item(i);
      final String value = elem.getTextContent();

      // Only the element text is trimmed, so a patch argument with surrounding spaces never
      // matches.
      if (value.trim().equals(patch))
        return true;
    }

    return false;
  }

  /**
   * Verifies if a patch is present in the source inventory
   * 
   * @param patch the patch number
   * @param uc upgrade config
   * @param logger logger
   * @return true if the patch is found
   */
  public static boolean verifySourcePatch(final String patch, final UpgradeConfig uc,
                                          final UpgLogger logger) {

    final Document doc = UpgradeUtilities.genSourcePatchInventory(uc, logger);

    return ChecksUtils.verifyPatch(patch, doc);
  }

  /**
   * Verifies if a patch is present in the target inventory
   * 
   * @param patch the patch number
   * @param uc upgrade config
   * @param logger logger
   * @return true if the patch is found
   */
  public static boolean verifyTargetPatch(final String patch, final UpgradeConfig uc,
                                          final UpgLogger logger) {

    final Document doc = UpgradeUtilities.genTargetPatchInventory(uc, logger);

    return ChecksUtils.verifyPatch(patch, doc);
  }
}
