// Stand-in for the OLAP API: the factory of metadata objects of a provider's session.
package oracle.olapi.metadata.mdm;

public class MdmObjectFactory
{
    private final MdmMetadataProvider m_provider;

    public MdmObjectFactory(MdmMetadataProvider provider)
    {
        m_provider = provider;
    }

    public MdmMetadataProvider getMetadataProvider()
    {
        return m_provider;
    }
}
