package oracle.assistants.common.base.bean;

/**
 * The initialization parameters of a database that the settings beans read and write; its callers
 * so far only create and hand it on.
 */
public class InitParamCollection {

    public InitParamCollection() {
    }
}
