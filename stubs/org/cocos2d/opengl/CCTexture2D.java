// Stand-in for cocos2d-android's CCTexture2D: the size of an image read from the assets; a missing file
// fails loudly. Nothing is uploaded to a GPU.
package org.cocos2d.opengl;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGSize;

public class CCTexture2D
{
	private final CGSize m_size;

	public CCTexture2D(String path)
	{
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = CCDirector.sharedDirector().getActivity().getAssets().open(path)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			throw new IllegalArgumentException("no image " + path, e);
		}
		m_size = CGSize.make(options.outWidth, options.outHeight);
	}

	public CGSize getContentSize()
	{
		return CGSize.make(m_size.width, m_size.height);
	}
}
