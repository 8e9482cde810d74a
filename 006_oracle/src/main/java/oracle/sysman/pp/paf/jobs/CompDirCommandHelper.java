/*
 * Resolves percent-delimited references such as %emd_root% in a map of job property values, for
 * use on a remote agent target. substituteProperties is the entry point: it first shortens each
 * property name to the text after its last dot, then builds a map of known values. Those known
 * values come from the repository (agent home), a remote echo command (perlbin), the given staging
 * area and the JVM's ORACLE_HOME. It then rewrites every value, looking names up first among the
 * shortened properties and then among the known values, and keys the result by the original names.
 * isWinAgent decides which shell wraps the remote echo.
 */
package oracle.sysman.pp.paf.jobs;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.job.CommandManager;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class CompDirCommandHelper
{
	protected final static Category LOGGER = Category.getInstance("em.paf_jobs");

    /**
     * Of these tokens only EMD_ROOT_PERCENT, PERL_BIN_PERCENT and ORACLE_HOME are read in this
     * class; the percent forms match the syntax getSubstValue scans for.
     */
    protected final static String  EMD_ROOT = "@emd_root@";
    protected final static String  EMD_ROOT_PERCENT = "%emd_root%";
    protected final static String  OMS_ROOT = "@oms_root@";
    protected final static String  PERL_BIN = "@perlbin@";
    protected final static String  PERL_BIN_PERCENT = "%perlbin%";
    protected final static String  ORACLE_HOME = "ORACLE_HOME";

    // names of the known properties
    protected static String  STAGING_AREA_PROP = "staging_area";
    /**
     * These names are the keys of the known-properties map, so a value containing %emd_root%,
     * %oms_root%, %perlbin% or %staging_area% resolves to them when no job property of that short
     * name exists.
     */
    protected static String  EMD_ROOT_PROP = "emd_root";
    protected static String  OMS_ROOT_PROP = "oms_root";
    protected static String  PERL_BIN_PROP = "perlbin";
    // some internal to use during parsing property values
    protected static String AT_THE_RATE = "@";
    protected static String PERCENT = "%";
    protected static String DOT= ".";

    /**
     * The echo is run through CMD /C on Windows agents or /bin/sh -c elsewhere, so the whole echo
     * text is passed as one shell argument.
     */
    protected final static String ECHO_CMD = "echo";
    protected final static String WIN_SHELL = "CMD";
    protected final static String WIN_SHELL_ARG = "/C";
    protected final static String UNIX_SHELL = "/bin/sh";
    protected final static String UNIX_SHELL_ARG = "-c";

    /**
     * Calculates the agent install directory
     */
    private static String getEmdRoot(CommandManager cmdMgr, String targetName, String targetType)
    {
        // Finds the agent target (type oracle_emd) that shares the given target's emd_url and
        // reads its OracleHome property; only the first row is used.
        String SQL =
            "SELECT property_value  " +
            "FROM   MGMT_TARGET_PROPERTIES p, MGMT_TARGETS t1, " +
            "        MGMT_TARGETS t2  WHERE  t1.target_name=?  AND " +
            "   t1.target_type=?  AND " +
            "   t1.emd_url=t2.emd_url  AND " +
            "   t2.target_type='oracle_emd'  AND " +
            "   t2.target_guid=p.target_guid  AND " +
            "   p.property_name='OracleHome'";

        PreparedStatement stmt = null;
        ResultSet rs = null;
        try
        {
            Connection conn = cmdMgr.getConnection();
            stmt =  conn.prepareStatement(SQL);
            stmt.setString(1, targetName);
            stmt.setString(2, targetType);
            rs = stmt.executeQuery();
            // No matching agent row yields null, and so does a SQLException; initializeKnownProps
            // then leaves emd_root out of the known map.
            if (!rs.next())
            {
                return null;
            }
            return rs.getString(1);
        }
        catch(SQLException sqe)
        {
            String errMsg = "Failed to retreive agent home for the target";
            LOGGER.error(errMsg, sqe);
            return null;
        }
        finally
        {
            // Only the statement and result set are closed here; the connection obtained from the
            // command manager is not closed in this method.
            JDBCUtil.close(stmt, rs);
        }
    }

    /**
     * Gets perlbin from the agent's environment by echoing it on the remote host
     */
    public static String getPerlBin(CommandManager cmdMgr, String tgtName, String tgtType,
                                           String username, String password)
    {
        String errMsg = "Failed to retreive perlbin from agents env";
        String perlbin = null;
        String output[] = new String[1];
        try
        {
            String cmd = ECHO_CMD;
            // This bare echo is what runs if the OS lookup below throws, because the SQLException
            // is only logged and execution continues.
            String cmdArgs[] = new String[] { AT_THE_RATE + PERL_BIN_PERCENT + AT_THE_RATE};

            try
            {
               if (isWinAgent(cmdMgr.getConnection(), tgtName, tgtType))
               {
                   cmd = WIN_SHELL;
                   cmdArgs = new String[] {WIN_SHELL_ARG, ECHO_CMD + " " + AT_THE_RATE + PERL_BIN_PERCENT + AT_THE_RATE};
               }
               else
               {
                   cmd = UNIX_SHELL;
                   cmdArgs = new String[] {UNIX_SHELL_ARG, ECHO_CMD + " " + AT_THE_RATE + PERL_BIN_PERCENT + AT_THE_RATE};
               }
            }
            catch(SQLException sqe)
            {
                  LOGGER.error("Error getting OS Type for the target" + tgtName + " " + tgtType, sqe);
            }
            // output is a one-element array that the command manager fills with the command's
            // output; username and password are passed through as given.
            int exitCode = cmdMgr.executeRemoteCommand(cmd, cmdArgs, tgtName,
                                                       tgtType,
                                                       username,
                                                       password,
                                                       null,
                                                       output);
            if (exitCode == 0)
            {
                perlbin = output[0];
                // The value is taken from between the last two '@' markers, which strips any text
                // around them. For example, output "@/usr/bin/perl@" plus a newline gives
                // "/usr/bin/perl". With fewer than two markers the raw output is returned.
                int index1 = perlbin.lastIndexOf(AT_THE_RATE);
                int index2 = perlbin.lastIndexOf(AT_THE_RATE, index1 - 1);
                if (index1 != -1 && index2 != -1)
                {
                    perlbin = perlbin.substring(index2 + 1, index1);
                }
            }
            else
            {
               LOGGER.error(errMsg + ", exitCode: " + exitCode);
            }
        }
        catch(CommException comm)
        {
            LOGGER.error(errMsg, comm);
        }
        catch(RemoteOperationException rme)
        {
            LOGGER.error(errMsg, rme);
        }
        // Null when the command fails, returns a nonzero exit code or throws a communication or
        // remote-operation error.
        return perlbin;
    }


    public static String getOmsRoot()
    {
        // Null if the JVM has no ORACLE_HOME system property, in which case oms_root is simply
        // absent from the known map.
        return System.getProperty(ORACLE_HOME);
    }

    /**
     * Goes through the properties map and substitutes %name% references with property values
     *
     * @param cmdMgr  - Command Argument Manager used to fetch properties for the target.
     * @param stageArea - Staging Area
     * @param tgtName
     * @param tgtType
     * @param username - user to run as on the remote host
     * @param password - password of that user
     * @param propNameValueMap - propNameValueMap to process
     * @return Map with values substituted
     */
    public static Map substituteProperties(CommandManager cmdMgr,
                                           String stageArea,
                                           String tgtName,
                                           String tgtType,
                                           String username,
                                           String password,
                                           Map propNameValueMap) throws IllegalArgumentException
    {
        String errMsg = null;
        // A null command manager is reported in preference to a null map; a null target name, type
        // or stage area is not rejected here.
        if (cmdMgr == null)
        {
            errMsg = "Null Command Manager passed.";
        }
        else if (propNameValueMap == null)
        {
            errMsg = "Null poperty name-value map passed.";
        }

        if (errMsg != null)
        {
            throw new IllegalArgumentException(errMsg);
        }

        Map origPropNameMap = new HashMap();
        // initializeProperties must run first so origPropNameMap can map each shortened name back
        // to its full key when the result is built.
        Map origProps = initializeProperties(propNameValueMap, origPropNameMap);
        Map knownProps  = initializeKnownProps(cmdMgr, tgtName, tgtType, username, password, stageArea);
        return substitutePropertiesImpl(origPropNameMap, origProps, knownProps);
    }

    /**
     * Each call queries the repository and runs a remote command, so known values are fetched
     * afresh for every substituteProperties call.
     */
    private static Map initializeKnownProps(CommandManager cmdMgr,
                                                     String tgtName,
                                                     String tgtType,
                                                     String username,
                                                     String password,
                                                     String stageArea)
    {
        Map props = new HashMap();
        String emdRoot = getEmdRoot(cmdMgr, tgtName, tgtType);
        String perlBin = getPerlBin(cmdMgr, tgtName, tgtType, username, password);
        setPropertyIfNotNull(props, EMD_ROOT_PROP, emdRoot);
        setPropertyIfNotNull(props, PERL_BIN_PROP, perlBin);
        // The staging area has %emd_root% resolved against the agent home before being stored, so
        // references to %staging_area% get a concrete path.
        stageArea = handleStageArea(stageArea, emdRoot);
        setPropertyIfNotNull(props, STAGING_AREA_PROP, stageArea);
        setPropertyIfNotNull(props, OMS_ROOT_PROP, getOmsRoot());
        return props;
    }

    private static String handleStageArea(String stageArea, String emdRoot)
    {
        // Only the first %emd_root% is replaced, e.g. "%emd_root%/stage" with agent home "/agent"
        // becomes "/agent/stage"; if either argument is null the stage area is returned unchanged.
        if (stageArea != null && emdRoot != null)
        {
            int index = stageArea.indexOf(EMD_ROOT_PERCENT);
            if (index != -1)
            {
                stageArea = stageArea.substring(0, index) + emdRoot +
                            stageArea.substring(index + EMD_ROOT_PERCENT.length());
            }
            return stageArea;
        }
        return stageArea;
    }

    private static void setPropertyIfNotNull(Map prop, String propName, String propValue)
    {
        if (propName != null && propValue != null)
        {
            prop.put(propName, propValue);
        }
    }

    private static Map initializeProperties(Map propNameValueMap, Map origPropNameMap)
    {
        Map props = new HashMap();
        Iterator propNameIter = propNameValueMap.keySet().iterator();
        while (propNameIter.hasNext())
        {
            String propNameOrig = (String) propNameIter.next();
            String propValueVal = (String) propNameValueMap.get(propNameOrig);
            String propNameVal = propNameOrig;
            // "NAME_CmdLineVars.perlBin" becomes "perlBin", and a name without a dot is kept
            // whole. Two keys with the same suffix collide, and the one iterated later overwrites
            // the earlier in both maps.
            int idx = propNameOrig.lastIndexOf(DOT);
            if (idx != -1)
            {
                propNameVal = propNameOrig.substring(idx + 1);
            }
            origPropNameMap.put(propNameVal, propNameOrig);
            props.put(propNameVal, propValueVal);
        }
        return props;
    }

    private static Map substitutePropertiesImpl(Map origPropNameMap, Map origProps, Map knownProps)
    {
        // Lookups use the unsubstituted values in origProps, so a reference to another property
        // inserts that property's raw text, which is not itself expanded.
        Map substProps = new HashMap();
        Iterator propNameIter = origProps.keySet().iterator();
        while (propNameIter.hasNext())
        {
            String propName = (String) propNameIter.next();
            String propValue = (String) origProps.get(propName);
            String substValue = getSubstValue(propValue, origProps, knownProps);
            // getSubstValue returns null only for a null value, so this keeps null values as null
            // in the result.
            if (substValue == null)
                substValue = propValue;
            substProps.put(origPropNameMap.get(propName), substValue);
        }
        return substProps;
    }

    private static String getSubstValue(String origValue, Map origProps, Map knownProps)
    {
        if (origValue == null)
        {
            return origValue;
        }

        // The scan below treats this literal sequence as an ordinary percent sign before any
        // matching takes place.
        origValue = origValue.replaceAll("&0a#t&;", PERCENT);

        StringBuffer substValue = new StringBuffer();
        int curPos = 0;
        // Each pass consumes one %name% reference from the front of origValue. For "a%emd_root%/b"
        // with emd_root=E, it appends "a", extracts "emd_root", appends E, and then the trailing
        // "/b" is appended after the loop, giving "aE/b".
        while (curPos != -1)
        {
            curPos = origValue.indexOf(PERCENT);

            if (curPos != -1)
            {
                substValue.append(origValue.substring(0, curPos));
            }
            else
            {
                break;
            }

            // Runs of percents toggle an escape flag and emit one literal percent per pair. For
            // "%%x%%" the opening pair emits "%", the name "x" is copied literally, and the
            // closing pair emits "%", giving "%x%". Three percents act as a literal percent
            // followed by a real opening delimiter.
            boolean firstEscAtTheRate = false;
            while (curPos + 1 != origValue.length() &&
                origValue.substring(curPos + 1, curPos + 2).equals(PERCENT))
            {
                curPos = curPos + 1;
                firstEscAtTheRate = !firstEscAtTheRate;
                if (firstEscAtTheRate)
                {
                    substValue.append(PERCENT);
                }
            }

            origValue = origValue.substring(curPos + 1);

            int nextPos = origValue.indexOf(PERCENT);

            // Without a closing percent the loop ends on the next pass, so an unmatched opening
            // percent is dropped: "a%b" yields "ab".
            if (nextPos != -1)
            {
                String paramName = origValue.substring(0, nextPos);
                StringBuffer atTheRate = new StringBuffer();
                boolean nextEscAtTheRate = false;
                while (nextPos + 1 != origValue.length() &&
                    origValue.substring(nextPos + 1, nextPos + 2).equals(PERCENT))
                {
                    nextPos = nextPos + 1;
                    nextEscAtTheRate = !nextEscAtTheRate;
                    if (nextEscAtTheRate)
                    {
                        atTheRate.append(PERCENT);
                    }
                }
                origValue = origValue.substring(nextPos + 1);

                if (firstEscAtTheRate)
                {
                    substValue.append(paramName);
                    substValue.append(atTheRate.toString());
                }
                else
                {
                    String retVal  = null;
                    retVal = (String) origProps.get(paramName);
                    if (retVal == null)
                    {
                        retVal = (String) knownProps.get(paramName);
                    }
                    if (retVal == null)
                    {
                        // An unknown name is written back with its percent delimiters, so
                        // unresolved references survive in the output.
                        retVal = PERCENT + paramName + PERCENT;
                    }
                    substValue.append(retVal);
                    substValue.append(atTheRate.toString());
                }

            }
        }
        substValue.append(origValue);
        return substValue.toString();
    }

    /**
     * Builds a sample map, runs initializeProperties and substitutePropertiesImpl with fixed known
     * values, and prints each original key with its original and substituted value; no command
     * manager or database is involved.
     */
    public static void main(String[] args)
    {
        new ArrayList();
        new ArrayList();
        Map props = new LinkedHashMap();
        props.put("Directive.one", "abc");
        props.put("Component.two", "@emd_root@");
        props.put("three", "@staging_area@");
        props.put("four", "@one@");
        props.put("five", "@two@");
        props.put("two1", "@emd_root@/emdr");
        props.put("two2", "emdr/@emd_root@/");
        props.put("two3", "emdr/@emd_root@/emdr");
        props.put("two4", "emdr/@@emd_root@/emdr");
        props.put("two5", "emdr/@emd_root@@/emdr");
        props.put("two6", "emdr/@@emd_root@@/emdr");
        props.put("two7", "@@");
        props.put("two8", "@");
        props.put("two9", "emdr/@@emd_root@abc@/emdr");
        props.put("two10", "emdr/@@emd_root@@b@one@/emdr");
        props.put("two111", "emdr/@@emd_root@@@one@b@staging_area@/emdr");
        props.put("two11b", "emdr/@@emd_root@@n@one@b@staging_area@/emdr");
        props.put("two12", "emdr/@@emd_root@one@@staging_area@/emdr");
        props.put("two13", "emdr/@@emd_root@one@/@staging_area1@/emdr");
        props.put("NAME_CmdLineVars.perlBin", "@perlbin@");
        props.put("NAME_CmdLineVars.someVar", "@oracle_home@/@emd_root@/@perlbin@/@staging_area@");
        props.put("NAME_CmdLineVars.emdRoot", "@emd_root@");
        props.put("NAME_CmdLineVars.stageLoc", "@staging_area@");

        Map origPropNameMap = new Properties();
        Map origProps = initializeProperties(props, origPropNameMap);
        Properties knownProps = new Properties();
        knownProps.put("emd_root", "EMD_ROOT");
        knownProps.put("perlbin", "PERLBIN");
        knownProps.put("staging_area", "EMD_ROOT");
        Map substProps = substitutePropertiesImpl(origPropNameMap, origProps, knownProps);
        Iterator propNameIter = props.keySet().iterator();
        while (propNameIter.hasNext())
        {
            String propName = (String) propNameIter.next();
            System.out.println("Key       : " + propName);
            System.out.println("Oirg Val  : " + props.get(propName));
            System.out.println("Subst Val : " + substProps.get(propName));
        }
    }

    /**
     * Checks agent OS Type
     *
     * @param conn - Fetch OS type from mgmt_targets t, mgmt_target_properties p
     * @param tName - Target Name whose matching record needs to be fetched
     * @param tType - Target Type whose matching record needs to be fetched
     * @return boolean - true if Windows, false otherwise
     */
    static boolean isWinAgent(Connection conn,
                              String tName, String tType) throws SQLException
    {
        // Finds the host name of the given target, then reads the OS property of the target whose
        // name equals that host name.
        String SQL = "select property_value " +
                     " from mgmt_targets t, mgmt_target_properties p " +
                     " where t.target_name = (select host_name from mgmt_targets " +
                     "              where target_name=? and target_type=?) " +
                     " and t.target_guid = p.target_guid " +
                     " and p.property_name = 'OS'";

        PreparedStatement stmt = null;
        ResultSet rs = null;
        String osType = null;
        try
        {
            stmt = conn.prepareStatement(SQL);
            stmt.setString(1, tName);
            stmt.setString(2, tType);

            rs = stmt.executeQuery();
            if (!rs.next())
            {
                // An empty result is raised as a SQLException, which getPerlBin catches so the
                // remote echo falls back to the bare echo command.
                throw new SQLException("No records found for the OS information for target " +
                                       tName);
            }
            osType = rs.getString(1);
        }
        finally
        {
            JDBCUtil.close(stmt, rs);

        }
        // The test is a case-insensitive prefix match: "Windows NT" gives true, while "Linux" or a
        // null OS value gives false.
        if (osType != null && osType.toLowerCase().startsWith("win"))
        {
            return true;
        }
        else
        {
            return false;
        }
    }
}
