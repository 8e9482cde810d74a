package oracle.sysman.pp.racprov.ui.ctlrs;

/**
 * The RAC provisioning wizard's schedule page (racprov/Schedule), which carries the schedule
 * segment that the integration binds to it; it goes through the wizard as its base does. Written
 * only as far as the integration needs it: the first commit lacks the page.
 */
public class ScheduleCtlr extends RacProvisioningTrainWizCtlr
{
}
