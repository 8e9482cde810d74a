package oracle.commonx.config.jvalid;

import java.util.Optional;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;

/**
 * What every rule shares: its messages (the summary key, and the details of the last broken
 * check, in English and in the user's language) and whether a broken rule stops the others.
 */
public abstract class AbstractValidable<CONFIG> implements Validable<CONFIG> {

    protected final Language lang = Language.getInstance();
    protected final UpgLogger logger;
    private final String summaryKey;
    private final boolean stopProcessing;
    private String details = null;
    private String detailsEN = null;

    protected AbstractValidable(UpgLogger logger, String summaryKey, boolean stopProcessing) {
        this.logger = logger;
        this.summaryKey = summaryKey;
        this.stopProcessing = stopProcessing;
    }

    /**
     * Records what is wrong, from a message key and its values, and returns false.
     */
    protected boolean broken(String key, Object... values) {
        this.details = lang.txt(key, values);
        this.detailsEN = lang.entxt(key, values);
        if (logger != null) {
            logger.warn(detailsEN);
        }
        return false;
    }

    @Override
    public String validationSummary() {
        return lang.txt(summaryKey);
    }

    @Override
    public Optional<String> getBrokenRuleDetails() {
        return Optional.ofNullable(details);
    }

    @Override
    public Optional<String> getBrokenRuleDetailsEN() {
        return Optional.ofNullable(detailsEN);
    }

    @Override
    public boolean stopProcessing() {
        return stopProcessing;
    }
}
