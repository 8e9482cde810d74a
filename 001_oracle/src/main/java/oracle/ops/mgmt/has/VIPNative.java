/*
 * Declares native calls that list network interfaces and query an interface's netmask, hardware
 * type and InfiniBand ACL state. Each one writes its status into the VIPNativeResult it is given,
 * and HASContext wraps each call under its library lock.
 */
package oracle.ops.mgmt.has;

class VIPNative {
    // Native methods

    static native String[] listNetInterfacesEx(VIPNativeResult result)
                  throws HASContextException, VIPException;

    static native String getNetMask(VIPNativeResult result,
                              String interfName)
                  throws HASContextException, VIPException;

    static native int getHwType(VIPNativeResult result,
                              String interfName)
                  throws HASContextException, VIPException;

    static native boolean isInfiniBandACLEnabled(VIPNativeResult result,
                              String interfName)
                  throws HASContextException, VIPException;
}
