package oracle.sysman.eml.host.admin;

/**
 * A service of the host's operating system as the OS services page shows it (the run level page
 * only names the type).
 */
public class HostOSServicesBean
{
}
