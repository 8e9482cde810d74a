/*
 * Builds the shell commands that copy an Oracle home to each of its clone locations. For each
 * clone it first prepares the parent directory. This is done either with mkdir -p or, by default,
 * through a generated script that creates each missing ancestor and gives it the owner and group
 * of the source home. It then copies the source home with cp -pR and deletes root.sh from the
 * copy. The Builder creates the command only for CopyDBHome command actions.
 */
package oracle.oplan.sdk.cmdtranslator.commands;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

import model.common.OracleHome;

import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.CommandAction;
import oracle.opatch.system.automation.jaxb.Strategy;
import oracle.oplan.db.cmdtranslator.commands.CRSCommandActionType;
import oracle.oplan.sdk.cmdtranslator.CommandBuilder;
import oracle.oplan.sdk.cmdtranslator.CommandContext;
import oracle.oplan.sdk.oplan.OPlan;

public class CopyDBHome extends SimpleShellCommand
{

	public CopyDBHome(ActionType automationAction) {
		super(automationAction);
	}

	@Override
	public List<String> getShellCommands(CommandContext context) 
	{
		List<String> cmds = new ArrayList<String>();
		OracleHome oh = context.getFirstTarget(OracleHome.class);
		List<OracleHome> clones = OPlan.getInstance().getMakeCloneHome().getHomeClone(oh);
		for (OracleHome clone : clones)
		{
			String clonePath = clone.getPath();
			// Strips every trailing slash, e.g. "/u01/app/db2//" becomes "/u01/app/db2", so the
			// text before the last remaining slash is the parent, "/u01/app".
			while(clonePath.lastIndexOf("/") == clonePath.length() - 1)
			{
				clonePath = clonePath.substring(0,clonePath.length() - 1);
			}
			
			String isBackportEnabledToExcludeScript = OPlan.getInstance().getOPlanEnv().getProperty("EMBackportToExcludeSpecialScripts");
	    	// Only the value ENABLE, in any letter case, selects the plain mkdir -p; any other
	    	// value, or no property at all, takes the ownership-preserving script.
	    	if (null != isBackportEnabledToExcludeScript && isBackportEnabledToExcludeScript.equalsIgnoreCase("ENABLE"))
	    	{
	    		cmds.add("mkdir -p " + shellQuote(clonePath.substring(0,clonePath.lastIndexOf("/"))));
	    	}else
			{
	    		changeCloneOwnerAndGroup(cmds,clonePath.substring(0,clonePath.lastIndexOf("/")), oh.getPath());
			}
			// The copy uses the clone path as configured, trailing slashes included, not the
			// trimmed form.
			cmds.add("cp -pR " + shellQuote(oh.getPath()) + " " + shellQuote(clone.getPath()));
			// root.sh removal
			cmds.add("rm " + shellQuote(clone.getPath() + "/root.sh"));
		}
			
		
		return cmds;
	}
	
	
	 /**
	  * Writes a uniquely named /tmp/chgchown.* script one echo at a time. The first echo uses '>'
	  * with noclobber so the file is newly created for each clone, then it is made executable, run
	  * and removed.
	  */
	 private void changeCloneOwnerAndGroup(List<String> cmds, String clonePath , String ohPath){
			String scriptFile = File.separator +"tmp"+ File.separator +"chgchown." + UUID.randomUUID().toString();
			cmds.add("(set -C; echo '#!/bin/bash' > " + scriptFile + ")");
			
			String newPathList = this.getNewPathList(clonePath);
			cmds.add("echo " + shellQuote("array=(  " + newPathList + " )") + " >> " + scriptFile );
			cmds.add("echo 'for dir in \"${array[@]}\"' >> " + scriptFile );
			
			cmds.add("echo 'do' >> " + scriptFile );
			
			cmds.add("echo ' if [ ! -d \"$dir\" ]; then' >> " + scriptFile );
			cmds.add("echo 'echo 'Creating ' \"$dir\"' >> " + scriptFile );		
			cmds.add("echo 'mkdir \"$dir\"' >> " + scriptFile );
			
			// The path is quoted once for the script and the whole line quoted again for echo, so
			// the script receives a quoted path; ls -ld fields 4 and 3 are the group and owner of
			// the source home.
			cmds.add("echo " + shellQuote("group=`ls -ld " + shellQuote(ohPath) + " | awk '{print $4}'`") + " >> " + scriptFile );
			cmds.add("echo 'chgrp $group \"$dir\"' >> " + scriptFile );
			cmds.add("echo " + shellQuote("owner=`ls -ld " + shellQuote(ohPath) + " | awk '{print $3}'`") + " >> " + scriptFile );
			cmds.add("echo 'chown $owner \"$dir\"' >> " + scriptFile );			
			
			cmds.add("echo 'fi' >> " + scriptFile );
			cmds.add("echo 'done' >> " + scriptFile );
					
			
			cmds.add("chmod +x " + scriptFile );
			cmds.add(scriptFile);
			cmds.add("rm -f " + scriptFile);
	}
	 
	  /**
	   * Lists every ancestor of the path as quoted shell words, skipping empty pieces from leading
	   * or doubled separators: "/u01/app" gives '/u01' and '/u01/app'.
	   */
	  private String getNewPathList(String clonePath)
	    {
		  String pattern = Pattern.quote(File.separator);
		  String [] cloneList = clonePath.trim().split(pattern);
		  String newList = "";
		  String path = "";
		  Integer indx = 0;
		  while(indx< cloneList.length)
		  {
			  if(!cloneList[indx].trim().equals("")){
			  path += File.separator +  cloneList[indx];
			  newList += "  "+shellQuote(path);
			  }
			  indx ++;
		  }
		  return newList;
	    }

	  private static String shellQuote(String value)
	    {
		  // Wraps the value in single quotes and turns each embedded quote into '\'' so the shell
		  // reads it literally, e.g. a'b becomes 'a'\''b'.
		  return "'" + value.replace("'", "'\\''") + "'";
	    }
	    
	public static class Builder implements CommandBuilder<CopyDBHome>
	{

		@Override
		public CopyDBHome getCommand(ActionType action, Strategy strategy) 
		{
			// Any action that is not a CommandAction of type CopyDBHome yields null.
			if ((action instanceof CommandAction) && action.getType().equals(CRSCommandActionType.CopyDBHome.toString()))
			{
				return new CopyDBHome(action);
			}
			else
				// Not a command that we recognize as a good one
				return null;

		}

	}

	
}
