// Stand-in for the maker's software library component kit (oracle.sysman.emgc.provision): the context of the current thread's request.
package oracle.sysman.emgc.provision.context;

/**
 * The kit's calls take the repository from the context that the caller sets for its thread.
 */
public class ProvisioningRequest
{
  private static final ThreadLocal s_context = new ThreadLocal();

  public static void setContext(ProvisionContext context)
  {
    s_context.set(context);
  }

  public static ProvisionContext getContext()
  {
    return (ProvisionContext)s_context.get();
  }
}
