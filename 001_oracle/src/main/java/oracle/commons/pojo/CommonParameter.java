package oracle.commons.pojo;

/**
 * A system parameter of a utility (timers, limits), set in its internal settings file.
 */
public interface CommonParameter {

    /**
     * @return the name the parameter has in the settings file
     */
    String getParameterName();
}
