/*
 * Carries out the assistant's work against the local ASM instance and records each outcome in the
 * UsmcaModel passed in. discoverASMInstance fills the model's status model with the SID, home,
 * whether an instance is present, whether its home is the assistant's own and whether it answers a
 * query; every later call connects with the SID and home stored there, so discovery has to run
 * first. The disk group operations validate the name, check whether the group exists, then run one
 * statement, each step on its own connection, and end by setting the model's status to a message
 * with type 1 or 3.
 */
package oracle.sysman.assistants.usmca.service;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.usmca.constants.UsmcaConstants;
import oracle.sysman.assistants.usmca.log.UsmcaLogger;
import oracle.sysman.assistants.usmca.model.UsmcaASMModel;
import oracle.sysman.assistants.usmca.model.UsmcaModel;
import oracle.sysman.assistants.usmca.rsc.UsmcaResourceBundle;
import oracle.sysman.assistants.usmca.util.UsmcaQueries;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.sqlEngine.SQLPlusEngine;

/**
 * The assistant's work on the ASM instance of this host (the first +ASM... SID of the oratab),
 * through the command-line client of the instance's home, logged in as SYSASM by the operating system.
 */
public class UsmcaService implements UsmcaConstants
{
    private static final String DISKGROUP = "DISKGROUP_RESOURCE_BUNDLE";

    private static UsmcaService s_instance;

    private UsmcaLogger m_logger = new UsmcaLogger(getClass().getName());

    private UsmcaService()
    {
    }

    /**
     * Lazily creates the one shared service; synchronized so two threads calling first at the same
     * time still get the same object.
     */
    public static synchronized UsmcaService getInstance()
    {
        if (s_instance == null)
        {
            s_instance = new UsmcaService();
        }
        return s_instance;
    }

    /** fills the model's status model: the ASM instance configured and whether it runs */
    public void getASMStatus(UsmcaModel model)
    {
        discoverASMInstance(model);
    }

    public void discoverASMInstance(UsmcaModel model)
    {
        UsmcaASMModel status = model.getStatusModel();
        // Only the first SID returned is used; when none is found the status model is marked
        // absent and not running under the default SID, and its home is left as it was.
        String[] sids = OsUtilsBase.getOsUtils().enumerateASMSIDs();
        if (sids.length == 0)
        {
            status.setASMSID(ASM_DEFAULT_SID);
            status.setPresent(false);
            status.setRunning(false);
            return;
        }
        String home = OsUtilsBase.getOsUtils().getOracleHome(sids[0]);
        status.setASMSID(sids[0]);
        status.setASMHome(home);
        status.setPresent(true);
        // True only when the assistant has a home and both homes name the same absolute path; the
        // paths are compared as spelled, so two different spellings of one directory count as
        // different.
        status.setLatest(model.getOracleHome() != null
                && new File(home).getAbsoluteFile().equals(new File(model.getOracleHome()).getAbsoluteFile()));
        SQLEngine engine = null;
        try
        {
            engine = connect(status);
            // Any row from the instance view counts as running; a fatal SQL error is logged as
            // information and any other exception as an error, and both leave running false
            // instead of reaching the caller.
            status.setRunning(engine.executeQuery("select status from v$instance").length > 0);
        }
        catch (SQLFatalErrorException sfe)
        {
            m_logger.logInfo("ASM instance " + sids[0] + " does not run: " + sfe.getMessage());
            status.setRunning(false);
        }
        catch (Exception e)
        {
            m_logger.logException("discoverASMInstance", e.getMessage(), e);
            status.setRunning(false);
        }
        finally
        {
            // Runs on every path, including a failed connect, where engine is still null and close
            // skips it.
            close(engine);
        }
        Trace.out("ASM instance " + sids[0] + " of " + home + ": running " + status.isRunning());
    }

    /**
     * Unlike discovery, lets connection and startup errors reach the caller, closing the
     * connection first.
     */
    public void startupASMInstance(UsmcaModel model) throws SQLFatalErrorException, InterruptedException, IOException
    {
        SQLEngine engine = connect(model.getStatusModel());
        try
        {
            engine.startup();
        }
        finally
        {
            close(engine);
        }
    }

    /** creates the disk group of the disks given (paths) with the redundancy given */
    public void createDiskGroup(UsmcaModel model, String name, String redundancy, String[] disks)
    {
        // The name check comes first because the name is put into the statement text as it is; a
        // failed check sets the invalid-name status and nothing is queried.
        if (!checkName(model, name))
        {
            return;
        }
        Boolean found = lookup(model, name, "CREATE_DISKGROUP_FAILURE");
        // Null means the existence query failed and lookup has already set the failure status, so
        // there is nothing more to do.
        if (found == null)
        {
            return;
        }
        if (found)
        {
            fail(model, UsmcaResourceBundle.getString(DISKGROUP, "DISKGROUP_ALREADY_EXISTS", new String[] { name }));
            return;
        }
        // For name DATA, redundancy NORMAL and the disks /d/a and /d/b this builds: create
        // diskgroup DATA NORMAL redundancy disk '/d/a', '/d/b'.
        String sql = "create diskgroup " + name + " " + redundancy + " redundancy disk " + diskList(disks);
        if (run(model, sql, "CREATE_DISKGROUP_FAILURE", name))
        {
            succeed(model, UsmcaResourceBundle.getString(DISKGROUP, "CREATE_DISKGROUP_SUCCESS", new String[] { name }));
        }
    }

