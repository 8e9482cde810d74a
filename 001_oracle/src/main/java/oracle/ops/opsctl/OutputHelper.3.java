package oracle.ops.opsctl;

import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Holds the syntax text for several commands as arrays of message objects. Every array is an
 * instance field, so each new OutputHelper runs all of the getMsg lookups below during
 * construction. These initializers run after the Output constructor returns, so the inherited
 * m_output must already be usable by then.
 */
class OutputHelper extends Output {
    /**
     * The three bundles are static and are never assigned in this class. They must be set before
     * an OutputHelper is constructed, because the arrays read them only once, while the instance
     * is being built. Changing a bundle later does not alter arrays that already exist.
     */
    private static MessageBundle msgBndl_Prko;
    private static MessageBundle msgBndl_Prkf;
    private static MessageBundle msgBndl_Prkz;

    /**
     * The listing syntax pulls keys from all three bundles. The Prko and Prkf bundles use keys of
     * the form "__NNN", while the Prkz bundle uses bare four-digit keys. A new entry has to use
     * the key format of the bundle it names. Unlike the per-command arrays below, this one does
     * not end with the shared "__003" and "__004" pair. The arrays are public and not final, so
     * callers can replace or edit them per instance.
     */
    public Output.MsgObj[] syntax4ListDB = {
            m_output.getMsg(msgBndl_Prkf, "__502"),
            m_output.getMsg(msgBndl_Prkf, "__500"),
            m_output.getMsg(msgBndl_Prko, "__025"),
            m_output.getMsg(msgBndl_Prko, "__048"),
            m_output.getMsg(msgBndl_Prko, "__012"),
            m_output.getMsg(msgBndl_Prko, "__016"),
            m_output.getMsg(msgBndl_Prko, "__021"),
            m_output.getMsg(msgBndl_Prko, "__006"),
            m_output.getMsg(msgBndl_Prko, "__009"),
            m_output.getMsg(msgBndl_Prko, "__053"),
            m_output.getMsg(msgBndl_Prko, "__030"),
            m_output.getMsg(msgBndl_Prko, "__044"),
            m_output.getMsg(msgBndl_Prko, "__036"),
            m_output.getMsg(msgBndl_Prko, "__040"),
            m_output.getMsg(msgBndl_Prko, "__221"),
            m_output.getMsg(msgBndl_Prko, "__663"),
            m_output.getMsg(msgBndl_Prko, "__662"),
            m_output.getMsg(msgBndl_Prko, "__664"),

            m_output.getMsg(msgBndl_Prko, "__706"),
            m_output.getMsg(msgBndl_Prko, "__704"),
            m_output.getMsg(msgBndl_Prko, "__660"),

            m_output.getMsg(msgBndl_Prko, "__026"),
            m_output.getMsg(msgBndl_Prko, "__013"),
            m_output.getMsg(msgBndl_Prko, "__017"),
            m_output.getMsg(msgBndl_Prko, "__022"),
            m_output.getMsg(msgBndl_Prko, "__007"),
            m_output.getMsg(msgBndl_Prko, "__010"),
            m_output.getMsg(msgBndl_Prko, "__035"),
            m_output.getMsg(msgBndl_Prko, "__031"),
            m_output.getMsg(msgBndl_Prkf, "__118"),
            m_output.getMsg(msgBndl_Prko, "__027"),
            m_output.getMsg(msgBndl_Prko, "__057"),
            m_output.getMsg(msgBndl_Prko, "__050"),

            m_output.getMsg(msgBndl_Prko, "__008"),
            m_output.getMsg(msgBndl_Prko, "__011"),
            m_output.getMsg(msgBndl_Prko, "__023"),
            m_output.getMsg(msgBndl_Prko, "__222"),

            m_output.getMsg(msgBndl_Prko, "__069"),
            m_output.getMsg(msgBndl_Prko, "__020"),
            m_output.getMsg(msgBndl_Prko, "__032"),
            m_output.getMsg(msgBndl_Prko, "__014"),
            m_output.getMsg(msgBndl_Prko, "__018"),
            m_output.getMsg(msgBndl_Prkf, "__630"),

            m_output.getMsg(msgBndl_Prko, "__070"),
            m_output.getMsg(msgBndl_Prko, "__071"),
            m_output.getMsg(msgBndl_Prko, "__072"),
            m_output.getMsg(msgBndl_Prko, "__108"),
            m_output.getMsg(msgBndl_Prko, "__106"),
            m_output.getMsg(msgBndl_Prko, "__107"),
            m_output.getMsg(msgBndl_Prkf, "__719"),
            m_output.getMsg(msgBndl_Prko, "__075"),
            m_output.getMsg(msgBndl_Prko, "__109"),
            m_output.getMsg(msgBndl_Prko, "__110"),
            m_output.getMsg(msgBndl_Prko, "__111"),
            m_output.getMsg(msgBndl_Prko, "__228"),

            m_output.getMsg(msgBndl_Prko, "__183"),
            m_output.getMsg(msgBndl_Prko, "__184"),
            m_output.getMsg(msgBndl_Prko, "__185"),

            m_output.getMsg(msgBndl_Prkf, "__258"),
            m_output.getMsg(msgBndl_Prkf, "__264"),
            m_output.getMsg(msgBndl_Prkf, "__274"),
            m_output.getMsg(msgBndl_Prkf, "__272"),
            m_output.getMsg(msgBndl_Prkf, "__260"),
            m_output.getMsg(msgBndl_Prkf, "__262"),
            m_output.getMsg(msgBndl_Prkf, "__266"),
            m_output.getMsg(msgBndl_Prkf, "__268"),
            m_output.getMsg(msgBndl_Prkf, "__270"),

            m_output.getMsg(msgBndl_Prkz, "5052"),
            m_output.getMsg(msgBndl_Prkz, "5017"),
            m_output.getMsg(msgBndl_Prkz, "5012"),
            m_output.getMsg(msgBndl_Prkz, "5013"),
            m_output.getMsg(msgBndl_Prkz, "5056"),
            m_output.getMsg(msgBndl_Prkz, "5054"),
            m_output.getMsg(msgBndl_Prkz, "5005"),
            m_output.getMsg(msgBndl_Prkz, "5008"),
            m_output.getMsg(msgBndl_Prkz, "5058"),
            m_output.getMsg(msgBndl_Prkz, "5009") };


