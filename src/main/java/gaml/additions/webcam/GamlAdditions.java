/*
 * Registers webcam support with the GAML runtime: a "webcam" type, two readable fields on it, and
 * the open_webcam, close_webcam and cam_shot operators. initialize runs the three registration
 * steps in a fixed order, type first. Each operator pairs a reflective lookup of a WebcamOperators
 * method with a lambda that casts the untyped argument array and calls that method directly.
 * Fields and operators all read the webcam from o[0].
 */
package gaml.additions.webcam;

import gama.api.additions.AbstractGamlAdditions;
import gama.api.gaml.types.Cast;
import gama.api.runtime.scope.IScope;
import gama.api.types.pair.GamaPair;
import gama.plugin.webcam.operators.WebcamOperators;
import gama.plugin.webcam.types.GamaWebcam;
import gama.plugin.webcam.types.GamaWebcamType;

public class GamlAdditions extends AbstractGamlAdditions {

	@Override
	public void initialize() throws SecurityException, NoSuchMethodException {
		// Type registration runs before the field and operator registrations that name
		// GamaWebcam.class.
		initializeType();
		initializeVars();
		initializeOperator();
	}

	public void initializeType() {
		// Binds the GAML name "webcam" to GamaWebcamType and to the Java class GamaWebcam.
		_type("webcam", new GamaWebcamType(TM), GamaWebcam.class);
	}

	public void initializeVars() {
		// The accessor ignores the scope and casts o[0] to GamaWebcam before reading its id.
		_field(GamaWebcam.class, "id", (s, o) -> ((GamaWebcam) o[0]).id(), 1, GamaWebcam.class, 1, 0, 0);
		// Same pattern as id, returning getResolutions() of the webcam in o[0].
		_field(GamaWebcam.class, "resolutions", (s, o) -> ((GamaWebcam) o[0]).getResolutions(), 5, GamaWebcam.class,
				5, 0, 0);
	}

	/**
	 * getMethod throws NoSuchMethodException unless each parameter list matches a WebcamOperators
	 * method exactly, including primitive boolean.class, so changing a Java signature means
	 * changing it here too.
	 */
	public void initializeOperator() throws SecurityException, NoSuchMethodException {
		// Arguments in o follow the Java parameters after the scope; boolean arguments go through
		// Cast.asBool, while pairs and strings are plain casts.
		_operator(S("cam_shot"), WebcamOperators.class.getMethod("cam_shot", IScope.class, GamaWebcam.class,
				GamaPair.class, boolean.class, boolean.class, String.class, boolean.class), null, AI, IM, F, -13, -13,
				-13, -13, (s, o) -> WebcamOperators.cam_shot(s, (GamaWebcam) o[0], (GamaPair) o[1],
						Cast.asBool(s, o[2]), Cast.asBool(s, o[3]), (String) o[4], Cast.asBool(s, o[5])), F);
		// Overload with only a boolean after the webcam.
		_operator(S("cam_shot"), WebcamOperators.class.getMethod("cam_shot", IScope.class, GamaWebcam.class,
				boolean.class), null, AI, IM, F, -13, -13, -13, -13,
				(s, o) -> WebcamOperators.cam_shot(s, (GamaWebcam) o[0], Cast.asBool(s, o[1])), F);
		_operator(S("cam_shot"), WebcamOperators.class.getMethod("cam_shot", IScope.class, GamaWebcam.class,
				String.class, boolean.class), null, AI, IM, F, -13, -13, -13, -13,
				(s, o) -> WebcamOperators.cam_shot(s, (GamaWebcam) o[0], (String) o[1], Cast.asBool(s, o[2])), F);
		_operator(S("cam_shot"), WebcamOperators.class.getMethod("cam_shot", IScope.class, GamaWebcam.class,
				GamaPair.class, String.class, boolean.class), null, AI, IM, F, -13, -13, -13, -13,
				(s, o) -> WebcamOperators.cam_shot(s, (GamaWebcam) o[0], (GamaPair) o[1], (String) o[2],
						Cast.asBool(s, o[3])), F);
		_operator(S("cam_shot"), WebcamOperators.class.getMethod("cam_shot", IScope.class, GamaWebcam.class,
				GamaPair.class, boolean.class), null, AI, IM, F, -13, -13, -13, -13,
				(s, o) -> WebcamOperators.cam_shot(s, (GamaWebcam) o[0], (GamaPair) o[1], Cast.asBool(s, o[2])), F);
		// The GAML name close_webcam maps to the Java method closeWebcam, so the two names differ.
		_operator(S("close_webcam"), WebcamOperators.class.getMethod("closeWebcam", IScope.class, GamaWebcam.class),
				null, AI, b, F, -13, -13, -13, -13, (s, o) -> WebcamOperators.closeWebcam(s, (GamaWebcam) o[0]), F);
		// Overload taking two booleans, a string and a boolean.
		_operator(S("cam_shot"), WebcamOperators.class.getMethod("cam_shot", IScope.class, GamaWebcam.class,
				boolean.class, boolean.class, String.class, boolean.class), null, AI, IM, F, -13, -13, -13, -13,
				(s, o) -> WebcamOperators.cam_shot(s, (GamaWebcam) o[0], Cast.asBool(s, o[1]), Cast.asBool(s, o[2]),
						(String) o[3], Cast.asBool(s, o[4])), F);
		_operator(S("cam_shot"), WebcamOperators.class.getMethod("cam_shot", IScope.class, GamaWebcam.class,
				GamaPair.class, boolean.class, boolean.class, boolean.class), null, AI, IM, F, -13, -13, -13, -13,
				(s, o) -> WebcamOperators.cam_shot(s, (GamaWebcam) o[0], (GamaPair) o[1], Cast.asBool(s, o[2]),
						Cast.asBool(s, o[3]), Cast.asBool(s, o[4])), F);
		_operator(S("cam_shot"), WebcamOperators.class.getMethod("cam_shot", IScope.class, GamaWebcam.class,
				boolean.class, boolean.class, boolean.class), null, AI, IM, F, -13, -13, -13, -13,
				(s, o) -> WebcamOperators.cam_shot(s, (GamaWebcam) o[0], Cast.asBool(s, o[1]), Cast.asBool(s, o[2]),
						Cast.asBool(s, o[3])), F);
		// The GAML name open_webcam maps to openWebcam, mirroring close_webcam.
		_operator(S("open_webcam"), WebcamOperators.class.getMethod("openWebcam", IScope.class, GamaWebcam.class),
				null, AI, b, F, -13, -13, -13, -13, (s, o) -> WebcamOperators.openWebcam(s, (GamaWebcam) o[0]), F);
	}
}
