/*
 * Adapts the installer's finish step for the client. When the "createGoldImage" command-line
 * argument is present, the summary always takes readme text and that text is the path of the
 * created gold image, but only if the file exists. In the same case the config-tool execution
 * message is hidden. Otherwise each override defers to AbstractFinishAction, and the config-tool
 * message is also suppressed for Instant Client installs. It also builds a timestamped
 * response-file path under the Oracle home.
 */
package oracle.install.ivw.client.action;

import java.io.File;

import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.util.Application;
import oracle.install.driver.oui.ui.action.AbstractFinishAction;
import oracle.install.ivw.client.bean.ClientInstallSettings;
import oracle.install.ivw.db.driver.DBCreateGoldImageDriver;
import oracle.install.library.util.FunctionsUtil;
import oracle.install.library.util.InstallConstants;

/**
 * Action class FinishAction.
 */
public class FinishAction extends AbstractFinishAction {

  /**
   * Reads the home from the ClientInstallSettings bean in the flow context.
   */
  public String getOracleHome(FlowContext flowContext){
    ClientInstallSettings installSettings =
                                 flowContext.getBean(ClientInstallSettings.class);    

    return installSettings.getOracleHome();
  }
  
  @Override
  public boolean updateSummaryWithReadmeText(FlowContext context) {

    CommandLineArgumentHandler cmdLineArgumentHandler	= CommandLineArgumentHandler.getInstance();
    // Gold-image creation forces readme text into the summary instead of leaving the choice to the
    // parent class.
    if (null != cmdLineArgumentHandler && cmdLineArgumentHandler.isArgumentPassed("createGoldImage")){      
        return true;
    }
    return super.updateSummaryWithReadmeText(context);
  }
  
  @Override
  public String getReadmeText(FlowContext context){

    CommandLineArgumentHandler cmdLineArgumentHandler	= CommandLineArgumentHandler.getInstance();
    if (null != cmdLineArgumentHandler && cmdLineArgumentHandler.isArgumentPassed("createGoldImage")){
      String destinationLoc = cmdLineArgumentHandler.getArgumentValue("destinationLocation");
      // Example: if destinationLocation is "/tmp/img" and the image name is "client.tar", the path
      // is "/tmp/img/client.tar", which becomes "/tmp/img/client.tar.gz" below unless
      // noTarCompression was passed.
      String goldImageName  = destinationLoc + File.separator + DBCreateGoldImageDriver.getGoldImageName();
      
      // If the image name ends with ".tar" and argument noTarCompression is not passed, append ".gz" extension
      if(goldImageName.endsWith(".tar") && !(cmdLineArgumentHandler.isArgumentPassed("noTarCompression")))
      {
    	  goldImageName = goldImageName + ".gz";
      }
      String readmeText = "";
      // If nothing exists at the computed path, the readme is the empty string.
      if(new File(goldImageName).exists()){
        // Looks up a localized message by key; the default text is used when the key is absent,
        // with {0} replaced by the image path.
        readmeText = Application.getInstance().getResource("oracle.install.ivw.common.resource.CommonDialogLabelResID").getString(
          "GOLD_IMAGE_COMMON_FINISH_README_TEXT", "Gold Image location: {0}",
          new Object[]{goldImageName});
      }
      return readmeText;
    }
    return super.getReadmeText(context);
  }
  
  @Override
  public boolean showConfigToolExecutionMsg(FlowContext flowContext)
  {
    CommandLineArgumentHandler cmdLineArgumentHandler	= CommandLineArgumentHandler.getInstance();
    if (null != cmdLineArgumentHandler && cmdLineArgumentHandler.isArgumentPassed("createGoldImage"))
      return false;
    else{
    
      ClientInstallSettings installSettings = flowContext.getBean(ClientInstallSettings.class);
      // Compares the internal install type string with the name "InstantClient". Only when they
      // differ does the parent class decide.
      return ( !ClientInstallSettings.InstallType.InstantClient.name().equals(installSettings.getInternalInstallType()) && super.showConfigToolExecutionMsg(flowContext));
    }    
  }
    
  public String getResponseFile(String oracleHome)
  {
    // Produces a path of the form <oracleHome>/<RESPONSE_FILE_PATH>/client_<timestamp>.rsp, so
    // each call can yield a different file name.
    return oracleHome + File.separator + InstallConstants.RESPONSE_FILE_PATH 
           + File.separator + "client_" + FunctionsUtil.getTimeStamp() + ".rsp";
  }     
}
