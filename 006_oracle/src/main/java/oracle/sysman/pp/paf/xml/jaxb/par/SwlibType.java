package oracle.sysman.pp.paf.xml.jaxb.par;

/**
 * Java content interface of SwlibType (the schema type or element of the same name); SwlibTypeImpl implements it.
 */
public interface SwlibType
{
}
