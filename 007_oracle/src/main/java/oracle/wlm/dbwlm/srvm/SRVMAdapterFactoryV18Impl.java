package oracle.wlm.dbwlm.srvm;

/**
 * Factory that creates the SRVM adapter for Oracle 18 releases
 */
public class SRVMAdapterFactoryV18Impl implements SRVMAdapterFactory {

   @Override
   public SRVMAdapter getSRVMAdapter() throws InfrastructureException {
        // Builds a new adapter on every call. If its constructor throws InfrastructureException,
        // the exception reaches the caller.
        return new SRVMAdapterV18Impl();
  }

}
