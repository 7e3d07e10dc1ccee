package com.bralevex.sdk.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A class for annotating a CharSequence with spans to convert textual emoticons
 * to graphical ones.
 */
public class SmileyParser {

	/**
	 * setTexts and setResourceIds must both be called, paired by index, before build. build must
	 * run before replaceSmileys.
	 */
	private Pattern pattern;
	private HashMap<String, Integer> smileyMap;
	public Integer[] resourceIds;
	private String[] texts;
	private Context context;

	public SmileyParser(Context c) {
		this.context = c;
	}

	public void setTexts(ArrayList<String> texts) {
		this.texts = texts.toArray(new String[texts.size()]);
	}

	public void setResourceIds(ArrayList<Integer> smileyRes) {
		this.resourceIds = smileyRes
				.toArray(new Integer[smileyRes.size()]);
	}

	public void build() {
		smileyMap = buildMap();
		pattern = buildPattern();
	}

	/**
	 * Builds the hashtable we use for mapping the string version of a smiley
	 * (e.g. ":-)") to a resource ID for the icon version.
	 */
	private HashMap<String, Integer> buildMap() {

		// Fails fast so no text is paired with the wrong icon.
		if (this.resourceIds.length != this.texts.length) {
			throw new IllegalStateException("Smiley resource ID/text mismatch");
		}

		HashMap<String, Integer> map = new HashMap<String, Integer>(
				this.texts.length);
		for (int i = 0; i < this.texts.length; i++) {
			// For duplicate texts, the later resource ID wins.
			map.put(this.texts[i], this.resourceIds[i]);
		}
		return map;
	}

	/**
	 * Builds the regular expression we use to find smileys in
	 * {@link #replaceSmileys}.
	 */
	private Pattern buildPattern() {
		// Build a regex that looks like (:-)|:-(|...), but escaping the smilies
		// properly so they will be interpreted literally by the regex matcher.
		StringBuilder patternString = new StringBuilder(this.texts.length * 3);
		patternString.append('(');
		for (String s : this.texts) {
			// quote makes each text literal. Alternatives are tried in list order, so if one text
			// is a prefix of another, the earlier one wins.
			patternString.append(Pattern.quote(s));
			patternString.append('|');
		}
		// Replace the extra '|' with a ')'
		patternString.replace(patternString.length() - 1,
				patternString.length(), ")");
		return Pattern.compile(patternString.toString());
	}

	public CharSequence replaceSmileys(CharSequence text) {
		SpannableStringBuilder builder = new SpannableStringBuilder(text);

		Matcher matcher = pattern.matcher(text);
		while (matcher.find()) {
			// Every match is a key of smileyMap, so get never returns null here.
			int resId = smileyMap.get(matcher.group());
			// EXCLUSIVE_EXCLUSIVE keeps text typed at either edge outside the image span.
			builder.setSpan(new ImageSpan(context, resId), matcher.start(),
					matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}

		return builder;
	}
}
