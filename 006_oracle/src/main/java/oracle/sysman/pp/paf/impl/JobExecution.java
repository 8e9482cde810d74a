/*
 * Records one run of a submitted job. The job id and execution id are fixed when it is built; the
 * name, type, description and original name are set afterwards.
 */
package oracle.sysman.pp.paf.impl;

import java.io.Serializable;

/**
 * An execution of a job of the job system that a step submitted.
 */
public class JobExecution implements Serializable
{
    /**
     * The serialized form depends on this value and on the fields, so changing either can break
     * reading objects that were written before.
     */
    static final long serialVersionUID = 1L;

    /**
     * The two ids are final and have no setters; the other four fields stay null until they are
     * set.
     */
    private final String m_jobID;
    private final String m_executionID;
    private String m_jobName;
    private String m_jobType;
    private String m_jobDescription;
    private String m_jobOriginalName;

    public JobExecution(String jobID, String executionID)
    {
        m_jobID = jobID;
        m_executionID = executionID;
    }

    public String getJobID()
    {
        return m_jobID;
    }

    public String getExecutionID()
    {
        return m_executionID;
    }

    public String getJobName()
    {
        return m_jobName;
    }

    public void setJobName(String name)
    {
        m_jobName = name;
    }

    public String getJobType()
    {
        return m_jobType;
    }

    public void setJobType(String type)
    {
        m_jobType = type;
    }

    public String getJobDescription()
    {
        return m_jobDescription;
    }

    public void setJobDescription(String description)
    {
        m_jobDescription = description;
    }

    public String getJobOriginalName()
    {
        return m_jobOriginalName;
    }

    public void setJobOriginalName(String name)
    {
        m_jobOriginalName = name;
    }

    public String toString()
    {
        // A name or type that is not set prints as null, so right after construction this gives
        // "null (null) job J execution E".
        return m_jobName + " (" + m_jobType + ") job " + m_jobID + " execution " + m_executionID;
    }
}
