package oracle.install.ivw.crs.validator;

/**
 * Checks the node listener's user (oracle.install.crs.nodeListenerUser): the user of the grid's
 * services, the Windows secure option's user, checked as the grid's WindowsSecureOptionValidator
 * does.
 */
public class NodeListenerValidator extends WindowsSecureOptionValidator
{
}
