package oracle.ops.mgmt.has;

import oracle.ops.mgmt.trace.Trace;

/**
 * The groups of the cluster synchronization services (CSS). Making an instance connects to CSS,
 * so it succeeds only while the clusterware runs.
 */
public class GroupMembership
{
    private static final String OCR_GROUP_PREFIX = "ocr_";

    private HASContext m_ctx;
    private Object     m_ref = new Object();

    /**
     * @throws GroupMembershipException if CSS cannot be reached
     */
    public GroupMembership()
        throws GroupMembershipException
    {
        try
        {
            m_ctx = HASContext.getInstance(HASContext.PRSR_INIT_CLSS, m_ref);
        }
        catch (HASContextException he)
        {
            throw new GroupMembershipException(NLSMessage.getHASInitFailed(), he);
        }
        Trace.out("GroupMembership Instance Created");
    }

    /**
     * @return whether the group of the cluster registry's clients, ocr_<clustername>, is
     *         registered with CSS; false also when this cannot be found out
     */
    public boolean checkOCRgroup()
    {
        try
        {
            String group = OCR_GROUP_PREFIX + m_ctx.getClusterName();
            HASNativeResult result = new HASNativeResult();
            boolean registered;
            synchronized(HASContext.srvmlibSync)
            {
                registered = GroupMembershipNative.isGroupRegistered(result, group);
            }
            m_ctx.checkResult(result);
            Trace.out("CSS group " + group + (registered ? " exists" : " does not exist"));
            return registered;
        }
        catch (HASContextException he)
        {
            Trace.out("Could not check the CSS group: " + he.getMessage());
        }
        catch (ClusterUtilException ce)
        {
            Trace.out("Could not get the cluster name: " + ce.getMessage());
        }
        return false;
    }
}
