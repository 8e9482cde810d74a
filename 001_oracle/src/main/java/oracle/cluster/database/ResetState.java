/*
 * Two reset states, each tied to a label that toString returns. getEnumMember compares labels
 * ignoring case, so "level1" gives LEVEL1, while unknown or null text raises ServiceException with
 * INVALID_RESET_STATE.
 */
package oracle.cluster.database;

import oracle.cluster.resources.PrCdMsgID;

public enum ResetState {
    NONE("NONE"),
    LEVEL1("LEVEL1");
    
    private String mState;
    
    public static ResetState getEnumMember (String state) throws ServiceException { 
        for (ResetState t : ResetState.values()) {
            if (t.mState.equalsIgnoreCase(state)) {
                return t;
            }
        }
        throw new ServiceException(PrCdMsgID.INVALID_RESET_STATE, state);
    }    
    
    @Override
    public String toString() {
        return mState;
    }
    
    ResetState(String state) {
        mState = state;
    }
}
