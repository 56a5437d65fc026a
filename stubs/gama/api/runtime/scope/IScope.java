// Stands in for GAMA's IScope.
package gama.api.runtime.scope;

public interface IScope {}