    /**
     * This array has 31 entries, the same count as syntax4Disable. The two do not line up position
     * by position, though. Here "__561" comes after the closing "__003"/"__004" pair, while
     * syntax4Disable puts "__563" and "__582" before that pair.
     */
    public Output.MsgObj[] syntax4Enable = {

            m_output.getMsg(msgBndl_Prko, "__006"),
            m_output.getMsg(msgBndl_Prkz, "5012"),
            m_output.getMsg(msgBndl_Prko, "__007"),
            m_output.getMsg(msgBndl_Prko, "__008"),
            m_output.getMsg(msgBndl_Prko, "__065"),
            m_output.getMsg(msgBndl_Prko, "__769"),
            m_output.getMsg(msgBndl_Prko, "__106"),
            m_output.getMsg(msgBndl_Prko, "__148"),
            m_output.getMsg(msgBndl_Prko, "__168"),
            m_output.getMsg(msgBndl_Prko, "__082"),
            m_output.getMsg(msgBndl_Prko, "__092"),
            m_output.getMsg(msgBndl_Prkf, "__389"),

            m_output.getMsg(msgBndl_Prko, "__736"),
            m_output.getMsg(msgBndl_Prko, "__756"),

            m_output.getMsg(msgBndl_Prko, "__200"),

            m_output.getMsg(msgBndl_Prko, "__721"),

            m_output.getMsg(msgBndl_Prko, "__216"),

            m_output.getMsg(msgBndl_Prko, "__361"),

            m_output.getMsg(msgBndl_Prko, "__681"),

            m_output.getMsg(msgBndl_Prkz, "1051"),
            m_output.getMsg(msgBndl_Prkz, "1042"),
            m_output.getMsg(msgBndl_Prkz, "1102"),
            m_output.getMsg(msgBndl_Prkf, "__528"),
            m_output.getMsg(msgBndl_Prkf, "__272"),
            m_output.getMsg(msgBndl_Prkz, "1137"),
            m_output.getMsg(msgBndl_Prkf, "__402"),
            m_output.getMsg(msgBndl_Prkf, "__323"),
            m_output.getMsg(msgBndl_Prkf, "__583"),

            m_output.getMsg(msgBndl_Prko, "__003"),
            m_output.getMsg(msgBndl_Prko, "__004"),

            m_output.getMsg(msgBndl_Prkf, "__561")

    };

