package oracle.olap.awm.calcxml;

/**
 * A calculation template: a calculation defined in XML, with its parameters and the expression
 * they fill.
 */
public interface Template {
}
