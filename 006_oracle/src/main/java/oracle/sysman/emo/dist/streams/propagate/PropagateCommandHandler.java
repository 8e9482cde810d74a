/*
 * Reads and changes Streams propagation settings over JDBC. Query methods fill detail, statistics,
 * schedule and search beans from dictionary views, or return vectors of string rows for
 * propagation lists. Update methods run DBMS_AQADM and DBMS_PROPAGATION_ADM blocks to enable,
 * disable, alter or drop. Most methods branch on conn.isVersionEqualOrHigher("10.1.0") because the
 * newer queries select extra columns, such as negative rule sets and buffered queue statistics,
 * and the column positions read afterwards depend on which query ran. All search queries pass
 * through parseAndPopulateData, which picks a row layout by column count, and
 * updatePropagateSchedule relies on the status that populateScheduleBean stored earlier.
 */
package oracle.sysman.emo.dist.streams.propagate;

import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.rsc.streams.StreamsMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.dist.streams.StreamsRemoteHelper;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Holds no per-request state: besides the logger, its only field is the shared instance, and all
 * data lives in the beans and connections passed in. The synchronized methods lock that one shared
 * instance, so the list, RAC list and error queries of all callers run one at a time.
 */
public class PropagateCommandHandler
{
    private static final Category s_log = Category.getInstance("eml.streams.propagate");

    /**
     * Created lazily by getInstance and then reused for the life of the class.
     */
    private static PropagateCommandHandler handler = null;

    /**
     * Private so that callers obtain the handler only through getInstance.
     */
    private PropagateCommandHandler()
    {
    }

    /**
     * Returns the shared handler, creating it on the first call; every later call returns that
     * same object.
     */
    public static PropagateCommandHandler getInstance()
    {
        if (handler == null)
            handler = new PropagateCommandHandler();
        return handler;
    }

    /**
     * Turns each row of a rule search into an ObjectsData and appends it to data, choosing the row
     * layout from the column count alone. Eight columns come from the ALL_STREAMS_RULES queries.
     * Six come from the table-rule query and the UNION queries. Five come from the schema-rule
     * query and four from the global-rule query. For any other count, no row is read and data is
     * left as it was. The result set is read to its end but not closed here; the caller owns it.
     */
    public void parseAndPopulateData(ResultSet rset, Vector data) throws SQLException
    {
        try {
            int noCol = rset.getMetaData().getColumnCount();
            // Layout: schema, object, rule set type, change type, rule owner, rule name, rule type
            // and same-rule condition.
            if (noCol == 8) {
                while (rset.next()) {
                    ObjectsData obj = new ObjectsData();
                    String sname = rset.getString(1);
                    String oname = rset.getString(2);

                    // Object name is schema.object when an object is present, else just the
                    // schema. For example, HR and EMP give HR.EMP, while HR and a null object give
                    // HR.
                    if ((oname == null) || oname.equals(""))
                        obj.setObjName(sname);
                    else
                        obj.setObjName(sname + "." + oname);

                    obj.setRulesetType(rset.getString(3));
                    obj.setChangeType(rset.getString(4));
                    String owner = rset.getString(5);
                    // Qualified rule name, owner.name. A null owner is concatenated as the text
                    // null, because Java string concatenation does that.
                    obj.setRuleName(owner + "." + rset.getString(6));
                    obj.setRuleType(rset.getString(7));
                    obj.setSameRuleCondition(rset.getString(8));
                    data.add(obj);
                }
            } else if (noCol == 6) {
                while (rset.next()) {
                    ObjectsData obj = new ObjectsData();
                    String sname = rset.getString(1);
                    String oname = rset.getString(2);
                    // The GLOBAL arm of the UNION selects empty literals for both name columns, so
                    // an empty or null schema yields an empty object name whatever the second
                    // column holds.
                    if ((sname == null) || sname.equals("")) {
                        obj.setObjName("");
                    } else {
                        if ((oname == null) || oname.equals(""))
                            obj.setObjName(sname);
                        else
                            obj.setObjName(sname + "." + oname);
                    }

                    obj.setChangeType(rset.getString(3));
                    String owner = rset.getString(4);
                    obj.setRuleName(owner + "." + rset.getString(5));
                    obj.setRuleType(rset.getString(6));
                    data.add(obj);
                }
            } else if (noCol == 5) {
                while (rset.next()) {
                    ObjectsData obj = new ObjectsData();

                    String sname = rset.getString(1);
                    obj.setObjName(sname);

                    obj.setChangeType(rset.getString(2));
                    String owner = rset.getString(3);
                    obj.setRuleName(owner + "." + rset.getString(4));
                    obj.setRuleType(rset.getString(5));
                    data.add(obj);
                }
            } else if (noCol == 4) {
                while (rset.next()) {
                    ObjectsData obj = new ObjectsData();

                    obj.setChangeType(rset.getString(1));
                    String owner = rset.getString(2);
                    obj.setRuleName(owner + "." + rset.getString(3));
                    obj.setRuleType(rset.getString(4));
                    data.add(obj);
                }
            }
        } catch (SQLException ex) {
            throw ex;
        }
    }

