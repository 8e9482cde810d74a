package oracle.sysman.pp.paf.xml.jaxb;

/**
 * Java content interface of FunctionType (the schema type or element of the same name); FunctionTypeImpl implements it.
 */
public interface FunctionType extends BaseVariableType
{
}
