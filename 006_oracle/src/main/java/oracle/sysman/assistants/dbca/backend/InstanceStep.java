/*
 * Creates the database instance as one step: writes the init parameter file, registers the
 * instance and builds the password file, or in mode 2 writes the matching commands into generated
 * scripts instead. Every method takes the step context as a Host and reads the mode from
 * host.getCurrentMode() each time. executeImpl always calls createInitFile first and then runs one
 * of the two branches. cancel reverses the direct-mode work and does nothing in mode 2. Checked
 * failures are wrapped in StepExecutionException with only the original message.
 */
package oracle.sysman.assistants.dbca.backend;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.CommonUtils;
import oracle.sysman.assistants.util.InstanceAccessException;
import oracle.sysman.assistants.util.InstanceEntryManager;
import oracle.sysman.assistants.util.InstanceEntryManipulator;
import oracle.sysman.assistants.util.NetAPIException;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.Oradim;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.asm.ASMInstance;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.attributes.VariableFormatException;
import oracle.sysman.assistants.util.attributes.VariableNotFoundException;
import oracle.sysman.assistants.util.initParam.InitParameterFile;
import oracle.sysman.assistants.util.step.BasicStep;
import oracle.sysman.assistants.util.step.SQLScript;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepID;

//============================================================================
// BasicStep implementation
//============================================================================
public class InstanceStep extends BasicStep
{
    private boolean m_bDone = false;
    protected static final int PROGRESS_UNIT = 10;
    /**
     * Returned by getStepLogFileName as the log name for this step.
     */
    private static final String LOG_FILE_NAME = "CreateInstance.log";

    public InstanceStep()
    {
        super(DBCAStepID.INSTANCE_CREATION);
    }

    public InstanceStep(StepID id)
    {
        super(id);
    }

    public boolean done()
    {
        return m_bDone;
    }

