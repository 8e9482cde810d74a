package oracle.ops.mgmt.has;

/**
 * JNI entry points of the high-availability services for the node-down event.
 */
class CLSREventNative
{
    static native void waitForNodeDownEvent(HASNativeResult result);
    static native void postNodeDownEvent(HASNativeResult result);
}
