package oracle.ops.mgmt.has;

/**
 * JNI entry points of the cluster synchronization services (CSS) for their groups.
 */
class GroupMembershipNative
{
    /**
     * @return whether the group has members registered with CSS
     */
    static native boolean isGroupRegistered(HASNativeResult result, String groupName);
}
