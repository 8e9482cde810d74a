package oracle.aurora.rdbms;

/**
 * The resolver used when none is given: classes are looked for in the current schema, then in
 * PUBLIC, i.e. ((* current-schema) (* PUBLIC)).
 */
final class DefaultResolver extends Resolver {
    DefaultResolver() {
	terms = new ResolverTerm[] {
	    new ResolverTerm("*", Schema.dynamicSchema),
	    new ResolverTerm("*", Schema.publicSchema)
	};
    }
}
