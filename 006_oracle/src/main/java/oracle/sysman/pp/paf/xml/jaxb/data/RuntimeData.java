package oracle.sysman.pp.paf.xml.jaxb.data;

/**
 * Java content interface of RuntimeData (the schema type or element of the same name); RuntimeDataImpl implements it.
 */
public interface RuntimeData extends RuntimeDataType
{
}
