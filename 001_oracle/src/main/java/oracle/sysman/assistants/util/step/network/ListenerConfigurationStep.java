/*
 * Creates a listener from a name and port pair, starts it if it is not running, and records it in
 * the step context's lists of listeners to register and to update. It then migrates each listener
 * in the context's migration list into a target home, starts the result, and puts it into the
 * register list in place of its source. Both phases read their inputs from the StepContext and
 * write their results back to it, so steps that run later see the created and migrated listeners.
 * Creation always runs before migration. Progress then advances by a fixed unit, and a network
 * utility for the home is stored on the context, where a failure is only traced.
 */
package oracle.sysman.assistants.util.step.network;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import oracle.install.commons.util.StringUtils;
import oracle.net.ca.cx.CreateListener;
import oracle.net.ca.cx.MigrateListener;
import oracle.net.ca.cx.NetConfigInfo;
import oracle.net.ca.cx.backend.Listener;
import oracle.net.ca.cx.exception.AlreadyRunningException;
import oracle.net.ca.cx.exception.ListenerException;
import oracle.net.ca.cx.exception.NetCAFatalException;
import oracle.net.ca.cx.exception.NotExistsException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.rconfig.engine.Credentials;
import oracle.sysman.assistants.util.NetAPIException;
import oracle.sysman.assistants.util.NetworkUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.OsUtilsWindows;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepID;

public class ListenerConfigurationStep extends Step {
    /**
     * The same value is passed to the superclass constructor and to progressByPercentage when the
     * step finishes.
     */
    protected static final int PROGRESS_UNIT = 10;
    /**
     * Returned by getStepLogFileName as the name of this step's log.
     */
    public static final String LOG_FILE_NAME = "ListenerConfiguration.log";

    public ListenerConfigurationStep(){
        super(StepID.LISTENER_CONFIGURATION,
              StepID.getString("LISTENER_CONFIGURATION"),
              PROGRESS_UNIT);
    }