    /**
     * Fills the bean's search table with the rules of the propagation named by bean.getName(),
     * filtered by searchType and searchString. Any SQLException becomes an AdminObjectException
     * carrying only its message.
     */
    public void populateSearchData(String searchType, String searchString, EMConnection conn,
        PropagateDetailsBean bean)
        throws AdminObjectException
    {
        // Servers below 10.1.0 are handled by populateSearchData92, which reads the per-level rule
        // views; the return skips everything below.
        if (!conn.isVersionEqualOrHigher("10.1.0")) {
            populateSearchData92(searchType, searchString, conn, bean);
            return;
        }

        PreparedStatement pstmt = null;
        ResultSet rset = null;
        try {
            if (s_log.isDebugEnabled()) {
                s_log.debug("^^^ Search Type : " + searchType);
                s_log.debug("^^^ Search String : " + searchString);
            }
            // Starts empty. If no search type matches, this empty vector is still handed to the
            // data source at the end.
            Vector data = new Vector();
            Locale locale = bean.getLocale();
            ResourceBundle.getBundle(StreamsMsg.class.getName(), locale);

            // Search types are compared with exact, case-sensitive equals, so at most one of the
            // four blocks below runs. An unknown type runs no query.
            if (searchType.equals("Rule Type")) {
                pstmt =
                    conn
                        .prepareStatement(" SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION "
                            + "FROM ALL_STREAMS_RULES WHERE  STREAMS_RULE_TYPE = ? AND STREAMS_TYPE = 'PROPAGATION' AND STREAMS_NAME = ? ");
                // Uppercased before binding, so a search for table matches the stored TABLE. The
                // propagation name from the bean is bound unchanged.
                pstmt.setString(1, searchString.toUpperCase());
                pstmt.setString(2, bean.getName());
                rset = pstmt.executeQuery();
                parseAndPopulateData(rset, data);
                rset.close();
                pstmt.close();
            }
            // Searching by change type filters the RULE_TYPE column, while searching by rule type
            // filters STREAMS_RULE_TYPE.
            if (searchType.equals("Change Type")) {
                pstmt =
                    conn
                        .prepareStatement(" SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER,RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION "
                            + "FROM ALL_STREAMS_RULES WHERE  RULE_TYPE = ? AND STREAMS_TYPE = 'PROPAGATION' AND STREAMS_NAME = ? ");
                pstmt.setString(1, searchString.toUpperCase());
                pstmt.setString(2, bean.getName());
                rset = pstmt.executeQuery();
                parseAndPopulateData(rset, data);
                rset.close();
                pstmt.close();
            }
            if (searchType.equals("Positive Rule Set")) {
                // With a search string, RULE_NAME is matched with LIKE, so % and _ in the
                // uppercased text act as wildcards. For example, rule% becomes RULE% and matches
                // every rule name starting with RULE. A null or empty string drops the name filter
                // and lists every positive rule of this propagation.
                if ((searchString != null) && (!searchString.equals(""))) {
                    pstmt =
                        conn
                            .prepareStatement(" SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION "
                                + "FROM ALL_STREAMS_RULES WHERE  RULE_SET_TYPE = 'POSITIVE' AND STREAMS_TYPE = 'PROPAGATION' AND STREAMS_NAME = ? AND RULE_NAME LIKE ?");
                    pstmt.setString(1, bean.getName());
                    pstmt.setString(2, searchString.toUpperCase());
                } else {
                    pstmt =
                        conn
                            .prepareStatement(" SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION "
                                + "FROM ALL_STREAMS_RULES WHERE  RULE_SET_TYPE = 'POSITIVE' AND STREAMS_TYPE = 'PROPAGATION' AND STREAMS_NAME = ?");
                    pstmt.setString(1, bean.getName());
                }
                rset = pstmt.executeQuery();
                parseAndPopulateData(rset, data);
                rset.close();
                pstmt.close();
            }
            // Same as the positive branch, restricted to the negative rule set.
            if (searchType.equals("Negative Rule Set")) {
                if ((searchString != null) && (!searchString.equals(""))) {
                    pstmt =
                        conn
                            .prepareStatement(" SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION "
                                + "FROM ALL_STREAMS_RULES WHERE  RULE_SET_TYPE = 'NEGATIVE' AND STREAMS_TYPE = 'PROPAGATION' AND STREAMS_NAME = ? AND RULE_NAME LIKE ?");
                    pstmt.setString(1, bean.getName());
                    pstmt.setString(2, searchString.toUpperCase());
                } else {
                    pstmt =
                        conn
                            .prepareStatement(" SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION "
                                + "FROM ALL_STREAMS_RULES WHERE  RULE_SET_TYPE = 'NEGATIVE' AND STREAMS_TYPE = 'PROPAGATION' AND STREAMS_NAME = ?");
                    pstmt.setString(1, bean.getName());
                }
                rset = pstmt.executeQuery();
                parseAndPopulateData(rset, data);
                rset.close();
                pstmt.close();
            }
            // Hands the collected rows to the table data source behind the bean. The cast requires
            // the UI source to wrap an ObjectsDataSource.
            ObjectsUIDataSource uiSource = bean.getDataSource();
            ObjectsDataSource ds = (ObjectsDataSource) uiSource.getTwoDDataSource();
            ds.populateData(data);
        } catch (SQLException ex) {
            throw new AdminObjectException(ex.getMessage());
        } finally {
            // Closes what the last branch left open. Errors while closing are swallowed, so they
            // do not replace an exception already on its way out.
            try {
                if (rset != null)
                    rset.close();
                if (pstmt != null)
                    pstmt.close();
            } catch (SQLException exp) {
                // do nothing
            }
        }
    }

    /**
     * Loads the header details of the propagation named by bean.getName() into the same bean,
     * including its queues, link, rule sets and error state. The propagation is joined to its
     * queue schedule through the source queue owner and name.
     */
    public void populatePropagateDetails(EMConnection conn, PropagateDetailsBean bean)
        throws AdminObjectException
    {
        PreparedStatement pstmt = null;
        ResultSet rset = null;
        try {
            // -------- get the basic propagate details
            if (conn.isVersionEqualOrHigher("10.1.0")) {
                pstmt =
                    conn
                        .prepareStatement(" SELECT PROPAGATION_NAME, SOURCE_QUEUE_NAME, SOURCE_QUEUE_OWNER, DESTINATION_QUEUE_NAME,"
                            + "DESTINATION_QUEUE_OWNER, DESTINATION_DBLINK, RULE_SET_NAME, RULE_SET_OWNER,"
                            + "START_DATE,LAST_ERROR_DATE, LAST_ERROR_MSG, FAILURES,  NEGATIVE_RULE_SET_NAME,"
                            + "NEGATIVE_RULE_SET_OWNER FROM DBA_PROPAGATION,DBA_QUEUE_SCHEDULES "
                            + "WHERE QNAME=SOURCE_QUEUE_NAME AND SOURCE_QUEUE_OWNER=SCHEMA AND PROPAGATION_NAME =?");
            } else {
                pstmt =
                    conn
                        .prepareStatement(" SELECT PROPAGATION_NAME, SOURCE_QUEUE_NAME, SOURCE_QUEUE_OWNER, DESTINATION_QUEUE_NAME,"
                            + "DESTINATION_QUEUE_OWNER, DESTINATION_DBLINK, RULE_SET_NAME, RULE_SET_OWNER, START_DATE,LAST_ERROR_DATE, "
                            + "LAST_ERROR_MSG, FAILURES FROM DBA_PROPAGATION,DBA_QUEUE_SCHEDULES "
                            + "WHERE QNAME=SOURCE_QUEUE_NAME AND SOURCE_QUEUE_OWNER=SCHEMA AND PROPAGATION_NAME =?");
            }

            // The name is both the filter here and overwritten from the row below, so the bean
            // must carry the propagation name before this call.
            pstmt.setString(1, bean.getName());
            rset = pstmt.executeQuery();
            // If the join yields several schedule rows, each row overwrites the bean, so the last
            // row wins. With no row, the bean keeps whatever it held.
            while (rset.next()) {
                String name = rset.getString(1);
                bean.setName(name);

                String srcQ = rset.getString(2);
                bean.setSrcQueue(srcQ);

                bean.setSrcQueueSchema(rset.getString(3));

                bean.setDestQueue(rset.getString(4));
                bean.setDestQueueSchema(rset.getString(5));

                bean.setDBLink(rset.getString(6));

                String posSet = rset.getString(7);

                // Missing rule set names and owners, error dates and messages are shown as n/a.
                // Queue names, the link, the start date and the failure count are stored as read,
                // nulls included.
                if (posSet == null)
                    bean.setPositiveRuleSet("n/a");
                else
                    bean.setPositiveRuleSet(posSet);

                String posSetOwner = rset.getString(8);
                if (posSetOwner == null)
                    bean.setPositiveRuleSetOwner("n/a");
                else
                    bean.setPositiveRuleSetOwner(posSetOwner);

                bean.setStartDate(rset.getString(9));

                String errDate = rset.getString(10);
                if (errDate == null)
                    bean.setLastErrorTime("n/a");
                else
                    bean.setLastErrorTime(errDate);

                String errorMsg = rset.getString(11);
                if (errorMsg == null)
                    bean.setLastErrorMsg("n/a");
                else
                    bean.setLastErrorMsg(errorMsg);

                bean.setNumberOfErrors(rset.getString(12));

                // ---------- negative rule set details applicable only for
                // 10.X
                // and above

                if (conn.isVersionEqualOrHigher("10.1.0")) {
                    String negSet = rset.getString(13);
                    if (negSet == null)
                        bean.setNegativeRuleSet("n/a");
                    else
                        bean.setNegativeRuleSet(negSet);

                    String negSetOwner = rset.getString(14);
                    if (negSetOwner == null)
                        bean.setNegativeRuleSetOwner("n/a");
                    else
                        bean.setNegativeRuleSetOwner(negSetOwner);
                }
            }
            rset.close();
            pstmt.close();
        } catch (SQLException ex) {
            throw new AdminObjectException(ex.getMessage());
        } finally {
            try {
                if (rset != null)
                    rset.close();
                if (pstmt != null)
                    pstmt.close();
            } catch (SQLException exp) {
                // do nothing
            }
        }
    }

