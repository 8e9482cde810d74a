package oracle.upgrade.autoupgrade.dbchecks.pc;

/**
 * The keys a proactive fixups job keeps in its context to run faster (more threads).
 */
public enum TurboAttr {
    TurboKey
}
