/*
 * Lists the listener kinds, each tied to its CRS resource type string, which toString returns.
 */
package oracle.cluster.nodeapps;

import oracle.cluster.resources.PrCnMsgID;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.ops.mgmt.trace.Trace;

public enum ListenerType {
    LISTENER("ora.listener.type"),
    SCAN_LISTENER("ora.scan_listener.type"),
    ASM_LISTENER("ora.asm_listener.type");

    private String m_listenerType;

    private ListenerType(String listenerType) {
        m_listenerType   = listenerType;
    }
    @Override public String toString() {    return m_listenerType; }

    /**
     * Compares case-insensitively, so "ORA.SCAN_LISTENER.TYPE" gives SCAN_LISTENER; each
     * comparison is traced, and no match throws EnumConstNotFoundException with
     * INVALID_LISTENERTYPE.
     */
    public static ListenerType getEnumMember(String listenerType) throws EnumConstNotFoundException {
        for (ListenerType embr : values()) {
            Trace.out("listenerType is " + listenerType + ", compare with " + embr.toString());
            if (embr.toString().equalsIgnoreCase(listenerType)) {
                return (embr);
            }
        }

        throw new EnumConstNotFoundException(PrCnMsgID.INVALID_LISTENERTYPE, listenerType);
    }
}
