package oracle.sysman.assistants.emca.payload;

/**
 * The parent target of a target in a target's registration payload; no caller sets a part of it yet.
 */
public class parentTarget {
}
