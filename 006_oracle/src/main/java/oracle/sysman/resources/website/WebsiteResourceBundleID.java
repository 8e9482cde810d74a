package oracle.sysman.resources.website;

/**
 * The keys of the web site pages' texts (the WebsiteResourceBundle bundles, which implement it).
 * The bundles name their keys as text, so there are no key constants yet.
 */
public interface WebsiteResourceBundleID
{
}
