/*
 * Declares an empty interface, with no constants or methods to inherit.
 */
package oracle.sysman.emo.util.rec;

public interface RmanConstants
{
}
