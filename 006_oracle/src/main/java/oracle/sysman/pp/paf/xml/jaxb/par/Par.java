package oracle.sysman.pp.paf.xml.jaxb.par;

/**
 * Java content interface of Par (the schema type or element of the same name); ParImpl implements it.
 */
public interface Par extends ParType
{
}