    /**
     * Fills the statistics bean for the propagation named in the bean. qType selects the query:
     * null chooses by server version, "buffered" limits the query to buffered delivery, and any
     * other non-null value limits it to persistent delivery. A non-empty bean.getInstanceName()
     * restricts the result to that cluster instance through a third bind parameter.
     */
    public void populatePropagateStats(EMConnection conn, PropagateStatsBean bean,
        String qType)
        throws AdminObjectException
    {
        // Assigned from the first row below but not read again within this method.
        String schema = null;
        String qname = null;
        String qid = null;

        PreparedStatement pstmt = null;
        ResultSet rset = null;

        try {
            // ----- get the scheme name and queue name for the given
            // propagate
            // name
            if (qType == null) {
                String inst_name = bean.getInstanceName();
                // Both 10.1.0 queries return 20 columns, including buffered message and spill
                // counts from the buffered queue views. Both older queries return 18 columns,
                // ending with total_wait and average_wait. The reader below relies on these two
                // widths.
                if (conn.isVersionEqualOrHigher("10.1.0")) {
                    // The instance variant uses the gv$ views filtered by the instance number
                    // looked up from gv$instance. Without an instance, v$buffered_queues is used.
                    if ((inst_name != null) && (!inst_name.equals(""))) {
                        pstmt =
                            conn
                                .prepareStatement(" select schema, qname, total_number, "
                                    + "total_bytes, total_time, max_number, max_bytes, round(avg_number), round(avg_size), "
                                    + "round(avg_time), failures, cast(last_error_date as TIMESTAMP), cast(start_date as TIMESTAMP),"
                                    + " process_name, session_id, instance, num_msgs, spill_msgs ,total_wait, average_wait"
                                    + " from dba_queue_schedules s, dba_queues q, gv$aq g, gv$buffered_queues b"
                                    + " where s.schema=(select source_queue_owner from dba_propagation where propagation_name = ?)"
                                    + " and s.qname=(select source_queue_name from dba_propagation where propagation_name= ?) "
                                    + " and s.qname = q.NAME and s.SCHEMA = q.OWNER and s.qname = b.QUEUE_NAME"
                                    + " and s.schema = b.QUEUE_SCHEMA and q.QID = g.QID and b.inst_id = (select instance_number from gv$instance where instance_name = ?)");
                        // Parameters 1 and 2, both the propagation name, are bound after the
                        // branches; only this third, instance-specific parameter is bound here.
                        pstmt.setString(3, inst_name);
                    } else {
                        pstmt =
                            conn
                                .prepareStatement(" select schema, qname, total_number, "
                                    + "total_bytes, total_time, max_number, max_bytes, round(avg_number), round(avg_size), "
                                    + "round(avg_time), failures, cast(last_error_date as TIMESTAMP), cast(start_date as TIMESTAMP),"
                                    + " process_name, session_id, instance, num_msgs, spill_msgs ,total_wait, average_wait"
                                    + " from dba_queue_schedules s, dba_queues q, gv$aq g, v$buffered_queues b"
                                    + " where s.schema=(select source_queue_owner from dba_propagation where propagation_name = ?)"
                                    + " and s.qname=(select source_queue_name from dba_propagation where propagation_name= ?) "
                                    + " and s.qname = q.NAME and s.SCHEMA = q.OWNER and s.qname = b.QUEUE_NAME"
                                    + " and s.schema = b.QUEUE_SCHEMA and q.QID = g.QID");
                    }

                } else {
                    if ((inst_name != null) && (!inst_name.equals(""))) {
                        pstmt =
                            conn
                                .prepareStatement(" select schema, qname, total_number, "
                                    + "total_bytes, total_time, max_number, max_bytes, round(avg_number), round(avg_size), "
                                    + "round(avg_time), failures, cast(last_error_date as TIMESTAMP), cast(start_date as TIMESTAMP),"
                                    + " process_name, session_id, instance,total_wait, average_wait "
                                    + " from DBA_QUEUE_TABLES T,dba_queue_schedules s, dba_queues q, gv$aq g "
                                    + " where s.schema = (select source_queue_owner from dba_propagation where "
                                    + " propagation_name = ?) and s.qname = (select source_queue_name from "
                                    + "dba_propagation where " + " propagation_name = ?) "
                                    + " and s.qname = q.NAME and s.SCHEMA = q.OWNER "
                                    + "and q.QID = g.QID and t.owner = q.owner and t.queue_table = q.queue_table"
                                    + " and t.owner_instance = (select instance_number from gv$instance where instance_name = ?)");
                        pstmt.setString(3, inst_name);
                    } else {
                        pstmt =
                            conn
                                .prepareStatement(" select schema, qname, total_number, "
                                    + "total_bytes, total_time, max_number, max_bytes, round(avg_number), "
                                    + "round(avg_size), round(avg_time), failures, "
                                    + "cast(last_error_date as timestamp), cast(start_date as timestamp),"
                                    + " process_name, session_id, instance, total_wait, average_wait "
                                    + "from dba_queue_schedules s, dba_queues q, gv$aq g "
                                    + "where s.schema=(select source_queue_owner from dba_propagation where "
                                    + "propagation_name = ?) and s.qname=(select source_queue_name from "
                                    + "dba_propagation where " + "propagation_name= ?) "
                                    + " and s.qname = q.name and s.schema = q.owner "
                                    + "and q.qid = g.qid");
                    }
                }
            } else if (qType.equals("buffered")) {
                // Buffered queries keep the 20-column layout by selecting the literal 'n/a' in
                // place of total_wait and average_wait, so columns 19 and 20 show n/a.
                String inst_name = bean.getInstanceName();
                if ((inst_name != null) && (!inst_name.equals(""))) {
                    pstmt =
                        conn
                            .prepareStatement(" select schema, qname, total_number, "
                                + "total_bytes, total_time, max_number, max_bytes, round(avg_number), round(avg_size), "
                                + "round(avg_time), failures, cast(last_error_date as TIMESTAMP), cast(start_date as TIMESTAMP),"
                                + " process_name, session_id, instance, num_msgs, spill_msgs ,'n/a','n/a'"
                                + " from dba_queue_schedules s, gv$buffered_queues b, gv$instance i"
                                + " where s.schema = (select source_queue_owner from dba_propagation where  "
                                + "propagation_name = ?) and s.qname = (select source_queue_name from dba_propagation where "
                                + "propagation_name= ?) and message_delivery_mode='BUFFERED'"
                                + " and s.qname = b.QUEUE_NAME and s.SCHEMA = b.QUEUE_SCHEMA "
                                + "and b.inst_id = i.inst_id and i.instance_name = ?");
                    pstmt.setString(3, inst_name);
                } else {
                    pstmt =
                        conn
                            .prepareStatement(" select schema, qname, total_number, "
                                + "total_bytes, total_time, max_number, max_bytes, round(avg_number), round(avg_size), "
                                + "round(avg_time), failures, cast(last_error_date as TIMESTAMP), cast(start_date as TIMESTAMP),"
                                + " process_name, session_id, instance, num_msgs, spill_msgs ,'n/a','n/a'"
                                + " from dba_queue_schedules s, v$buffered_queues b"
                                + " where s.schema=(select source_queue_owner from dba_propagation where "
                                + "propagation_name = ?) and s.qname=(select source_queue_name from dba_propagation where "
                                + "propagation_name= ?) and message_delivery_mode='BUFFERED'"
                                + " and s.qname = b.QUEUE_NAME and s.SCHEMA = b.QUEUE_SCHEMA");
                }
            } else {
                // Persistent queries also keep 20 columns, with the literal 'n/a' in the
                // message-count and spill positions 17 and 18.
                String inst_name = bean.getInstanceName();
                if ((inst_name != null) && (!inst_name.equals(""))) {
                    pstmt =
                        conn
                            .prepareStatement(" select schema, qname, total_number, "
                                + "total_bytes, total_time, max_number, max_bytes, round(avg_number), round(avg_size), "
                                + "round(avg_time), failures, cast(last_error_date as TIMESTAMP), cast(start_date as TIMESTAMP),"
                                + " process_name, session_id, instance, 'n/a', 'n/a' ,total_wait, average_wait "
                                + " from DBA_QUEUE_TABLES T,dba_queue_schedules s, dba_queues q, gv$aq g "
                                + " where s.schema = (select source_queue_owner from dba_propagation where "
                                + " propagation_name = ?) and s.qname = (select source_queue_name "
                                + "from dba_propagation where "
                                + " propagation_name = ?) and message_delivery_mode='PERSISTENT'"
                                + " and s.qname = q.NAME and s.SCHEMA = q.OWNER "
                                + " and q.QID = g.QID and t.owner = q.owner and t.queue_table = q.queue_table"
                                + " and t.owner_instance = (select instance_number from gv$instance where instance_name = ?)");
                    pstmt.setString(3, inst_name);
                } else {
                    pstmt =
                        conn
                            .prepareStatement(" select schema, qname, total_number, "
                                + "total_bytes, total_time, max_number, max_bytes, round(avg_number), round(avg_size), "
                                + "round(avg_time), failures, cast(last_error_date as TIMESTAMP), cast(start_date as TIMESTAMP),"
                                + " process_name, session_id, instance, 'n/a', 'n/a' ,total_wait, average_wait"
                                + " from dba_queue_schedules s, dba_queues q, gv$aq g"
                                + " where s.schema=(select source_queue_owner from dba_propagation where "
                                + "propagation_name = ?) and s.qname=(select source_queue_name from dba_propagation where "
                                + "propagation_name= ?) and message_delivery_mode='PERSISTENT'"
                                + " and s.qname = q.NAME and s.SCHEMA = q.OWNER and q.QID = g.QID");
                }
            }
            // Every query above uses the propagation name twice, once in each subquery that
            // resolves the source queue's owner and name.
            pstmt.setString(1, bean.getName());
            pstmt.setString(2, bean.getName());

            rset = pstmt.executeQuery();
            // Only the first row is used, and any further rows are ignored. When no row comes
            // back, the else branch fills every field with the localized UNAVAILABLE text.
            if (rset.next()) {

                schema = rset.getString(1);
                qname = rset.getString(2);

                bean.setMessagesPropagated(rset.getString(3));

                bean.setBytesPropagated(rset.getString(4));

                bean.setTotalPropagationTime(rset.getString(5));

                bean.setMaxMesg(rset.getString(6));
                bean.setMaxBytes(rset.getString(7));

                bean.setAvgMesg(rset.getString(8));
                bean.setAvgBytes(rset.getString(9));

                bean.setAvgPropagationTime(rset.getString(10));

                bean.setNumOfFailures(rset.getString(11));

                // Dates are cast to TIMESTAMP in SQL so they can be read with getTimestamp and
                // formatted for the bean's locale. A null error date becomes n/a.
                Timestamp lastError = rset.getTimestamp(12);
                if (lastError == null) {
                    bean.setLastErrorDate("n/a");
                } else {
                    bean.setLastErrorDate(NLSUtil.getFormattedDate(bean.getLocale(), lastError, 1));
                }

                bean.setStartTime(NLSUtil.getFormattedDate(bean.getLocale(), rset.getTimestamp(13), 1));

                bean.setProcessName(rset.getString(14));

                bean.setSessionID(rset.getString(15));
                bean.setClusterDBInstance(rset.getString(16));

                // -------------- for 10.x & above fill the additional
                // stats columns
                if (conn.isVersionEqualOrHigher("10.1.0")) {
                    bean.setMesgCount(rset.getString(17));
                    bean.setSpilledMsg(rset.getString(18));
                    bean.setTotalWaitTime(rset.getString(19));
                    bean.setAvgWaitTime(rset.getString(20));
                } else {
                    bean.setTotalWaitTime(rset.getString(17));
                    bean.setAvgWaitTime(rset.getString(18));
                }
            } else {
                // Same version split as above, so the bean ends with the same set of fields filled
                // as when a row is found.
                ResourceBundle rb =
                    ResourceBundle.getBundle(StreamsMsg.class.getName(), bean.getLocale());

                String unv = rb.getString("UNAVAILABLE");
                bean.setMessagesPropagated(unv);

                bean.setBytesPropagated(unv);
                bean.setTotalPropagationTime(unv);

                bean.setMaxMesg(unv);
                bean.setMaxBytes(unv);

                bean.setAvgMesg(unv);
                bean.setAvgBytes(unv);

                bean.setAvgPropagationTime(unv);
                bean.setNumOfFailures(unv);
                bean.setLastErrorDate(unv);
                bean.setStartTime(unv);
                bean.setProcessName(unv);
                bean.setSessionID(unv);
                bean.setClusterDBInstance(unv);

                // -------------- for 10.x & above fill the additional
                // stats columns
                if (conn.isVersionEqualOrHigher("10.1.0")) {
                    bean.setMesgCount(unv);
                    bean.setSpilledMsg(unv);
                    bean.setTotalWaitTime(unv);
                    bean.setAvgWaitTime(unv);
                } else {
                    bean.setTotalWaitTime(unv);
                    bean.setAvgWaitTime(unv);
                }
            }
            rset.close();
            pstmt.close();
        } catch (SQLException ex) {
            throw new AdminObjectException(ex.getMessage());
        } finally {
            try {
                if (rset != null)
                    rset.close();
                if (pstmt != null)
                    pstmt.close();
            } catch (SQLException exp) {
                // do nothing
            }
        }
    }

