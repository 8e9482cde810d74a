/*
 * Adjusts how monitoring collection metadata is generated for an HTTP ping test by overriding
 * three hooks of the generic generator. The metric named "http_raw" gets a collection marked
 * transient and an empty threshold list, while every other metric is handled by the superclass.
 * For the "TxnDetails" property it uses the beacon-resolved value or builds one from that beacon's
 * resolved "url" and "http_method", and throws if neither gives a value. All other properties are
 * left to the superclass.
 */
package oracle.sysman.eml.gensvc.test.httpping;

import oracle.sysman.emSDK.emd.dtd.Condition;
import oracle.sysman.emSDK.emd.dtd.ItemProperty;
import oracle.sysman.emSDK.emd.dtd.MetricColl;
import oracle.sysman.emSDK.testMetadata.CollectionDescriptor;
import oracle.sysman.emSDK.testMetadata.CollectionGeneratorException;
import oracle.sysman.emSDK.testMetadata.CollectionMetric;
import oracle.sysman.emSDK.testMetadata.GenericCollectionGenerator;
import oracle.sysman.emSDK.testMetadata.MetricProperty;
import oracle.sysman.emSDK.testMetadata.TestBeacon;
import oracle.sysman.emSDK.testMetadata.TransactionDefinitionForPush;
import oracle.sysman.eml.gensvc.test.util.CollectionGeneratorUtil;

import org.apache.log4j.Category;
import org.xml.sax.SAXException;

public class HTTPPingCollectionGenerator extends GenericCollectionGenerator
{

    /**
     * Logs under the superclass's category name, so messages from this class appear alongside
     * those of the generic generator.
     */
    private static final Category m_log = 
        Category.getInstance("emSDK.testMetadata.GenericCollectionGenerator");

    /**
     * Returns null when the metric has no name; otherwise the collection always comes from the
     * superclass, and only "http_raw" is changed afterwards.
     */
    @Override
    protected MetricColl getMetricColl(TestBeacon tb,
            TransactionDefinitionForPush test, CollectionDescriptor metrics,
            CollectionMetric metric) throws CollectionGeneratorException {

        MetricColl mtc = null;
        String metricName = metric.getMetricName();
        if (metricName == null) {
            m_log.debug("getMetricColl: metric name is null");
            return null;
        }
        if (metricName.equals("http_raw")) {
            mtc = super.getMetricColl(tb, test, metrics, metric);
            // Marks the raw metric's collection as transient; none of the other names are changed.
            mtc.setTransient(true);
        } else if (metricName.equals("http_response")) {
            mtc = super.getMetricColl(tb, test, metrics, metric);
        } else {
            mtc = super.getMetricColl(tb, test, metrics, metric);
        }
        return mtc; 
    }

    @Override
    protected Condition[] getThresholds(TestBeacon tb,
            TransactionDefinitionForPush test, CollectionDescriptor metrics,
            CollectionMetric metric) throws CollectionGeneratorException {
       
        MetricColl mtc = null;
        String metricName = metric.getMetricName();
        if (metricName == null) {
            m_log.debug("getThresholds: metric name is null");
            return null;
        }
        // The raw metric gets an empty array rather than null, so it carries no alert conditions,
        // while any other named metric keeps the superclass thresholds.
        if (metricName.equals("http_raw")) {
            return new Condition[] {};
        } else {
            return super.getThresholds(tb, test, metrics, metric);
        }
    }

    @Override
    protected ItemProperty getItemProperty(TestBeacon tb, 
                                           TransactionDefinitionForPush test, 
                                           CollectionDescriptor metrics, 
                                           MetricProperty mproperty) 
            throws CollectionGeneratorException {
    	
    	m_log.debug("BEGIN getItemProperty");
        // All four inputs are required here, even for properties that go on to the superclass.
        if (tb == null || test == null || metrics == null
                || mproperty == null) {
            throw new CollectionGeneratorException(
                    "Input to getItemProperty is null.");
        }

        String beaconId = tb.getId();
       
        // TxnDetails: use the resolved property if present, otherwise assemble it from url and method.
        String name = mproperty.getPropertyName();
        Object value = null;
        // Example: if the beacon has no resolved TxnDetails but has a url, the value is assembled
        // from the url and, if present, the method; with no url either, the exception below is
        // thrown.
        if ("TxnDetails".equals(name)) {
            value = test.getResolvedProperty(beaconId, name);
            if (value == null) {
                value = assembleTxnDetails(beaconId, test);
            }
            if (value == null) {
                String msg = "TxnDetails is null in metric " 
                        + mproperty.getMetricName() + " in test " + test.getName() + " at " + tb.getName();
                throw new CollectionGeneratorException(msg);
            }
            try {
                ItemProperty ip = new ItemProperty();
                ip.setName(mproperty.getPropertyName());
                ip.setValue(value.toString());
                // Keeps the encryption flag the property declares, so a TxnDetails value built
                // here is encrypted the same way as a resolved one.
                ip.setEncrypted(mproperty.getEncrypt());
                return ip;
            } catch (SAXException e) {
                m_log.error("SAXException", e);
                throw new CollectionGeneratorException("SAXException");
            }
        }

        // Any property other than TxnDetails is resolved entirely by the superclass.
        return super.getItemProperty(tb, test, metrics, mproperty);
    }
    
    
    /*
     * Returns null when no url is resolved for the beacon.
     */
    private String assembleTxnDetails(String beaconId, TransactionDefinitionForPush test)
            throws CollectionGeneratorException {
        // Both values are looked up for this beacon alone; a missing url makes the result null and
        // the caller reports the failure.
        CollectionGeneratorUtil.Encoder sb = new CollectionGeneratorUtil.Encoder();
        Object url = test.getResolvedProperty(beaconId, "url");
        Object method = test.getResolvedProperty(beaconId, "http_method");
        if (url == null) {
            return null;
        }
        sb.appendNameValue("url", url);
        // The method is optional: with only a url resolved, the string holds just the url pair.
        if (method != null) {
            sb.appendNameValue("http_method", method);
        }
        return sb.toString();
    }

}
