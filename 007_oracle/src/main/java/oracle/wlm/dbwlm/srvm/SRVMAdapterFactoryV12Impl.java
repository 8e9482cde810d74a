package oracle.wlm.dbwlm.srvm;

/**
 * Factory that creates the SRVM adapter for 12.1 releases
 */
public class SRVMAdapterFactoryV12Impl implements SRVMAdapterFactory {

   @Override
   public SRVMAdapter getSRVMAdapter() throws InfrastructureException {
        return new SRVMAdapterV12Impl();
  }

}
