package oracle.ops.verification.framework.engine.task;

import java.util.Vector;

import oracle.ops.verification.framework.engine.ResultSet;

/**
 * What the check of one NTP configuration or PID file found on the nodes: the nodes that have
 * it, the nodes that lack it and those the check did not run on, with the check's result set
 * and the task that reports it.
 */
public class PidOrConfFileData {
    private String m_fileName;
    private String[] m_nodeList;
    private Vector<String> m_confokVector;
    private Vector<String> m_noConfVector;
    private Vector<String> m_notRunVector;
    private ResultSet m_resultSet;
    private TaskAnonymousProxy m_anonymousTask;
    private boolean m_isPTPfile = false;

    public PidOrConfFileData(String fileName, String[] nodeList, Vector<String> confokVector,
                             Vector<String> noConfVector, Vector<String> notRunVector,
                             ResultSet resultSet, TaskAnonymousProxy anonymousTask) {
        m_fileName = fileName;
        m_nodeList = nodeList;
        m_confokVector = confokVector;
        m_noConfVector = noConfVector;
        m_notRunVector = notRunVector;
        m_resultSet = resultSet;
        m_anonymousTask = anonymousTask;
    }

    public String getPidOrConfFileName() {
        return m_fileName;
    }

    public String[] getNodeList() {
        return m_nodeList;
    }

    public Vector<String> getConfokVector() {
        return m_confokVector;
    }

    public Vector<String> getNoConfVector() {
        return m_noConfVector;
    }

    public Vector<String> getNotRunVector() {
        return m_notRunVector;
    }

    public ResultSet getResultSet() {
        return m_resultSet;
    }

    public TaskAnonymousProxy getAnonymousTask() {
        return m_anonymousTask;
    }

    public void setIsPTPfile(boolean isPTPfile) {
        m_isPTPfile = isPTPfile;
    }

    public boolean isPTPfile() {
        return m_isPTPfile;
    }
}
