package oracle.wlm.dbwlm.srvm;

/**
 * Factory that creates the SRVM adapter for 11.2 clusterware, which is asked as 12.1 is
 */
public class SRVMAdapterFactoryV11Impl implements SRVMAdapterFactory {

   @Override
   public SRVMAdapter getSRVMAdapter() throws InfrastructureException {
        return new SRVMAdapterV12Impl();
  }

}
