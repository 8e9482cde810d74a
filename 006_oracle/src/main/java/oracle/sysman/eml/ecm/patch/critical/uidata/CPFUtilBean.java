package oracle.sysman.eml.ecm.patch.critical.uidata;

/**
 * Helper bean of the critical patch advisories' pages; the feature patches page declares one and
 * calls none of its members.
 */
public class CPFUtilBean
{
}