    /**
     * Copies every row into a Vector of String cells, one inner Vector per row, in column order.
     * Null and empty values become n/a. An empty result gives an empty outer Vector, and the
     * result set is left open for the caller to close.
     */
    public Vector toVector(ResultSet rset) throws SQLException
    {
        int noCol = rset.getMetaData().getColumnCount();
        Vector vResult = new Vector();

        while (rset.next()) {
            Vector vRow = new Vector();
            for (int i = 1; i <= noCol; i++) {
                String value = rset.getString(i);

                if ((value == null) || value.equals("") || value.equals(null))
                    value = "n/a";

                vRow.addElement(value);
            }
            vResult.addElement(vRow);
        }
        return vResult;
    }

    /**
     * Builds the propagation list for each instance in htInstMap. Each key is bound where the
     * queries compare INSTANCE_NAME, and each mapped value is appended to that key's rows when
     * isCluster is true. Rows follow the layout of getStrmPropagateData, so the same table can
     * show both. On 10.1.0 and later, each row holds 5 columns from the first query, 3 from the
     * second and the optional instance name: 9 cells in a cluster.
     */
    public synchronized Vector getStrmPropagateDataForRac(EMConnection conn, Hashtable htInstMap,
        Locale locale, boolean isCluster)
        throws SQLException
    {
        PreparedStatement pstmt1 = null;
        PreparedStatement pstmt2 = null;
        ResultSet rset1 = null;
        ResultSet rset2 = null;
        Vector vResult = new Vector();
        try {
            // The older query omits NEGATIVE_RULE_SET_NAME, giving 4 base columns instead of 5.
            if (conn.isVersionEqualOrHigher("10.1.0")) {

                pstmt1 =
                    conn
                        .prepareStatement(" SELECT PROPAGATION_NAME,RULE_SET_NAME,NEGATIVE_RULE_SET_NAME,SOURCE_QUEUE_NAME,DESTINATION_DBLINK "
                            + "FROM DBA_PROPAGATION P, DBA_QUEUE_TABLES T, DBA_QUEUES Q "
                            + "WHERE P.SOURCE_QUEUE_OWNER=Q.OWNER AND P.SOURCE_QUEUE_NAME = Q.NAME "
                            + "AND Q.QUEUE_TABLE = T.QUEUE_TABLE AND Q.OWNER = T.OWNER "
                            + "AND T.OWNER_INSTANCE = (SELECT INSTANCE_NUMBER FROM GV$INSTANCE WHERE INSTANCE_NAME = ?)");
            } else {
                pstmt1 =
                    conn
                        .prepareStatement(" SELECT PROPAGATION_NAME,RULE_SET_NAME, SOURCE_QUEUE_NAME,DESTINATION_DBLINK "
                            + "FROM DBA_PROPAGATION P, DBA_QUEUE_TABLES T, DBA_QUEUES Q "
                            + "WHERE P.SOURCE_QUEUE_OWNER=Q.OWNER AND P.SOURCE_QUEUE_NAME = Q.NAME "
                            + "AND Q.QUEUE_TABLE = T.QUEUE_TABLE AND Q.OWNER = T.OWNER "
                            + "AND T.OWNER_INSTANCE = (SELECT INSTANCE_NUMBER FROM GV$INSTANCE WHERE INSTANCE_NAME = ?)");
            }

            // Prepared once and re-executed for each propagation row. It adds the schedule status,
            // decoded from Y to Disabled and from N to Enabled, plus failures and the last error
            // message. The schedule is matched to the propagation by finding the database link
            // inside DESTINATION with LIKE.
            pstmt2 =
                conn
                    .prepareStatement(" SELECT DISTINCT DECODE(SCHEDULE_DISABLED,'Y', 'Disabled','N', 'Enabled'), "
                        + "FAILURES, LAST_ERROR_MSG FROM DBA_QUEUE_SCHEDULES S, DBA_QUEUE_TABLES T, "
                        + "DBA_QUEUES Q,DBA_PROPAGATION P WHERE P.SOURCE_QUEUE_OWNER = Q.OWNER AND P.SOURCE_QUEUE_NAME "
                        + "= Q.NAME AND S.SCHEMA=Q.OWNER AND S.QNAME = Q.NAME AND Q.QUEUE_TABLE = T.QUEUE_TABLE "
                        + "AND S.DESTINATION LIKE '%'||P.DESTINATION_DBLINK||'%' "
                        + "AND Q.OWNER = T.OWNER AND T.OWNER_INSTANCE = (SELECT INSTANCE_NUMBER FROM GV$INSTANCE WHERE "
                        + "INSTANCE_NAME = ?) AND PROPAGATION_NAME = ?");

            // Hashtable key order is not defined, so the grouping of rows by instance follows the
            // table's internal order, not insertion order.
            Enumeration theEnum = htInstMap.keys();
            while (theEnum.hasMoreElements()) {
                String inst_id = (String) theEnum.nextElement();
                String inst_name = (String) htInstMap.get(inst_id);

                pstmt1.setString(1, inst_id);

                rset1 = pstmt1.executeQuery();

                // The column count is read per instance because pstmt1 is the same statement
                // throughout, so its width is the same for every key.
                int noCol = rset1.getMetaData().getColumnCount();
                while (rset1.next()) {
                    Vector vRow = new Vector();
                    for (int i = 1; i <= noCol; i++) {
                        String value = rset1.getString(i);

                        if ((value == null) || value.equals("") || value.equals(null))
                            value = "n/a";

                        vRow.addElement(value);
                    }

                    // now fill rest of the columns...
                    String propagationName = (String) vRow.elementAt(0);
                    pstmt2.setString(1, inst_id);
                    pstmt2.setString(2, propagationName);
                    rset2 = pstmt2.executeQuery();

                    int noCol2 = rset2.getMetaData().getColumnCount();
                    // Only the first schedule row is used. With none, the row is padded with one
                    // UNAVAILABLE cell per schedule column, so every row keeps the same width.
                    if (rset2.next()) {
                        for (int j = 1; j <= noCol2; j++) {
                            String value = rset2.getString(j);

                            if ((value == null) || value.equals("") || value.equals(null))
                                value = "n/a";

                            vRow.addElement(value);
                        }
                    } else {
                        for (int j = 1; j <= noCol2; j++) {
                            ResourceBundle rb =
                                ResourceBundle.getBundle(StreamsMsg.class.getName(), locale);
                            String unv = rb.getString("UNAVAILABLE");
                            vRow.addElement(unv);
                        }
                    }
                    rset2.close();
                    // now add instance name also to the row when
                    // dealing with the
                    // the RAC database
                    if (isCluster)
                        vRow.addElement(inst_name);
                    vResult.addElement(vRow);
                }
            }
        } catch (SQLException ex) {
            if (s_log.isDebugEnabled()) {
                s_log.error(ex);
            }
            throw ex;
        } finally {
            try {
                if (rset1 != null)
                    rset1.close();
                if (pstmt1 != null)
                    pstmt1.close();

                if (rset2 != null)
                    rset2.close();
                if (pstmt2 != null)
                    pstmt2.close();
            } catch (SQLException exp) {
                // do nothing
            }
        }
        return vResult;
    }

