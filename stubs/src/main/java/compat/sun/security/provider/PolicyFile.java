// Stand-in for the database JDK's sun.security.provider.PolicyFile, which knows whether it was read while the VM bootstraps; over the JDK's PolicyFile.
package compat.sun.security.provider;

public class PolicyFile extends sun.security.provider.PolicyFile
{
  private final boolean m_boot = oracle.aurora.vm.EnvironmentSpecific.getInBootStrap();

  /** Whether the policy was read during the bootstrap of the VM. */
  public boolean isBoot()
  {
    return m_boot;
  }
}
