/*
 * Converts values to webcams: an Integer becomes a camera index, and anything else is cast as is.
 */
package gama.plugin.webcam.types;

import gama.api.gaml.types.GamaType;
import gama.api.runtime.scope.IScope;

public class GamaWebcamType extends GamaType<GamaWebcam> {
	public GamaWebcamType(Object typesManager) {
		super(typesManager);
	}

	@Override
	public GamaWebcam cast(IScope scope, Object obj) {
		return obj instanceof Integer i ? new GamaWebcam(i) : (GamaWebcam) obj;
	}
}
