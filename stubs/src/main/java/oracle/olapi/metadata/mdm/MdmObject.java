// Stand-in for the OLAP API's metadata model: an object of the analytic engine's catalog, kept as the code created it, with its descriptions by type and language.
package oracle.olapi.metadata.mdm;

import oracle.olapi.metadata.BaseMetadataObject;

/**
 * A description is kept under its type and language ("Description.LongDescription.AMERICAN"); one
 * set without a language is the default, which a language without its own gives.
 */
public class MdmObject extends BaseMetadataObject
{
    protected MdmObject(String name, BaseMetadataObject owner)
    {
        super(name, owner);
    }

    public String getDescription()
    {
        return getDescription(MdmDescriptionType.getDescriptionDescriptionType());
    }

    public void setDescription(String description)
    {
        setDescription(MdmDescriptionType.getDescriptionDescriptionType(), description);
    }

    public String getShortDescription()
    {
        return getDescription(MdmDescriptionType.getShortDescriptionDescriptionType());
    }

    public void setShortDescription(String description)
    {
        setDescription(MdmDescriptionType.getShortDescriptionDescriptionType(), description);
    }

    public String getDescription(MdmDescriptionType type)
    {
        return getDescription(type, null);
    }

    public void setDescription(MdmDescriptionType type, String description)
    {
        setDescription(type, null, description);
    }

    public String getDescription(MdmDescriptionType type, String language)
    {
        Object value = language == null ? null : getProperty(key(type, language));
        return (String)(value != null ? value : getProperty(key(type, null)));
    }

    public void setDescription(MdmDescriptionType type, String language, String description)
    {
        setProperty(key(type, language), description);
    }

    private static String key(MdmDescriptionType type, String language)
    {
        return "Description." + type.getName() + (language == null ? "" : "." + language);
    }
}
