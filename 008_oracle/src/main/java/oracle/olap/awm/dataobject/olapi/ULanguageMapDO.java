package oracle.olap.awm.dataobject.olapi;

/**
 * The map of one language of a multilingual attribute projection: named by the language, with the
 * map of its values (the lookup).
 */
public class ULanguageMapDO extends UModelMapDO
{
    private final UModelMapDO m_lookupMapDO;

    public ULanguageMapDO(String language, UModelMapDO lookupMapDO)
    {
        super(language);
        m_lookupMapDO = lookupMapDO;
    }

    public UModelMapDO getLookupMapDO()
    {
        return m_lookupMapDO;
    }
}
