package oracle.sysman.pp.paf.xml.jaxb;

/**
 * Java content interface of Procedure (the schema type or element of the same name); ProcedureImpl implements it.
 */
public interface Procedure extends ProcedureType
{
}
