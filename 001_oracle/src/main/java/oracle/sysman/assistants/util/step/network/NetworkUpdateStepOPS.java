/*
 * Changes the net service entries of a cluster database according to the context's operation code.
 * On creation it writes entries, either in a short form when HA database utilities are present or
 * with instances, listeners and aliases otherwise, and it may join the database cluster alias. On
 * deletion it removes the HA services and entries for the database and for each named pluggable
 * database, then runs the directory service step. On node add or edit and on node deletion, it
 * updates the entries for the one modified instance and node. Any NetAPIException becomes a
 * StepExecutionException.
 */
package oracle.sysman.assistants.util.step.network;

import java.util.ArrayList;
import java.util.List;

import oracle.ops.mgmt.has.ClusterAliasException;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nodeapps.VirtualIPException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.NetAPIException;
import oracle.sysman.assistants.util.NetworkUtilsOPS;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.CommonOPSAttributes;
import oracle.sysman.assistants.util.ha.HAService;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.step.BasicStep;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepFactory;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.storage.PluggableDatabaseBean;

public final class NetworkUpdateStepOPS extends NetworkUpdateStep {


    @Override
     protected void executeImpl(StepContext context)
        throws StepExecutionException {


    try {
            CommonAttributes comnAtr = context.getCommonAttributes();
            CommonOPSAttributes opsAttr = comnAtr.getOPSAttributes();
            String dbName = comnAtr.getDBName();
            String gdbName = comnAtr.getGDBName();
            String gdbUniqueName = comnAtr.getGlobalDBUniqueName();
            ClusterDatabaseUtils clustdbUtils = opsAttr.getClustdbUtils();
            String nodeNames[] = opsAttr.getNodeNames();

            String instanceNames[] = opsAttr.getInstanceNames();
            // The context must supply a non-null listener array, because its length is traced
            // before any case is chosen.
            String oraListeners[] = context.getListenersToUpdate();
            // Listener aliases are derived from the instance names and are used by the create,
            // delete and node cases.
            String listenerAliases[] = context.getInitParamAttributes().getListenerAliases(instanceNames);

            // The utility covers every node in the cluster, and it is given the cluster database
            // utilities before any entry is changed.
            NetworkUtilsOPS netConfig = new NetworkUtilsOPS( nodeNames, comnAtr.getOracleHome(), context.validateShared());

            netConfig.setClustDbUtils(clustdbUtils);
            Trace.out("NetworkUpdateStepOPS: length of oraListeners=" + oraListeners.length );

            // Only codes 0, 1, 4 and 5 do anything; any other operation falls to the default and
            // changes nothing.
            switch(context.getContextOperation()) {

               // Database creation
               case 0:
                   Trace.out(
                                "NetworkUpdateStepOPS->executePreReqImpl: Start of CREATION_MODE execution");
                    // isTBDB is true exactly when HA database utilities are present, and then only
                    // the unique name and the shared-server flag are passed.
                    boolean isTBDB = false;
                    HADatabaseUtils hadbUtils = opsAttr.getHAdbUtils();
                    if (hadbUtils != null){
                        isTBDB=true;
                    }
                    if (isTBDB) {
                        // The final argument is the negation of isMTSConfigured; the other cases
                        // compute it the same way.
                        netConfig.createNetServiceEntries( gdbUniqueName, !context.getInitParamAttributes().isMTSConfigured()  );
                    } else {
                        // The second argument is null when the global name equals the unique name,
                        // and the unique name otherwise; for example, "db1" and "db1_a" pass
                        // "db1_a".
                        netConfig.createNetServiceEntries( gdbName, gdbName.equals(gdbUniqueName)?null:gdbUniqueName,
                                                           instanceNames, oraListeners, listenerAliases, !context.getInitParamAttributes().isMTSConfigured() );
                    }
                    // The alias is joined only when cluster aliases are supported, the
                    // ASSISTANTS.PRIV_MODE system property is "true" (read by Boolean.getBoolean),
                    // and the user is privileged. Join failures are shown as messages and do not
                    // fail the step.
                    if( clustdbUtils.getClusterUtils().isClusterAliasSupported() && java.lang.Boolean.getBoolean("ASSISTANTS.PRIV_MODE") ) {
                        try {
                            if( clustdbUtils.getClusterUtils().isPrivilegedUser() ){
                                clustdbUtils.getClusterUtils().joinDBClusterAlias( clustdbUtils.getDBCluAlias(), nodeNames );
                            }
                        }
                        catch( ClusterAliasException e ){
                            Trace.out( e );
                            context.getMessageHandler().showMessage( e.getMessage() );
                        }
                        catch( VirtualIPException e ){
                            Trace.out(e);
                            context.getMessageHandler().showMessage( e.getMessage() );
                        }
                        catch( UtilException e ){
                            Trace.out(e);
                            context.getMessageHandler().showMessage( e.getMessage() );
                        }
                   }
                   break;

               // Database deletion
               case 1:
                   Trace.out(
                                "NetworkUpdateStepOPS: DELETE_DATABASE_MODE execution");
                   /*
                    * Clean the Cluster/Service alias entries defined for database
                    * Node List
                    */
                    if(instanceNames!=null && nodeNames!=null) {
                        HAService[] svcList = context.getServices( dbName );
                        netConfig.deleteHAServices( svcList, comnAtr.getDBDomain() );
                        netConfig.deleteNetServiceEntries(gdbName,
                                                          gdbName.equals(gdbUniqueName)?null:gdbUniqueName,
                                                          instanceNames, listenerAliases);
                        
                        if(context.getDBStorageAtributes() != null) {
                            ArrayList<PluggableDatabaseBean> pdbList = context.getDBStorageAtributes().getPdbBeanList();
                            if(pdbList != null) {
                                for(PluggableDatabaseBean pdb : pdbList) {
                                    String pdbName = pdb.getName();
                                    // Null names, empty names and PDB$SEED (in any case) are
                                    // skipped. Each remaining pluggable database has its entries
                                    // deleted with a null unique name.
                                    if( pdbName != null && !pdbName.isEmpty() && !pdbName.equalsIgnoreCase("PDB$SEED")) {
                                        Trace.out("Deleting pdb alias entry from tnsnames.ora, PDB alias :" + pdbName);
                                        netConfig.deleteNetServiceEntries(pdbName, 
                                                                          null,
                                                                          instanceNames, listenerAliases);
                                    }
                                }
                            }
                        }
                    }
 
                    Trace.out("Calling OID config step...");
                    // The directory service step runs with a progress weight of 10. An
                    // interruption is shown as a message instead of being rethrown, so deletion
                    // still ends normally.
                    BasicStep preStep = StepFactory.getBasicStep(StepID.DIR_SERVICE);
                    try { 
                         callStep(preStep, context, 10);
                    } catch (InterruptedException ie) {
                         Trace.out(ie);
                         context.getMessageHandler().showMessage(ie.getMessage());
                    }
                    break;

                /*
                * Node Add or Edit case 
                */
                case 4:
                        String newInstanceSid = opsAttr.getModifiedInstanceName();
                        String newNode = opsAttr.getModifiedNodeName();
                        
                        // Node add or edit ignores the context's listener list and uses the single
                        // name "LISTENER".
                        oraListeners = new String[1];
                        oraListeners[0] = "LISTENER";

                        String mtsServerAlias = context.getInitParamAttributes().getMtsServerAlias();
                        Trace.out("mtsServerAlias = " + mtsServerAlias );

                        // The true flag selects adding entries for the modified instance and node;
                        // node deletion passes false.
                        netConfig.updateNetServiceEntries(gdbName, gdbName.equals(gdbUniqueName)?null:gdbUniqueName,
                                  newInstanceSid, mtsServerAlias, oraListeners,
                                  listenerAliases, newNode, true, !context.getInitParamAttributes().isMTSConfigured());
                            
                   break;    
              // Node deletion
              case 5:

                        String delInstanceSid = opsAttr.getModifiedInstanceName();
                        String delNode = opsAttr.getModifiedNodeName();

                        mtsServerAlias = context.getInitParamAttributes().getMtsServerAlias();
                        Trace.out("mtsServerAlias = " + mtsServerAlias );
                       // Alias to be deleted will be service alias not lsnr aliases
                         List<String>  lsnrAliasesToDelete = new ArrayList<String>();  
                         // Aliases containing "LISTENERS" (a case-sensitive match) are kept out of
                         // deletion. For example, {"LISTENERS_DB1","DB1_X"} yields {"DB1_X"}. The
                         // alias array must be non-null here.
                         for (int i =0; i< listenerAliases.length; i++){
                             if (listenerAliases[i].indexOf("LISTENERS") !=-1){
                                  Trace.out("Skipping lsnrAliases To not Delete=" + listenerAliases[i]);
                             } else {
                                 lsnrAliasesToDelete.add(listenerAliases[i]);
                                 Trace.out("lsnrAliasesToDelete="+ listenerAliases[i]);
                             }
                         }
                        
                         String lsnrAliasToDeleteArray[] = lsnrAliasesToDelete.toArray(new String[0]);
 
                         // Both trailing flags are false here: the first selects removal of the
                         // instance's entries, and the second is passed as false regardless of the
                         // shared-server setting.
                         netConfig.updateNetServiceEntries( gdbName, gdbName.equals(gdbUniqueName)?null:gdbUniqueName, delInstanceSid,
                                                            mtsServerAlias, oraListeners, lsnrAliasToDeleteArray, delNode, false, false );
                       break;

                default:
                       break;
            }
      } catch (NetAPIException e) {
            Trace.out("ERROR :" +e);
            throw new StepExecutionException(e.getMessage());
      }


}

}