    /**
     * Lists every propagation with its schedule as string rows through toVector. On 10.1.0 and
     * later each row has 8 cells: name, rule set, negative rule set, source queue, link, status,
     * failures and last error. Older servers give 7 cells, without the negative rule set.
     */
    public synchronized Vector getStrmPropagateData(EMConnection conn) throws SQLException
    {
        PreparedStatement pstmt = null;
        ResultSet rset = null;
        Vector data = null;
        try {
            // Newer servers match the schedule destination by containment of the link with LIKE,
            // while older ones require DESTINATION to equal the link exactly. DISTINCT removes
            // duplicate rows that the join may produce.
            if (conn.isVersionEqualOrHigher("10.1.0")) {

                pstmt =
                    conn
                        .prepareStatement(" SELECT DISTINCT PROPAGATION_NAME,RULE_SET_NAME,NEGATIVE_RULE_SET_NAME,SOURCE_QUEUE_NAME,DESTINATION_DBLINK, "
                            + "DECODE(SCHEDULE_DISABLED,'Y', 'Disabled','N', 'Enabled'), FAILURES, LAST_ERROR_MSG "
                            + "FROM DBA_QUEUE_SCHEDULES,DBA_PROPAGATION WHERE DBA_QUEUE_SCHEDULES.SCHEMA = DBA_PROPAGATION.SOURCE_QUEUE_OWNER AND "
                            + "DBA_QUEUE_SCHEDULES.QNAME = DBA_PROPAGATION.SOURCE_QUEUE_NAME AND DBA_QUEUE_SCHEDULES.DESTINATION "
                            + "LIKE '%'||DBA_PROPAGATION.DESTINATION_DBLINK||'%'");
            } else {
                pstmt =
                    conn
                        .prepareStatement(" SELECT DISTINCT PROPAGATION_NAME,RULE_SET_NAME,SOURCE_QUEUE_NAME,DESTINATION_DBLINK, "
                            + "DECODE(SCHEDULE_DISABLED,'Y', 'Disabled','N', 'Enabled'), FAILURES, LAST_ERROR_MSG "
                            + "FROM DBA_QUEUE_SCHEDULES,DBA_PROPAGATION WHERE DBA_QUEUE_SCHEDULES.SCHEMA = DBA_PROPAGATION.SOURCE_QUEUE_OWNER AND "
                            + "DBA_QUEUE_SCHEDULES.QNAME = DBA_PROPAGATION.SOURCE_QUEUE_NAME AND DBA_QUEUE_SCHEDULES.DESTINATION "
                            + "= DBA_PROPAGATION.DESTINATION_DBLINK");
            }
            rset = pstmt.executeQuery();
            data = toVector(rset);
            rset.close();
            pstmt.close();
        } catch (SQLException ex) {
            if (s_log.isDebugEnabled()) {
                s_log.debug("Exception gettting streams propagation data");
            }
            throw ex;
        } finally {
            try {
                if (rset != null)
                    rset.close();
                if (pstmt != null)
                    pstmt.close();
            } catch (SQLException exp) {
                // do nothing
            }
        }
        return data;
    }

