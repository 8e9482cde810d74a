package oracle.cluster.winsecurity;

/**
 * Questions about the Windows system itself: which kinds of service user it supports, whether it
 * is a domain controller.
 */
public interface WinSecurityUtil
{
  public boolean isUserTypeSupported(ServiceUserTypes userType) throws WindowsSecurityException;

  public boolean isDomainController() throws WindowsSecurityException;
}
