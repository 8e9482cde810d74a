/*
 * Compares installed homes, either one home across several nodes or several homes on one node.
 * compare picks the comparer and a localized header from the config, and wraps the comparer's
 * results. execute saves JSON only when a difference is found, then returns -1; otherwise it
 * returns 0.
 */
package oracle.install.invctl.handler.compare;

import oracle.install.common.I18NResource;
import oracle.install.common.exception.EndpointHandlerException;
import oracle.install.common.exception.ValidationException;
import oracle.install.invctl.compare.BaseCompare;
import oracle.install.invctl.compare.CompareHomeOnNodes;
import oracle.install.invctl.compare.CompareNodeHomes;
import oracle.install.invctl.handler.InvCtlHandler;

/**
 * Handles Inventory compare.
 */
public class CompareHomeHandler extends InvCtlHandler<CompareHomeConfig, CompareHomeResult> {

  private static String COMPARE_FILE = "compare-result";

  /**
   * Static and reassigned from the config on every compare call, so all handler instances share
   * the last resource set.
   */
  static I18NResource i18n = null;

  public CompareHomeHandler(CompareHomeConfig config) {
    super(config);
  }

  /**
   * Validates the command line of an Inventory compare.
   * 
   * @return {@code true } iff the command line option is valid.
   * @throws ValidationException
   */
  public boolean validate() throws ValidationException {
    return config.validate();
  }

  /**
   * Executes the validated inventory compare.
   * 
   * @return {@code -1} if a difference is found, otherwise {@code 0}.
   * @throws EndpointHandlerException
   */
  public int execute() throws EndpointHandlerException {
    result = compare(config);
    if (result.diffFound()) {
      if (config.getJsonOutputFile() != null) {
        // An explicit output file wins over the directory; if neither is set, nothing is saved but
        // -1 is still returned.
        save(config.getJsonOutputFile(), result.result());
      } else if (config.getJsonDir() != null){
        String jsonFile = getTimeStampName(COMPARE_FILE, JSON);
        save(config.getJsonDir(), jsonFile, result.result());
      }
      return -1;
    } else {
      return 0;
    }
  }

  private static CompareHomeResult compare(CompareHomeConfig config) {
    i18n = config.getI18NResource();
    String header = null;
    BaseCompare compare = null;
    if (config.acrossNodes()) {
      // Only the first configured home is compared across the nodes; any further homes are
      // ignored.
      compare = new CompareHomeOnNodes(config.getNodes(), config.getHomes().get(0));
      header  = i18n.getMessage("compare.home.nodes");
    } else {
      // Stays null when no nodes are configured, and is passed to CompareNodeHomes as null.
      String node = null;
      if (config.getNodes() != null) {
        node = config.getNodes().get(0);
      }
      compare = new CompareNodeHomes(node, config.getHomes());
      header  = i18n.getMessage("compare.homes.node");
    }
    return new CompareHomeResult(header, compare.getResults(), config.isJsonOutput());
  }
}
