package oracle.upgrade.autoupgrade.utils.dbstate.stage;

/**
 * Something whose progress is counted in percent.
 */
public interface Quantifiable {

    /**
     * @return how far it is, 0 to 100
     */
    int getProgress();

    void updateProgress(int progress);
}
