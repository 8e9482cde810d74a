package oracle.sysman.assistants.usmca.model;

import oracle.sysman.assistants.usmca.cli.UsmcaCmdLineParser;
import oracle.sysman.assistants.usmca.constants.UsmcaConstants;
import oracle.sysman.assistants.usmca.log.UsmcaLogger;
import oracle.sysman.assistants.usmca.rsc.UsmcaResourceBundle;
import oracle.sysman.assistants.usmca.service.UsmcaService;
import oracle.sysman.assistants.util.asm.ASMParameters;
import oracle.sysman.assistants.util.attributes.CommonAttributes;

/**
 * What the assistant works on: the home, the command line, the ASM instance's state, the
 * operation and its outcome (status text; status type 1 succeeded, 3 failed), and for the ASM
 * instance objects of the back end: the session's attributes (home, SID, cluster nodes), the ASM
 * parameters, the volumes, whether a deletion of ASM drops its disk groups.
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
    private CommonAttributes     m_commonAttributes;
    private ASMParameters        m_asmParameters = new ASMParameters();
    private UsmcaVolumeModel     m_volumeModel = new UsmcaVolumeModel();
    private boolean              m_bDropDiskGroups = false;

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

    public short getOperationType()
    {
        return m_operation;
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

    public void setStatusModel(UsmcaASMModel statusModel)
    {
        m_statusModel = statusModel;
    }

    /** the ASM instance's state (the status model) */
    public UsmcaASMModel getUsmcaASMModel()
    {
        return m_statusModel;
    }

    /** forgets the outcome of an earlier step */
    public void clearStatus()
    {
        m_status = "";
        m_statusType = 0;
    }

    /** the session's attributes, of the assistant's home */
    public CommonAttributes getCommonAttributes()
    {
        if (m_commonAttributes == null)
        {
            m_commonAttributes = new CommonAttributes();
            m_commonAttributes.setOracleHome(m_oracleHome);
        }
        return m_commonAttributes;
    }

    /** the password of SYS of ASM given on the command line, or null */
    public String getASMSysPassword()
    {
        return m_parser.getSysAsmPassword();
    }

    public ASMParameters getUsmcaASMParameters()
    {
        return m_asmParameters;
    }

    public UsmcaVolumeModel getUsmcaVolumeModel()
    {
        return m_volumeModel;
    }

    public boolean isDropDiskGroups()
    {
        return m_bDropDiskGroups;
    }

    public void setDropDiskGroups(boolean dropDiskGroups)
    {
        m_bDropDiskGroups = dropDiskGroups;
    }
}
