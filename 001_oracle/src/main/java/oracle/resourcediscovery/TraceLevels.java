package oracle.resourcediscovery;

import oracle.resourcediscovery.resource.RdjMsgID;

/**
 * Define the levels of trace output volume.
 * 
 * <p>
 * Enumeration of detail specifications for Resource Discovery tracing messages.
 * 
 * @see ResourceDiscovery#trace
 */
public enum TraceLevels implements IntegerEnumInterface {

    /**
     * Error messages only, just about none.
     */
    ERRORS_ONLY(0),

    /**
     * Still a low volume.
     */
    NORMAL(1),

    /**
     * Add major API calls (unregister, browse, lookup, query, etc.) to normal.
     */
    MAJOR_CALLS(2),

    /**
     * Add provider (domain services) calls such as timer queue
     */
    PROVIDER_CALLS(3),

    /**
     * Add information such as detailed query results
     */
    DETAILS(4),

    /**
     * Add information general for debugging resource discovery provider
     */
    PROVIDER_DEBUG(5),

    /**
     * Add information that will result in a lot more output and is useful for providers and resource discovery
     * developers
     */
    DUMPS(6);

    /**
     * Codes ascend in declaration order. Tracing filters by enum order, so a new level must be
     * placed where its code belongs.
     */
    private int integerValue;

    TraceLevels(int value) {
        integerValue = value;
    }

    @Override
    final public int valueOf() {
        return integerValue;
    }

    static class TraceLevelsException extends InvalidValueException {

        public static final long serialVersionUID = 1L;

        /**
         * The rejected number is turned into text so both validate paths report through the same
         * message.
         */
        TraceLevelsException(int value) {
            this(Integer.toString(value));
        }

        TraceLevelsException(String value) {
            super(TraceLevels.DETAILS.getClass(), RdjMsgID.INVALID_TRACE_LEVEL,
                            value);
        }
    }

    /**
     * Converts an integer into a TraceLevels object.
     * 
     * @param levelValue
     *            Trace level to be converted
     * @return TraceLevels object
     */
    static final public TraceLevels validate(int levelValue) throws TraceLevelsException {

        TraceLevels[] levelArray = TraceLevels.values();

        for (TraceLevels level : levelArray) {
            // Any value outside 0 to 6 matches no constant and throws.
            if (level.integerValue == levelValue) {
                return level;
            }
        }
        throw new TraceLevelsException(levelValue);
    }

    /**
     * Converts Strings "0" through "6", or a level name, into TraceLevels levels.
     * 
     * @param levelString
     *            string to be converted
     * @return TraceLevels object
     */
    static final public TraceLevels validate(String levelString) throws InvalidValueException,
                    TraceLevelsException {
        try {
            // Numbers are tried first, so "4" yields DETAILS, while "details" fails parsing and
            // falls through to the name lookup.
            int levelValue = Integer.parseInt(levelString);
            return validate(levelValue);
        } catch (NumberFormatException len) {
            try {
                // Case is folded with the default locale. Null input fails parseInt and then
                // throws NullPointerException here.
                return valueOf(levelString.toUpperCase()); // name
            } catch (IllegalArgumentException bug) {
                throw new TraceLevelsException(levelString);
            }
        }
    }

} // end of enum TraceLevels
