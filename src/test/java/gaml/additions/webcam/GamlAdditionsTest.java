/*
 * Checks the additions end to end against a dummy driver with two cameras, covering the type cast,
 * fields, opening, a saved scaled grayscale shot and closing.
 */
package gaml.additions.webcam;

import static gama.api.additions.AbstractGamlAdditions.*;
import static org.junit.Assert.*;

import com.github.sarxos.webcam.Webcam;
import com.github.sarxos.webcam.ds.dummy.WebcamDummyDriver;
import gama.api.types.pair.GamaPair;
import java.awt.image.BufferedImage;
import java.util.List;
import org.junit.Test;

public class GamlAdditionsTest {
	@Test
	public void runsEveryJob() throws Exception {
		Webcam.setDriver(new WebcamDummyDriver(2));
		new GamlAdditions().initialize();
		Object cam = TM.get("webcam").cast(null, 1);
		assertEquals(1, call("id", cam));
		assertEquals(new GamaPair<>(640, 480), ((List<?>) call("resolutions", cam)).get(2));
		assertEquals(true, call("open_webcam", cam));
		// Dispatches to the size-path-gray overload; the pair's value 24 sets the height, and
		// "png" comes from the extension.
		BufferedImage shot = (BufferedImage) call("cam_shot", cam, new GamaPair<>(32, 24), "target/shot.png", true);
		assertEquals(24, shot.getHeight());
		assertEquals(BufferedImage.TYPE_BYTE_GRAY, shot.getType());
		assertEquals(true, call("close_webcam", cam));
	}
}
