/*
 * Accumulates verification targets into one list held by a shared instance that is created on
 * first use. CVUJsonHandler builds each target from a verification ID, a task collection, and
 * cluster, database and home names. Callers add targets through one of three overloads and read
 * them back with getCollectedTargets. staticCVUCleanUp drops the instance, so the next getInstance
 * starts with an empty list.
 */
package oracle.ops.verification.framework.engine.factory.data;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.cluster.verification.util.CollectionGroup;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.verification.framework.engine.factory.parser.json.CVUJsonHandler;
import oracle.ops.verification.framework.engine.factory.parser.json.VerificationTargetJson;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.report.jsonreport.JsonReportToolException;
import oracle.ops.verification.framework.util.VerificationUtil;

public class VerificationTargetCollector
{
    protected static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvf");

    /**
     * Instance-level bundle that supplies the error message thrown when a required database name
     * is missing.
     */
    protected MessageBundle s_rptMsgBundle = VerificationUtil.getMessageBundle("Prve");

    private List<VerificationTargetJson> m_targetList = new ArrayList<VerificationTargetJson>();

    /**
     * Created on the first getInstance call and cleared by staticCVUCleanUp.
     */
    private static VerificationTargetCollector m_instance = null;

    public static VerificationTargetCollector getInstance()
    {
        if (m_instance == null)
        {
            m_instance = new VerificationTargetCollector();
        }

        return m_instance;
    }

    private VerificationTargetCollector()
    {

    }

    public void addTarget(CollectionGroup collectionGroup, Collection<Task> tasks,
            String clusterName, String dbName, String home) throws JsonReportToolException
    {
        // Delegates with the group's ID, so the same database-name check applies.
        addTarget(collectionGroup.getID(), tasks, clusterName, dbName, home);
    }

    public void addTarget(String verificationID, Collection<Task> tasks, String clusterName,
            String dbName, String home) throws JsonReportToolException
    {
        // Only the six database verification types listed require a database name. For them, a
        // dbName that isStringGood rejects throws before anything is added, so the list is left
        // unchanged.
        if (!VerificationUtil.isStringGood(dbName) && (VerificationType.BESTPRACTICE_POSTREQ_DB_CONFIG.getID().equals(verificationID)
                                                       || VerificationType.POSTREQ_DB_CONFIG.getID().equals(verificationID)
                                                       || VerificationType.PREREQ_DB_CONFIG.getID().equals(verificationID)
                                                       || VerificationType.PREREQ_DB_INST.getID().equals(verificationID)
                                                       || VerificationType.SYSREQ_DB.getID().equals(verificationID)
                                                       || VerificationType.SYSREQ_SI_DB.getID().equals(verificationID)))
        {
            throw new JsonReportToolException(s_rptMsgBundle.getMessage("10051", false, new String[] { "dbName" }));
        }

        m_targetList.add(CVUJsonHandler.prepareVerificationTargetJson(verificationID, tasks,
                                                                      clusterName, dbName, home));

    }

    public void addTarget(VerificationType vfyType, List<Task> taskList, String clusterName,
            String dbName, String home) throws JsonReportToolException
    {
        // Unlike the String overload, this one adds the target without the database-name check,
        // whatever the type.
        m_targetList.add(CVUJsonHandler.prepareVerificationTargetJson(vfyType.getID(), taskList,
                                                                      clusterName, dbName, home));
    }

    public Collection<VerificationTargetJson> getCollectedTargets()
    {
        // Returns the live list, not a copy, so later addTarget calls also show up in a collection
        // already handed out.
        return m_targetList;
    }

    public static void staticCVUCleanUp()
    {
        m_instance = null;
    }
}
