/*
 * Names a camera by its index in the driver's webcam list, looked up on each call; view sizes
 * become width-height pairs.
 */
package gama.plugin.webcam.types;

import com.github.sarxos.webcam.Webcam;
import gama.api.types.pair.GamaPair;
import java.util.*;

public record GamaWebcam(int id) {
	public Webcam getWebcam() {
		return Webcam.getWebcams().get(id);
	}

	public List<GamaPair<Integer, Integer>> getResolutions() {
		return Arrays.stream(getWebcam().getViewSizes()).map(d -> new GamaPair<>(d.width, d.height)).toList();
	}
}