    /**
     * Returns the error history of one propagation as a flat Vector that alternates a
     * locale-formatted error date with its message. For example, two schedule rows give [date1,
     * msg1, date2, msg2], and no row gives an empty Vector.
     */
    public synchronized Vector getErrorDetails(EMConnection conn, String propagateName, Locale locale)
        throws SQLException
    {
        PreparedStatement pstmt = null;
        ResultSet rset = null;
        Vector data = new Vector();

        try {
            pstmt =
                conn
                    .prepareStatement(" SELECT CAST(LAST_ERROR_DATE AS TIMESTAMP), LAST_ERROR_MSG"
                        + " FROM DBA_QUEUE_SCHEDULES,DBA_PROPAGATION WHERE DBA_QUEUE_SCHEDULES.SCHEMA = DBA_PROPAGATION.SOURCE_QUEUE_OWNER AND"
                        + " DBA_QUEUE_SCHEDULES.QNAME = DBA_PROPAGATION.SOURCE_QUEUE_NAME "
                        + "AND DBA_PROPAGATION.PROPAGATION_NAME = ?");

            pstmt.setString(1, propagateName);
            rset = pstmt.executeQuery();
            while (rset.next()) {
                data.addElement(NLSUtil.getFormattedDate(locale, rset.getTimestamp(1), 1));
                data.addElement(rset.getString(2));
            }
            rset.close();
            pstmt.close();
        } catch (SQLException ex) {
            if (s_log.isDebugEnabled()) {
                s_log.debug("Exception gettting streams propagation errors");
            }
            throw ex;
        } finally {
            try {
                if (rset != null)
                    rset.close();
                if (pstmt != null)
                    pstmt.close();
            } catch (SQLException exp) {
                // do nothing
            }
        }
        return data;
    }

    /**
     * Loads the schedule of the propagation named by scheduleBean.getPropagationName() into the
     * same bean. It must run before updatePropagateSchedule, which acts on the current status
     * stored here. Only the first row is used; with no row, the bean is left unchanged.
     */
    public void populateScheduleBean(EMConnection conn, PropagateScheduleBean scheduleBean)
        throws SQLException
    {
        PreparedStatement pstmt = null;
        ResultSet rset = null;
        try {

            pstmt =
                conn
                    .prepareStatement(" SELECT SCHEDULE_DISABLED, START_DATE, START_TIME, NEXT_TIME, "
                        + "PROPAGATION_WINDOW, LATENCY, SCHEMA, QNAME, DESTINATION"
                        + " FROM DBA_QUEUE_SCHEDULES ,DBA_PROPAGATION WHERE DBA_QUEUE_SCHEDULES.SCHEMA = DBA_PROPAGATION.SOURCE_QUEUE_OWNER AND "
                        + "DBA_QUEUE_SCHEDULES.QNAME = DBA_PROPAGATION.SOURCE_QUEUE_NAME AND DBA_PROPAGATION.PROPAGATION_NAME = ?");
            pstmt.setString(1, scheduleBean.getPropagationName());
            rset = pstmt.executeQuery();

            if (rset.next()) {
                // SCHEDULE_DISABLED: Y means the schedule is disabled and N means it is enabled.
                // The enable and disable methods compare against exactly these letters.
                String currentStatus = rset.getString(1);
                Date startDate = rset.getDate(2);
                String startTime = rset.getString(3);
                String nextTime = rset.getString(4);
                String duration = rset.getString(5);
                String latency = rset.getString(6);
                String schema = rset.getString(7);
                String qName = rset.getString(8);
                String destinationDb = rset.getString(9);

                // Null strings become empty strings so the bean never holds null text. The start
                // date stays null when absent.
                if (currentStatus == null)
                    currentStatus = "";
                if (startDate == null)
                    startDate = null;
                if (startTime == null)
                    startTime = "";
                if (nextTime == null)
                    nextTime = "";
                if (duration == null)
                    duration = "";
                if (latency == null)
                    latency = "";
                if (schema == null)
                    schema = "";
                if (qName == null)
                    qName = "";
                if (destinationDb == null)
                    destinationDb = "";

                scheduleBean.setCurrentStatus(currentStatus);
                scheduleBean.setStartDate(startDate);
                scheduleBean.setStartTime(startTime);
                scheduleBean.setNextTime(nextTime);
                scheduleBean.setDuration(duration);
                scheduleBean.setLatency(latency);
                scheduleBean.setSchema(schema);
                scheduleBean.setQName(qName);
                scheduleBean.setDestinationDb(destinationDb);
            }
            rset.close();
            pstmt.close();
        } catch (SQLException ex) {
            if (s_log.isDebugEnabled()) {
                s_log.debug("Exception gettting streams propagation errors");
            }
            throw ex;
        } finally {
            // Unlike the other methods, errors while closing are not caught here and propagate to
            // the caller.
            if (rset != null)
                rset.close();
            if (pstmt != null)
                pstmt.close();
        }
    }

    /**
     * Applies the schedule edit. A disabled value of "Y" disables the schedule and returns without
     * altering it. Any other value first enables the schedule if needed and then alters its
     * duration, next time and latency. The startDate and startTime arguments are not passed on.
     * The bean must hold the status, schema, queue and destination from populateScheduleBean, and
     * disabled must not be null, or equals throws NullPointerException.
     */
    public void updatePropagateSchedule(EMConnection conn,
        PropagateScheduleBean scheduleBean,
        String disabled,
        String startDate,
        String startTime,
        String duration,
        String nextTime,
        String latency)
        throws SQLException
    {
        if (disabled.equals("Y")) {
            // disable the propagation schedule...
            disablePropagateSchedule(conn, scheduleBean);
            return;
        }

        // check if scheduling is disabled then first enable it...
        enablePropagateSchedule(conn, scheduleBean);

        // ---------- now after enabling it alter the propagation
        // schedule
        alterPropagateSchedule(conn, scheduleBean.getQName(), scheduleBean.getSchema(),
            scheduleBean.getDestinationDb().toLowerCase(), duration, nextTime, latency);
    }