    /**
     * Every key in this array except the Prko "__151", "__217" and "__325" entries also appears in
     * syntax4SIDBEnable, in the same relative order.
     */
    public Output.MsgObj[] syntax4SIEnable = {

            m_output.getMsg(msgBndl_Prko, "__129"),
            m_output.getMsg(msgBndl_Prko, "__191"),
            m_output.getMsg(msgBndl_Prko, "__151"),
            m_output.getMsg(msgBndl_Prko, "__120"),

            m_output.getMsg(msgBndl_Prko, "__217"),

            m_output.getMsg(msgBndl_Prko, "__325"),

            m_output.getMsg(msgBndl_Prkf, "__295"),

            m_output.getMsg(msgBndl_Prkz, "5078"),

            m_output.getMsg(msgBndl_Prkf, "__389"),

            m_output.getMsg(msgBndl_Prko, "__003"),
            m_output.getMsg(msgBndl_Prko, "__004")

    };

    /**
     * This is a shorter form of syntax4SIEnable that keeps the same closing pair. The comma after
     * the last entry is legal in a Java array initializer and adds no element.
     */
    public Output.MsgObj[] syntax4SIDBEnable = {

            m_output.getMsg(msgBndl_Prko, "__129"),
            m_output.getMsg(msgBndl_Prko, "__191"),
            m_output.getMsg(msgBndl_Prko, "__120"),

            m_output.getMsg(msgBndl_Prkf, "__295"),

            m_output.getMsg(msgBndl_Prkz, "5078"),

            m_output.getMsg(msgBndl_Prko, "__003"),
            m_output.getMsg(msgBndl_Prko, "__004"),

    };

    /**
     * Every entry here also appears in syntax4Enable, in the same order. Keep both arrays in step
     * when a shared key changes.
     */
    public Output.MsgObj[] syntax4DBEnable = {

            m_output.getMsg(msgBndl_Prko, "__006"),
            m_output.getMsg(msgBndl_Prkz, "5012"),
            m_output.getMsg(msgBndl_Prko, "__007"),
            m_output.getMsg(msgBndl_Prko, "__008"),
            m_output.getMsg(msgBndl_Prko, "__106"),

            m_output.getMsg(msgBndl_Prkf, "__272"),

            m_output.getMsg(msgBndl_Prko, "__003"),
            m_output.getMsg(msgBndl_Prko, "__004")

    };

    /**
     * The Prkz entries ("5013", "1052", "1043", "1103" and "1136") differ from their syntax4Enable
     * counterparts. The two arrays are not generated from each other, so each one has to be edited
     * separately.
     */
    public Output.MsgObj[] syntax4Disable = {

            m_output.getMsg(msgBndl_Prko, "__009"),
            m_output.getMsg(msgBndl_Prkz, "5013"),
            m_output.getMsg(msgBndl_Prko, "__010"),
            m_output.getMsg(msgBndl_Prko, "__011"),
            m_output.getMsg(msgBndl_Prko, "__066"),
            m_output.getMsg(msgBndl_Prko, "__770"),
            m_output.getMsg(msgBndl_Prko, "__107"),
            m_output.getMsg(msgBndl_Prko, "__149"),
            m_output.getMsg(msgBndl_Prko, "__169"),
            m_output.getMsg(msgBndl_Prko, "__083"),
            m_output.getMsg(msgBndl_Prko, "__093"),
            m_output.getMsg(msgBndl_Prkf, "__391"),

            m_output.getMsg(msgBndl_Prko, "__737"),
            m_output.getMsg(msgBndl_Prko, "__757"),

            m_output.getMsg(msgBndl_Prko, "__201"),

            m_output.getMsg(msgBndl_Prko, "__722"),

            m_output.getMsg(msgBndl_Prko, "__218"),

            m_output.getMsg(msgBndl_Prko, "__362"),

            m_output.getMsg(msgBndl_Prko, "__682"),

            m_output.getMsg(msgBndl_Prkz, "1052"),
            m_output.getMsg(msgBndl_Prkz, "1043"),
            m_output.getMsg(msgBndl_Prkz, "1103"),
            m_output.getMsg(msgBndl_Prkf, "__530"),
            m_output.getMsg(msgBndl_Prkf, "__274"),
            m_output.getMsg(msgBndl_Prkz, "1136"),
            m_output.getMsg(msgBndl_Prkf, "__403"),
            m_output.getMsg(msgBndl_Prkf, "__324"),
            m_output.getMsg(msgBndl_Prkf, "__563"),
            m_output.getMsg(msgBndl_Prkf, "__582"),

            m_output.getMsg(msgBndl_Prko, "__003"),
            m_output.getMsg(msgBndl_Prko, "__004")

    };

