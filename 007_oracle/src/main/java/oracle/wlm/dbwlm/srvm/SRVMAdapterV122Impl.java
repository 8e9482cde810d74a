package oracle.wlm.dbwlm.srvm;

/**
 * SRVM adapter implementation for 12.2 clusterware, which is asked as 12.1.0.2 is
 */
public class SRVMAdapterV122Impl extends SRVMAdapterV12102Impl {

    SRVMAdapterV122Impl() throws InfrastructureException {
    }
}
