// Stands in for GAMA's Cast.
package gama.api.gaml.types;

import gama.api.runtime.scope.IScope;

public class Cast {
	public static boolean asBool(IScope scope, Object value) {
		// A non-Boolean value throws in this stub, while GAMA's Cast converts it.
		return (Boolean) value;
	}
}