    /**
     * This array shares "__391" with syntax4Disable. It lists "__190" after "__130", while
     * syntax4SIEnable puts "__191" after "__129".
     */
    public Output.MsgObj[] syntax4SIDisable = {

            m_output.getMsg(msgBndl_Prko, "__130"),
            m_output.getMsg(msgBndl_Prko, "__190"),
            m_output.getMsg(msgBndl_Prko, "__152"),
            m_output.getMsg(msgBndl_Prko, "__121"),

            m_output.getMsg(msgBndl_Prko, "__219"),

            m_output.getMsg(msgBndl_Prko, "__327"),

            m_output.getMsg(msgBndl_Prkf, "__296"),

            m_output.getMsg(msgBndl_Prkz, "5079"),

            m_output.getMsg(msgBndl_Prkf, "__391"),

            m_output.getMsg(msgBndl_Prko, "__003"),
            m_output.getMsg(msgBndl_Prko, "__004")

    };
    /**
     * This is a shorter form of syntax4SIDisable. Every key here also appears there, in the same
     * relative order.
     */
    public Output.MsgObj[] syntax4SIDBDisable = {

            m_output.getMsg(msgBndl_Prko, "__130"),
            m_output.getMsg(msgBndl_Prko, "__190"),
            m_output.getMsg(msgBndl_Prko, "__121"),

            m_output.getMsg(msgBndl_Prkf, "__296"),

            m_output.getMsg(msgBndl_Prkz, "5079"),

            m_output.getMsg(msgBndl_Prko, "__003"),
            m_output.getMsg(msgBndl_Prko, "__004")

    };
    /**
     * Every entry here also appears in syntax4Disable, in the same order.
     */
    public Output.MsgObj[] syntax4DBDisable = {

            m_output.getMsg(msgBndl_Prko, "__009"),
            m_output.getMsg(msgBndl_Prkz, "5013"),
            m_output.getMsg(msgBndl_Prko, "__010"),
            m_output.getMsg(msgBndl_Prko, "__011"),
            m_output.getMsg(msgBndl_Prko, "__107"),

            m_output.getMsg(msgBndl_Prkf, "__274"),

            m_output.getMsg(msgBndl_Prko, "__003"),
            m_output.getMsg(msgBndl_Prko, "__004")

    };

    /**
     * Unlike the enable and disable arrays, this array also reuses "__071" and "__183", which
     * appear in syntax4ListDB. Editing one of those keys' text affects both arrays.
     */
    public Output.MsgObj[] syntax4Start = {

            m_output.getMsg(msgBndl_Prko, "__012"),
            m_output.getMsg(msgBndl_Prkz, "5008"),
            m_output.getMsg(msgBndl_Prko, "__013"),
            m_output.getMsg(msgBndl_Prko, "__014"),
            m_output.getMsg(msgBndl_Prko, "__015"),
            m_output.getMsg(msgBndl_Prko, "__165"),
            m_output.getMsg(msgBndl_Prko, "__062"),
            m_output.getMsg(msgBndl_Prko, "__766"),
            m_output.getMsg(msgBndl_Prko, "__071"),
            m_output.getMsg(msgBndl_Prko, "__078"),
            m_output.getMsg(msgBndl_Prko, "__088"),
            m_output.getMsg(msgBndl_Prkf, "__383"),

            m_output.getMsg(msgBndl_Prko, "__738"),
            m_output.getMsg(msgBndl_Prko, "__758"),

            m_output.getMsg(msgBndl_Prkz, "1044"),
            m_output.getMsg(msgBndl_Prkz, "1053"),
            m_output.getMsg(msgBndl_Prko, "__183"),

            m_output.getMsg(msgBndl_Prko, "__195"),

            m_output.getMsg(msgBndl_Prko, "__717"),

            m_output.getMsg(msgBndl_Prko, "__210"),

            m_output.getMsg(msgBndl_Prko, "__363"),

            m_output.getMsg(msgBndl_Prko, "__676"),

            m_output.getMsg(msgBndl_Prkf, "__077"),

            m_output.getMsg(msgBndl_Prkz, "1099"),
            m_output.getMsg(msgBndl_Prkf, "__519"),
            m_output.getMsg(msgBndl_Prkf, "__266"),
            m_output.getMsg(msgBndl_Prkz, "1142"),
            m_output.getMsg(msgBndl_Prkf, "__406"),
            m_output.getMsg(msgBndl_Prkf, "__326"),
            m_output.getMsg(msgBndl_Prkf, "__555"),
            m_output.getMsg(msgBndl_Prkf, "__587"),

            m_output.getMsg(msgBndl_Prko, "__003"),
            m_output.getMsg(msgBndl_Prko, "__004")

    };

}
