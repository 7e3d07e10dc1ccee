package dorvaza.pem.sdk;

import android.graphics.Bitmap;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyBitmap;

/**
 * Robolectric's bitmaps (legacy graphics, the mode that runs on every platform) copy in only 4-byte
 * pixels; a device's also take the player's RGB 565 frames, which this shadow adds.
 */
@Implements(Bitmap.class)
public class Rgb565Bitmap extends ShadowLegacyBitmap {

	@Implementation
	@Override
	protected void copyPixelsFromBuffer(Buffer src) {
		if (getConfig() != Bitmap.Config.RGB_565) {
			super.copyPixelsFromBuffer(src);
			return;
		}
		ByteBuffer bytes = (ByteBuffer) src;
		for (int y = 0; y < getHeight(); y++) {
			for (int x = 0; x < getWidth(); x++) {
				int c = (bytes.get() & 0xff) | (bytes.get() & 0xff) << 8;
				setPixel(x, y, 0xff000000 | (c >> 11) * 255 / 31 << 16 | (c >> 5 & 0x3f) * 255 / 63 << 8 | (c & 0x1f) * 255 / 31);
			}
		}
	}
}
