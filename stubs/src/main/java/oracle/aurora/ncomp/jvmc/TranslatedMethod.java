// Stand-in for the native compiler's code generator (which the first commit lacks): a method of a translated class.
package oracle.aurora.ncomp.jvmc;

class TranslatedMethod
{
}
