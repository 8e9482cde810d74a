package oracle.wlm.dbwlm.srvm;

/**
 * Factory that creates the SRVM adapter for 12.2 releases
 */
public class SRVMAdapterFactoryV122Impl implements SRVMAdapterFactory {

   @Override
   public SRVMAdapter getSRVMAdapter() throws InfrastructureException {
        return new SRVMAdapterV122Impl();
  }

}
