package oracle.sysman.resources.website;

/**
 * The keys of the website pages' resource bundles (WebsiteResourceBundle and its translations);
 * the translations name them as text.
 */
public interface WebsiteResourceBundleID
{
}
