/*
 * Reads "face" elements from the face XML resource and turns each id attribute into a "[/id]" text
 * plus a drawable id looked up under the same name. It then hands both lists, in matching order,
 * to a SmileyParser. load must run first: until then the getters return null and replaceSmileys
 * has no parser.
 */
package com.bralevex.sdk.utils;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

public class FaceLoader {

	private ArrayList<String> faceTexts;
	private ArrayList<Integer> faceIds;
	private List<String> faceCodes;
	private Context context;
	private SmileyParser parser;

	public FaceLoader(Context context) {
		this.context = context;
	}

	public void load() {
		faceTexts = new ArrayList<String>();
		faceIds = new ArrayList<Integer>();
		faceCodes = new ArrayList<String>();
		Resources resources = context.getResources();
		XmlResourceParser parser = resources.getXml(ResourceIds.IdRes.face);
		try {
			// Each event is handled before the END_DOCUMENT test, so reaching the end stops the
			// loop. Any exception is printed, and the lists keep what was read so far.
			int eventType = parser.next();
			while (true) {
				switch (eventType) {
				case XmlPullParser.END_TAG:
					break;
				case XmlPullParser.END_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					if (parser.getName().equals("face")) {
						String id = parser.getAttributeValue(null, "id");
						String name = parser.getAttributeValue(null, "name");
						// Elements without an id are skipped, keeping faceCodes and faceTexts the
						// same length.
						if (id != null) {
							faceCodes.add(id);

							faceTexts.add("[/" + id + "]");

						}
					}
					break;
				}
				if (eventType == XmlPullParser.END_DOCUMENT) {
					break;
				}
				eventType = parser.next();
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			parser.close();
		}

		this.parser = new SmileyParser(context);
		Resources res = this.context.getResources();
		// The new list follows faceCodes' order, so index i in it matches faceTexts at index i.
		faceIds = getFaceResourceIds(faceCodes, res);

		this.parser.setResourceIds(faceIds);
		this.parser.setTexts(faceTexts);
		this.parser.build();
	}

	/**
	 * 根据名称获取Face图标的ID值
	 */
	public ArrayList<Integer> getFaceResourceIds(List<String> faces,
			Resources res) {
		if (faces.size() > 0) {
			ArrayList<Integer> faceIds = new ArrayList<Integer>();
			for (int i = 0, size = faces.size(); i < size; i++) {
				// Each code is used as a drawable name in the application's package. getIdentifier
				// returns 0 when no such drawable exists, and that 0 is still added so positions
				// stay aligned.
				int id = res.getIdentifier(faces.get(i), "drawable", SdkApplication
						.getInstance().getPackageName());
				faceIds.add(id);
			}
			return faceIds;

		} else {
			// Empty input yields null, not an empty list.
			return null;
		}

	}

	/** The faces' texts ("[/id]"), after load. */
	public List<String> getFaceTexts() {
		return faceTexts;
	}

	/** The faces' drawable ids, in the order of getFaceTexts, after load. */
	public List<Integer> getFaceIds() {
		return faceIds;
	}

	public CharSequence replaceSmileys(CharSequence text) {
		return this.parser.replaceSmileys(text);
	}
}
