/*
 * Runs a root-cause-analysis fault test that checks whether network connectivity violations
 * explain a service's triggering event. evaluateTest calls testNetwork, which first asks the
 * network target's agent to run the NetworkCommand metric on the service event for a list of host
 * IP addresses. It then reads from the repository the event-id list that the NetworkCorrelation
 * metric recorded for that event, and loads the matching current violations as Severity objects.
 * Each severity becomes an Event, and any found marks the test failed. A failed collection request
 * is only logged, while a failed repository lookup is rethrown.
 */
package oracle.sysman.emdrep.rca;

import java.net.InetAddress;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Vector;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.sysman.emSDK.emd.GUIDGen;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.comm.NVProperty;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class NetworkFaultTest extends FaultTest
{

   protected NetworkFaultTest(RootCauseAnalysis rca, Target service,
         Target network)
   {
      // initialize to the core values for the test
      setGuid(GUIDGen.generateGUID("network;NetworkConnectivity;State"));
      setTarget(network);
      setRca(rca);
      setScopeObject(rca.getService());
      setScopeGuid(rca.getService().getGuid());
      setRawKey(" ");
      setThresholdSource(1);
      // The passed network target must be a NetworkTarget, or this cast throws ClassCastException.
      setMetric(((NetworkTarget)network).getNetworkConnectivityMetric());
      MetricThreshold thr = new MetricThreshold(getGuid(), 2);
      thr.addByKey(null, "1", true);
      setRcaThreshold(thr);
   }

   /**
    * The evaluate method for the network test; the test fails if network
    * events are found for the service's triggering event.
    */
   protected ArrayList evaluateTest() throws SQLException
   {
      try
      {
         // Opens an RCA step that the finally block closes with endStep, so every exit path,
         // including caught exceptions, ends the step it started.
         getRca().startStep(RcaStep.EVALUATE_TEST, this);
         // Results from any earlier run are cleared first, so a run that throws or finds nothing
         // leaves the test unfailed with no events.
         setFailed(Boolean.FALSE);
         setEvents(null);
         ArrayList events = null;
   
         // Test network for connectivity
         Severity severity = null;
         Date oldestEventTime = null;
         // A null or empty list means nothing was found and the test passes; a non-empty list marks
         // the test failed.
         ArrayList severities = testNetwork();
         if (severities != null && !severities.isEmpty())
         {
            events = new ArrayList();
            Iterator sevIt = severities.iterator();
            while (sevIt.hasNext())
            {
               severity = (Severity) sevIt.next();
               Event event = new Event(getRca(), severity, this);
               event.getEventAction(getRca());
               events.add(event);
               // Tracks the earliest collection time across all severities; with timestamps 10:05
               // and 10:02 the result is 10:02, which then sets the test confidence.
               if (oldestEventTime == null
                     || severity.getCollectionTimestamp().before(oldestEventTime))
               {
                  oldestEventTime = severity.getCollectionTimestamp();
               }
            }
            setFailed(Boolean.TRUE);
            setTestConfidence(oldestEventTime);
            // Indicate that the test failed 
            getRca().setStepStatus(severity.getMessage(), "RcaCause");
         }
         else
         {
            getRca().setStepStatus(getRca().getString("TEST_SUCCEEDED"),
                  "RcaOk");
         }
         return events;
      }
      catch (SQLException sqlEx)
      {
         // SQL and RCA errors are logged and swallowed here, so the method falls through to return
         // null with failed still FALSE.
         getRca().logException(sqlEx);
      }
      catch (RcaException rcaEx)
      {
         getRca().logException(rcaEx);
      }
      finally
      {
         // Runs on success, failure and exception alike, so each evaluation always contributes a
         // possible confidence of 10 to the RCA totals.
         setTestConfidencePossible(10);
         getRca().updateConfidence(getConfidencePossible(),
               getConfidenceActual(), 0);
         getRca().endStep();
      }
      return null;
   }

   /**
    * Use the network correlation engine to determine if network issues are
    * affecting this hosts communication with instances to which it is
    * connected.
    * 
    * @throws RcaException
    */
   protected ArrayList testNetwork() throws SQLException, RcaException
   {
      ArrayList severities = null;

      // A failed collection request is treated as inconclusive, and the lookup below still runs
      // against whatever correlation result the repository already holds.
      try
      {
         // invoke the network correlation engine
         collectNetworkEvents();
      }
      catch (SQLException e)
      {
         s_log.error(e); // Test is inconclusive, so just log the exception
      }
      catch (RcaException e)
      {
         s_log.error(e); // Test is inconclusive, so just log the exception
      }


      try
      {
         // Check for network events for this host's targets
         // from this service.
         severities = lookupNetworkEvents();
      }
      catch (SQLException e)
      {
         s_log.error(e);
         // Unlike the collection step, a lookup failure marks the step status with a collection
         // error and propagates to the caller.
         getRca().setStepStatus(
               getRca().getString("COLLECTION_ERROR_SHORT"));
         throw e;
      }

      return severities;
   }

   /**
    * Get list of failed beacon hosts for hosts' network target, as well as the
    * component hosts, and invoke the NetworkCommand metric to request analysis
    * of events for this service.
    */
   private void collectNetworkEvents() throws SQLException, RcaException
   {
      NetworkTarget network = (NetworkTarget) getTarget();
      ArrayList beaconHosts = network.getFailedBeaconHosts(getRca());
      ArrayList componentHosts = network.getComponentHosts(getRca());
      // Component hosts are passed first and beacon hosts second; buildHostList depends on that
      // order to drop beacon hosts from the first list.
      invokeCommandHandler(componentHosts, beaconHosts);
   }

   /**
    * The test can fail with multiple network events.  The network correlation
    * metric lists the network event ids for the failed event; this method
    * finds all those network events for this service.
    *
    */
   private ArrayList lookupNetworkEvents() throws SQLException
   {
      OracleConnection conn = null;
      OraclePreparedStatement stmt = null;
      ResultSet cursor = null;
      String eventIdList = null;

      try
      {
         conn = getRca().getConnection();
         stmt = (OraclePreparedStatement) conn.prepareStatement(GET_NET_CORR_SQL);
         // The four bindings follow the placeholder order in GET_NET_CORR_SQL: target guid (passed
         // to HEXTORAW), metric name, metric column, and the service's RCA event severity guid as
         // the key value.
         stmt.setString(1,getTarget().getGuid());
         stmt.setString(2, "NetworkCorrelation");
         stmt.setString(3, "NetworkEventList");
         stmt.setString(4, getRca().getService().getRcaEvent().getSeverity().getGuid());
         cursor = stmt.executeQuery();
         // If several rows match, only the last row's list is kept.
         while (cursor.next())
         {
            eventIdList = cursor.getString(1);
         }
      }
      finally
      {
         // Only the statement and cursor are closed here; the second query obtains a connection
         // from getRca() again.
         JDBCUtil.close(stmt, cursor);
      }

      if (eventIdList == null)
      {
         return null;
      }

      // The list is split on ";", so "a;b;c" gives three ids; a value made only of delimiters such
      // as ";;" gives an empty array because trailing empty strings are dropped.
      String[] eventIds = eventIdList.split(NETWORK_COMMAND_EVENT_DELIM);
      if (eventIds == null || eventIds.length == 0)
      {
         return null;
      }

      ArrayList severities = new ArrayList();
      try
      {
         conn = getRca().getConnection();
         // Builds one placeholder per id for the IN clause; MessageFormat also turns the doubled
         // quotes in GET_NET_EVENTS_SQL into single quotes.
         Object[] arg0 = { getKeyInList(eventIds) };
         String sql = MessageFormat.format(GET_NET_EVENTS_SQL, arg0);
         stmt = (OraclePreparedStatement) conn.prepareStatement(sql);
         stmt.setString(1,getTarget().getGuid());
         stmt.setString(2, "NetworkConnectivity");
         stmt.setString(3, "State");
         // Ids are bound from index 4 because indexes 1 to 3 hold the target guid, metric name and
         // column; with ids {x, y}, x binds to 4 and y to 5.
         for (int i = 0; i < eventIds.length; i++) {
            stmt.setString(i+4, eventIds[i]);
         }
         cursor = stmt.executeQuery();
         while (cursor.next())
         {
            // Each violation row becomes a fully loaded Severity tied to this test's metric and
            // target, so Event construction in evaluateTest needs no further lookup.
            Severity sev = new Severity(cursor.getString("VIOLATION_GUID"));
            sev.setCollectionTimestamp(cursor.getTimestamp("COLLECTION_TIMESTAMP"));
            sev.setMessage(cursor.getString("MESSAGE"));
            sev.setMessageNlsId(cursor.getString("MESSAGE_NLSID"));
            sev.setMessageParams(cursor.getString("MESSAGE_PARAMS"));
            sev.setKeyValue(cursor.getString("KEY_VALUE"));
            sev.setMetric(getMetric());
            sev.setTarget(getTarget());
            sev.setLoaded(true);
            severities.add(sev);
         }
      }
      finally
      {
         JDBCUtil.close(stmt, cursor);
      }

      return severities;
   }

   /**
    * Returns a comma-separated list of "?" placeholders, one per id: three ids give "?,?,?" and an
    * empty array gives an empty string.
    */
   public String getKeyInList(String[] eventIds)
   {
      StringBuffer clause = new StringBuffer();
      for (int i = 0; i < eventIds.length; i++)
      {
         clause.append("?");
         // Appending the comma only before the last element keeps the list free of a trailing
         // comma.
         if ( i < eventIds.length-1 )
         {
            clause.append(",");
         }
      }
      return clause.toString();
   }

   private void invokeCommandHandler(ArrayList hosts, ArrayList beaconHosts) throws RcaException
   {
      try
      {
         Exception collExc = null;
         // The request is a metric query for NetworkCommand on the network target, carrying all
         // arguments in a single "commandargs" property.
         MetricQuery query = new MetricQuery(getTarget().getType(), getTarget().getName(), "NetworkCommand");
         query.addNVProperty(new NVProperty(NETWORK_COMMAND_ARGS_PROP_NAME, buildCommandArgs(hosts, beaconHosts)));

         // The EMD client is chosen by the target's agent URL, so the command runs on the agent
         // that monitors this network target.
         EMDClient client = getRca().getRcaMgr().getEmdClient(getTarget().getEmdUrl());
         MetricResult result = client.getMetric(query, false);

         // check success or failure
         boolean cmdHandlerSuccess = false;

         // Success requires at least one row whose first value equals "ok"; an empty result or an
         // empty row counts as failure.
         Vector rows = result.getValueRows();
         if (rows != null && rows.size() > 0)
         {
            ValueRow row = (ValueRow) rows.elementAt(0);
            if (row.getValues() != null && row.getValues().size() > 0)
            {
               String status = row.getValue(0);
               cmdHandlerSuccess = NETWORK_CMD_HANDLER_OK.equals(status);
            }
         }

         // A non-ok status is only logged at debug level and raises nothing, so testNetwork still
         // goes on to the repository lookup.
         if (!cmdHandlerSuccess)
         {
            if (s_log.isDebugEnabled())
               s_log.debug("NetworkFaultTest: command handler did not return status");
         }
      }
      catch (Exception e)
      {
         // Any exception, including runtime ones from the client, is wrapped in RcaException,
         // which testNetwork logs as inconclusive.
         throw new RcaException(e);
      }
   }

   /**
    * Produces a command-line style string such as "--com_type=request --req_event_id=<guid>
    * --ip_addresses=a,b ", with a trailing space from getArg.
    */
   private String buildCommandArgs(ArrayList hosts, ArrayList beaconHosts)
   {
      StringBuffer buf = new StringBuffer();
      buf.append(getArg(NETWORK_COMMAND_TYPE_ARG, NETWORK_COMMAND_TYPE_REQUEST));
      buf.append(getArg(NETWORK_COMMAND_REQUEST_ARG, getRca().getService()
            .getRcaEvent().getSeverity().getGuid()));
      buf.append(getArg(NETWORK_COMMAND_IP_ARG, buildHostList(hosts, beaconHosts)));
      return buf.toString();
   }

   /**
    * Every argument ends in a space, so concatenated arguments stay separated.
    */
   private String getArg(String argName, String argValue)
   {
      return NETWORK_COMMAND_ARG_PREF + argName + NETWORK_COMMAND_ARG_EQ
            + argValue + " ";
   }

   /**
    * Resolves a host name to its textual IP address; if resolution fails, the host string is
    * returned unchanged, and a null host returns null.
    */
   private static String getIpAddr(String host)
   {
      String ipAddress = null;
      if (host != null)
      {
         try
         {
            ipAddress = InetAddress.getByName(host).getHostAddress();
         }
         catch (Exception e)
         {
            s_log.error(e);
         }
      }
      if (ipAddress == null)
      {
         ipAddress = host;
      }

      return ipAddress;
   }

   /**
    * Lists non-beacon hosts first and all beacon hosts last, so a host in both lists appears once,
    * at the end. With hosts [h1, h2] and beacons [h2, h3], the result is ip(h1),ip(h2),ip(h3).
    */
   private String buildHostList(ArrayList hosts, ArrayList beaconHosts)
   {
      StringBuffer buf = new StringBuffer();

      int n = 0;
      // Add hosts to list except for hosts who are in the beacon list
      if (hosts != null)
      {
         Iterator h = hosts.iterator();
         while (h.hasNext())
         {
            String host = (String) h.next();
            // Membership is checked on the host names before resolution, so a host is dropped only
            // when the same name string is in the beacon list.
            if (beaconHosts == null || !beaconHosts.contains(host))
            {
               // The shared counter n places a comma before every entry after the first, across
               // both loops.
               if (n > 0)
               {
                  buf.append(NETWORK_COMMAND_IP_DELIM);
               }
               buf.append(getIpAddr(host));
               n++;
            }
         }
      }
      // Add beacon hosts at end
      if (beaconHosts != null)
      {
         Iterator h = beaconHosts.iterator();
         while (h.hasNext())
         {
            String host = (String) h.next();
            if (n > 0)
            {
               buf.append(NETWORK_COMMAND_IP_DELIM);
            }
            buf.append(getIpAddr(host));
            n++;
         }
      }

      return buf.toString();
   }

   //
   // Query to get list of events sent through the Network Correlation
   // engine
   //
   private final static String GET_NET_CORR_SQL="SELECT c.string_value "+
         "FROM   mgmt_current_metrics c, mgmt_metrics m, mgmt_targets t "+
         "WHERE  t.target_guid = HEXTORAW(?) "+
         "AND    m.metric_name = ? "+
         "AND    m.metric_column = ? "+
         "AND    m.target_type = t.target_type "+
         "AND    t.type_meta_ver = m.type_meta_ver "+
         "AND    (t.category_prop_1 = m.category_prop_1 OR m.category_prop_1 = ' ') "+
         "AND    (t.category_prop_2 = m.category_prop_2 OR m.category_prop_2 = ' ') "+
         "AND    (t.category_prop_3 = m.category_prop_3 OR m.category_prop_3 = ' ') "+
         "AND    (t.category_prop_4 = m.category_prop_4 OR m.category_prop_4 = ' ') "+
         "AND    (t.category_prop_5 = m.category_prop_5 OR m.category_prop_5 = ' ') "+
         "AND    c.target_guid = t.target_guid "+
         "AND    c.metric_guid = m.metric_guid "+
         "AND    c.key_value = ? ";

   //
   // Query to get the current network violations for a list of event ids
   // (MessageFormat pattern; quotes are doubled)
   //
   private final static String GET_NET_EVENTS_SQL="SELECT v.violation_guid, "+
         "v.collection_timestamp, v.message, "+
         "v.message_nlsid, v.message_params, v.key_value "+
         "FROM     mgmt_current_violation v, "+
         "mgmt_targets t, "+
         "mgmt_metrics m "+
         "WHERE  t.target_guid = HEXTORAW(?) "+
         "AND    m.metric_name = ? "+
         "AND    m.metric_column = ? "+
         "AND    m.target_type = t.target_type "+
         "AND    t.type_meta_ver = m.type_meta_ver "+
         "AND    (t.category_prop_1 = m.category_prop_1 OR m.category_prop_1 = '' '') "+
         "AND    (t.category_prop_2 = m.category_prop_2 OR m.category_prop_2 = '' '') "+
         "AND    (t.category_prop_3 = m.category_prop_3 OR m.category_prop_3 = '' '') "+
         "AND    (t.category_prop_4 = m.category_prop_4 OR m.category_prop_4 = '' '') "+
         "AND    (t.category_prop_5 = m.category_prop_5 OR m.category_prop_5 = '' '') "+
         "AND    v.target_guid = t.target_guid "+
         "AND    v.policy_guid = m.metric_guid "+
         "AND    v.key_value in ({0}) ";


   /**
    * These constants build the NetworkCommand argument string as --name=value pairs and parse the
    * returned event list; "ok" is the only status treated as success.
    */
   public static final String NETWORK_COMMAND_ARGS_PROP_NAME = "commandargs";
   public static final String NETWORK_COMMAND_TYPE_ARG = "com_type";
   public static final String NETWORK_COMMAND_REQUEST_ARG = "req_event_id";
   public static final String NETWORK_COMMAND_IP_ARG = "ip_addresses";
   public static final String NETWORK_COMMAND_TYPE_REQUEST = "request";
   /**
    * Passed to String.split as a regular expression; ";" has no special meaning there, so it
    * splits literally.
    */
   public static final String NETWORK_COMMAND_EVENT_DELIM = ";";
   public static final String NETWORK_COMMAND_IP_DELIM = ",";

   public static final String NETWORK_COMMAND_ARG_PREF = "--";
   public static final String NETWORK_COMMAND_ARG_EQ = "=";

   public static final String NETWORK_CMD_HANDLER_OK = "ok";

   static final Category s_log = Category.getInstance("em.rca");


}
