package oracle.sysman.emdrep.rca;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The network of a service's hosts: its connectivity metric, the hosts of the targets the
 * service contains and those of its beacons that fail (critical severity), from the repository.
 */
public class NetworkTarget extends Target
{
   protected NetworkTarget(String guid, String name, String type, String emdUrl)
   {
      super(guid, name, type, emdUrl);
   }

   /** The metric whose State column tells the network's connectivity. */
   protected Metric getNetworkConnectivityMetric()
   {
      return new Metric("NetworkConnectivity", "State");
   }

   /** The hosts of the targets the analysis' service contains. */
   protected ArrayList getComponentHosts(RootCauseAnalysis rca) throws SQLException
   {
      return hosts(rca, COMPONENT_HOSTS_SQL);
   }

   /** The hosts of the service's beacons that have a critical severity. */
   protected ArrayList getFailedBeaconHosts(RootCauseAnalysis rca) throws SQLException
   {
      return hosts(rca, FAILED_BEACON_HOSTS_SQL);
   }

   private static ArrayList hosts(RootCauseAnalysis rca, String sql) throws SQLException
   {
      ArrayList hosts = new ArrayList();
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try
      {
         stmt = rca.getConnection().prepareStatement(sql);
         stmt.setString(1, rca.getService().getGuid());
         rs = stmt.executeQuery();
         while (rs.next())
            hosts.add(rs.getString(1));
      }
      finally
      {
         JDBCUtil.close(stmt, rs);
      }
      return hosts;
   }

   private static final String COMPONENT_HOSTS_SQL = "SELECT DISTINCT mt.host_name "
         + "FROM mgmt_target_assocs a, mgmt_target_assoc_defs d, mgmt_targets mt "
         + "WHERE d.assoc_def_name = 'contains' AND a.assoc_guid = d.assoc_guid "
         + "AND a.source_target_guid = HEXTORAW(?) AND mt.target_guid = a.assoc_target_guid";

   private static final String FAILED_BEACON_HOSTS_SQL = "SELECT DISTINCT bt.host_name "
         + "FROM mgmt_target_assocs a, mgmt_target_assoc_defs d, mgmt_targets bt, mgmt_current_severity s "
         + "WHERE d.assoc_def_name = 'contains' AND a.assoc_guid = d.assoc_guid "
         + "AND a.source_target_guid = HEXTORAW(?) AND bt.target_guid = a.assoc_target_guid "
         + "AND bt.target_type = 'oracle_beacon' AND s.target_guid = bt.target_guid AND s.severity_code = 25";
}