    // ========================================================================
    // protected void executeImpl(StepContext)
    // Overides to provide an implementation to the method invoked by the
    // Step framework.
    // ========================================================================
    protected void executeImpl(StepContext context)
        throws StepExecutionException, InterruptedException
    {
        try
        {
            Host          host    = (Host) context;

            // The init file is written before either branch, so both modes get one; in mode 2 it
            // goes to init.ora under the scripts destination.
            createInitFile(host);

            CommonAttributes        comnAtr               = host.getCommonAttributes();
            InitParamAttributes     initAtributes         = host.getInitParamAttributes();
            String                  sid                   = comnAtr.getSID();
            String                  home                  = comnAtr.getOracleHome();
            boolean                 useSPFile             = initAtributes.useSPFile();
            // The same manipulator for this Oracle home builds the script line, adds the
            // oratab/registry entry and names the password file, so both modes use one path.
            InstanceEntryManipulator insanceEntryObj      = InstanceEntryManager.getInstanceEntryManipulator(home);

            // mode 2 writes the commands to scripts instead of running them
            if (host.getCurrentMode() == 2)
            {
                // Opened in append mode, so lines already in the master script are kept and this
                // entry is added at the end.
                PrintWriter masterScriptWriter = new PrintWriter(new FileOutputStream(host.getScriptName(), true));
                masterScriptWriter.println(insanceEntryObj.getEntryToScript(sid, useSPFile));
                masterScriptWriter.flush();
                masterScriptWriter.close();
                
                OracleHome oraHome = comnAtr.getOracleHomeObject();
                String pwdFile = insanceEntryObj.getPasswordFile(sid); 
                // Worked case for the quoting below: outside Windows a password a'b becomes
                // 'a'\''b', which closes the quote, adds an escaped quote and reopens it, so the
                // shell passes a'b.
                String pwd = comnAtr.getPassword(CommonAttributes.SYSDBA_USER_NAME);
                // The host command hands the line to the shell, so the password is quoted for it
                // (cmd on Windows) and reaches orapwd as one argument, spaces and shell characters kept.
                String quotedPwd = OsUtilsBase.isWindows() ? "\"" + pwd + "\""
                                                           : "'" + String.valueOf(pwd).replace("'", "'\\''") + "'";
                
                // The orapwd call goes into the master SQL script, not the shell script, so it
                // runs when that SQL script runs, through SQL*Plus's host command.
                SQLScript sqlScript         = (SQLScript)context.getStepSQLInterface();
                PrintWriter masterSQLScriptWriter = new PrintWriter(new FileOutputStream(sqlScript.getMasterSQLScript(), true));
                // force=y lets orapwd replace a password file that is already at that path.
                masterSQLScriptWriter.println("host "+oraHome.getOrapwd()+" file="+pwdFile+" password="+quotedPwd+" force=y");
                masterSQLScriptWriter.flush();
                masterSQLScriptWriter.close();
            }
            else
            {
                //update the listener.ora with local_listener entry
                DBParameter param = initAtributes.getDBParameter("local_listener");
                // The listener entry is added only when the parameter exists, is marked for
                // inclusion and has a non-empty value.
                if(param != null)
                    	if(param.isInclude()) 
                	{
                		String local_listener = param.getStringValue();

                   		if (! local_listener.equals(""))
                        {
	                        host.getNetworkUtil().addLocalListenerEntry(host.getListenersToUpdate(), local_listener);
                        }
                	}
                // Add the dispatcher entries if any dispatchers are configured for the database
                if(initAtributes.getDispatcherListeners()!= null &&
                initAtributes.getDispatcherListeners().length > 0)
                    host.getNetworkUtil().addLocalListenerEntry(initAtributes.getDispatcherListeners(), initAtributes.getMtsServerAlias());

                // Only InstanceAccessException is caught here; it is shown as a message, so the
                // password file below is still created.
                try
                {
                    // Skipped entirely when the host is set to make no oratab entry, which also
                    // skips the registry and Windows service steps.
                    if(!host.noEntryinOratab())
                    {
                        insanceEntryObj.addEntry(sid, useSPFile, comnAtr.getOsServiceUserName(),  comnAtr.getOsServicePassword());
                        insanceEntryObj.addSidToRegistry(sid);
                        // On Windows with storage type 1, OracleService plus the SID is made to
                        // depend on the ASM instance's service, so the ASM service is a dependency
                        // of the database service.
                        if (OsUtilsBase.isWindows() && host.getStorageType()== 1) {
                            String [] depList = new String [] {"OracleASMService" + ASMInstance.getInstance(host).getSID()};
                            ((Oradim) insanceEntryObj).createServiceDep("OracleService" +sid, depList,null);
                        }

                    }
                }
                catch (InstanceAccessException e)
                {
                    // show warning message without throwing an exception
                    host.getMessageHandler().showMessage(e.getMessage());
                }
                // Runs whether or not the oratab entry was added, using the SYSDBA password from
                // the common attributes.
                CommonUtils.createPasswordFile(comnAtr.getOracleHomeObject(), insanceEntryObj.getPasswordFile(sid),  comnAtr.getPassword(CommonAttributes.SYSDBA_USER_NAME));
            }
        }
        catch (IOException e)
        {
            // Each checked failure becomes a StepExecutionException carrying only the message;
            // only NetAPIException is also traced with its stack.
            throw new StepExecutionException(e.getMessage());
        }
        catch (VariableNotFoundException e)
        {
            throw new StepExecutionException(e.getMessage());
        }
        catch (VariableFormatException e)
        {
            throw new StepExecutionException(e.getMessage());
        }
        catch (NetAPIException e)
        {
            Trace.out(e);
            throw new StepExecutionException(e.getMessage());
        }
    }

    public void undo()
        throws StepExecutionException
    {
        // Only prints a line to standard output; removing what executeImpl made is done in cancel.
        System.out.println("InstanceStep.undo()...");
    }

