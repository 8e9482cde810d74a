package oracle.wlm.dbwlm.srvm;

/**
 * Factory that creates the SRVM adapter for 12.1.0.2 releases
 */
public class SRVMAdapterFactoryV12102Impl implements SRVMAdapterFactory {

   @Override
   public SRVMAdapter getSRVMAdapter() throws InfrastructureException {
        return new SRVMAdapterV12102Impl();
  }

}
