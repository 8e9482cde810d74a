package oracle.commonx.pojos;

/**
 * Collects the values of one configuration entry and builds the configuration of its job.
 *
 * @param <CONFIG> the configuration built
 */
public interface ConfigBuilder<CONFIG> {

    /**
     * @return a configuration holding the values collected so far
     */
    CONFIG build();
}