    /**
     * Disables the schedule only when the bean's status is "N", which means currently enabled, so
     * an already disabled schedule causes no call. The queue is passed as schema.queue together
     * with the stored destination.
     */
    public void disablePropagateSchedule(EMConnection conn, PropagateScheduleBean scheduleBean)

        throws SQLException
    {

        // getCurrentStatus() must not be null. populateScheduleBean replaces null with an empty
        // string, which matches neither letter, so no call is made.
        if (scheduleBean.getCurrentStatus().equals("N")) {
            PreparedStatement pstmt = null;
            try {
                pstmt =
                    conn
                        .prepareStatement(" BEGIN\n  DBMS_AQADM.DISABLE_PROPAGATION_SCHEDULE( "
                            + " queue_name  => ?, "
                            + " destination => ? "
                            + ");\n END;\n");

                pstmt.setString(1, scheduleBean.getSchema() + "." + scheduleBean.getQName());
                pstmt.setString(2, scheduleBean.getDestinationDb());
                pstmt.executeUpdate();
                pstmt.close();
            } catch (SQLException ex) {
                if (s_log.isDebugEnabled()) {
                    s_log.debug("Exception disabling propagation Schedule");
                }
                throw ex;
            } finally {
                try {
                    if (pstmt != null)
                        pstmt.close();
                } catch (SQLException exp) {
                    // do nothing
                }
            }
        }
    }

    /**
     * The reverse of disablePropagateSchedule: it calls ENABLE only when the status is "Y", which
     * means currently disabled. Otherwise it does nothing.
     */
    public void enablePropagateSchedule(EMConnection conn, PropagateScheduleBean scheduleBean)

        throws SQLException
    {

        if (scheduleBean.getCurrentStatus().equals("Y")) {
            PreparedStatement pstmt = null;
            try {
                pstmt =
                    conn
                        .prepareStatement(" BEGIN\n  DBMS_AQADM.ENABLE_PROPAGATION_SCHEDULE( "
                            + " queue_name  => ?, "
                            + " destination => ? "
                            + ");\n END;\n");

                pstmt.setString(1, scheduleBean.getSchema() + "." + scheduleBean.getQName());
                pstmt.setString(2, scheduleBean.getDestinationDb());
                pstmt.executeUpdate();
                pstmt.close();
            } catch (SQLException ex) {
                if (s_log.isDebugEnabled()) {
                    s_log.debug("Exception disabling propagation Schedule");
                }
                throw ex;
            } finally {
                try {
                    if (pstmt != null)
                        pstmt.close();
                } catch (SQLException exp) {
                    // do nothing
                }
            }
        }
    }

    /**
     * Calls DBMS_AQADM.ALTER_PROPAGATION_SCHEDULE for queue schema.qname and destination destDB.
     * Each optional setting is bound as text when given, or as SQL NULL when null or empty.
     */
    public void alterPropagateSchedule(EMConnection conn, String qname,
        String schema, String destDB, String duration, String nextTime, String latency)
        throws SQLException
    {

        PreparedStatement pstmt = null;
        try {
            pstmt =
                conn
                    .prepareStatement(" BEGIN\n  DBMS_AQADM.ALTER_PROPAGATION_SCHEDULE( "
                        + " queue_name  => ? , "
                        + " destination => ? , "
                        + " duration    => ? , "
                        + " next_time   => ? , "
                        + " latency     => ?);\n END;\n");

            pstmt.setString(1, schema + "." + qname);
            pstmt.setString(2, destDB);

            // Duration and latency are bound as strings, leaving the conversion to a number to the
            // database. When either is missing, it is bound as a NUMERIC NULL. For example,
            // duration "" with latency "60" binds NULL and '60'.
            if (!((null == duration) || duration.equals("")))
                pstmt.setString(3, duration);
            else
                pstmt.setNull(3, java.sql.Types.NUMERIC);

            // A missing next_time is bound as a VARCHAR NULL, matching the text type of that
            // argument.
            if (!((null == nextTime) || nextTime.equals("")))
                pstmt.setString(4, nextTime);
            else
                pstmt.setNull(4, java.sql.Types.VARCHAR);

            if (!((null == latency) || latency.equals("")))
                pstmt.setString(5, latency);
            else
                pstmt.setNull(5, java.sql.Types.NUMERIC);

            pstmt.executeUpdate();
            pstmt.close();
        } catch (SQLException ex) {
            if (s_log.isDebugEnabled()) {
                s_log.debug("Exception disabling propagation Schedule");
            }
            throw ex;
        } finally {
            try {
                if (pstmt != null)
                    pstmt.close();
            } catch (SQLException exp) {
                // do nothing
            }
        }
    }

    /**
     * Drops the named propagation. On 10.1.0 and later it also passes drop_unused_rule_sets =>
     * true, so rule sets left unused are dropped with it. Older servers get the call without that
     * argument. The connection passed in is closed in the finally block whether or not the drop
     * succeeds, so callers must not reuse it afterwards.
     */
    public void dropPropagation(EMConnection conn, String propagationName)
        throws SQLException
    {
        PreparedStatement pstmt = null;
        try {
            if (conn.isVersionEqualOrHigher("10.1.0")) {
                pstmt =
                    conn
                        .prepareStatement(" BEGIN\n  DBMS_PROPAGATION_ADM.DROP_PROPAGATION( "
                            + "  propagation_name      => ? , "
                            + "  drop_unused_rule_sets => true"
                            + ");\n END;\n");
            } else {
                pstmt =
                    conn
                        .prepareStatement(" BEGIN\n  DBMS_PROPAGATION_ADM.DROP_PROPAGATION( "
                            + "  propagation_name      => ?"
                            + ");\n END;\n");
            }
            // The name is passed through StreamsRemoteHelper.prepForSQL with false before binding,
            // not bound raw as in the other methods.
            pstmt
                .setString(1, StreamsRemoteHelper.prepForSQL(propagationName, false));
            pstmt.executeUpdate();
            pstmt.close();
        } catch (SQLException ex) {
            if (s_log.isDebugEnabled()) {
                s_log.debug("Exception dropping propagation ");
            }
            throw ex;
        } finally {
            try {
                if (pstmt != null)
                    pstmt.close();
                if (conn != null)
                    conn.close();
            } catch (SQLException exp) {
                // do nothing
            }
        }
    }

    /**
     * Looks up the DBVersion property recorded for the target with the given name and type in
     * mgmt_target_properties. Properties are matched through the hex form of the target GUID. It
     * returns null when no such property exists, and the last matching row when there are several.
     */
    public String getDBVersion(OracleConnection conn, String target, String type)
        throws SQLException
    {
        PreparedStatement pstmt = null;
        ResultSet rset = null;
        String version = null;
        try {
            pstmt =
                conn
                    .prepareStatement("select property_name \"propname\", property_value \"propvalue\" "
                        + "from mgmt_target_properties where property_name IN "
                        + "('DBVersion') and target_guid "
                        + "IN (select RAWTOHEX(target_guid) from mgmt_targets where target_type=? and target_name=?)");
            pstmt.setString(1, type);
            pstmt.setString(2, target);
            rset = pstmt.executeQuery();

            while (rset.next()) {
                String key = rset.getString(1);
                if (key.equals("DBVersion"))
                    version = rset.getString(2);
            }
            rset.close();
            pstmt.close();
        } catch (SQLException ex) {
            if (s_log.isDebugEnabled()) {
                s_log.debug("Exception getting db version :" + ex.toString());
            }
            throw ex;
        } finally {
            try {
                if (pstmt != null)
                    pstmt.close();
                if (rset != null)
                    rset.close();
            } catch (SQLException exp) {
                // do nothing
            }
        }
        return version;
    }

