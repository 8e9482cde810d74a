/*
 * Maps each run-time load balancing goal to a text label and back. getEnumMember matches labels
 * without regard to case, so "throughput" yields THROUGHPUT. Any unmatched text, null included,
 * raises ServiceException with INVALID_RLBGOAL.
 */
package oracle.cluster.database;

import oracle.cluster.resources.PrCdMsgID;

public enum RLBGoal {
    SERVICE_TIME("SERVICE_TIME"),
    SMART_CONN("SMART_CONN"),
    THROUGHPUT("THROUGHPUT"), 
    NONE("NONE"); 
            
    private String m_goal = null;
    
    public static RLBGoal getEnumMember (String goal) throws ServiceException { 
        for (RLBGoal g : RLBGoal.values()) {
            if (g.m_goal.equalsIgnoreCase(goal)) {
                return g;
            }
        }
        throw new ServiceException(PrCdMsgID.INVALID_RLBGOAL, goal);       
    }   

    RLBGoal(String goal) {
        m_goal = goal;
    }
    
    @Override
    public String toString() {
        return m_goal;
    }   
}
