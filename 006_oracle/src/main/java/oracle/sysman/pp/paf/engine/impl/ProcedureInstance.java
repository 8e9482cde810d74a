package oracle.sysman.pp.paf.engine.impl;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import oracle.sysman.pp.paf.api.StatusCode;
import oracle.sysman.pp.paf.dal.PAFDataSource;
import oracle.sysman.pp.paf.impl.PAFDepot;
import oracle.sysman.pp.paf.impl.ProcedureImpl;

/**
 * A run of a procedure (a row of MGMT_PAF_INSTANCES): the procedure, the runtime data it runs
 * with and the tree of its states. execute runs the states as far as they go (until a job or a
 * user is waited for, or the end) and saves them; receiveEvent takes the outcome of what was
 * waited for and runs on.
 */
public class ProcedureInstance
{
    private static final Map s_loggers = new HashMap();

    private String m_guid;
    private String m_name;
    private String m_procedureGUID;
    private ProcedureImpl m_procedure;
    private RuntimeDataImpl m_runtimeData;
    private String m_runtimeDataGUID;
    private ProcedureStateImpl m_procState;
    private boolean m_stateLoaded;
    private String m_omsGUID;
    private String m_createdBy;
    private Timestamp m_lastUpdated;

    public ProcedureInstance()
    {
    }

    /** A new instance of the procedure, with its runtime data. */
    public ProcedureInstance(String guid, String name, ProcedureImpl procedure, RuntimeDataImpl runtimeData)
    {
        m_guid = guid;
        m_name = name;
        m_procedure = procedure;
        m_procedureGUID = procedure.getGUID();
        m_runtimeData = runtimeData;
        m_stateLoaded = true;
    }

    public String getGUID() { return m_guid; }
    public void setGUID(String guid) { m_guid = guid; }
    public String getName() { return m_name; }
    public void setName(String name) { m_name = name; }
    public String getProcedureGUID() { return m_procedureGUID; }
    public void setProcedureGUID(String guid) { m_procedureGUID = guid; }
    public String getRuntimeDataGUID() { return m_runtimeData != null && m_runtimeData.getGUID() != null ? m_runtimeData.getGUID() : m_runtimeDataGUID; }
    public void setRuntimeDataGUID(String guid) { m_runtimeDataGUID = guid; }
    public String getOmsGUID() { return m_omsGUID; }
    public void setOmsGUID(String guid) { m_omsGUID = guid; }
    public String getCreatedBy() { return m_createdBy; }
    public void setCreatedBy(String user) { m_createdBy = user; }
    public Timestamp getLastUpdated() { return m_lastUpdated; }
    public void setLastUpdated(Timestamp t) { m_lastUpdated = t; }

    /** The procedure, read from the repository the first time. */
    public ProcedureImpl getProcedure()
    {
        if (m_procedure == null && m_procedureGUID != null)
        {
            try
            {
                m_procedure = PAFDataSource.instance().getProcedure(m_procedureGUID);
            }
            catch (SQLException e)
            {
                throw new IllegalStateException("Cannot read procedure " + m_procedureGUID + ": " + e.getMessage(), e);
            }
        }
        return m_procedure;
    }

    /** The runtime data, read from the repository the first time. */
    public RuntimeDataImpl getRuntimeData()
    {
        if (m_runtimeData == null && m_runtimeDataGUID != null)
        {
            try
            {
                m_runtimeData = PAFDataSource.instance().getRuntimeData(m_runtimeDataGUID, getProcedure());
            }
            catch (SQLException e)
            {
                throw new IllegalStateException("Cannot read the runtime data of " + m_guid + ": " + e.getMessage(), e);
            }
        }
        if (m_runtimeData == null)
            m_runtimeData = new RuntimeDataImpl();
        return m_runtimeData;
    }

    /** The state of the procedure, read from the repository the first time; null before the instance runs. */
    public ProcedureStateImpl getProcedureState()
    {
        if (m_procState == null && !m_stateLoaded)
        {
            m_stateLoaded = true;
            try
            {
                m_procState = PAFDataSource.instance().getProcedureState(this);
            }
            catch (SQLException e)
            {
                throw new IllegalStateException("Cannot read the states of " + m_guid + ": " + e.getMessage(), e);
            }
        }
        return m_procState;
    }

    public void setProcedureState(ProcedureStateImpl state)
    {
        m_procState = state;
        m_stateLoaded = true;
    }

