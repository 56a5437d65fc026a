// Stands in for GAMA's GamaType.
package gama.api.gaml.types;

import gama.api.runtime.scope.IScope;

public abstract class GamaType<T> {
	public GamaType(Object typesManager) {}

	public abstract T cast(IScope scope, Object obj);
}
