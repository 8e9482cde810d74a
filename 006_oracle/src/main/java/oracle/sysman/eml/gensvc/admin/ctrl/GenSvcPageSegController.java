package oracle.sysman.eml.gensvc.admin.ctrl;

import oracle.sysman.emSDK.svlt.PageSegmentHandler;

/**
 * The base of the service pages' segment controllers (test properties, test metrics): the
 * console's page segment steps, which the controllers extend for their beans' events.
 */
public class GenSvcPageSegController extends PageSegmentHandler
{
}
