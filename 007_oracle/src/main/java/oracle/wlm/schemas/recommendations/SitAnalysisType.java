package oracle.wlm.schemas.recommendations;

/**
 * Java content interface of SitAnalysisType (the schema type of the same name) of the recommendations; SitAnalysisTypeImpl
 * implements it.
 */
public interface SitAnalysisType
{
}