    public StatusCode getStatus()
    {
        return getProcedureState() == null ? StatusCode.SAVED : getProcedureState().getStatus();
    }

    public boolean isAborted()
    {
        return StatusCode.ABORTED.equals(getStatus());
    }

    public boolean isCompleted()
    {
        return StatusCode.COMPLETED.equals(getStatus());
    }

    /** Runs the instance's states as far as they go, then saves the instance and its states. */
    public synchronized void execute() throws SQLException
    {
        ProcedureStateImpl ps = getProcedureState();
        if (ps == null)
        {
            ps = new ProcedureStateImpl(this, getProcedure());
            ps.build();
            setProcedureState(ps);
        }
        if (ps.getExecutionContext() == null)
        {
            ExecutionContextImpl ctx = new ExecutionContextImpl(this, getRuntimeData());
            ctx.setCurrentProceudre(getProcedure());
            ps.setExecutionContext(ctx);
        }
        ps.getExecutionContext().setCurrentState(ps);
        ps.log(Level.INFO, "Running");
        ps.run(ps.getExecutionContext());
        ps.log(Level.INFO, "Now " + ps.getStatus());
        save();
    }

    /** Takes the event for one of the instance's states; when it changed the state, runs on. */
    public synchronized void receiveEvent(StatusChangedEvent event) throws SQLException
    {
        ProcedureStateImpl ps = getProcedureState();
        if (ps == null)
            return;
        BaseStateImpl target = ps.findState(event.getStateGUID());
        if (target == null)
            return;
        if (target.receiveEvent(event))
        {
            PAFDataSource.instance().saveState(target);
            execute();
        }
    }

    /** Stops the instance: it is aborted and runs no more. */
    public synchronized void abort() throws SQLException
    {
        ProcedureStateImpl ps = getProcedureState();
        if (ps == null)
            return;
        ps.setReasonCode(ReasonCode.USER_ABORTED);
        ps.setStatus(StatusCode.ABORTED);
        save();
    }

    /** Saves the instance and each of its states. */
    public void save() throws SQLException
    {
        m_lastUpdated = new Timestamp(System.currentTimeMillis());
        PAFDataSource.instance().saveInstance(this);
        if (m_procState != null)
            saveStates(m_procState);
    }

    private static void saveStates(BaseStateImpl s) throws SQLException
    {
        PAFDataSource.instance().saveState(s);
        if (s instanceof ContainerStateImpl)
            for (Iterator it = ((ContainerStateImpl)s).getChildStates().iterator(); it.hasNext();)
                saveStates((BaseStateImpl)it.next());
        if (s instanceof PhaseStateImpl)
            for (Iterator it = ((PhaseStateImpl)s).getTargetStates().iterator(); it.hasNext();)
                saveStates((BaseStateImpl)it.next());
    }

    /** Writes a message to the log of the instance (pafLogs/<guid>.log under the log folder). */
    static void log(String instanceGUID, Level level, String message)
    {
        Logger l = logger(instanceGUID);
        l.log(level, message);
    }

    private static Logger logger(String instanceGUID)
    {
        synchronized (s_loggers)
        {
            String name = "oracle.sysman.pp.paf.instance." + (instanceGUID == null ? "none" : instanceGUID);
            Logger l = (Logger)s_loggers.get(name);
            if (l == null)
            {
                l = Logger.getLogger(name);
                if (instanceGUID != null)
                {
                    try
                    {
                        FileHandler h = new FileHandler(new File(PAFDepot.instance().getInstanceLogDir(),
                                                                 instanceGUID + PAFDepot.LOG_EXT).getPath(), true);
                        h.setFormatter(new SimpleFormatter());
                        l.addHandler(h);
                        l.setUseParentHandlers(false);
                    }
                    catch (IOException e)
                    {
                        l.log(Level.WARNING, "Cannot open the instance's log: " + e);
                    }
                }
                s_loggers.put(name, l);
            }
            return l;
        }
    }

    /** Closes the logs of the instances, which open again when written to. */
    public static void sweepLoggers()
    {
        synchronized (s_loggers)
        {
            for (Iterator it = s_loggers.values().iterator(); it.hasNext();)
            {
                Logger l = (Logger)it.next();
                java.util.logging.Handler[] hs = l.getHandlers();
                for (int i = 0; i < hs.length; i++)
                {
                    hs[i].close();
                    l.removeHandler(hs[i]);
                }
            }
            s_loggers.clear();
        }
    }

    public String toString()
    {
        return m_name + " (" + m_guid + ")";
    }
}
