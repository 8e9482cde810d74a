/*
 * Declares the native entry points that allocate and free the HAS context and set the CRS and CSS
 * trace levels. Each one reports its outcome through the HASNativeResult passed in, and the caller
 * checks that result afterwards.
 */
package oracle.ops.mgmt.has;

class HASContextNative {
    // Native methods
    static native void allocHASContext(int modInit, HASNativeResult result)
                       throws HASContextException;

    static native void freeHASContext(HASNativeResult result)
                       throws HASContextException;

    static native void setCRSTraceLevel(HASNativeResult result,
                                        int traceLevel)
                       throws HASContextException;

    static native void setCSSTraceLevel(HASNativeResult result,
                                        int traceLevel)
                       throws HASContextException;

}
