package oracle.sysman.eml.formsapp;

/**
 * The Forms application pages' data classes (formsapp/data) implement this, the pages' shared
 * constants, which they define themselves.
 */
public interface FormsappConstants
{
}
