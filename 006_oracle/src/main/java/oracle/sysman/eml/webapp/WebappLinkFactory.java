package oracle.sysman.eml.webapp;

import oracle.sysman.eml.gensvc.GenSvcLinkFactory;

/**
 * The breadcrumbs of the web application pages: a web application is a service, its pages lead
 * back as the service pages do.
 */
public class WebappLinkFactory extends GenSvcLinkFactory
{
}
