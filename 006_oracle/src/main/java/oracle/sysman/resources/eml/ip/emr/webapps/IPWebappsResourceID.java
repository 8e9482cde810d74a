package oracle.sysman.resources.eml.ip.emr.webapps;

/**
 * The keys of the web application pages' resource bundles (IPWebappsResource and its
 * translations); the translations name them as text.
 */
public interface IPWebappsResourceID
{
}
