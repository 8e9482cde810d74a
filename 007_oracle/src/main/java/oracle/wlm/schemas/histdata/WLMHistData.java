package oracle.wlm.schemas.histdata;

/**
 * Java content interface of the element WLMHistData, the document of the historical metrics of
 * an interval (DBWLMMetricsDocBuilder writes it).
 */
public interface WLMHistData
{
}
