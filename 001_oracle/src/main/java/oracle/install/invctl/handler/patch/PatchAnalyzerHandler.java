package oracle.install.invctl.handler.patch;

import java.util.logging.Logger;

import oracle.install.common.ErrorCode;
import oracle.install.common.exception.EndpointHandlerException;
import oracle.install.common.exception.ValidationException;
import oracle.install.invctl.handler.InvCtlHandler;
import oracle.install.invctl.patch.PatchAnalyzeResult;
import oracle.install.invctl.patch.PatchAnalyzer;
import oracle.install.invctl.patch.PatchAnalyzerException;

/**
 * Handles Patch Analyzer in Inventory Tool.
 */
public class PatchAnalyzerHandler extends InvCtlHandler<PatchAnalyzerConfig, PatchAnalyzeResult>{
  
  private static String PATCH_ANALYZER = "patchAnalyzer";

  private static Logger logger = Logger.getLogger(PatchAnalyzerHandler.class.getName());

  public PatchAnalyzerHandler(PatchAnalyzerConfig config) {
    super(config);
  }
  
  /**
   * Validates the command line of a Patch Analyzer.
   * 
   * @return {@code true} iff the command line options are valid.
   * @throws ValidationException
   */
  public boolean validate() throws ValidationException {
    return config.validate();
  }

  /**
   * Executes the validated Patch Analyzer.
   * 
   * @return {@code 0} iff there is no patch conflict, otherwise -1.
   * @throws EndpointHandlerException
   */
  public int execute() throws EndpointHandlerException {
    
    int exitCode = 0;
    // Records the value, or null when unset, so the finally block restores the property whether
    // analysis succeeds or throws.
    String oldInvPtr = System.getProperty("oracle.installer.invPtrLoc", null);
    
    PatchAnalyzer analyzer = new PatchAnalyzer(config);
    
    try {
      result = analyzer.analyze();
      if (result.isConflict()) {
        if (config.getJsonOutputFile() != null) {
          save(config.getJsonOutputFile(), result.getJsonResult());
        } else if (config.getJsonDir() != null) {
          // Fixed name without a timestamp, so every run in a directory uses the same file name.
          String jsonFile = PATCH_ANALYZER + JSON;
          save(config.getJsonDir(), jsonFile, result.getJsonResult());
        }
        exitCode = -1;
      }
    } catch (PatchAnalyzerException e) {
      // Only PatchAnalyzerException is logged and wrapped. Other exceptions pass through
      // unchanged.
      logger.warning(e.getMessage());
      throw new EndpointHandlerException(e, ErrorCode.ENDPOINT_HANDLER);
    } finally {
      
      // Cleared rather than set, because System.setProperty rejects a null value.
      if (oldInvPtr == null) { 
        System.clearProperty("oracle.installer.invPtrLoc");
      } else {
        System.setProperty("oracle.installer.invPtrLoc", oldInvPtr);
      }
    }
    return exitCode;
  }

}