    protected void executeImpl(StepContext stepContext)
            throws InterruptedException, StepExecutionException {
        // For an upgrade with a known alert log directory, the step's alert log becomes
        // alert_<SID>.log in that directory; for example, directory /x and SID db1 give
        // /x/alert_db1.log.
        if(stepContext.isUpgrade() && stepContext.getAlertLogLocation() != null)
            setAlertLogFile(
                 stepContext.getAlertLogLocation() + File.separator + "alert_" +
                 stepContext.getCommonAttributes().getSID() + ".log");

        ArrayList<Listener> lsnrsToMigrate = stepContext.getListenersToMigrate();
        // Index 0 holds the listener name and index 1 holds the port; a null array skips the whole
        // creation phase.
        String lsnrParamsToCreate[] = stepContext.getLsnrParamsToCreate();

        // Create Listener first
        if (lsnrParamsToCreate != null) {
           String lsnrName = lsnrParamsToCreate[0];
           String lsnrPort = lsnrParamsToCreate[1];
           NetConfigInfo netConfigInfo = new NetConfigInfo();

           ////////////////////////////////
           //Setting up the NetConfigInfo//
           ////////////////////////////////
           if ((lsnrName == null || lsnrName.equals("")) && (lsnrPort == null || lsnrPort.equals(""))) {
                        netConfigInfo.setInstallType("typical");
           }
           else {
               netConfigInfo.setInstallType("custom");
               netConfigInfo.setLsnrName(lsnrName);
               // The port string is parsed as a decimal integer.
               netConfigInfo.setTcpPort((new Integer(lsnrPort)));
           }

           // Service credentials are attached only on Windows, and only when the home requires a
           // service user password.
           if(OsUtilsBase.isWindows()){
                if(((OsUtilsWindows)OsUtilsBase.getOsUtils()).isServiceUserPasswordRequired(stepContext.getOracleHome())){
                    netConfigInfo.setWindowsServiceCredentials(new Credentials(stepContext.getCommonAttributes().getOsServiceUserName(),
                              stepContext.getCommonAttributes().getOsServicePassword(),"windows_svc"));
                }
           }

           try{
                boolean lsnrRunning = false;
                Listener newLsnr = null;
                try {
                      // A creation failure is traced and turned into a StepExecutionException; the
                      // enclosing catch wraps it again with the same message.
                      newLsnr = CreateListener.createListener(netConfigInfo);
                } catch (Exception e) {
                      Trace.out(e.getMessage());
                      throw new StepExecutionException(e.getMessage());
                }
                // The name is read back from the created listener, because in the typical case the
                // requested name may be empty.
                lsnrName = newLsnr.getName();
                try {
                      // An AlreadyRunningException from the status check or from start means the
                      // listener is up, so it is traced and the step goes on.
                      lsnrRunning = newLsnr.isRunning();
                      Trace.out("is Newly created lsnr running" + newLsnr.isRunning());
                      if(!lsnrRunning)
                          newLsnr.start();
                }catch (AlreadyRunningException are) {
                      Trace.out(are.getMessage());
                      Trace.out("Already Running listener. Ignoring the message");
                }

                // A non-empty register list gains the new listener only if contains, which uses
                // Listener equality, does not find it. A null or empty list is replaced through
                // the setter by a one-element list.
                ArrayList list = stepContext.getListenersToRegister();

                if(list !=null && list.size() > 0){
                    Trace.out("Listeners to register list is not empty");
                    if(!list.contains(newLsnr)){
                      Trace.out("Listeners to register does not contain "+lsnrName+" Adding to the list.");
                      stepContext.getListenersToRegister().add(newLsnr);
                    } else {
                      Trace.out("Listeners to register contains "+lsnrName+" No need to add to the list.");
                    }
                } else {
                      Trace.out("Listeners to register is empty.");
                      if(newLsnr != null){
                         Trace.out("Created listener should be registered.");
                         ArrayList list1 = new ArrayList();
                         list1.add(newLsnr);
                         stepContext.setListenersToRegister(list1, true);
                      }
                }

                // The update list holds listener names, and the new name is put first unless a
                // case-insensitive match is already present. For example, {"LSNR_A"} plus "lsnr_b"
                // gives {"lsnr_b","LSNR_A"}, while "lsnr_a" leaves the list unchanged.
                String[] listenersToUpdate = stepContext.getListenersToUpdate();
                if(listenersToUpdate != null && listenersToUpdate.length != 0){
                  Trace.out("Size of ListenersToUpdate " + listenersToUpdate.length);
                  List<String> newListenerToUpdate = new ArrayList<String>(Arrays.asList(listenersToUpdate));
                  if(!StringUtils.containsIgnoreCase(newListenerToUpdate, lsnrName)) {
                      Trace.out("ListenersToUpdate does not contain " + lsnrName + " Adding to the list.");
                      newListenerToUpdate.add(0 , lsnrName);
                      stepContext.setListenersToUpdate(newListenerToUpdate.toArray(new String[newListenerToUpdate.size()]), false);
                  } else {
                      Trace.out("ListenersToUpdate contains " + lsnrName + " Skipping addition to the list.");
                  }
                } else {
                      Trace.out("Listeners to update is empty. " + lsnrName + " Adding to the list.");
                      // With no existing entries, the new listener becomes the only name to
                      // update.
                      stepContext.setListenersToUpdate(new String[] { lsnrName }, false);
                }
            } catch (Exception e) {
                  Trace.out(e.getMessage());
                  throw new StepExecutionException(e.getMessage());
            }
        Trace.out("Listener Creation part completed. Starting listener migration.");
       }

       // Migrate Listeners
       if (lsnrsToMigrate != null && lsnrsToMigrate.size() != 0) {
           Trace.out("lsnrmigrate size = " + lsnrsToMigrate.size());
           try {
            Iterator lsnrsToMigrateIter = lsnrsToMigrate.iterator();
            while (lsnrsToMigrateIter.hasNext()) {
                Listener srcLsnr = (Listener) lsnrsToMigrateIter.next();
                NetConfigInfo netConfigInfo = new NetConfigInfo();

                netConfigInfo.setInstallType("custom");
                netConfigInfo.setLsnrName(srcLsnr.getName());
                Trace.out("Migrating listener: "+srcLsnr.getName());

                netConfigInfo.addNodeName(srcLsnr.getName());
                netConfigInfo.setSrcOracleHome(srcLsnr.getHome());
                // Only the first TCP port among the source listener's endpoints is carried over to
                // the target.
                netConfigInfo.setTcpPort( srcLsnr.getEndpoints().getTCPPortArr()[0] );

                if(OsUtilsBase.isWindows()){
                    if(((OsUtilsWindows)OsUtilsBase.getOsUtils()).isServiceUserPasswordRequired(stepContext.getOracleHome())){
                        netConfigInfo.setWindowsServiceCredentials(new Credentials(stepContext.getCommonAttributes().getOsServiceUserName(), stepContext.getCommonAttributes().getOsServicePassword(), "windows_svc"));
                    }
                }

                // Returns the listener in the target home, which is then checked and started the
                // same way as a created listener.
                Listener tgtLsnr = MigrateListener.migrateListener(netConfigInfo);
                Trace.out("Listener Migration done Successfully" +tgtLsnr.getHome());

                // Starting up the listener
                try {
                     boolean lsnrRunning = tgtLsnr.isRunning();
                     Trace.out("isMigratedLsnr running" + tgtLsnr.isRunning());
                     if(!lsnrRunning)
                         tgtLsnr.start();
                }catch (AlreadyRunningException are) {
                     Trace.out("Listener Running already. Ignoring the exception "+are.getMessage());
                }

                // The migrated listener takes the source listener's position in the register list,
                // so later registration uses the target listener.
                stepContext.getListenersToRegister().set(stepContext.getListenersToRegister().indexOf(srcLsnr), tgtLsnr);
            }
            } catch (NetCAFatalException ncfa) {
            Trace.out(ncfa.getMessage());
            throw new StepExecutionException(ncfa.getMessage());
            } catch (NotExistsException nee) {
            Trace.out(nee.getMessage());
            throw new StepExecutionException(nee.getMessage());
            } catch (ListenerException le) {
            Trace.out(le.getMessage());
            throw new StepExecutionException(le.getMessage());
            } catch (Exception e) {
            Trace.out(e.getMessage());
            Trace.out(e.getMessage());
            throw new StepExecutionException(e.getMessage());
            }
            Trace.out("listener migration done");
        }

        progressByPercentage(PROGRESS_UNIT);

        try {
            // A NetAPIException here is only traced, so the step still completes and the context's
            // network utility is not replaced.
            stepContext.setNetworkUtil(new NetworkUtils(stepContext.getOracleHome()));
        }catch(NetAPIException npi) {
            Trace.out(npi);
        }
    }

    /**
     * The step framework uses this name for the step's log file.
     */
    public String getStepLogFileName() {
        return LOG_FILE_NAME;
    }
}
