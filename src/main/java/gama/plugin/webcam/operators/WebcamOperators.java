/*
 * Exposes webcam access as static operators. Open and close pass straight through to the camera.
 * cam_shot grabs one frame, redraws it into a new image at a chosen size, optionally mirrored and
 * in grayscale, and can save it to a file. Every shorter cam_shot overload fills in defaults (no
 * size, no flip, no file) and delegates to the seven-argument version.
 */
package gama.plugin.webcam.operators;

import gama.api.runtime.scope.IScope;
import gama.api.types.pair.GamaPair;
import gama.plugin.webcam.types.GamaWebcam;
import java.awt.image.BufferedImage;
import java.io.*;
import javax.imageio.ImageIO;

public class WebcamOperators {
	public static boolean openWebcam(IScope scope, GamaWebcam webcam) {
		return webcam.getWebcam().open();
	}

	public static boolean closeWebcam(IScope scope, GamaWebcam webcam) {
		return webcam.getWebcam().close();
	}

	public static BufferedImage cam_shot(IScope scope, GamaWebcam webcam, GamaPair<Integer, Integer> size,
			boolean flipH, boolean flipV, String path, boolean gray) {
		// Opens the camera first, so a shot works without a prior openWebcam call.
		openWebcam(scope, webcam);
		BufferedImage image = webcam.getWebcam().getImage();
		// A null size keeps the frame's own dimensions; otherwise the key is the width, the value
		// is the height, and the frame is scaled to fit.
		int width = size == null ? image.getWidth() : size.key();
		int height = size == null ? image.getHeight() : size.value();
		// With gray set, drawing into a TYPE_BYTE_GRAY image converts the colours to gray levels.
		BufferedImage shot = new BufferedImage(width, height,
				gray ? BufferedImage.TYPE_BYTE_GRAY : BufferedImage.TYPE_INT_RGB);
		// A flip starts at the far edge with a negative extent, so the frame comes out mirrored:
		// for width 32 with flipH, drawing begins at x 32 with width -32.
		shot.getGraphics().drawImage(image, flipH ? width : 0, flipV ? height : 0, flipH ? -width : width,
				flipV ? -height : height, null);
		if (path != null) {
			try {
				// The format name is the text after the last dot, so "target/shot.png" gives
				// "png"; a path without a dot yields the whole path.
				ImageIO.write(shot, path.substring(path.lastIndexOf('.') + 1), new File(path));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return shot;
	}

	public static BufferedImage cam_shot(IScope scope, GamaWebcam webcam, boolean gray) {
		return cam_shot(scope, webcam, null, false, false, null, gray);
	}

	public static BufferedImage cam_shot(IScope scope, GamaWebcam webcam, String path, boolean gray) {
		return cam_shot(scope, webcam, null, false, false, path, gray);
	}

	public static BufferedImage cam_shot(IScope scope, GamaWebcam webcam, GamaPair<Integer, Integer> size,
			String path, boolean gray) {
		return cam_shot(scope, webcam, size, false, false, path, gray);
	}

	public static BufferedImage cam_shot(IScope scope, GamaWebcam webcam, GamaPair<Integer, Integer> size,
			boolean gray) {
		return cam_shot(scope, webcam, size, false, false, null, gray);
	}

	public static BufferedImage cam_shot(IScope scope, GamaWebcam webcam, boolean flipH, boolean flipV, String path,
			boolean gray) {
		return cam_shot(scope, webcam, null, flipH, flipV, path, gray);
	}

	public static BufferedImage cam_shot(IScope scope, GamaWebcam webcam, GamaPair<Integer, Integer> size,
			boolean flipH, boolean flipV, boolean gray) {
		return cam_shot(scope, webcam, size, flipH, flipV, null, gray);
	}

	public static BufferedImage cam_shot(IScope scope, GamaWebcam webcam, boolean flipH, boolean flipV,
			boolean gray) {
		return cam_shot(scope, webcam, null, flipH, flipV, null, gray);
	}
}
