// Stand-in of the 2D engine's texture region: a region of an image in the app's assets (not drawn).
package org.andengine.e.a.b;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class a {
	public a(AssetManager assets, String path) {
		try (InputStream image = assets.open(path)) {
			image.read();
		} catch (IOException e) {
			throw new IllegalStateException("missing image " + path, e);
		}
	}
}
