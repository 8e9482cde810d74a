package oracle.sysman.pp.racprov.ui.ctlrs;

/**
 * The RAC provisioning pages' choice of an installed home of a registered cluster
 * (racprov/InstalledHomes), which carries the registered clusters' segment that the integration
 * binds to it; it goes through the wizard as its base does. Written only as far as the
 * integration needs it: the first commit lacks the page.
 */
public class InstalledHomeCtlr extends RacProvisioningTrainWizCtlr
{
}