    /** adds the disks given (paths) to an existing disk group */
    public void addDisks(UsmcaModel model, String name, String[] disks)
    {
        if (!checkName(model, name))
        {
            return;
        }
        Boolean found = lookup(model, name, "ADD_DISKS_FAILURE");
        if (found == null)
        {
            return;
        }
        // The reverse of createDiskGroup: adding disks needs the group to exist already, so a
        // missing group sets the DISKGROUP_DOESNOT_EXIST status.
        if (!found)
        {
            fail(model, UsmcaResourceBundle.getString(DISKGROUP, "DISKGROUP_DOESNOT_EXIST", new String[] { name }));
            return;
        }
        String sql = "alter diskgroup " + name + " add disk " + diskList(disks);
        if (run(model, sql, "ADD_DISKS_FAILURE", name))
        {
            succeed(model, UsmcaResourceBundle.getString(DISKGROUP, "ADD_DISKS_SUCCESS", new String[] { name }));
        }
    }

    /**
     * @return the disk groups of the instance: number, name, total, free and usable MB,
     *         redundancy (USMCA_NULL for none) and state, by name
     */
    public String[][] getDiskGroups(UsmcaModel model) throws SQLFatalErrorException, InterruptedException, IOException
    {
        SQLEngine engine = connect(model.getStatusModel());
        try
        {
            ArrayList<String[]> groups = new ArrayList<String[]>();
            for (String row : engine.executeQuery(UsmcaQueries.sGetDiskGroupsDetails))
            {
                // The limit -1 keeps trailing empty fields, so a|b| splits into three fields
                // instead of two and every row keeps all its columns.
                groups.add(row.split("\\|", -1));
            }
            return groups.toArray(new String[groups.size()][]);
        }
        finally
        {
            close(engine);
        }
    }

    /** a disk group name is 1 to 30 letters, digits, _, # or $, the first a letter */
    private boolean checkName(UsmcaModel model, String name)
    {
        // DATA_1 and A pass, while 1DATA, DATA-1 or a 31-character name fail.
        if (name.matches("[A-Za-z][A-Za-z0-9_#$]{0,29}"))
        {
            return true;
        }
        fail(model, UsmcaResourceBundle.getString(DISKGROUP, "INVALID_DG_NAME"));
        return false;
    }

    /**
     * whether the disk group exists; null, with the status the failure message of the key and the
     * error, if the query fails
     */
    private Boolean lookup(UsmcaModel model, String name, String failureKey)
    {
        SQLEngine engine = null;
        try
        {
            engine = connect(model.getStatusModel());
            return engine.executeQuery(String.format(UsmcaQueries.sDiskGroupState, name)).length > 0;
        }
        catch (Exception e)
        {
            m_logger.logException("lookup", e.getMessage(), e);
            fail(model, UsmcaResourceBundle.getString(DISKGROUP, failureKey, new String[] { name }) + "\n" + e.getMessage());
            return null;
        }
        finally
        {
            close(engine);
        }
    }

    /** runs the statement; on an error the status is the failure message of the key and the error */
    private boolean run(UsmcaModel model, String sql, String failureKey, String name)
    {
        SQLEngine engine = null;
        try
        {
            engine = connect(model.getStatusModel());
            engine.executeSql(sql);
            return true;
        }
        catch (Exception e)
        {
            m_logger.logException("run", e.getMessage(), e);
            fail(model, UsmcaResourceBundle.getString(DISKGROUP, failureKey, new String[] { name }) + "\n" + e.getMessage());
            return false;
        }
        finally
        {
            close(engine);
        }
    }

    private static String diskList(String[] disks)
    {
        StringBuilder list = new StringBuilder();
        for (String disk : disks)
        {
            // Each path is put in single quotes with any quote inside doubled, and paths are
            // joined with commas, so /d/a and /d/o'b give '/d/a', '/d/o''b'; an empty array gives
            // an empty string.
            list.append(list.length() > 0 ? ", " : "").append('\'').append(disk.replace("'", "''")).append('\'');
        }
        return list.toString();
    }

    private static void succeed(UsmcaModel model, String status)
    {
        model.setStatus(status);
        model.setStatusType(1);
    }

    private static void fail(UsmcaModel model, String status)
    {
        model.setStatus(status);
        model.setStatusType(3);
    }

    private static SQLEngine connect(UsmcaASMModel status)
            throws IOException, SQLFatalErrorException, InterruptedException
    {
        SQLEngine engine = new SQLPlusEngine(status.getASMHome(), status.getASMSID());
        // Passes no user or password, only the sysasm role; each call builds a new engine that the
        // caller has to hand to close.
        engine.connect(null, null, "sysasm");
        return engine;
    }

    private static void close(SQLEngine engine)
    {
        if (engine != null)
        {
            try
            {
                // An error while ending the session is only traced, so closing never replaces the
                // result or exception of the work done before it.
                engine.done();
            }
            catch (IOException ioe)
            {
                Trace.out(ioe);
            }
        }
    }
}
