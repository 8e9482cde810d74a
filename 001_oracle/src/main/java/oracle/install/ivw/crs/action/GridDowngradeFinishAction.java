/*
 * Records whether a grid downgrade succeeded in the shared setup summary, and prints that summary
 * to the console in silent mode when the configmethod argument was passed. execute derives the
 * result from the application exit status, writes one summary line, then optionally calls
 * printSummary; transition returns null instead of a route.
 */
package oracle.install.ivw.crs.action;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.base.driver.common.SetupMode;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Console;
import oracle.install.commons.util.ExitStatus;
import oracle.install.commons.util.ResourceURL;
import oracle.install.driver.oui.OUIExitStatus;
import oracle.install.driver.oui.util.SetupSummary;

public class GridDowngradeFinishAction extends DefaultAction
{
	private Logger logger = 
		Logger.getLogger(GridDowngradeFinishAction.class.getName());
	
	private static final String resourceName = 
		"oracle.install.ivw.crs.resource.CRSDialogLabelResID";
	
	@Override
	public void execute(FlowContext flowContext)
	{
		logger.log(Level.INFO, "GridDowngradeFinishAction Actions.execute called");

		ExitStatus status = Application.getExitStatus();
		// Either the common or the OUI success status counts as success; any other status,
		// including null, yields "failed".
		boolean successfulDowngrade = 
			status == Application.CommonExitStatus.SUCCESS || 
			status == OUIExitStatus.SUCCESS;
		
		boolean isConfigmethod = false;
		
		CommandLineArgumentHandler cmdLineArgumentHandler = 
			CommandLineArgumentHandler.getInstance();
			
		// The handler singleton may be null, so configmethod counts as passed only when a handler
		// exists and reports the argument.
		if (cmdLineArgumentHandler != null &&
				cmdLineArgumentHandler.isArgumentPassed("configmethod"))
		{
			isConfigmethod = true;
		}
			
		SetupSummary summary = SetupSummary.getInstance();
		String result = successfulDowngrade ? "successful" : "failed";

		//put the summary
		summary.beginUpdate();
		// The line is the text under INSTALL_CRS_FINISH_DLG_DESC in the CRS dialog label resource,
		// then " Downgrade ", then the result; a label "X" with a failed status gives "X Downgrade
		// failed".
		summary.append(
			Application.getInstance().getProperty(
				ResourceURL.resURL(resourceName, "INSTALL_CRS_FINISH_DLG_DESC"), new Object[0])
					+ " "  + "Downgrade" + " " + result);
		summary.endUpdate();

		if (isConfigmethod)
		{

			printSummary();
		}



	}

	protected void printSummary()
	{
		String msg = SetupSummary.getInstance().getText();
		// Prints only non-empty summary text, and only in silent setup mode; an empty summary or
		// any other mode prints nothing.
		if(msg != null && msg.length() > 0 && SetupDriver.getInstance().getSetupMode() == SetupMode.SILENT)
		{
			Console.println(msg + "\n");
		}
	}

	@Override
	public Route transition(FlowContext flowContext)
	{
		return null;
	}

}