    /**
     * Rule search for servers below 10.1.0, with the same contract as populateSearchData. Each
     * query returns 6, 5 or 4 columns, so parseAndPopulateData picks the matching layout. Search
     * strings are bound as given, not uppercased. A "Negative Rule Set" search, or any other type
     * not handled here, runs no query and passes an empty vector to the data source.
     */
    public void populateSearchData92(String searchType, String searchString, EMConnection conn,
        PropagateDetailsBean bean)
        throws AdminObjectException
    {
        Vector data = new Vector();
        PreparedStatement pstmt = null;
        ResultSet rset = null;

        try {

            if (searchType.equals("Rule Type")) {
                // For a rule type search, searchString picks one view: TABLE gives 6 columns,
                // SCHEMA 5 and GLOBAL 4. Any other value runs no query, and the result stays
                // empty.
                if (searchString.equals("TABLE")) {
                    pstmt =
                        conn
                            .prepareStatement(" SELECT TABLE_OWNER,TABLE_NAME , RULE_TYPE CHANGE_TYPE,"
                                + " RULE_OWNER, RULE_NAME, 'TABLE' RULE_TYPE "
                                + " FROM DBA_STREAMS_TABLE_RULES WHERE STREAMS_NAME=? "
                                + "AND STREAMS_TYPE='PROPAGATION'");

                    pstmt.setString(1, bean.getName());
                    rset = pstmt.executeQuery();

                    parseAndPopulateData(rset, data);
                } else if (searchString.equals("SCHEMA")) {
                    pstmt =
                        conn
                            .prepareStatement(" SELECT SCHEMA_NAME , RULE_TYPE CHANGE_TYPE, RULE_OWNER, "
                                + "RULE_NAME, 'SCHEMA' RULE_TYPE  FROM DBA_STREAMS_SCHEMA_RULES "
                                + "WHERE STREAMS_NAME= ? AND STREAMS_TYPE='PROPAGATION'");

                    pstmt.setString(1, bean.getName());
                    rset = pstmt.executeQuery();

                    parseAndPopulateData(rset, data);
                } else if (searchString.equals("GLOBAL")) {
                    pstmt =
                        conn
                            .prepareStatement(" SELECT RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME,"
                                + " 'GLOBAL' RULE_TYPE  FROM DBA_STREAMS_GLOBAL_RULES "
                                + "WHERE STREAMS_NAME= ? AND STREAMS_TYPE='PROPAGATION'");

                    pstmt.setString(1, bean.getName());
                    rset = pstmt.executeQuery();

                    parseAndPopulateData(rset, data);
                }
            } else if (searchType.equals("Change Type")) {
                // Searches all three rule levels at once through a UNION that returns 6 columns,
                // filling empty literals for the missing name columns. Change type searches match
                // RULE_TYPE with LIKE.
                pstmt =
                    conn
                        .prepareStatement(" SELECT TABLE_OWNER,TABLE_NAME , RULE_TYPE CHANGE_TYPE, "
                            + "RULE_OWNER, RULE_NAME, 'TABLE' RULE_TYPE  FROM DBA_STREAMS_TABLE_RULES "
                            + "WHERE STREAMS_NAME=? AND STREAMS_TYPE='PROPAGATION' AND "
                            + "RULE_TYPE LIKE ? AND RULE_NAME LIKE ? UNION "
                            + "SELECT SCHEMA_NAME,'' , RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, "
                            + "'SCHEMA' RULE_TYPE  FROM DBA_STREAMS_SCHEMA_RULES WHERE STREAMS_NAME=? AND "
                            + "STREAMS_TYPE='PROPAGATION' AND RULE_TYPE LIKE ? AND RULE_NAME LIKE ? UNION "
                            + "SELECT '','' , RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'GLOBAL' RULE_TYPE"
                            + "  FROM DBA_STREAMS_GLOBAL_RULES WHERE STREAMS_NAME=? AND "
                            + "STREAMS_TYPE='PROPAGATION' AND RULE_TYPE LIKE ? AND RULE_NAME LIKE ?");

                // Each arm of the UNION takes the same three values: the propagation name,
                // searchString as the RULE_TYPE pattern, and % to accept any rule name.
                pstmt.setString(1, bean.getName());
                pstmt.setString(2, searchString);
                pstmt.setString(3, "%");

                pstmt.setString(4, bean.getName());
                pstmt.setString(5, searchString);
                pstmt.setString(6, "%");

                pstmt.setString(7, bean.getName());
                pstmt.setString(8, searchString);
                pstmt.setString(9, "%");

                rset = pstmt.executeQuery();
                parseAndPopulateData(rset, data);
            } else if (searchType.equals("Positive Rule Set")) {
                // Same UNION as the change type search, but the patterns are swapped: RULE_TYPE
                // takes % and RULE_NAME takes searchString. No positive or negative rule set
                // filter is applied here.
                pstmt =
                    conn
                        .prepareStatement(" SELECT TABLE_OWNER,TABLE_NAME , RULE_TYPE CHANGE_TYPE, "
                            + "RULE_OWNER, RULE_NAME, 'TABLE' RULE_TYPE  FROM DBA_STREAMS_TABLE_RULES WHERE "
                            + "STREAMS_NAME=? AND STREAMS_TYPE='PROPAGATION' AND RULE_TYPE LIKE ? AND RULE_NAME"
                            + " LIKE ? UNION SELECT SCHEMA_NAME,'' , RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME,"
                            + " 'SCHEMA' RULE_TYPE  FROM DBA_STREAMS_SCHEMA_RULES WHERE STREAMS_NAME=? AND STREAMS_TYPE"
                            + "='PROPAGATION' AND RULE_TYPE LIKE ? AND RULE_NAME LIKE ? UNION SELECT '','' , RULE_TYPE"
                            + " CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'GLOBAL' RULE_TYPE  FROM DBA_STREAMS_GLOBAL_RULES"
                            + " WHERE STREAMS_NAME=? AND STREAMS_TYPE='PROPAGATION' AND RULE_TYPE LIKE ? AND RULE_NAME"
                            + " LIKE ?");

                pstmt.setString(1, bean.getName());
                pstmt.setString(2, "%");
                pstmt.setString(3, searchString);

                pstmt.setString(4, bean.getName());
                pstmt.setString(5, "%");
                pstmt.setString(6, searchString);

                pstmt.setString(7, bean.getName());
                pstmt.setString(8, "%");
                pstmt.setString(9, searchString);

                rset = pstmt.executeQuery();
                parseAndPopulateData(rset, data);
            }
            // Like the 10.1.0 path, the collected rows go to the bean's table data source even
            // when no query ran.
            ObjectsUIDataSource uiSource = bean.getDataSource();
            ObjectsDataSource ds = (ObjectsDataSource) uiSource.getTwoDDataSource();
            ds.populateData(data);
        } catch (SQLException ex) {
            if (s_log.isDebugEnabled()) {
                s_log.error(ex);
            }
            // Unlike populateSearchData, the whole exception text, not just its message, goes into
            // the AdminObjectException.
            throw new AdminObjectException(ex.toString());
        } finally {
            try {
                if (rset != null)
                    rset.close();
                if (pstmt != null)
                    pstmt.close();
            } catch (SQLException exp) {
                // do nothing
            }
        }
    }

}
