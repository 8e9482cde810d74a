package oracle.sysman.assistants.usmca.model;

import oracle.sysman.assistants.usmca.cli.UsmcaCmdLineParser;
import oracle.sysman.assistants.usmca.constants.UsmcaConstants;
import oracle.sysman.assistants.usmca.log.UsmcaLogger;
import oracle.sysman.assistants.usmca.rsc.UsmcaResourceBundle;
import oracle.sysman.assistants.usmca.service.UsmcaService;

/**
 * What the assistant works on: the Oracle home, the command line, the ASM instance's state, the
 * operation and its outcome (status text; status type 1 succeeded, 3 failed).
 */
public class UsmcaModel implements UsmcaConstants
{
    protected String             m_oracleHome;
    protected UsmcaCmdLineParser m_parser;
    protected boolean            m_bOPS;
    private short                m_operation = INVALID_OP;
    private String               m_status = "";
    private int                  m_statusType = 0;
    private UsmcaASMModel        m_statusModel = new UsmcaASMModel();
    private UsmcaLogger          m_logger = new UsmcaLogger(getClass().getName());

    public UsmcaModel(String home, UsmcaCmdLineParser p, boolean bOPS)
    {
        m_oracleHome = home;
        m_parser = p;
        m_bOPS = bOPS;
    }

    public void setOperationType(short operation)
    {
        m_operation = operation;
    }

    /**
     * Runs the operation on the ASM instance, which must be configured and running; the outcome
     * is left in the status.
     */
    public void performOperation()
    {
        String methodName = "performOperation";
        m_logger.logEntry(methodName);
        UsmcaService service = UsmcaService.getInstance();
        service.getASMStatus(this);
        if (!m_statusModel.isPresent())
        {
            setStatus(UsmcaResourceBundle.getString("ASM_RESOURCE_BUNDLE", "ASM_NOT_PRESENT"));
            setStatusType(3);
        }
        else if (!m_statusModel.isRunning())
        {
            setStatus(UsmcaResourceBundle.getString("ASM_RESOURCE_BUNDLE", "ASM_NOT_RUNNING"));
            setStatusType(3);
        }
        else if (m_operation == CREATE_DISK_GROUPS)
        {
            service.createDiskGroup(this, m_parser.getDiskGroupName(), m_parser.getRedundancy(), m_parser.getDisks());
        }
        else if (m_operation == ADD_DISKS)
        {
            service.addDisks(this, m_parser.getDiskGroupName(), m_parser.getDisks());
        }
        m_logger.logInfo(m_status);
        m_logger.logExit(methodName);
    }

    public String getOracleHome()
    {
        return m_oracleHome;
    }

    public UsmcaCmdLineParser getCmdLineParser()
    {
        return m_parser;
    }

    public String getStatus()
    {
        return m_status;
    }

    public void setStatus(String status)
    {
        m_status = status;
    }

    public int getStatusType()
    {
        return m_statusType;
    }

    public void setStatusType(int statusType)
    {
        m_statusType = statusType;
    }

    public UsmcaASMModel getStatusModel()
    {
        return m_statusModel;
    }
}