    @Override
    public void cancel(StepContext context) throws StepExecutionException
    {
        Host                    host     = (Host)context;
        CommonAttributes        comnAtr  = host.getCommonAttributes();
        String                  sid      = comnAtr.getSID();
        String                  home     = comnAtr.getOracleHome();
        InstanceEntryManipulator insanceEntryObj = InstanceEntryManager.getInstanceEntryManipulator(home);

        // In mode 2 executeImpl only appended to scripts and wrote init.ora under the scripts
        // destination, so nothing is removed.
        if(host.getCurrentMode() != 2)
        {
            OsUtils     osUtls  = OsUtilsBase.getOsUtils();

            try
            {
                // The removals run in order; the first InstanceAccessException or IOException
                // skips every later delete and is rethrown as StepExecutionException.
                insanceEntryObj.removeEntry(sid);
                insanceEntryObj.deleteSidFromRegistry(sid);

                //delete the password file
                osUtls.deleteFile(insanceEntryObj.getPasswordFile(sid));

                //delete the init file
                InitParamAttributes     initAtributes = host.getInitParamAttributes();
                InitParameterFile       initFile = initAtributes.getInitParameterFile();

                // The instance's init file entry and the init file itself are deleted only when an
                // init parameter file is set.
                if (initFile != null)
                {
                    insanceEntryObj.deleteIFile(sid);
                    osUtls.deleteFile(initFile.getName());
                }
            }
            catch (InstanceAccessException e)
            {
                throw new StepExecutionException(e.getMessage());
            }
            catch (IOException e)
            {
                throw new StepExecutionException(e.getMessage());
            }
        }
    }

    /**
     * Mode 2 writes init.ora under the scripts destination with remote_listener and local_listener
     * commented out, then uncomments them. Other modes let InitParamAttributes pick the location
     * and write the parameters as they are.
     */
    protected void createInitFile (Host host) throws IOException, VariableFormatException, VariableNotFoundException
    {
        InitParamAttributes  initParamAttributes = host.getInitParamAttributes();
        CommonAttributes     commonAttr          = host.getCommonAttributes();

        if (host.getCurrentMode() != 2)
        {
            initParamAttributes.createInitFile(commonAttr);
        }
        else
        {
            File scriptsDest      = new File(host.getScriptsDestination());
            DBParameter param     = null;
            boolean bRemoteLsnrCommented = false, bLocalLsnrCommented = false;

            // Temporarily comment out 'remote_listener' and 'local_listener'
            // while the init file is written, then restore them
            param = initParamAttributes.getDBParameter("remote_listener");
            // Only a parameter that exists, is included and is not already commented is touched,
            // so one the user had commented stays commented after the restore.
            if (param != null && param.isInclude() && !param.isCommented())
            {
                param.setCommented(true);
                // The flag comes from isCommented() after the set, so a restore happens only if
                // the comment took effect.
                bRemoteLsnrCommented = param.isCommented();
            }
            param = initParamAttributes.getDBParameter("local_listener");
            if (param != null && param.isInclude() && !param.isCommented())
            {
                param.setCommented(true);
                bLocalLsnrCommented = param.isCommented();
            }

            try
            {
                // Built from the absolute scripts destination, the platform separator and the
                // fixed name init.ora.
                initParamAttributes.createInitFile(scriptsDest.getAbsolutePath() + CommonAttributes.FILE_SEPARATOR +
                                                   "init.ora",commonAttr);
            }
            finally
            {
                // The finally block restores the flagged parameters even when writing the file
                // throws, so later steps see them uncommented again.
                if (bRemoteLsnrCommented)
                {
                    param = initParamAttributes.getDBParameter("remote_listener");
                    param.setCommented(false);
                }

                if (bLocalLsnrCommented)
                {
                    param = initParamAttributes.getDBParameter("local_listener");
                    param.setCommented(false);
                }
            }
        }

    }

    /**
     * Fixed name per step class: CreateInstance.log.
     */
    public String getStepLogFileName() {
        return LOG_FILE_NAME;
    }
}
