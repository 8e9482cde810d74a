/*
 * Turns per-resource attribute maps, keyed by resource instance ID, into DatabaseInstance records
 * for a Database. Each entry's last server, state, state details and internal state are read, and
 * the state details are tidied before a DatabaseInstanceImpl is built. Records are merged into one
 * list as the map is walked, so the result depends on the map's iteration order.
 */
package oracle.cluster.impl.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.ops.mgmt.trace.Trace;

public class DatabaseImpl extends SoftwareModuleImpl implements Database {

  /**
   * Builds a list of database instance records from raw resource data, cleaning up
   * state details and letting a running instance replace a non-running entry for the
   * same degree and last server.
   */
  List<DatabaseInstance> getDatabaseInstanceList(Map<String, Map<String, String>> resultData) {
    List<DatabaseInstance> instDataList = new ArrayList<DatabaseInstance>();    
    // A null or empty map yields an empty list, never null.
    if (resultData != null && resultData.keySet().size() > 0) {
      for (String riID : resultData.keySet()) {
        Map<String, String> result = resultData.get(riID);
        Trace.out("riID=" + riID + " result=" + result);
        
        String serverName = result.get(ResourceLiterals.CRS_LAST_SERVER.toString());
        String state = 
          resultData.get(riID).get(ResourceLiterals.STATE_ATTR_NAME.toString());
         String stDetails = 
          resultData.get(riID).get(ResourceLiterals.STATE_DETAILS.toString());
        String intState = 
          resultData.get(riID).get(ResourceLiterals.INTERNAL_STATE.toString());
        Trace.out("state details: " + stDetails);
        Trace.out("internal state details: " + intState);
          
        //Remove spaces in the readable version of the state details when
        //they contain "Shutdown", e.g. "Shutdown in progress" becomes
        //"Shutdown-in-progress", and drop a trailing comma.
        if (stDetails != null)
        {
          if (stDetails.contains("Shutdown"))
            stDetails = stDetails.replaceAll(" ", "-");
          // Only one trailing comma is dropped, so "Open," becomes "Open".
          if (stDetails.endsWith(","))
            stDetails = stDetails.substring(0, stDetails.length()-1);
        }
        Trace.out("state details after processing: " + stDetails);
        Trace.out("internal state details after processing: " + intState);
          
        // The internal state is passed through unchanged, unlike the state details.
        DatabaseInstance newInstData = 
          new DatabaseInstanceImpl(riID, serverName, state, stDetails,
                                   intState);
        boolean foundReplaced = false;
        //Only a running instance may replace a non-running entry with the
        //same degree and last server
        if (CRSFactoryImpl.isRunningState(state)) {
          // A running entry can only replace a non-running entry already in the list. If the
          // running entry comes first in the map, a later non-running one with the same degree and
          // server is appended beside it.
          for (DatabaseInstance instData : instDataList) {
            if (!CRSFactoryImpl.isRunningState(instData.getInstState()) && 
                (instData.getDegreeID() == newInstData.getDegreeID()) &&
                instData.getLastServer().equals(newInstData.getLastServer())) { 
              Trace.out("Found matching instData " + instData.toString());
              Trace.out("Replace instData with newInstData");
              // The match is updated in place, so list order is kept and the new record is not
              // added. The loop stops at the first match.
              instData.replace(newInstData);
              foundReplaced = true;
              break;              
            }
          }
        }
        // Every non-running entry, and every running entry with no match, is appended as a new
        // record.
        if (!foundReplaced)
          instDataList.add(newInstData);
      }
    }
    return instDataList;
  }
}
