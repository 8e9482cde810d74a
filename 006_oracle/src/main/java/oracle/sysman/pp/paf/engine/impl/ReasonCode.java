package oracle.sysman.pp.paf.engine.impl;

import java.io.Serializable;

/**
 * Why a state has its status: a job's outcome, a step's failure (with the message's resource id,
 * its arguments and the exception), a user's action. Kept in the repository as its code.
 */
public class ReasonCode implements Serializable
{
    static final long serialVersionUID = 1L;

    public static final ReasonCode UNKNOWN = new ReasonCode(0, "UNKNOWN");
    public static final ReasonCode STEP_FAILED = new ReasonCode(1, "STEP_FAILED");
    public static final ReasonCode JOB_RUNNING = new ReasonCode(2, "JOB_RUNNING");
    public static final ReasonCode JOB_SUCCEEDED = new ReasonCode(3, "JOB_SUCCEEDED");
    public static final ReasonCode JOB_FAILED = new ReasonCode(4, "JOB_FAILED");
    public static final ReasonCode JOB_SUSPENDED = new ReasonCode(5, "JOB_SUSPENDED");
    public static final ReasonCode USER_CONFIRMED = new ReasonCode(6, "USER_CONFIRMED");
    public static final ReasonCode USER_ABORTED = new ReasonCode(7, "USER_ABORTED");

    private static final ReasonCode[] ALL =
        { UNKNOWN, STEP_FAILED, JOB_RUNNING, JOB_SUCCEEDED, JOB_FAILED, JOB_SUSPENDED, USER_CONFIRMED, USER_ABORTED };

    private final int m_code;
    private final String m_name;
    private String m_resourceID;
    private String m_resourceArgs;
    private String m_exception;

    private ReasonCode(int code, String name)
    {
        m_code = code;
        m_name = name;
    }

    /** The reason of the code, or null for none (-1) or an unknown code. */
    public static ReasonCode valueOf(int code)
    {
        for (int i = 0; i < ALL.length; i++)
            if (ALL[i].m_code == code)
                return ALL[i];
        return null;
    }

    /** A step failure, with its message's resource id, the message's arguments and the exception. */
    public static ReasonCode createStepFailedReasonCode(String resourceID, Object[] args, Throwable exception)
    {
        ReasonCode r = new ReasonCode(STEP_FAILED.m_code, STEP_FAILED.m_name);
        r.m_resourceID = resourceID;
        if (args != null)
        {
            StringBuffer b = new StringBuffer();
            for (int i = 0; i < args.length; i++)
                b.append(i == 0 ? "" : "\n").append(args[i]);
            r.m_resourceArgs = b.toString();
        }
        if (exception != null)
            r.m_exception = exception.toString();
        return r;
    }

    public int getCode()
    {
        return m_code;
    }

    public String getResourceID()
    {
        return m_resourceID;
    }

    /** The message's arguments, one a line. */
    public String getResourceArgsString()
    {
        return m_resourceArgs;
    }

    public void setResourceArgsString(String args)
    {
        m_resourceArgs = args;
    }

    public String getExceptionString()
    {
        return m_exception;
    }

    public void setExceptionString(String exception)
    {
        m_exception = exception;
    }

    public boolean equals(Object o)
    {
        return o instanceof ReasonCode && ((ReasonCode)o).m_code == m_code;
    }

    public int hashCode()
    {
        return m_code;
    }

    public String toString()
    {
        return m_name + (m_exception != null ? ": " + m_exception : m_resourceID != null ? ": " + m_resourceID : "");
    }
}
