package model.common;

/**
 * A piece of software that runs out of a home: a database or its instance, a cluster, a
 * high availability service.
 */
public abstract class BaseSWComponent extends AbstractBaseTarget {
    protected OracleHome runs_from;

    public OracleHome getRuns_from() {
        return runs_from;
    }

    public void setRuns_from(OracleHome home) {
        this.runs_from = home;
    }
}
